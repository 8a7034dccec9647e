/*
 * Shows a form for one purchase request for a product on an external site. The request is either
 * new (activity type search or html, prefilled from a RequestBean) or an existing pending order
 * being edited (type edit, loaded by order id). getBundle reads the mode and sets the binding's
 * action and storage types, initView adapts the buttons, and initData fills the form and calls
 * matchSite, which stores the site bean and the webLink used by the tip link and the instructions
 * page. Quantity and price changes go through editNumber and the price focus listener, and both
 * ask UserModel for the service charge. commit checks the form, then updates the order, adds it to
 * the cart and may go on through a preference dialog to settlement, or leaves edit mode.
 */
package com.syledor.me.activity.ladingbuy.activitys

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.syledor.app_base.dialog.provider.DialogProvider
import com.syledor.app_base.event.AddSearchLinkHistoryEvent
import com.syledor.app_base.http.bean.home.RequestBean
import com.syledor.app_base.http.bean.me.lading_buy.MatchSiteBean
import com.syledor.app_base.model.UserModel
import com.syledor.app_base.provider.UserProvider
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_base.utils.Toaster
import com.syledor.data_base.utils.SPUtils
import com.syledor.me.JumpRoutingUtils
import com.syledor.me.R
import com.syledor.me.databinding.LadingBuyActivityBinding
import com.syledor.me.event.UpdateLadingBuyOrderEvent
import com.qiyukf.unicorn.api.ConsultSource
import com.qiyukf.unicorn.api.ProductDetail
import com.qiyukf.unicorn.api.Unicorn
import java.text.DecimalFormat
import kotlinx.android.synthetic.main.lading_buy_activity.*
import com.syledor.app_base.utils.UmengUtils
import com.syledor.app_base.view.span.DrawableSpan

class LadingBuyActivity : BaseMvvmActivity() {

    private lateinit var binding: LadingBuyActivityBinding

    /**
     * Used only in search or html mode, where it supplies the URL that initData passes to
     * matchSite.
     */
    private var requestBean: RequestBean? = null

    /**
     * Set by matchSite's success callback; commit reads its link as the product link sent to
     * cartAdd.
     */
    private var webSiteInfoBean: MatchSiteBean? = null

    /**
     * Holds search, html or edit from the bundle; any other value leaves both requestBean and
     * requestOrderId unset, so initData fills nothing.
     */
    private var activityType = ""

    private var requestName = ""

    private var requestPrice = ""

    /**
     * Non-empty only in edit mode; it selects the detail load in initData and the update call in
     * commit.
     */
    private var requestOrderId = ""

    /**
     * Current quantity shown in tv_good_number; it starts at 1.
     */
    var number = 1

    /**
     * Unit price text; while it is empty or "0", editNumber changes nothing, so the quantity stays
     * fixed until a price is known.
     */
    var price = "0"

    /**
     * Site link from matchSite, empty until that call succeeds; the tip link and the instructions
     * page read it when tapped, not when they are built.
     */
    var webLink = ""

