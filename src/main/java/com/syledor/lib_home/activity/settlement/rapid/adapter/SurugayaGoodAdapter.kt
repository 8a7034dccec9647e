/*
 * Binds one list row per selected good: seller name, either a review count and rating or a name
 * tag, yen and yuan prices, description, delivery details and an optional condition tag. The
 * adapter fills each row through convert and hands the rating to setEvaluation. setEvaluation
 * builds a label string with one four-character placeholder per rating step and replaces each
 * placeholder with an image span. Every row sets the visibility of each view it toggles in both
 * branches, so a recycled holder does not keep state from the item it showed before.
 */
package com.syledor.lib_home.activity.settlement.rapid.adapter

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.syledor.app_base.view.span.DrawableImageSpan
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syledor.app_base.http.bean.home.SuruyagaSelectedGoodInfoBean
import com.syledor.app_base.view.ExpandLayout
import com.syledor.app_base.view.radiu.RadiusTextView
import com.syledor.lib_home.R
import java.text.DecimalFormat

class SurugayaGoodAdapter : BaseQuickAdapter<SuruyagaSelectedGoodInfoBean, BaseViewHolder>(R.layout.item_surugaya_selected_good) {

    /**
     * The pattern groups digits in threes and has no fraction digits, so any fractional part is
     * rounded away, for example 12345.6 becomes "12,346". The one instance is reused for both
     * price fields of every row.
     */
    val df = DecimalFormat("##,###,###")

    /**
     * Called for each row being bound. The views are looked up again on every call rather than
     * cached in the holder.
     */
    override fun convert(holder: BaseViewHolder, item: SuruyagaSelectedGoodInfoBean) {
        holder.itemView.findViewById<TextView>(R.id.tv_seller_name).text = item.sellerName
        // Branch rows, and rows with no review data, show the name tag in place of the review
        // count and rating. Because of this check, the else branch only runs when reviews is
        // non-null, which is what makes the non-null assertion below hold.
        if (item.branch || item.reviews == null) {
            holder.itemView.findViewById<TextView>(R.id.tv_seller_comments).visibility = View.GONE
            holder.itemView.findViewById<TextView>(R.id.tv_seller_evaluation).visibility = View.GONE
            holder.itemView.findViewById<RadiusTextView>(R.id.tv_seller_name_tag).visibility = View.VISIBLE
        } else {
            holder.itemView.findViewById<TextView>(R.id.tv_seller_comments).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.tv_seller_evaluation).visibility = View.VISIBLE
            holder.itemView.findViewById<RadiusTextView>(R.id.tv_seller_name_tag).visibility = View.GONE
            holder.itemView.findViewById<TextView>(R.id.tv_seller_comments).text = "评价数: ${item.reviews?.count}"
            // The rating is rendered as images by setEvaluation, which replaces the whole text of
            // that view.
            setEvaluation(context,holder.itemView.findViewById(R.id.tv_seller_evaluation),item.reviews!!.rate)
        }
        // The yen price is shown as a bare grouped number, and the yuan price is wrapped in the
        // approximate-amount label around the same formatting.
        holder.itemView.findViewById<TextView>(R.id.tv_price).text = "${df.format(item.yenPrice.toDouble())}"
        holder.itemView.findViewById<TextView>(R.id.tv_price_rmb).text = "(约 ${df.format(item.rmbPrice.toDouble())} 元)"

        // These two description views are always made visible and the expandable content view is
        // always hidden, whatever the item holds.
        holder.itemView.findViewById<TextView>(R.id.tv_description_tip).visibility = View.VISIBLE
        holder.itemView.findViewById<TextView>(R.id.tv_description).visibility = View.VISIBLE
        holder.itemView.findViewById<TextView>(R.id.tv_description).text = item.skuType
        holder.itemView.findViewById<TextView>(R.id.tv_send_time).text = item.deliveryTime
        holder.itemView.findViewById<TextView>(R.id.tv_send_freight).text = item.deliveryPayer
        holder.itemView.findViewById<ExpandLayout>(R.id.tv_content).visibility = View.GONE


