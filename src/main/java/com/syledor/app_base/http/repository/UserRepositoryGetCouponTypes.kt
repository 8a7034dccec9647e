package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.ListResponse
import com.syledor.app_base.http.bean.me.CouponTypeBean
import com.syledor.data_base.http.HttpService

/**
 * 获取优惠券类型
 */
internal suspend fun userRepositoryGetCouponTypes(buttonType: String): ListResponse<CouponTypeBean> {
    // buttonType is passed on unchanged. The result is a ListResponse, not a
    // Response.
    return HttpService.getInstance().createApi(UserApi::class.java)!!.getCouponTypes(buttonType)
}
