/*
 * Shows a full-screen, bottom-anchored filter dialog for merchants with two tag groups, a keyword
 * box and reset/confirm buttons. The caller calls builder() first, then fills the groups with
 * initCommonAdapter/initAppearanceAdapter, registers a SelectorListener with setEvent, and calls
 * show(). The common group is multi-select: each tap toggles one option in commonSelectedList. The
 * appearance group is single-select through taps: appearanceSelectedView holds the one highlighted
 * view, and appearanceSelectedList is cleared before each add. Confirm passes both lists and the
 * keyword to the listener; reset only notifies it. Both then close the dialog.
 */
package com.syledor.lib_home.activity.details.merchant.dialog

import android.app.Dialog
import android.content.Context
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.syledor.app_base.view.flowlayout.TagAdapter

import com.syledor.app_base.http.bean.home.FilterItemOptionBean
import com.syledor.app_base.view.flowlayout.FlowLayout
import com.syledor.app_base.view.flowlayout.TagFlowLayout
import com.syledor.app_base.view.flowlayout.TagView
import com.syledor.app_base.view.radiu.RadiusEditText
import com.syledor.app_base.view.radiu.RadiusTextView
import com.syledor.lib_home.R

class MerchantScreeningDialog(context: Context) {

    /**
     * Nullable although the constructor takes a non-null Context. Every use dereferences it with
     * !!, so setting it to null makes later calls throw.
     */
    var context: Context? = context
    private var dialog: Dialog? = null
    /**
     * Captured once in init and read only by builder() to size the content view.
     */
    private var display: Display? = null
    private var v_empty: View? = null
    private var img_back: ImageView? = null
    private var ll_screening_common: LinearLayout? = null
    var tfl_screening_common: TagFlowLayout? = null
    private var ll_screening_appearance: LinearLayout? = null
    private var tfl_screening_appearance: TagFlowLayout? = null
    private var ll_screening_keyword: LinearLayout? = null
    private var edit_search: RadiusEditText? = null
    private var tv_reset: TextView? = null
    private var tv_commit: TextView? = null

    private var listener: SelectorListener? = null

    /**
     * Options currently chosen in the common group. The caller may prefill it before
     * initCommonAdapter builds tag views, and matching tags then render highlighted. Membership is
     * tested with contains/remove.
     */
    var commonSelectedList: ArrayList<FilterItemOptionBean> = arrayListOf()
    /**
     * Same role as commonSelectedList, but for the appearance group. Taps keep it at no more than
     * one entry; the caller may still prefill it.
     */
    var appearanceSelectedList: ArrayList<FilterItemOptionBean> = arrayListOf()
    /**
     * The appearance tag view that is drawn highlighted, or null when none is. Clicks compare it
     * to the tapped view by equality to decide between deselecting, switching and a first
     * selection.
     */
    private var appearanceSelectedView: RadiusTextView? = null

    /**
     * Needs a context that can supply WINDOW_SERVICE; the default display is read here so
     * builder() can use its width.
     */
    init {
        val windowManager =
            context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        display = windowManager.defaultDisplay
    }

    /**
     * Must run before every other method except setEvent, because they dereference dialog or the
     * bound views with !!. Calling it again inflates a new layout and replaces the dialog and all
     * view fields.
     */
    fun builder(): MerchantScreeningDialog {
        // 获取Dialog布局

        val view = LayoutInflater.from(context).inflate(
            R.layout.dialog_merchant_screening, null
        )
        // 设置Dialog最小宽度
        view.minimumWidth = display!!.width
        // Each id must exist in dialog_merchant_screening; a missing one stays null and fails
        // later at its !! use.
        v_empty = view.findViewById(R.id.v_empty)
        img_back = view.findViewById(R.id.img_back)
        ll_screening_common = view.findViewById(R.id.ll_screening_common)
        tfl_screening_common = view.findViewById(R.id.tfl_screening_common)
        ll_screening_appearance = view.findViewById(R.id.ll_screening_appearance)
        tfl_screening_appearance = view.findViewById(R.id.tfl_screening_appearance)
        ll_screening_keyword = view.findViewById(R.id.ll_screening_keyword)
        edit_search = view.findViewById(R.id.edit_search)
        tv_reset = view.findViewById(R.id.tv_reset)
        tv_commit = view.findViewById(R.id.tv_commit)

        // 定义Dialog布局和参数
        dialog = Dialog(context!!, R.style.ActionSheetDialogStyle)
        // The inflated view is given to the dialog here, after the minimum width is set, so it
        // already stretches to the display width.
        dialog!!.setContentView(view)
        // 调整dialog背景大小
        val dialogWindow: Window = dialog!!.window!!
        // Both dimensions are MATCH_PARENT, so the window covers the screen. v_empty, which closes
        // the dialog when tapped, sits inside this window.
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialogWindow.setGravity(Gravity.BOTTOM)
        // Runs after all findViewById calls because initEvent dereferences those views.
        initEvent()
        return this
    }

