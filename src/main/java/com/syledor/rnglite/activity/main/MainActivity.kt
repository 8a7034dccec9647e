/*
 * Hosts the app's four tab pages in a non-swipeable pager with a custom tab bar, and routes launch
 * extras to other screens through JumpRoutingUtils. The extras can ask for a goods detail, a
 * pasted feed link, a numbered jump state, an ad click or a tab index. getBundle reads the extras,
 * and initView applies any tab index that getBundle buffered in `index` before the pager had
 * pages. onResume refreshes both home-screen widgets by posting UpdateWidgetEvent, which
 * onUpdateWidget handles; it also toggles the new-user guide banner and calls initActivity, which
 * shows the server-configured popup at most once per day using a timestamp in the "syledor_user"
 * preferences. bindingLayout stores this instance in AppConstant.main, and getBundle's jump branch
 * asserts that field is non-null.
 */
package com.syledor.rnglite.activity.main

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.gyf.immersionbar.ImmersionBar
import com.syledor.app_base.app.Constant
import com.syledor.app_base.dialog.LinkReadDialog
import com.syledor.app_base.dialog.NewUserBonusDialog
import com.syledor.app_base.dialog.NewUserGiftTipDialog
import com.syledor.app_base.dialog.provider.DialogProvider
import com.syledor.app_base.event.LoginEvent
import com.syledor.app_base.event.UpdateLeaderboardEvent
import com.syledor.app_base.event.UpdateWidgetEvent
import com.syledor.app_base.event.WeChatCustomerEvent
import com.syledor.app_base.http.bean.home.SearchContentBean
import com.syledor.app_base.model.HomeModel
import com.syledor.app_base.model.UserModel
import com.syledor.app_base.provider.UserProvider
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_base.ui.BaseMvvmFragment
import com.syledor.app_base.ui.adapter.BasePagerAdapter
import com.syledor.app_base.utils.TimeUtils
import com.syledor.app_base.utils.Toaster
import com.syledor.app_base.view.tab.listener.SelectedListener
import com.syledor.app_base.widget.WidgetConstant
import com.syledor.data_base.utils.SPUtils
import com.syledor.lib_home.activity.dialog.HomeActivityDialog
import com.syledor.rnglite.JumpRoutingUtils
import com.syledor.rnglite.R
import com.syledor.rnglite.activity.SplashActivity
import com.syledor.rnglite.app.AppConstant
import com.syledor.rnglite.databinding.ActivityMainBinding
import com.syledor.rnglite.lib.FoundComponent
import com.syledor.rnglite.lib.HomeComponent
import com.syledor.rnglite.lib.MeComponent
import com.syledor.rnglite.lib.ShoppingCartComponent
import com.syledor.rnglite.widget.SearchWidget
import com.syledor.rnglite.widget.ShortcutFunctionWidget
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.android.synthetic.main.activity_main.*
import com.syledor.app_base.utils.UmengUtils
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject

/**
 * Overrides the BaseMvvmActivity hooks (getBundle, setBar, bindingLayout, bindingViewModel,
 * initData, initView); the base class decides when each one runs.
 */
