/*
 * Base activity that sizes screens from a 375 dp design width and hides the soft keyboard when a
 * touch lands outside chosen input fields. It registers itself with EventBus and NetworkManager
 * from onCreate until onDestroy, and it caches the system bar heights on resume. It also holds one
 * reusable loading dialog. Subclasses customise it by overriding hideSoftByEditViewIds,
 * filterViewByIds, netOnListener and netOffListener.
 */
package com.syledor.app_base.base

import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.syledor.app_base.dialog.LoadingDialog
import com.syledor.app_base.event.EmptyEvent
import com.syledor.app_base.utils.keyboard.SoftKeyboardUtils
import com.syledor.data_base.utils.network.NetType
import com.syledor.data_base.utils.network.NetworkManager
import com.syledor.data_base.utils.network.annotation.NetWork
import com.syledor.data_base.utils.network.utils.NetworkUtils
import com.orhanobut.logger.Logger
import me.jessyan.autosize.internal.CustomAdapt
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

open class BaseActivity : FragmentActivity(),
    CustomAdapt {
    /**
     * Created by the first showLoading call and reused after that; null until then.
     */
    private var loading: LoadingDialog? = null

    /**
     * Clears focus only when the view's id matches one of ids, stopping at the first match; a null
     * view or empty ids does nothing.
     */
    open fun clearViewFocus(view: View?, vararg ids: Int) {
        if (null != view) {
            if (ids.isNotEmpty()) {
                ids.forEach {
                    if (view.id == it) {
                        view.clearFocus()
                        return
                    }
                }
            }
        }
    }

    override fun getSizeInDp(): Float {
        return 375f
    }

    override fun isBaseOnWidth(): Boolean {
        // Together with getSizeInDp, AutoSize treats the screen width as 375 dp.
        return true
    }

    /**
     * 点击外部时需要隐藏键盘的输入框id
     */
    open fun hideSoftByEditViewIds(): IntArray? {
        // The default null makes dispatchTouchEvent skip keyboard hiding, because the emptiness
        // check falls through to normal dispatch.
        return null
    }

    /**
     * 需要过滤的view
     */
    open fun filterViewByIds(): Array<View>? {
        // The default null exempts no view; isTouchView(Array) returns false for null.
        return null
    }

    /**
     * 是否可以点击任何区域都可以隐藏键盘
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only ACTION_DOWN is examined; moves and ups go straight to normal dispatch.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            //1.判断过滤掉过滤view
            if (isTouchView(filterViewByIds(), ev)) {
                return super.dispatchTouchEvent(ev)
            }

            //2.不过滤还能传入这样对象
            if (hideSoftByEditViewIds()?.isNotEmpty() != true) {
                return super.dispatchTouchEvent(ev)
            }

            // Example: ids [a, b] with focus on EditText b. A touch outside both a and b hides the
            // keyboard and clears b's focus, while a touch inside a keeps it.
            val v = currentFocus
            // The !! relies on hideSoftByEditViewIds returning a non-null array again, as it did
            // at the check above.
            if (isFocusEditText(v, *hideSoftByEditViewIds()!!)) {
                //3.点击输入框不能隐藏
                if (isTouchView(hideSoftByEditViewIds(), ev)) {
                    return super.dispatchTouchEvent(ev)
                }
                //4.隐藏键盘
                SoftKeyboardUtils.hideInputForce(this)

                //5.清理焦点
                clearViewFocus(v, *hideSoftByEditViewIds()!!)
            }
        }
        // An exception from normal dispatch is logged and rethrown to the caller.
        return try {
            // Also reached after the keyboard was hidden, so the touch still reaches the views
            // beneath it.
            super.dispatchTouchEvent(ev)
        } catch (e: Exception) {
            Logger.e(e, "dispatchTouchEvent")
            throw e
        }
    }


    /**
     * 判断当前焦点属于输入框
     */
    open fun isFocusEditText(view: View?, vararg ids: Int): Boolean {
        // True only for an EditText whose id is listed; any other view type, and null, gives
        // false.
        if (view is EditText) {
            val v: EditText = view as EditText
            ids.forEach {
                if (v.id == it) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * 据触摸的坐标点来判定是否需要隐藏键盘
     */
    fun isTouchView(views: IntArray?, ev: MotionEvent): Boolean {
        // Compares each view's screen location with ev.x and ev.y using strict bounds, so a view
        // at left 100 with width 200 matches only x values strictly between 100 and 300; ids with
        // no matching view are skipped.
        val location = IntArray(2)
        // views must be non-null; dispatchTouchEvent passes hideSoftByEditViewIds only after
        // checking it is non-empty.
        views!!.forEach {
            val view = findViewById<View>(it) ?: return@forEach
            view.getLocationOnScreen(location)
            val left = location[0]
            val top = location[1]
            if (ev.x > left && ev.x < left + view.width && ev.y > top && ev.y < top + view.height) {
                return true
            }
        }

        return false
    }

    open fun isTouchView(views: Array<View>?, ev: MotionEvent): Boolean {
        val location = IntArray(2)
        // A null or empty array returns false.
        if (views != null && views!!.isNotEmpty()) {
            views.forEach {
                it.getLocationOnScreen(location)
                val left = location[0]
                val top = location[1]
                if (ev.x > left && ev.x < left + it.width && ev.y > top && ev.y < top + it.height) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * The JvmName keeps the generated getter from clashing on the JVM with the explicit
     * getStatusBarHeight below.
     */
    @get:JvmName("statusBarHeight")
    var statusBarHeight = 0
        private set

    fun getStatusBarHeight() = statusBarHeight

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The feature must be requested before content is added, so subclasses have to set their
        // content view after calling super.onCreate.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Paired with unregister in onDestroy; EventBus refuses to register a class with no
        // @Subscribe method, which onEmptyEvent provides.
        EventBus.getDefault().register(this)
        NetworkManager.getInstance().registerObserver(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        NetworkManager.getInstance().unRegisterObserver(this)
    }

    override fun onPause() {
        super.onPause()
    }

    @get:JvmName("navigationBarHeight")
    var navigationBarHeight = 0
        private set

    fun getNavigationBarHeight() = navigationBarHeight

    override fun onResume() {
        super.onResume()
        // getIdentifier returns 0 when the system dimen is missing, and the height then stays 0.
        val statusBarResourceId = resources.getIdentifier(
            "status_bar_height",
            "dimen", "android"
        )
        val navigationBarResourceId = resources.getIdentifier(
            "navigation_bar_height",
            "dimen", "android"
        )

        // The <= 0 guard reads each height only until it has a value; later resumes keep the
        // cached one.
        if (statusBarResourceId > 0 && statusBarHeight <= 0) {
            statusBarHeight = resources.getDimensionPixelSize(statusBarResourceId)
        }
        if (navigationBarResourceId > 0 && navigationBarHeight <= 0) {
            navigationBarHeight = resources.getDimensionPixelSize(navigationBarResourceId)
        }
    }

    @Subscribe
    fun onEmptyEvent(emptyEvent: EmptyEvent) {

    }

    open fun isNet(): Boolean {
        return NetworkUtils.isAvailable()
    }

    open fun getNetType(): String {
        return NetworkUtils.getNetType()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    @NetWork(netType = NetType.AUTO)
    open fun network(type: NetType?) {
        // WIFI and CMNET/CMWAP go to netOnListener, NONE goes to netOffListener, and AUTO or any
        // other value is only logged.
        when (type) {
            NetType.AUTO -> Logger.e("自动")
            NetType.WIFI -> {
                Logger.e("wifi")
                netOnListener(type)
            }
            NetType.CMNET, NetType.CMWAP -> {
                Logger.e("移动")
                netOnListener(type)
            }
            NetType.NONE -> {
                Logger.e("没有")
                netOffListener()

            }
            else -> Logger.e("不知道")
        }
    }

    open fun netOnListener(netType: NetType) {}

    open fun netOffListener() {}

    fun showLoading(title: String = "正在加载中...") {
        // The dialog is built once with back-press cancel and outside-touch dismissal turned off,
        // then reused on later calls.
        if (loading == null)
            loading = LoadingDialog(this)
                .builder()!!
                .setCancelable(false)!!
                .setCanceledOnTouchOutside(false)!!
        loading!!.show()
    }

    fun hiddenLoading() {
        // Does nothing if showLoading was never called.
        if (loading != null)
            loading?.dialog!!.dismiss()
    }

    fun isShowNav(): Boolean {
        // Returns true whenever the content view's bottom edge differs from the display's real
        // pixel height; with a real height of 2400 and a content bottom of 2268 it returns true.
        val contentView = window.decorView.findViewById<View>(android.R.id.content)
        val wm : WindowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        val size = Point()
        display.getRealSize(size)
        return contentView.bottom != size.y
    }


    open fun getScreenHeightSize(): Int {
        val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val outMetrics = DisplayMetrics()
        // Unlike the getRealSize call in isShowNav, getMetrics can report a smaller height that
        // leaves out system decoration.
        wm.getDefaultDisplay().getMetrics(outMetrics)
        return outMetrics.heightPixels
    }
}
