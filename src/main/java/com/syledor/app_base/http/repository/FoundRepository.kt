/*
 * Sends each discovery-area request to the HTTP layer off the calling thread: category trees,
 * search results, search words, site tags, merchant recommendations and per-category site goods.
 * The class implements FoundApi itself but keeps no state. Each method switches to Dispatchers.IO,
 * asks HttpService.instance for a FoundApi proxy, and passes its arguments through unchanged.
 * Callers get the single instance through the companion and must call the suspend methods from a
 * coroutine.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.FoundApi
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
import com.syledor.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The private constructor leaves the lazy companion property as the only way to get an instance.
 */
class FoundRepository private constructor() : FoundApi {
    companion object {
        /**
         * Renames the Java getter to instance() so it does not clash with the explicit
         * getInstance() below, which would otherwise compile to the same JVM signature.
         */
        @get:JvmName("instance")
        val instance: FoundRepository by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            // SYNCHRONIZED mode means that when several threads reach this first at the same time,
            // only one repository is built.
            FoundRepository()
        }

        /**
         * Lets Java callers write FoundRepository.getInstance() without going through Companion.
         */
        @JvmStatic
        fun getInstance(): FoundRepository = instance
    }

    override suspend fun getChildren(p_id: String): Response<CategoryBoxBean> {
        // The proxy is fetched on every call rather than stored here. If createApi returns null,
        // the !! throws a NullPointerException to the caller inside the coroutine.
        return withContext(Dispatchers.IO) {
            HttpService.instance.createApi(FoundApi::class.java)!!.getChildren(p_id)
        }
    }

    override suspend fun getOneLevel(): ListResponse<CategoryBean> {
        return withContext(Dispatchers.IO) {
            HttpService.instance.createApi(FoundApi::class.java)!!.getOneLevel()
        }
    }

    override suspend fun getSearchList(
        id: String,
        search_type: String,
        sortOrder: String,
        specify_site: String,
        priceMin: String,
        priceMax: String,
        keyword: String,
        limit: Long,
        page: Int
    ): Response<SearchContentBean> {
        // Values such as priceMin and priceMax are passed on as strings with no checking here.
        // limit is a Long while page is an Int, matching the FoundApi signature.
        return withContext(Dispatchers.IO) {
            HttpService.instance.createApi(FoundApi::class.java)!!.getSearchList(
                id,
                search_type,
                sortOrder,
                specify_site,
                priceMin,
                priceMax,
                keyword,
                limit,
                page
            )
        }
    }

    override suspend fun getSearchWord(
        platform_category_id: String,
        page: String,
        per_page: String
    ): Response<SearchWordBoxBean> {
        return withContext(Dispatchers.IO) {
            // page and per_page go through as strings, so any paging arithmetic stays with the
            // caller.
            HttpService.instance.createApi(FoundApi::class.java)!!
                .getSearchWord(platform_category_id, page, per_page)
        }
    }

    override suspend fun getSiteTagInfo(): Response<SiteBoxBean> {
        return withContext(Dispatchers.IO) {
            HttpService.instance.createApi(FoundApi::class.java)!!.getSiteTagInfo()
        }
    }

    override suspend fun recommendMerchant(): ListResponse<RecommendMerchantBean> {
        return withContext(Dispatchers.IO) {
            HttpService.instance.createApi(FoundApi::class.java)!!.recommendMerchant()
        }
    }

    override suspend fun siteCateBuyUrl(platform_category_id: String): Response<PolymerizationSiteBean> {
        return withContext(Dispatchers.IO) {
            HttpService.instance.createApi(FoundApi::class.java)!!
                .siteCateBuyUrl(platform_category_id)
        }
    }

    override suspend fun siteCateGoods(
        platform_category_id: String,
        page: String,
        per_page: String
    ): Response<ListDataResponse<PolymerizationSiteGoodBean>> {
        // The result nests a ListDataResponse inside Response, so callers unwrap two layers to
        // reach the goods list.
        return withContext(Dispatchers.IO) {
            HttpService.instance.createApi(FoundApi::class.java)!!
                .siteCateGoods(platform_category_id, page, per_page)
        }
    }

}
