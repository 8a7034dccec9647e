/*
 * Checks passwords: null fails, and "Abcdefg1" passes with 8 characters, a digit, a lowercase and
 * an uppercase letter.
 */
package com.syledor.app_base.utils

object RegularUtils {

    //密码为8-24位，必须包含大小写字母和数字
    fun regexPassword(password: String?): Boolean =
        password != null && Regex("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z]).{8,24}$").matches(password)
}
