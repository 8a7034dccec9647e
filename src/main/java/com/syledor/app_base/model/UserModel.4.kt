package com.syledor.app_base.model

import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.base.ResponseBean
import com.syledor.app_base.http.bean.me.YahooStateBean
import com.syledor.app_base.http.bean.me.lading_buy.ApplyOrderInfoBean
import com.syledor.app_base.http.repository.UserRepository
import com.syledor.app_base.model.base.BaseMvvmViewModel

/**
 * User view model. Each request is sent through the inherited requestData helper.
 */
class UserModel : BaseMvvmViewModel() {

    /**
     * Fetched once per model instance and shared by every request below.
     */
    private val repository = UserRepository.getInstance()

    /**
     * The repository call sits inside a lambda, so it runs only when requestData invokes it, not
     * when this method is called.
     */
    fun cancelYahooOrder(
        auctionOrderId: String,
        onSuccess: (YahooStateBean) -> Unit,
        onFail: (Int, String) -> Unit
    ) = requestData({ repository.cancelYahooOrder(auctionOrderId) }, onSuccess, onFail)

    fun cartAdd(
        productUrl: String,
        productName: String,
        productVariation: String,
        productPrice: String,
        productAmount: String,
        productRemark: String,
        storageType: String,
        onSuccess: (ApplyOrderInfoBean) -> Unit,
        onFail: (Int, String) -> Unit
    ) = requestData({
        // All seven arguments are Strings passed by position, so swapping two of them, here or in
        // the parameter list above, still compiles.
        repository.cartAdd(
            productUrl,
            productName,
            productVariation,
            productPrice,
            productAmount,
            productRemark,
            storageType
        )
    }, onSuccess, onFail)

    fun cancelLadingBuyOrder(
        request_id: String,
        onSuccess: () -> Unit,
        onFail: (Int, String) -> Unit
    ) = requestData({ repository.cancelLadingBuyOrder(request_id) }, onSuccess, onFail)

    fun cancelPackage(
        ship_id: String,
        onSuccess: () -> Unit,
        onFail: (Int, String) -> Unit
    ) = requestData({ repository.cancelPackage(ship_id) }, onSuccess, onFail)

    /**
     * service and id are both Strings, so passing them in the wrong order still compiles.
     */
    fun cancel(
        service: String,
        id: String,
        onSuccess: () -> Unit,
        onFail: (Int, String) -> Unit
    ) = requestData({ repository.cancel(service, id) }, onSuccess, onFail)

    fun cancelRefundSubmit(
        request_id: String,
        refund_reason: String,
        onSuccess: () -> Unit,
        onFail: (Int, String) -> Unit
    ) = requestData({ repository.cancelRefundSubmit(request_id, refund_reason) }, onSuccess, onFail)

    /**
     * token, old_pass, new_pass and flag are all Strings passed by position, so reordering them
     * still compiles.
     */
    fun changePassWord(
        token: String,
        old_pass: String,
        new_pass: String,
        flag: String,
        onSuccess: () -> Unit,
        onFail: (Int, String) -> Unit
    ) = requestData(
        { repository.changePassWord(token, old_pass, new_pass, flag) },
        onSuccess,
        onFail
    )

    fun checkItemService(
        item_ids: String,
        onSuccess: () -> Unit,
        onFail: (Int, String) -> Unit
    ) = requestData({ repository.checkItemService(item_ids) }, onSuccess, onFail)
}
