/*
 * Shows the signed-in user's account page: avatar, name, email-binding hint, invite code,
 * order-count badges, a promotional banner and the yen-to-yuan exchange rate. bindingViewModel
 * creates the two models, bindingLayout inflates the binding and passes this fragment to it, and
 * initData fills the exchange rate and banner. The setUserInfo override fills the header, and
 * getCount refreshes the badges whenever the page becomes visible or a collection or footprint
 * event arrives; login and logout events only reload the banner. All network results come back
 * through callbacks that write straight into the views. The public methods near the end are click
 * handlers; each runs fastClickChecked, then routes to another screen, and several send logged-out
 * users to the authorization screen instead.
 */
package com.syledor.me

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.syledor.app_base.app.Constant
import com.syledor.app_base.dialog.DiversionDialog
import com.syledor.app_base.event.CollectionEvent
import com.syledor.app_base.event.FootprintEvent
import com.syledor.app_base.event.LogOutEvent
import com.syledor.app_base.event.LoginEvent
import com.syledor.app_base.event.WeChatCustomerEvent
import com.syledor.app_base.model.HomeModel
import com.syledor.app_base.model.UserModel
import com.syledor.app_base.provider.UserProvider
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmFragment
import com.syledor.app_base.utils.ContentUtils
import com.syledor.me.databinding.FragmentBinding
import com.qiyukf.unicorn.api.ConsultSource
import com.qiyukf.unicorn.api.Unicorn
import kotlinx.android.synthetic.main.fragment.*
import com.syledor.app_base.utils.UmengUtils
import org.greenrobot.eventbus.Subscribe