    /**
     * When non-empty, loading the order or matching the site also posts an
     * AddSearchLinkHistoryEvent.
     */
    private var search_link = ""


    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.lading_buy_activity)
        // Exposes this activity to the layout, which can then reach public members such as number,
        // price and webLink.
        binding.activity = this
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        // Every network call on this screen goes through getUserModel(), and each one is skipped
        // silently if that returns null.
        setUserModel(UserModel())
    }

    override fun initView() {
        // The labels depend on activityType from getBundle: new requests get an add-to-pending
        // button and a submit button, while edit mode gets cancel and save and hides the tip
        // image.
        if (activityType == "search" || activityType == "html") {
            rtv_lift_button.text = "加入待提交"
            rtv_lift_button.setTextColor(ContextCompat.getColor(this, R.color.text_color_4))
            rtv_lift_button.delegate.setStrokeColor(ContextCompat.getColor(this, R.color.color_cccccc))
            rtv_right_button.text = "立刻提交"
        } else {
            if (activityType == "edit") {
                rtv_lift_button.text = "取消编辑"
                rtv_lift_button.setTextColor(ContextCompat.getColor(this, R.color.color_ff6a5b))
                rtv_lift_button.delegate.setStrokeColor(ContextCompat.getColor(this, R.color.color_ff6a5b))
                rtv_right_button.text = "保存"
                img_lading_buy_tip.visibility = View.GONE
            }
        }
        setSiteTip()
        // The charge is recalculated only when the price field loses focus, so typing alone does
        // not send a request.
        edit_good_price.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                val s = edit_good_price.text.toString()
                // A non-empty price is sent with the current quantity; the callback shows the yen
                // cost with grouping and no decimals, so 12345.6 becomes 12,346.
                if (s != "") {
                    price = s
                    getUserModel()?.getServiceCharge(s, number.toString(), {
                        tv_good_price.text = DecimalFormat("##,###,###").format(it?.jpyCost!!.toDouble())
                    })
                } else {
                    // Clearing the price resets the quantity to 1 and clears the charge; because
                    // number is now 1, only the first branch below can run, which greys the minus
                    // icon.
                    price = s
                    number = 1
                    tv_good_price.text = ""
                    tv_good_number.text = "1"
                    img_reduction_number.setImageResource(R.drawable.icon_reduce)
                    img_add_number.setImageResource(R.drawable.icon_add)
                    if (number < 2) {
                        img_reduction_number.setImageResource(R.drawable.icon_off_reduce)
                    } else if (number > 98) {
                        img_add_number.setImageResource(R.drawable.icon_off_add)
                    }
                }
            }
        }
        // The tip image is shown only until the page has been opened once
        if (activityType == "edit" || SPUtils.getInstance().init("syledor_user").getBoolean("is_show_lading_buy_tip", false)) {
            img_lading_buy_tip.visibility = View.GONE
        } else {
            img_lading_buy_tip.visibility = View.VISIBLE
        }
        // The flag is saved after the check above, so it only affects later openings.
        SPUtils.getInstance().init("syledor_user").saveValue("is_show_lading_buy_tip", true)
        // Starting icons for quantity 1: plus is active and minus is greyed.
        img_add_number.setImageResource(R.drawable.icon_add)
        img_reduction_number.setImageResource(R.drawable.icon_off_reduce)
    }

    private fun setSiteTip() {
        val siteTip = "您购买的商品在商品费用外可能需要额外支付日本国内运费、交易手续费等费用，请阅读网站须知了解相关信息。\n" +
                "示例小助手可能未显示完整商品信息，若想了解所有细节，您可 img 访问原站"
        val text = SpannableString(siteTip)
        // The literal img is a placeholder: the three characters from firstIndex get an icon
        // drawable, and the next five (a space and the four-character link text) become a red,
        // underlined link.
        val firstIndex = siteTip.indexOf("img")

        getDrawable(R.drawable.icon_detail_link)!!.apply {
            // The bounds must be set before the span can draw the drawable; here they are the
            // drawable's own minimum size.
            setBounds(0, 0, minimumWidth, minimumHeight)
            text.setSpan(DrawableSpan(this), firstIndex, firstIndex + 3, SpannableString.SPAN_INCLUSIVE_INCLUSIVE)
        }
        text.setSpan(UnderlineSpan(), firstIndex + 3, firstIndex + 8, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
        text.setSpan(object : ClickableSpan() {
            // webLink is read at tap time, so the page opened is whatever matchSite last stored.
            override fun onClick(widget: View) {
                val bundle = Bundle()
                bundle.putString("show_url", webLink)
                JumpRoutingUtils.jump(
                    this@LadingBuyActivity,
                    RoutingConfig.MODEL_APP,
                    RoutingConfig.APP.ACTIVITY_SHOW_WEB,
                    bundle
                )
            }
        }, firstIndex + 3, firstIndex + 8, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
        text.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_ff6a5b)),
            firstIndex + 3,
            firstIndex + 8,
            SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Without LinkMovementMethod, the TextView would not pass taps to the ClickableSpan.
        tv_site_tip.movementMethod = LinkMovementMethod.getInstance()
        tv_site_tip.text = text
    }

    override fun getBundle(bundle: Bundle) {
        super.getBundle(bundle)
        // Missing keys default to empty strings, and then no mode branch below runs.
        activityType = bundle.getString("activity_type", "")
        search_link = bundle.getString("search_link", "")
        if (activityType.equals("search") || activityType.equals("html")) {
            requestBean = bundle.getSerializable("request") as RequestBean
            requestName = bundle.getString("request_name", "")
            requestPrice = bundle.getString("request_price", "")
            // The layout binding receives these strings as the action and storage types; commit
            // treats storage type cancel as leaving the edit and requestCache as going straight to
            // preferences and settlement.
            binding.actionType = "requestCache"
            binding.storageType = "requestMysql"
        } else {
            if (activityType == "edit") {
                requestOrderId = bundle.getString("request_order_id", "")
                binding.actionType = "save"
                binding.storageType = "cancel"
            }
        }
    }

    override fun initData() {
        super.initData()
        // Edit mode loads the saved order; otherwise a request bean from search or html prefills
        // the name and price.
        if (requestOrderId.isNotEmpty()) {
            getUserModel()?.getLadingBuyWaitSubmitOrderDetail(requestOrderId, {
                if (it != null) {
                    val eventAttribute = HashMap<String, String>()
                    eventAttribute["source_id"] = it.productUrl
                    UmengUtils.uploadTag(this, "event_requestdetail", eventAttribute)
                    if (search_link.isNotEmpty()) {
                        postEvent(AddSearchLinkHistoryEvent(it.productUrl, it.productName))
                    }
                    matchSite("url", it.productUrl)
                    edit_good_name.setText(it.productName)
                    edit_good_specifications.setText(it.productVariation)
                    edit_good_price.setText(it.productPrice)
                    tv_good_number.text = it.productAmount.toString()
                    edit_note.setText(it.productRemark)
                    price = it.productPrice
                    // Passing the difference moves the quantity from its current value to the
                    // stored amount: number 1 and amount 3 give editFlag 2 and a quantity of 3,
                    // and the charge is fetched if a price is set.
                    editNumber(it.productAmount - number)
                }
            })
        } else {
            if (requestBean != null) {
                matchSite("url", this.requestBean!!.url)
                edit_good_name.setText(requestName)
                edit_good_price.setText(requestPrice)
                price = requestPrice
                tv_good_number.text = "1"
                // A zero step leaves the quantity at 1 but still sets the icons and requests the
                // charge.
                editNumber(0)
            }
        }
    }

    @SuppressLint("Range")
    private fun matchSite(type: String, value: String) {
        // The error callback shows the message and closes the screen, so the form is never left
        // open without a matched site.
        getUserModel()?.matchSite(type, value, {
            webSiteInfoBean = it
            tv_site_name.text = it?.name
            if (search_link.isNotEmpty()) {
                postEvent(AddSearchLinkHistoryEvent(it?.link.toString(), it?.name.toString()))
            }
            // The status badge is styled only when the site has a tag; its colours are strings
            // parsed by Color.parseColor, such as "#FF6A5B".
            if (it?.tag != null) {
                rtv_web_site_state.text = it.tag!!.name
                rtv_web_site_state.setTextColor(Color.parseColor(it.tag!!.fontColour))
                rtv_web_site_state.delegate.setBackgroundColor(Color.parseColor(it.tag!!.backgroundColour))
            }
            webLink = it?.link.toString()
        }, { _, s ->
            Toaster.showCenter(s)
            finish()
        })
    }

    /**
     * The ids of the four text inputs, returned to the base activity.
     */
    override fun hideSoftByEditViewIds() =
        intArrayOf(edit_good_name.id, edit_good_specifications.id, edit_good_price.id, edit_note.id)

    fun toCustomerService(view: View) {
        fastClickChecked(view)
        if (UserProvider.getInstance().isLogin()) {
            // The consult source is built from empty strings, and its product detail is marked as
            // sent by the user and always sent.
            val source = ConsultSource("", "", "")
            source.productDetail = ProductDetail.Builder()
                .setSendByUser(true)
                .setAlwaysSend(true)
                .setShow(1)
                .build()
            Unicorn.openServiceActivity(this, "客服", source)
        } else {
            // Users who are not logged in are sent to authorization instead.
            JumpRoutingUtils.jump(
                this,
                RoutingConfig.MODEL_AUTHORIZATION,
                RoutingConfig.AUTHORIZATION.ACTIVITY_AUTHORIZATION
            )
        }
    }

    fun toWebInstructions(view: View) {
        fastClickChecked(view)
        val bundle = Bundle()
        // The instructions page is opened with type url and the current webLink, which is empty
        // before matchSite succeeds.
        bundle.putString("web_instructions_type", "url")
        bundle.putString("web_instructions_relevant_val", webLink)
        JumpRoutingUtils.jump(
            this,
            RoutingConfig.MODEL_ME,
            RoutingConfig.ME.ACTIVITY_LADING_BUY_WEB_INSTRUCTIONS,
            bundle
        )
    }


    override fun setBar() {
        ImmersionBar.with(this).statusBarColor(com.syledor.app_base.R.color.color_ff6a5b)
            .fitsSystemWindows(true)
            .navigationBarColor(R.color.color_ffffff)
            .navigationBarDarkIcon(true)
            .statusBarDarkFont(true)
            .init()
    }

    // Changes the quantity within 1..99 and refreshes the icons and the service charge
    fun editNumber(editFlag: Int) {
        // A step applies only when there is a real price. From 2 to 98 any step is added; at 1
        // only increases apply, and at 99 only zero or negative steps apply. So 1 with -1 stays 1,
        // and 99 with +1 stays 99.
        if (price != "" && price != "0") {
            if (number in 2..98) {
                number += editFlag
            } else if (editFlag > 0) {
                if (number == 1) {
                    number += editFlag
                }
            } else if (number == 99) {
                number += editFlag
            }
            tv_good_number.text = number.toString()
            // Both icons are reset to active, then the one at a bound is greyed: minus below 2,
            // plus above 98.
            img_reduction_number.setImageResource(R.drawable.icon_reduce)
            img_add_number.setImageResource(R.drawable.icon_add)
            if (number < 2) {
                img_reduction_number.setImageResource(R.drawable.icon_off_reduce)
            } else if (number > 98) {
                img_add_number.setImageResource(R.drawable.icon_off_add)
            }
            // The charge is recomputed for the new quantity and formatted as in the price focus
            // listener.
            getUserModel()?.getServiceCharge(price, number.toString(), {
                tv_good_price.text = DecimalFormat("##,###,###").format(it?.jpyCost!!.toDouble())
            })
        }

    }

    fun getPreferenceConfig(request_cart_ids: ArrayList<String>, storageType: String) {
        // When the config arrives, a dialog offers a choice: the first callback passes the chosen
        // map to toSettlement with the same cart ids, and the second opens a returned URL in the
        // web page.
        getUserModel()?.getPreferenceConfig(request_cart_ids, storageType, {
            if (it != null) {
                DialogProvider.getInstance().showPreferChooseDialog(
                    this@LadingBuyActivity,
                    it,
                    {
                        toSettlement(it, storageType, request_cart_ids)
                    },
                    {
                        val bundle = Bundle()
                        bundle.putString("show_url", it)
                        JumpRoutingUtils.jump(
                            this@LadingBuyActivity,
                            RoutingConfig.MODEL_APP,
                            RoutingConfig.APP.ACTIVITY_SHOW_WEB,
                            bundle
                        )
                    })
            }
        })
    }

    fun commit(view: View, storageType: String) {
        if (UserProvider.getInstance().isLogin()) {
            // Cancel leaves edit mode without checking the form and posts an update event with
            // null.
            if ("cancel" == storageType) {
                postEvent(UpdateLadingBuyOrderEvent(null))
                finish()
            } else {
                fastClickChecked(view)
                // This local link comes from the matched site bean, not from the webLink field.
                val webLink = this.webSiteInfoBean?.link.toString()
                val goodName = edit_good_name.text.toString()
                val specification = edit_good_specifications.text.toString()
                val goodPrice = edit_good_price.text.toString()
                val number = tv_good_number.text.toString()
                val note = edit_note.text.toString()
                // Fields are checked in the order name, price, quantity, and only the first empty
                // one is reported.
                if (goodName.isEmpty()) {
                    Toaster.showCenter("请输入商品名称")
                } else if (goodPrice.isEmpty()) {
                    Toaster.showCenter("请输入商品价格")
                } else if (number.isEmpty()) {
                    Toaster.showCenter("请输入商品数量")
                } else {
                    // An order id means edit mode: the order is updated, the result is posted as
                    // an event and the screen closes.
                    if (requestOrderId.isNotEmpty()) {
                        getUserModel()?.updateLadingBuyWaitSubmitOrderDetail(
                            requestOrderId,
                            goodName,
                            specification,
                            goodPrice,
                            number,
                            note,
                            {
                                postEvent(UpdateLadingBuyOrderEvent(it))
                                Toaster.showCenter("保存成功")
                                finish()
                            }
                        )
                    } else {
                        getUserModel()?.cartAdd(
                            webLink,
                            goodName,
                            specification,
                            goodPrice,
                            number,
                            note,
                            storageType,
                            {
                                // For requestCache, the new cart item's id goes on to preferences;
                                // other storage types show a dialog that opens the order list or
                                // returns to search, and both choices close this screen.
                                if (storageType == "requestCache") {
                                    getPreferenceConfig(arrayListOf(it?.id.toString()), storageType)
                                } else {
                                    DialogProvider.getInstance().showTipDialog(
                                        this,
                                        "加入成功",
                                        "去提交",
                                        "继续添加",
                                        false,
                                        true,
                                        {
                                            JumpRoutingUtils.jump(
                                                this,
                                                RoutingConfig.MODEL_ME,
                                                RoutingConfig.ME.ACTIVITY_LADING_BUY_ORDER
                                            )
                                            finish()
                                        },
                                        {
                                            JumpRoutingUtils.jump(
                                                this,
                                                RoutingConfig.MODEL_HOME,
                                                RoutingConfig.HOME.ACTIVITY_SEARCH
                                            )
                                            finish()
                                        })
                                }
                            }
                        )
                    }
                }
            }
        } else {
            JumpRoutingUtils.jump(
                this,
                RoutingConfig.MODEL_AUTHORIZATION,
                RoutingConfig.AUTHORIZATION.ACTIVITY_AUTHORIZATION
            )
        }
    }


    private fun toSettlement(
        map: Map<String, Any>,
        storageType: String,
        request_cart_ids: ArrayList<String>
    ) {
        // The chosen preferences travel as JSON to settlement and then, with its result, to the
        // settlement screen, along with the storage type and cart ids.
        getUserModel()?.settlement(Gson().toJson(map), storageType, request_cart_ids, {
            if (it != null) {
                val bundle = Bundle()
                bundle.putString("info_data", Gson().toJson(it))
                bundle.putString("info_quest_map", Gson().toJson(map))
                bundle.putString("info_quest_storage_type", storageType)
                bundle.putStringArrayList("request_cart_ids", request_cart_ids)
                JumpRoutingUtils.jump(
                    this@LadingBuyActivity,
                    RoutingConfig.MODEL_ME,
                    RoutingConfig.ME.ACTIVITY_LADING_BUY_ORDER_SETTLEMENT,
                    bundle
                )
            }
        })
    }


}
