/*
 * Declares the Retrofit suspend endpoints for category, site and search browsing. GET calls send
 * their arguments as query parameters, and the search call posts form fields. siteCateGoods and
 * siteCateBuyUrl take the same request_site_id, so an id from the site data is reused to fetch
 * both goods and a buy URL.
 */
package com.syledor.app_base.http.api

import com.syledor.app_base.http.bean.base.ListDataResponse
import com.syledor.app_base.http.bean.base.ListResponse
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.found.CategoryBean
import com.syledor.app_base.http.bean.found.CategoryBoxBean
import com.syledor.app_base.http.bean.found.PolymerizationSiteBean
import com.syledor.app_base.http.bean.found.PolymerizationSiteGoodBean
import com.syledor.app_base.http.bean.found.RecommendMerchantBean
import com.syledor.app_base.http.bean.found.SearchWordBoxBean
import com.syledor.app_base.http.bean.found.SiteBoxBean
import com.syledor.app_base.http.bean.home.SearchContentBean

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Most paging arguments are passed as String, but getSearchList takes limit as Long and page as
 * Int. Retrofit turns either form into text, so page=2 is sent as "2" in both cases. Each method
 * returns the wrapper named in its signature: Response<T> for one object, ListDataResponse nested
 * inside Response for paged goods, or ListResponse<T> for plain lists.
 */
interface FoundApi {

    /**
     * 获取分类搜索词
     */
    @GET("supplier/category/searchWord")
    suspend fun getSearchWord(@Query("platform_category_id") platform_category_id: String,
                              @Query("page") page: String,
                              @Query("per_page") per_page: String): Response<SearchWordBoxBean>

    /**
     * 所有站点
     */
    @GET("supplier/category/siteTagInfo")
    suspend fun getSiteTagInfo(): Response<SiteBoxBean>

    /**
     * 获得预览界面
     */
    @GET("supplier/category/siteCateGoods")
    suspend fun siteCateGoods(@Query("request_site_id") request_site_id: String,
                          @Query("page") page: String,
                          @Query("per_page") per_page: String): Response<ListDataResponse<PolymerizationSiteGoodBean>>
    /**
     * 获得链接
     */
    @GET("supplier/category/siteCateBuyUrl")
    suspend fun siteCateBuyUrl(@Query("request_site_id") request_site_id: String
                          ): Response<PolymerizationSiteBean>
    /**
     * 搜素内容
     */
    @FormUrlEncoded
    @POST("supplier/category/search")
    suspend fun getSearchList(
        @Field("id") id: String,
        @Field("search_type") search_type: String,
        @Field("sortOrder") sortOrder: String,
        @Field("specify_site") specify_site: String,
        @Field("priceMin") priceMin: String,
        @Field("priceMax") priceMax: String,
        @Field("keyword") keyword: String,
        @Field("limit") limit: Long,
        @Field("page") page: Int
    ): Response<SearchContentBean>

    /**
     * 一级分类
     */
    @GET("supplier/category/oneLevel")
    suspend fun getOneLevel(): ListResponse<CategoryBean>

    /**
     * 获取子分类
     */
    @GET("supplier/category/children")
    suspend fun getChildren(@Query("p_id") p_id: String): Response<CategoryBoxBean>

    /**
     * Takes no arguments and returns ListResponse directly instead of a Response-wrapped object,
     * like getOneLevel.
     */
    @GET("supplier/merchant/recommend")
    suspend fun recommendMerchant(): ListResponse<RecommendMerchantBean>
}
