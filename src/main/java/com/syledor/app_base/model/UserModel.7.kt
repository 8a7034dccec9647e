package com.syledor.app_base.model

import com.syledor.app_base.http.bean.CouponListBean
import com.syledor.app_base.http.bean.me.CouponInfoForUserNewBean
import com.syledor.app_base.http.bean.me.CouponTypeBean
import com.syledor.app_base.http.bean.me.UserBean
import com.syledor.app_base.http.bean.me.member.FirstPageInfoBean
import com.syledor.app_base.http.bean.me.member.IntegralExchangeTipsBean
import com.syledor.app_base.http.bean.me.order.OrderListBean
import com.syledor.app_base.http.repository.UserRepository
import com.syledor.app_base.model.base.BaseMvvmViewModel

/**
 * Each method wraps one repository call in requestData or requestListData with the caller's
 * callbacks.
 */
class UserModel : BaseMvvmViewModel() {
    private val repository = UserRepository.getInstance()

    /**
     * Only email and password are passed; the three other login arguments stay null for this login
     * type.
     */
    fun emailLogin(email: String?, password: String?,
                   onSuccess: (UserBean) -> Unit,
                   onFail: (code: Int, msg: String) -> Unit) {
        // "3" selects the e-mail login type
        requestData({ repository.login("3", null, null, null, email, password) }, onSuccess, onFail)
    }

    /**
     * onSuccess takes no argument here, unlike the other calls.
     */
    fun exchange(exchange_code: String, onSuccess: () -> Unit, onFail: (code: Int, msg: String) -> Unit) {
        requestData({ repository.exchange(exchange_code) },
            onSuccess,
            onFail)
    }

    fun exchangeTips(id: String, user_level_id: String, onSuccess: (IntegralExchangeTipsBean) -> Unit, onFail: (code: Int, msg: String) -> Unit) {
        requestData({ repository.exchangeTips(id, user_level_id) }, onSuccess, onFail)
    }

    fun firstPageInfo(level_id: String, onSuccess: (FirstPageInfoBean) -> Unit, onFail: (code: Int, msg: String) -> Unit){
        requestData({ repository.firstPageInfo(level_id) }, onSuccess, onFail)
    }

    fun getAllLists(page: String, per_page: String, start_time: String, end_time: String, product_source_site: String, title: String,
                    onSuccess: (OrderListBean) -> Unit,
                    onFail: (code: Int, msg: String) -> Unit,
    is_show_page: String) {
        requestData({
            // is_show_page comes last in this method's parameters but second in the repository
            // call, so callers and this call must keep their own orders.
            repository.getAllLists(page, is_show_page, per_page, start_time, end_time, product_source_site, title)
        }, onSuccess, onFail)
    }

    fun getCouponInfoForUserNew(onSuccess: (CouponInfoForUserNewBean) -> Unit,
                    onFail: (code: Int, msg: String) -> Unit) {
        requestData({ repository.getCouponInfoForUserNew() }, onSuccess, onFail)
    }

    fun getCouponLists(service: String,is_show_page: String,per_page: String, page: String, onSuccess: (CouponListBean) -> Unit,
        onFail: (code: Int, msg: String) -> Unit) {
        requestData({ repository.getCouponLists(service,is_show_page,per_page, page) }, onSuccess, onFail)
    }

    fun getCouponTypes(buttonType: String, onSuccess: (List<CouponTypeBean>) -> Unit,
        onFail: (code: Int, msg: String) -> Unit) {
        // Uses requestListData rather than requestData because the success callback takes a List
        // of CouponTypeBean.
        requestListData({ repository.getCouponTypes(buttonType) }, onSuccess, onFail)
    }
}