    private fun initEvent() {
        img_back!!.setOnClickListener {
            dialog!!.dismiss()
        }

        v_empty!!.setOnClickListener {
            dialog!!.dismiss()
        }

        // Without a listener this tap does nothing, not even dismiss. The selection lists and
        // keyword are not cleared here; clearing them is up to the listener.
        tv_reset!!.setOnClickListener {
            listener?.also {
                it.reset()
                dialog!!.dismiss()
            }
        }

        // Passes the live list objects held by this class. The keyword is the raw edit text and
        // can be an empty string.
        tv_commit!!.setOnClickListener {
            listener?.also {
                it.complete(commonSelectedList, appearanceSelectedList, edit_search!!.text.toString())
                dialog!!.dismiss()
            }
        }

    }

    /**
     * Returns null until builder() has run.
     */
    fun getDialog(): Dialog? {
        return dialog
    }

    /**
     * Builds the single-select appearance group from list. The click handler indexes this same
     * list by position, so the adapter data and the lookups must stay in step.
     */
    fun initAppearanceAdapter(list: ArrayList<FilterItemOptionBean>):MerchantScreeningDialog {
        tfl_screening_appearance!!.adapter = object : TagAdapter<FilterItemOptionBean>(list) {
            override fun getView(parent: FlowLayout?, position: Int, bean: FilterItemOptionBean): View =
                (LayoutInflater.from(context).inflate(R.layout.view_tag, null, false) as RadiusTextView).apply {
                    text = bean.titleName
                    setTextSize(12.0F)
                    minWidth = 0
                    minimumWidth = 0
                    // Fixed height of dp_32 with dp_6 horizontal and dp_5 vertical margins, and
                    // wrap-content width.
                    val layoutParams = ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        this@MerchantScreeningDialog.context!!.resources.getDimensionPixelSize(R.dimen.dp_32)
                    ).apply {
                        setMargins(
                            this@MerchantScreeningDialog.context!!.resources.getDimensionPixelSize(R.dimen.dp_6),
                            this@MerchantScreeningDialog.context!!.resources.getDimensionPixelSize(R.dimen.dp_5),
                            this@MerchantScreeningDialog.context!!.resources.getDimensionPixelSize(R.dimen.dp_6),
                            this@MerchantScreeningDialog.context!!.resources.getDimensionPixelSize(R.dimen.dp_5)
                        )
                    }
                    setLayoutParams(layoutParams)
                    // A prefilled match is drawn highlighted and recorded as
                    // appearanceSelectedView, so tapping it later deselects it instead of adding a
                    // second entry. If several beans match, the last view built wins.
                    if (appearanceSelectedList.contains(bean)) {
                        delegate.setBackgroundColor(ContextCompat.getColor(this@MerchantScreeningDialog.context!!, R.color.color_1fff6a5b))
                        delegate.setStrokeColor(ContextCompat.getColor(this@MerchantScreeningDialog.context!!, R.color.color_ff6a5b))
                        delegate.setStrokeWidth(1)
                        setTextColor(ContextCompat.getColor(this@MerchantScreeningDialog.context!!, R.color.color_ff6a5b))
                        // The view tag stores the selected flag. The click handler does not read
                        // it.
                        tag = true
                        appearanceSelectedView = this
                    } else {
                        delegate.setBackgroundColor(ContextCompat.getColor(this@MerchantScreeningDialog.context!!, R.color.color_f4f5f7))
                        delegate.setStrokeColor(ContextCompat.getColor(this@MerchantScreeningDialog.context!!, R.color.color_f4f5f7))
                        delegate.setStrokeWidth(0)
                        setTextColor(ContextCompat.getColor(this@MerchantScreeningDialog.context!!, R.color.text_color_3))
                        tag = false
                    }
                }
        }

