/*
 * Renders one goods entry of a settlement screen and lets the caller edit two of its services in
 * place. The constructor inflates the layout, and setData fills the cover, name, tag chips, price,
 * quantity, spec row and two service rows from a SettlementGoodDetailBean. Editing is handed to
 * the caller: clicking a service row passes the current value and a callback to a caller-supplied
 * lambda. When that callback runs, the view writes the result back into the same bean and redraws
 * only that row, so the bean is mutable state shared between this view and its caller.
 */
package com.syledor.lib_home.activity.settlement.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.syledor.app_base.view.flowlayout.TagAdapter
import com.syledor.app_base.http.bean.home.ConditionStateBean
import com.syledor.app_base.http.bean.home.ItemServiceBeforePhotographInfoBean
import com.syledor.app_base.http.bean.home.ItemServiceBeforePhotographInfoContentBean
import com.syledor.app_base.http.bean.home.SettlementGoodDetailBean
import com.syledor.app_base.http.bean.home.SettlementGoodGuaranteeBean
import com.syledor.app_base.utils.LoadingImgUtil
import com.syledor.app_base.view.flowlayout.FlowLayout
import com.syledor.app_base.view.flowlayout.TagFlowLayout
import com.syledor.app_base.view.radiu.RadiusImageView
import com.syledor.app_base.view.radiu.RadiusRelativeLayout
import com.syledor.app_base.view.radiu.RadiusTextView
import com.syledor.lib_home.R
import java.text.DecimalFormat

/**
 * All content comes from setData; constructing the view only inflates view_seller_goods into this
 * FrameLayout.
 */
class SellerGoodsView(context: Context) : FrameLayout(context) {

    init {
        // Passing this as the root attaches the inflated children to this view, which is why the
        // plain findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.view_seller_goods, this)
    }

    /**
     * Sets the photography-service row's label and left icon from a service key; the right arrow
     * icon is always shown.
     */
    private fun setGoodSystemService(systemService: String?) {
        // Defaults to the not-selected text and the type_0 icon, which stay in place for a null
        // key or any key not matched below.
        findViewById<TextView>(R.id.tv_merchandise_photography_service).text = "未选择"
        var startDrawable = context.getDrawable(R.mipmap.icon_settlement_service_type_0)
        val endDrawable = context.getDrawable(R.drawable.icon_jump_9)
        // setCompoundDrawables draws with the drawable's current bounds rather than its intrinsic
        // size, so bounds are set here (and for the start icon below) or the icons would not
        // appear.
        endDrawable!!.setBounds(0, 0, endDrawable.minimumWidth, endDrawable.minimumHeight)
        // Example: "item_service_before_photograph_advanced" selects the type_2 icon and the
        // advanced-version label.
        when (systemService) {
            "item_service_before_photograph_base" -> {
                startDrawable = context.getDrawable(R.mipmap.icon_settlement_service_type_1)
                findViewById<TextView>(R.id.tv_merchandise_photography_service).text = "入库拍照服务基础版"
            }
            "item_service_before_photograph_advanced" -> {
                startDrawable = context.getDrawable(R.mipmap.icon_settlement_service_type_2)
                findViewById<TextView>(R.id.tv_merchandise_photography_service).text = "入库拍照服务进阶版"
            }
            "item_service_before_photograph_luxury_unopened" -> {
                startDrawable = context.getDrawable(R.mipmap.icon_settlement_service_type_3)
                findViewById<TextView>(R.id.tv_merchandise_photography_service).text =
                    "入库拍照服务豪华版-无需拆封"
            }
            "item_service_before_photograph_luxury_opened" -> {
                startDrawable = context.getDrawable(R.mipmap.icon_settlement_service_type_3)
                findViewById<TextView>(R.id.tv_merchandise_photography_service).text = "入库拍照服务豪华版-拆封"
            }
        }
        // getDrawable may return null, so the start slot is filled only when a drawable exists;
        // the end arrow is set in both branches.
        if (startDrawable != null) {
            startDrawable.setBounds(0, 0, startDrawable.minimumWidth, startDrawable.minimumHeight)
            findViewById<TextView>(R.id.tv_merchandise_photography_service).setCompoundDrawables(
                startDrawable,
                null,
                endDrawable,
                null
            )
        } else {
            findViewById<TextView>(R.id.tv_merchandise_photography_service).setCompoundDrawables(
                null,
                null,
                endDrawable,
                null
            )
        }
    }

