/*
 * Loads a paged service list by type. Type "1" returns the submitted list directly. Every other
 * type is mapped to a service code for the shared system-list call.
 */
package com.syledor.app_base.model

import com.syledor.app_base.http.bean.base.ListDataResponse
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.me.service.ServiceItemBean

suspend fun UserModel.getServiceList(type: String, page: String, perPage: String, isShowPage: String):
        Response<ListDataResponse<ServiceItemBean>> {
    var serviceType: String
    // Returning early means serviceType is assigned only on the else path.
    if (type == "1") {
        return repository.submitted(page, perPage, isShowPage)
    } else {
        // For example, "3" maps to "2" and "4" maps to "6"; any unmatched text becomes "7".
        serviceType = when (type) {
            "2" -> {
                "1"
            }
            "3" -> {
                "2"
            }
            "4" -> {
                "6"
            }
            else -> {
                "7"
            }
        }
    }
    // Reached for every type except "1".
    return repository.systemList(serviceType, page, perPage, isShowPage)
}
