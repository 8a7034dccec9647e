/*
 * Holds the section title text; by default it has no child nodes.
 */
package com.syledor.me.activity.footprint.adapter.provider.bean

import com.chad.library.adapter.base.entity.node.BaseNode

data class TitleNode(var data: String? = null,
                     override var childNode: MutableList<BaseNode>? = null
) : BaseNode()
