/*
 * A footprint row: a numeric id, goods fields, an optional site, a day string and a mutable
 * isChoose selection flag.
 */
package com.syledor.app_base.http.bean.home

data class FootprintDataBean(
    var id: Long = 0,
    var goods_id: String = "",
    var site: SiteBean? = null,
    var img_url: String = "",
    var goods_title: String = "",
    var price: String = "",
    var day_time_str: String = "",
    var isChoose: Boolean = false
) {
    /**
     * choose is a second name for isChoose, and both read and write the same field.
     */
    var choose: Boolean
        get() = isChoose
        /**
         * On the JVM, Kotlin names isChoose's setter setChoose, so this setter is renamed
         * setChooseAlias to avoid a clashing signature.
         */
        @JvmName("setChooseAlias") set(value) { isChoose = value }
}
