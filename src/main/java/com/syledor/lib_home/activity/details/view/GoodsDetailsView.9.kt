package com.syledor.lib_home.activity.details.view

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.widget.FrameLayout
import span.DrawableImageSpan
import com.syledor.app_base.http.bean.home.GoodsDetailsBean
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.view.radiu.RadiusTextView
import com.syledor.lib_home.JumpRoutingUtils
import com.syledor.lib_home.R

/**
 * 商品详情
 */
class GoodsDetailsView : FrameLayout {

    var bean: GoodsDetailsBean? = null

    /**
     * 运输方式
     */
    @SuppressLint("Range")
    private fun setTransportationModel(view: RadiusTextView) {
        // Any other iconType, or none, shows only the name.
        val image = when(bean!!.transportTypeInfo?.iconType){
            "1"->{
                context.getDrawable(R.drawable.icon_tip_eaffe9)
            }
            "2"->{
                context.getDrawable(R.drawable.icon_tip_f14f46)
            }
            "3"->{
                context.getDrawable(R.drawable.icon_tip_9195a2)
            }
            else->{
                null
            }
        }
        if (image!=null) {
            val text = "icon ${bean!!.transportTypeInfo?.name}"
            //创建一个 SpannableString对象
            val sb = SpannableString(text)
            // A drawable's bounds start out empty, so the size has to be set before it is drawn in
            // the span.
            image.setBounds(0, 0, image.minimumWidth, image.minimumHeight);
            //用ImageSpan对象替换icon
            val span = DrawableImageSpan(image)
            // The first four characters are the "icon" placeholder added in front of the name, so
            // the drawable is shown in their place and the name follows after the space.
            sb.setSpan(span, 0, 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            view.setText(sb)
        }else{
            view.text = "${bean!!.transportTypeInfo?.name}"
        }
        // Color.parseColor throws when a colour is missing or cannot be parsed.
        view.setTextColor(Color.parseColor(bean!!.transportTypeInfo?.fontColour))
        view.delegate.setBackgroundColor(Color.parseColor(bean!!.transportTypeInfo?.backgroundColour))
        view.visibility = View.VISIBLE
        if (bean!!.transportTypeInfo?.jump == "1") {
            view.setOnClickListener {
                val bundle = Bundle()
                bundle.putString(
                    "show_url",
                    bean!!.transportTypeInfo?.jumpVal
                )
                JumpRoutingUtils.jump(
                    context,
                    RoutingConfig.MODEL_APP,
                    RoutingConfig.APP.ACTIVITY_SHOW_WEB,
                    bundle
                )
            }
        }
    }
}