class MainActivity : BaseMvvmActivity() {
    /**
     * Assigned in bindingLayout; as a lateinit, reading it earlier throws.
     */
    private lateinit var binding : ActivityMainBinding
    /**
     * The four fragment fields are filled in initView from the component singletons and are
     * non-null asserted there.
     */
    private var homeFragment: BaseMvvmFragment? = null
    private var foundFragment: BaseMvvmFragment? = null
    private var shoppingFragment: BaseMvvmFragment? = null
    private var meFragment: BaseMvvmFragment? = null
    /**
     * Built on the first toLogin call and reused after that.
     */
    private var newUserGiftTipDialog: NewUserGiftTipDialog? = null
    /**
     * Time of the last back press that did not exit; the starting 0 makes the first press always
     * show the toast.
     */
    private var mBackPressed: Long = 0
    /**
     * Selected icons by tab position; the order must match module, appModelUnselectedIcons and the
     * fragments array in initView (0 home, 1 found, 2 cart, 3 me).
     */
    private val appModelSelectedIcons: Array<Any> = arrayOf(
            R.drawable.icon_selected_home,
            R.drawable.icon_selected_found,
            R.drawable.icon_selected_shopping_car,
            R.drawable.icon_selected_me
    )
    private val appModelUnselectedIcons = arrayOf(
            R.drawable.icon_uncheck_home,
            R.drawable.icon_uncheck_found,
            R.drawable.icon_uncheck_shopping_car,
            R.drawable.icon_uncheck_me
    )
    /**
     * Tab labels; position 1 sends an analytics tag and position 2 is gated by login in the tab
     * listener.
     */
    private val module = arrayOf("示例商城", "发现", "购物车", "我的")
    /**
     * Double-back window in ms. A press at 10000 followed by one at 11500 exits (12000 > 11500); a
     * second press at 12500 only shows the toast again.
     */
    private val TIME_EXIT = 2000
    /**
     * Set to true when the user closes the guide banner in offNewUserGift and reset to false in
     * logOut; onResume shows the banner to logged-out users only while this is false.
     */
    private var isShowGuide = false
    /**
     * Defaults to true; when the launch extra sets it to false, initView preloads the ad image.
     */
    private var advertisementState = true
    /**
     * Tab index waiting to be applied while the pager has no pages yet; -1 means keep the current
     * tab.
     */
    private var index = -1
    /**
     * identification dismisses any previous instance before building a new one.
     */
    var showLinkReadDialog: LinkReadDialog? = null
    /**
     * initActivity dismisses any previous instance before it replaces it.
     */
    private var mHomeActivityDialog: HomeActivityDialog? = null
    private var isShowRead = false

