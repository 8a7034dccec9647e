/*
 * Node for a title row holding one SiteBean; the adapter gives it view type 1.
 */
package com.syledor.lib_found.fragment.chilefragment.site_classification.adapter.provider.bean

import com.chad.library.adapter.base.entity.node.BaseNode
import com.syledor.app_base.http.bean.found.SiteBean

data class TitleNode(
    var data: SiteBean? = null,
    override var childNode: MutableList<BaseNode>? = null
) : BaseNode() {

}
