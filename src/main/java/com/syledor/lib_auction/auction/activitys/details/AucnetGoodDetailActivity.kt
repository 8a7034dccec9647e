/*
 * Fills in the sections of an auction goods detail screen that the base activity asks for through
 * overridden hooks: basic info, cost info, the bottom buy bar, a share price card and the toolbar
 * icons. Each builder reads the inherited detailBean, inflates a binding or view, fills it from
 * the bean and returns it for the base class to place. The bean is the only shared state, and
 * several builders dereference it with !!, so they expect it to be loaded before they run.
 */
package com.syledor.lib_auction.auction.activitys.details

import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.utils.ContentUtils
import com.syledor.app_base.utils.TimeUtils
import com.syledor.app_base.view.radiu.RadiusTextView
import com.syledor.lib_auction.JumpRoutingUtils
import com.syledor.lib_auction.R
import com.syledor.lib_auction.auction.base.BaseAuctionGoodDetailActivity
import com.syledor.lib_auction.auction.views.AucnetGoodBuyView
import com.syledor.lib_auction.databinding.AuctionGoodDetailBasicInfoAucnetBinding
import com.syledor.lib_auction.databinding.AuctionGoodDetailCastInfoAucnetBinding
import java.math.BigDecimal

/**
 * aucnet
 */
class AucnetGoodDetailActivity : BaseAuctionGoodDetailActivity() {

