/*
 * Turns each call on the Pool interface into the same call on an API object that
 * HttpService.createApi builds for Pool::class.java, run inside withContext(Dispatchers.IO). The
 * repository keeps no state of its own, so requests can run in any order or at the same time
 * without affecting one another here. Each method asks createApi for the API on every call and
 * passes its arguments through unchanged and in the same order. It returns whatever Response,
 * ListResponse or ResponseBean that call produces, with no mapping, caching or retry. One shared
 * object is built lazily in the companion and reached from Kotlin or Java.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.Pool
import com.syledor.app_base.http.bean.base.ListResponse
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.base.ResponseBean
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
import com.syledor.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

/**
 * The private constructor leaves the companion's lazy instance as the only way to get an object.
 * Because nothing is stored in fields, one shared object is enough for every caller.
 */
class PoolRepository private constructor(): Pool {

    /**
     * With SYNCHRONIZED mode, the first access builds the repository under a lock, so threads that
     * race on first use all receive the same object.
     */
    companion object {
        @get:JvmName("instance")
        val instance: PoolRepository by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { PoolRepository() }

        /**
         * JvmStatic lets Java code write PoolRepository.getInstance() without going through
         * Companion. The method returns the same lazy object as the property.
         */
        @JvmStatic
        fun getInstance(): PoolRepository = instance
    }

    /**
     * The !! turns a null from createApi into a NullPointerException thrown inside withContext.
     * The awaiting caller sees it as an exception, like a network error, not as a null result. withContext
     * runs the request on the IO pool, so callers may start it from the main thread. The result
     * resumes on the caller's context, and cancelling the caller also cancels this block.
     */
    override suspend fun acceptedMemberPool(
        per_page: String,
        page: String
    ): Response<SpellSquareListBean> = withContext(Dispatchers.IO) { HttpService.instance.createApi(
        Pool::class.java)!!.acceptedMemberPool(per_page, page) }

    /**
     * The caller builds the RequestBody in full; it goes out as it is, with no check of its
     * content or media type here.
     */
    override suspend fun addPoolGoods(body: RequestBody): Response<PoolBassInfoBean> = withContext(Dispatchers.IO) { HttpService.instance.createApi(
        Pool::class.java)!!.addPoolGoods(body) }

    /**
     * CheckTipBean is also the payload type of applyAddPoolGoodsBefore, closePool and
     * createPoolBefore, so one handler can read all four.
     */
    override suspend fun addPoolGoodsBeforeCheck(id: String): Response<CheckTipBean> = withContext(Dispatchers.IO) { HttpService.instance.createApi(
        Pool::class.java)!!.addPoolGoodsBeforeCheck(id) }

    /**
     * This and allOngoingPool take a RequestBody, while the other list calls that return
     * SpellSquareListBean take String paging arguments.
     */
    override suspend fun allFinishedPool(body: RequestBody): Response<SpellSquareListBean> = withContext(Dispatchers.IO) { HttpService.instance.createApi(
        Pool::class.java)!!.allFinishedPool(body) }

    override suspend fun allOngoingPool(body: RequestBody): Response<SpellSquareListBean> = withContext(Dispatchers.IO) { HttpService.instance.createApi(
        Pool::class.java)!!.allOngoingPool(body) }

    /**
     * The same id string is forwarded unparsed, so an empty or malformed id fails only at the
     * remote end.
     */
    override suspend fun appliedProductInfo(id: String): Response<AppliedProductInfoBean> = withContext(Dispatchers.IO) { HttpService.instance.createApi(
        Pool::class.java)!!.appliedProductInfo(id) }

    override suspend fun appliedProductList(id: String): Response<AppliedProductListBean> = withContext(Dispatchers.IO) { HttpService.instance.createApi(
        Pool::class.java)!!.appliedProductList(id) }

    override suspend fun applyAddPoolGoods(body: RequestBody): Response<PoolBassInfoBean> = withContext(Dispatchers.IO) { HttpService.instance.createApi(
        Pool::class.java)!!.applyAddPoolGoods(body) }

    override suspend fun applyAddPoolGoodsBefore(): Response<CheckTipBean> = withContext(Dispatchers.IO) { HttpService.instance.createApi(
        Pool::class.java)!!.applyAddPoolGoodsBefore() }

