/*
 * Supplies the goods tag views for a TagFlowLayout, one rounded text view for each
 * ConditionStateBean in the list handed to the TagAdapter base. For each tag, getView inflates the
 * tag layout, sets the bean's name as its text, and picks background and text colors from the
 * bean's style code.
 */
package com.syledor.lib_home.activity.details.base

import android.content.Context

import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat

import com.syledor.app_base.view.flowlayout.TagAdapter

import com.syledor.app_base.http.bean.home.ConditionStateBean
import com.syledor.app_base.view.flowlayout.FlowLayout
import com.syledor.app_base.view.flowlayout.TagFlowLayout
import com.syledor.app_base.view.radiu.RadiusTextView
import com.syledor.lib_home.R

/**
 * 商品标签
 */
class GoodTagAdapter(
    private val list: ArrayList<ConditionStateBean>,
    private val activity: Context,
    private val tagLayout: TagFlowLayout
) :
    TagAdapter<ConditionStateBean>(list) {

    /**
     * Builds a new view on every call. The parent argument is unused; the view is inflated against
     * tagLayout to get its layout params, but attachToRoot is false, so it is not attached there.
     */
    override fun getView(parent: FlowLayout?, position: Int, bean: ConditionStateBean): View {
        val t =
            LayoutInflater.from(activity).inflate(R.layout.view_goods_tag, tagLayout, false) as RadiusTextView
        t.text = bean.name
        // Style codes "1" to "7" each set a fill color and a text color, and "3" and "6" use the
        // same pair. Any other code, or null, matches no branch, so the tag keeps whatever colors
        // the inflated layout gives it.
        when (bean.style) {
            "1" -> {
                t.delegate.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_ffeeea))
                t.setTextColor(ContextCompat.getColor(activity, R.color.color_f14f46))
            }
            "2" -> {
                t.delegate.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_ffe1b8))
                t.setTextColor(ContextCompat.getColor(activity, R.color.color_915400))
            }
            "3" -> {
                t.delegate.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_dbf6ef))
                t.setTextColor(ContextCompat.getColor(activity, R.color.color_469a80))
            }
            "4" -> {
                t.delegate.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_deecff))
                t.setTextColor(ContextCompat.getColor(activity, R.color.color_537eff))
            }
            "5" -> {
                // Style "5" is the only style that sets a stroke. It fills with color_00000000 and
                // adds a stroke of width 1. Since every tag view is freshly inflated, no stroke
                // carries over to tags of other styles.
                t.delegate.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_00000000))
                t.delegate.setStrokeColor(ContextCompat.getColor(activity, R.color.color_ff968c))
                t.delegate.setStrokeWidth(1)
                t.setTextColor(ContextCompat.getColor(activity, R.color.color_ff6a5b))
            }
            "6" -> {
                t.delegate.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_dbf6ef))
                t.setTextColor(ContextCompat.getColor(activity, R.color.color_469a80))
            }
            "7" -> {
                t.delegate.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_fbf7e4))
                t.setTextColor(ContextCompat.getColor(activity, R.color.color_917334))
            }
        }
        return t
    }

}
