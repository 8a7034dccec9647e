package com.syledor.app_base.model

import com.syledor.app_base.http.bean.me.PaymentBean
import com.syledor.app_base.http.bean.me.UserInfoBean
import com.syledor.app_base.http.bean.me.lading_buy.LadingBuyWaitSubmitOrderDetailBean
import com.syledor.app_base.http.bean.me.order.OrderListBean
import com.syledor.app_base.http.bean.me.order.TrialExpressBean
import com.syledor.app_base.http.bean.me.service.SystemDetailBean
import com.syledor.app_base.http.bean.me.service.SystemSettlementInfoBean
import com.syledor.app_base.http.repository.UserRepository
import com.syledor.app_base.model.base.BaseMvvmViewModel
import org.json.JSONObject

/**
 * Each method forwards to the shared UserRepository instance and reports back only through
 * onSuccess or onFail, which receives an Int and a String.
 */
class UserModel : BaseMvvmViewModel() {
    private val repository = UserRepository.getInstance()

    fun systemDetail(item_id: String, onSuccess: (List<SystemDetailBean>) -> Unit, onFail: (Int, String) -> Unit) {
        // The repository call is wrapped in a lambda so that requestListData runs it and routes
        // the result, rather than this method calling it directly.
        requestListData( {repository.systemDetail(item_id)}, onSuccess, onFail)
    }

    /**
     * payType, settlementSign and nper may be null and are passed on unchanged.
     */
    fun systemPayment(formType: String, service_id: String, payType: String?, settlementSign: String?, nper: String?, onSuccess: (PaymentBean) -> Unit, onFail: (Int, String) -> Unit) {
        requestData( {repository.systemPayment(formType, service_id, payType, settlementSign, nper)}, onSuccess, onFail)
    }

    fun systemSettlement(formType: String, service_id: String, onSuccess: (SystemSettlementInfoBean) -> Unit, onFail: (Int, String) -> Unit) {
        requestData( {repository.systemSettlement(formType, service_id)}, onSuccess, onFail)
    }

    fun trialExpress(shelfOn: String, address_id: String, carton_id: String, onSuccess: (TrialExpressBean) -> Unit, onFail: (Int, String) -> Unit) {
        requestData( {repository.trialExpress(shelfOn, address_id, carton_id)}, onSuccess, onFail)
    }

    fun trialList(page:String,per_page:String, onSuccess: (OrderListBean) -> Unit, onFail: (Int, String) -> Unit) {
        requestData( {repository.trialList(page, per_page)}, onSuccess, onFail)
    }

    fun updateAvatar(avatar: String, onSuccess: (UserInfoBean) -> Unit, onFail: (Int, String) -> Unit) {
        val map = HashMap<String, String>()
        map["head_url"] = avatar
        // Building through JSONObject escapes quotes and backslashes in the value. The cast
        // selects the Map constructor.
        val json = JSONObject(map as Map<*, *>)
        // Only this one key is sent. For example, "a.png" becomes {"head_url":"a.png"}. All four
        // profile updates pass the same "0".
        updateInfo(json.toString(), "0", onSuccess, onFail)
    }

    fun updateBirthday(birthday: String, onSuccess: (UserInfoBean) -> Unit, onFail: (Int, String) -> Unit) {
        val map = HashMap<String, String>()
        map["birthday"] = birthday
        val json = JSONObject(map as Map<*, *>)
        updateInfo(json.toString(), "0", onSuccess, onFail)
    }

    /**
     * Every product field is nullable and forwarded as given. No checks are added here.
     */
    fun updateLadingBuyWaitSubmitOrderDetail(id: String, productName: String?, productVariation: String?, productPrice: String?,
                                             productAmount: String?, productRemark: String?, onSuccess: (LadingBuyWaitSubmitOrderDetailBean) -> Unit,
                                             onFail: (Int, String) -> Unit) {
        requestData({ repository.updateLadingBuyWaitSubmitOrderDetail(id, productName, productVariation, productPrice, productAmount, productRemark)}, onSuccess, onFail)
    }

    fun updateName(name: String, onSuccess: (UserInfoBean) -> Unit, onFail: (Int, String) -> Unit) {
        val map = HashMap<String, String>()
        map["name"] = name
        val json = JSONObject(map as Map<*, *>)
        updateInfo(json.toString(), "0", onSuccess, onFail)
    }

    fun updateSex(sex: String, onSuccess: (UserInfoBean) -> Unit, onFail: (Int, String) -> Unit) {
        val map = HashMap<String, String>()
        map["sex"] = sex
        val json = JSONObject(map as Map<*, *>)
        updateInfo(json.toString(), "0", onSuccess, onFail)
    }

}
