/*
 * Holds a single mutable service id string that defaults to empty.
 */
package com.syledor.app_base.http.bean.me.service

data class ServiceSubmitInfoBean(
    var service_id: String = ""
)
