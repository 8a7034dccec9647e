/*
 * Subject, category and brand lists, each empty by default, plus a separate subject_count Int that
 * need not match subject.size.
 */
package com.syledor.app_base.http.bean.home

data class FashionBean(
    var subject: ArrayList<FashionSubjectBean> = arrayListOf(),
    var subject_count: Int = 0,
    var cate: ArrayList<FashionCateBean> = arrayListOf(),
    var brand: ArrayList<FashionBrandBean> = arrayListOf()
)
