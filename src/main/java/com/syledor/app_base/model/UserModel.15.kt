package com.syledor.app_base.model

import android.annotation.SuppressLint
import com.syledor.app_base.http.bean.me.OssTokenBean
import com.syledor.app_base.http.bean.me.PublishTipData
import com.syledor.app_base.http.bean.me.WechatConfigureBean
import com.syledor.app_base.http.bean.me.order.CancelOrderListBean
import com.syledor.app_base.http.repository.UserRepository
import com.syledor.app_base.model.base.BaseMvvmViewModel

// Each function hands its repository call to the shared requestData helper with success and failure callbacks.
class UserModel : BaseMvvmViewModel() {

    private var repository: UserRepository = UserRepository.getInstance()

    fun publishTip(
            onSuccess: (PublishTipData) -> Unit
            , onFail: (Int, String) -> Unit
    ) {
        // The call is wrapped in a lambda, so it runs only when requestData invokes it, not when
        // publishTip is called.
        requestData({ repository.publishTip() }, onSuccess, onFail)
    }
    /**
     * 请求信息配置
     */
    fun qyWechatConfigure(onSuccess: (WechatConfigureBean) -> Unit, onFail: (Int, String) -> Unit) {
        requestData({ repository.qyWechatConfigure() }, onSuccess, onFail)
    }

    /**
     * 提现
     */
    fun refundCredit(
            level: String,
            onSuccess: () -> Unit,
            onFail: (Int, String) -> Unit,
    ) {
        requestData({ repository.refundCredit(level) }, onSuccess, onFail)
    }

    /**
     * 提现记录
     */
    fun refundList(
            is_show_page:String,
            per_page:String,
            page:String,
            page_type:String,
            onSuccess: (CancelOrderListBean) -> Unit,
            onFail: (Int, String) -> Unit
    ) {
        // Paging values stay strings and are forwarded unparsed.
        requestData({ repository.refundList(is_show_page,per_page,page,page_type) }, onSuccess, onFail)
    }
    fun removeAddress(
            address_id: String,
            onSuccess: () -> Unit,
            onFail: (Int, String) -> Unit,
    ) {
        requestData({ repository.removeAddress(address_id) }, onSuccess, onFail)
    }
    /**
     * Lint's API-level check is switched off for this whole function, so any newer-API call
     * reached from here is not flagged.
     */
    @SuppressLint("NewApi")
    fun removeOldData(
        flag: Int,
        ids: ArrayList<String>,
        onSuccess: () -> Unit,
        onFail: (Int, String) -> Unit,
    ) {
        // Neither flag nor ids is checked here; an empty list is passed through unchanged.
        requestData({ repository.removeOldData(flag, ids) }, onSuccess, onFail)
    }

    fun repor(
            report_object: String,
            object_id: String,
            report_type: String,
            extra_desc: String,
            url: String,
            site: String,
            onSuccess: () -> Unit,
            onFail: (Int, String) -> Unit,
    ) {
        // Arguments go to the repository by position in declaration order, so reordering these
        // parameters silently swaps which value fills which field.
        requestData({ repository.repor(report_object,object_id,report_type,extra_desc,url,site) }, onSuccess, onFail)
    }

    /**
     * 头像-请求Token
     */
    fun requestAvatarToken(
            onSuccess: (OssTokenBean) -> Unit,
            onFail: (Int, String) -> Unit,
    ) {
        requestData({ repository.requestAvatarToken() }, onSuccess, onFail)
    }

    /**
     * 身份证-请求Token
     */
    fun requestIdCardToken(
            onSuccess: (OssTokenBean) -> Unit,
            onFail: (Int, String) -> Unit,
    ) {
        requestData({ repository.requestIdCardToken() }, onSuccess, onFail)
    }
}