    /**
     * Builds the header section. Price fields are filled with safe calls first, then the bean is
     * asserted non-null for tags, title copying, exchange rate and time. For example, a
     * current_price.jpy of "0" or a null current_price shows the not-started text and hides the
     * unit and RMB views, while "12000" shows df's formatting of 12000.0 with its RMB value in
     * brackets.
     */
    override fun getBasicInfo(): View {
        // A local val lets Kotlin smart-cast detailBean to non-null after the null checks below,
        // which the inherited property alone would not allow.
        val detailBean = detailBean
        var mAucnetGoodDetailBasicInfoAucnetBinding = AuctionGoodDetailBasicInfoAucnetBinding.inflate(LayoutInflater.from(this))
        mAucnetGoodDetailBasicInfoAucnetBinding.setBean(detailBean)
        mAucnetGoodDetailBasicInfoAucnetBinding.rtvSiteTag.delegate.setBackgroundColor(Color.parseColor("#FF002F7B"))
        mAucnetGoodDetailBasicInfoAucnetBinding.rtvSiteTag.setTextColor(Color.parseColor("#FFFFFFFF"))
        //显示出价数
        mAucnetGoodDetailBasicInfoAucnetBinding.tvBidCount.text = "已有 ${detailBean?.bid_count} 个出价"
        //显示初始价与当前价格
        if (detailBean?.current_price == null || detailBean.current_price?.jpy == "0") {
            mAucnetGoodDetailBasicInfoAucnetBinding.tvCurrentPrice.text = "尚未开始"
            mAucnetGoodDetailBasicInfoAucnetBinding.tvCurrentPriceUnit.text = ""
            mAucnetGoodDetailBasicInfoAucnetBinding.tvCurrentPriceUnit.visibility = View.GONE
            mAucnetGoodDetailBasicInfoAucnetBinding.tvCurrentPriceRmb.text = ""
            mAucnetGoodDetailBasicInfoAucnetBinding.tvCurrentPriceRmb.visibility = View.GONE
        } else {
            mAucnetGoodDetailBasicInfoAucnetBinding.tvCurrentPrice.text = df.format(detailBean.current_price?.jpy?.toDouble())
            mAucnetGoodDetailBasicInfoAucnetBinding.tvCurrentPriceRmb.text = "(约 ${df.format(detailBean.current_price?.rmb?.toDouble())} 元)"
        }
        mAucnetGoodDetailBasicInfoAucnetBinding.tvInitPrice.text = df.format(detailBean?.init_price?.jpy?.toDouble())
        mAucnetGoodDetailBasicInfoAucnetBinding.tvInitPriceRmb.text = "(约 ${df.format(detailBean?.init_price?.rmb?.toDouble())} 元)"
        //显示标签
        val tagFlowLayout = mAucnetGoodDetailBasicInfoAucnetBinding.tflGoodsTag
        // The !! throws if the bean is null. From here on the local is smart-cast to non-null,
        // which is why later lines use detailBean without safe calls.
        setGoodTag(tagFlowLayout, detailBean!!.condition)
        //设置标题长按复制
        mAucnetGoodDetailBasicInfoAucnetBinding.tvTitle.setOnLongClickListener(View.OnLongClickListener {
            // A long press on the title reveals the copy button. Tapping it copies the title and
            // hides it again.
            mAucnetGoodDetailBasicInfoAucnetBinding.tvCopyTitle.visibility = View.VISIBLE
            mAucnetGoodDetailBasicInfoAucnetBinding.tvCopyTitle.setOnClickListener { view ->
                ContentUtils.copy(this, "" + detailBean.title)
                mAucnetGoodDetailBasicInfoAucnetBinding.tvCopyTitle.visibility = View.GONE
            }
            // Returning true consumes the long press, so no ordinary click is delivered after it.
            true
        })
        //汇率
        val rate = BigDecimal.valueOf(detailBean.exchange_rate.toDouble())
        // Rounds half up to 4 places, e.g. 0.04836 becomes 0.0484.
        val exchange_rate = rate.setScale(4, BigDecimal.ROUND_HALF_UP).toDouble()
        // The rate rounded above is formatted by the inherited exchangeRateDf before it is bound.
        mAucnetGoodDetailBasicInfoAucnetBinding.setExchangeRate("当前汇率  1日元 = ${exchangeRateDf.format(exchange_rate)}元")
        mAucnetGoodDetailBasicInfoAucnetBinding.tvBasicTip.visibility = View.GONE

        // Status "0" clears the time text and hides it. "1" shows the end time as remaining time.
        // "2" shows a start time. Any other value shows an end time. An auction_end_unix_time of 0
        // falls back to fixed text.
        when (detailBean.status) {
            "0" -> {
                mAucnetGoodDetailBasicInfoAucnetBinding.setTime("")
                mAucnetGoodDetailBasicInfoAucnetBinding.tvTime.visibility = View.GONE
            }
            "1" -> {
                // Unlike the "2" and other branches, a zero auction_end_unix_time here has no
                // fixed-text fallback and is passed to TimeUtils as it is.
                mAucnetGoodDetailBasicInfoAucnetBinding.setTime("剩余时间: 北京时间${TimeUtils.getDateToString(detailBean.auction_end_unix_time, "yyyy-MM-dd HH:mm")}")
            }
            "2" -> {
                mAucnetGoodDetailBasicInfoAucnetBinding.setTime(if (detailBean.auction_end_unix_time == 0L) "开始时间: 北京时间 周五23:00" else "开始时间: 北京时间${TimeUtils.getDateToString(detailBean.auction_end_unix_time, "yyyy-MM-dd HH:mm")}")
            }
            else -> {
                mAucnetGoodDetailBasicInfoAucnetBinding.setTime(if (detailBean.auction_end_unix_time == 0L) "结束时间: 北京时间 周五23:00" else "结束时间: 北京时间${TimeUtils.getDateToString(detailBean.auction_end_unix_time, "yyyy-MM-dd HH:mm")}")
            }
        }
        return mAucnetGoodDetailBasicInfoAucnetBinding.root!!
    }

    /**
     * Returns the same fixed string for every item.
     */
    override fun getTipIndex(): String ="-99"

