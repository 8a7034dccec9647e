/*
 * Fills a detail panel with five title/value rows in a fixed order: release time, price,
 * publisher, category and delivery time. Each row is inflated from the same child layout and
 * appended to the container. Any missing value shows the placeholder "待定".
 */
package com.syledor.lib_home.activity.ips.views

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.syledor.app_base.http.bean.home.SeriesDetailBean
import com.syledor.app_base.utils.StringUtils
import com.syledor.lib_home.databinding.SeriesInfoBinding
import com.syledor.lib_home.databinding.SeriesInfoChildBinding

class SeriesInfoView (context: Context): FrameLayout(context){

    private val view by lazy {
        SeriesInfoBinding.inflateView(LayoutInflater.from(context))
    }

    init {
        addView(view.root)
    }

    /**
     * Each call appends five new rows without clearing the existing ones.
     */
    fun initView(bean:SeriesDetailBean){

        val inflate = SeriesInfoChildBinding.inflateWithComponent(LayoutInflater.from(context))
        inflate.titleText.text = "发售时间"

        // Any exception from timeSegmentation is caught here, and the row falls back to the
        // placeholder.
        try {
            inflate.detailText.text = if (bean.sell_date.isNullOrEmpty()){
                "待定"
            }else{
                StringUtils.timeSegmentation(bean.sell_date, "-")
            }
        }catch (e:Exception){
            inflate.detailText.text = "待定"
        }

        view.llSeriesInfoLayout.addView(inflate.root)

        val inflate1 = SeriesInfoChildBinding.inflateWithComponent(LayoutInflater.from(context))
        inflate1.titleText.text = "发售价格"
        // A price of "0" is treated as unknown. Otherwise, for example, sell_price "5500" with
        // unit "个" shows "5500日元(含税)/个".
        inflate1.detailText.text = if (bean.sell_price.isNullOrEmpty() || bean.sell_price == "0") "待定" else "${bean.sell_price}日元(含税)/${bean.unit}"

        view.llSeriesInfoLayout.addView(inflate1.root)

        val inflate2 = SeriesInfoChildBinding.inflateWithComponent(LayoutInflater.from(context))
        inflate2.titleText.text = "发行商"
        inflate2.detailText.text = if (bean.publisher.isNullOrEmpty()) "待定" else bean.publisher


        view.llSeriesInfoLayout.addView(inflate2.root)

        val inflate3 = SeriesInfoChildBinding.inflateWithComponent(LayoutInflater.from(context))
        inflate3.titleText.text = "分类"
        // A null category makes the safe call null, and isNullOrEmpty then selects the
        // placeholder.
        inflate3.detailText.text = if (bean.category_platform_product?.name.isNullOrEmpty()) "待定" else "${bean.category_platform_product?.name}"


        view.llSeriesInfoLayout.addView(inflate3.root)

        val inflate4 = SeriesInfoChildBinding.inflateWithComponent(LayoutInflater.from(context))
        inflate4.titleText.text = "出荷时间"
        inflate4.detailText.text = if (bean.delivery_date.isNullOrEmpty()) "待定" else bean.delivery_date


        view.llSeriesInfoLayout.addView(inflate4.root)

    }
}
