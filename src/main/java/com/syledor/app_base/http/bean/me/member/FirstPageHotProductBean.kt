/*
 * Describes one hot product; the point price is kept as a string, and stock defaults to zero.
 */
package com.syledor.app_base.http.bean.me.member

data class FirstPageHotProductBean(
    var id: String = "",
    var image: String = "",
    var title: String = "",
    var subtitle: String = "",
    var pointPrice: String = "",
    var stock: Int = 0
)
