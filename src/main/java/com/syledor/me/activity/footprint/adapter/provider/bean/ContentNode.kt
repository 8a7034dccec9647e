/*
 * Wraps one footprint bean for a content row; by default it has no child nodes.
 */
package com.syledor.me.activity.footprint.adapter.provider.bean

import com.chad.library.adapter.base.entity.node.BaseNode
import com.syledor.app_base.http.bean.home.FootprintDataBean

data class ContentNode(var data: FootprintDataBean? = null,
        override var childNode: MutableList<BaseNode>? = null) :BaseNode()
