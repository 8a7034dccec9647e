/*
 * Displays a swipeable banner of FansSectionChildInfoBean images with a row of dot indicators
 * beneath it. The banner is bound to the hosting activity's lifecycle and given an adapter only
 * when the context is a BaseMvvmActivity; each page loads the item's img with Glide. setData
 * rebuilds one dot per item, marks the first as selected, keeps the dots in step with the selected
 * page through a page-change callback, and forwards page clicks together with the matching item.
 * Each dot's tag holds whether it currently shows the selected drawable.
 */
package com.syledor.lib_home.activity.starchaser.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.view.children
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.syledor.app_base.http.bean.home.FansSectionChildInfoBean
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.lib_home.R
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

import kotlinx.android.synthetic.main.header_starchaser_banner.view.*

class HeaderStarchaserBannerView(context: Context) : FrameLayout(context) {
    private var activity: BaseMvvmActivity? = null
    private var bannerVp: BannerViewPager<FansSectionChildInfoBean>? = null

    init {
        // Other contexts leave activity null, which makes initView skip the banner setup entirely.
        if (context is BaseMvvmActivity) {
            activity = context
        }
        LayoutInflater.from(context).inflate(R.layout.header_starchaser_banner, this)
        initView()
    }

    private fun initView() {
        bannerVp = findViewById(R.id.bvp_header_banner)
        if (activity != null) {
            setBanner()
        }
    }


    private fun setBanner() {
        // The adapter and lifecycle must be set before create() builds the banner; binding the
        // activity lifecycle lets the banner follow its start and stop.
        bannerVp!!.setLifecycleRegistry(activity!!.lifecycle)!!.setAdapter(object :
            BaseBannerAdapter<FansSectionChildInfoBean>() {
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.starchaser_banner_view
            }

            override fun bindData(
                holder: BaseViewHolder<FansSectionChildInfoBean>,
                data: FansSectionChildInfoBean?,
                position: Int,
                pageSize: Int
            ) {
                // data is nullable here, in which case Glide is handed a null model.
                Glide.with(holder.itemView.context)
                    .load(data?.img)
                    .into(holder.itemView.findViewById<ImageView>(R.id.rimg_banner_starchaser))
            }
        }).create()
    }

    fun setData(list: ArrayList<FansSectionChildInfoBean>, click: (v: View, item: FansSectionChildInfoBean) -> Unit) {
        // Clearing first keeps repeated setData calls from piling up dots from earlier lists.
        ll_header_banner_indicator.removeAllViews()
        for (i in list) {
            ImageView(activity).apply {
                setImageResource(R.drawable.icon_banner_uncheck_indicator)
                tag = false
                this@HeaderStarchaserBannerView.ll_header_banner_indicator.addView(this)
            }
        }

        (ll_header_banner_indicator.getChildAt(0) as ImageView).apply {
            setImageResource(R.drawable.icon_banner_selected_indicator)
            tag = true
        }

        bannerVp!!.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                ll_header_banner_indicator.children.forEach {
                    // Page position and dot index match one-to-one, so position 2 highlights the
                    // third dot.
                    if (ll_header_banner_indicator.indexOfChild(it) == position) {
                        (it as ImageView).apply {
                            setImageResource(R.drawable.icon_banner_selected_indicator)
                            tag = true
                        }
                    } else {
                        // Only the dot tagged as selected is reset, so unchanged dots are not
                        // redrawn.
                        if (it.tag == true) {
                            (it as ImageView).apply {
                                setImageResource(R.drawable.icon_banner_uncheck_indicator)
                                tag = false
                            }
                        }
                    }
                }
            }
        })
        bannerVp?.refreshData(list)
        // The click callback indexes the list passed to this call, turning a page position into
        // its item.
        bannerVp?.setOnPageClickListener{v, postion -> click(v, list[postion])}
    }
}
