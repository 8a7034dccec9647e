/*
 * Points-mall screen that shows the member's usable points and badge, up to three featured
 * products, a tabbed pager of product lists built from server tags, and an optional reminder
 * banner. initData sends three independent requests through userModel, and each callback fills
 * only its own views. setGoods refills mTitleList and mList together, then attaches a new pager
 * adapter and a new indicator navigator that read from them, so the two lists must stay aligned by
 * index. Status-bar insets are added once in onResume, guarded by isAddBarHeight, while hiddenTip
 * sets the toolbar height to a fixed value.
 */
package com.syledor.me.activity.membershipgrade.activitys

import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.syledor.app_base.app.Constant
import com.syledor.app_base.dialog.provider.DialogProvider
import com.syledor.app_base.http.bean.me.member.IntegralProductBean
import com.syledor.app_base.http.bean.me.member.IntegralProductListTagBean
import com.syledor.app_base.http.bean.reminderInfoBean
import com.syledor.app_base.model.UserModel
import com.syledor.app_base.provider.UserProvider
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_base.ui.BaseMvvmFragment
import com.syledor.app_base.ui.adapter.BasePagerAdapter
import com.syledor.app_base.utils.LoadingImgUtil
import com.syledor.app_base.view.SwitchViewPager
import com.syledor.app_base.view.radiu.RadiusImageView
import com.syledor.app_base.view.radiu.RadiusRelativeLayout
import com.syledor.me.JumpRoutingUtils
import com.syledor.me.R
import com.syledor.me.activity.membershipgrade.fragment.GoodsFragment
import com.syledor.me.activity.membershipgrade.titles.IntegralPagerTitleView
import com.syledor.me.databinding.ActivityIntegralMallBinding
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import android.content.Context

class IntegralMallActivity : BaseMvvmActivity() {

    /**
     * Assigned in bindingLayout; because it is lateinit, any read before that call throws.
     */
    private lateinit var binding: ActivityIntegralMallBinding

    /**
     * Tab titles, where mTitleList[i] names the page mList[i]; the navigator adapter reads this
     * list at draw time, not at creation.
     */
    private val mTitleList: ArrayList<String> = ArrayList()
    /**
     * One GoodsFragment per tag, in tag order; it backs the pager adapter built in setGoods.
     */
    private val mList: ArrayList<BaseMvvmFragment> = ArrayList()

    private var adapter: BasePagerAdapter? = null

    /**
     * Set after onResume first adds the status-bar inset. That code uses += on the toolbar height,
     * so without this flag the toolbar would grow by one status-bar height on every resume.
     */
    private var isAddBarHeight = false

    /**
     * Builds the tab strip with 15dp padding on each side. Its count and titles come from
     * mTitleList, so it is only useful once setGoods has filled that list.
     */
    private fun getCommonNavigator(): CommonNavigator {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.rightPadding = resources.getDimensionPixelSize(R.dimen.dp_15)
        commonNavigator.leftPadding = resources.getDimensionPixelSize(R.dimen.dp_15)
        commonNavigator.setAdapter(object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTitleList.size
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView? {
                val simplePagerTitleView = IntegralPagerTitleView(context)
                simplePagerTitleView.textView.text = mTitleList[index]
                simplePagerTitleView.normalColor = Color.parseColor("#999999")
                simplePagerTitleView.selectedColor = Color.parseColor("#FFFFFF")
                simplePagerTitleView.setPadding(
                    resources.getDimensionPixelSize(R.dimen.dp_3),
                    0,
                    resources.getDimensionPixelSize(R.dimen.dp_3),
                    0
                )
                simplePagerTitleView.setOnClickListener {
                    // Tapping title i selects page i; the ViewPagerHelper binding in setGoods
                    // carries pager scrolling back to the strip.
                    findViewById<SwitchViewPager>(R.id.vp_goods).currentItem = index
                    val data = HashMap<String, Any>()
                    data["featureditem_name"] = mTitleList[index]
                }
                return simplePagerTitleView
            }

            // No indicator shape is drawn; the selected tab shows only through its title colour
            // changing from grey to white.
            override fun getIndicator(context: Context?): IPagerIndicator? {
                return null
            }
        })

