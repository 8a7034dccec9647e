/*
 * Shows each variation choice as a bordered RadiusTextView and highlights the choice whose index
 * equals the stored key with a thicker, differently coloured stroke.
 */
package com.syledor.lib_home.activity.details.view.adapter

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syledor.app_base.http.bean.home.VariationsDimensionsBean
import com.syledor.app_base.view.radiu.RadiusTextView
import com.syledor.lib_home.R

class GoodSpecificationsAdapter :
    BaseQuickAdapter<VariationsDimensionsBean, BaseViewHolder>(R.layout.item_good_specifications) {

    /**
     * Only stores the key, because convert reads it while binding. Rows already on screen keep
     * their old stroke until the adapter is notified to rebind.
     */
    fun setSelectedKey(key: String){
        this.key = key
    }

    private var key = ""

    override fun convert(holder: BaseViewHolder, item: VariationsDimensionsBean) {
        holder.itemView.findViewById<RadiusTextView>(R.id.rtv_specification).text = item.displayString
        // With key "1", the item whose index is "1" gets a stroke of color_ff6a5b with width 2.
        // Every other item gets color_eeeeee with width 1.
        holder.itemView.findViewById<RadiusTextView>(R.id.rtv_specification).delegate.setStrokeColor(
            ContextCompat.getColor(context, if (key == item.index) R.color.color_ff6a5b else R.color.color_eeeeee))
        holder.itemView.findViewById<RadiusTextView>(R.id.rtv_specification).delegate.setStrokeWidth(if (key == item.index) 2 else 1)
    }

}
