package com.syledor.app_base.model

import com.syledor.app_base.http.bean.me.OssTokenBean
import com.syledor.app_base.http.repository.UserRepository
import com.syledor.app_base.model.base.BaseMvvmViewModel

/**
 * Each method hands one repository call to requestData along with the caller's onSuccess and
 * onFail, so when and how they run is decided by requestData, not here.
 */
class UserModel : BaseMvvmViewModel() {
    val repository = UserRepository.getInstance()

    fun requestItemSystemToken(onSuccess: (OssTokenBean) -> Unit, onFail: (Int, String) -> Unit) {
        requestData({
            repository.requestItemSystemToken()
        }, onSuccess, onFail)
    }

    /**
     * value, ticket, rand_str and is_validte_captcha may be null and are passed on unchanged, with
     * no checks here.
     */
    fun resetPassSendCodeV2(key:String,value:String?,ticket: String?, rand_str: String?,is_validte_captcha:String?, onSuccess: () -> Unit, onFail: (Int, String) -> Unit) {
        requestData({
            repository.resetPassSendCodeV2(key,value,ticket, rand_str,is_validte_captcha)
        }, onSuccess, onFail)
    }

    /**
     * The String from the repository call is what onSuccess receives.
     */
    fun resetPassVerifyCodeV2(key:String,value:String?,code: String?, onSuccess: (String) -> Unit, onFail: (Int, String) -> Unit) {
        requestData({
            repository.resetPassVerifyCodeV2(key,value,code)
        }, onSuccess, onFail)
    }

    fun saveImageHost(status:String,host:String, onSuccess: () -> Unit, onFail: (Int, String) -> Unit) {
        requestData({
            repository.saveImageHost(status,host)
        }, onSuccess, onFail)
    }

    fun sendCode(
        phone: String,
        type: String,
        ticket: String?,
        rand_str: String?,
        onSuccess: () -> Unit,
        onFail: (Int, String) -> Unit
    ) {
        requestData({
            repository.sendCode(phone, type,ticket,rand_str)
        }, onSuccess, onFail)
    }

    fun sendCodeSelect(
        token: String,
        ticket: String?,
        rand_str: String?,
        is_validte_captcha: String?,
        onSuccess: () -> Unit,
        onFail: (Int, String) -> Unit
    ) {
        requestData({
            repository.sendCodeSelect(token, ticket,rand_str,is_validte_captcha)
        }, onSuccess, onFail)
    }

    /**
     * Unlike sendCode, rand_str is required here and no ticket is taken.
     */
    fun sendMailCode(
        email: String,
        rand_str: String,
        onSuccess: () -> Unit,
        onFail: (Int, String) -> Unit
    ) {
        requestData({
            repository.sendMailCode(email,rand_str)
        }, onSuccess, onFail)
    }

    fun sendMessage(
        content: String,
        onSuccess: () -> Unit,
        onFail: (Int, String) -> Unit
    ) {
        requestData({
            repository.sendMessage(content)
        }, onSuccess, onFail)
    }

}
