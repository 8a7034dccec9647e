package com.syledor.app_base.model

import com.syledor.app_base.http.bean.base.ListDataResponse
import com.syledor.app_base.http.bean.me.CreditInfoBean
import com.syledor.app_base.http.bean.me.CreditRatingRefundBean
import com.syledor.app_base.http.bean.me.order_detail.CancelOrderDetailBean
import com.syledor.app_base.http.repository.UserRepository
import com.syledor.app_base.model.base.BaseMvvmViewModel
import okhttp3.RequestBody

// User request methods; each forwards its work to the repository and reports
// the outcome through callbacks.
class UserModel : BaseMvvmViewModel() {

    /**
     * Fetched once when the model is created; every method below sends its request through this
     * same object.
     */
    private val repository = UserRepository.getInstance()

    /**
     * onSuccess takes no argument, so callers learn only that the request succeeded and get no
     * data back.
     */
    fun createPublish(
        body: RequestBody,
        onSuccess: () -> Unit,
        onFail: (code: Int, error: String?) -> Unit
    ) {
        requestData({ repository.createPublish(body) }, onSuccess, onFail)
    }

    fun createRefund(
        service_id: String,
        refundReasonOptionId: String,
        onSuccess: () -> Unit,
        onFail: (code: Int, error: String?) -> Unit
    ) {
        requestData(
            { repository.createRefund(service_id, refundReasonOptionId) },
            onSuccess,
            onFail
        )
    }

    fun creditInfo(
        onSuccess: (data: CreditInfoBean) -> Unit,
        onFail: (code: Int, error: String?) -> Unit
    ) {
        requestData(
            { repository.creditInfo() },
            onSuccess,
            onFail
        )
    }

    /**
     * The paged result arrives wrapped in ListDataResponse.
     */
    fun creditRatingRefund(
        page: String,
        per_page: String,
        onSuccess: (data: ListDataResponse<CreditRatingRefundBean>) -> Unit,
        onFail: (code: Int, error: String?) -> Unit
    ) {
        // page and per_page stay strings and are passed through unconverted, so callers must
        // format the numbers themselves.
        requestData({ repository.creditRatingRefund(page, per_page) }, onSuccess, onFail)
    }

    fun delayedReceipt(
        service_id: String,
        reason_type: String,
        remark: String,
        imgs: String,
        onSuccess: () -> Unit,
        onFail: (code: Int, error: String?) -> Unit
    ) {
        // All four arguments are Strings forwarded by position, so reordering either parameter
        // list would silently swap values with no compile error.
        requestData(
            { repository.delayedReceipt(service_id, reason_type, remark, imgs) },
            onSuccess,
            onFail
        )
    }

    fun deleteLadingBuyWaitSubmitOrder(
        id: String,
        onSuccess: () -> Unit,
        onFail: (code: Int, error: String?) -> Unit
    ) {
        requestData({ repository.deleteLadingBuyWaitSubmitOrder(id) }, onSuccess, onFail)
    }

    fun details(
        service_id: String,
        page_type: String,
        onSuccess: (data: CancelOrderDetailBean) -> Unit,
        onFail: (code: Int, error: String?) -> Unit
    ) {
        requestData(
            { repository.details(service_id, page_type) },
            onSuccess,
            onFail
        )
    }

    fun editRequestEditDetail(
        requestEditData: String,
        onSuccess: () -> Unit,
        onFail: (code: Int, error: String?) -> Unit
    ) {
        requestData({ repository.editRequestEditDetail(requestEditData) }, onSuccess, onFail)
    }

}
