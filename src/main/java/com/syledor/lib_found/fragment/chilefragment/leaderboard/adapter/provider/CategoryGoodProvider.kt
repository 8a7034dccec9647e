/*
 * Draws one leaderboard product node of type 2. It loads the product image, sets the name and
 * price, and picks a rank badge from the index string. Ranks 1 to 3 each get their own image, and
 * ranks above 10 get no badge. Any other rank shows its number on a shared background.
 */
package com.syledor.lib_found.fragment.chilefragment.leaderboard.adapter.provider

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syledor.app_base.http.bean.home.LeaderboardGoodBean
import com.syledor.app_base.utils.LoadingImgUtil
import com.syledor.lib_found.R
import com.syledor.lib_found.fragment.chilefragment.leaderboard.adapter.provider.bean.CategoryGoodNode

class CategoryGoodProvider : BaseNodeProvider() {
    override val layoutId: Int
        get() = R.layout.view_category_good
    override val itemViewType: Int
        get() = 2

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // Both casts assume only CategoryGoodNode items carrying a LeaderboardGoodBean reach this
        // provider; anything else throws ClassCastException.
        val entity = item as CategoryGoodNode

        val data = entity.data as LeaderboardGoodBean

        LoadingImgUtil.loadImg(
            helper.itemView.context,
            helper.getView<ImageView>(R.id.rimg_good_cover),
            data.img
        )
        helper.setText(R.id.tv_good_name, data.name).setText(R.id.tv_good_price, data.price)

        val rankCategoryView = helper.getView<TextView>(R.id.tv_good_ranking)
        if (data.index == "1") {
            rankCategoryView.text = ""
            rankCategoryView.setBackgroundResource(R.mipmap.icon_ranking_1)
        } else if (data.index == "2") {
            rankCategoryView.text = ""
            rankCategoryView.setBackgroundResource(R.mipmap.icon_ranking_2)
        } else if (data.index == "3") {
            rankCategoryView.text = ""
            rankCategoryView.setBackgroundResource(R.mipmap.icon_ranking_3)
        } else if (data.index.toInt() > 10) {
            rankCategoryView.text = ""
            rankCategoryView.setBackgroundResource(R.color.color_00000000)
        } else {
            rankCategoryView.text = data.index
            rankCategoryView.setBackgroundResource(R.mipmap.icon_ranking_bg)

        }

    }
}
