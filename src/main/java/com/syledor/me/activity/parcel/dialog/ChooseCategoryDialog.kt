/*
 * Builds and runs a full-screen dialog that lists CategoryBean entries and reports either the
 * tapped entry or a close tap to a SelectorListener. The caller constructs it, calls builder() to
 * inflate the layout and create the Dialog, then chains setters such as setTitle, setListData and
 * setEvent before show(). Each setter and show() dereferences views or the dialog that builder()
 * assigns, so calling them first throws a NullPointerException. The listener is read at click
 * time, so setEvent may come before or after setListData.
 */
package com.syledor.me.activity.parcel.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.syledor.app_base.http.bean.me.CategoryBean
import com.syledor.me.R
import com.syledor.me.activity.parcel.dialog.adapter.ChooseCategoryAdapter

class ChooseCategoryDialog(context: Context) {

    private var context: Context? = context
    private var display: Display? = null
    private var dialog: Dialog? = null
    private var tv_title: TextView? = null
    private var img_shut_down: ImageView? = null
    private var rv_category_list: RecyclerView? = null

    private var adapter: ChooseCategoryAdapter? = null
    private var listener: SelectorListener? = null

    /**
     * The default display is captured once here, and builder() later reads its width to stretch
     * the inflated layout.
     */
    init {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        display = windowManager.defaultDisplay
    }

    private fun initEvent() {
        // With no listener set, tapping the close icon does nothing and the dialog stays open.
        img_shut_down!!.setOnClickListener {
            if (listener != null) {
                listener!!.shutDown()
                dialog!!.dismiss()
            }
        }
    }

    @SuppressLint("InflateParams")
    fun builder(): ChooseCategoryDialog? {
        // 获取Dialog布局
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_choose_category, null)
        // 设置Dialog最小宽度为屏幕宽度
        view.minimumWidth = display!!.width
        // 获取自定义Dialog布局中的控件
        tv_title = view.findViewById(R.id.tv_title)
        img_shut_down = view.findViewById(R.id.img_shut_down)
        rv_category_list = view.findViewById(R.id.rv_category_list)

        // 定义Dialog布局和参数
        val dialogWindow: Window
        dialog = Dialog(context!!, R.style.ActionSheetDialogStyle)
        dialog!!.setContentView(view)
        dialogWindow = dialog!!.window!!
        // The window is sized to match the parent in both directions and centred, on top of the
        // minimum width set on the view.
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialogWindow.setGravity(Gravity.CENTER)

        initEvent()
        return this
    }

    fun getDialog(): Dialog? {
        return dialog
    }

    /**
     * Applies one value to both back-key cancelling and outside-touch cancelling; call
     * setCanceledOnTouchOutside afterwards to change only the latter.
     */
    fun setCancelable(cancel: Boolean): ChooseCategoryDialog? {
        dialog!!.setCancelable(cancel)
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setCanceledOnTouchOutside(cancel: Boolean): ChooseCategoryDialog? {
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setEvent(listener: SelectorListener?): ChooseCategoryDialog? {
        this.listener = listener
        return this
    }

    interface SelectorListener {

        fun shutDown()

        fun ok(bean: CategoryBean)
    }

    /**
     * Each call builds a fresh adapter and rebinds the RecyclerView, so a second call replaces the
     * earlier items and click handler rather than appending to them.
     */
    fun setListData(list: List<CategoryBean>): ChooseCategoryDialog? {
        if (null != adapter) {
            adapter = null
        }
        adapter = ChooseCategoryAdapter()
        rv_category_list!!.setHasFixedSize(true)
        rv_category_list!!.isNestedScrollingEnabled = false
        rv_category_list!!.layoutManager = LinearLayoutManager(context)
        rv_category_list!!.adapter = adapter

        // The entry comes from the adapter's own data at the clicked position; with a listener set
        // it goes to ok() and the dialog closes, otherwise the tap is ignored.
        adapter!!.setOnItemClickListener { baseQuickAdapter: BaseQuickAdapter<*, *>, _: View, position: Int ->
            val bean = baseQuickAdapter.data[position] as CategoryBean
            if (listener != null) {
                listener!!.ok(bean)
                dialog!!.dismiss()
            }
        }

        adapter!!.setNewInstance(list as MutableList<CategoryBean>)
        return this
    }

    fun setTitle(title: CharSequence): ChooseCategoryDialog? {
        // LinkMovementMethod lets clickable spans in a styled title respond to taps.
        tv_title!!.movementMethod = LinkMovementMethod.getInstance()
        tv_title!!.text = title
        return this
    }

    fun show() {
        dialog!!.show()
    }
}
