package com.syledor.app_base.model

import com.syledor.app_base.http.bean.me.AddressBean
import com.syledor.app_base.http.bean.me.AreaCodeBean
import com.syledor.app_base.http.bean.me.CityBean
import com.syledor.app_base.http.bean.me.UserBean
import com.syledor.app_base.http.bean.me.UserWechatBean
import com.syledor.app_base.http.bean.me.YahooStateBean
import com.syledor.app_base.http.repository.UserRepository
import com.syledor.app_base.model.base.BaseMvvmViewModel

class UserModel : BaseMvvmViewModel() {

    var repository: UserRepository

    init {
        // The repository is set once when the model is built; because it is a var, it can still be
        // replaced afterwards.
        repository = UserRepository.getInstance()
    }

    /**
     * 设置默认地址
     */
    fun addressDefault(address_id: String
                       , onSuccess: () -> Unit
                       , onFail: ((errorCode: Int, errorMessage: String) -> Unit)) {
        // The success wrapper ignores whatever the request yields, so callers only learn that the
        // default was set, not the updated address.
        requestData(call = { repository.addressDefault(address_id) }, onSuccess = { onSuccess() }, onFail = onFail)
    }

    /**
     * 用户关联地址
     */
    fun addressList(onSuccess: (addressList: MutableList<AddressBean>) -> Unit
                    , onFail: ((errorCode: Int, errorMessage: String) -> Unit)) {
        // List endpoints go through requestListData, which hands the callback a MutableList;
        // single-object endpoints use requestData instead.
        requestListData(call = { repository.addressList() }, onSuccess = { onSuccess(it) }, onFail = onFail)
    }

    /**
     *  调整提交出价
     */
    fun adjustBidCreditOrder(auctionOrderId: String, unpaidPrice: String, onSuccess: (bean: YahooStateBean) -> Unit, onFail: (errorCode: Int, errorMessage: String) -> Unit) {
        // The callbacks are passed through unwrapped, so their parameter types must match the
        // request result, YahooStateBean here.
        requestData(call = { repository.adjustBidCreditOrder(auctionOrderId,unpaidPrice) }, onSuccess =  onSuccess , onFail = onFail)
    }
    /**
     * 国家区号
     */
    fun areaCode(onSuccess: (addressList: MutableList<AreaCodeBean>) -> Unit
                 , onFail: ((errorCode: Int, errorMessage: String) -> Unit)) {
        requestListData(call = { repository.areaCode() }, onSuccess = { onSuccess(it) }, onFail = onFail)
    }

    /**
     * 开放多地址:城市
     */
    fun areaList(onSuccess: (addressList: MutableList<CityBean>) -> Unit
                 , onFail: ((errorCode: Int, errorMessage: String) -> Unit)) {
        requestListData(call = { repository.getAreaList() }, onSuccess = { onSuccess(it) }, onFail = onFail)
    }

    /**
     * 判断用户是否当前时间，可以领取小熊券
     */
    fun attemptReceiveXRCoupon(onSuccess: (addressList: UserWechatBean) -> Unit
                               , onFail: ((errorCode: Int, errorMessage: String) -> Unit)) {
        requestData(call = { repository.attemptReceiveXRCoupon() }, onSuccess = { onSuccess(it) }, onFail = onFail)
    }


    /**
     * 用户授权登录
     *  type accessCode businessid
     */
    fun authLogin(token: String, accessCode:String, businessid: String, onSuccess: ((bean: UserBean)->Unit), onFail: ((errorCode: Int, errorMessage: String)->Unit)) {
        // The login type is always "5" on this path; callers supply only the token, access code
        // and businessid, and the success callback receives the UserBean.
        requestData(call = { repository.login(type = "5", accessCode =accessCode , businessid = businessid,token =token )
        }    , onSuccess = { onSuccess(it) }, onFail = onFail)
    }

    /**
     *  馬上入札
     */
    fun bidNowYahooOrder(auctionOrderId: String, onSuccess: (bean: YahooStateBean) -> Unit, onFail: (errorCode: Int, errorMessage: String) -> Unit) {
        requestData(call = { repository.bidNowYahooOrder(auctionOrderId) }, onSuccess = onSuccess, onFail = onFail)
    }

    /**
     * 绑定邮箱地址
     */
    fun bindEmail(email: String, code: String, onSuccess: (() -> Unit), onFail: ((errorCode: Int, errorMessage: String)->Unit)) {
        requestData(call = { repository.bindEmail(email, code)}, onSuccess = { onSuccess() }, onFail = onFail)
    }
}
