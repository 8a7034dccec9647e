/*
 * A view model for the discovery screen whose methods each pass one FoundRepository call, as a
 * lambda, to requestData or requestListData from BaseMvvmViewModel, together with a success
 * callback and an error callback. Results go to the caller's onSuccess, and failures go to onFail,
 * which defaults to the base class's own onFail handler. The only state is the shared repository,
 * and the methods do not depend on each other or on call order.
 */
package com.syledor.app_base.model

import com.syledor.app_base.http.bean.base.ListDataResponse
import com.syledor.app_base.http.bean.found.CategoryBean
import com.syledor.app_base.http.bean.found.CategoryBoxBean
import com.syledor.app_base.http.bean.found.PolymerizationSiteBean
import com.syledor.app_base.http.bean.found.PolymerizationSiteGoodBean
import com.syledor.app_base.http.bean.found.RecommendMerchantBean
import com.syledor.app_base.http.bean.found.SearchWordBoxBean
import com.syledor.app_base.http.bean.found.SiteBoxBean
import com.syledor.app_base.http.bean.home.SearchContentBean
import com.syledor.app_base.http.repository.FoundRepository
import com.syledor.app_base.model.base.BaseMvvmViewModel

class FoundModel : BaseMvvmViewModel() {

    /**
     * Every request method in this class reads from this single repository instance.
     */
    private val repository: FoundRepository = FoundRepository.instance

    /**
     * 获取一级分类
     */
    fun getOneLevel(onSuccess: (dataList: List<CategoryBean>) -> Unit, onFail: (code: Int, msg: String) -> Unit = this.onFail) {
        // This endpoint returns a list, so it goes through requestListData, and the resulting
        // List<CategoryBean> is handed to onSuccess unchanged.
        requestListData({ repository.getOneLevel() }, {
            onSuccess(it)
        }, onFail)
    }

    /**
     * 获取盒子分类
     */
    fun getChildren(id: String, name: String, onSuccess: (bean: CategoryBoxBean?) -> Unit, onFail: (code: Int, msg: String) -> Unit = this.onFail) {
        // The caller's name overwrites the name in the response before delivery. If the result is
        // null, the safe call skips that step and onSuccess receives null.
        requestData({ repository.getChildren(id) }, { it ->
            it?.name = name
            onSuccess(it)
        }, onFail)
    }

    /**
     * 获取首页搜索列表
     *
     * @param priceMin 最低价格
     * @param priceMax 最高价格
     * @param keyword 搜索关键词
     */
    fun getSearchList(id: String, search_type: String, sortOrder: String, specify_site: String, priceMin: String, priceMax: String, keyword: String, limit: Long, page: Int, onSuccess: (dataList: SearchContentBean) -> Unit, onFail: (code: Int, msg: String) -> Unit = this.onFail) {
        // All nine filter and paging arguments are forwarded to the repository in the same order
        // they arrive.
        requestData({ repository.getSearchList(id, search_type, sortOrder, specify_site, priceMin, priceMax, keyword, limit, page) }, { it ->
            onSuccess(it)
        }, onFail)
    }

    /**
     * 推荐商家
     */
    fun recommendMerchant(onSuccess: (dataList: List<RecommendMerchantBean>) -> Unit, onFail: (code: Int, msg: String) -> Unit = this.onFail) {
        requestListData({ repository.recommendMerchant() }, {
            onSuccess(it)
        }, onFail)
    }

    /**
     * 获取聚合站tag信息
     */
    fun getSiteTagInfo(onSuccess: (dataList: SiteBoxBean) -> Unit, onFail: (code: Int, msg: String) -> Unit = this.onFail) {
        requestData({ repository.getSiteTagInfo() }, { it ->
            onSuccess(it)
        }, onFail)
    }

    /**
     * 根据IDtag获取推荐关键字
     */
    fun getSearchWord(id: String, page: String, perPage: String, onSuccess: (dataList: SearchWordBoxBean) -> Unit, onFail: (code: Int, msg: String) -> Unit = this.onFail) {
        requestData({ repository.getSearchWord(id, page, perPage) }, { it ->
            onSuccess(it)
        }, onFail)
    }

    /**
     * Fetches a PolymerizationSiteBean for the given platform_category_id and delivers it
     * unchanged.
     */
    fun siteCateBuyUrl(platform_category_id: String, onSuccess: (dataList: PolymerizationSiteBean) -> Unit, onFail: (code: Int, msg: String) -> Unit = this.onFail) {
        requestData({ repository.siteCateBuyUrl(platform_category_id) }, { it ->
            onSuccess(it)
        }, onFail)
    }

    /**
     * Page and per_page are strings here. onSuccess receives the whole ListDataResponse wrapper
     * rather than a bare list, unlike the requestListData methods.
     */
    fun siteCateGoods(platform_category_id: String, page: String, per_page: String, onSuccess: (dataList: ListDataResponse<PolymerizationSiteGoodBean>) -> Unit, onFail: (code: Int, msg: String) -> Unit = this.onFail) {
        requestData({ repository.siteCateGoods(platform_category_id, page, per_page) }, { it ->
            onSuccess(it)
        }, onFail)
    }
}
