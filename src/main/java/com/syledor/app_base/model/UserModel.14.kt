package com.syledor.app_base.model

import com.syledor.app_base.http.bean.me.PublishListData
import com.syledor.app_base.http.bean.me.UserBean
import com.syledor.app_base.http.bean.me.member.IntegralDetailsBean
import com.syledor.app_base.http.bean.me.member.IntegralProductBean
import com.syledor.app_base.http.bean.me.member.IntegralProductListBean
import com.syledor.app_base.http.bean.me.member.IntegralProductListTagBean
import com.syledor.app_base.http.repository.UserRepository
import com.syledor.app_base.model.base.BaseMvvmViewModel

class UserModel : BaseMvvmViewModel() {

    private var repository: UserRepository = UserRepository.getInstance()

    fun phoneNumberLogin(
        phone: String?,
        vcode: String?,
        onSuccess: (userBean: UserBean?) -> Unit,
        onFail: ((Int, String) -> Unit)
    ) = requestData({
        // Login mode "2" sends phone and vcode and leaves the password slot null.
        repository.login("2", null, phone, vcode, null, null)
    }, onSuccess, onFail)

    fun phoneNumberPassWordLogin(
        phone: String?,
        pwd: String?,
        onSuccess: (userBean: UserBean?) -> Unit,
        onFail: ((Int, String) -> Unit)
    ) = requestData({
        // Login mode "4" sends pwd in the last slot instead of vcode.
        repository.login("4", null, phone, null, null, pwd)
    }, onSuccess, onFail)

    fun pointIndex(
        type: String,
        page: String,
        per_page: String,
        onSuccess: (integralDetailsBean: IntegralDetailsBean?) -> Unit,
        onFail: ((Int, String) -> Unit)
    ) = requestData({
        repository.pointIndex(type, page, per_page)
    }, onSuccess, onFail)

    fun product(
        is_hot: String,
        type: String,
        page: String,
        per_page: String,
        onSuccess: (integralProductListBean: IntegralProductListBean?) -> Unit,
        onFail: ((Int, String) -> Unit)
    ) = requestData({
        repository.product(is_hot, type, page, per_page)
    }, onSuccess, onFail)

    fun productExchange(
        id: String,
        user_level_id: String,
        onSuccess: () -> Unit,
        onFail: ((Int, String) -> Unit)
    ) = requestData({
        // onSuccess takes no arguments, so the caller gets no response body from an exchange.
        repository.productExchange(id, user_level_id)
    }, onSuccess, onFail)

    fun productExchangeLog(
        page: String,
        per_page: String,
        onSuccess: (integralDetailsBean: IntegralDetailsBean?) -> Unit,
        onFail: ((Int, String) -> Unit)
    ) = requestData({
        repository.productExchangeLog(page, per_page)
    }, onSuccess, onFail)

    fun productShow(
        id: String,
        onSuccess: (integralProductBean: IntegralProductBean?) -> Unit,
        onFail: ((Int, String) -> Unit)
    ) = requestData({
        repository.productShow(id)
    }, onSuccess, onFail)

    fun productTag(
        onSuccess: (List<IntegralProductListTagBean>?) -> Unit,
        onFail: ((Int, String) -> Unit)
    ) = requestListData({
        // The tag call yields a list, so it goes through requestListData rather than requestData.
        repository.productTag()
    }, onSuccess, onFail)


    /**
     * per_page comes before page here, in the same order the repository calls below receive them.
     * pointIndex and product take page first.
     */
    fun publishListData(
        per_page: String,
        page: String,
        type: Int,
        onSuccess: (publishListData: PublishListData?) -> Unit,
        onFail: ((Int, String) -> Unit)
    ) = requestData({
        // type is 1-based. 1 maps to buy orders, 2 to media orders, 3 to sold and 4 to refunds.
        // Every other value, including 0 and anything above 4, falls through to the cancel search.
        when (type - 1) {
            0 -> {
                repository.buyOrderSearchForPublish("1" , per_page, page)
            }
            1 -> {
                repository.orderSearchForMedia("1" , per_page, page)
            }
            2 -> {
                repository.soldSearchForPublish("1" , per_page, page)
            }
            3 -> {
                repository.refunSearchForPublish("1" , per_page, page)
            }
            else -> {
               repository.cancelSearchForPublish("1" , per_page, page)
            }
        }
    }, onSuccess, onFail)
}