    /**
     * This returns a ListResponse, not a Response, so callers unwrap the result differently from
     * most of the neighbouring methods.
     */
    override suspend fun areaExpress(id: String): ListResponse<AreaExpressBean> = withContext(Dispatchers.IO) { HttpService.instance.createApi(
        Pool::class.java)!!.areaExpress(id) }

    /**
     * Same steps as the one-expression methods, but the API is reached through
     * HttpService.getInstance() and held in a local val before the call.
     */
    override suspend fun banner(): ListResponse<SpellGroupBannerBean> = withContext(Dispatchers.IO) {
        val pool =
            HttpService.getInstance()
                .createApi(Pool::class.java)!!
        pool.banner()
    }

    /**
     * ResponseBean carries no typed payload, so callers can only read the result fields that
     * ResponseBean itself defines.
     */
    override suspend fun cancelApply(pool_id: String): ResponseBean = withContext(Dispatchers.IO) {
        val pool =
            HttpService.getInstance()
                .createApi(Pool::class.java)!!
        pool.cancelApply(pool_id)
    }

    override suspend fun closePool(pool_id: String): Response<CheckTipBean> = withContext(Dispatchers.IO) {
        val pool =
            HttpService.getInstance()
                .createApi(Pool::class.java)!!
        pool.closePool(pool_id)
    }

    /**
     * This yields the same SquareGroupFilterBean type as filterItems but goes to a different API
     * method.
     */
    override suspend fun commanderManageFilterItems(): Response<SquareGroupFilterBean> = withContext(Dispatchers.IO) {
        val pool =
            HttpService.getInstance()
                .createApi(Pool::class.java)!!
        pool.commanderManageFilterItems()
    }

    /**
     * The usable_express_ids list reference goes straight to the API call; this method neither
     * copies it nor checks it for duplicates or an empty list.
     */
    override suspend fun confirmClosePool(
        pool_id: String,
        usable_express_ids: ArrayList<Int>
    ): ResponseBean = withContext(Dispatchers.IO) {
        val pool =
            HttpService.getInstance()
                .createApi(Pool::class.java)!!
        pool.confirmClosePool(pool_id, usable_express_ids)
    }

    /**
     * confirmMemberApply names its arguments pool_id and user_id, while rejectMemberApply names
     * them id and memberId. Both pass two Strings in the order given.
     */
    override suspend fun confirmMemberApply(pool_id: String, user_id: String): ResponseBean = withContext(Dispatchers.IO) {
        val pool =
            HttpService.getInstance()
                .createApi(Pool::class.java)!!
        pool.confirmMemberApply(pool_id, user_id)
    }

    /**
     * This and updatePool both return PoolBassInfoBean, and each sends the caller's body
     * unchanged.
     */
    override suspend fun createPool(body: RequestBody): Response<PoolBassInfoBean> = withContext(Dispatchers.IO) {
        val pool =
            HttpService.getInstance()
                .createApi(Pool::class.java)!!
        pool.createPool(body)
    }

    override suspend fun createPoolBefore(): Response<CheckTipBean> = withContext(Dispatchers.IO) {
        val pool =
            HttpService.getInstance()
                .createApi(Pool::class.java)!!
        pool.createPoolBefore()
    }

    /**
     * type comes first and pool_id second, both Strings, so swapping them still compiles.
     */
    override suspend fun exportForm(type: String, pool_id: String): Response<ExportFormBean> = withContext(Dispatchers.IO) {
        val pool =
            HttpService.getInstance()
                .createApi(Pool::class.java)!!
        pool.exportForm(type, pool_id)
    }

    override suspend fun filterItems(): Response<SquareGroupFilterBean> = withContext(Dispatchers.IO) { HttpService.instance.createApi(
        Pool::class.java)!!.filterItems() }

    /**
     * Paging values travel as Strings, so callers turn numbers into text. For example, page 2 with
     * 20 per page is passed as "20", "2", with the page size before the page.
     */
    override suspend fun finishedMemberPool(perPage: String, page: String): Response<SpellSquareListBean> = withContext(Dispatchers.IO) { HttpService.instance.createApi(
        Pool::class.java)!!.finishedMemberPool(perPage, page) }

    override suspend fun getModifyInfo(id: String): Response<ModifyInfoBean> = withContext(Dispatchers.IO) { HttpService.instance.createApi(
        Pool::class.java)!!.getModifyInfo(id) }

