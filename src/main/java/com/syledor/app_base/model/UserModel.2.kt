package com.syledor.app_base.model

import com.syledor.app_base.http.bean.me.AddressBean
import com.syledor.app_base.http.bean.me.UserInfoBean
import com.syledor.app_base.http.repository.UserRepository
import com.syledor.app_base.model.base.BaseMvvmViewModel

class UserModel : BaseMvvmViewModel() {

    private lateinit var repository: UserRepository

    init {
        // Taken from getInstance rather than constructed, so the repository is not built per view
        // model.
        repository = UserRepository.getInstance()
    }

    /**
     * 更新用户信息，成功后重新拉取用户信息
     */
    private fun updateInfo(
        data: String,
        is_new_user: String,
        onSuccess: (UserInfoBean) -> Unit,
        onFail: (Int, String) -> Unit = getOnFail(),
    ) {
        // The modify result is discarded: onSuccess fires only after a second request,
        // getUserInfo, returns the refreshed info, and the same onFail covers a failure of either
        // request.
        requestData({
            repository.modifyUserInfoForMultiple(data, is_new_user)
        }, { getUserInfo(onSuccess, onFail) }, onFail)
    }

    /**
     * 取消注销账号
     */
    fun accountDestroyCancel(user_id: String, onSuccess: () -> Unit, onFail: (Int, String) -> Unit) {
        requestData({
            repository.accountDestroyCancel(user_id)
        }, onSuccess, onFail)
    }

    /**
     * 新增或编辑地址
     */
    fun addOrEditAddress(
        recipient: String,
        phone: String,
        zipcode: String?,
        address: String,
        is_default: String,
        area_ids: ArrayList<String>,
        address_id: String?,
        onSuccess: (AddressBean) -> Unit,
        onFail: (Int, String) -> Unit
    ) {
        // One repository call serves both add and edit; address_id and zipcode are passed on as
        // given, even when null.
        requestData({
            repository.addAddress(
                recipient, phone, zipcode,
                address, is_default, area_ids, address_id
            )
        }, onSuccess, onFail)
    }

}
