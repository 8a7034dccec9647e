/*
 * Describes one client setting; its content object stays null unless supplied, and other fields
 * default to empty strings.
 */
package com.syledor.app_base.http.bean.home

data class ClientConfigBean(
        var setup_client_fixed_id: String = "",
        var key: String = "",
        var name: String = "",
        var content: ClientConfigContentBean? = null,
)
