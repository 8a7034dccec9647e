/*
 * Carries one recommended merchant product; every field is a mutable String defaulting to empty,
 * and price and buy_price are kept as text, not numbers.
 */
package com.syledor.app_base.http.bean.found

data class RecommendMerchantProductBean(var source_id: String = "",
                                        var img: String = "",
                                        var site: String = "",
                                        var siteImg: String = "",
                                        var price: String = "",
                                        var buy_price: String = "",
                                        var url: String = "")
