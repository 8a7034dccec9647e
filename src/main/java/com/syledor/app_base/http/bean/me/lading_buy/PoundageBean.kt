/*
 * Holds one fee in yen and in yuan as strings, each defaulting to "0".
 */
package com.syledor.app_base.http.bean.me.lading_buy

data class PoundageBean(
    var jpyCost: String = "0",//手续费（日元）
    var rmbCost: String = "0",//手续费（人民币）
)
