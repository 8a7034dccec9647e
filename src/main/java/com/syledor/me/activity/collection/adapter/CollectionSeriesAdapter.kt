/*
 * Binds a saved series row, using the first of the series' images as the avatar, the series name
 * as the title and its ip name as the second line.
 */
package com.syledor.me.activity.collection.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syledor.app_base.http.bean.home.SeriesCollectBean
import com.syledor.app_base.utils.LoadingImgUtil
import com.syledor.me.R

class CollectionSeriesAdapter :
        BaseQuickAdapter<SeriesCollectBean, BaseViewHolder>(R.layout.item_collection_series) {

    override fun convert(helper: BaseViewHolder, rowBean: SeriesCollectBean) {
        // This test covers both a null series and an empty image list, so the [0] index below runs
        // only when there is at least one image.
        if (!rowBean.series?.imgs.isNullOrEmpty()){
            val context = helper.itemView.context
            LoadingImgUtil.loadImg(context,helper.getView<ImageView>(R.id.rimg_series_avatar),rowBean.series!!.imgs[0])
        } else {
            // Clearing also cancels a load still running for the row's earlier series.
            Glide.with(helper.itemView).clear(helper.getView<ImageView>(R.id.rimg_series_avatar))
        }
        // When series or name is null, toString on the null value puts the literal text "null" in
        // the view; the ip name below behaves the same way.
        helper.setText(R.id.tv_series_title,rowBean.series?.name.toString())
        helper.setText(R.id.tv_series_name,rowBean.series?.ip?.name.toString())
    }
}
