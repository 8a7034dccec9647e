/*
 * Binds title rows of the node list. View type 1 matches what the adapter returns for TitleNode,
 * and each row shows the name from the node's SiteBean.
 */
package com.syledor.lib_found.fragment.chilefragment.site_classification.adapter.provider

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syledor.app_base.http.bean.found.SiteBean
import com.syledor.lib_found.R
import com.syledor.lib_found.fragment.chilefragment.site_classification.adapter.provider.bean.TitleNode

class ClassificationProvider : BaseNodeProvider() {
    override val itemViewType: Int
        get() = 1
    override val layoutId: Int
        get() = R.layout.view_category_title

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // The casts are unchecked, so the node must be a TitleNode whose data is a non-null
        // SiteBean, or binding throws.
        val entity: TitleNode? = item as TitleNode;
        helper.setText(R.id.tv_title, (entity?.data as SiteBean).name)
    }

}
