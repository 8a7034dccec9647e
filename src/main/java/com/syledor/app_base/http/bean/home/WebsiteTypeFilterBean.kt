/*
 * Groups a list of filter info entries under one param_key string, both empty by default.
 */
package com.syledor.app_base.http.bean.home

import java.util.ArrayList

data class WebsiteTypeFilterBean(var param_key: String = "", var data: ArrayList<WebsiteTypeFilterInfoBean> = arrayListOf())
