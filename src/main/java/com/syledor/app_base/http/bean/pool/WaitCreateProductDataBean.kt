/*
 * Groups a list of product details under one shelf value, with a UI-only selection flag.
 */
package com.syledor.app_base.http.bean.pool

data class WaitCreateProductDataBean(
        var shelf: String = "",
        var list: ArrayList<ProductDetailBean> = ArrayList(),
        //ui
        var isSelected: Boolean = false
)