    /**
     * real_weight stays a String and is not parsed or range-checked here, so a value such as "1.5"
     * reaches the API exactly as the caller typed it.
     */
    override suspend fun getTargetWeight(express_id: String, real_weight: String): Response<TargetWeightBean> = withContext(Dispatchers.IO) { HttpService.instance.createApi(
        Pool::class.java)!!.getTargetWeight(express_id, real_weight) }

    override suspend fun getUsableExpressList(id: String): Response<UsableExpressListBean> = withContext(Dispatchers.IO) { HttpService.instance.createApi(
        Pool::class.java)!!.getUsableExpressList(id) }

    /**
     * A failure reaches the caller as an exception, never as null.
     */
    override suspend fun hotTags(): ListResponse<TemplateHotTagBean> = withContext(Dispatchers.IO) { HttpService.instance.createApi(
        Pool::class.java)!!.hotTags() }

    override suspend fun idCardAvailable(): Response<IdCardAvailableBean> = withContext(Dispatchers.IO) { HttpService.instance.createApi(
        Pool::class.java)!!.idCardAvailable() }

    /**
     * The invite code is forwarded as it is, without trimming or changing its case.
     */
    override suspend fun inviteCodeObtainPoolId(invite_code: String): Response<InviteCodeObtainPoolIdBean> = withContext(Dispatchers.IO) { HttpService.instance.createApi(
        Pool::class.java)!!.inviteCodeObtainPoolId(invite_code) }

    /**
     * Three Strings go in the order user_id, per_page, page. Unlike acceptedMemberPool, this call
     * adds a user id in front of the paging pair.
     */
    override suspend fun ongoingPoolIndex(
        user_id: String,
        per_page: String,
        page: String
    ): Response<SpellSquareListBean> = withContext(Dispatchers.IO) { HttpService.instance.createApi(
        Pool::class.java)!!.ongoingPoolIndex(user_id, per_page, page) }

    override suspend fun poolCreateInfo(): Response<PoolCreateInfoBean> = withContext(Dispatchers.IO) { HttpService.instance.createApi(
        Pool::class.java)!!.poolCreateInfo() }

    override suspend fun poolMemberBasicInfo(id: String): Response<PoolMemberBasicInfoBean> = withContext(Dispatchers.IO) { HttpService.instance.createApi(
        Pool::class.java)!!.poolMemberBasicInfo(id) }

    /**
     * Both ids are plain Strings with no checks here, so an empty memberId is still sent.
     */
    override suspend fun rejectMemberApply(id: String, memberId: String): ResponseBean = withContext(Dispatchers.IO) { HttpService.instance.createApi(
        Pool::class.java)!!.rejectMemberApply(id, memberId) }

    /**
     * pool_id, user_id and goods_id are all Strings, so the compiler cannot catch them being given
     * in the wrong order.
     */
    override suspend fun removePoolGoods(
        pool_id: String,
        user_id: String,
        goods_id: String
    ): ResponseBean = withContext(Dispatchers.IO) { HttpService.instance.createApi(
        Pool::class.java)!!.removePoolGoods(pool_id, user_id, goods_id) }

    /**
     * Like templateDestroy and cancelApply, this returns only a ResponseBean status object.
     */
    override suspend fun revoke(id: String): ResponseBean = withContext(Dispatchers.IO) { HttpService.instance.createApi(
        Pool::class.java)!!.revoke(id) }

    override suspend fun showPool(id: String): Response<PoolInfoBean> = withContext(Dispatchers.IO) { HttpService.instance.createApi(
        Pool::class.java)!!.showPool(id) }

    override suspend fun spellGroupInfoDetails(id: String): Response<SpellGroupInfoDetailBean> = withContext(Dispatchers.IO) { HttpService.instance.createApi(
        Pool::class.java)!!.spellGroupInfoDetails(id) }

    /**
     * Nine String filters go positionally in the order keyword, sort, hot, area_ids, express,
     * poolDeliveryMode, poolType, per_page, page. Any two of them can be swapped without a compile
     * error.
     */
    override suspend fun spellSquareList(
        keyword: String,
        sort: String,
        hot: String,
        area_ids: String,
        express: String,
        poolDeliveryMode: String,
        poolType: String,
        per_page: String,
        page: String
    ): Response<SpellSquareListBean> = withContext(Dispatchers.IO) { HttpService.instance.createApi(
        Pool::class.java)!!.spellSquareList(keyword, sort, hot, area_ids, express, poolDeliveryMode, poolType, per_page, page) }

