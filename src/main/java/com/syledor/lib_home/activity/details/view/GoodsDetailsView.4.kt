package com.syledor.lib_home.activity.details.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.syledor.app_base.dialog.provider.DialogProvider
import com.syledor.app_base.http.bean.home.GoodsDetailsBean
import com.syledor.app_base.http.bean.home.SellerBean
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_base.utils.ContentUtils
import com.syledor.app_base.view.radiu.RadiusImageView
import com.syledor.app_base.view.radiu.RadiusTextView
import com.syledor.lib_home.JumpRoutingUtils
import com.syledor.lib_home.R
import com.syledor.lib_home.activity.details.view.adapter.DetailPicAdapter
import com.syledor.lib_home.databinding.ViewGoodDetailBasicInfoDefaultBinding
import com.syledor.lib_home.databinding.ViewGoodDetailBinding
import com.syledor.lib_home.databinding.ViewGoodDetailPictureBinding
import com.zhpan.bannerview.BannerViewPager
import org.sufficientlysecure.htmltextview.HtmlTextView

class GoodsDetailsView : FrameLayout {

    private var bannerVp: BannerViewPager<String>? = null

    internal var bean: GoodsDetailsBean? = null

    private lateinit var view: ViewGoodDetailBinding

    /**
     * This is a no-op until a handler is assigned.
     */
    private var getInStockAging: (v: View, data: String?) -> Unit = { _, _ -> }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    // Long click on the title: shows the copy button, which copies the goods name and hides itself again
    private fun onTitleLongClick(basicInfoView: ViewGoodDetailBasicInfoDefaultBinding): Boolean {
        basicInfoView.tvCopy.visibility = View.VISIBLE
        basicInfoView.tvCopy.setOnClickListener {
            // String concatenation always yields a String, so a null name is copied as the text
            // "null".
            ContentUtils.copy(context, "" + bean!!.name)
            basicInfoView.tvCopy.visibility = View.GONE
        }
        // Returning true consumes the long press.
        return true
    }

