/*
 * Describes one changed item as a title with before and after text, all empty by default.
 */
package com.syledor.app_base.http.bean.pool

data class ModifyInfoDataBean (
    var title:String = "",
    var modifyBefore:String = "",
    var modifyAfter:String = "")
