/*
 * Pairs an id and name with SiteConfigInfoBean entries in site_list, plus a check flag starting
 * false.
 */
package com.syledor.app_base.http.bean.found

data class SiteBean(var id: String = "", var name: String = "", var site_list: List<SiteConfigInfoBean> = ArrayList(), var check: Boolean = false)
