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

import s8.Body
import s8.Field
import s8.FormUrlEncoded
import s8.Get
import s8.Post
import s8.Query

interface Pool {
    /**
     * 发起拼团时验证用户基本条件
     */
    @Get("pool/poolCommander/createPoolBefore")
    suspend fun createPoolBefore(): Response<CheckTipBean>

    /**
     * 发起拼团基础信息数据
     */
    @Get("pool/poolCommander/poolCreateInfo")
    suspend fun poolCreateInfo(): Response<PoolCreateInfoBean>

    /**
     * 发起拼团
     */
    @Post("pool/poolCommander/createPool")
    suspend fun createPool(@Body body: RequestBody): Response<PoolBassInfoBean>

    /**
     * 更新拼团
     */
    @Post("pool/poolCommander/updatePool")
    suspend fun updatePool(@Body body: RequestBody): Response<PoolBassInfoBean>

    /**
     * 拼团筛选数据
     */
    @Get("pool/pool/filterItems")
    suspend fun filterItems(): Response<SquareGroupFilterBean>

    /**
     * 我发起的团-筛选数据
     */
    @Get("pool/commander_manage/filterItems")
    suspend fun commanderManageFilterItems(): Response<SquareGroupFilterBean>

    /**
     * 编辑页修改信息回显
     */
    @Get("pool/pool/getModifyInfo")
    suspend fun getModifyInfo(@Query("pool_id") pool_id: String): Response<ModifyInfoBean>

    /**
     * 修改时验证
     */
    @Post("pool/poolCommander/validatePoolUpdateInfo")
    suspend fun validatePoolUpdateInfo(@Body body: RequestBody): ResponseBean

    /**
     * 创建时验证
     */
    @Post("pool/poolCommander/validatePoolCreateInfo")
    suspend fun validatePoolCreateInfo(@Body body: RequestBody): ResponseBean

    /**
     * 拼团列表
     */
    @FormUrlEncoded
    @Post("pool/pool/index")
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
    @Post("pool/pool/infoDetails")
    suspend fun spellGroupInfoDetails(@Field("pool_id") pool_id: String): Response<SpellGroupInfoDetailBean>

    /**
     * 检测用户信息是否完善，可否申请
     */
    @Get("pool/user/idCardAvailable")
    suspend fun idCardAvailable(): Response<IdCardAvailableBean>

    /**
     * 通过邀请码获取团Id
     */
    @FormUrlEncoded
    @Post("pool/pool/inviteCodeObtainPoolId")
    suspend fun inviteCodeObtainPoolId(@Field("invite_code") invite_code: String): Response<InviteCodeObtainPoolIdBean>

    /**
     * 用户基本信息-申请队员
     */
    @FormUrlEncoded
    @Post("pool/user/poolBasicInfo")
    suspend fun poolMemberBasicInfo(@Field("user_id") user_id: String): Response<PoolMemberBasicInfoBean>

    /**
     * 申请成员
     */
    @Post("pool/poolMember/applyAddPoolGoods")
    suspend fun applyAddPoolGoods(@Body body: RequestBody): Response<PoolBassInfoBean>

    /**
     * 申请成员之前校验
     */
    @Get("pool/poolMember/applyAddPoolGoodsBefore")
    suspend fun applyAddPoolGoodsBefore(): Response<CheckTipBean>

    /**
     * 加入拼团前校验
     */
    @FormUrlEncoded
    @Post("pool/commanderMember/addPoolGoodsBeforeCheck")
    suspend fun addPoolGoodsBeforeCheck(@Field("pool_id") pool_id: String): Response<CheckTipBean>

    /**
     * 加入拼团
     */
    @Post("pool/poolCommander/addPoolGoods")
    suspend fun addPoolGoods(@Body body: RequestBody): Response<PoolBassInfoBean>

    /**
     * 申请成员
     */
    @FormUrlEncoded
    @Post("pool/pool/appliedProductInfo")
    suspend fun appliedProductInfo(@Field("pool_id") pool_id: String): Response<AppliedProductInfoBean>

    /**
     * 申请成员商品列表
     */
    @FormUrlEncoded
    @Post("pool/pool/appliedProductList")
    suspend fun appliedProductList(@Field("pool_id") pool_id: String): Response<AppliedProductListBean>

    /**
     * 待创建商品列表
     */
    @FormUrlEncoded
    @Post("pool/pool/waitCreateProductList")
    suspend fun waitCreateProductList(@Field("pool_id") pool_id: String,
                                      @Field("per_page") per_page: String,
                                      @Field("page") page: String): Response<WaitCreateProductListBean>

    /**
     * 申请成员校验
     */
    @FormUrlEncoded
    @Post("pool/commander_manage/verifyOngoingPoolInfo")
    suspend fun verifyOngoingPoolInfo(@Field("pool_id") pool_id: String): Response<AppliedProductListBean>

    /**
     * 删除申请成员商品列表
     */
    @FormUrlEncoded
    @Post("pool/poolCommander/removePoolGoods")
    suspend fun removePoolGoods(@Field("pool_id") pool_id: String,
                                @Field("user_id") user_id: String,
                                @Field("goods_id") goods_id: String): ResponseBean

    /**
     * 取消申请成员
     */
    @FormUrlEncoded
    @Post("pool/poolMember/cancelApply")
    suspend fun cancelApply(@Field("pool_id") pool_id: String): ResponseBean

    /**
     * 导出表格
     */
    @FormUrlEncoded
    @Post("pool/poolCommander/exportForm")
    suspend fun exportForm(@Field("type") type: String
                           , @Field("pool_id") pool_id: String): Response<ExportFormBean>

