/*
 * Builds a full-screen, centred selection dialog that offers four photography service tiers, each
 * with a tick icon and a highlighted box. The fourth tier also reveals two sub-options and a
 * remark box. builder() must run first, because it inflates the layout, binds every view field,
 * creates the Dialog and wires close and confirm; every other method dereferences those fields
 * with !!. After builder(), callers normally chain setEvent, setMerchandisePhotographyService and
 * show. Both selection methods write the shared currentService, and the confirm button hands that
 * value to the listener.
 */
package com.syledor.lib_home.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.syledor.app_base.http.bean.home.ItemServiceBeforePhotographBean
import com.syledor.app_base.http.bean.home.ItemServiceBeforePhotographInfoBean
import com.syledor.app_base.http.bean.home.ItemServiceBeforePhotographInfoContentBean
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.view.radiu.RadiusLinearLayout
import com.syledor.app_base.view.radiu.RadiusTextView
import com.syledor.lib_home.JumpRoutingUtils
import com.syledor.lib_home.R

/**
 * Fluent wrapper around a Dialog: most setters return this so calls can be chained after
 * builder().
 */
class MerchandisePhotographyServiceDialog {
    /**
     * Nullable holders filled by the constructor and builder(); the !! dereferences elsewhere
     * assume that order.
     */
    private var context: Context? = null
    private var dialog: Dialog? = null
    private var listener: SelectorListener? = null

    /**
     * View references stay null until builder() looks them up in the inflated layout.
     */
    private var tv_merchandise_photography_service_tip: TextView? = null
    private var ll_merchandise_photography_service_type_1: RadiusLinearLayout? = null
    private var ll_merchandise_photography_service_type_2: RadiusLinearLayout? = null
    private var ll_merchandise_photography_service_type_3: RadiusLinearLayout? = null
    private var ll_merchandise_photography_service_type_4: RadiusLinearLayout? = null
    private var img_merchandise_photography_service_1_state: ImageView? = null
    private var img_merchandise_photography_service_2_state: ImageView? = null
    private var img_merchandise_photography_service_3_state: ImageView? = null
    private var img_merchandise_photography_service_4_state: ImageView? = null
    private var tv_merchandise_photography_service_2_price: TextView? = null
    private var tv_merchandise_photography_service_3_price: TextView? = null
    private var tv_merchandise_photography_service_4_price: TextView? = null

    /**
     * Views of the luxury sub-option panel; it is shown only when the fourth tier is checked.
     */
    private var rl_service_type_1: RelativeLayout? = null
    private var rll_service_type_1: RadiusLinearLayout? = null
    private var rll_service_type_2: RadiusLinearLayout? = null
    private var tv_service_type_1_title: TextView? = null
    private var tv_service_type_1_price: TextView? = null
    private var tv_service_type_2_title: TextView? = null
    private var tv_service_type_tip_title: TextView? = null
    private var tv_service_remark_title: TextView? = null
    private var rll_service_remark: RadiusLinearLayout? = null
    private var edit_service_remark_title: EditText? = null
    private var tv_service_remark_number: TextView? = null
    private var rtv_close: RadiusTextView? = null
    private var rtv_confirm: RadiusTextView? = null

    /**
     * Default display captured at construction; builder() uses its width as the layout's minimum
     * width.
     */
    private var display: Display? = null

    // 当前选择的服务
    private var currentService: ItemServiceBeforePhotographInfoContentBean? = null

    /**
     * Keeps the context for inflation, colours and routing, and reads the default display once up
     * front.
     */
    constructor(context: Context) {
        this.context = context
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        display = windowManager.defaultDisplay
    }

