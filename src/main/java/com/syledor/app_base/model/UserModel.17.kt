package com.syledor.app_base.model

import com.syledor.app_base.http.bean.me.CreditSettlementInfoBean
import com.syledor.app_base.http.bean.me.TraceBean
import com.syledor.app_base.http.bean.me.UserInfoBean
import com.syledor.app_base.http.bean.me.order_detail.TrackingInfoBean
import com.syledor.app_base.http.bean.me.package_settlement.PackageSettlementInfoBean
import com.syledor.app_base.http.bean.me.service.ServiceConfirmInfoBean
import com.syledor.app_base.http.bean.me.service.ServiceSubmitInfoBean
import com.syledor.app_base.http.repository.UserRepository
import com.syledor.app_base.model.base.BaseMvvmViewModel
import org.json.JSONObject

class UserModel : BaseMvvmViewModel() {
    lateinit var repository: UserRepository

    init {
        // Assigned at construction, so every request below can use repository before anything else
        // sets it.
        repository = UserRepository.getInstance()
    }

    // 修改信息
    fun setInfo(inviteCode: String, birthday: String, name: String, avatar: String, password: String, onSuccess: (UserInfoBean) -> Unit, onFail: (Int, String) -> Unit) {
        val map = HashMap<String,String>()
        if(inviteCode.isNotEmpty()) {
            map.put("invite_code",inviteCode)
        }
        if(avatar.isNotEmpty()) {
            map.put("head_url",avatar)
        }
        if(birthday.isNotEmpty()) {
            map.put("birthday",birthday)
        }
        // name and pass are always sent, even when empty. The three fields above are left out when
        // empty, so the server only gets the ones that were filled in.
        map.put("name",name)
        map.put("pass",password)
        val json = JSONObject(map).toString()
        // The second argument is "1" here and "0" in setInviteCode. Keep each caller's value as it
        // is.
        updateInfo(json,"1",onSuccess,onFail)
    }

    // 邀请码修改
    fun setInviteCode(inviteCode: String, onSuccess: (UserInfoBean) -> Unit, onFail: (Int, String) -> Unit) {
        val map = HashMap<String,String>()
        // The invite code is sent even when it is empty, since no emptiness check is made here.
        map.put("invite_code",inviteCode)
        val json = JSONObject(map).toString()
        updateInfo(json,"0",onSuccess,onFail)
    }
    // 结算商品
    fun settlement(
        address_id: String,
        ship_id: String,
        express_id: String,
        carton_id: String,
        declared_data: String,
        onSuccess: (PackageSettlementInfoBean) -> Unit,
        onFail: (Int, String) -> Unit
    ) {
        requestData (
            { repository.settlement(address_id, ship_id, express_id, carton_id, declared_data) },
            onSuccess,
            onFail
        )
    }

    // 服务确认接口
    fun serviceConfirm(
        service_key: String,
        item_id: String,
        onSuccess: (ServiceConfirmInfoBean) -> Unit,
        onFail: (Int, String) -> Unit
    ) {
        requestData({ repository.serviceConfirm(service_key, item_id) }, onSuccess, onFail)
    }

    // 服务提交
    fun submitService(
        service_key: String,
        item_id: String,
        amount: String,
        remark: String,
        onSuccess: (ServiceSubmitInfoBean) -> Unit,
        onFail: (Int, String) -> Unit
    ) {
        requestData(
            { repository.submitService(service_key, item_id, amount, remark) },
            onSuccess,
            onFail
        )
    }

    // 系统取消
    fun systemCancel(item_id: String, onSuccess: () -> Unit, onFail: (Int, String) -> Unit) {
        // onSuccess takes no value here, unlike the other requests.
        requestData({ repository.systemCancel(item_id) }, onSuccess, onFail)
    }

    // 查看包裹追踪信息
    fun showTrackingInfo(
        ship_id: String,
        onSuccess: (TrackingInfoBean) -> Unit,
        onFail: (Int, String) -> Unit
    ) {
        requestData(
            { repository.showTrackingInfo(ship_id) },
            onSuccess = onSuccess,
            onFail = onFail
        )
    }
    // 查询进度
    fun skipWhereByChangePass(username: String, onSuccess: (TraceBean) -> Unit, onFail: (Int, String) -> Unit) {
        requestData(
                { repository.skipWhereByChangePass(username) },
                onSuccess = onSuccess,
                onFail = onFail
        )
    }
    // 信用结算
    fun settlementCredit(
            level: String,
            onSuccess: (CreditSettlementInfoBean) -> Unit,
            onFail: (Int, String) -> Unit
    ) {
        // Mixing a named onSuccess with a positional onFail compiles only while both stay in their
        // declared positions.
        requestData({ repository.settlementCredit(level) }, onSuccess = onSuccess, onFail)
    }
}