        if (item.condition != null){
            holder.itemView.findViewById<RadiusTextView>(R.id.rtv_tag).visibility = View.VISIBLE
            holder.itemView.findViewById<RadiusTextView>(R.id.rtv_tag).text = item.condition!!.name
            // The stroke is reset to zero before choosing a style because style "5" turns on a
            // one-pixel outline. Without this reset, a recycled tag that last showed style "5"
            // would keep its outline under any other style.
            holder.itemView.findViewById<RadiusTextView>(R.id.rtv_tag).delegate.setStrokeWidth(0)
            // Only styles "1" to "6" set colors. For any other style value, the tag keeps the
            // background and text colors it last had. Styles "3" and "6" use the same color pair.
            when (item.condition!!.style){
                "1" -> {
                    //红色
                    holder.itemView.findViewById<RadiusTextView>(R.id.rtv_tag).delegate.setBackgroundColor(ContextCompat.getColor(context, R.color.color_ffeeea))
                    holder.itemView.findViewById<RadiusTextView>(R.id.rtv_tag).setTextColor(ContextCompat.getColor(context, R.color.color_f14f46))
                }
                "2" -> {
                    //橙色
                    holder.itemView.findViewById<RadiusTextView>(R.id.rtv_tag).delegate.setBackgroundColor(ContextCompat.getColor(context, R.color.color_ffe1b8))
                    holder.itemView.findViewById<RadiusTextView>(R.id.rtv_tag).setTextColor(ContextCompat.getColor(context, R.color.color_915400))
                }
                "3" -> {
                    //绿色
                    holder.itemView.findViewById<RadiusTextView>(R.id.rtv_tag).delegate.setBackgroundColor(ContextCompat.getColor(context, R.color.color_dbf6ef))
                    holder.itemView.findViewById<RadiusTextView>(R.id.rtv_tag).setTextColor(ContextCompat.getColor(context, R.color.color_469a80))
                }
                "4" -> {
                    //蓝色
                    holder.itemView.findViewById<RadiusTextView>(R.id.rtv_tag).delegate.setBackgroundColor(ContextCompat.getColor(context, R.color.color_deecff))
                    holder.itemView.findViewById<RadiusTextView>(R.id.rtv_tag).setTextColor(ContextCompat.getColor(context, R.color.color_537eff))
                }
                "5" -> {
                    // Style "5" is the only outlined variant: a transparent fill with a colored
                    // stroke and matching text.
                    holder.itemView.findViewById<RadiusTextView>(R.id.rtv_tag).delegate.setBackgroundColor(ContextCompat.getColor(context, R.color.color_00000000))
                    holder.itemView.findViewById<RadiusTextView>(R.id.rtv_tag).delegate.setStrokeColor(ContextCompat.getColor(context, R.color.color_ff968c))
                    holder.itemView.findViewById<RadiusTextView>(R.id.rtv_tag).delegate.setStrokeWidth(1)
                    holder.itemView.findViewById<RadiusTextView>(R.id.rtv_tag).setTextColor(ContextCompat.getColor(context, R.color.color_ff6a5b))
                }
                "6" -> {
                    //绿色
                    holder.itemView.findViewById<RadiusTextView>(R.id.rtv_tag).delegate.setBackgroundColor(ContextCompat.getColor(context, R.color.color_dbf6ef))
                    holder.itemView.findViewById<RadiusTextView>(R.id.rtv_tag).setTextColor(ContextCompat.getColor(context, R.color.color_469a80))
                }
            }
        }else{
            // With no condition, the tag is hidden. Its text and colors are left as they were and
            // are only overwritten when a condition is present again.
            holder.itemView.findViewById<RadiusTextView>(R.id.rtv_tag).visibility = View.GONE
        }
    }

    /**
     * Builds the rating label and assigns it to textView. Each rating band appends " |x|" groups
     * of four characters after the four-character prefix. Each group keeps its leading space as a
     * visible gap and has its last three characters covered by one image span.
     */
    private fun setEvaluation(context: Context, textView: TextView, rate: Double) {
        //评价
        val w = context.getDrawable(R.drawable.icon_evaluation_0)!!
        // 设置其大小，从而使图片能正常显示
        w.setBounds(0, 0, w.minimumWidth, w.minimumHeight)
        // z is used only for ratings below 0.5, m marks a trailing half step, and w marks each
        // whole step.
        val z = context.getDrawable(R.drawable.icon_evaluation_2)!!
        // 设置其大小，从而使图片能正常显示
        z.setBounds(0, 0, z.minimumWidth, z.minimumHeight)
        val m = context.getDrawable(R.drawable.icon_evaluation_1)!!
        // 设置其大小，从而使图片能正常显示
        m.setBounds(0, 0, m.minimumWidth, m.minimumHeight)
        // 按评分每 0.5 一档拼接占位符，再用图片 span 替换占位符
        val one = "好评率:"
        // Both variables are overwritten in every branch of the when. The empty initial values are
        // never displayed.
        var two = ""
        var content = ""
        // The bands are half-open steps of 0.5. The label gets floor(rate) w images, followed by
        // one m image if the remainder is at least 0.5. For example, rate 3.7 falls in [3.5, 4.0)
        // and gives three w images then one m.
        when {
            // Negative ratings also land here and show the single z image.
            rate < 0.5 -> {
                two = " |_|"
                content = one + two
                val string = SpannableString(content)
                // Worked indices: the prefix has length 4 and " |_|" has length 4, so content has
                // length 8. The span runs from 8 - 4 + 1 = 5 to 8, which covers "|_|" at indices 5
                // to 7 and leaves the space at index 4 as plain text.
                string.setSpan(DrawableImageSpan(z),content.length - two.length + 1,content.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                textView.text = string
            }
            rate >= 0.5 && rate < 1.0 -> {
                two = " |-|"
                content = one + two
                val string = SpannableString(content)
                string.setSpan(DrawableImageSpan(m),content.length - two.length + 1,content.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                textView.text = string
            }
            rate >= 1.0 && rate < 1.5 -> {
                two = " |=|"
                content = one + two
                val string = SpannableString(content)
                string.setSpan(DrawableImageSpan(w),content.length - two.length + 1,content.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                textView.text = string
            }
            rate >= 1.5 && rate < 2.0 -> {
                two = " |=| |-|"
                content = one + two
                val string = SpannableString(content)
                // Every placeholder is four characters long, so " |=|".length and " |-|".length
                // are used interchangeably as 4. With content length 12, the first span covers 5
                // to 8 and the second covers 9 to 12. Changing any placeholder's length would
                // shift all of these offsets.
                string.setSpan(DrawableImageSpan(w),content.length - 2*" |=|".length + 1,content.length - " |-|".length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                string.setSpan(DrawableImageSpan(m),content.length - " |-|".length + 1,content.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                textView.text = string
            }
            rate >= 2.0 && rate < 2.5 -> {
                two = " |=| |=|"
                content = one + two
                val string = SpannableString(content)
                string.setSpan(DrawableImageSpan(w),content.length - 2*" |=|".length + 1,content.length - " |-|".length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                string.setSpan(DrawableImageSpan(w),content.length - " |-|".length + 1,content.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                textView.text = string
            }
            rate >= 2.5 && rate < 3.0 -> {
                two = " |=| |=| |-|"
                content = one + two
                val string = SpannableString(content)
                // Three placeholders give content length 16. The spans cover 5 to 8, 9 to 12 and
                // 13 to 16, counting back from the end in steps of four.
                string.setSpan(DrawableImageSpan(w),content.length - 3*" |=|".length + 1,content.length - 2*" |=|".length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                string.setSpan(DrawableImageSpan(w),content.length -2*" |=|".length + 1,content.length - " |-|".length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                string.setSpan(DrawableImageSpan(m),content.length - " |-|".length + 1,content.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                textView.text = string
            }
            rate >= 3.0 && rate < 3.5 -> {
                two = " |=| |=| |=|"
                content = one + two
                val string = SpannableString(content)
                string.setSpan(DrawableImageSpan(w),content.length - 3*" |=|".length + 1,content.length - 2*" |=|".length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                string.setSpan(DrawableImageSpan(w),content.length -2*" |=|".length + 1,content.length - " |-|".length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                string.setSpan(DrawableImageSpan(w),content.length - " |-|".length + 1,content.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                textView.text = string
            }
            rate >= 3.5 && rate < 4.0 -> {
                two = " |=| |=| |=| |-|"
                content = one + two
                val string = SpannableString(content)
                // With four placeholders, content length is 20. The spans start at 5, 9, 13 and
                // 17, and only the last one uses the half-step drawable.
                string.setSpan(DrawableImageSpan(w),content.length - 4*" |=|".length + 1,content.length - 3*" |=|".length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                string.setSpan(DrawableImageSpan(w),content.length - 3*" |=|".length + 1,content.length - 2*" |=|".length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                string.setSpan(DrawableImageSpan(w),content.length - 2*" |=|".length + 1,content.length - " |-|".length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                string.setSpan(DrawableImageSpan(m),content.length - " |-|".length + 1,content.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                textView.text = string
            }
            rate >= 4.0 && rate < 4.5 -> {
                two = " |=| |=| |=| |=|"
                content = one + two
                val string = SpannableString(content)
                string.setSpan(DrawableImageSpan(w),content.length - 4*" |=|".length + 1,content.length - 3*" |=|".length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                string.setSpan(DrawableImageSpan(w),content.length - 3*" |=|".length + 1,content.length - 2*" |=|".length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                string.setSpan(DrawableImageSpan(w),content.length - 2*" |=|".length + 1,content.length - " |-|".length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                string.setSpan(DrawableImageSpan(w),content.length - " |-|".length + 1,content.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                textView.text = string
            }
            rate >= 4.5 && rate < 5.0 -> {
                two = " |=| |=| |=| |=| |-|"
                content = one + two
                val string = SpannableString(content)
                // Five placeholders give content length 24. The spans start at 5, 9, 13, 17 and
                // 21, so five images is the most this label ever shows.
                string.setSpan(DrawableImageSpan(w),content.length - 5*" |=|".length + 1,content.length - 4*" |=|".length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                string.setSpan(DrawableImageSpan(w),content.length - 4*" |=|".length + 1,content.length - 3*" |=|".length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                string.setSpan(DrawableImageSpan(w),content.length - 3*" |=|".length + 1,content.length - 2*" |=|".length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                string.setSpan(DrawableImageSpan(w),content.length - 2*" |=|".length + 1,content.length - " |-|".length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                string.setSpan(DrawableImageSpan(m),content.length - " |-|".length + 1,content.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                textView.text = string
            }
            else -> {
                // This branch takes every rate of 5.0 or more, so higher values never add extra
                // images. It also takes NaN, because every comparison above is false for NaN.
                two = " |=| |=| |=| |=| |=|"
                content = one + two
                val string = SpannableString(content)
                string.setSpan(DrawableImageSpan(w),content.length - 5*" |=|".length + 1,content.length - 4*" |=|".length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                string.setSpan(DrawableImageSpan(w),content.length - 4*" |=|".length + 1,content.length - 3*" |=|".length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                string.setSpan(DrawableImageSpan(w),content.length - 3*" |=|".length + 1,content.length - 2*" |=|".length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                string.setSpan(DrawableImageSpan(w),content.length - 2*" |=|".length + 1,content.length - " |-|".length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                string.setSpan(DrawableImageSpan(w),content.length - " |-|".length + 1,content.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                textView.text = string
            }
        }
    }
}
