/*
 * Holds a mutable list of OmniSpecsSkuBean and a string-keyed map of OmniSpecsSkuProductInfoBean,
 * both starting empty.
 */
package com.syledor.app_base.http.bean.home

import java.util.ArrayList
import java.util.HashMap

data class ProductOmniSpecsBean(
    var sku_info_data: ArrayList<OmniSpecsSkuBean> = ArrayList(),
    var sku_product_info: HashMap<String, OmniSpecsSkuProductInfoBean> = HashMap()
)
