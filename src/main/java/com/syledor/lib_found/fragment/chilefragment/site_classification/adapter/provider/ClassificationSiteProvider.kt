/*
 * Binds the site rows under each title. View type 2 matches what the adapter returns for
 * ContentNode, and each row shows the site's image and name from its SiteConfigInfoBean.
 */
package com.syledor.lib_found.fragment.chilefragment.site_classification.adapter.provider

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syledor.app_base.http.bean.found.SiteConfigInfoBean
import com.syledor.lib_found.R
import com.syledor.lib_found.fragment.chilefragment.site_classification.adapter.provider.bean.ContentNode

class ClassificationSiteProvider : BaseNodeProvider() {
    override val itemViewType: Int
        get() = 2
    override val layoutId: Int
        get() = R.layout.view_classification_site


    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val entity = item as ContentNode;
        // Both casts throw unless the node is a ContentNode holding a non-null SiteConfigInfoBean.
        val data = entity.data as SiteConfigInfoBean
        // Glide loads the image asynchronously and ties the request to the target view, so a
        // rebound view drops its earlier load.
        Glide.with(helper.itemView.context).load(data.request_site_image)
            .into(helper.itemView.findViewById<ImageView>(R.id.img_classification_site_cover))
        helper.setText(R.id.tv_classification_site_name, data.request_site_name)
    }
}
