package com.syledor.app_base.http.bean.home.auction

/***
 * 查询网站品牌简单信息
 */
data class SearchWebsiteBrandInfoBean(
    //网站的品牌custom_id
    var custom_id: String = "",
    //ZOZO品牌编码,代码网站品牌自增ID
    var self_site_id: String = "",
    //网站的品牌编码
    var website_brand_id: String = "",
    //品牌名称
    var website_brand_name: String = "",
)
