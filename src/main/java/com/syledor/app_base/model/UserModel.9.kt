package com.syledor.app_base.model

import com.syledor.app_base.http.bean.home.MyFavoritesBean
import com.syledor.app_base.http.bean.me.lading_buy.LadingBuyOrderListBean
import com.syledor.app_base.http.bean.me.lading_buy.LadingBuyOrderPriceInfoBean
import com.syledor.app_base.http.bean.me.lading_buy.LadingBuyTypeBean
import com.syledor.app_base.http.bean.me.lading_buy.LadingBuyWaitSubmitOrderDetailBean
import com.syledor.app_base.http.bean.me.member.MemberLevelBean
import com.syledor.app_base.http.bean.me.order.OrderListBean
import com.syledor.app_base.http.bean.me.order_detail.OrderDetailBean
import com.syledor.app_base.http.repository.UserRepository
import com.syledor.app_base.model.base.BaseMvvmViewModel

/**
 * Each method hands one repository call to the base request helpers and reports only through the
 * given onSuccess or onFail callbacks. Nothing is returned.
 */
class UserModel : BaseMvvmViewModel() {

    /**
     * Every request below goes through this repository. Because it is a var, replacing it changes
     * the source for all later calls.
     */
    var repository: UserRepository = UserRepository.getInstance()

    /**
     * 代购订单列表数据请求
     */
    fun getLadingBuyOrderList(
        service: String,
        per_page: Int,
        page: Int,
        onSuccess: ((LadingBuyOrderListBean) -> Unit),
        onFail: ((code: Int, msg: String) -> Unit)
    ) {
        // Paging values are Ints here, while getLists passes page and per_page as Strings.
        requestData(
            request = { repository.getLadingBuyOrderList(service, per_page, page) },
            onSuccess = onSuccess,
            onFail = onFail
        )
    }

    /**
     * 代购订单价格数据请求
     */
    fun getLadingBuyOrderPriceInfo(
        id: ArrayList<String>,
        keyType: String,
        onSuccess: ((LadingBuyOrderPriceInfoBean) -> Unit),
        onFail: ((code: Int, msg: String) -> Unit)
    ) {
        // The whole id list goes to the repository in one call under a single keyType.
        requestData(
            request = { repository.getLadingBuyOrderPriceInfo(id, keyType) },
            onSuccess = onSuccess,
            onFail = onFail
        )
    }

    /**
     * 代购分类数据请求
     */
    fun getLadingBuyTypes(
        onSuccess: ((List<LadingBuyTypeBean>) -> Unit),
        onFail: ((code: Int, msg: String) -> Unit)
    ) {
        // Categories come back as a list, so this uses requestListData, and onSuccess receives a
        // List of LadingBuyTypeBean rather than a single bean.
        requestListData(
            request = { repository.getLadingBuyTypes() },
            onSuccess = onSuccess,
            onFail = onFail
        )
    }

    /**
     * 待提交订单数据
     */
    fun getLadingBuyWaitSubmitOrderDetail(
        id: String,
        onSuccess: ((LadingBuyWaitSubmitOrderDetailBean) -> Unit),
        onFail: ((code: Int, msg: String) -> Unit)
    ) {
        requestData(
            request = { repository.getLadingBuyWaitSubmitOrderDetail(id) },
            onSuccess = onSuccess,
            onFail = onFail
        )
    }

    /**
     * 订单列表数据请求
     */
    fun getLists(
        service: String,
        page: String,
        page_last_id: String,
        per_page: String,
        onSuccess: ((OrderListBean) -> Unit),
        onFail: ((code: Int, msg: String) -> Unit),
        is_show_page: String,
    ) {
        // The repository takes the arguments in a different order from this method, with per_page
        // before is_show_page and page_last_id last. All of them are Strings, so a swapped pair
        // would still compile.
        requestData(
            request = { repository.getLists(service, page, per_page, is_show_page, page_last_id) },
            onSuccess = onSuccess,
            onFail = onFail
        )
    }

    /**
     * 会员等级数据请求
     */
    fun getMemberLevel(
        onSuccess: ((MemberLevelBean) -> Unit),
        onFail: ((code: Int, msg: String) -> Unit)
    ) {
        requestData(
            request = { repository.getMemberLevel() },
            onSuccess = onSuccess,
            onFail = onFail
        )
    }

    /**
     * 收藏夹商品总数数据请求
     */
    fun getMyFavoritesTotal(
        onSuccess: ((MyFavoritesBean) -> Unit),
        onFail: ((code: Int, msg: String) -> Unit)
    ) {
        requestData(
            request = { repository.getMyFavoritesTotal() },
            onSuccess = onSuccess,
            onFail = onFail
        )
    }

    /**
     * 订单详情
     */
    fun getOrderDetails(
        service: String,
        itemId: String,
        onSuccess: ((OrderDetailBean) -> Unit),
        onFail: ((code: Int, msg: String) -> Unit)
    ) {
        requestData(
            request = { repository.getOrderDetails(service, itemId) },
            onSuccess = onSuccess,
            onFail = onFail
        )
    }
}
