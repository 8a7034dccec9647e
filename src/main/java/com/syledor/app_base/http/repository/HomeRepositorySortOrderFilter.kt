/*
 * Suspending wrapper that takes no arguments and returns the SortOrderFilterBean response of
 * HomeApi.sortOrderFilter unchanged.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.home.SortOrderFilterBean
import com.syledor.data_base.http.HttpService

/**
 * 获取排序筛选项数据
 */
suspend fun sortOrderFilterBlock(): Response<SortOrderFilterBean> {
    // The !! throws NullPointerException if createApi returns null.
    return HttpService.getInstance().createApi(HomeApi::class.java)!!.sortOrderFilter()
}
