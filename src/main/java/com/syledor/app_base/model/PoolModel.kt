/*
 * Exposes the pool-related server calls to screens as callback-style methods on a view model. Each
 * method wraps exactly one PoolRepository call in a lambda and passes it to requestData or
 * requestListData, together with the caller's success callback and a failure callback. The failure
 * callback defaults to this view model's onFail. Calls that yield a list go through
 * requestListData; the rest use requestData, and callbacks typed () -> Unit receive no payload.
 * Only showPool reshapes a result, turning pool info into a template bean through a Gson round
 * trip, and besides the repository reference the class declares no state of its own.
 */
package com.syledor.app_base.model

import android.annotation.SuppressLint

import com.google.gson.Gson
import com.syledor.app_base.http.bean.pool.AppliedProductInfoBean
import com.syledor.app_base.http.bean.pool.AppliedProductListBean
import com.syledor.app_base.http.bean.pool.AreaExpressBean
import com.syledor.app_base.http.bean.pool.CheckTipBean
import com.syledor.app_base.http.bean.pool.ExportFormBean
import com.syledor.app_base.http.bean.pool.IdCardAvailableBean
import com.syledor.app_base.http.bean.pool.InviteCodeObtainPoolIdBean
import com.syledor.app_base.http.bean.pool.ModifyInfoBean
import com.syledor.app_base.http.bean.pool.PoolBassInfoBean
import com.syledor.app_base.http.bean.pool.PoolCreateInfoBean
import com.syledor.app_base.http.bean.pool.PoolInfoBean
import com.syledor.app_base.http.bean.pool.PoolMemberBasicInfoBean
import com.syledor.app_base.http.bean.pool.SpellGroupBannerBean
import com.syledor.app_base.http.bean.pool.SpellGroupInfoDetailBean
import com.syledor.app_base.http.bean.pool.SpellSquareListBean
import com.syledor.app_base.http.bean.pool.SquareGroupFilterBean
import com.syledor.app_base.http.bean.pool.TargetWeightBean
import com.syledor.app_base.http.bean.pool.TemplateHotTagBean
import com.syledor.app_base.http.bean.pool.TemplateListBean
import com.syledor.app_base.http.bean.pool.UsableExpressListBean
import com.syledor.app_base.http.bean.pool.WaitCreateProductListBean
import com.syledor.app_base.http.bean.pool.WaitingApprovalMemberDetailsBean
import com.syledor.app_base.http.bean.pool.WaitingApprovalPoolBean
import com.syledor.app_base.http.bean.pool.WaitingApprovalPoolMemberBean
import com.syledor.app_base.http.repository.PoolRepository
import com.syledor.app_base.model.base.BaseMvvmViewModel

import okhttp3.RequestBody

/**
 * Every method gives onFail the default this.onFail, so a caller that omits it gets that single
 * shared handler instead of its own error handling.
 */
class PoolModel : BaseMvvmViewModel() {

    /**
     * Assigned once in init, so this lateinit property is set before any request method can run;
     * each method reads it only inside its request lambda.
     */
    lateinit var repository: PoolRepository

    init {
        // Obtained from PoolRepository.instance rather than constructed here.
        repository = PoolRepository.instance
    }

    /**
     * user_id and the paging values per_page and page are strings and reach the repository
     * unchanged; onSuccess takes a SpellSquareListBean, the same type the other pool list queries
     * below use.
     */
    fun ongoingPoolIndex(user_id: String, per_page: String, page: String, onSuccess: (SpellSquareListBean) -> Unit, onFail: (Int, String) -> Unit = this.onFail) {
        requestData({ repository.ongoingPoolIndex(user_id, per_page, page) }, onSuccess, onFail)
    }

    /**
     * The caller builds the RequestBody; this method forwards it as is and adds no fields of its
     * own.
     */
    fun allOngoingPool(body: RequestBody, onSuccess: (SpellSquareListBean) -> Unit, onFail: (Int, String) -> Unit = this.onFail) {
        requestData({ repository.allOngoingPool(body) }, onSuccess, onFail)
    }

    /**
     * Same request shape and result type as allOngoingPool, only the repository endpoint differs.
     */
    fun allFinishedPool(body: RequestBody, onSuccess: (SpellSquareListBean) -> Unit, onFail: (Int, String) -> Unit = this.onFail) {
        requestData({ repository.allFinishedPool(body) }, onSuccess, onFail)
    }

    /**
     * All nine query values are plain Strings passed by position, so swapping two arguments still
     * compiles; keep the call order identical to the repository signature.
     */
    fun spellSquareList(keyword: String, sort: String, hot: String, area_ids: String, express: String, poolDeliveryMode: String, poolType: String, per_page: String, page: String, onSuccess: (SpellSquareListBean) -> Unit, onFail: (Int, String) -> Unit = this.onFail) {
        requestData({ repository.spellSquareList(keyword, sort, hot, area_ids, express, poolDeliveryMode, poolType, per_page, page) }, onSuccess, onFail)
    }

