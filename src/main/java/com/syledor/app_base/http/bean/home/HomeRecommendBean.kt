/*
 * Holds recommendation items in vertical and horizontal lists, both starting empty.
 */
package com.syledor.app_base.http.bean.home

data class HomeRecommendBean(var vertical: ArrayList<HomeRecommendInfoBean> = arrayListOf(),
                             var horizontal: ArrayList<HomeRecommendInfoBean> = arrayListOf())
