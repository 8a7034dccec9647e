package com.syledor.app_base.model

import com.syledor.app_base.http.bean.me.ItemCommentMerchantCommentInfoBean
import com.syledor.app_base.http.bean.me.ItemCommentSummarBean
import com.syledor.app_base.http.bean.me.ItemCommentTags
import com.syledor.app_base.http.bean.me.itemCommentBean
import com.syledor.app_base.http.bean.me.lading_buy.MatchSiteBean
import com.syledor.app_base.http.bean.base.ListDataResponse
import com.syledor.app_base.http.repository.UserRepository
import com.syledor.app_base.model.base.BaseMvvmViewModel
import okhttp3.RequestBody

/**
 * Each method hands requestData a lambda rather than a result, so the repository call runs only
 * when requestData invokes it. Callers get results only through onSuccess, and errors through
 * onFail as an Int code plus a message that may be null.
 */
class UserModel : BaseMvvmViewModel() {
    private var repository: UserRepository = UserRepository.getInstance()

    fun loginOut(
        token: String,
        onSuccess: () -> Unit,
        onFail: (Int, String?) -> Unit
    ) {
        // onSuccess takes no argument, so nothing from the loginOut response reaches the caller.
        requestData({ repository.loginOut(token) }, onSuccess, onFail)
    }

    // 匹配站点
    fun matchSite(
        type: String,
        relevantVal: String,
        onSuccess: (MatchSiteBean) -> Unit,
        onFail: (Int, String?) -> Unit
    ) {
        requestData({ repository.matchSite(type, relevantVal) }, onSuccess, onFail)
    }

    // 评价标签
    fun itemCommentTags(
        onSuccess: (ItemCommentTags) -> Unit,
        onFail: (Int, String?) -> Unit
    ) {
        requestData({ repository.itemCommentTags() }, onSuccess, onFail)
    }

    // 商品评价摘要
    fun itemCommentSummar(
        onSuccess: (ItemCommentSummarBean) -> Unit,
        onFail: (Int, String?) -> Unit
    ) {
        requestData({ repository.itemCommentSummar() }, onSuccess, onFail)
    }

    // 卖家评价统计
    fun itemCommentMerchantCommentCounter(
        site: String,
        seller_id: String,
        onSuccess: (ItemCommentSummarBean) -> Unit,
        onFail: (Int, String?) -> Unit
    ) {
        // The counter reuses ItemCommentSummarBean, so it is read with the same fields as the
        // overall summary.
        requestData(
            { repository.itemCommentMerchantCommentCounter(site, seller_id) },
            onSuccess,
            onFail
        )
    }

    // 卖家评价详情列表
    fun itemCommentMerchantCommentLists(
        site: String,
        seller_id: String,
        page: String,
        per_page: String,
        onSuccess: (ListDataResponse<ItemCommentMerchantCommentInfoBean>) -> Unit,
        onFail: (Int, String?) -> Unit
    ) {
        // page and per_page are strings passed on unchanged; callers must turn numbers into
        // strings themselves.
        requestData(
            { repository.itemCommentMerchantCommentLists(site, seller_id, page, per_page) },
            onSuccess,
            onFail
        )
    }

    // 我的发表的评价列表
    fun itemCommentGetLists(
        page: String,
        per_page: String,
        onSuccess: (ListDataResponse<itemCommentBean>) -> Unit,
        onFail: (Int, String?) -> Unit
    ) {
        requestData({ repository.itemCommentGetLists(page, per_page) }, onSuccess, onFail)
    }

    // 提交评价
    fun itemCommentCommitComment(
        body: RequestBody,
        onSuccess: () -> Unit,
        onFail: (Int, String?) -> Unit
    ) {
        // Callers build the RequestBody; it is passed on without any check of its contents.
        requestData({ repository.itemCommentCommitComment(body) }, onSuccess, onFail)
    }
}