    /**
     * 撤销合团申请
     */
    @Get("pool/pool/revoke")
    suspend fun revoke(@Query("pool_id") pool_id: String): ResponseBean

    /**
     * 拼团详情
     */
    @Get("pool/poolCommander/showPool")
    suspend fun showPool(@Query("pool_id") pool_id: String): Response<PoolInfoBean>

    /**
     * 地区快递列表
     */
    @Get("pool/pool/areaExpress")
    suspend fun areaExpress(@Query("area_id") area_id: String): ListResponse<AreaExpressBean>

    /**
     * 待审批拼团成员
     */
    @FormUrlEncoded
    @Post("pool/commander_manage/waitingApprovalPoolMember")
    suspend fun waitingApprovalPoolMember(@Field("pool_id") pool_id: String,
                                @Field("per_page") per_page: String,
                                @Field("page") page: String): Response<WaitingApprovalPoolMemberBean>

    /**
     * 待审批拼团
     */
    @Get("pool/commander_manage/waitingApprovalPool")
    suspend fun waitingApprovalPool(@Query("per_page") per_page: String,
                          @Query("page") page: String): Response<WaitingApprovalPoolBean>

    /**
     * 待审批用户信息详情
     */
    @FormUrlEncoded
    @Post("pool/commander_manage/waitingApprovalMemberDetails")
    suspend fun waitingApprovalMemberDetails(@Field("pool_id") pool_id: String, @Field("user_id") user_id: String): Response<WaitingApprovalMemberDetailsBean>

    /**
     * 我申请过的团-进行中
     */
    @FormUrlEncoded
    @Post("pool/member_pool/acceptedMemberPool")
    suspend fun acceptedMemberPool(@Field("per_page") per_page: String,
                         @Field("page") page: String): Response<SpellSquareListBean>

    /**
     * 我申请过的团-已完成
     */
    @FormUrlEncoded
    @Post("pool/member_pool/finishedMemberPool")
    suspend fun finishedMemberPool(@Field("per_page") per_page: String,
                         @Field("page") page: String): Response<SpellSquareListBean>

    /**
     * 我申请过的团-等待中
     */
    @FormUrlEncoded
    @Post("pool/member_pool/waitingMemberPool")
    suspend fun waitingMemberPool(@Field("per_page") per_page: String,
                        @Field("page") page: String): Response<SpellSquareListBean>

    /**
     * 我的发起的团-进行中
     */
    @FormUrlEncoded
    @Post("pool/user/ongoingPoolIndex")
    suspend fun ongoingPoolIndex(@Field("user_id") user_id: String,
                       @Field("per_page") per_page: String,
                       @Field("page") page: String): Response<SpellSquareListBean>

    /**
     * 我的发起的团-进行中
     */
    @Post("pool/commander_manage/allOngoingPool")
    suspend fun allOngoingPool(@Body body: RequestBody): Response<SpellSquareListBean>

    /**
     * 我的发起的团-已完成
     */
    @Post("pool/commander_manage/allFinishedPool")
    suspend fun allFinishedPool(@Body body: RequestBody): Response<SpellSquareListBean>

    /**
     * 拒绝成员申请
     */
    @FormUrlEncoded
    @Post("pool/poolCommander/rejectMemberApply")
    suspend fun rejectMemberApply(@Field("pool_id") pool_id: String,
                        @Field("user_id") user_id: String): ResponseBean

    /**
     * 同意成员申请
     */
    @FormUrlEncoded
    @Post("pool/poolCommander/confirmMemberApply")
    suspend fun confirmMemberApply(@Field("pool_id") pool_id: String,
                         @Field("user_id") user_id: String): ResponseBean

    /**
     * 删除模板
     */
    @FormUrlEncoded
    @Post("pool/poolTemplate/destroy")
    suspend fun templateDestroy(@Field("template_id") template_id: String): ResponseBean

    /**
     * 手动关闭拼团
     */
    @FormUrlEncoded
    @Post("pool/poolCommander/closePool")
    suspend fun closePool(@Field("pool_id") pool_id: String): Response<CheckTipBean>

    /**
     * 确认手动关闭之前-获取商品重量等信息
     */
    @FormUrlEncoded
    @Post("pool/pool/getUsableExpressList")
    suspend fun getUsableExpressList(@Field("pool_id") pool_id: String): Response<UsableExpressListBean>

    /**
     * 确认手动关闭之前-获取商品重量等信息
     */
    @FormUrlEncoded
    @Post("pool/pool/getTargetWeight")
    suspend fun getTargetWeight(@Field("express_id") express_id: String,
                      @Field("real_weight") real_weight: String): Response<TargetWeightBean>

    /**
     * 确认手动关闭拼团
     */
    @FormUrlEncoded
    @Post("pool/poolCommander/confirmClosePool")
    suspend fun confirmClosePool(@Field("pool_id") pool_id: String,
                       @Field("usable_express_ids[]") usable_express_ids: ArrayList<Int>): ResponseBean

    /**
     * 回显
     */
    @Get("pool/poolTemplate/getList")
    suspend fun templateList(): ListResponse<TemplateListBean>

    /**
     * 保存
     */
    @Post("pool/poolTemplate/save")
    suspend fun templateSave(@Body body: RequestBody): ResponseBean

    /**
     * 轮播图
     */
    @Get("pool/pool/banner")
    suspend fun banner(): ListResponse<SpellGroupBannerBean>

    /**
     * 热门Tag
     */
    @Get("pool/poolCommander/hotTags")
    suspend fun hotTags(): ListResponse<TemplateHotTagBean>
}