    /**
     * Returns a buy bar whose click handler first calls fastClickChecked with the clicked view,
     * then serializes the whole bean to JSON and routes to the auction bid page with it.
     */
    override fun getBuyLayout(): View? {
        val detailBean = detailBean
        //底部出价布局
        val mAucnetGoodBuyView = AucnetGoodBuyView(this)
        // The !! throws if no bean is loaded. The lambda captures this local, so the JSON reflects
        // the bean object as it is at click time.
        mAucnetGoodBuyView.initBuy(detailBean!!) { v ->
            fastClickChecked(v)
            //跳转出价页
            val bundle = Bundle()
            // The bid page gets the bean only as this Gson string under the key detail_json, so
            // changing the bean's serialized fields changes what that page reads.
            bundle.putString("detail_json",Gson().toJson(detailBean))
            JumpRoutingUtils.jump(this,RoutingConfig.MODEL_AUCTION,RoutingConfig.AUCTION.ACTIVITY_AUCTION_BID,bundle)
        }
        return mAucnetGoodBuyView
    }

    /**
     * Builds the cost section. The four bound fee values are reset to empty strings first, so a
     * key missing from fee_list shows blank. Each entry is then matched by key, unknown keys are
     * skipped, and if a key appears twice the later entry wins.
     */
    override fun getCastInfo(): View? {
        val detailBean = detailBean
        val mAucnetGoodDetailCastInfoAucnetBinding = AuctionGoodDetailCastInfoAucnetBinding.inflate(LayoutInflater.from(this))
        mAucnetGoodDetailCastInfoAucnetBinding.setBean(detailBean)
        mAucnetGoodDetailCastInfoAucnetBinding.setJapanDomesticTax("")
        mAucnetGoodDetailCastInfoAucnetBinding.setAuctionSvcFee("")
        mAucnetGoodDetailCastInfoAucnetBinding.setJapanDomesticFreight("")
        mAucnetGoodDetailCastInfoAucnetBinding.setGlobalFreight("")
        for (feeBean in detailBean!!.fee_list) {
            if (feeBean.key == "japan_domestic_tax") {
                mAucnetGoodDetailCastInfoAucnetBinding.setJapanDomesticTax(feeBean.value)
            } else if (feeBean.key == "agent_svc_fee") {
                // agent_svc_fee is written to the views directly instead of through a binding
                // variable, and its tip view is shown only when the tip has text.
                mAucnetGoodDetailCastInfoAucnetBinding.tvAgentSvcFee.text= feeBean.value
                if (feeBean.tip.isNullOrEmpty()) {
                    mAucnetGoodDetailCastInfoAucnetBinding.tvAgentSvcFeeTip.visibility = View.GONE

                } else {
                    mAucnetGoodDetailCastInfoAucnetBinding.tvAgentSvcFeeTip.visibility = View.VISIBLE
                    // The tip is parsed as HTML, so any markup in it renders as styled text.
                    mAucnetGoodDetailCastInfoAucnetBinding.tvAgentSvcFeeTip.text=Html.fromHtml(feeBean.tip)
                }
            } else if (feeBean.key == "auction_svc_fee") {
                mAucnetGoodDetailCastInfoAucnetBinding.setAuctionSvcFee(feeBean.value)
            } else if (feeBean.key == "japan_domestic_freight") {
                mAucnetGoodDetailCastInfoAucnetBinding.setJapanDomesticFreight(feeBean.value)
            } else if (feeBean.key == "global_freight") {
                mAucnetGoodDetailCastInfoAucnetBinding.setGlobalFreight(feeBean.value)
            }
        }
        return mAucnetGoodDetailCastInfoAucnetBinding.root
    }

    /**
     * Makes the auction, language switch and share icons visible in the toolbar.
     */
    override fun setBarViewShow() {
        findViewById<ImageView>(R.id.img_auction).visibility = View.VISIBLE
     findViewById<ImageView>(R.id.img_language_switch).visibility = View.VISIBLE
     findViewById<ImageView>(R.id.img_share).visibility = View.VISIBLE
    }

