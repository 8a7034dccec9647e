/*
 * Sends shopping-cart requests for the UI. Each method wraps a call on the shared repository in a
 * lambda and passes it to the inherited requestData, together with the caller's success callback
 * and a failure callback. Failures go to the model's onFail handler unless the caller supplies its
 * own.
 */
package com.syledor.app_base.model

import com.syledor.app_base.http.bean.shopping_cart.CalFeeInfoBean
import com.syledor.app_base.http.bean.shopping_cart.SellerProductBean
import com.syledor.app_base.http.bean.shopping_cart.ShoppingDataBean
import com.syledor.app_base.http.repository.ShoppingCartRepository
import com.syledor.app_base.model.base.BaseMvvmViewModel

class ShoppingCartModel : BaseMvvmViewModel() {

    /**
     * Every request in this model goes through the object returned by the repository's instance
     * property.
     */
    private var repository: ShoppingCartRepository = ShoppingCartRepository.instance

    /**
     * All the given cart ids go into a single request, and onSuccess receives the CalFeeInfoBean
     * result.
     */
    fun calFee(
        cart_mall_id: ArrayList<String>,
        onSuccess: (CalFeeInfoBean) -> Unit,
        onFail: (Int, String) -> Unit = this@ShoppingCartModel.onFail,
    ) = requestData({ repository.calFee(cart_mall_id) }, onSuccess, onFail)


    /**
     * Amount, cart id and merchant id are forwarded unchanged, and onSuccess receives no data.
     */
    fun changeAmount(
        amount: Int,
        cart_mall_id: String,
        merchant_id: String,
        onSuccess: () -> Unit,
        onFail: (Int, String) -> Unit = this@ShoppingCartModel.onFail,
    ) = requestData({ repository.changeAmount(amount, cart_mall_id, merchant_id) }, onSuccess, onFail)


    fun collect(
        cart_mall_id: ArrayList<String>,
        onSuccess: () -> Unit,
        onFail: (Int, String) -> Unit = this@ShoppingCartModel.onFail,
    ) = requestData({ repository.collect(cart_mall_id) }, onSuccess, onFail)


    /**
     * The paging arguments are forwarded as given.
     */
    fun index(
        page: Int,
        per_page: Int,
        page_last_updated_at: String,
        onSuccess: (ShoppingDataBean) -> Unit,
        onFail: (Int, String) -> Unit = this@ShoppingCartModel.onFail,
    ) = requestData({ repository.index(page, per_page, page_last_updated_at) }, onSuccess, onFail)


    fun remove(
        cart_mall_id: ArrayList<String>,
        onSuccess: () -> Unit,
        onFail: (Int, String) -> Unit = this@ShoppingCartModel.onFail,
    ) = requestData({ repository.remove(cart_mall_id) }, onSuccess, onFail)


    /**
     * Unlike remove and collect, this takes one cart id and yields a single SellerProductBean.
     */
    fun updateProduct(
        cart_mall_id: String,
        onSuccess: (SellerProductBean) -> Unit,
        onFail: (Int, String) -> Unit = this@ShoppingCartModel.onFail,
    ) = requestData({ repository.updateProduct(cart_mall_id) }, onSuccess, onFail)


}