    /**
     * Returns the same SquareGroupFilterBean type as filterItems, but from a separate repository
     * call.
     */
    fun commanderManageFilterItems(onSuccess: (SquareGroupFilterBean) -> Unit, onFail: (Int, String) -> Unit = this.onFail) {
        requestData({ repository.commanderManageFilterItems() }, onSuccess, onFail)
    }

    fun acceptedMemberPool(type: Int, per_page: String, page: String, onSuccess: (SpellSquareListBean) -> Unit, onFail: (Int, String) -> Unit = this.onFail) {
        requestData({ repository.acceptedMemberPool(per_page, page) }, onSuccess, onFail)
    }

    fun filterItems(onSuccess: (SquareGroupFilterBean) -> Unit, onFail: (Int, String) -> Unit = this.onFail) {
        requestData({ repository.filterItems() }, onSuccess, onFail)
    }

    /**
     * The result is a List, which is why this goes through requestListData instead of requestData.
     */
    fun banner(onSuccess: (List<SpellGroupBannerBean>) -> Unit, onFail: (Int, String) -> Unit = this.onFail) {
        requestListData({ repository.banner() }, onSuccess, onFail)
    }

    /**
     * pool_id selects the pool whose detail bean is passed to onSuccess.
     */
    fun spellGroupInfoDetails(pool_id: String, onSuccess: (SpellGroupInfoDetailBean) -> Unit, onFail: (Int, String) -> Unit = this.onFail) {
        requestData({ repository.spellGroupInfoDetails(pool_id) }, onSuccess, onFail)
    }

    /**
     * First of three approval queries: paged pools here, then members of one pool, then one
     * member's details keyed by pool_id and user_id.
     */
    fun waitingApprovalPool(per_page: String, page: String, onSuccess: (WaitingApprovalPoolBean) -> Unit, onFail: (Int, String) -> Unit = this.onFail) {
        requestData({ repository.waitingApprovalPool(per_page, page) }, onSuccess, onFail)
    }

    fun waitingApprovalPoolMember(pool_id: String, per_page: String, page: String, onSuccess: (WaitingApprovalPoolMemberBean) -> Unit, onFail: (Int, String) -> Unit = this.onFail) {
        requestData({ repository.waitingApprovalPoolMember(pool_id, per_page, page) }, onSuccess, onFail)
    }

    fun waitingApprovalMemberDetails(pool_id: String, user_id: String, onSuccess: (WaitingApprovalMemberDetailsBean) -> Unit, onFail: (Int, String) -> Unit = this.onFail) {
        requestData({ repository.waitingApprovalMemberDetails(pool_id, user_id) }, onSuccess, onFail)
    }

    /**
     * Reject and confirm take the same pool_id and user_id pair; onSuccess gets no result, so the
     * caller only learns that the request succeeded.
     */
    fun rejectMemberApply(pool_id: String, user_id: String, onSuccess: () -> Unit, onFail: (Int, String) -> Unit = this.onFail) {
        requestData({ repository.rejectMemberApply(pool_id, user_id) }, onSuccess, onFail)
    }

    fun confirmMemberApply(pool_id: String, user_id: String, onSuccess: () -> Unit, onFail: (Int, String) -> Unit = this.onFail) {
        requestData({ repository.confirmMemberApply(pool_id, user_id) }, onSuccess, onFail)
    }

    /**
     * Paged by per_page and page like the other list queries, scoped to one pool_id.
     */
    fun waitCreateProductList(pool_id: String, per_page: String, page: String, onSuccess: (WaitCreateProductListBean) -> Unit, onFail: (Int, String) -> Unit = this.onFail) {
        requestData({ repository.waitCreateProductList(pool_id, per_page, page) }, onSuccess, onFail)
    }

    /**
     * type and pool_id are forwarded unchanged; onSuccess takes the ExportFormBean.
     */
    fun exportForm(type: String, pool_id: String, onSuccess: (ExportFormBean) -> Unit, onFail: (Int, String) -> Unit = this.onFail) {
        requestData({ repository.exportForm(type, pool_id) }, onSuccess, onFail)
    }

    /**
     * No payload on success; the caller gets only a success or failure signal.
     */
    fun revoke(pool_id: String, onSuccess: () -> Unit, onFail: (Int, String) -> Unit = this.onFail) {
        requestData({ repository.revoke(pool_id) }, onSuccess, onFail)
    }

    /**
     * Template list comes back as a List, hence requestListData.
     */
    fun templateList(onSuccess: (List<TemplateListBean>) -> Unit, onFail: (Int, String) -> Unit = this.onFail) {
        requestListData({ repository.templateList() }, onSuccess, onFail)
    }

