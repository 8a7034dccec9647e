package com.syledor.app_base.model

import com.syledor.app_base.http.bean.home.AuctionPriceInfoBean
import com.syledor.app_base.http.bean.me.PackageInfoBean
import com.syledor.app_base.http.bean.me.UserCenterCounterBean
import com.syledor.app_base.http.bean.me.WorkWeChatBaskOrderBean
import com.syledor.app_base.http.bean.me.lading_buy.LadingBuySettlementDetailBean
import com.syledor.app_base.http.repository.UserRepository
import com.syledor.app_base.model.base.BaseMvvmViewModel
import okhttp3.RequestBody

/**
 * Each method forwards its arguments unchanged to the shared repository and reports back only
 * through the onSuccess and onFail callbacks it is given.
 */
class UserModel : BaseMvvmViewModel() {

    /**
     * Fetched once when the model is built, so every call on this model goes to the same
     * repository instance.
     */
    private val repository = UserRepository.getInstance()

    fun uploadPictures(
        url: String,
        body: RequestBody,
        onSuccess: () -> Unit,
        onFail: (Int, String) -> Unit,
    ) {
        request(request = { repository.uploadPictures(url, body) }, success = onSuccess, fail = onFail)
    }

    fun userCenterCounter(
        onSuccess: (UserCenterCounterBean) -> Unit,
        onFail: (Int, String) -> Unit,
    ) {
        requestData(request = { repository.userCenterCounter() }, success = onSuccess, fail = onFail)
    }

    fun workWeChatBaskOrder(
        onSuccess: (WorkWeChatBaskOrderBean?) -> Unit,
        onFail: (Int, String) -> Unit,
    ) {
        // onSuccess takes a nullable bean, so callers must handle a null result.
        requestData(request = { repository.workWeChatBaskOrder() }, success = onSuccess, fail = onFail)
    }

    fun yahooShow(
        auction_order_id: String,
        onSuccess: (AuctionPriceInfoBean) -> Unit,
        onFail: (Int, String) -> Unit,
    ) {
        requestData(
            request = { repository.yahooShow(auction_order_id) },
            success = onSuccess,
            fail = onFail
        )
    }

    /**
     * All four values are Strings, so passing them in the wrong order still compiles; keep the
     * order the repository call expects.
     */
    fun yahooUpdate(
        auction_order_id: String,
        expressQuality: String,
        origin_ship: String,
        remarks: String,
        onSuccess: () -> Unit,
        onFail: (Int, String) -> Unit,
    ) {
        requestData(
            request = {
                repository.yahooUpdate(
                    auction_order_id,
                    expressQuality,
                    origin_ship,
                    remarks
                )
            },
            success = onSuccess,
            fail = onFail
        )
    }

    fun getPackageInfo(
        request_from: String,
        pool_id: Int,
        onSuccess: (PackageInfoBean) -> Unit,
        onFail: (Int, String) -> Unit = getOnFail()
    ) {
        requestData(
            request = { repository.getPackageInfo(request_from, pool_id) },
            success = onSuccess,
            fail = onFail
        )
    }

    fun settlement(
        params: String,
        storageType: String,
        request_cart_ids: List<String>,
        onSuccess: (LadingBuySettlementDetailBean) -> Unit,
        onFail: (Int, String) -> Unit = getOnFail()
    ) {
        requestData(
            request = {
                repository.settlement(
                    params,
                    storageType,
                    request_cart_ids
                )
            }, success = onSuccess, fail = onFail
        )
    }
}