class MeFragment : BaseMvvmFragment() {
    /**
     * Assigned only in bindingLayout; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dataBind:FragmentBinding
    private var isShowGuide = false
    private var vipLevelFontColor = arrayListOf(
            ("#625C5A,#333333"),
            ("#497960,#497960"), ("#4B4979,#4B4979"), ("#795D49,#795D49"),
            ("#6C4979,#6C4979"), ("#412222,#412222"))

    override fun bindingViewModel() {
        super.bindingViewModel()
        // homeModel and userModel are inherited nullable fields, so every later call goes through
        // ?. and is silently skipped if these assignments have not run.
        homeModel = HomeModel()
        userModel = UserModel()
    }

    override fun bindingLayout(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment framework attaches the returned root view
        // itself.
        dataBind = FragmentBinding.inflate(inflater, container, false)
        // Hands this fragment to the binding so the layout's expressions can reach the public
        // click methods below.
        dataBind.setFragment(this)
        return dataBind.root
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        super.initData()
        // A cached rate of exactly 0.0 counts as not yet loaded, so it is fetched through
        // getCommonInfo and written when the callback fires. Otherwise the cached value is used at
        // once; for example, 0.05 renders as "1日元= 0.05人民币".
        if (Constant.exchangeRate == 0.0) {
            homeModel?.getCommonInfo { exchangeRateData ->
                tv_exchange_rate.text = "1日元= " + exchangeRateData + "人民币"
            }
        } else {
            tv_exchange_rate.text = "1日元= ${Constant.exchangeRate}" + "人民币"
        }
        getBanner()
    }

    private fun getBanner() {
        // A null response leaves the banner exactly as it was. An empty image hides it. A
        // non-empty image reports a show tag, makes the view visible and loads the picture with
        // Glide tied to this fragment's lifecycle.
        userModel?.personalBanner {
            if (it!=null){
                if (!it.img.isNullOrEmpty()){
                    val map = HashMap<String, String>()
                    map["usercenter_banner_show"] = "show"
                    UmengUtils.uploadTag(activity, "usercenter_banner_show", map)
                    img_banner.visibility = View.VISIBLE
                    Glide.with(this).load(it.img).into(img_banner)
                    // Each getBanner run replaces the previous listener, so a click always uses
                    // the link from the latest response. The inner map shadows the outer one and
                    // carries only the click tag.
                    img_banner.setOnClickListener { view ->

                        fastClickChecked(view)

                        val map = HashMap<String, String>()
                        map["usercenter_banner_click"] = "click"
                        UmengUtils.uploadTag(activity, "usercenter_banner_click", map)

                        // With no link, the click posts a customer-service event with three empty
                        // strings; otherwise the link opens in the in-app web screen under the
                        // "show_url" key.
                        if (it.link.isNullOrEmpty()){
                            toWeChatCustomer( "","","")
                        }else{
                            val bundle = Bundle()
                            bundle.putString("show_url", it.link)
                            JumpRoutingUtils.jump(requireActivity(), RoutingConfig.MODEL_APP,
                                    RoutingConfig.APP.ACTIVITY_SHOW_WEB, bundle)
                        }
                    }
                }else{
                    img_banner.visibility = View.GONE
                }
            }
        }

    }

    override fun initView() {
        super.initView()
    }

    @SuppressLint("SetTextI18n")
    override fun setUserInfo() {
        super.setUserInfo()

        // Logged-in users with a null userInfo fall through to the same placeholder reset as
        // logged-out users.
        if (UserProvider.instance.isLogin()) {
            val userInfo = this.userInfo
            if (userInfo != null) {

                // An empty avatar URL falls back to the bundled default icon; both paths apply the
                // same circular crop.
                if (!userInfo.head_url.isNullOrEmpty()) {

                    Glide.with(this)
                            .load(userInfo.head_url).apply(RequestOptions.bitmapTransform(CircleCrop()))
                            .into(rimg_avatar)
                } else {
                    Glide.with(this).load(R.mipmap.icon_default_avatar).apply(RequestOptions.bitmapTransform(CircleCrop()))
                            .into(rimg_avatar)
                }
                // An empty name leaves whatever text tv_name already holds.
                if (!userInfo.name.isNullOrEmpty()) {
                    tv_name.text = userInfo.name
                }
                // The hint shows if the email is unvalidated (0) or isPass is false; it is hidden
                // only when both checks pass.
                if(userInfo.email_validated==0||!userInfo.isPass) {
                    img_bind_email_tip.visibility = View.VISIBLE
                }else{
                    img_bind_email_tip.visibility = View.GONE
                }
                // The invite code arrives asynchronously. The label is made visible only for a
                // non-empty code, and a null or empty code leaves its earlier visibility
                // untouched. Tapping it copies the code to the clipboard.
                userModel?.myInviteCode { inviteCode ->
                    if (inviteCode != null) {
                        if (!inviteCode.invite_code.isNullOrEmpty()) {
                            tv_invite_code.visibility = View.VISIBLE
                            tv_invite_code.text = "邀请码：" + inviteCode.invite_code
                            tv_invite_code.setOnClickListener {
                                fastClickChecked(it)
                                ContentUtils.copy(requireActivity(), inviteCode.invite_code.toString())
                            }
                        }
                    }
                }

                userModel?.getUserWechat {
                    if (it != null) {
                        it.id
                    }
                }
            } else {
                Glide.with(this).load(R.mipmap.icon_default_avatar).apply(RequestOptions.bitmapTransform(CircleCrop()))
                        .into(rimg_avatar)
                // The placeholder state restores default labels, then hides and clears every
                // badge, so counts from a previous account do not linger after logout.
                tv_name.text = "未登录"
                img_bind_email_tip.visibility = View.GONE
                tv_invite_code.visibility = View.GONE
                tv_collection.text = "我的收藏"
                tv_footprint.text = "历史记录"
                tv_coupons.text = "优惠券"
                rtv_tab_1_number.visibility = View.GONE
                rtv_tab_2_number.visibility = View.GONE
                rtv_tab_3_number.visibility = View.GONE
                rtv_tab_4_number.visibility = View.GONE
                rtv_tab_5_number.visibility = View.GONE
                rtv_tab_7_number.visibility = View.GONE
                rtv_evaluate_number.visibility = View.GONE
                rtv_tab_1_number.text = ""
                rtv_tab_2_number.text = ""
                rtv_tab_3_number.text = ""
                rtv_tab_4_number.text = ""
                rtv_tab_5_number.text = ""
                rtv_tab_7_number.text = ""
            }
        } else {
            Glide.with(this).load(R.mipmap.icon_default_avatar).apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .into(rimg_avatar)
            tv_name.text = "未登录"
            img_bind_email_tip.visibility = View.GONE
            tv_invite_code.visibility = View.GONE
            tv_collection.text = "我的收藏"
            tv_footprint.text = "历史记录"
            tv_coupons.text = "优惠券"
            rtv_tab_1_number.visibility = View.GONE
            rtv_tab_2_number.visibility = View.GONE
            rtv_tab_3_number.visibility = View.GONE
            rtv_tab_4_number.visibility = View.GONE
            rtv_tab_5_number.visibility = View.GONE
            rtv_tab_7_number.visibility = View.GONE
            img_new_user_tip.visibility = View.GONE
            rtv_evaluate_number.visibility = View.GONE
            rtv_tab_1_number.text = ""
            rtv_tab_2_number.text = ""
            rtv_tab_3_number.text = ""
            rtv_tab_4_number.text = ""
            rtv_tab_5_number.text = ""
            rtv_tab_7_number.text = ""
        }
    }

    /**
     * When logged in, two independent requests run: one for the order counters and one for the
     * pending-review summary. Their callbacks can finish in either order, since each touches
     * separate views. When logged out, the header and badges are reset to the placeholder state.
     */
    private fun getCount() {
        if (UserProvider.instance.isLogin()) {

            userModel?.userCenterCounter {
                if (it != null) {
                    // Each badge is visible only for a positive count, and its text is capped by
                    // ShowNumber. For example, 0 gives GONE, 7 shows "7" and 150 shows "99+".
                    rtv_tab_1_number.visibility = isShowNumber(it.uc_upd_ctr)
                    rtv_tab_2_number.visibility = isShowNumber(it.uc_upi_ctr)
                    rtv_tab_3_number.visibility = isShowNumber(it.uc_udv_ctr)
                    rtv_tab_4_number.visibility = isShowNumber(it.uc_utd_ctr)
                    rtv_tab_5_number.visibility = isShowNumber(it.uc_rfd_ctr)
                    rtv_tab_7_number.visibility = isShowNumber(it.yahoo_auction_num)

                    rtv_tab_1_number.text = ShowNumber(it.uc_upd_ctr)
                    rtv_tab_2_number.text = ShowNumber(it.uc_upi_ctr)
                    rtv_tab_3_number.text = ShowNumber(it.uc_udv_ctr)
                    rtv_tab_4_number.text = ShowNumber(it.uc_utd_ctr)
                    rtv_tab_5_number.text = ShowNumber(it.uc_rfd_ctr)
                    rtv_tab_7_number.text = ShowNumber(it.yahoo_auction_num)
                    isShowGuide = it.uc_udv_ctr > 0
                                }
            }
            userModel?.itemCommentSummar {
                if (it != null) {
                    // Same capping as the tab badges, written out inline. For example, 120 shows
                    // "99+", 0 hides the badge and 5 shows "5".
                    if (it.wait_comment_counter > 99) {
                        rtv_evaluate_number.visibility = View.VISIBLE
                        rtv_evaluate_number.text = "99+"
                    } else if (it.wait_comment_counter == 0) {
                        rtv_evaluate_number.visibility = View.GONE
                    } else {
                        rtv_evaluate_number.visibility = View.VISIBLE
                        rtv_evaluate_number.text = it.wait_comment_counter.toString()
                    }
                }
            }
        } else {
            Glide.with(this).load(R.mipmap.icon_default_avatar).apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .into(rimg_avatar)
            tv_name.text = "未登录"
            img_bind_email_tip.visibility = View.GONE
            tv_invite_code.visibility = View.GONE
            rtv_tab_1_number.visibility = View.GONE
            rtv_tab_2_number.visibility = View.GONE
            rtv_tab_3_number.visibility = View.GONE
            rtv_tab_4_number.visibility = View.GONE
            rtv_tab_5_number.visibility = View.GONE
            rtv_tab_7_number.visibility = View.GONE
            img_new_user_tip.visibility = View.GONE
            rtv_evaluate_number.visibility = View.GONE
            rtv_tab_1_number.text = ""
            rtv_tab_2_number.text = ""
            rtv_tab_3_number.text = ""
            rtv_tab_4_number.text = ""
            rtv_tab_5_number.text = ""
            rtv_tab_7_number.text = ""
        }
    }

