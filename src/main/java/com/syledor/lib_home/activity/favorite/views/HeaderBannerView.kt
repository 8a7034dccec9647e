/*
 * Header view for the favorite page that inflates header_banner and wraps an image carousel of
 * FavoriteBannerBean pages. The carousel is set up once in the constructor, but only when the view
 * is created with a BaseMvvmActivity context, because that activity's lifecycle is handed to the
 * pager. Callers then pass a background choice, the banner list and a click callback through
 * setData, which can be called again to replace all three.
 */
package com.syledor.lib_home.activity.favorite.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.syledor.app_base.http.bean.home.FavoriteBannerBean
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.lib_home.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import com.zhpan.bannerview.BannerViewPager

class HeaderBannerView(context: Context) : FrameLayout(context) {

    /**
     * Stays null for any other context; setBanner is then skipped, so the pager never gets an
     * adapter or a create() call.
     */
    private var activity: BaseMvvmActivity? = null
    private var bannerVp: BannerViewPager<FavoriteBannerBean>? = null


    init {
        if (context is BaseMvvmActivity) {
            activity = context
        }
        LayoutInflater.from(context).inflate(R.layout.header_banner, this)
        initView()

    }

    private fun initView() {
        bannerVp = findViewById(R.id.bvp_header_banner)
        if (activity != null) {
            setBanner()
        }
    }


    private fun setBanner() {
        // Every setting is chained before create(), which ends the chain, and all sizes come from
        // the dp_4 and dp_8 dimensions in pixels.
        bannerVp!!
            .setLifecycleRegistry(activity!!.lifecycle)
            .setAdapter(object : BaseBannerAdapter<FavoriteBannerBean>() {
                override fun bindData(
                    holder: BaseViewHolder<FavoriteBannerBean>,
                    bean: FavoriteBannerBean?,
                    position: Int,
                    pageSize: Int
                ) {
                    // The bean is nullable here, so a null bean passes a null image to Glide.
                    Glide.with(holder.itemView.context).load(bean?.img).into(holder.itemView.findViewById<ImageView>(R.id.rimg_banner_favorite))
                }

                override fun getLayoutId(viewType: Int): Int {
                    return R.layout.favorite_banner_view
                }
            })

            .setIndicatorVisibility(View.VISIBLE)
            .setIndicatorSliderColor(
                ContextCompat.getColor(context, R.color.color_33ffffff), ContextCompat.getColor(context, R.color.color_ffffff)
            )
            .setIndicatorSliderRadius(resources.getDimensionPixelOffset(R.dimen.dp_4))
            .setIndicatorSliderGap(resources.getDimensionPixelOffset(R.dimen.dp_4))
            .setIndicatorHeight(resources.getDimensionPixelOffset(R.dimen.dp_4))
            .setIndicatorSliderWidth(resources.getDimensionPixelOffset(R.dimen.dp_4), resources.getDimensionPixelOffset(R.dimen.dp_8))
            .create()
    }


    fun setData(type: Int, list: ArrayList<FavoriteBannerBean>, click: (view: View, item: FavoriteBannerBean) -> Unit) {

        // Type 1 picks the first header background, and every other value picks the second.
        if (type == 1) {
            findViewById<ImageView>(R.id.img_header_bg).setImageResource(R.mipmap.icon_header_bg_body_2)
        } else {
            findViewById<ImageView>(R.id.img_header_bg).setImageResource(R.mipmap.icon_header_bg_girls_2)

        }
        bannerVp?.refreshData(list)
        // The listener is replaced on each call and indexes into the list passed to that call, so
        // a click maps to the data that refreshData has just received.
        bannerVp?.setOnPageClickListener { view, position ->
            click(view, list[position])
        }
    }

}