        // Handles three cases by comparing the tapped view with appearanceSelectedView. The first
        // matching branch restyles the views and rewrites appearanceSelectedList.
        tfl_screening_appearance!!.setOnTagClickListener { v, position, parent ->
            val tagView = (v as TagView).getChildAt(0) as RadiusTextView // 最外层是 tag，第一个子 view 才是 textView
            // Tapping the highlighted tag again turns it grey and empties the list, so nothing is
            // selected.
            if (appearanceSelectedView != null && appearanceSelectedView == tagView) { // 同一个 view 被选中
                appearanceSelectedView!!.delegate.setBackgroundColor(ContextCompat.getColor(context!!, R.color.color_f4f5f7))
                appearanceSelectedView!!.delegate.setStrokeColor(ContextCompat.getColor(context!!, R.color.color_f4f5f7))
                appearanceSelectedView!!.delegate.setStrokeWidth(0)
                appearanceSelectedView!!.setTextColor(ContextCompat.getColor(context!!, R.color.text_color_3))
                appearanceSelectedView = null
                appearanceSelectedList.clear()
            } else if (appearanceSelectedView != null && appearanceSelectedView != tagView) { // 不同的 view 被选中
                appearanceSelectedView!!.delegate.setBackgroundColor(ContextCompat.getColor(context!!, R.color.color_f4f5f7))
                appearanceSelectedView!!.delegate.setStrokeColor(ContextCompat.getColor(context!!, R.color.color_f4f5f7))
                appearanceSelectedView!!.delegate.setStrokeWidth(0)
                appearanceSelectedView!!.setTextColor(ContextCompat.getColor(context!!, R.color.text_color_3))
                appearanceSelectedView = null
                appearanceSelectedList.clear()
                appearanceSelectedView = tagView
                appearanceSelectedList.add(list[position])
                appearanceSelectedView!!.delegate.setBackgroundColor(ContextCompat.getColor(context!!, R.color.color_1fff6a5b))
                appearanceSelectedView!!.delegate.setStrokeColor(ContextCompat.getColor(context!!, R.color.color_ff6a5b))
                appearanceSelectedView!!.delegate.setStrokeWidth(1)
                appearanceSelectedView!!.setTextColor(ContextCompat.getColor(context!!, R.color.color_ff6a5b))
            } else { // appearanceSelectedView == null 首次点击
                appearanceSelectedView = tagView
                appearanceSelectedList.add(list[position])
                appearanceSelectedView!!.delegate.setBackgroundColor(ContextCompat.getColor(context!!, R.color.color_1fff6a5b))
                appearanceSelectedView!!.delegate.setStrokeColor(ContextCompat.getColor(context!!, R.color.color_ff6a5b))
                appearanceSelectedView!!.delegate.setStrokeWidth(1)
                appearanceSelectedView!!.setTextColor(ContextCompat.getColor(context!!, R.color.color_ff6a5b))
            }
            return@setOnTagClickListener false
        }
        return this
    }


    /**
     * Builds the multi-select common group. Each tag toggles on its own, so no current-view field
     * is tracked.
     */
    fun initCommonAdapter(list: ArrayList<FilterItemOptionBean>): MerchantScreeningDialog {
        tfl_screening_common!!.adapter = object : TagAdapter<FilterItemOptionBean>(list) {
            override fun getView(parent: FlowLayout?, position: Int, bean: FilterItemOptionBean): View =
                (LayoutInflater.from(context).inflate(R.layout.view_tag, tfl_screening_common!!, false) as RadiusTextView).apply {
                    text = bean.titleName
                    setTextSize(12.0F)
                    minWidth = 0
                    minimumWidth = 0
                    val layoutParams = ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        this@MerchantScreeningDialog.context!!.resources.getDimensionPixelSize(R.dimen.dp_32)
                    ).apply {
                        setMargins(
                            this@MerchantScreeningDialog.context!!.resources.getDimensionPixelSize(R.dimen.dp_6),
                            this@MerchantScreeningDialog.context!!.resources.getDimensionPixelSize(R.dimen.dp_5),
                            this@MerchantScreeningDialog.context!!.resources.getDimensionPixelSize(R.dimen.dp_6),
                            this@MerchantScreeningDialog.context!!.resources.getDimensionPixelSize(R.dimen.dp_5)
                        )
                    }
                    setLayoutParams(layoutParams)
                    // Styling depends only on whether the bean is in commonSelectedList. A
                    // prefilled list therefore shows as highlighted.
                    if (commonSelectedList.contains(bean)) {
                        delegate.setBackgroundColor(ContextCompat.getColor(this@MerchantScreeningDialog.context!!, R.color.color_1fff6a5b))
                        delegate.setStrokeColor(ContextCompat.getColor(this@MerchantScreeningDialog.context!!, R.color.color_ff6a5b))
                        delegate.setStrokeWidth(1)
                        setTextColor(ContextCompat.getColor(this@MerchantScreeningDialog.context!!, R.color.color_ff6a5b))
                    } else {
                        delegate.setBackgroundColor(ContextCompat.getColor(this@MerchantScreeningDialog.context!!, R.color.color_f4f5f7))
                        delegate.setStrokeColor(ContextCompat.getColor(this@MerchantScreeningDialog.context!!, R.color.color_f4f5f7))
                        delegate.setStrokeWidth(0)
                        setTextColor(ContextCompat.getColor(this@MerchantScreeningDialog.context!!, R.color.text_color_3))
                    }
                }
        }

        tfl_screening_common!!.setOnTagClickListener { v, position, parent ->
            val tagView = (v as TagView).getChildAt(0) as RadiusTextView // 最外层是 tag，第一个子 view 才是 textView
            // The option is taken by position from the list passed to this method, not from the
            // adapter.
            val selectOption = list[position]
            // Toggle example: with [A, B, C], tapping B adds it (list [B], highlighted); tapping B
            // again removes it (list [], grey).
            if (commonSelectedList.contains(selectOption)) {
                tagView.delegate.setBackgroundColor(ContextCompat.getColor(context!!, R.color.color_f4f5f7))
                tagView.delegate.setStrokeColor(ContextCompat.getColor(context!!, R.color.color_f4f5f7))
                tagView.delegate.setStrokeWidth(0)
                tagView.setTextColor(ContextCompat.getColor(context!!, R.color.text_color_3))
                commonSelectedList.remove(selectOption)
            } else {
                commonSelectedList.add(selectOption)
                tagView.delegate.setBackgroundColor(ContextCompat.getColor(context!!, R.color.color_1fff6a5b))
                tagView.delegate.setStrokeColor(ContextCompat.getColor(context!!, R.color.color_ff6a5b))
                tagView.delegate.setStrokeWidth(1)
                tagView.setTextColor(ContextCompat.getColor(context!!, R.color.color_ff6a5b))
            }
            return@setOnTagClickListener false
        }
        return this
    }


    /**
     * Sets back-key and outside-touch cancelling together. A later setCanceledOnTouchOutside call
     * overrides only the outside-touch part, so call order matters.
     */
    fun setCancelable(cancel: Boolean): MerchantScreeningDialog {
        dialog!!.setCancelable(cancel)
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setCanceledOnTouchOutside(cancel: Boolean): MerchantScreeningDialog {
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    /**
     * Passing null turns off the reset and confirm buttons, since their handlers act only when a
     * listener is set.
     */
    fun setEvent(listener: SelectorListener?):MerchantScreeningDialog {
        this.listener = listener
        return this
    }

    /**
     * Requires builder() to have run first.
     */
    fun show() {
        dialog!!.show()
    }

    /**
     * Both callbacks run on a button tap, before the dialog is dismissed. complete receives the
     * live selection lists and the keyword text.
     */
    interface SelectorListener {
        fun reset()
        fun complete(commonList: ArrayList<FilterItemOptionBean>, appearanceList: ArrayList<FilterItemOptionBean>, keyword: String)
    }
}
