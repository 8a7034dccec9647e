/*
 * Holds two separate SiteBean lists, site_tag and site_list, both empty by default.
 */
package com.syledor.app_base.http.bean.found

data class SiteBoxBean(var site_tag: List<SiteBean> = ArrayList(), var site_list: List<SiteBean> = ArrayList())