    /**
     * Counts are refetched every time the page becomes visible; a false hint does nothing.
     */
    override fun setUserVisibleHint(isVisible: Boolean) {
        super.setUserVisibleHint(isVisible)
        if (isVisible) {
            getCount()
        }
    }

    /**
     * Login and logout events only reload the banner. The header and badges are refreshed through
     * the visibility path instead.
     */
    @Subscribe
    fun onLoginEvent(event: LoginEvent) {
        getBanner()
    }

    @Subscribe
    fun onLogOutEvent(logOutEvent: LogOutEvent) {
        getBanner()
    }

    /**
     * Collection and footprint changes elsewhere trigger a badge refresh, even while this page is
     * in the background.
     */
    @Subscribe
    fun onCollectionEvent(event: CollectionEvent) {
        getCount()
    }

    @Subscribe
    fun onFootprintEvent(event: FootprintEvent) {
        getCount()
    }

    /**
     * Re-applies the current visibility hint, so counts refresh when the user returns from another
     * screen, for example after opening an order list.
     */
    override fun onResume() {
        super.onResume()
        setUserVisibleHint(getUserVisibleHint())
    }

    /*************************** onClick ************************************/
    fun toUserInfo(view: View) {
        // Logged-in users go to their profile screen; everyone else goes to the authorization
        // screen.
        fastClickChecked(view)
        if (UserProvider.instance.isLogin())
            JumpRoutingUtils.jump(requireActivity(), RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_USER_INFO)
        else
            JumpRoutingUtils.jump(requireActivity(), RoutingConfig.MODEL_AUTHORIZATION,
                    RoutingConfig.AUTHORIZATION.ACTIVITY_AUTHORIZATION)
    }

