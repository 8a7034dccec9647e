/*
 * Declares the Retrofit suspend endpoints for creating, joining, browsing, approving and closing
 * group buys, all under the pool/ path. Requests take one of three shapes. Create, update,
 * validate, apply, add, template-save and the allOngoingPool and allFinishedPool lists send a
 * caller-built RequestBody unchanged as the HTTP body. The other POST calls are form-encoded
 * fields, and GET calls use query parameters. pool_id and user_id recur across methods, so ids
 * from list and detail responses feed the approve, reject, remove, export and close calls. Calls
 * with no payload return ResponseBean, and the rest return Response<T> or ListResponse<T>.
 */
package com.syledor.app_base.http.api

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

import java.util.ArrayList

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface Pool {
    /**
     * 发起拼团时验证用户基本条件
     */
    @GET("pool/poolCommander/createPoolBefore")
    suspend fun createPoolBefore(): Response<CheckTipBean>

    /**
     * 发起拼团基础信息数据
     */
    @GET("pool/poolCommander/poolCreateInfo")
    suspend fun poolCreateInfo(): Response<PoolCreateInfoBean>

    /**
     * 发起拼团
     */
    @POST("pool/poolCommander/createPool")
    suspend fun createPool(@Body body: RequestBody): Response<PoolBassInfoBean>

    /**
     * 更新拼团
     */
    @POST("pool/poolCommander/updatePool")
    suspend fun updatePool(@Body body: RequestBody): Response<PoolBassInfoBean>

    /**
     * 拼团筛选数据
     */
    @GET("pool/pool/filterItems")
    suspend fun filterItems(): Response<SquareGroupFilterBean>

    /**
     * 我发起的团-筛选数据
     */
    @GET("pool/commander_manage/filterItems")
    suspend fun commanderManageFilterItems(): Response<SquareGroupFilterBean>

    /**
     * 编辑页修改信息回显
     */
    @GET("pool/pool/getModifyInfo")
    suspend fun getModifyInfo(@Query("pool_id") pool_id: String): Response<ModifyInfoBean>

    /**
     * 修改时验证
     */
    @POST("pool/poolCommander/validatePoolUpdateInfo")
    suspend fun validatePoolUpdateInfo(@Body body: RequestBody): ResponseBean

    /**
     * 创建时验证
     */
    @POST("pool/poolCommander/validatePoolCreateInfo")
    suspend fun validatePoolCreateInfo(@Body body: RequestBody): ResponseBean

    /**
     * 拼团列表
     */
    @FormUrlEncoded
    @POST("pool/pool/index")
    suspend fun spellSquareList(@Field("keyword") keyword: String,
                                @Field("sort") sort: String,
                                @Field("hot") hot: String,
                                @Field("area_ids") area_ids: String,
                                @Field("express") express: String,
                                @Field("poolDeliveryMode") poolDeliveryMode: String,
                                @Field("poolType") poolType: String,
                                @Field("per_page") per_page: String,
                                @Field("page") page: String): Response<SpellSquareListBean>

    /**
     * 拼团详情
     */
    @FormUrlEncoded
    @POST("pool/pool/infoDetails")
    suspend fun spellGroupInfoDetails(@Field("pool_id") pool_id: String): Response<SpellGroupInfoDetailBean>

    /**
     * 检测用户信息是否完善，可否申请
     */
    @GET("pool/user/idCardAvailable")
    suspend fun idCardAvailable(): Response<IdCardAvailableBean>

    /**
     * 通过邀请码获取团Id
     */
    @FormUrlEncoded
    @POST("pool/pool/inviteCodeObtainPoolId")
    suspend fun inviteCodeObtainPoolId(@Field("invite_code") invite_code: String): Response<InviteCodeObtainPoolIdBean>

    /**
     * 用户基本信息-申请队员
     */
    @FormUrlEncoded
    @POST("pool/user/poolBasicInfo")
    suspend fun poolMemberBasicInfo(@Field("user_id") user_id: String): Response<PoolMemberBasicInfoBean>

    /**
     * 申请成员
     */
    @POST("pool/poolMember/applyAddPoolGoods")
    suspend fun applyAddPoolGoods(@Body body: RequestBody): Response<PoolBassInfoBean>

    /**
     * 申请成员之前校验
     */
    @GET("pool/poolMember/applyAddPoolGoodsBefore")
    suspend fun applyAddPoolGoodsBefore(): Response<CheckTipBean>

    /**
     * 加入拼团前校验
     */
    @FormUrlEncoded
    @POST("pool/commanderMember/addPoolGoodsBeforeCheck")
    suspend fun addPoolGoodsBeforeCheck(@Field("pool_id") pool_id: String): Response<CheckTipBean>

    /**
     * 加入拼团
     */
    @POST("pool/poolCommander/addPoolGoods")
    suspend fun addPoolGoods(@Body body: RequestBody): Response<PoolBassInfoBean>

    /**
     * 申请成员
     */
    @FormUrlEncoded
    @POST("pool/pool/appliedProductInfo")
    suspend fun appliedProductInfo(@Field("pool_id") pool_id: String): Response<AppliedProductInfoBean>

    /**
     * 申请成员商品列表
     */
    @FormUrlEncoded
    @POST("pool/pool/appliedProductList")
    suspend fun appliedProductList(@Field("pool_id") pool_id: String): Response<AppliedProductListBean>

    /**
     * 待创建商品列表
     */
    @FormUrlEncoded
    @POST("pool/pool/waitCreateProductList")
    suspend fun waitCreateProductList(@Field("pool_id") pool_id: String,
                                      @Field("per_page") per_page: String,
                                      @Field("page") page: String): Response<WaitCreateProductListBean>

    /**
     * 申请成员校验
     */
    @FormUrlEncoded
    @POST("pool/commander_manage/verifyOngoingPoolInfo")
    suspend fun verifyOngoingPoolInfo(@Field("pool_id") pool_id: String): Response<AppliedProductListBean>

    /**
     * 删除申请成员商品列表
     */
    @FormUrlEncoded
    @POST("pool/poolCommander/removePoolGoods")
    suspend fun removePoolGoods(@Field("pool_id") pool_id: String,
                                @Field("user_id") user_id: String,
                                @Field("goods_id") goods_id: String): ResponseBean

    /**
     * 取消申请成员
     */
    @FormUrlEncoded
    @POST("pool/poolMember/cancelApply")
    suspend fun cancelApply(@Field("pool_id") pool_id: String): ResponseBean

    /**
     * 导出表格
     */
    @FormUrlEncoded
    @POST("pool/poolCommander/exportForm")
    suspend fun exportForm(@Field("type") type: String
                           , @Field("pool_id") pool_id: String): Response<ExportFormBean>

    /**
     * 撤销合团申请
     */
    @GET("pool/pool/revoke")
    suspend fun revoke(@Query("pool_id") pool_id: String): ResponseBean

    /**
     * 拼团详情
     */
    @GET("pool/poolCommander/showPool")
    suspend fun showPool(@Query("pool_id") pool_id: String): Response<PoolInfoBean>

    /**
     * 地区快递列表
     */
    @GET("pool/pool/areaExpress")
    suspend fun areaExpress(@Query("area_id") area_id: String): ListResponse<AreaExpressBean>

    /**
     * 待审批拼团成员
     */
    @FormUrlEncoded
    @POST("pool/commander_manage/waitingApprovalPoolMember")
    suspend fun waitingApprovalPoolMember(@Field("pool_id") pool_id: String,
                                @Field("per_page") per_page: String,
                                @Field("page") page: String): Response<WaitingApprovalPoolMemberBean>

    /**
     * 待审批拼团
     */
    @GET("pool/commander_manage/waitingApprovalPool")
    suspend fun waitingApprovalPool(@Query("per_page") per_page: String,
                          @Query("page") page: String): Response<WaitingApprovalPoolBean>

    /**
     * 待审批用户信息详情
     */
    @FormUrlEncoded
    @POST("pool/commander_manage/waitingApprovalMemberDetails")
    suspend fun waitingApprovalMemberDetails(@Field("pool_id") pool_id: String, @Field("user_id") user_id: String): Response<WaitingApprovalMemberDetailsBean>

    /**
     * 我申请过的团-进行中
     */
    @FormUrlEncoded
    @POST("pool/member_pool/acceptedMemberPool")
    suspend fun acceptedMemberPool(@Field("per_page") per_page: String,
                         @Field("page") page: String): Response<SpellSquareListBean>

    /**
     * 我申请过的团-已完成
     */
    @FormUrlEncoded
    @POST("pool/member_pool/finishedMemberPool")
    suspend fun finishedMemberPool(@Field("per_page") per_page: String,
                         @Field("page") page: String): Response<SpellSquareListBean>

    /**
     * 我申请过的团-等待中
     */
    @FormUrlEncoded
    @POST("pool/member_pool/waitingMemberPool")
    suspend fun waitingMemberPool(@Field("per_page") per_page: String,
                        @Field("page") page: String): Response<SpellSquareListBean>

    /**
     * 我的发起的团-进行中
     */
    @FormUrlEncoded
    @POST("pool/user/ongoingPoolIndex")
    suspend fun ongoingPoolIndex(@Field("user_id") user_id: String,
                       @Field("per_page") per_page: String,
                       @Field("page") page: String): Response<SpellSquareListBean>

    /**
     * 我的发起的团-进行中
     */
    @POST("pool/commander_manage/allOngoingPool")
    suspend fun allOngoingPool(@Body body: RequestBody): Response<SpellSquareListBean>

    /**
     * 我的发起的团-已完成
     */
    @POST("pool/commander_manage/allFinishedPool")
    suspend fun allFinishedPool(@Body body: RequestBody): Response<SpellSquareListBean>

    /**
     * 拒绝成员申请
     */
    @FormUrlEncoded
    @POST("pool/poolCommander/rejectMemberApply")
    suspend fun rejectMemberApply(@Field("pool_id") pool_id: String,
                        @Field("user_id") user_id: String): ResponseBean

    /**
     * 同意成员申请
     */
    @FormUrlEncoded
    @POST("pool/poolCommander/confirmMemberApply")
    suspend fun confirmMemberApply(@Field("pool_id") pool_id: String,
                         @Field("user_id") user_id: String): ResponseBean

    /**
     * 删除模板
     */
    @FormUrlEncoded
    @POST("pool/poolTemplate/destroy")
    suspend fun templateDestroy(@Field("template_id") template_id: String): ResponseBean

    /**
     * 手动关闭拼团
     */
    @FormUrlEncoded
    @POST("pool/poolCommander/closePool")
    suspend fun closePool(@Field("pool_id") pool_id: String): Response<CheckTipBean>

    /**
     * 确认手动关闭之前-获取商品重量等信息
     */
    @FormUrlEncoded
    @POST("pool/pool/getUsableExpressList")
    suspend fun getUsableExpressList(@Field("pool_id") pool_id: String): Response<UsableExpressListBean>

    /**
     * 确认手动关闭之前-获取商品重量等信息
     */
    @FormUrlEncoded
    @POST("pool/pool/getTargetWeight")
    suspend fun getTargetWeight(@Field("express_id") express_id: String,
                      @Field("real_weight") real_weight: String): Response<TargetWeightBean>

    /**
     * 确认手动关闭拼团
     */
    @FormUrlEncoded
    @POST("pool/poolCommander/confirmClosePool")
    suspend fun confirmClosePool(@Field("pool_id") pool_id: String,
                       @Field("usable_express_ids[]") usable_express_ids: ArrayList<Int>): ResponseBean

    /**
     * 回显
     */
    @GET("pool/poolTemplate/getList")
    suspend fun templateList(): ListResponse<TemplateListBean>

    /**
     * 保存
     */
    @POST("pool/poolTemplate/save")
    suspend fun templateSave(@Body body: RequestBody): ResponseBean

    /**
     * 轮播图
     */
    @GET("pool/pool/banner")
    suspend fun banner(): ListResponse<SpellGroupBannerBean>

    /**
     * 热门Tag
     */
    @GET("pool/poolCommander/hotTags")
    suspend fun hotTags(): ListResponse<TemplateHotTagBean>
}
