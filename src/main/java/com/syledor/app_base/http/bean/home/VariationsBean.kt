/*
 * Holds a list of dimensions and a string-to-string map, both starting empty rather than null.
 */
package com.syledor.app_base.http.bean.home

import java.util.ArrayList
import java.util.HashMap

data class VariationsBean(
    var dimensions: ArrayList<VariationsDimensionsBean> = arrayListOf(),
    var variations: HashMap<String, String> = hashMapOf()
)