    /**
     * These changes run after super.initView(), so they apply on top of the base setup; the
     * collection icon stays hidden, which matches renewalCollection doing nothing.
     */
    override fun initView() {
        super.initView()
        // Uses the same background color as the site tag in getBasicInfo.
        findViewById<RadiusTextView>(R.id.rtv_instructions).delegate.setBackgroundColor(Color.parseColor("#FF002F7B"))
        findViewById<ImageView>(R.id.img_collection).visibility = View.GONE
    }


    override fun renewalCollection(cancel: Boolean, add: Boolean, setCollectionId: (String) -> Unit) {
        // Always reports an empty collection id; cancel and add are not used.
        setCollectionId("")
    }

    /**
     * Builds the price card for sharing: row 1 holds the current price and row 2 the starting
     * price. Row 1 shows the not-started text when current_price is null or status is "2" or "0".
     * Unlike getBasicInfo, it does not check for a jpy of "0", so status "1" with jpy "0" shows
     * the formatted zero here.
     */
    override fun getSharePriceView(): View {
        val detailBean = detailBean
        // Inflating with a null parent means the root's layout_ attributes are not applied until
        // the view is added to a container.
        val layout = LayoutInflater.from(this).inflate(R.layout.view_share_aucnet_img_price, null)
        layout.findViewById<RelativeLayout>(R.id.rl_price_1).visibility = View.VISIBLE
        layout.findViewById<RelativeLayout>(R.id.rl_price_2).visibility = View.VISIBLE
        layout.findViewById<TextView>(R.id.tv_price_title_1).text= "现价"
        if (detailBean?.current_price == null || detailBean?.status == "2" || detailBean?.status == "0") {
            layout.findViewById<TextView>(R.id.tv_price_yen_1).text = "尚未开始"
            // Only the RMB view is hidden in this branch, and its text color is left unchanged.
            layout.findViewById<TextView>(R.id.tv_price_rmb_1).visibility = View.GONE
            layout.findViewById<TextView>(R.id.tv_price_title_1).setTextColor(ContextCompat.getColor(this, R.color.color_f14f46))
            layout.findViewById<TextView>(R.id.tv_price_yen_1).setTextColor(ContextCompat.getColor(this, R.color.color_f14f46))
        } else {
            layout.findViewById<TextView>(R.id.tv_price_yen_1).text= df.format(detailBean.current_price?.jpy?.toDouble())
            layout.findViewById<TextView>(R.id.tv_price_rmb_1).text= "日元 (约 ${df.format(detailBean.current_price?.rmb?.toDouble())} 元)"
            layout.findViewById<TextView>(R.id.tv_price_title_1).setTextColor(ContextCompat.getColor(this, R.color.color_f14f46))
            layout.findViewById<TextView>(R.id.tv_price_yen_1).setTextColor(ContextCompat.getColor(this, R.color.color_f14f46))
            layout.findViewById<TextView>(R.id.tv_price_rmb_1).setTextColor(ContextCompat.getColor(this, R.color.color_f14f46))
        }
        layout.findViewById<TextView>(R.id.tv_price_title_2).text= "起拍价"
        // The starting price is shown whatever the status, using safe calls, so a null bean does
        // not throw here.
        layout.findViewById<TextView>(R.id.tv_price_yen_2).text= df.format(detailBean?.init_price?.jpy?.toDouble())
        layout.findViewById<TextView>(R.id.tv_price_rmb_2).text= "日元 (约 ${df.format(detailBean?.init_price?.rmb?.toDouble())} 元)"
        layout.findViewById<TextView>(R.id.tv_price_title_2).setTextColor(ContextCompat.getColor(this, R.color.color_f14f46))
        layout.findViewById<TextView>(R.id.tv_price_yen_2).setTextColor(ContextCompat.getColor(this, R.color.color_f14f46))
        layout.findViewById<TextView>(R.id.tv_price_rmb_2).setTextColor(ContextCompat.getColor(this, R.color.color_f14f46))
        return layout
    }
}
