/*
 * Row view that shows a product's cover image and an HTML-formatted block of logistics details. It
 * also shows grouping and service badges from the flags on the same OrderBodyBean.
 */
package com.syledor.me.activity.order.views

import android.annotation.SuppressLint
import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.syledor.app_base.http.bean.me.order.OrderBodyBean
import com.syledor.app_base.utils.LoadingImgUtil
import com.syledor.me.R

import kotlinx.android.synthetic.main.view_good_logistics.view.*

class GoodLogisticsView(context: Context) : FrameLayout(context) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_good_logistics, this)
    }

    @SuppressLint("NewApi")
    fun setData(bean: OrderBodyBean) {
        // The cover is loaded only when product_main_img holds a String; otherwise the image view
        // keeps whatever it showed before.
        if (bean.product_main_img is String) LoadingImgUtil.loadImg(context, rimg_goods_cover, bean.product_main_img.toString())
        val types = bean.express_list.joinToString(","){it.name}
        // Attribute type "1" gets the highlight colour; any other type, or a null attribute, gets
        // grey.
        val color = if (bean.product_attribute?.type == "1") "#ff6a5b" else "#999999"
        // The four lines are joined with <br/> and parsed by Html.fromHtml, so the font tag
        // colours only the attribute text.
        val info =
                "商品介质：${bean.product_type_name}<br/>" +
                "最长边长：${bean.max_length_text}<br/>" +
                "电池数量：${bean.battery_text}<br/>" +
                "商品属性：<font color=\"$color\">${bean.product_attribute?.text}</font>"
        tv_goods_logistics_info.text = Html.fromHtml(info)
        rtv_grouping_tip.visibility = if (bean.isGrouping) View.VISIBLE else View.GONE
        rtv_service_tip.visibility = if (bean.is_service) View.VISIBLE else View.GONE
    }
}