        return commonNavigator
    }

    /**
     * Uses the reminder map cached in Constant when present. Otherwise it fetches the config
     * through homeModel, caches reminder_info, then shows the entry. If homeModel is null or the
     * config comes back null, the banner keeps its layout state. A key missing from the map passes
     * null and hides the banner.
     */
    private fun getReminderInfo(key: String) {
        if (Constant.reminderInfo == null) {
            homeModel?.getConfig {
                if (it != null) {
                    Constant.reminderInfo = it.reminder_info
                    setTipContent(Constant.reminderInfo!![key])
                }
            }
        } else {
            setTipContent(Constant.reminderInfo!![key])
        }
    }

    /**
     * Rebuilds both lists from the tags in the same order. For example, tags A(type 1) and B(type
     * 3) give titles [A, B] and fragments [GoodsFragment(1), GoodsFragment(3)].
     */
    private fun setGoods(list: List<IntegralProductListTagBean>) {
        mTitleList.clear()
        mList.clear()
        for (bean in list) {
            mTitleList.add(bean.name)
            mList.add(GoodsFragment(bean.type))
        }

        // The old adapter is detached before the new one is attached, so the pager never keeps a
        // reference to the previous fragment list.
        if (adapter != null) {
            adapter = null
            findViewById<SwitchViewPager>(R.id.vp_goods).adapter = null
        }
        adapter = BasePagerAdapter(supportFragmentManager, mList)
        findViewById<SwitchViewPager>(R.id.vp_goods).adapter = adapter
        // Keeps every page in memory once created; with 4 tags the limit is 4.
        findViewById<SwitchViewPager>(R.id.vp_goods).offscreenPageLimit = mList.size
        // A new navigator is created so the strip picks up the new title count.
        findViewById<MagicIndicator>(R.id.magic_indicator).navigator = getCommonNavigator()
        ViewPagerHelper.bind(
            findViewById<MagicIndicator>(R.id.magic_indicator),
            findViewById<SwitchViewPager>(R.id.vp_goods)
        )
    }

    /**
     * A null bean hides the banner. Otherwise the title plus an underlined suffix is parsed as
     * HTML, so any markup inside the title is also rendered.
     */
    private fun setTipContent(bean: reminderInfoBean?) {
        if (bean != null) {
            findViewById<RadiusRelativeLayout>(R.id.rrl_tip).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_tip).text =
                Html.fromHtml(bean.title + " <u>查看详情</u>")
            findViewById<RadiusRelativeLayout>(R.id.rrl_tip).setOnClickListener {
                fastClickChecked(it)
                // Type "2" shows the content text in a dialog. Any other type, including null,
                // treats the content as a URL and opens it in the web screen.
                if (bean.type == "2") {
                    DialogProvider.getInstance().showTipDialog(
                        this,
                        bean.content,
                        "确 认", "取 消",
                        false, true
                    ) { }
                } else {
                    val bundle = Bundle()
                    bundle.putString("show_url", bean.content)
                    JumpRoutingUtils.jump(
                        this,
                        RoutingConfig.MODEL_APP,
                        RoutingConfig.APP.ACTIVITY_SHOW_WEB,
                        bundle
                    )
                }
            }
        } else {
            findViewById<RadiusRelativeLayout>(R.id.rrl_tip).visibility = View.GONE
        }
    }

    override fun bindingLayout() {
        // setActivity exposes this activity to the layout as a binding variable.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_integral_mall)
        binding.lifecycleOwner = this
        binding.setActivity(this)
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        // initData calls userModel with safe calls, so if this is never set, all three requests
        // are silently skipped.
        userModel = UserModel()

    }

    /**
     * Hides the banner, then sets the toolbar height to exactly 44dp plus the status bar. Because
     * the height is assigned rather than added, repeated calls do not stack.
     */
    fun hiddenTip(view: View) {
        fastClickChecked(view)
        findViewById<RadiusRelativeLayout>(R.id.rrl_tip).visibility = View.GONE

        //设置标题栏控件高度
        val lpToolbar: FrameLayout.LayoutParams =
            findViewById<Toolbar>(R.id.toolbar).layoutParams as FrameLayout.LayoutParams
        lpToolbar.height = resources.getDimensionPixelSize(R.dimen.dp_44) + getStatusBarHeight()
        findViewById<Toolbar>(R.id.toolbar).layoutParams = lpToolbar
        findViewById<LinearLayout>(R.id.ll_bar).setPadding(0, getStatusBarHeight(), 0, 0)
    }

    override fun initData() {
        super.initData()
        // A level position from 1 to 5 selects the matching badge; any other value, including a
        // null response, shows badge 0. A null response also sets the points text to null.
        userModel?.getMemberLevel {
            findViewById<TextView>(R.id.tv_current_usable_points).text = it?.currentUsablePoints
            when (it?.currentLevelPosition) {
                1 -> findViewById<ImageView>(R.id.img_membership_badge).setImageResource(R.mipmap.icon_membership_badge_1)
                2 -> findViewById<ImageView>(R.id.img_membership_badge).setImageResource(R.mipmap.icon_membership_badge_2)
                3 -> findViewById<ImageView>(R.id.img_membership_badge).setImageResource(R.mipmap.icon_membership_badge_3)
                4 -> findViewById<ImageView>(R.id.img_membership_badge).setImageResource(R.mipmap.icon_membership_badge_4)
                5 -> findViewById<ImageView>(R.id.img_membership_badge).setImageResource(R.mipmap.icon_membership_badge_5)
                else -> findViewById<ImageView>(R.id.img_membership_badge).setImageResource(R.mipmap.icon_membership_badge_0)
            }
        }
        // Fills at most three fixed slots from the first results. With 2 results, slots 1 and 2
        // get an image, a title and a click handler, and slot 3 keeps its layout defaults with no
        // handler.
        userModel?.product("2", "", "1", "20") {
            if (it != null) {
                if (it.result.size > 0) {
                    LoadingImgUtil.loadImg(
                        this,
                        findViewById<RadiusImageView>(R.id.rimg_good_cover_1),
                        it.result[0].image
                    )
                    findViewById<TextView>(R.id.tv_good_title_1).text =
                        it.result[0].title
                    // The handler reads `it`, the captured response, and passes the product id to
                    // the detail screen.
                    findViewById<RadiusRelativeLayout>(R.id.rrl_hot_good_1).setOnClickListener { view ->
                        fastClickChecked(view)
                        val bundle = Bundle()
                        bundle.putString(
                            "integral_good_id",
                            it.result[0].id
                        )
                        JumpRoutingUtils.jump(
                            this,
                            RoutingConfig.MODEL_ME,
                            RoutingConfig.ME.ACTIVITY_INTEGRAL_GOOD_DETAILS,
                            bundle
                        )
                    }
                }
                if (it.result.size > 1) {
                    LoadingImgUtil.loadImg(
                        this,
                        findViewById<RadiusImageView>(R.id.rimg_good_cover_2),
                        it.result[1].image
                    )
                    findViewById<TextView>(R.id.tv_good_title_2).text =
                        it.result[1].title

                    findViewById<RadiusRelativeLayout>(R.id.rrl_hot_good_2).setOnClickListener { view ->
                        fastClickChecked(view)
                        val bundle = Bundle()
                        bundle.putString(
                            "integral_good_id",
                            it.result[1].id
                        )
                        JumpRoutingUtils.jump(
                            this,
                            RoutingConfig.MODEL_ME,
                            RoutingConfig.ME.ACTIVITY_INTEGRAL_GOOD_DETAILS,
                            bundle
                        )
                    }
                }
                if (it.result.size > 2) {
                    LoadingImgUtil.loadImg(
                        this,
                        findViewById<RadiusImageView>(R.id.rimg_good_cover_3),
                        it.result[2].image
                    )
                    findViewById<TextView>(R.id.tv_good_title_3).text =
                        it.result[2].title

                    findViewById<RadiusRelativeLayout>(R.id.rrl_hot_good_3).setOnClickListener { view ->
                        fastClickChecked(view)
                        val bundle = Bundle()
                        bundle.putString(
                            "integral_good_id",
                            it.result[2].id
                        )
                        JumpRoutingUtils.jump(
                            this,
                            RoutingConfig.MODEL_ME,
                            RoutingConfig.ME.ACTIVITY_INTEGRAL_GOOD_DETAILS,
                            bundle
                        )
                    }
                }
            }
        }

        // A null tag list leaves the pager unbuilt.
        userModel?.productTag {
            it?.let { list -> setGoods(list) }
        }
    }

    override fun initView() {
        // "19" is the key looked up in the reminder map.
        getReminderInfo("19")

        findViewById<AppBarLayout>(R.id.appbar).addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (appBarLayout.height - findViewById<Toolbar>(R.id.toolbar).height + verticalOffset >= 400) {
                findViewById<ImageView>(R.id.bar_bg).visibility = View.VISIBLE
            } else {
                findViewById<ImageView>(R.id.bar_bg).visibility = View.GONE
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Runs once. It adds the status-bar height to the toolbar, pads ll_bar by that height and
        // pushes the header down by the same amount. The flag is set last, so later resumes skip
        // this block.
        if (!isAddBarHeight) {
            //设置标题栏控件高度
            val lpToolbar: FrameLayout.LayoutParams =
                findViewById<Toolbar>(R.id.toolbar).layoutParams as FrameLayout.LayoutParams
            lpToolbar.height += getStatusBarHeight()
            findViewById<Toolbar>(R.id.toolbar).layoutParams = lpToolbar
            findViewById<LinearLayout>(R.id.ll_bar).setPadding(0, getStatusBarHeight(), 0, 0)

            val lpHeader: FrameLayout.LayoutParams =
                findViewById<RelativeLayout>(R.id.rl_header_layout).layoutParams as FrameLayout.LayoutParams
            lpHeader.setMargins(0, getStatusBarHeight(), 0, 0)
            findViewById<RelativeLayout>(R.id.rl_header_layout).layoutParams = lpHeader
            isAddBarHeight = true
        }
    }

    override fun setBar() {
        // White status bar with dark icons; fitsSystemWindows makes the root view account for the
        // bar.
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_ffffff)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .init()
    }

    override fun setUserInfo() {
        super.setUserInfo()
        // Only runs when the user is logged in and mUserInfo is set; otherwise the avatar and name
        // keep their layout defaults.
        if (UserProvider.getInstance().isLogin()) {
            if (mUserInfo != null) {
                // A null or empty head_url falls back to the bundled default avatar; both branches
                // apply a circle crop.
                if (mUserInfo!!.head_url?.isNotEmpty() == true) {
                    Glide
                        .with(this)
                        .load(mUserInfo!!.head_url)
                        .apply(RequestOptions.bitmapTransform(CircleCrop()))
                        .into(findViewById<RadiusImageView>(R.id.rimg_avatar))
                } else {
                    Glide
                        .with(this)
                        .load(R.mipmap.icon_default_avatar)
                        .apply(RequestOptions.bitmapTransform(CircleCrop()))
                        .into(findViewById<RadiusImageView>(R.id.rimg_avatar))
                }
                // The name is written only when it is non-empty, so an empty name leaves the
                // previous text.
                if (mUserInfo!!.name?.isNotEmpty() == true) {
                    findViewById<TextView>(R.id.tv_name).text = mUserInfo!!.name
                }
            }
        }
    }

    /**
     * Opens the hot-goods screen with no extras.
     */
    fun toHotGood(view: View) {
        fastClickChecked(view)
        JumpRoutingUtils.jump(
            this,
            RoutingConfig.MODEL_ME,
            RoutingConfig.ME.ACTIVITY_INTEGRAL_HOT_GOOD
        )
    }

    fun toRecord(view: View) {
        fastClickChecked(view)
        val bundle = Bundle()
        // The details screen receives "index" = 1 in its extras.
        bundle.putInt("index", 1)
        JumpRoutingUtils.jump(
            this,
            RoutingConfig.MODEL_ME,
            RoutingConfig.ME.ACTIVITY_INTEGRAL_DETAILS,
            bundle
        )
    }
}
