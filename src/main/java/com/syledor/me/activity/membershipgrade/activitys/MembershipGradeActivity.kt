/*
 * Shows the member's level cards in a banner and, for whichever card is selected, paints a
 * gradient background and lists that level's benefits, alongside the user's avatar, name, points
 * and a level-specific welcome tip. initView loads six card backgrounds, offsets the title bar
 * below the status bar, builds the banner through setupViewPager and sets up the non-scrolling
 * benefits list. initData then fetches the level info, builds one MembershipGradeBean per level
 * from the same index into gradeBgColor and gradeBgImg, refreshes the banner and jumps to the
 * user's current level. The page-change callback reads list and gradeBgColor by page position, so
 * both must stay index-aligned with the banner pages. initData reads gradeBgImg and mViewPager,
 * which initView fills, so initView must already have run.
 */
package com.syledor.me.activity.membershipgrade.activitys

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.gyf.immersionbar.ImmersionBar
import com.syledor.app_base.dialog.provider.DialogProvider
import com.syledor.app_base.model.UserModel
import com.syledor.app_base.provider.UserProvider
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_base.view.radiu.RadiusImageView
import com.syledor.app_base.view.radiu.RadiusLinearLayout
import com.syledor.app_base.view.radiu.RadiusTextView
import com.syledor.me.JumpRoutingUtils
import com.syledor.me.R
import com.syledor.me.activity.membershipgrade.adapter.MembershipGradeAdapter
import com.syledor.me.activity.membershipgrade.adapter.MembershipGradeRightAdapter
import com.syledor.me.activity.membershipgrade.bean.MembershipGradeBean
import com.syledor.me.activity.membershipgrade.view.GradientLinearLayout
import com.syledor.me.databinding.ActivityMembershipGradeBinding
import com.zhpan.bannerview.BannerViewPager

class MembershipGradeActivity : BaseMvvmActivity() {

    private lateinit var binding: ActivityMembershipGradeBinding

    /**
     * Holds the benefits list shown under the banner; its rows are replaced with the selected
     * level's equity on every page change.
     */
    private var adapter: MembershipGradeRightAdapter? = null

    /**
     * Assigned in setupViewPager; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mViewPager: BannerViewPager<MembershipGradeBean>

    //渐变色,颜色使用逗号分割
    private var gradeBgColor = arrayListOf(
        "#D8DEE0,#9DB7C3",
        "#E3F0DF,#8ABE9A",
        "#EBDFF0,#929CC0",
        "#FFBD7F,#FF6A5B",
        "#EFD0FD,#8C78C4",
        "#DD8464,#E6CFCF"
    )

    //背景图
    private var gradeBgImg = ArrayList<Drawable>()

    //数据
    private var list = ArrayList<MembershipGradeBean>()

    /**
     * Filled from the level response in initData and shown as-is in tv_my_integral.
     */
    private var currentUsablePoints = ""

    /**
     * Compared with the exact string "0" to hide the expiring label, so a value such as "00" or an
     * empty string still shows it.
     */
    private var expiringSoonPoints = ""

