/*
 * Holds target_weight strings in a list that starts empty by default.
 */
package com.syledor.app_base.http.bean.pool

import java.util.ArrayList

data class TargetWeightBean(
        var target_weight: ArrayList<String> = arrayListOf()
)