    fun toMessage(view: View) {
        fastClickChecked(view)
        if (UserProvider.instance.isLogin()) {
            // The ConsultSource labels the conversation with this page's title before the
            // customer-service screen opens.
            val source = ConsultSource("", "个人中心页", "")
            Unicorn.openServiceActivity(activity, "客服", source)
        } else {
            JumpRoutingUtils.jump(requireActivity(), RoutingConfig.MODEL_AUTHORIZATION,
                    RoutingConfig.AUTHORIZATION.ACTIVITY_AUTHORIZATION)
        }
    }

    fun toOpenWxNotice(view: View) {
        fastClickChecked(view)
        if (UserProvider.instance.isLogin()) {
            val bundle = Bundle()
            bundle.putString("show_title", "公众号")
            // The web page URL carries the session token as a query parameter, and
            // show_customer_service asks the web screen to offer a service entry.
            bundle.putString("show_url", "https://app.example/qrCode?token=" + UserProvider.instance.token)
            bundle.putBoolean("show_customer_service", true)
            JumpRoutingUtils.jump(requireActivity(), RoutingConfig.MODEL_APP, RoutingConfig.APP.ACTIVITY_SHOW_WEB, bundle)
        } else {
            JumpRoutingUtils.jump(requireActivity(), RoutingConfig.MODEL_AUTHORIZATION,
                    RoutingConfig.AUTHORIZATION.ACTIVITY_AUTHORIZATION)
        }

    }

    /**
     * Settings, membership grade, points mall and help open without a login check.
     */
    fun toSetting(view: View) {
        fastClickChecked(view)
        JumpRoutingUtils.jump(requireActivity(), RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_SETTING)
    }

    fun toMembershipGrade(view: View) {
        fastClickChecked(view)
        JumpRoutingUtils.jump(requireActivity(), RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_MEMBERSHIP_GRADE)
    }

    fun toIntegralMall(view: View) {
        fastClickChecked(view)
        JumpRoutingUtils.jump(requireActivity(), RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_INTEGRAL_MALL)
    }

    fun toHelpSupport(view: View) {
        fastClickChecked(view)
        JumpRoutingUtils.jump(requireActivity(), RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_HELP_SUPPORT)
    }

    fun showInvitation(view: View) {
        fastClickChecked(view)
        // Fetches the content for a fixed activity key. If the response or its content is null, no
        // dialog appears. Each builder step is force-unwrapped, so a null return from any setter
        // throws a NullPointerException.
        homeModel?.showUpActivityFixed("wechat-company-xr-exclusive") { content ->
            content?.let {
                it.content?.let { instroduce ->
                    DiversionDialog(requireActivity())
                            .builder()!!
                            .setCancelable(false)!!
                            .setCanceledOnTouchOutside(false)!!
                            .setCover(instroduce.image)!!
                            .setContent(instroduce.notice_text)!!
                            .setJumpBtMsg(instroduce.button_text)!!
                            .setEvent(object : DiversionDialog.SelectorListener {
                                override fun add() {
                                    with(instroduce) {
                                        // The confirm button forwards the activity's appid,
                                        // corp_id and button_link to toWeChatCustomer, which posts
                                        // them as an event.
                                        toWeChatCustomer(appid, corp_id, button_link)
                                    }
                                }

                                override fun back() {
                                }
                            })!!.show()
                }
            }
        }
    }

