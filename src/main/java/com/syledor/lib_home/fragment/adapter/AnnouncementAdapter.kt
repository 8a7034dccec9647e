/*
 * Binds each carousel announcement to the banner item layout by putting its name into the content
 * text view.
 */
package com.syledor.lib_home.fragment.adapter

import android.widget.TextView
import com.syledor.app_base.http.bean.home.MessageCarouselBean
import com.syledor.lib_home.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class AnnouncementAdapter: BaseBannerAdapter<MessageCarouselBean>(){
    override fun getLayoutId(viewType: Int): Int {
        return  R.layout.item_announcement_banner
    }

    override fun bindData(holder: BaseViewHolder<MessageCarouselBean>?, bean: MessageCarouselBean?, position: Int, pageSize: Int) {
        val tv_announcement_content = holder?.itemView?.findViewById<TextView>(R.id.tv_announcement_content)
        // String templating writes the text null when the bean or its name is null.
        tv_announcement_content?.text = "${bean?.name}"

    }
}
