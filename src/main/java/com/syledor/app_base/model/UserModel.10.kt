package com.syledor.app_base.model

import com.syledor.app_base.http.bean.base.ListDataResponse
import com.syledor.app_base.http.bean.me.CategoryBean
import com.syledor.app_base.http.bean.me.OrderTypeBean
import com.syledor.app_base.http.bean.me.PackageInfoBean
import com.syledor.app_base.http.bean.me.UserInfoBean
import com.syledor.app_base.http.bean.me.lading_buy.LadingBuyOrderEditInfoBean
import com.syledor.app_base.http.bean.me.lading_buy.PoundageBean
import com.syledor.app_base.http.bean.me.lading_buy.PreferenceConfigBean
import com.syledor.app_base.http.bean.me.refund.RefundDetailsBean
import com.syledor.app_base.http.bean.me.service.ServiceItemBean
import com.syledor.app_base.http.repository.UserRepository
import com.syledor.app_base.model.base.BaseMvvmViewModel

class UserModel : BaseMvvmViewModel() {


    private val repository: UserRepository = UserRepository.getInstance()

    /**
     * 获取用户信息
     */
    open fun getUserInfo(
        onSuccess: ((userInfo: UserInfoBean) -> Unit),
        onFail: ((code: Int, message: String) -> Unit),
    ) {
        // The repository call is passed as a lambda, so it runs only when requestData invokes it,
        // not when this method is called.
        requestData(apiCall = { repository.getUserInfo() }, onSuccess, onFail)
    }

    /**
     * 订单类型
     */
    open fun getTypes(
        onSuccess: ((types: MutableList<OrderTypeBean>) -> Unit),
        onFail: ((code: Int, message: String) -> Unit),
    ) {
        // List endpoints go through requestListData, so onSuccess receives a MutableList rather
        // than a wrapped response.
        requestListData(apiCall = { repository.getTypes() }, onSuccess, onFail)
    }

    open fun getPackageCategories(
        onSuccess: ((refundTypes: MutableList<CategoryBean>) -> Unit),
        onFail: ((code: Int, message: String) -> Unit),
    ) {
        requestListData(apiCall = { repository.getPackageCategories() }, onSuccess, onFail)
    }

    /**
     * Paging arguments are strings forwarded unchanged to whichever list endpoint the type
     * selects, so both branches share the same paging format.
     */
    open fun getServiceList(
        type: String,
        page: String,
        per_page: String,
        is_show_page: String,
        onSuccess: ((serviceAllBean: ListDataResponse<ServiceItemBean>) -> Unit),
        onFail: (code: Int, message: String) -> Unit,
    ) {
        requestData(apiCall = {
            if (type == "advance") {
                repository.getServiceAdvanceList(
                    page,
                    per_page,
                    is_show_page
                )
            } else {
                repository.getServiceAllList(
                    page,
                    per_page,
                    is_show_page
                )
            }
        }, onSuccess, onFail)
    }


    open fun getPackageInfo(
        shelf_no: String,
        ship_id: String,
        onSuccess: ((packageInfo: PackageInfoBean) -> Unit),
        onFail: ((code: Int, message: String) -> Unit),
    ) {
        requestData(apiCall = { repository.getPackageInfo(shelf_no, ship_id) }, onSuccess, onFail)

    }

    open fun getRefundDetails(
        service_id: String,
        onSuccess: ((refundDetailBean: RefundDetailsBean) -> Unit),
        onFail: ((code: Int, message: String) -> Unit),
    ) {
        requestData(apiCall = {
            repository.getRefundDetails(service_id)
        }, onSuccess, onFail)
    }

    /**
     *获取服务费信息
     * jpyPrice：日元价格
     * amount：数量
     */
    open fun getServiceCharge(
        jpyPrice: String,
        amount: String,
        onSuccess: ((serviceChargeBean: PoundageBean) -> Unit),
        onFail: ((code: Int, message: String) -> Unit),
    ) {
        // Price and quantity are forwarded as the caller's strings; nothing here parses, validates
        // or converts them.
        requestData({
            repository.getServiceCharge(
                jpyPrice,
                amount
            )
        }, onSuccess, onFail)
    }

    open fun getRequestEditDetail(
        request_id: String,
        onSuccess: ((requestEditJson: LadingBuyOrderEditInfoBean) -> Unit),
        onFail: ((code: Int, message: String) -> Unit),
    ) {
        requestData(apiCall = {
            repository.getRequestEditDetail(request_id)
        }, onSuccess, onFail)
    }

    open fun getPreferenceConfig(
        request_cart_ids: ArrayList<String>,
        storageType: String,
        onSuccess: ((requestEditJson: PreferenceConfigBean) -> Unit),
        onFail: ((code: Int, message: String) -> Unit),
    ) {
        // The cart id list is handed to the repository as given; an empty list is not filtered out
        // here.
        requestData(apiCall = {
            repository.getPreferenceConfig(request_cart_ids, storageType)
        }, onSuccess, onFail)
    }


}
