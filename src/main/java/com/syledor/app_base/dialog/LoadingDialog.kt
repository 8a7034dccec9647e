/*
 * Shows a centered, screen-wide loading dialog that plays a looping Lottie animation loaded from
 * the loading.json asset. builder() creates the Dialog, makes dismissal cancel the animation and
 * starts an asynchronous load. The load callback and show() can each start playback, so whichever
 * of the two finishes last begins it. builder() must come before show() and the setters, because
 * they dereference dialog with !!.
 */
package com.syledor.app_base.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.ImageView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieDrawable
import com.syledor.app_base.R

class LoadingDialog(
    private var context: Context,
) {
    //弹出框
    var dialog: Dialog? = null
        private set

    private var display: Display? = null

    //加载对象
    private var img_loading: ImageView? = null

    //加载动画
    private val drawable = LottieDrawable()

    init {
        display = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
    }

    //初始化控件
    @SuppressLint("InflateParams")
    fun builder(): LoadingDialog {
        //获取布局
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null)
        //获取屏幕宽度
        view.minimumWidth = display!!.width
        //初始化
        img_loading = view.findViewById(R.id.img_loading)
        //弹出框
        dialog = Dialog(context, R.style.ActionSheetDialogStyle)
        dialog!!.setContentView(view)
        val window = dialog!!.window!!
        //屏幕宽度
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        //屏幕中间
        window.setGravity(Gravity.CENTER)
        //关闭时停止动画
        dialog!!.setOnDismissListener { drawable.cancelAnimation() }

        initEvent()
        //返回
        return this
    }

    /**
     * 初始化事件
     */
    private fun initEvent() {
        LottieComposition.Factory.fromAssetFileName(context, "loading.json") { result ->
            drawable.setComposition(result)

            img_loading!!.setImageDrawable(drawable)
            // INFINITE keeps the animation looping until the dismiss listener cancels it.
            drawable.repeatCount = LottieDrawable.INFINITE
            // Plays only if the dialog is already visible, for example when show() was called
            // before loading finished; otherwise show() starts it later.
            if (dialog?.isShowing == true) drawable.playAnimation()
        }
    }

    /**
     * 设置点击外无法取消
     */
    fun setCancelable(isCancel:Boolean):LoadingDialog?{
        //设置点击外部无法取消
        dialog!!.setCancelable(isCancel)
        //设置点击之外不消失
        dialog!!.setCanceledOnTouchOutside(isCancel)

        return this
    }

    /**
     * 设置点击外无法取消
     */
    fun setCanceledOnTouchOutside(isCancel:Boolean):LoadingDialog?{
        //设置点击之外不消失
        dialog!!.setCanceledOnTouchOutside(isCancel)

        return this
    }

    /**
     * 显示
     */
    fun show() {
        dialog!!.show()
        // These checks skip playback while the composition is still loading, and they avoid
        // restarting an animation that is already running.
        if (drawable.composition != null && !drawable.isAnimating) drawable.playAnimation()
    }
}
