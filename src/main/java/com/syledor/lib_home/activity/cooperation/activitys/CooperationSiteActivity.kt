/*
 * Screen that fetches cooperation site data through HomeModel and fills two LinearLayout
 * containers with rounded image cards, one built from the bean's banner list and one from its imgs
 * list. bindingViewModel assigns homeModel and initData then requests the data; if homeModel is
 * still null at that point, the safe call skips the request. Each card's click routes through
 * JumpRoutingUtils either to a web page for the item's url or to a site screen keyed by its
 * site_id. Both containers are rebuilt from scratch on every result.
 */
package com.syledor.lib_home.activity.cooperation.activitys

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.syledor.app_base.http.bean.home.CooperationSiteBean
import com.syledor.app_base.http.bean.home.CooperationSiteInfoBean
import com.syledor.app_base.model.HomeModel
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_base.view.radiu.RadiusImageView
import com.syledor.lib_home.JumpRoutingUtils
import com.syledor.lib_home.R
import com.syledor.lib_home.databinding.CooperationSiteBinding

/**
 * 合作网站
 */
class CooperationSiteActivity : BaseMvvmActivity() {

    /**
     * Assigned in bindingLayout. Reading it before that throws, since it is lateinit.
     */
    private lateinit var binding : CooperationSiteBinding

    override fun bindingLayout() {
        // The findViewById lookups in setCooperationSiteInfo depend on this layout already being
        // the content view.
        binding = DataBindingUtil.setContentView(this, R.layout.cooperation_site)
        binding.setActivity(this)
    }

    override fun initView() {
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        homeModel = HomeModel()
    }

    override fun initData() {
        super.initData()
        // The callback's bean may be null. In that case nothing is changed and both containers
        // keep their layout defaults.
        homeModel?.businessProductBanner {
            it?.let { bean ->
                setCooperationSiteInfo(bean)
            }
        }
    }

    /**
     * 合作网站
     */
    private fun setCooperationSiteInfo(bean: CooperationSiteBean) {
        val banners = bean.banner
        // A null or empty banner list hides the whole container, so no empty strip is left on
        // screen.
        if(banners.isNullOrEmpty()){
            findViewById<LinearLayout>(R.id.ll_cooperation_site_banner).visibility = View.GONE
        }else{
            findViewById<LinearLayout>(R.id.ll_cooperation_site_banner).visibility = View.VISIBLE
            // Clearing first keeps a repeated result from stacking a second set of cards under the
            // first.
            findViewById<LinearLayout>(R.id.ll_cooperation_site_banner).removeAllViews()
            banners.forEach {
                val params: ViewGroup.MarginLayoutParams
                var imageView: View = getView(it)
                imageView.setOnClickListener { view ->
                    fastClickChecked(view)
                    // Routing rule: a null or empty site_id opens the web page with url under
                    // "show_url". Otherwise site_id and site_name go to a site screen. For
                    // example, site_id "128" opens the cooperation detail screen, while "7" opens
                    // ACTIVITY_SITE.
                    if (it.site_id.isNullOrEmpty()) {
                        val bundle = Bundle()
                        bundle.putString("show_url", it.url)
                        JumpRoutingUtils.jump(
                            this@CooperationSiteActivity,
                            RoutingConfig.MODEL_APP,
                            RoutingConfig.APP.ACTIVITY_SHOW_WEB,
                            bundle
                        )
                    } else {
                       val  bundle = Bundle()
                        bundle.putString("site_id", it.site_id)
                        bundle.putString("site", it.site_name)
                        JumpRoutingUtils.jump(
                            this@CooperationSiteActivity,
                            RoutingConfig.MODEL_HOME,
                            if (it.site_id == "128")
                                RoutingConfig.HOME.ACTIVITY_COOPERATION_SITE_DETAIL
                            else RoutingConfig.HOME.ACTIVITY_SITE,
                            bundle
                        )
                    }
                }
                findViewById<LinearLayout>(R.id.ll_cooperation_site_banner).addView(imageView)
                // The cast works only after addView. LinearLayout replaces the plain
                // ViewGroup.LayoutParams set in getView with its own margin-capable params.
                // Casting before adding would fail.
                params = imageView.layoutParams as ViewGroup.MarginLayoutParams
                // Top and bottom margins are both dp_7_5. LinearLayout does not collapse margins,
                // so two neighbouring cards end up 2 × dp_7_5 apart.
                params.setMargins(
                    0, resources.getDimensionPixelSize(R.dimen.dp_7_5), 0,
                    resources.getDimensionPixelSize(R.dimen.dp_7_5)
                )
                // Setting the params again makes the view re-layout with the new margins.
                imageView.layoutParams = params
            }
        }
        val imgs = bean.imgs
        // Same handling as the banner list, applied to the imgs container.
        if(imgs.isNullOrEmpty()){
            findViewById<LinearLayout>(R.id.ll_cooperation_site).visibility = View.GONE
        }else{
            findViewById<LinearLayout>(R.id.ll_cooperation_site).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_cooperation_site).removeAllViews()
            imgs.forEach {
                val params: ViewGroup.MarginLayoutParams
                var imageView: View = getView(it)
                // The click routing is identical to the banner cards, including the "128" detail
                // case.
                imageView.setOnClickListener { view ->
                    fastClickChecked(view)
                    if (it.site_id.isNullOrEmpty()) {
                        val bundle = Bundle()
                        bundle.putString("show_url", it.url)
                        JumpRoutingUtils.jump(
                            this@CooperationSiteActivity,
                            RoutingConfig.MODEL_APP,
                            RoutingConfig.APP.ACTIVITY_SHOW_WEB,
                            bundle
                        )
                    } else {
                        val  bundle = Bundle()
                        bundle.putString("site_id", it.site_id)
                        bundle.putString("site", it.site_name)

                        JumpRoutingUtils.jump(
                            this@CooperationSiteActivity,
                            RoutingConfig.MODEL_HOME,
                            if (it.site_id == "128")
                                RoutingConfig.HOME.ACTIVITY_COOPERATION_SITE_DETAIL
                            else RoutingConfig.HOME.ACTIVITY_SITE,
                            bundle
                        )
                    }
                }
                findViewById<LinearLayout>(R.id.ll_cooperation_site).addView(imageView)
                params = imageView.layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(
                    0, resources.getDimensionPixelSize(R.dimen.dp_7_5), 0,
                    resources.getDimensionPixelSize(R.dimen.dp_7_5)
                )
                imageView.layoutParams = params
            }
        }
    }

    /**
     * 创建合作网站图片
     */
    private fun getView(bean: CooperationSiteInfoBean): View {
        val radiusImageView = RadiusImageView(this@CooperationSiteActivity)
        // Each card has a fixed size of dp_345 by dp_120. These plain params are swapped for
        // LinearLayout params once the card is added.
        radiusImageView.layoutParams = ViewGroup.LayoutParams(resources.getDimensionPixelSize(R.dimen.dp_345),
            resources.getDimensionPixelSize(R.dimen.dp_120))
        radiusImageView.setCornerRadius(8.3f)
        // The request is tied to the activity's lifecycle. With no placeholder set, the card stays
        // blank until the image loads, and stays blank if the load fails.
        Glide.with(this@CooperationSiteActivity).load(
            bean.img
        ).into(radiusImageView)
        return radiusImageView
    }
}
