/*
 * Builds the same add-to-cart JSON as addCartWithAmazonOfferSign but without the amazonOfferSign
 * key, and sends it to repository.addCart as a UTF-8 JSON request body.
 */
package com.syledor.app_base.model

import com.google.gson.Gson
import com.syledor.app_base.http.bean.base.ResponseBean
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 加入购物车
 */
suspend fun HomeModel.addCartWithoutExtra(
     productId:String?,
     siteName:String?,
     productLink:String?,
     sellerInfo:Map<String, Any?>?,
     sourcePage:String?
): ResponseBean {
    val params = HashMap<String, Any?>()
    params["product_id"] = productId
    params["site_name"] = siteName
    params["product_link"] = productLink
    params["seller_info"] = sellerInfo
    params["source_page"] = sourcePage

    // Under Gson's defaults, a null argument drops its key from the JSON.
    val json = Gson().toJson(params)

    val body: RequestBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
    return repository.addCart(body)
}