    /**
     * Dispatches on the "type" extra. toDetail and feed need login; when the user is logged out,
     * the else-if chain falls through to the last branch, so those types are handled as a
     * tab-index request.
     */
    override fun getBundle(bundle: Bundle) {
        super.getBundle(bundle)
        val type = bundle.getString("type")
        // Read here so that initView can decide whether to preload the ad image.
        advertisementState = bundle.getBoolean("advertisement_state", true)
        if (type == "toDetail" && UserProvider.getInstance().isLogin()) {//跳转到商品详情
            val id = bundle.getString("id")
            val site = bundle.getString("site")
            val detail = Bundle()
            detail.putString("goods_id", id)
            detail.putString("goods_site", site)
            JumpRoutingUtils.jump(this@MainActivity, RoutingConfig.MODEL_HOME, RoutingConfig.HOME.ACTIVITY_GOODS_DETAILS, detail)
        } else if (type == "feed" && UserProvider.getInstance().isLogin()) {
            // feed_link is non-null asserted; passing false makes identification jump straight to
            // the target without a confirmation dialog.
            identification(bundle.getString("feed_link")!!, false)
        } else if (type == "jump") {
            // getInt falls back to 0 when "state" is missing, so a jump with no state opens the
            // footprint page; states not listed, such as 3, do nothing.
            when (bundle.getInt("state")) {
                // Uses AppConstant.main, which is set in bindingLayout, instead of this.
                1 -> JumpRoutingUtils.jump(AppConstant.main!!, RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_MY_COLLECTION)
                2 -> JumpRoutingUtils.jump(AppConstant.main!!, RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_MY_ORDER)
                4 -> JumpRoutingUtils.jump(AppConstant.main!!, RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_INTEGRAL_MALL)
                5 -> {
                    val tabBundle = Bundle()
                    // Reopens the main activity with index 2 (the cart tab); the new extras come
                    // back through getBundle's last branch.
                    tabBundle.putInt("index", 2)
                    JumpRoutingUtils.jump(AppConstant.main!!, RoutingConfig.MODEL_APP, RoutingConfig.APP.ACTIVITY_MAIN, tabBundle)
                }
                6 -> JumpRoutingUtils.jump(AppConstant.main!!, RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_LADING_BUY_ORDER)
                100 -> JumpRoutingUtils.jump(AppConstant.main!!, RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_MODULE)
                99 -> JumpRoutingUtils.jump(AppConstant.main!!, RoutingConfig.MODEL_HOME, RoutingConfig.HOME.ACTIVITY_SEARCH)
                0 -> JumpRoutingUtils.jump(AppConstant.main!!, RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_MY_FOOTPRINT)
                // States 101–107 share one branch and forward only site and keyword from the
                // nested jump_bundle; the state number is not passed on, and without a nested
                // bundle nothing happens.
                101, 102, 103, 104, 105, 106, 107 -> {
                    val jumpBundle = bundle.getBundle("jump_bundle")
                    if (jumpBundle != null) {
                        val searchBundle = Bundle()
                        searchBundle.putString("site", jumpBundle.getString("site"))
                        searchBundle.putString("keyword", jumpBundle.getString("keyword"))
                        JumpRoutingUtils.jump(AppConstant.main!!, RoutingConfig.MODEL_HOME, RoutingConfig.HOME.ACTIVITY_SEARCH, searchBundle)
                    }
                }
            }
        } else if (type == "dvertisement_jump") {
            dvertisementJump()
        } else {
            //判断是页面跳转
            val index: Int = bundle.getInt("index", -1)
            // The local index hides the field, hence this.index. If the pager already has child
            // views, a non -1 index is applied at once; otherwise the value, including -1, is
            // stored for initView.
            if (vp_module.childCount > 0) { if (index != -1) vp_module.currentItem = index } else this.index = index
            // Fetches the invite code; the invitation dialog opens only when the result has a
            // non-empty qr_code_url.
            if (bundle.getBoolean("show_invitation", false)) {
                userModel?.myInviteCodeBinding({ data ->
                    if (data != null) {
                        if (!data.qr_code_url.isNullOrEmpty()) {
                            DialogProvider.getInstance().showInvitationDialog(this@MainActivity, data.qr_code_url!!) {}
                        }
                    }
                })
            }
        }
    }

    override fun setBar() {
        // White navigation bar with dark icons, and dark status-bar text.
        ImmersionBar.with(this)
                .navigationBarColor(R.color.color_ffffff)
                .navigationBarDarkIcon(true)
                .statusBarDarkFont(true)
                .init()
    }

    override fun bindingLayout(){
        binding = DataBindingUtil.setContentView(this,R.layout.activity_main)
        binding.activity = this
        // Global reference that getBundle's jump branch and other callers of AppConstant.main
        // depend on.
        AppConstant.main = this
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        // Creates the models that getBundle, initData, onLoginEvent and identification reach
        // through safe calls, so a null model skips the request.
        homeModel = HomeModel()
        userModel = UserModel()
    }

    override fun initData() {
        super.initData()
        // Requests common info with an empty callback, so this activity uses nothing from the
        // result.
        homeModel?.getCommonInfo({ })
    }

