package com.syledor.lib_home.activity.details.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.syledor.app_base.http.bean.home.SellerBean

class GoodsDetailsView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null) :
    FrameLayout(context, attr) {

    /**
     * Defaults to a no-op, so a click before any callback is assigned does nothing.
     */
    private var merchant: (SellerBean) -> Unit = {}

    private var collectionMerchant: (SellerBean) -> Unit = {}

    // Click listeners used by setProvider: they pass the chosen seller on to the seller callbacks.
    private fun providerCollectListener(bean: SellerBean) = View.OnClickListener {
        // Reads the property when clicked, so a callback assigned later also reaches listeners
        // created earlier.
        collectionMerchant.invoke(bean)
    }

    private fun providerListener(bean: SellerBean) = View.OnClickListener {
        merchant.invoke(bean)
    }

    private fun secondProviderCollectListener(bean: SellerBean) = View.OnClickListener {
        collectionMerchant.invoke(bean)
    }

    private fun secondProviderListener(bean: SellerBean) = View.OnClickListener {
        merchant.invoke(bean)
    }

}
