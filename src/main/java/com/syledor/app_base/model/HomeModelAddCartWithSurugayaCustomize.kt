/*
 * Adds a product to the cart: the arguments go into one JSON object under snake_case keys, posted
 * as the body of repository.addCart, whose response is returned.
 */
package com.syledor.app_base.model

import com.google.gson.Gson
import com.syledor.app_base.http.bean.base.ResponseBean
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 加入购物车
 * [productId]产品ID
 * [siteName]产品来源
 * [productLink]产品链接
 * [sellerInfo]卖家信息
 * [surugayaCustomize]Surugaya站商品附加信息
 * [sourcePage]来源页面
 */
suspend fun HomeModel.addCartWithSurugayaCustomize(
    productId:String?,
    siteName:String?,
    productLink:String?,
    sellerInfo:Map<String, Any?>?,
    surugayaCustomize:Map<String, Any?>?,
    sourcePage:String?
): ResponseBean {
    val params = HashMap<String, Any?>()
    params["product_id"] = productId
    params["site_name"] = siteName
    params["product_link"] = productLink
    params["seller_info"] = sellerInfo
    params["surugaya_customize"] = surugayaCustomize
    params["source_page"] = sourcePage

    // A default Gson leaves out null values, so a null argument sends no key at all; the two maps
    // become nested JSON objects.
    val json = Gson().toJson(params)

    // The body is marked as UTF-8 JSON.
    val body: RequestBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
    return repository.addCart(body)
}
