package com.syledor.app_base.model

import com.syledor.app_base.http.bean.base.ListDataResponse
import com.syledor.app_base.http.bean.me.CouponBean
import com.syledor.app_base.http.bean.me.OrderTypeBean
import com.syledor.app_base.http.bean.me.UserWechatBean
import com.syledor.app_base.http.bean.me.YahooOrderAdjustBidInfoBean
import com.syledor.app_base.http.bean.me.YahooOrderListBean
import com.syledor.app_base.http.bean.me.help.HelpCategoryBean
import com.syledor.app_base.http.repository.UserRepository
import com.syledor.app_base.model.base.BaseMvvmViewModel

class UserModel : BaseMvvmViewModel() {

    /**
     * Every request in this model goes through this one repository from getInstance.
     */
    private val repository: UserRepository = UserRepository.getInstance()


    /**
     * 获取自己微信
     */
    fun getUserWechat(
        onSuccess: (result: UserWechatBean) -> Unit,
        onFail: (errorType: Int, errorMsg: String) -> Unit,
    ) {
        requestData({ repository.getUserWechat() }, onSuccess, onFail)
    }



    /**
     *   根据状态和页码获取对应订单列表
     */
    fun getYahooLists(
        service: String,
        page: String,
        page_last_update_time: String = "",
        onSuccess: (result: YahooOrderListBean) -> Unit,
        onFail: (errorType: Int, errorMsg: String) -> Unit,
        per_page: String = "20",
    ) {
        // The repository takes per_page before page_last_update_time, unlike this signature, so
        // keep that order when editing. Because per_page comes after the callbacks, callers cannot
        // pass onFail as a trailing lambda and must pass it positionally or by name.
        requestData(
            { repository.getYahooLists(service, page, per_page, page_last_update_time) },
            onSuccess,
            onFail
        )
    }

    /**
     *   根据order ID获取调整信息
     */
    fun getYahooOrderAdjustBidInfo(
        auctionOrderId: String,
        onSuccess: (result: YahooOrderAdjustBidInfoBean) -> Unit,
        onFail: (errorType: Int, errorMsg: String) -> Unit
    ) {
        requestData(
            { repository.getYahooOrderAdjustBidInfo(auctionOrderId) },
            onSuccess,
            onFail
        )
    }

    /**
     *   获取服务类型
     */
    fun getYahooTypes(
        onSuccess: (result: List<OrderTypeBean>) -> Unit,
        onFail: (errorType: Int, errorMsg: String) -> Unit,
    ) {
        // requestListData is used because the result is a List of OrderTypeBean, not a single
        // object.
        requestListData(
            { repository.getYahooTypes() },
            onSuccess,
            onFail
        )
    }

    /**
     *   获取领券中心
     */
    fun giveCenter(
        per_page: String,
        page: String,
        onSuccess: (result: ListDataResponse<CouponBean>) -> Unit,
        onFail: (errorType: Int, errorMsg: String) -> Unit,
    ) {
        // Page size comes before page number both here and in the repository call. Swapping them
        // would still compile and request the wrong page.
        requestData(
            { repository.giveCenter(per_page, page) },
            onSuccess,
            onFail
        )
    }

    /**
     *   一键领取
     */
    fun giveCoupon(
        id: String,
        onSuccess: (result: Boolean) -> Unit,
        onFail: (errorType: Int, errorMsg: String) -> Unit,
    ) {
        requestData(
            { repository.giveCoupon(id) },
            onSuccess,
            onFail
        )
    }

    /**
     *   获取帮助列表
     */
    fun helpCenterList(
        title: String,
        category: String,
        menu_id: String,
        is_show: String,
        onSuccess: (result: List<HelpCategoryBean>) -> Unit,
        onFail: (errorType: Int, errorMsg: String) -> Unit,
    ) {
        // All four filters are strings passed on in the order they are declared, so a swapped
        // argument would still compile.
        requestListData(
            { repository.helpCenterList(title,category,menu_id,is_show) },
            onSuccess,
            onFail
        )
    }

    /**
     *   获取帮助目录类型
     */
    fun helpMenu(
        category: String,
        onSuccess: (result: List<HelpCategoryBean>) -> Unit,
        onFail: (errorType: Int, errorMsg: String) -> Unit,
    ) {
        requestListData(
            { repository.helpMenu(category) },
            onSuccess,
            onFail
        )
    }
}
