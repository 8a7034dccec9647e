/*
 * Gathers the banner, category and hot product lists in one object; each starts as an empty,
 * mutable ArrayList.
 */
package com.syledor.app_base.http.bean.me.member

import java.util.ArrayList

data class FirstPageInfoBean(
    var banner: ArrayList<FirstPageBannerBean> = arrayListOf(),
    var category: ArrayList<FirstPageCategoryBean> = arrayListOf(),
    var hotProduct: ArrayList<FirstPageHotProductBean> = arrayListOf()
)