    fun toCoupons(view: View) {
        fastClickChecked(view)
        JumpRoutingUtils.jump(requireActivity(), RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_COUPONS)
    }

    /**
     * Index 2 also sets "childIndex" to 1; for example, toMyOrder(v, 2) sends index 2 and
     * childIndex 1, while toMyOrder(v, 0) sends only index 0.
     */
    fun toMyOrder(view: View, childIndex: Int) {
        fastClickChecked(view)
        val bundle = Bundle()
        if (childIndex == 2) {
            bundle.putInt("childIndex", 1)
        }
        bundle.putInt("index", childIndex)
        JumpRoutingUtils.jump(requireActivity(), RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_MY_ORDER, bundle)
    }

    fun toOldWorld(view: View) {
        fastClickChecked(view)
        JumpRoutingUtils.jump(requireActivity(), RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_OLD_WORLD_DATA)
    }

    fun toYahooOrder(view: View, index: Int) {
        fastClickChecked(view)
        val bundle = Bundle()
        // The index is passed unchanged to the Yahoo order screen.
        bundle.putInt("index", index)
        JumpRoutingUtils.jump(requireActivity(), RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_YAHOO_ORDER, bundle)
    }
    fun toTease(view: View) {
        fastClickChecked(view)
        JumpRoutingUtils.jump(requireActivity(), RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_TEASE)
    }
    fun toInviteNew(view: View) {
        fastClickChecked(view)
        if (UserProvider.instance.isLogin()) {
            val bundle = Bundle()
            // The invite URL embeds both the token and the user id. userInfo!! throws if a session
            // exists without user info.
            bundle.putString("show_url", "https://app.example/invite_new?token=" + UserProvider.instance.token + "&uid=" + UserProvider.instance.userInfo!!.user_id)
            JumpRoutingUtils.jump(requireActivity(), RoutingConfig.MODEL_APP, RoutingConfig.APP.ACTIVITY_SHOW_WEB, bundle)
        } else {
            JumpRoutingUtils.jump(requireActivity(), RoutingConfig.MODEL_AUTHORIZATION,
                    RoutingConfig.AUTHORIZATION.ACTIVITY_AUTHORIZATION)
        }
    }
    /**
     * The remaining handlers open their screens without a login check or any extra data.
     */
    fun toService(view: View) {
        fastClickChecked(view)
        JumpRoutingUtils.jump(requireActivity(), RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVIRY_SERVICE_ORDER)
    }
    fun toPublishList(view: View) {
        fastClickChecked(view)
        JumpRoutingUtils.jump(requireActivity(), RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_PUBLISH_LIST)
    }
    fun toEvaluate(view: View) {
        fastClickChecked(view)
        JumpRoutingUtils.jump(requireActivity(), RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_AWAIT_EVALUATE_LIST)
    }
    fun toFootprint(view: View) {
        fastClickChecked(view)
        JumpRoutingUtils.jump(requireActivity(), RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_MY_FOOTPRINT)
    }
    fun toCollection(view: View) {
        fastClickChecked(view)
        JumpRoutingUtils.jump(requireActivity(), RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_MY_COLLECTION)
    }
    fun toCancelOrder(view: View) {
        fastClickChecked(view)
        JumpRoutingUtils.jump(requireActivity(), RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_CANCEL_ORDER)
    }
    fun toLadingBuy(view: View) {
        fastClickChecked(view)
        JumpRoutingUtils.jump(requireActivity(), RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_LADING_BUY_ORDER)
    }
    fun toCreditRating(view: View) {
        fastClickChecked(view)
        JumpRoutingUtils.jump(requireActivity(), RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_CREDIT_RATING)
    }

    /**
     * Maps a count to a view visibility: only positive counts are shown.
     */
    private fun isShowNumber(count: Int): Int {
        return if (count > 0) View.VISIBLE else View.GONE
    }

    private fun ShowNumber(count: Int): String {
        // Caps the badge text, so 99 stays "99" and 100 becomes "99+".
        return if (count > 99) "99+" else count.toString()
    }
    fun toWeChatCustomer(appId: String, corpId: String, link: String) {
        // Posts a WeChatCustomerEvent through the base class, and subscribers to that event do the
        // actual opening. The banner click and the invitation dialog both use this method.
        postEvent(WeChatCustomerEvent(appId, corpId, link))
    }
}