    override fun initView() {
        // Preloads only when the launch extras turned advertisement_state off.
        if (!advertisementState) {
            downAdvertisementResources()
        }
        // Selected icons are set on their own, and setTabList takes the unselected ones; the tab
        // layout picks icons from both arrays by position.
        htl_layout.setSelectedIcons(appModelSelectedIcons)
        htl_layout.setTabList(module, appModelUnselectedIcons)
        htl_layout.bindViewPager(vp_module)
        // Returning false from onSelected vetoes the tab switch.
        htl_layout.setListener(object : SelectedListener {
            override fun onSelected(position: Int): Boolean {
                if(position == 1){
                    val uMap = HashMap<String, String>()
                    uMap["explore_navigation_click"] = "true"
                    UmengUtils.uploadTag(this@MainActivity, "merchant_recommend_click", uMap)
                }
                // A logged-out user tapping the cart tab is sent to authorization and stays on the
                // current tab.
                if (!isLogin() && position == 2) {
                    JumpRoutingUtils.jump(this@MainActivity, RoutingConfig.MODEL_AUTHORIZATION, RoutingConfig.AUTHORIZATION.ACTIVITY_AUTHORIZATION)
                    return false
                }
                return true
            }
        })
        this.homeFragment = HomeComponent.getInstance().fragment
        this.foundFragment = FoundComponent.getInstance().fragment
        this.shoppingFragment = ShoppingCartComponent.getInstance().fragment
        this.meFragment = MeComponent.getInstance().fragment
        // The array is first filled with homeFragment and then each slot is overwritten; slot
        // order sets which page each tab shows.
        val fragments = Array(4) { homeFragment!! }
        fragments[0] = homeFragment!!
        fragments[1] = foundFragment!!
        fragments[2] = shoppingFragment!!
        fragments[3] = meFragment!!
        // Spreads the array into the mutable list that BasePagerAdapter takes.
        val mList = arrayListOf(*fragments)
        val adapter = BasePagerAdapter(supportFragmentManager, mList)
        vp_module.setScrollState(false) //设置viewPager不可滑动
        vp_module.adapter = adapter
        // With only four pages, a limit of 4 keeps every page alive, so switching tabs does not
        // recreate fragments.
        vp_module.offscreenPageLimit = 4 //设置viewPager的缓存页数
        // Applies the index buffered by getBundle before the pager was set up.
        if (index != -1) vp_module.currentItem = index
    }

    /**
     * Returns early unless the popup state is "2"; a null indexPopup gives null != "2", so it also
     * returns.
     */
    fun initActivity(){
        if(Constant.indexPopup?.state != "2") {
            return
        }
        //每天最多展示1次
        val isShowTime = SPUtils.getInstance().init("syledor_user").getLong("last_show_activity" +Constant.indexPopup?.id+ "_time", 0)
        // Start of today in ms. If the popup was last recorded yesterday at 22:00 it shows again;
        // if it was recorded today at 08:00 it does not.
        val stringToDate = TimeUtils.getStringToDate(TimeUtils.getTime("yyyy-MM-dd 00:00:00"), "yyyy-MM-dd 00:00:00")
        // The key includes the popup id, so a popup with a new id is not limited by the old
        // timestamp.
        if (isShowTime == 0L || isShowTime < stringToDate) {
            // Dismisses any popup already showing before it is replaced.
            mHomeActivityDialog?.let { if(mHomeActivityDialog != null){ mHomeActivityDialog?.getDialog()?.dismiss() }}
            mHomeActivityDialog = HomeActivityDialog(this@MainActivity).builder()!!.setActivityCover(Constant.indexPopup?.img.toString())!!
                    .setCancelable(false)!!
                    .setCanceledOnTouchOutside(false)!!
                    .setEvent(object : HomeActivityDialog.SelectorListener {
                        // Records the time, then routes by redirect_site: "1" opens redirect_url
                        // in the web page, "2" opens the points mall, "3" to "6" open the site
                        // page; other values only close the popup.
                        override fun ok() {
                            SPUtils.getInstance().init("syledor_user").saveValue("last_show_activity" + Constant.indexPopup?.id + "_time",
                                    System.currentTimeMillis())
                            if (Constant.indexPopup?.redirect_site == "1") {//外链
                                val activeInfo = Bundle()
                                activeInfo.putString("show_title", "")
                                activeInfo.putString("show_url", Constant.indexPopup?.redirect_url)
                                JumpRoutingUtils.jump(this@MainActivity, RoutingConfig.MODEL_APP, RoutingConfig.APP.ACTIVITY_SHOW_WEB, activeInfo)
                            } else if (Constant.indexPopup?.redirect_site == "2") {//积分
                                JumpRoutingUtils.jump(this@MainActivity, RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_INTEGRAL_MALL)
                            } else if (Constant.indexPopup?.redirect_site == "3" || Constant.indexPopup?.redirect_site == "4" || Constant.indexPopup?.redirect_site == "5" || Constant.indexPopup?.redirect_site == "6") {//专场
                                val site = Bundle()
                                site.putString("site", Constant.indexPopup?.redirect_site_name)
                                JumpRoutingUtils.jump(this@MainActivity, RoutingConfig.MODEL_HOME, RoutingConfig.HOME.ACTIVITY_SITE, site)
                            }
                        }

                        // Closing the popup also records the time, so it counts as that day's
                        // showing.
                        override fun cancel() {
                            SPUtils.getInstance().init("syledor_user").saveValue("last_show_activity" +Constant.indexPopup?.id+ "_time", System.currentTimeMillis())
                        }
                    })!!
            mHomeActivityDialog?.show()
        }
    }

