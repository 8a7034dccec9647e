/*
 * Both prices stay strings; every field defaults to empty, so construction with no arguments
 * works.
 */
package com.syledor.app_base.http.bean.home

data class SpecificationBean(
    var id: String = "",
    var name: String = "",
    var priceJpy: String = "",
    var priceRmb: String = "",
    var status: String = "",
    var tag: List<SpecificationTagBean> = arrayListOf()
)
