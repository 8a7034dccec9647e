/*
 * Node for a site row holding one SiteConfigInfoBean; the adapter gives it view type 2.
 */
package com.syledor.lib_found.fragment.chilefragment.site_classification.adapter.provider.bean

import com.chad.library.adapter.base.entity.node.BaseNode
import com.syledor.app_base.http.bean.found.SiteConfigInfoBean

data class ContentNode(
    var data: SiteConfigInfoBean? = null,
    override val childNode: MutableList<BaseNode>? = null

) : BaseNode() {
}
