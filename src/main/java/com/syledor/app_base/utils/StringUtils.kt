package com.syledor.app_base.utils

object StringUtils {

    fun isEmpty(str: String?): Boolean = str.isNullOrEmpty()

    //两个字符串是否相同
    fun contrast(a: String?, b: String?): Boolean = a == b

    //数字与字符串是否相同
    fun contrastIntOrString(i: Int, str: String?): Boolean = i.toString() == str

    /**
     * Splits a compact date "yyyyMMdd" into year, month and day joined by [separator]
     * ("20230501", "-" gives "2023-05-01"); a shorter text throws.
     */
    fun timeSegmentation(time: String, separator: String): String =
        time.substring(0, 4) + separator + time.substring(4, 6) + separator + time.substring(6, 8)
}