    /**
     * Removes the template with template_id; onSuccess takes no arguments.
     */
    fun templateDestroy(template_id: String, onSuccess: () -> Unit, onFail: (Int, String) -> Unit = this.onFail) {
        requestData({ repository.templateDestroy(template_id) }, onSuccess, onFail)
    }

    /**
     * applyAddPoolGoods, updatePool, createPool and addPoolGoods all take a caller-built
     * RequestBody and hand a PoolBassInfoBean to onSuccess.
     */
    fun applyAddPoolGoods(body: RequestBody, onSuccess: (PoolBassInfoBean) -> Unit, onFail: (Int, String) -> Unit = this.onFail) {
        requestData({ repository.applyAddPoolGoods(body) }, onSuccess, onFail)
    }

    /**
     * One of the check calls that return a CheckTipBean, like createPoolBefore,
     * addPoolGoodsBeforeCheck and closePool.
     */
    fun applyAddPoolGoodsBefore(onSuccess: (CheckTipBean) -> Unit, onFail: (Int, String) -> Unit = this.onFail) {
        requestData({ repository.applyAddPoolGoodsBefore() }, onSuccess, onFail)
    }

    /**
     * Fetches a ModifyInfoBean for pool_id; updatePool below sends its changes as a separate
     * RequestBody.
     */
    fun getModifyInfo(pool_id: String, onSuccess: (ModifyInfoBean) -> Unit, onFail: (Int, String) -> Unit = this.onFail) {
        requestData({ repository.getModifyInfo(pool_id) }, onSuccess, onFail)
    }

    fun updatePool(body: RequestBody, onSuccess: (PoolBassInfoBean) -> Unit, onFail: (Int, String) -> Unit = this.onFail) {
        requestData({ repository.updatePool(body) }, onSuccess, onFail)
    }

    fun cancelApply(pool_id: String, onSuccess: () -> Unit, onFail: (Int, String) -> Unit = this.onFail) {
        requestData({ repository.cancelApply(pool_id) }, onSuccess, onFail)
    }

    /**
     * List result, so requestListData is used.
     */
    fun hotTags(onSuccess: (List<TemplateHotTagBean>) -> Unit, onFail: (Int, String) -> Unit = this.onFail) {
        requestListData({ repository.hotTags() }, onSuccess, onFail)
    }

    fun templateSave(body: RequestBody, onSuccess: () -> Unit, onFail: (Int, String) -> Unit = this.onFail) {
        requestData({ repository.templateSave(body) }, onSuccess, onFail)
    }

    fun createPool(body: RequestBody, onSuccess: (PoolBassInfoBean) -> Unit, onFail: (Int, String) -> Unit = this.onFail) {
        requestData({ repository.createPool(body) }, onSuccess, onFail)
    }

    /**
     * area_id is passed through; the list of AreaExpressBean goes to onSuccess via
     * requestListData.
     */
    fun areaExpress(area_id: String, onSuccess: (List<AreaExpressBean>) -> Unit, onFail: (Int, String) -> Unit = this.onFail) {
        requestListData({ repository.areaExpress(area_id) }, onSuccess, onFail)
    }

    /**
     * express_id and real_weight are both strings forwarded unchanged; any numeric parsing is left
     * to the repository or server.
     */
    fun getTargetWeight(express_id: String, real_weight: String, onSuccess: (TargetWeightBean) -> Unit, onFail: (Int, String) -> Unit = this.onFail) {
        requestData({ repository.getTargetWeight(express_id, real_weight) }, onSuccess, onFail)
    }

    /**
     * The two validate calls return nothing on success, so they serve only as a pass or fail check
     * on the submitted body.
     */
    fun validatePoolUpdateInfo(body: RequestBody, onSuccess: () -> Unit, onFail: (Int, String) -> Unit = this.onFail) {
        requestData({ repository.validatePoolUpdateInfo(body) }, onSuccess, onFail)
    }

    fun validatePoolCreateInfo(body: RequestBody, onSuccess: () -> Unit, onFail: (Int, String) -> Unit = this.onFail) {
        requestData({ repository.validatePoolCreateInfo(body) }, onSuccess, onFail)
    }

    fun addPoolGoods(body: RequestBody, onSuccess: (PoolBassInfoBean) -> Unit, onFail: (Int, String) -> Unit = this.onFail) {
        requestData({ repository.addPoolGoods(body) }, onSuccess, onFail)
    }

    /**
     * Unlike confirmClosePool, this hands a CheckTipBean to onSuccess instead of a bare success
     * signal.
     */
    fun closePool(pool_id: String, onSuccess: (CheckTipBean) -> Unit, onFail: (Int, String) -> Unit = this.onFail) {
        requestData({ repository.closePool(pool_id) }, onSuccess, onFail)
    }

