package com.syledor.app_base.model

import com.syledor.app_base.http.bean.me.OldCartData
import com.syledor.app_base.http.bean.me.PaymentBean
import com.syledor.app_base.http.bean.me.PersonalBannerBean
import com.syledor.app_base.http.bean.me.UserInfoBean
import com.syledor.app_base.http.bean.me.package_settlement.ClearanceInfoDataBean
import com.syledor.app_base.http.repository.UserRepository
import com.syledor.app_base.model.base.BaseMvvmViewModel

/**
 * Each method wraps one repository call in requestData, hands the result to onSuccess and passes
 * onFail straight through.
 */
class UserModel : BaseMvvmViewModel() {

    val repository = UserRepository.getInstance()

    fun modify(name: String,
               number: String,
               address_id: String,
               onSuccess: (ClearanceInfoDataBean) -> Unit,
               onFail: (code: Int, message: String) -> Unit){

        requestData({ repository.modify(name, number, address_id) }, { onSuccess(it) }, onFail)
    }

    /**
     * 修改登录手机
     */
    fun modifyLoginPhone(phone: String,
                         verifyCode: String,
                         onSuccess: () -> Unit,
                         onFail: (code: Int, message: String) -> Unit){

        // The repository result is dropped, so callers learn only that the request succeeded.
        requestData({ repository.modifyLoginPhone(phone, verifyCode) }, { onSuccess() }, onFail)
    }

    /**
     * 我的邀请码
     */
    fun myInviteCode(onSuccess: (UserInfoBean) -> Unit,
                     onFail: (code: Int, message: String) -> Unit){

        requestData({ repository.myInviteCode() }, { onSuccess(it) }, onFail)
    }

    /**
     * 绑定邀请码
     */
    fun myInviteCodeBinding(onSuccess: (UserInfoBean) -> Unit,
                     onFail: (code: Int, message: String) -> Unit){

        requestData({ repository.myInviteCodeBinding() }, { onSuccess(it) }, onFail)
    }


    /**
     * Paging values stay as strings and go to the repository untouched, together with index.
     * onSuccess must accept null.
     */
    fun oldListData(index: Int,page: String,
                    per_page: String,
                    page_last_updated_at: String,
                    onSuccess: (OldCartData?) -> Unit,
                    onFail: (code: Int, message: String) -> Unit){
        requestData({ repository.oldListData(index, page, per_page, page_last_updated_at) },{ onSuccess(it) }, onFail)
    }

    fun pay(
        settlementSign: String,
        formType: String,
        payType: String,
        identity_id: String?,
        couponId: String?,
        couponSign: String?,
        nper: String?,
        declare_source: String?,
        onSuccess: (PaymentBean?) -> Unit,
        onFail: (code: Int, message: String) -> Unit
    ) {

        // When identity_id is null the repository receives an empty string in its place. The other
        // arguments pass through unchanged either way, and couponId, couponSign, nper and
        // declare_source stay nullable.
        if (identity_id != null) {
            requestData(
                {
                    repository.pay(
                        settlementSign, formType, payType, identity_id, couponId, couponSign, nper,
                        declare_source
                    )
                },
                { onSuccess(it) }, onFail
            )
        } else {
            requestData(
                {
                    repository.pay(
                        settlementSign, formType, payType, "", couponId, couponSign, nper,
                        declare_source
                    )
                },
                { onSuccess(it) }, onFail
            )
        }
    }

    /**
     * nper may be null. level is forwarded as given.
     */
    fun paymentPay(settlementSign: String,
                   formType: String,
                   payType: String,
                   nper: String?,
                   level: String,
                   onSuccess: (PaymentBean?) -> Unit,
                   onFail: (code: Int, message: String) -> Unit
    ) {
        requestData(
            { repository.paymentPay(settlementSign, formType, payType, nper, level)
            }, { onSuccess(it) }, onFail
        )
    }


    /**
     * onSuccess must accept a null banner.
     */
    fun personalBanner(
        onSuccess: (PersonalBannerBean?) -> Unit,
        onFail: (code: Int, message: String) -> Unit
    ) {
        requestData(
            {
                repository.personalBanner()
            }, { onSuccess(it) }, onFail
        )
    }

}