    //退出登录回调
    override fun logOut() {
        // Resets the guide flag and shows the banner again, reports the show event, then opens the
        // main screen and the phone-login screen on top of it, in that order.
        super.logOut()
        isShowGuide = false
        //退出登录展示注册引导
        rl_new_user_gift.visibility = View.VISIBLE
        //退出登录时上报注册引导展示统计
        val map = HashMap<String, String>()
        map["newuser_registerguide_show"] = "show"
        UmengUtils.uploadTag(this, "newuser_registerguide_show", map)
        JumpRoutingUtils.jump(this, RoutingConfig.MODEL_APP, RoutingConfig.APP.ACTIVITY_MAIN)
        JumpRoutingUtils.jump(this, RoutingConfig.MODEL_AUTHORIZATION, RoutingConfig.AUTHORIZATION.ACTIVITY_PHONE_NUMBER_LOGIN)
    }

    /**
     * 下载广告页图片，并缓存在本地
     */
    fun downAdvertisementResources() {
        // Runs on a plain thread because submit().get() blocks. Only the first flashPage entry is
        // fetched, and its source data goes to Glide's disk cache; any exception ends the thread
        // with nothing cached.
        Thread(Runnable {
            try {
                if (Constant.flashPage.isNotEmpty()){
                    val img = Constant.flashPage[0].img
                    val preload = Glide.with(this)
                        .downloadOnly()
                        .load(img)
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .submit()
                    // Blocks until the download to the disk cache finishes or fails.
                    val file = preload.get()
                }
            } catch (e: Exception) {
            }
        }).start()
    }

    /**
     * 广告页点击跳转
     */
    fun dvertisementJump(){
        // Uses only the first flashPage entry. A "1" link opens the web page even for logged-out
        // users; "2" (points) and "3" to "6" (site) need login, and logged-out users get nothing
        // for them.
        if(Constant.flashPage.isNotEmpty()) {
            if(Constant.flashPage[0].redirect_site == "1"){//外链
                val site = Bundle()
                site.putString("show_title","")
                site.putString("show_url",Constant.flashPage[0].redirect_url)
                JumpRoutingUtils.jump(this, RoutingConfig.MODEL_APP, RoutingConfig.APP.ACTIVITY_SHOW_WEB,site)
            }else if(UserProvider.getInstance().isLogin()){
                if(Constant.flashPage[0].redirect_site == "2"){//积分
                    JumpRoutingUtils.jump(this, RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_INTEGRAL_MALL)
                }else if(Constant.flashPage[0].redirect_site == "3" || Constant.flashPage[0].redirect_site == "4" || Constant.flashPage[0].redirect_site == "5" || Constant.flashPage[0].redirect_site == "6"){//专场
                    val site = Bundle()
                    site.putString("site",Constant.flashPage[0].redirect_site_name)
                    JumpRoutingUtils.jump(this, RoutingConfig.MODEL_HOME, RoutingConfig.HOME.ACTIVITY_SITE,site)
                }
            }
        }
    }

