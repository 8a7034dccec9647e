/*
 * Pairs an update_time, zero when unset, with the list of ModifyInfoDataBean changes recorded
 * under it.
 */
package com.syledor.app_base.http.bean.pool

import java.util.ArrayList

data class ModifyInfoDetailBean (
    var update_time:Long = 0,
    var data:ArrayList<ModifyInfoDataBean> = arrayListOf())
