/*
 * Wraps a CategoryBean as a header node; childNode is a var, so children can be assigned later.
 */
package com.syledor.lib_found.fragment.chilefragment.goods_classification.adapter.provider.bean

import com.chad.library.adapter.base.entity.node.BaseNode
import com.syledor.app_base.http.bean.found.CategoryBean

data class TitleNode(var data: CategoryBean? = null, override var childNode: MutableList<BaseNode>? = null) : BaseNode()