    /**
     * Close the pop-up window to register the gift bag
     *
     * @param view view
     */
    fun offNewUserGift(view: View) {
        // Runs the base class's fast-click check on the tapped view.
        fastClickChecked(view)
        // Keeps onResume from showing the banner again while the user stays logged out.
        isShowGuide = true
        rl_new_user_gift.visibility = View.GONE
    }

    /**
     * When the user presses the back button twice, exit the program
     */
    override fun onBackPressed() {
        // A second press inside TIME_EXIT exits through super; otherwise a toast is shown and the
        // time of this press is stored.
        if (mBackPressed + TIME_EXIT > System.currentTimeMillis()) {
            super.onBackPressed()
            return
        } else Toaster.showCenter("再点击一次返回退出程序")
        mBackPressed = System.currentTimeMillis()
    }

    @Subscribe
    fun onLoginEvent(event: LoginEvent) {
        // Persists that a login has happened, then, for new users only (is_new == 1), fetches the
        // new-user coupon; userInfo is non-null asserted.
        SPUtils.getInstance().init("syledor_user").saveValue("is_exist_login", true)
        if (userInfo!!.is_new == 1) {
            // Loading is hidden on every path: after the response, when the image target is
            // cleared or ready, and on error.
            showLoading()
            userModel?.getCouponInfoForUserNew({ data ->
                hiddenLoading()
                if (data != null) {
                    if (!data.img.isNullOrEmpty()) {
                        // Loads the coupon image first; the bonus dialog opens only after it is
                        // ready and uses the drawable as its content.
                        Glide.with(this@MainActivity).load(data.img).into(object : CustomTarget<Drawable>() {
                            override fun onLoadCleared(placeholder: Drawable?) {
                                hiddenLoading()
                            }
                            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                                hiddenLoading()
                                //新人专享红包弹框
                                NewUserBonusDialog(this@MainActivity).builder()!!
                                        .setCancelable(false)!!
                                        .setCanceledOnTouchOutside(false)!!
                                        .setContent(resource)!!
                                        .setEvent(object : NewUserBonusDialog.SelectorListener{
                                            // Opens the coupons page from the bonus dialog.
                                            override fun toGifts() {
                                                JumpRoutingUtils.jump(this@MainActivity, RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_COUPONS)
                                            }

                                        })!!.show()
                            }
                        })
                    }
                }
            }, { _, msg: String ->
                Toaster.showCenter(msg)
                hiddenLoading()
            }) //登录领取新人礼包
        }
    }

    @Subscribe
    fun toWeChatCustomer(event: WeChatCustomerEvent) {
        // Fetches the enterprise chat config, then builds the API with its appid; the
        // customer-service request is sent only when the installed client's supported API level
        // reaches the threshold, and otherwise nothing happens.
        userModel?.qyWechatConfigure({ bean ->
            if (bean != null) {
                val api = WXAPIFactory.createWXAPI(this@MainActivity, bean.appid)
                if (api.getWXAppSupportAPI() >= 671090490) { //微信客服会话所需的最低微信版本
                    val req = WXOpenCustomerServiceChat.Req()
                    req.corpId = bean.corp_id
                    req.url = bean.temp_chat_url
                    api.sendReq(req)
                }
            }
        })
    }

    @Subscribe
    fun onUpdateLeaderboardEvent(updateLeaderboardEvent: UpdateLeaderboardEvent) {
        // Moves the pager to position 1 (the found tab).
        vp_module.currentItem = 1
    }

    //微件事件监听
    @Subscribe
    fun onUpdateWidget(event: UpdateWidgetEvent) {
        // Type 1 rebuilds the shortcut widget; every other type rebuilds the search widget, whose
        // callback also passes a bundle through.
        if (event.type == 1) {
            val rv: RemoteViews = WidgetConstant.getViews(this, { context, type ->
                getOpenPendingIntent(context, type,)
            })
            AppWidgetManager.getInstance(this).updateAppWidget(ComponentName(this, ShortcutFunctionWidget::class.java), rv)
        } else {
            val rv: RemoteViews = WidgetConstant.getSearchViews(this, { context, type, bundle ->
                getOpenPendingIntent(context, type,bundle)
            })
            AppWidgetManager.getInstance(this).updateAppWidget(ComponentName(this, SearchWidget::class.java), rv)
        }


    }

    /**
     * Returns null when position is null. The position is the request code, so each position gets
     * its own PendingIntent. With FLAG_UPDATE_CURRENT, another call with the same position
     * replaces the extras of the existing one; for example, two search intents for 101 with
     * different bundles end up holding the later bundle.
     */
    private fun getOpenPendingIntent(context: Context, position: Int?,bundle: Bundle? = null): PendingIntent? {
        var pendingIntent: PendingIntent? = null
        if(position != null){
            var requestCode: Int
            val splashIntent = Intent()
            splashIntent.setClass(context, SplashActivity::class.java)
            // SplashActivity receives the widget origin, the position as jump_state and, when
            // given, the nested jump_bundle.
            splashIntent.putExtra("jump_type", "widget")
            splashIntent.putExtra("jump_state", position)
            requestCode = position
            if(bundle != null){
                splashIntent.putExtra("jump_bundle", bundle)
            }
            var flag = PendingIntent.FLAG_UPDATE_CURRENT
            // From Android 12 every PendingIntent must declare its mutability. On those versions
            // FLAG_IMMUTABLE is combined with FLAG_UPDATE_CURRENT.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                flag = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            }
            // Opens SplashActivity, not this activity, when the widget is tapped.
            pendingIntent = PendingIntent.getActivity(context, requestCode, splashIntent, flag)
        }


        return pendingIntent
    }

    override fun onResume() {
        super.onResume()
        // Posts both widget updates each time the activity resumes, and again in onPause.
        postEvent(UpdateWidgetEvent(1))//更新微件
        postEvent(UpdateWidgetEvent(2))//更新微件
        if (UserProvider.getInstance().isLogin()) {//用户登录状态
            // Logged-in users never see the guide banner.
            rl_new_user_gift.visibility = View.GONE
            initActivity()
        }else{
            // While the banner stays unclosed, every resume reports another show event; both
            // branches then call initActivity.
            if (!isShowGuide){//是否手动关闭展示注册引导
                rl_new_user_gift.visibility = View.VISIBLE
                //上报注册引导展示统计
                val map = HashMap<String, String>()
                map["newuser_registerguide_show"] = "show"
                UmengUtils.uploadTag(this, "newuser_registerguide_show", map)
            }
            initActivity()
        }
    }

    override fun onPause() {
        super.onPause()
        postEvent(UpdateWidgetEvent(1))//更新微件
        postEvent(UpdateWidgetEvent(2))//更新微件
    }

    /**
     * Sends the link as {"keyword": link} to search type "all". Only the productDetails and
     * request result types are handled; a failed request just runs initActivity.
     */
    private fun identification(link: String, isShowDialog: Boolean) {
        val map = HashMap<String, Any>()
        map["keyword"] = link
        val json = JSONObject(map as Map<String, String>)

        homeModel?.getSearchLink(json.toString(), "all", { data ->
            val bean = data as SearchContentBean
            // A product result opens goods details, behind a LinkReadDialog when isShowDialog is
            // true and directly otherwise, tagged with a fixed source label.
            if (bean.dataType == "productDetails") {
                if (isShowDialog){
                    // Dismisses the previous link dialog before creating a new one.
                    showLinkReadDialog?.let { if(showLinkReadDialog != null){ showLinkReadDialog?.dialog?.dismiss() }}
                    showLinkReadDialog = LinkReadDialog(this@MainActivity)
                            .builder()!!
                            .setCancelable(true)!!
                            .setCanceledOnTouchOutside(true)!!
                            .setLink(link)!!
                            .setEvent(object : LinkReadDialog.SelectorListener{
                                override fun cancel() {

                                }

                                override fun detail() {
                                    val detail = Bundle()
                                    detail.putString("goods_id", bean.productDetails?.id)
                                    detail.putString("goods_site", bean.productDetails?.site)
                                    detail.putString("source", "贴链接")
                                    JumpRoutingUtils.jump(this@MainActivity, RoutingConfig.MODEL_HOME, RoutingConfig.HOME.ACTIVITY_GOODS_DETAILS, detail)

                                }

                            })!!
                    showLinkReadDialog?.show()
                    // initActivity runs right after the link dialog is shown, so the daily popup
                    // can appear with it.
                    initActivity()
                }else {
                    val bundle = Bundle()
                    bundle.putString("goods_id", bean.productDetails?.id)
                    bundle.putString("goods_site", bean.productDetails?.site)
                    bundle.putString("source", "贴链接")
                    JumpRoutingUtils.jump(
                        this@MainActivity,
                        RoutingConfig.MODEL_HOME,
                        RoutingConfig.HOME.ACTIVITY_GOODS_DETAILS,
                        bundle
                    )
                }
            } else if (bean.dataType == "request") {
                if (isShowDialog){
                    showLinkReadDialog?.let { if(showLinkReadDialog != null){ showLinkReadDialog?.dialog?.dismiss() }}
                    showLinkReadDialog = LinkReadDialog(this@MainActivity)
                            .builder()!!
                            .setCancelable(true)!!
                            .setCanceledOnTouchOutside(true)!!
                            .setLink(link)!!
                            .setEvent(object : LinkReadDialog.SelectorListener{
                                override fun cancel() {

                                }

                                override fun detail() {
                                    val bundle = Bundle()
                                    bundle.putSerializable("request",bean.request)
                                    bundle.putString("activity_type", "search")
                                    JumpRoutingUtils.jump(this@MainActivity, RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_LADING_BUY, bundle)
                                }

                            })!!
                    showLinkReadDialog?.show()
                    initActivity()
                }else {
                    val bundle = Bundle()
                    bundle.putSerializable("request", bean.request)
                    bundle.putString("activity_type", "search")
                    JumpRoutingUtils.jump(
                        this@MainActivity,
                        RoutingConfig.MODEL_ME,
                        RoutingConfig.ME.ACTIVITY_LADING_BUY,
                        bundle
                    )
                }
            }

        }, { _, _ ->
            initActivity()
        })
    }

    /**
     * Builds the gift-tip dialog once and reuses it; each tap reports the guide-click and
     * red-packet-show tags before showing it.
     */
    fun toLogin(view: View) {
        fastClickChecked(view)
        if (newUserGiftTipDialog == null) {
            newUserGiftTipDialog = NewUserGiftTipDialog(this)
                    .builder()!!
                    .setCancelable(false)!!
                    .setCanceledOnTouchOutside(false)!!
                    .setEvent(object : NewUserGiftTipDialog.SelectorListener {
                        // Reports the red-packet click, then opens the phone-number login.
                        override fun login() {
                            //新人红包登录点击统计
                            val map = HashMap<String, String>()
                            map["newuser_redpacket_click"] = "show"
                            UmengUtils.uploadTag(this@MainActivity, "newuser_redpacket_click", map)
                            JumpRoutingUtils.jump(this@MainActivity, RoutingConfig.MODEL_AUTHORIZATION, RoutingConfig.AUTHORIZATION.ACTIVITY_PHONE_NUMBER_LOGIN)
                        }

                    })!!
        }

        val map = HashMap<String, String>()
        map["newuser_registerguide_click"] = "click"
        UmengUtils.uploadTag(this, "newuser_registerguide_click", map)
        //新人红包弹框展示统计
        val redPacketMap = HashMap<String, String>()
        redPacketMap["newuser_redpacket_show"] = "show"
        UmengUtils.uploadTag(this, "newuser_redpacket_show", redPacketMap)
        newUserGiftTipDialog!!.show()
    }

}
