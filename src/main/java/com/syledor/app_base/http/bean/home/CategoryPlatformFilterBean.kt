/*
 * Groups a list of filter options under one key; every field defaults to empty.
 */
package com.syledor.app_base.http.bean.home

import java.util.ArrayList

data class CategoryPlatformFilterBean(
    var param_key: String = "",
    var data: ArrayList<CategoryPlatformFilterInfoBean> = arrayListOf()
)