    /**
     * Registers a TextWatcher that rewrites the counter after every edit as the current remark
     * length over 100. For example, typing "abc" shows "3 / 100".
     */
    private fun evaluateCount() {
        edit_service_remark_title!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                tv_service_remark_number!!.text = "${edit_service_remark_title!!.text.toString().length} / 100"
            }
        })
    }

    /**
     * Click debounce: the view stays unclickable for 500 ms and is re-enabled by a runnable posted
     * on the same view. A null view makes both calls no-ops.
     */
    private fun fastClickChecked(view: View?) {
        view?.isClickable = false
        view?.postDelayed({ view?.isClickable = true }, 500)
    }

    /**
     * Each handler acts only when a listener is set. With no listener, tapping tip, close or
     * confirm neither calls back nor dismisses the dialog.
     */
    private fun initEvent() {
        // This tip handler is replaced if setMerchandisePhotographyService is called later, since
        // setOnClickListener keeps only the last listener.
        tv_merchandise_photography_service_tip!!.setOnClickListener {
            listener?.also {
                it.tip()
                dialog!!.dismiss()
            }
        }
        rtv_close!!.setOnClickListener {
            listener?.also {
                it.close()
                dialog!!.dismiss()
            }
        }
        rtv_confirm!!.setOnClickListener {
            // Elvis binds tighter than ==, so each test compares (key or "") with the literal. A
            // null currentService therefore skips the remark and confirm receives null.
            if (listener != null) {
                // 豪华服务的子项需要保存备注
                if (currentService?.key ?: "" == "item_service_before_photograph_luxury_unopened" || currentService?.key ?: "" == "item_service_before_photograph_luxury_opened") {
                    // The remark text is copied onto the selected bean itself, so the listener
                    // sees it in the object it receives.
                    currentService?.remark = edit_service_remark_title!!.text.toString()
                }
                listener!!.confirm(currentService)
                dialog!!.dismiss()
            }
        }
    }

    /**
     * Highlights one luxury sub-option: 0 is the box that carries the extra price, 1 is the other
     * box. It also shows that option's HTML description and stores it as currentService, replacing
     * the tier-level value.
     */
    private fun setMerchandisePhotographyChildCurrentService(checked: Int, currentService: ItemServiceBeforePhotographInfoContentBean) {
        val selectorBoxBgColor = ContextCompat.getColor(context!!, R.color.color_f4f6ff)
        val unSelectorBoxBgColor = ContextCompat.getColor(context!!, R.color.color_f8f8f8)
        val selectorBoxLineColor = ContextCompat.getColor(context!!, R.color.color_849aff)
        val selectorTvResultColor = ContextCompat.getColor(context!!, R.color.color_000000)
        val unSelectorTvResultColor = ContextCompat.getColor(context!!, R.color.color_333333)

        rll_service_type_1!!.delegate.setBackgroundColor(if (checked == 0) selectorBoxBgColor else unSelectorBoxBgColor)
        rll_service_type_2!!.delegate.setBackgroundColor(if (checked == 1) selectorBoxBgColor else unSelectorBoxBgColor)

        // An unselected box gets its background colour as stroke, so only the selected box shows a
        // visible border.
        rll_service_type_1!!.delegate.setStrokeColor(if (checked == 0) selectorBoxLineColor else unSelectorBoxBgColor)
        rll_service_type_2!!.delegate.setStrokeColor(if (checked == 1) selectorBoxLineColor else unSelectorBoxBgColor)

        tv_service_type_1_title!!.setTextColor(if (checked == 0) selectorTvResultColor else unSelectorTvResultColor)
        tv_service_type_1_price!!.setTextColor(if (checked == 0) selectorTvResultColor else unSelectorTvResultColor)

        tv_service_type_2_title!!.setTextColor(if (checked == 1) selectorTvResultColor else unSelectorTvResultColor)
        // The description is parsed as HTML, so markup in describe is rendered rather than shown
        // as text.
        tv_service_type_tip_title!!.text = Html.fromHtml(currentService.describe)

        this.currentService = currentService
    }
    /**
     * Highlights tier index checked (0 to 3) across the four boxes and tick icons, then derives
     * currentService. Indices 0 to 2 take the tier's first content item. Index 3 opens the
     * sub-option panel, and selectedKey picks the sub-option, where "" defaults to the opened one.
     */
    private fun setMerchandisePhotographyCurrentService(checked: Int, tier: ItemServiceBeforePhotographInfoBean, selectedKey: String = "") {
        val selectorBoxBgColor = ContextCompat.getColor(context!!, R.color.color_f4f6ff)
        val unSelectorBoxBgColor = ContextCompat.getColor(context!!, R.color.color_f8f8f8)
        val selectorBoxLineColor = ContextCompat.getColor(context!!, R.color.color_849aff)
        val selectorDrawableHook = ContextCompat.getDrawable(context!!, R.mipmap.icon_merchandise_photography_service_state_t)
        val unSelectorDrawableHook = ContextCompat.getDrawable(context!!, R.mipmap.icon_merchandise_photography_service_state_f)

        ll_merchandise_photography_service_type_1!!.delegate.setBackgroundColor(if (checked == 0) selectorBoxBgColor else unSelectorBoxBgColor)
        ll_merchandise_photography_service_type_2!!.delegate.setBackgroundColor(if (checked == 1) selectorBoxBgColor else unSelectorBoxBgColor)
        ll_merchandise_photography_service_type_3!!.delegate.setBackgroundColor(if (checked == 2) selectorBoxBgColor else unSelectorBoxBgColor)
        ll_merchandise_photography_service_type_4!!.delegate.setBackgroundColor(if (checked == 3) selectorBoxBgColor else unSelectorBoxBgColor)

        ll_merchandise_photography_service_type_1!!.delegate.setStrokeColor(if (checked == 0) selectorBoxLineColor else unSelectorBoxBgColor)
        ll_merchandise_photography_service_type_2!!.delegate.setStrokeColor(if (checked == 1) selectorBoxLineColor else unSelectorBoxBgColor)
        ll_merchandise_photography_service_type_3!!.delegate.setStrokeColor(if (checked == 2) selectorBoxLineColor else unSelectorBoxBgColor)
        ll_merchandise_photography_service_type_4!!.delegate.setStrokeColor(if (checked == 3) selectorBoxLineColor else unSelectorBoxBgColor)

        img_merchandise_photography_service_1_state!!.setImageDrawable(if (checked == 0) selectorDrawableHook else unSelectorDrawableHook)
        img_merchandise_photography_service_2_state!!.setImageDrawable(if (checked == 1) selectorDrawableHook else unSelectorDrawableHook)
        img_merchandise_photography_service_3_state!!.setImageDrawable(if (checked == 2) selectorDrawableHook else unSelectorDrawableHook)
        img_merchandise_photography_service_4_state!!.setImageDrawable(if (checked == 3) selectorDrawableHook else unSelectorDrawableHook)

        // Only index 3 reaches this branch, because callers pass 0 to 3.
        if (checked >= 3) {
            rl_service_type_1!!.visibility = View.VISIBLE
            tv_service_remark_title!!.visibility = View.VISIBLE
            rll_service_remark!!.visibility = View.VISIBLE

            // 计算备注字数
            evaluateCount()
            // Sub-options are matched by key, so content order does not matter. If neither key is
            // present, no sub-option is selected here and currentService keeps its earlier value.
            for (subOption in tier.content) {
                if (subOption.key == "item_service_before_photograph_luxury_opened") {
                    // The label shows the surcharge over the tier price. For example, a sub-option
                    // price of 3000 and a tier price of 2000 give "+1000" followed by the currency
                    // suffix.
                    val price = subOption.price.toInt() - tier.price.toInt()
                    tv_service_type_1_price!!.text = "+${price}日元"

                    rll_service_type_1!!.setOnClickListener {
                        fastClickChecked(it)
                        setMerchandisePhotographyChildCurrentService(0, subOption)
                    }
                    // An empty selectedKey also lands here, so opening the fourth tier by a click
                    // preselects this sub-option.
                    if (selectedKey == "item_service_before_photograph_luxury_opened" || selectedKey == "") {
                        setMerchandisePhotographyChildCurrentService(0, subOption)
                    }
                }
                if (subOption.key == "item_service_before_photograph_luxury_unopened") {
                    rll_service_type_2!!.setOnClickListener {
                        fastClickChecked(it)
                        setMerchandisePhotographyChildCurrentService(1, subOption)
                    }
                    if (selectedKey == "item_service_before_photograph_luxury_unopened") {
                        setMerchandisePhotographyChildCurrentService(1, subOption)
                    }
                }
            }
        } else {
            rl_service_type_1!!.visibility = View.GONE
            tv_service_remark_title!!.visibility = View.GONE
            rll_service_remark!!.visibility = View.GONE

            // content[0] must exist; an empty content list throws IndexOutOfBoundsException here.
            tv_service_type_tip_title!!.text = Html.fromHtml(tier.content[0].describe)
            this.currentService = tier.content[0]
        }
    }

    /**
     * Must be the first call. It inflates the layout without a parent, binds all views, creates
     * the styled Dialog sized to match the parent window in both directions and centred, and then
     * wires the button handlers.
     */
    fun builder(): MerchandisePhotographyServiceDialog {
        val layout = LayoutInflater.from(this.context).inflate(R.layout.dialog_merchandise_photography_service, null)
        // A layout inflated with a null root has no layout params from the parent, so the display
        // width is forced as its minimum width.
        layout.minimumWidth = display!!.width

        tv_merchandise_photography_service_tip = layout.findViewById<TextView>(R.id.tv_merchandise_photography_service_tip)
        ll_merchandise_photography_service_type_1 = layout.findViewById<RadiusLinearLayout>(R.id.ll_merchandise_photography_service_type_1)
        ll_merchandise_photography_service_type_2 = layout.findViewById<RadiusLinearLayout>(R.id.ll_merchandise_photography_service_type_2)
        ll_merchandise_photography_service_type_3 = layout.findViewById<RadiusLinearLayout>(R.id.ll_merchandise_photography_service_type_3)
        ll_merchandise_photography_service_type_4 = layout.findViewById<RadiusLinearLayout>(R.id.ll_merchandise_photography_service_type_4)
        img_merchandise_photography_service_1_state = layout.findViewById<ImageView>(R.id.img_merchandise_photography_service_1_state)
        img_merchandise_photography_service_2_state = layout.findViewById<ImageView>(R.id.img_merchandise_photography_service_2_state)
        img_merchandise_photography_service_3_state = layout.findViewById<ImageView>(R.id.img_merchandise_photography_service_3_state)
        img_merchandise_photography_service_4_state = layout.findViewById<ImageView>(R.id.img_merchandise_photography_service_4_state)
        tv_merchandise_photography_service_2_price = layout.findViewById<TextView>(R.id.tv_merchandise_photography_service_2_price)
        tv_merchandise_photography_service_3_price = layout.findViewById<TextView>(R.id.tv_merchandise_photography_service_3_price)
        tv_merchandise_photography_service_4_price = layout.findViewById<TextView>(R.id.tv_merchandise_photography_service_4_price)

        rl_service_type_1 = layout.findViewById<RelativeLayout>(R.id.rl_service_type_1)
        rll_service_type_1 = layout.findViewById<RadiusLinearLayout>(R.id.rll_service_type_1)
        rll_service_type_2 = layout.findViewById<RadiusLinearLayout>(R.id.rll_service_type_2)
        tv_service_type_1_title = layout.findViewById<TextView>(R.id.tv_service_type_1_title)
        tv_service_type_1_price = layout.findViewById<TextView>(R.id.tv_service_type_1_price)
        tv_service_type_2_title = layout.findViewById<TextView>(R.id.tv_service_type_2_title)
        tv_service_type_tip_title = layout.findViewById<TextView>(R.id.tv_service_type_tip_title)
        tv_service_remark_title = layout.findViewById<TextView>(R.id.tv_service_remark_title)
        rll_service_remark = layout.findViewById<RadiusLinearLayout>(R.id.rll_service_remark)
        edit_service_remark_title = layout.findViewById<EditText>(R.id.edit_service_remark_title)
        tv_service_remark_number = layout.findViewById<TextView>(R.id.tv_service_remark_number)
        rtv_close = layout.findViewById<RadiusTextView>(R.id.rtv_close)
        rtv_confirm = layout.findViewById<RadiusTextView>(R.id.rtv_confirm)

        dialog = Dialog(context!!, R.style.ActionSheetDialogStyle)
        dialog!!.setContentView(layout)
        // window is non-null for a plain Dialog created with a context, so the !! holds here.
        val dialogWindow = dialog!!.window!!
        dialogWindow.setLayout(MATCH_PARENT, MATCH_PARENT)
        dialogWindow.setGravity(Gravity.CENTER)
        // Handlers are wired only after all view fields are assigned, because initEvent
        // dereferences them with !!.
        initEvent()
        return this
    }

    /**
     * 获取dialog对象.
     */
    fun getDialog(): Dialog? {
        // Returns null until builder() has run.
        return dialog
    }

    /**
     * 设置dialog是可以取消的.
     */
    fun setCancelable(isCancel: Boolean): MerchandisePhotographyServiceDialog {
        // Applies the same flag to both back-key cancelling and outside-touch cancelling.
        dialog!!.setCancelable(isCancel)
        dialog!!.setCanceledOnTouchOutside(isCancel)
        return this
    }

    /**
     * 设置点击区域外是否可以取消.
     */
    fun setCanceledOnTouchOutside(isCancel: Boolean): MerchandisePhotographyServiceDialog {
        // Changes only outside-touch cancelling; back-key behaviour keeps whatever was set before.
        dialog!!.setCanceledOnTouchOutside(isCancel)
        return this
    }

    /**
     * 设置Item选择器监听器
     */
    fun setEvent(listener: SelectorListener?): MerchandisePhotographyServiceDialog {
        // Passing null leaves the tip, close and confirm handlers inert.
        this.listener = listener
        return this
    }

    // 初始化 服务状态
    fun setMerchandisePhotographyService(goodSystemService: String, serviceList: ItemServiceBeforePhotographBean): MerchandisePhotographyServiceDialog {
        // Replaces the tip handler from initEvent. The tip now opens a web page through the
        // routing helper, does not call listener.tip(), and leaves the dialog open.
        tv_merchandise_photography_service_tip!!.setOnClickListener {
            fastClickChecked(it)
            val bundle = Bundle()
            bundle.putString("show_url", "https://go.shop.example/article/37")
            // The URL is passed to the web activity in the bundle under "show_url".
            JumpRoutingUtils.jump(this.context!!, RoutingConfig.MODEL_APP, RoutingConfig.APP.ACTIVITY_SHOW_WEB, bundle)
        }

        // Each tier is matched by its own key, so the order of info does not matter. A tier
        // missing from the list leaves its box without a click handler.
        for (tier in serviceList.info) {

            // 无服务
            if (tier.key == "item_service_before_photograph_no") {
                ll_merchandise_photography_service_type_1!!.setOnClickListener {
                    fastClickChecked(it)
                    setMerchandisePhotographyCurrentService(0, tier)
                }
                // An empty key falls back to no service, so a fresh dialog starts with tier 0
                // selected when that tier is present.
                if (goodSystemService == "" || goodSystemService == "item_service_before_photograph_no") {
                    setMerchandisePhotographyCurrentService(0, tier)
                }
            }

            // 基础服务
            if (tier.key == "item_service_before_photograph_base") {
                // Only tiers 1 to 3 get a price label; the no-service box shows none.
                tv_merchandise_photography_service_2_price!!.text = "${tier.price}日元"
                ll_merchandise_photography_service_type_2!!.setOnClickListener {
                    fastClickChecked(it)
                    setMerchandisePhotographyCurrentService(1, tier)
                }
                if (goodSystemService == "item_service_before_photograph_base") {
                    setMerchandisePhotographyCurrentService(1, tier)
                }
            }

            // 进阶服务
            if (tier.key == "item_service_before_photograph_advanced") {
                tv_merchandise_photography_service_3_price!!.text = "${tier.price}日元"
                ll_merchandise_photography_service_type_3!!.setOnClickListener {
                    fastClickChecked(it)
                    setMerchandisePhotographyCurrentService(2, tier)
                }
                if (goodSystemService == "item_service_before_photograph_advanced") {
                    setMerchandisePhotographyCurrentService(2, tier)
                }
            }

            // 豪华服务
            if (tier.key == "item_service_before_photograph_luxury") {
                tv_merchandise_photography_service_4_price!!.text = "${tier.price}日元"
                // A direct click on this box passes no sub-key, so the opened sub-option becomes
                // selected by default.
                ll_merchandise_photography_service_type_4!!.setOnClickListener {
                    fastClickChecked(it)
                    setMerchandisePhotographyCurrentService(3, tier)
                }
                if (goodSystemService == "item_service_before_photograph_luxury_unopened" || goodSystemService == "item_service_before_photograph_luxury_opened") {
                    setMerchandisePhotographyCurrentService(3, tier, goodSystemService)
                }
            }
        }
        return this
    }

    /**
     * 显示dialog.
     */
    fun show() {
        // Throws a NullPointerException if builder() has not been called.
        dialog!!.show()
    }

    /**
     * Callback contract. confirm may receive null when no tier was preselected or clicked. tip
     * fires only while the handler from initEvent is still attached.
     */
    interface SelectorListener {
        fun tip()
        fun confirm(service: ItemServiceBeforePhotographInfoContentBean?)
        fun close()
    }
}