    /**
     * The id goes to the API as given, and nothing here asks the caller to confirm the destroy.
     */
    override suspend fun templateDestroy(id: String): ResponseBean = withContext(Dispatchers.IO) { HttpService.instance.createApi(
        Pool::class.java)!!.templateDestroy(id) }

    /**
     * This is one of the methods that returns ListResponse, like areaExpress, banner and hotTags.
     */
    override suspend fun templateList(): ListResponse<TemplateListBean> = withContext(Dispatchers.IO) { HttpService.instance.createApi(
        Pool::class.java)!!.templateList() }

    override suspend fun templateSave(body: RequestBody): ResponseBean = withContext(Dispatchers.IO) { HttpService.instance.createApi(
        Pool::class.java)!!.templateSave(body) }

    override suspend fun updatePool(body: RequestBody): Response<PoolBassInfoBean> = withContext(Dispatchers.IO) { HttpService.instance.createApi(
        Pool::class.java)!!.updatePool(body) }

    /**
     * This and validatePoolUpdateInfo return only a ResponseBean, so any detail of a failed
     * validation must come from the fields of that type.
     */
    override suspend fun validatePoolCreateInfo(body: RequestBody): ResponseBean = withContext(Dispatchers.IO) { HttpService.instance.createApi(
        Pool::class.java)!!.validatePoolCreateInfo(body) }

    override suspend fun validatePoolUpdateInfo(body: RequestBody): ResponseBean = withContext(Dispatchers.IO) { HttpService.instance.createApi(
        Pool::class.java)!!.validatePoolUpdateInfo(body) }

    /**
     * This returns AppliedProductListBean, the same type as appliedProductList, though it calls a
     * different API method.
     */
    override suspend fun verifyOngoingPoolInfo(id: String): Response<AppliedProductListBean> = withContext(Dispatchers.IO) { HttpService.instance.createApi(
        Pool::class.java)!!.verifyOngoingPoolInfo(id) }

    /**
     * This method names its arguments poolId, perPage and page; other paged calls use per_page,
     * but the order is pool, page size, then page.
     */
    override suspend fun waitCreateProductList(
        poolId: String,
        perPage: String,
        page: String
    ): Response<WaitCreateProductListBean> = withContext(Dispatchers.IO) { HttpService.instance.createApi(
        Pool::class.java)!!.waitCreateProductList(poolId, perPage, page) }

    /**
     * Both ids are Strings in the order poolId, memberId, and they are sent unchanged.
     */
    override suspend fun waitingApprovalMemberDetails(
        poolId: String,
        memberId: String
    ): Response<WaitingApprovalMemberDetailsBean> = withContext(Dispatchers.IO) { HttpService.instance.createApi(
        Pool::class.java)!!.waitingApprovalMemberDetails(poolId, memberId) }

    /**
     * This takes only the paging pair, with no pool or user id.
     */
    override suspend fun waitingApprovalPool(
        perPage: String,
        page: String
    ): Response<WaitingApprovalPoolBean> = withContext(Dispatchers.IO) { HttpService.instance.createApi(
        Pool::class.java)!!.waitingApprovalPool(perPage, page) }

    /**
     * Three Strings in the order pool_id, per_page, page. If they are transposed, the code
     * still compiles and queries the wrong records.
     */
    override suspend fun waitingApprovalPoolMember(
        pool_id: String,
        per_page: String,
        page: String
    ): Response<WaitingApprovalPoolMemberBean> = withContext(Dispatchers.IO) { HttpService.instance.createApi(
        Pool::class.java)!!.waitingApprovalPoolMember(pool_id, per_page, page) }

    /**
     * This has the same signature as finishedMemberPool, (perPage, page) returning
     * SpellSquareListBean, but a different API method, so a mixed-up call still compiles.
     */
    override suspend fun waitingMemberPool(perPage: String, page: String): Response<SpellSquareListBean> = withContext(Dispatchers.IO) { HttpService.instance.createApi(
        Pool::class.java)!!.waitingMemberPool(perPage, page) }

}
