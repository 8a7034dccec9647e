/*
 * Shows a two-level list of title rows and site rows. The adapter registers one provider per row
 * kind and maps each node to the view type that provider declares.
 */
package com.syledor.lib_found.fragment.chilefragment.site_classification.adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.syledor.lib_found.fragment.chilefragment.site_classification.adapter.provider.ClassificationProvider
import com.syledor.lib_found.fragment.chilefragment.site_classification.adapter.provider.ClassificationSiteProvider
import com.syledor.lib_found.fragment.chilefragment.site_classification.adapter.provider.bean.ContentNode
import com.syledor.lib_found.fragment.chilefragment.site_classification.adapter.provider.bean.TitleNode

class SiteChileClassificationAdapter() : BaseNodeAdapter(null) {
    init {
        // Title rows span the full width under a grid layout manager, while site rows take one
        // cell each.
        addFullSpanNodeProvider(ClassificationProvider())
        addNodeProvider(ClassificationSiteProvider())
    }

    /**
     * Returned numbers must equal the providers' itemViewType values: TitleNode gives 1 and
     * ContentNode gives 2. Any other node gives -1, which neither provider declares.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        val node = data[position]
        if (node is TitleNode) {
            return 1
        } else if (node is ContentNode) {
            return 2
        }
        return -1;
    }
}
