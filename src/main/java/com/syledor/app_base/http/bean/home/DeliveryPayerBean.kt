/*
 * A name with an optional prompt box, which is null by default.
 */
package com.syledor.app_base.http.bean.home

data class DeliveryPayerBean(
    var name: String = "",
    var promptBoxInfo: PromptBoxInfoBean? = null
)