    private fun onAddCalendarClick(title: String, basicInfoView: ViewGoodDetailBasicInfoDefaultBinding) {
        // Requests both calendar write and read permissions in one call.
        XXPermissions.with(context)
            .permission("android.permission.WRITE_CALENDAR")
            .permission("android.permission.READ_CALENDAR")
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                }
            })
    }

    private fun onInStockAgingClick(view: View) {
        // The bean must be set before this is clicked. The callback gets the clicked view and the
        // departure value, which may be null.
        getInStockAging.invoke(view, bean!!.departure)
    }

    private fun onLogisticsCostClick() {
        DialogProvider.instance.showLogisticsCostDialog(
            context,
            bean!!.deliveryPayer?.promptBoxInfo!!.title,
            bean!!.deliveryPayer?.promptBoxInfo!!.describe
        ) { }
    }

    private fun setOnClickATagListener(htmlTextView: HtmlTextView) {
        htmlTextView.setOnClickATagListener { _, _, href ->
            val bundle = Bundle()
            // The tapped link's href is passed to the web screen under "show_url".
            bundle.putString("show_url", href)
            JumpRoutingUtils.jump(context, RoutingConfig.MODEL_APP, RoutingConfig.APP.ACTIVITY_SHOW_WEB, bundle)
            true
        }
    }

    private fun setPicture() {
        // The container is cleared before inflating, so calling this again replaces the banner
        // instead of stacking a second one.
        findViewById<FrameLayout>(R.id.fl_picture).removeAllViews()
        val detailPicView = ViewGoodDetailPictureBinding.inflate(LayoutInflater.from(context))
        bannerVp = detailPicView.bannerViewPager
        // The cast requires this view to be hosted by a BaseMvvmActivity, otherwise it throws
        // ClassCastException. The banner is bound to that activity's lifecycle.
        bannerVp!!.setLifecycleRegistry((context as BaseMvvmActivity).lifecycle)!!
            .setAdapter(DetailPicAdapter())
            .setScrollDuration(1000)
            .setPageMargin(0)
            .setCanLoop(false)
            .setIndicatorVisibility(8)
            .setPageStyle(8)
            .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Position is zero-based and the counter is one-based, so page 0 shows "1".
                    detailPicView.tvCurrentPageIndex.text = "${position + 1}"
                }
            })
            .setOnPageClickListener { _, position ->
                val bundle = Bundle()
                // The image list is cast to ArrayList because putStringArrayList only accepts that
                // type. The pictures screen gets the whole list plus the tapped index.
                bundle.putStringArrayList("pic_list", bannerVp!!.data as ArrayList<String>)
                bundle.putInt("position", position)
                JumpRoutingUtils.jump(context, RoutingConfig.MODEL_HOME, RoutingConfig.HOME.ACTIVITY_PICTURES_SHOW, bundle)
            }
            .create()
        // Images are supplied only after the banner is configured. The bean must already be set,
        // or bean!! throws.
        bannerVp!!.refreshData(bean!!.images)
        // The banner is attached only once it is fully set up and has data.
        findViewById<FrameLayout>(R.id.fl_picture).addView(detailPicView.root)
    }

    @SuppressLint("UseCompatLoadingForDrawables", "Range")
    private fun setProvider(data: SellerBean?, site: String, onUpdate: ((refresh: (number: String) -> Unit) -> Unit)): Unit {
        // With no seller data, or when isShow is false, both seller panels are hidden and nothing
        // else is bound.
        if (data == null || !data.isShow) {
            findViewById<RelativeLayout>(R.id.rl_provider).isVisible = false
            findViewById<RelativeLayout>(R.id.rl_new_provider).isVisible = false
            return
        }
        // These three sites use the new seller panel and every other site uses the classic one.
        // Only one of the two panels is ever left visible.
        when (site) {
            "rakuma", "mercari", "yahooauction" -> {
                findViewById<RelativeLayout>(R.id.rl_new_provider).isVisible = true
                findViewById<RelativeLayout>(R.id.rl_provider).isVisible = false
                Glide
                    .with(context)
                    .load(data.avatar)
                    .into(findViewById<RadiusImageView>(R.id.rimg_new_provider_avatar))
                findViewById<TextView>(R.id.tv_new_provider_name).text = data.name
                when (site) {
                    "yahooauction" -> {
                        // The seller tag is filled in only when a type title exists.
                        if (!data.merchantTypeTitle.isNullOrEmpty()) {
                            findViewById<RadiusTextView>(R.id.tv_new_seller_tag).isVisible = true
                            findViewById<RadiusTextView>(R.id.tv_new_seller_tag).text = data.merchantTypeTitle
                            findViewById<RadiusTextView>(R.id.tv_new_seller_tag).delegate
                                .setBackgroundColor(Color.parseColor(data.merchantBackgroundColour))
                            findViewById<RadiusTextView>(R.id.tv_new_seller_tag)
                                .setTextColor(Color.parseColor(data.merchantTypeFontColour))
                        }
                        // A null or empty feedback total is shown as 0. Both branches remove the
                        // compound drawable.
                        if (data.totalFb.isNullOrEmpty()) {
                            findViewById<RadiusTextView>(R.id.tv_new_like).setCompoundDrawables(null, null, null, null)
                            findViewById<RadiusTextView>(R.id.tv_new_like).text = "出品评价：0"
                        } else {
                            findViewById<RadiusTextView>(R.id.tv_new_like).setCompoundDrawables(null, null, null, null)
                            findViewById<RadiusTextView>(R.id.tv_new_like).text = "出品评价：${data.totalFb}"
                        }
                        if (data.goodRate.isNullOrEmpty()) {
                            val goodDrawable = context.resources.getDrawable(R.drawable.icon_detail_like)
                            // setCompoundDrawables draws nothing for a drawable without bounds, so
                            // the bounds are set to the drawable's minimum size first.
                            goodDrawable.setBounds(0, 0, goodDrawable.minimumWidth, goodDrawable.minimumHeight)
                            findViewById<RadiusTextView>(R.id.tv_new_bad).setCompoundDrawables(goodDrawable, null, null, null)
                            findViewById<RadiusTextView>(R.id.tv_new_bad).text = "好评率：0%"
                        } else {
                            val goodDrawable = context.resources.getDrawable(R.drawable.icon_detail_like)
                            goodDrawable.setBounds(0, 0, goodDrawable.minimumWidth, goodDrawable.minimumHeight)
                            findViewById<RadiusTextView>(R.id.tv_new_bad).setCompoundDrawables(goodDrawable, null, null, null)
                            findViewById<RadiusTextView>(R.id.tv_new_bad).text = "好评率：${data.goodRate}"
                        }
                    }
                    "rakuma", "mercari" -> {
                        // The shop icon and the explanatory dialog apply only to mercari sellers
                        // that have a shopId.
                        if (site == "mercari" && !data.shopId.isNullOrEmpty()) {
                            val goodDrawable = context.resources.getDrawable(R.drawable.icon_detail_shop)
                            goodDrawable.setBounds(0, 0, goodDrawable.minimumWidth, goodDrawable.minimumHeight)
                            findViewById<TextView>(R.id.tv_new_provider_name).setCompoundDrawables(goodDrawable, null, null, null)
                            findViewById<TextView>(R.id.tv_new_provider_name).setOnClickListener {
                                DialogProvider.instance.showTipDialog(
                                    context,
                                    "Mercari Shops是一项在Mercari内开设商店的服务。\n提供更多规格、品相的商品。\n商店商品不支持留言。",
                                    "确认",
                                    "取 消",
                                    false,
                                    false
                                ) { }
                            }
                        }
                        val goodDrawable = context.resources.getDrawable(R.drawable.icon_detail_like_tip)
                        goodDrawable.setBounds(0, 0, goodDrawable.minimumWidth, goodDrawable.minimumHeight)
                        findViewById<RadiusTextView>(R.id.tv_new_like).setCompoundDrawables(goodDrawable, null, null, null)
                        // The safe call makes a null ratings object count as empty, so it also
                        // shows 0.
                        if (data.ratings?.good.isNullOrEmpty()) {
                            findViewById<RadiusTextView>(R.id.tv_new_like).text = "好评数：0"
                        } else {
                            findViewById<RadiusTextView>(R.id.tv_new_like).text = "好评数：${data.ratings?.good}"
                        }

                        val badDrawable = context.resources.getDrawable(R.drawable.icon_detail_bad_tip)
                        badDrawable.setBounds(0, 0, badDrawable.minimumWidth, badDrawable.minimumHeight)
                        findViewById<RadiusTextView>(R.id.tv_new_bad).setCompoundDrawables(badDrawable, null, null, null)
                        if (data.ratings?.bad.isNullOrEmpty()) {
                            findViewById<RadiusTextView>(R.id.tv_new_bad).text = "差评数：0"
                        } else {
                            findViewById<RadiusTextView>(R.id.tv_new_bad).text = "差评数：${data.ratings?.bad}"
                        }

                    }
                }
                // onUpdate receives a setter rather than a value, so the caller can fill the count
                // later. For example, passing "12" shows the label followed by 12.
                onUpdate.invoke {
                    findViewById<RadiusTextView>(R.id.tv_new_rng_evaluate).text = "星河小助手评价数：" + it
                }
                findViewById<RadiusTextView>(R.id.tv_new_rng_evaluate).setOnClickListener {
                    DialogProvider.instance.showTipDialog(
                        context,
                        "星河小助手在该卖家成功购买并向用户发货的次数，仅供参考",
                        "确 认",
                        "取 消",
                        false,
                        false
                    ) { }
                }

                // Tapping the avatar opens a zoomed view of data.avatar.
                findViewById<RadiusImageView>(R.id.rimg_new_provider_avatar).setOnClickListener {
                    ViewImgUtils.zoomProviderHeadImage(context, data.avatar)
                }
                // Tapping anywhere on the panel opens the seller dialog for this SellerBean.
                findViewById<RelativeLayout>(R.id.rl_new_provider).setOnClickListener {
                    GoodSellerRakumaDialog.callDialog(context, data)
                }
            }
            else -> {
                findViewById<RelativeLayout>(R.id.rl_provider).isVisible = true
                findViewById<RelativeLayout>(R.id.rl_new_provider).isVisible = false
                Glide.with(context)
                    .load(data.avatar)
                    .into(findViewById<RadiusImageView>(R.id.rimg_provider_avatar))
                findViewById<TextView>(R.id.tv_provider_name).text = data.name
                // The classic panel never shows like or bad counts.
                findViewById<TextView>(R.id.tv_like).isVisible = false
                findViewById<TextView>(R.id.tv_bad).isVisible = false
                findViewById<RadiusImageView>(R.id.rimg_provider_avatar).setOnClickListener {
                    ViewImgUtils.zoomProviderHeadImage(context, data.avatar)
                }
                findViewById<RelativeLayout>(R.id.rl_provider).setOnClickListener {
                    GoodSellerRakumaDialog.callDialog(context, data)
                }
            }
        }
    }

}
