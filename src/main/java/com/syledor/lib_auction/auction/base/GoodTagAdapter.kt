/*
 * Supplies tag views to a TagFlowLayout from a list of GoodDetailConditionInfoBean. Each entry
 * becomes a RadiusTextView labelled with its name. The list goes to the TagAdapter base, which
 * calls getView once per position when the layout builds its children.
 */
package com.syledor.lib_auction.auction.base

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import com.syledor.app_base.view.flowlayout.TagAdapter
import com.syledor.app_base.http.bean.home.auction.GoodDetailConditionInfoBean
import com.syledor.app_base.view.flowlayout.FlowLayout
import com.syledor.app_base.view.flowlayout.TagFlowLayout
import com.syledor.app_base.view.radiu.RadiusTextView
import com.syledor.lib_auction.R

class GoodTagAdapter(
    private val list: ArrayList<GoodDetailConditionInfoBean>,
    private val activity: BaseAuctionGoodDetailActivity,
    private val tagLayout: TagFlowLayout
) : TagAdapter<GoodDetailConditionInfoBean>(list) {

    override fun getView(
        parent: FlowLayout?,
        position: Int,
        t: GoodDetailConditionInfoBean
    ): View {
        // Inflating with tagLayout as parent but attachToRoot false gives the layout params of the
        // flow layout without adding the view. The flow layout adds the returned view itself.
        val tagTv: RadiusTextView = LayoutInflater.from(activity)
            .inflate(R.layout.view_auction_good_tag, tagLayout, false) as RadiusTextView
        tagTv.text = t.name
        // Every tag gets the same fixed fill and text colour parsed from literal strings, whatever
        // its data.
        tagTv.delegate.backgroundColor = Color.parseColor("#FFFFE1B8")
        tagTv.setTextColor(Color.parseColor("#FF915400"))
        return tagTv
    }
}
