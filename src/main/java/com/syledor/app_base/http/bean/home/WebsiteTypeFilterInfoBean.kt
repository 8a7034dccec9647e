/*
 * Holds a mutable selection flag starting false, a label that may be null, and an options list
 * starting empty.
 */
package com.syledor.app_base.http.bean.home

import java.util.ArrayList

data class WebsiteTypeFilterInfoBean(
    var isSelected: Boolean = false,
    var label: WebsiteTypeFilterLabelInfoBean? = null,
    var options: ArrayList<WebsiteTypeFilterOptionsInfoBean> = arrayListOf()
)
