/*
 * A member-screen header that shows the signed-in user's avatar and name, a paged banner with dot
 * indicators, and a membership state block. Construction inflates the layout, attaches it and
 * fills the user fields from UserProvider, and it also keeps a reference to the banner pager.
 * initBanner configures that pager's adapter, lifecycle and click routing and calls create.
 * setBanner then supplies pages and rebuilds the dots. Dot selection is tracked through each
 * indicator's Boolean tag, which the page-change callback reads and updates. setVipState switches
 * the state icon and the visibility of the tips and button.
 */
package com.syledor.lib_auction.vip.views

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.view.children
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.syledor.app_base.http.bean.home.auction.AuctionBannerBean
import com.syledor.app_base.http.bean.home.auction.HasMemberBean
import com.syledor.app_base.provider.UserProvider
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.utils.Toaster
import com.syledor.app_base.view.radiu.RadiusImageView
import com.syledor.lib_auction.JumpRoutingUtils
import com.syledor.lib_auction.R
import com.syledor.lib_auction.adapter.AuctionBannerAdapter
import com.syledor.lib_auction.databinding.VipHeaderBinding
import com.zhpan.bannerview.BannerViewPager

class VipHeaderView(context: Context) : FrameLayout(context) {

    /**
     * Inflated without a parent, so the layout's children are reachable through this view's
     * findViewById only after init adds the root.
     */
    private val view = VipHeaderBinding.inflate(LayoutInflater.from(context))
    private var bannerVp: BannerViewPager<AuctionBannerBean>? = null

    init {
        // Must run before initView, because every lookup in initView goes through this view's
        // findViewById.
        addView(view.root)
        initView()
    }

    private fun initView() {
        // With no user info, the avatar and name keep whatever the layout defines.
        UserProvider.instance.getUserInfo()?.let {
            if (!it.head_url.isNullOrEmpty()) {
                Glide.with(this)
                    .load(it.head_url)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .into(findViewById<RadiusImageView>(R.id.rimg_user_avatar))
            } else {
                // Falls back to the bundled default avatar, with the same circle crop, when
                // head_url is null or empty.
                Glide.with(this)
                    .load(R.mipmap.icon_default_avatar)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .into(findViewById<RadiusImageView>(R.id.rimg_user_avatar))
            }
            // An empty or null name leaves the layout's text in place.
            if (!it.name.isNullOrEmpty()) {
                findViewById<TextView>(R.id.img_user_name).text = it.name
            }
        }
        // Kept as a field because initBanner, setBanner and the page callback all dereference it
        // with !!. They assume the layout contains bvp_vip_banner.
        bannerVp = findViewById(R.id.bvp_vip_banner)

    }


    /**
     * Hands the lifecycle to the banner and sets a 500 ms page scroll and 8 dp rounded corners. A
     * tapped page's jump_link goes into a Bundle under "show_url" and is routed to the APP
     * module's web screen.
     */
    fun initBanner(lifecycle: Lifecycle) {
        bannerVp!!.setAdapter(AuctionBannerAdapter()).setLifecycleRegistry(lifecycle)
            .setScrollDuration(500)
            .setRoundCorner(resources.getDimensionPixelSize(R.dimen.dp_8))
            .setOnPageClickListener { _, position ->
                val data = bannerVp!!.data[position]
                // The position comes from the click listener and indexes the pager's current data,
                // so the link always matches the page that was tapped.
                val bundle = Bundle()
                bundle.putString("show_url", data?.jump_link)
                JumpRoutingUtils.jump(
                    context,
                    RoutingConfig.MODEL_APP,
                    RoutingConfig.APP.ACTIVITY_SHOW_WEB,
                    bundle
                )
            }.create()
    }


    fun setBanner(list: MutableList<AuctionBannerBean>?) {
        // A non-empty list shows the banner and builds one dot per item, with the first dot marked
        // selected. For example, three items give three dots, and dot 0 has the selected image and
        // tag true.
        if (!list.isNullOrEmpty()) {
            findViewById<RelativeLayout>(R.id.rl_vip_banner).visibility = View.VISIBLE
            bannerVp!!.visibility = View.VISIBLE
            // Clearing first keeps the dot count equal to the new list size when setBanner is
            // called again.
            findViewById<LinearLayout>(R.id.ll_vip_banner_indicator).removeAllViews()
            list.forEach {
                val indicator = ImageView(context)
                indicator.setImageResource(R.drawable.icon_banner_uncheck_indicator)
                // The tag is the selection marker the page callback relies on; false means the dot
                // shows the unchecked image.
                indicator.tag = false
                findViewById<LinearLayout>(R.id.ll_vip_banner_indicator).addView(indicator)
            }
            val img = findViewById<LinearLayout>(R.id.ll_vip_banner_indicator).getChildAt(0)
            (img as ImageView).setImageResource(R.drawable.icon_banner_selected_indicator)
            img.tag = true

            // Moving from page 0 to page 2 sets dot 2 to selected and resets dot 0 because its tag
            // is true. Dot 1 is left alone.
            bannerVp!!.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // The tag marks which indicator is currently shown as selected
                    findViewById<LinearLayout>(R.id.ll_vip_banner_indicator).children.forEach {
                        // Dot indexes equal page positions because the dots were added in list
                        // order. Only the dot at position and any dot still tagged true are redrawn.
                        if (findViewById<LinearLayout>(R.id.ll_vip_banner_indicator).indexOfChild(
                                it
                            )
                            == position
                        ) {
                            (it as ImageView).setImageResource(R.drawable.icon_banner_selected_indicator)
                            it.tag = true
                        } else if (it.tag == true) {
                            (it as ImageView).setImageResource(R.drawable.icon_banner_uncheck_indicator)
                            it.tag = false
                        }
                    }
                }
            })
            // Data is pushed only after the dots exist, so page positions line up with dot
            // indexes.
            bannerVp!!.refreshData(list)
        } else {
            // A null or empty list is still passed to refreshData before the banner and its
            // container are hidden.
            bannerVp!!.refreshData(list)
            bannerVp!!.visibility = View.GONE
            findViewById<RelativeLayout>(R.id.rl_vip_banner).visibility = View.GONE
        }
    }


    /**
     * When is_open is true, the tips and the button are hidden. Otherwise they are shown, and
     * the button only shows a centred toast.
     */
    fun setVipState(bean: HasMemberBean) {
        // An open membership shows icon_vip_state_3, and a closed one shows icon_vip_state_1.
        if (bean.is_open) {
            findViewById<ImageView>(R.id.img_vip_state).setImageResource(R.mipmap.icon_vip_state_3)
            findViewById<TextView>(R.id.tv_vip_state_tip_1).visibility = View.GONE
            findViewById<TextView>(R.id.tv_vip_state_tip_2).visibility = View.GONE
            findViewById<TextView>(R.id.tv_liberal_vip).visibility = View.GONE

        } else {
            findViewById<ImageView>(R.id.img_vip_state).setImageResource(R.mipmap.icon_vip_state_1)
            findViewById<TextView>(R.id.tv_vip_state_tip_1).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_vip_state_tip_2).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_liberal_vip).visibility = View.VISIBLE
            // The click handler is attached only in the closed state.
            findViewById<TextView>(R.id.tv_liberal_vip).setOnClickListener {
                Toaster.showCenter("功能内测中，仅限受邀用户使用，敬请期待全面开放")
            }
        }
    }
}
