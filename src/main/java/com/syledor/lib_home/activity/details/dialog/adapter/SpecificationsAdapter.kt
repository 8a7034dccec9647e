/*
 * Binds one specification row per SpecificationBean: a title, a single line of coloured tags
 * separated by a drawable icon, a price line in yen with a converted amount, and an action button.
 * The button's look depends on item.status and on the adapter-wide type field. The tag text is
 * built in two passes: the first writes each tag's showValue and joins them, and the second walks
 * the joined string with a running offset and lays spans over it, so both passes must agree on
 * every showValue length.
 */
package com.syledor.lib_home.activity.details.dialog.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.syledor.app_base.view.span.DrawableImageSpan
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syledor.app_base.http.bean.home.SpecificationBean
import com.syledor.app_base.view.radiu.RadiusTextView
import com.syledor.lib_home.R

class SpecificationsAdapter :
    BaseQuickAdapter<SpecificationBean, BaseViewHolder>(R.layout.item_specifications) {
    /**
     * Set by the owner before binding; 0 gives available items the outlined cart button, and any
     * other value gives the filled buy button.
     */
    var type: Int = 0
    @SuppressLint("Range")
    override fun convert(holder: BaseViewHolder, item: SpecificationBean) {
        holder.itemView.findViewById<TextView>(R.id.tv_specifications_title).text = item.name

        // Every tag after the first is prefixed with a 4-char placeholder later replaced by an icon span
        var joinS = ""
        item.tag.forEach {
            if (item.tag.indexOf(it) == 0) {
                it.showValue = it.value
                joinS += it.showValue
            } else {
                it.showValue = "abba${it.value}"
                joinS += it.showValue
            }
        }
        val string = SpannableString(joinS)
        var index = 0
        item.tag.forEach {
            // Worked example: tags "A" and "BB" join to "AabbaBB", length 7; the first tag gets
            // colour over 0..1, and the second gets an icon span over 1..5 that covers the four
            // marker characters, plus colour over 1..7.
            if (it.showValue.indexOf("abba") != -1) {
                val d = context.getDrawable(R.drawable.icon_link_point)!!
                d.setBounds(0, 0, d.minimumWidth, d.minimumHeight)
                string.setSpan(
                    DrawableImageSpan(d),
                    index,
                    index + 4,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
            string.setSpan(
                ForegroundColorSpan(Color.parseColor(it.colour)),
                index,
                index + it.showValue.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The offset must advance by the full showValue length, marker included, or every
            // later span would land on the wrong characters.
            index += it.showValue.length
        }
        holder.itemView.findViewById<TextView>(R.id.tv_specifications_tip).text =
            string

        val jpyPriceStr = "${item.priceJpy} 日元\n(约 ${item.priceRmb} 元)"
        val jpyPrice = SpannableString(jpyPriceStr)
        val relSmSpan = RelativeSizeSpan(1.3333334f)
        // Only the yen amount at the start is enlarged, by about a third; for priceJpy "1200" the
        // span covers 0..4 and the rest of the line keeps normal size.
        jpyPrice.setSpan(relSmSpan, 0, item.priceJpy.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        holder.itemView.findViewById<TextView>(R.id.tv_specifications_price).text =
            jpyPrice

        // The price colour is reset on every bind because the status "0" branch fades it, and a
        // recycled row would otherwise keep the faded colour.
        holder.itemView.findViewById<TextView>(R.id.tv_specifications_price)
            .setTextColor(ContextCompat.getColor(context, R.color.color_f14f46))

        val rtv_ok: RadiusTextView = holder.getView(R.id.rtv_ok)
        if (item.status == "1") {
            if (type == 0) {
                rtv_ok.delegate.setBackgroundColor(Color.TRANSPARENT)
                rtv_ok.delegate.setStrokeWidth(1)
                rtv_ok.delegate.setStrokeColor(ContextCompat.getColor(context, R.color.color_ff6a5b))
                rtv_ok.setTextColor(ContextCompat.getColor(context, R.color.color_ff6a5b))
                rtv_ok.text = "加入购物车"
            } else {
                rtv_ok.delegate.setBackgroundColor(ContextCompat.getColor(context, R.color.color_ff6a5b))
                rtv_ok.setTextColor(ContextCompat.getColor(context, R.color.text_color_6))
                rtv_ok.text = "立即购买"
            }
        } else if (item.status == "0") {
            rtv_ok.delegate.setBackgroundColor(ContextCompat.getColor(context, R.color.color_cccccc))
            rtv_ok.setTextColor(ContextCompat.getColor(context, R.color.text_color_6))
            rtv_ok.text = "不可购买"
            holder.itemView.findViewById<TextView>(R.id.tv_specifications_price)
                .setTextColor(ContextCompat.getColor(context, R.color.color_80f14f46))
        }
    }
}