    fun getUsableExpressList(pool_id: String, onSuccess: (UsableExpressListBean) -> Unit, onFail: (Int, String) -> Unit = this.onFail) {
        requestData({ repository.getUsableExpressList(pool_id) }, onSuccess, onFail)
    }

    /**
     * usable_express_ids goes to the repository as the ArrayList<Int> the caller passes; onSuccess
     * takes no result.
     */
    fun confirmClosePool(pool_id: String, usable_express_ids: ArrayList<Int>, onSuccess: () -> Unit, onFail: (Int, String) -> Unit = this.onFail) {
        requestData({ repository.confirmClosePool(pool_id, usable_express_ids) }, onSuccess, onFail)
    }

    /**
     * Looks up basic info by user_id alone, with no pool_id.
     */
    fun poolMemberBasicInfo(user_id: String, onSuccess: (PoolMemberBasicInfoBean) -> Unit, onFail: (Int, String) -> Unit = this.onFail) {
        requestData({ repository.poolMemberBasicInfo(user_id) }, onSuccess, onFail)
    }

    fun idCardAvailable(onSuccess: (IdCardAvailableBean) -> Unit, onFail: (Int, String) -> Unit = this.onFail) {
        requestData({ repository.idCardAvailable() }, onSuccess, onFail)
    }

    fun createPoolBefore(onSuccess: (CheckTipBean) -> Unit, onFail: (Int, String) -> Unit = this.onFail) {
        requestData({ repository.createPoolBefore() }, onSuccess, onFail)
    }

    fun poolCreateInfo(onSuccess: (PoolCreateInfoBean) -> Unit, onFail: (Int, String) -> Unit = this.onFail) {
        requestData({ repository.poolCreateInfo() }, onSuccess, onFail)
    }

    fun addPoolGoodsBeforeCheck(pool_id: String, onSuccess: (CheckTipBean) -> Unit, onFail: (Int, String) -> Unit = this.onFail) {
        requestData({ repository.addPoolGoodsBeforeCheck(pool_id) }, onSuccess, onFail)
    }

    /**
     * The goods entry is identified by pool_id, user_id and goods_id together.
     */
    fun removePoolGoods(pool_id: String, user_id: String, goods_id: String, onSuccess: () -> Unit, onFail: (Int, String) -> Unit = this.onFail) {
        requestData({ repository.removePoolGoods(pool_id, user_id, goods_id) }, onSuccess, onFail)
    }

    /**
     * Suppresses the NewApi lint check for this method only.
     */
    @SuppressLint("NewApi")
    fun showPool(pool_id: String, onSuccess: (TemplateListBean) -> Unit, onFail: (Int, String) -> Unit = this.onFail) {
        // The pool info is handed on to the caller as a template
        requestData({ repository.showPool(pool_id) }, { poolInfo: PoolInfoBean ->
            val gson = Gson()
            // poolInfo is serialized to JSON and parsed back as TemplateListBean, so values move
            // only between properties whose JSON names match; for example, a name present in both
            // with value "12" carries over as "12". TemplateListBean properties with no matching
            // key are not filled from poolInfo, and a type clash on a shared name makes fromJson
            // throw inside this success callback.
            onSuccess(gson.fromJson(gson.toJson(poolInfo), TemplateListBean::class.java))
        }, onFail)
    }

    /**
     * Yields the same AppliedProductListBean type as appliedProductList, but from a different
     * repository call.
     */
    fun verifyOngoingPoolInfo(pool_id: String, onSuccess: (AppliedProductListBean) -> Unit, onFail: (Int, String) -> Unit = this.onFail) {
        requestData({ repository.verifyOngoingPoolInfo(pool_id) }, onSuccess, onFail)
    }

    /**
     * Resolves an invite_code string to an InviteCodeObtainPoolIdBean handed to onSuccess.
     */
    fun inviteCodeObtainPoolId(invite_code: String, onSuccess: (InviteCodeObtainPoolIdBean) -> Unit, onFail: (Int, String) -> Unit = this.onFail) {
        requestData({ repository.inviteCodeObtainPoolId(invite_code) }, onSuccess, onFail)
    }

    fun appliedProductInfo(pool_id: String, onSuccess: (AppliedProductInfoBean) -> Unit, onFail: (Int, String) -> Unit = this.onFail) {
        requestData({ repository.appliedProductInfo(pool_id) }, onSuccess, onFail)
    }

    /**
     * pool_id is the only input; the product list bean goes to onSuccess.
     */
    fun appliedProductList(pool_id: String, onSuccess: (AppliedProductListBean) -> Unit, onFail: (Int, String) -> Unit = this.onFail) {
        requestData({ repository.appliedProductList(pool_id) }, onSuccess, onFail)
    }
}
