/*
 * Binds each banner entry to the home banner layout by loading its new_img into the image view
 * with Glide.
 */
package com.syledor.lib_home.fragment.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.syledor.app_base.http.bean.home.BannerBean
import com.syledor.lib_home.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class BannerAdapter : BaseBannerAdapter<BannerBean>(){
    /**
     * Both holder and bean are forced non-null; the banner placeholder shows while loading and on
     * error.
     */
    override fun bindData(holder: BaseViewHolder<BannerBean>?, bean: BannerBean?, position: Int, pageSize: Int) {
        //设置数据
        val mContext = holder!!.itemView.context
        //加载图片
        Glide.with(mContext)
            .load(bean!!.new_img).placeholder(R.drawable.icon_placeholder_banner)
            .error(R.drawable.icon_placeholder_banner).into(holder.itemView.findViewById<ImageView>(R.id.rimg_home_banner))
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_home_banner
    }
}
