/*
 * Collects ModifyInfoDetailBean entries in a mutable result list that starts empty. It is the
 * outer layer of a three-level nesting that ends in ModifyInfoDataBean.
 */
package com.syledor.app_base.http.bean.pool

import java.util.ArrayList

data class ModifyInfoBean (
    var result:ArrayList<ModifyInfoDetailBean> = arrayListOf()
)
