/*
 * Draws one additional-service row. setData fills the title, optional reminder line, recommended
 * badge, leading tip icon and content, and styles unavailable entries with struck-through text and
 * the color_f8f8f8 background. setSelectedState separately toggles the highlighted look: title
 * colour, border colour and width, and the check image. AdditionalServicesCardView calls setData
 * once per row, then setSelectedState whenever its selection changes. Neither method touches what
 * the other sets, so an unavailable row keeps its background and strikethrough whatever its
 * selection state.
 */
package com.syledor.me.activity.parcel.views

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.syledor.app_base.http.bean.me.package_settlement.AdditionalServicesDataBean
import com.syledor.app_base.view.radiu.RadiusRelativeLayout
import com.syledor.me.R

class AdditionalServicesItemView(context: Context) : FrameLayout(context) {

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.view_item_additional_services, this)
    }

    /**
     * Rebuilds the text from a trimmed plain string, so any earlier styling on it is dropped. It
     * then strikes it from the first to the last character; for empty text the span covers zero
     * characters.
     */
    private fun setStrikethroughSpan(view: TextView) {
        val spannableString = SpannableString(view.text.toString().trim())
        spannableString.setSpan(
            StrikethroughSpan(),
            0,
            spannableString.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        view.text = spannableString
    }

    fun setData(data: AdditionalServicesDataBean) {
        findViewById<TextView>(R.id.tv_service_title).text = data.title

        // An empty remindTitle hides the tip line. Any other value, including whitespace, shows
        // it.
        if (data.remindTitle != "") {
            findViewById<TextView>(R.id.tv_service_title_tip).visibility = VISIBLE
            findViewById<TextView>(R.id.tv_service_title_tip).text = data.remindTitle
        } else {
            findViewById<TextView>(R.id.tv_service_title_tip).visibility = GONE
        }

        if (data.isRecommend) {
            findViewById<ImageView>(R.id.img_recommended).visibility = VISIBLE
        } else {
            findViewById<ImageView>(R.id.img_recommended).visibility = GONE
        }

        // isRemindImg is compared as the string "1". Any other value clears the leading drawable,
        // which also removes an icon left from an earlier call.
        if (data.isRemindImg == "1") {
            val drawable = resources.getDrawable(R.drawable.icon_service_tip)
            // setCompoundDrawables draws the drawable with the bounds it already has, so they are
            // set here to its minimum width and height.
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            findViewById<TextView>(R.id.tv_service_title).setCompoundDrawables(
                drawable,
                null,
                null,
                null
            )
        } else {
            findViewById<TextView>(R.id.tv_service_title).setCompoundDrawables(
                null,
                null,
                null,
                null
            )
        }

        // Unavailable entries get strikethrough on the title and tip only; the content line is set
        // afterwards and stays plain.
        if (!data.readyState) {
            setStrikethroughSpan(findViewById<TextView>(R.id.tv_service_title))
            setStrikethroughSpan(findViewById<TextView>(R.id.tv_service_title_tip))
            findViewById<RadiusRelativeLayout>(R.id.rrl_service_layout).delegate.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_f8f8f8
                )
            )
        } else {
            findViewById<RadiusRelativeLayout>(R.id.rrl_service_layout).delegate.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_ffffff
                )
            )
        }

        findViewById<TextView>(R.id.tv_service_content).text = data.content
    }

    /**
     * Both branches set the title colour, border colour, border width and check visibility, so the
     * row's highlight depends only on the last call. Selected uses text_color_2 with a
     * color_ff6a5b border of width 2. Unselected uses text_color_3 with a color_eeeeee border of
     * width 1.
     */
    fun setSelectedState(state: Boolean) {
        if (state) {
            findViewById<TextView>(R.id.tv_service_title).setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.text_color_2
                )
            )
            findViewById<RadiusRelativeLayout>(R.id.rrl_service_layout).delegate.borderColor =
                ContextCompat.getColor(context, R.color.color_ff6a5b)
            findViewById<RadiusRelativeLayout>(R.id.rrl_service_layout).delegate.borderWidth = 2
            findViewById<ImageView>(R.id.img_selected).visibility = VISIBLE
        } else {
            findViewById<TextView>(R.id.tv_service_title).setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.text_color_3
                )
            )
            findViewById<RadiusRelativeLayout>(R.id.rrl_service_layout).delegate.borderColor =
                ContextCompat.getColor(context, R.color.color_eeeeee)
            findViewById<RadiusRelativeLayout>(R.id.rrl_service_layout).delegate.borderWidth = 1
            findViewById<ImageView>(R.id.img_selected).visibility = GONE
        }
    }
}