    /**
     * Binds every field from bean. Both lambdas default to no-ops, so callers that pass nothing
     * get rows that do nothing when tapped. Each lambda gets the current value plus a callback
     * that the caller invokes with the new choice.
     */
    fun setData(
        bean: SettlementGoodDetailBean,
        editService: (String, (ItemServiceBeforePhotographInfoContentBean?) -> Unit) -> Unit = { _, _ -> },
        editFreightInsuranceService: (SettlementGoodGuaranteeBean, (ItemServiceBeforePhotographInfoBean?) -> Unit) -> Unit = { _, _ -> }
    ) {
        LoadingImgUtil.loadImg(context, findViewById<RadiusImageView>(R.id.rimg_goods_cover), bean.image)
        findViewById<TextView>(R.id.tv_goods_name).text = bean.name
        // Each ConditionStateBean in bean.tag becomes one rounded chip whose name is its text and
        // whose style picks its colours.
        findViewById<TagFlowLayout>(R.id.tfl_goods_tag).adapter =
            object : TagAdapter<ConditionStateBean>(bean.tag) {
                override fun getView(
                    parent: FlowLayout?,
                    position: Int,
                    t: ConditionStateBean
                ): View {
                    return (LayoutInflater.from(context)
                        .inflate(R.layout.view_seller_goods_tag, parent, false) as RadiusTextView).apply {
                        text = t.name
                        // Styles "1" to "7" each set a colour pair. Styles "3" and "6" use the
                        // same colours. Any other style keeps the chip layout's own colours.
                        when (t.style) {
                            "1" -> {
                                delegate.setBackgroundColor(ContextCompat.getColor(this@SellerGoodsView.context, R.color.color_ffeeea))
                                setTextColor(ContextCompat.getColor(this@SellerGoodsView.context, R.color.color_f14f46))
                            }
                            "2" -> {
                                delegate.setBackgroundColor(ContextCompat.getColor(this@SellerGoodsView.context, R.color.color_ffe1b8))
                                setTextColor(ContextCompat.getColor(this@SellerGoodsView.context, R.color.color_915400))
                            }
                            "3" -> {
                                delegate.setBackgroundColor(ContextCompat.getColor(this@SellerGoodsView.context, R.color.color_dbf6ef))
                                setTextColor(ContextCompat.getColor(this@SellerGoodsView.context, R.color.color_469a80))
                            }
                            "4" -> {
                                delegate.setBackgroundColor(ContextCompat.getColor(this@SellerGoodsView.context, R.color.color_deecff))
                                setTextColor(ContextCompat.getColor(this@SellerGoodsView.context, R.color.color_537eff))
                            }
                            "5" -> {
                                // Style "5" is an outline chip: transparent fill with a 1-unit
                                // stroke instead of a filled background.
                                delegate.setBackgroundColor(ContextCompat.getColor(this@SellerGoodsView.context, R.color.color_00000000))
                                delegate.setStrokeColor(ContextCompat.getColor(this@SellerGoodsView.context, R.color.color_ff968c))
                                delegate.setStrokeWidth(1)
                                setTextColor(ContextCompat.getColor(this@SellerGoodsView.context, R.color.color_ff6a5b))
                            }
                            "6" -> {
                                delegate.setBackgroundColor(ContextCompat.getColor(this@SellerGoodsView.context, R.color.color_dbf6ef))
                                setTextColor(ContextCompat.getColor(this@SellerGoodsView.context, R.color.color_469a80))
                            }
                            "7" -> {
                                delegate.setBackgroundColor(ContextCompat.getColor(this@SellerGoodsView.context, R.color.color_fbf7e4))
                                setTextColor(ContextCompat.getColor(this@SellerGoodsView.context, R.color.color_917334))
                            }
                        }
                        // Chips have a fixed height from dp_19 and wrap their width, with 3dp side
                        // margins and 1.5dp top and bottom margins converted through dip2px.
                        layoutParams = ViewGroup.MarginLayoutParams(
                            ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                            this@SellerGoodsView.context.resources.getDimensionPixelSize(R.dimen.dp_19)
                        ).apply {
                            setMargins(
                                TagFlowLayout.dip2px(this@SellerGoodsView.context, 3f),
                                TagFlowLayout.dip2px(this@SellerGoodsView.context, 1.5f),
                                TagFlowLayout.dip2px(this@SellerGoodsView.context, 3f),
                                TagFlowLayout.dip2px(this@SellerGoodsView.context, 1.5f)
                            )
                        }
                    }
                }
            }
        findViewById<TextView>(R.id.tv_goods_price).text =
            DecimalFormat("##,###,###").format(bean.goodsOrderTotalPriceYen.toDouble()) + " 日元 (约 ${
                DecimalFormat("##,###,###").format(
                    bean.goodsOrderTotalPriceRmb.toDouble()
                )
            } 元）"
        // Quantity is shown with an x prefix, e.g. 2 becomes "x2".
        findViewById<TextView>(R.id.tv_goods_number).text = "x${bean.buyQuantity}"
        // The spec row is hidden for a null or empty spec string, so no blank row remains.
        if (bean.specs.isNullOrEmpty()) {
            findViewById<RadiusRelativeLayout>(R.id.rrl_specification).visibility = GONE
        } else {
            findViewById<RadiusRelativeLayout>(R.id.rrl_specification).visibility = VISIBLE
            findViewById<TextView>(R.id.tv_specification).text = bean.specs
        }
        // The photography row is shown only when a service key exists, and only then is its label
        // and icon set.
        if (bean.goodSystemService.isNullOrEmpty()) {
            findViewById<RadiusRelativeLayout>(R.id.rrl_merchandise_photography_service).visibility =
                GONE
        } else {
            findViewById<RadiusRelativeLayout>(R.id.rrl_merchandise_photography_service).visibility =
                VISIBLE
            setGoodSystemService(bean.goodSystemService)
        }
        // The row becomes clickable only when the bean already has service content; the row's
        // visibility is decided separately above.
        if (bean.serviceBeforePhotographInfoContentBean != null) {
            findViewById<RadiusRelativeLayout>(R.id.rrl_merchandise_photography_service).setOnClickListener {
                // A null result from the caller leaves everything unchanged. A non-null one
                // replaces the content bean, copies its key into goodSystemService and redraws the
                // row from that key.
                editService.invoke(bean.goodSystemService) { info ->
                    if (info != null) {
                        bean.serviceBeforePhotographInfoContentBean = info
                        bean.goodSystemService = info.key
                        setGoodSystemService(bean.goodSystemService)
                    }
                }
            }
        }
        // The freight-insurance row appears only when a guarantee object exists. An empty name
        // shows the placeholder text in grey (color_999999), otherwise the name appears in dark
        // text (color_333333).
        if (bean.goodGuarantee != null) {
            findViewById<RadiusRelativeLayout>(R.id.rrl_freight_insurance_service).visibility =
                VISIBLE
            findViewById<TextView>(R.id.tv_freight_insurance_service).text =
                if (bean.goodGuarantee!!.name.isNullOrEmpty()) "无保障" else bean.goodGuarantee!!.name
            findViewById<TextView>(R.id.tv_freight_insurance_service).setTextColor(
                ContextCompat.getColor(
                    context,
                    if (bean.goodGuarantee!!.name.isNullOrEmpty()) R.color.color_999999 else R.color.color_333333
                )
            )
        } else {
            findViewById<RadiusRelativeLayout>(R.id.rrl_freight_insurance_service).visibility = GONE
        }
        // The caller receives the guarantee object itself, so it can read the current state before
        // returning a choice.
        if (bean.goodGuarantee != null) {
            findViewById<RadiusRelativeLayout>(R.id.rrl_freight_insurance_service).setOnClickListener {
                // A non-null result is stored on goodGuarantee.info, and its name is shown in dark
                // text.
                editFreightInsuranceService.invoke(bean.goodGuarantee!!) { info ->
                    if (info != null) {
                        bean.goodGuarantee!!.info = info
                        findViewById<TextView>(R.id.tv_freight_insurance_service).text = info.name
                        findViewById<TextView>(R.id.tv_freight_insurance_service).setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.color_333333
                            )
                        )
                    } else {
                        // A null result clears info and restores the grey placeholder, so choosing
                        // nothing removes the insurance rather than keeping the old value.
                        bean.goodGuarantee!!.info = info
                        findViewById<TextView>(R.id.tv_freight_insurance_service).text = "无保障"
                        findViewById<TextView>(R.id.tv_freight_insurance_service).setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.color_999999
                            )
                        )
                    }
                }
            }
        }
    }

}