    /**
     * Uses a white navigation bar with dark icons and a dark status-bar font.
     */
    override fun setBar() {
        ImmersionBar.with(this)
            .navigationBarColor(R.color.color_ffffff)
            .navigationBarDarkIcon(true)
            .statusBarDarkFont(true).init()
    }

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_membership_grade
        )
        // Hands the activity to the layout binding as its activity variable.
        binding.setActivity(this)
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        // initData and the welfare click handler reach the model only through safe calls, so if
        // this is null those requests simply do nothing.
        userModel = UserModel()
    }

    override fun setUserInfo() {
        super.setUserInfo()
        // Runs only for a logged-in user whose info is loaded; otherwise the avatar and name views
        // keep their layout defaults.
        if (UserProvider.instance.isLogin() && mUserInfo != null) {

            // A null or empty head_url falls back to the bundled default avatar; both branches
            // crop the image to a circle.
            if (mUserInfo?.head_url.isNullOrEmpty()) {
                Glide
                    .with(this)
                    .load(R.mipmap.icon_default_avatar)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .into(findViewById<RadiusImageView>(R.id.rimg_avatar))

            } else {
                Glide
                    .with(this)
                    .load(mUserInfo?.head_url)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .into(findViewById<RadiusImageView>(R.id.rimg_avatar))
            }

            // An empty or null name leaves the existing text untouched, rather than clearing it.
            if (!mUserInfo?.name.isNullOrEmpty()) {
                findViewById<TextView>(R.id.tv_name).text =
                    mUserInfo?.name
            }
        }

    }

    override fun initData() {
        super.initData()
        userModel?.getMemberLevel {
            it?.let { info ->
                //添加会员等级Bg和会员等级数据实体
                for (index in 0 until info.levels.size) {
                    // Pairs level i with colour pair i and card image i; both lists hold six
                    // entries, so a response with more than six levels throws
                    // IndexOutOfBoundsException here.
                    list.add(
                        MembershipGradeBean(
                            gradeBgColor[index],
                            gradeBgImg[index],
                            info.levels[index],
                            info.cycleDescriptionInfo,
                            info.obtainedUpgradePoints,
                            info.nextLevelsStillNeedPoints
                        )
                    )
                }
                // The jump to the current level runs 20 ms after the refresh, and the banner is
                // made visible 50 ms after that, so at least 70 ms pass between new data and the
                // banner showing.
                mViewPager.refreshData(list)
                findViewById<BannerViewPager<MembershipGradeBean>>(R.id.banner_grade).postDelayed({
                    mViewPager.setCurrentItem(info.currentLevelPosition)
                    findViewById<BannerViewPager<MembershipGradeBean>>(R.id.banner_grade).postDelayed({
                        findViewById<BannerViewPager<MembershipGradeBean>>(R.id.banner_grade).visibility =
                            View.VISIBLE
                    }, 50)
                }, 20)
                currentUsablePoints = info.currentUsablePoints
                expiringSoonPoints = info.expiringSoonPoints
                findViewById<TextView>(R.id.tv_my_integral).text =
                    currentUsablePoints
                if (expiringSoonPoints == "0") {
                    findViewById<RadiusTextView>(R.id.rtv_expiring_integral).visibility =
                        View.GONE
                } else {
                    findViewById<RadiusTextView>(R.id.rtv_expiring_integral).visibility =
                        View.VISIBLE
                }
                // The text is set even when the label is hidden, e.g. "120即将过期" for
                // expiringSoonPoints = "120".
                findViewById<RadiusTextView>(R.id.rtv_expiring_integral).text =
                    "${expiringSoonPoints}即将过期"
                var title = ""
                var icon: Drawable? = null
                // Positions 0 to 5 each pick a badge and a title; any other position falls back to
                // badge 0 and a placeholder title. Every title ends in a space so that appending
                // the user name reads as two words.
                when (info.currentLevelPosition) {
                    0 -> {
                        icon = getDrawable(R.mipmap.icon_membership_badge_0)
                        title = "尊贵的布喵 "
                    }
                    1 -> {
                        icon = getDrawable(R.mipmap.icon_membership_badge_1)
                        title = "尊贵的青铜喵 "
                    }
                    2 -> {
                        icon = getDrawable(R.mipmap.icon_membership_badge_2)
                        title = "尊贵的白银喵 "
                    }
                    3 -> {
                        icon = getDrawable(R.mipmap.icon_membership_badge_3)
                        title = "尊贵的黄金喵 "
                    }
                    4 -> {
                        icon = getDrawable(R.mipmap.icon_membership_badge_4)
                        title = "尊贵的钻石喵 "
                    }
                    5 -> {
                        icon = getDrawable(R.mipmap.icon_membership_badge_5)
                        title = "尊贵的黑金喵 "
                    }
                    else -> {
                        icon = getDrawable(R.mipmap.icon_membership_badge_0)
                        title = "????"
                    }
                }
                // INVISIBLE, not GONE, keeps the tip's space in the layout when there is no name
                // to greet.
                if (mUserInfo == null || mUserInfo?.name.isNullOrEmpty()) {
                    findViewById<RadiusLinearLayout>(R.id.rtv_membership_welfare_tip).visibility =
                        View.INVISIBLE
                } else {
                    findViewById<RadiusLinearLayout>(R.id.rtv_membership_welfare_tip).visibility =
                        View.VISIBLE
                    //等级称号 + 用户名
                    findViewById<TextView>(R.id.tv_membership_welfare_tip).text =
                        (title + mUserInfo?.name)
                    findViewById<ImageView>(R.id.tv_membership_grade_icon).setImageDrawable(icon)
                    findViewById<TextView>(R.id.tv_membership_welfare).setOnClickListener {
                        // Positions 4 and 5 fetch a dedicated service link through
                        // qyWechatConfigure before opening the dialog; every other level uses
                        // addCustomerServiceLink from the level response. Both links are forced
                        // with !!, so a null link throws NullPointerException when tapped, and the
                        // dialog's callback does nothing.
                        if (info.currentLevelPosition == 4 || info.currentLevelPosition == 5) {
                            userModel?.qyWechatConfigure {
                                it?.let {
                                    DialogProvider.instance.showMembershipGradeCustomerServiceTipDialog(
                                        this,
                                        it.exclusive_service_url!!
                                    ) {

                                    }
                                }
                            }
                        } else {
                            DialogProvider.instance.showMembershipGradeCustomerServiceTipDialog(
                                this,
                                info.addCustomerServiceLink!!
                            ) {

                            }
                        }
                    }
                }

            }
        }
    }

    override fun initView() {

        // Card images are added in badge order 0 to 5, so index i here matches colour pair i in
        // gradeBgColor and level i in the response.
        gradeBgImg.add(getDrawable(R.mipmap.icon_membership_badge_card_0)!!)
        gradeBgImg.add(getDrawable(R.mipmap.icon_membership_badge_card_1)!!)
        gradeBgImg.add(getDrawable(R.mipmap.icon_membership_badge_card_2)!!)
        gradeBgImg.add(getDrawable(R.mipmap.icon_membership_badge_card_3)!!)
        gradeBgImg.add(getDrawable(R.mipmap.icon_membership_badge_card_4)!!)
        gradeBgImg.add(getDrawable(R.mipmap.icon_membership_badge_card_5)!!)

        //标题栏下移状态栏高度
        findViewById<RelativeLayout>(R.id.rl_bar).viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                // Layout passes can report height 0 before the bar is measured; the listener waits
                // for a non-zero height, removes itself so the margin is applied just once, then
                // pushes the bar down by statusBarHeight.
                override fun onGlobalLayout() {
                    if (findViewById<RelativeLayout>(R.id.rl_bar).height != 0) {
                        findViewById<RelativeLayout>(R.id.rl_bar).viewTreeObserver.removeOnGlobalLayoutListener(
                            this
                        )
                        // The cast requires rl_bar's parent to be a LinearLayout; any other parent
                        // throws ClassCastException.
                        val params =
                            findViewById<RelativeLayout>(R.id.rl_bar).layoutParams as LinearLayout.LayoutParams
                        params.setMargins(0, statusBarHeight, 0, 0)
                        findViewById<RelativeLayout>(R.id.rl_bar).layoutParams = params
                    }
                }
            })

        setupViewPager()
        // Assigned before initData supplies any pages, because onPageSelected dereferences it with
        // !!.
        adapter = MembershipGradeRightAdapter()
        //列表自身不滚动
        val rightLayoutManager = object : LinearLayoutManager(this) {
            // Returning false stops the list from scrolling on its own; with nested scrolling also
            // off, it moves with the surrounding page.
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        findViewById<RecyclerView>(R.id.rv_right).apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = rightLayoutManager
            adapter = this@MembershipGradeActivity.adapter
        }
    }

    private fun setupViewPager() {
        //初始化ViewPager
        mViewPager = findViewById<BannerViewPager<MembershipGradeBean>>(R.id.banner_grade)
        //设置adapter
        mViewPager.setAdapter(MembershipGradeAdapter())
            .setLifecycleRegistry(lifecycle)
            .apply {
                // With auto-play and looping both off, page positions equal list indices 0 to n-1,
                // which onPageSelected needs for list[position] and gradeBgColor[position].
                setAutoPlay(false)
                setCanLoop(false)

                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        // Splits the stored pair at the comma into start and end colours; for
                        // position 3, "#FFBD7F,#FF6A5B" gives #FFBD7F then #FF6A5B.
                        this@MembershipGradeActivity.findViewById<GradientLinearLayout>(R.id.gll_layout).setGradientColor(
                            Color.parseColor(
                                gradeBgColor[position].split(",")[0]
                            ), Color.parseColor(gradeBgColor[position].split(",")[1])
                        )
                        // Only a level whose buttonType is "addCustomerService" and whose
                        // levelStatus is not "3" shows rl_welfare; every other combination shows
                        // the rtv_welfare image instead.
                        if (list[position].memberLevel?.buttonType == "addCustomerService") {
                            if (list[position].memberLevel?.levelStatus != "3") {
                                this@MembershipGradeActivity.findViewById<ImageView>(R.id.rtv_welfare).visibility =
                                    View.GONE
                                this@MembershipGradeActivity.findViewById<RelativeLayout>(R.id.rl_welfare).visibility = View.VISIBLE
                            } else {
                                this@MembershipGradeActivity.findViewById<ImageView>(R.id.rtv_welfare).visibility =
                                    View.VISIBLE
                                this@MembershipGradeActivity.findViewById<RelativeLayout>(R.id.rl_welfare).visibility = View.GONE
                            }
                        } else {
                            this@MembershipGradeActivity.findViewById<ImageView>(R.id.rtv_welfare).visibility =
                                View.VISIBLE
                            this@MembershipGradeActivity.findViewById<RelativeLayout>(R.id.rl_welfare).visibility = View.GONE
                        }
                        // A null equity throws NullPointerException here; an empty one hides the
                        // list and shows the empty-benefits text, leaving the adapter's old rows
                        // in place.
                        if (list[position].memberLevel?.equity!!.size > 0) {
                            this@MembershipGradeActivity.findViewById<RecyclerView>(R.id.rv_right).visibility = View.VISIBLE
                            this@MembershipGradeActivity.findViewById<TextView>(R.id.rtv_empty_welfare).visibility = View.GONE
                            // setNewInstance swaps in this level's equity list wholesale instead
                            // of appending to it.
                            this@MembershipGradeActivity.adapter!!.setNewInstance(list[position].memberLevel?.equity)
                        } else {
                            this@MembershipGradeActivity.findViewById<RecyclerView>(R.id.rv_right).visibility = View.GONE
                            this@MembershipGradeActivity.findViewById<TextView>(R.id.rtv_empty_welfare).visibility = View.VISIBLE
                        }
                    }
                })
                setIndicatorVisibility(View.GONE)
                // Pages are spaced by dp_10 apart, and dp_18 is passed as the reveal width for
                // both sides.
                setPageMargin(resources.getDimensionPixelOffset(R.dimen.dp_10))
                setPageStyle(2)
                setRevealWidth(
                    resources.getDimensionPixelOffset(R.dimen.dp_18),
                    resources.getDimensionPixelOffset(R.dimen.dp_18)
                )
            }
            .create()
    }

    /**
     * Calls fastClickChecked with the tapped view, then routes to the integral mall screen of the
     * me module.
     */
    fun toExpiring(view: View) {
        fastClickChecked(view)
        JumpRoutingUtils.jump(
            this,
            RoutingConfig.MODEL_ME,
            RoutingConfig.ME.ACTIVITY_INTEGRAL_MALL
        )
    }

    /**
     * Calls fastClickChecked with the tapped view, then opens the integral details screen of the
     * me module.
     */
    fun toIntegralDetails(view: View) {
        fastClickChecked(view)
        JumpRoutingUtils.jump(
            this,
            RoutingConfig.MODEL_ME,
            RoutingConfig.ME.ACTIVITY_INTEGRAL_DETAILS
        )
    }

    fun toIntegralGuide(view: View) {
        fastClickChecked(view)
        // The web screen reads its address from the "show_url" extra, so that key must match what
        // ACTIVITY_SHOW_WEB expects.
        val bundle = Bundle().apply {
            putString("show_url", "http://guide.example/article/36")
        }
        JumpRoutingUtils.jump(
            this,
            RoutingConfig.MODEL_APP,
            RoutingConfig.APP.ACTIVITY_SHOW_WEB,
            bundle
        )
    }
}
