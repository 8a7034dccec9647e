package com.syledor.app_base.model

import com.syledor.app_base.http.bean.base.ListDataResponse
import com.syledor.app_base.http.bean.me.ImageHostBean
import com.syledor.app_base.http.bean.me.lading_buy.LadingBuyApplyFailureOrderDetailBean
import com.syledor.app_base.http.bean.me.lading_buy.LadingBuyFailureOrderListBean
import com.syledor.app_base.http.bean.me.lading_buy.LadingBuyFailureOrderRefundDetailBean
import com.syledor.app_base.http.bean.me.lading_buy.LadingBuyOrderDetailInfoBean
import com.syledor.app_base.http.bean.me.member.IntegralGoodBean
import com.syledor.app_base.http.repository.UserRepository
import com.syledor.app_base.model.base.BaseMvvmViewModel

// Request functions that fetch the image host, integral goods and the lading
// buy order, failure order and refund details through the user repository.
class UserModel : BaseMvvmViewModel() {
    /**
     * Looked up once per model instance and reused by every request below.
     */
    private val repository = UserRepository.getInstance()
    fun getImageHost(onSuccess: (ImageHostBean) -> Unit, onFail: (Int, String) -> Unit){
        // The repository call is wrapped in a lambda, so it runs only when requestData invokes it,
        // not when this method is called. Every method below follows the same pattern.
        requestData({repository.getImageHost()},onSuccess, onFail)
    }


    /**
     * Paging values are passed on as strings, unchanged and in this order.
     */
    fun getIntegralGoodsList(level_id: String, category_id: String, page: String, per_page: String, onSuccess: (ListDataResponse<IntegralGoodBean>) -> Unit, onFail: (Int, String) -> Unit){
        requestData({repository.getIntegralGoodsList(level_id, category_id, page, per_page)},onSuccess, onFail)
    }

    fun getLadingBuyOrderDetails(service:String,id: String, onSuccess: (LadingBuyOrderDetailInfoBean) -> Unit, onFail: (Int, String) -> Unit){
        requestData({repository.getLadingBuyOrderDetails(service, id)},onSuccess, onFail)
    }

    fun getLadingBuyFailureOrderList(tab:String, page:String,onSuccess: (LadingBuyFailureOrderListBean) -> Unit, onFail: (Int, String) -> Unit){
        requestData({repository.getLadingBuyFailureOrderList(tab,page)},onSuccess, onFail)
    }

    fun getLadingBuyApplyFailureOrderDetail(request_id: String,onSuccess: (LadingBuyApplyFailureOrderDetailBean) -> Unit, onFail: (Int, String) -> Unit){
        requestData({repository.getLadingBuyApplyFailureOrderDetail(request_id)},onSuccess, onFail)
    }

    /**
     * Yields the same bean type as the refund detail below, but is keyed by a request_id rather
     * than a refund_id.
     */
    fun getLadingBuyFailureOrderCancelDetail(request_id: String,onSuccess: (LadingBuyFailureOrderRefundDetailBean) -> Unit, onFail: (Int, String) -> Unit){
        requestData({repository.getLadingBuyFailureOrderCancelDetail(request_id)},onSuccess, onFail)
    }

    fun getLadingBuyFailureOrderRefundDetail(refund_id: String,onSuccess: (LadingBuyFailureOrderRefundDetailBean) -> Unit, onFail: (Int, String) -> Unit){
        requestData({repository.getLadingBuyFailureOrderRefundDetail(refund_id)},onSuccess, onFail)
    }

}
