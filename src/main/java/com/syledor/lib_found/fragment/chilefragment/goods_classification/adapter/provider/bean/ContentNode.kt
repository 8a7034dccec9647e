/*
 * Wraps one CategoryBean as a list node; childNode defaults to null, meaning no children.
 */
package com.syledor.lib_found.fragment.chilefragment.goods_classification.adapter.provider.bean

import com.chad.library.adapter.base.entity.node.BaseNode
import com.syledor.app_base.http.bean.found.CategoryBean

data class ContentNode(var data: CategoryBean? = null, override val childNode: MutableList<BaseNode>? = null) : BaseNode()
