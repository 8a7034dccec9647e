/*
 * Error callback for the recommended request that ignores the code and message and always reports
 * state as false.
 */
package com.syledor.lib_home.activity.details.base

//recommend load error
class LoadRecommendedFailure(private val state: (Boolean) -> Unit) :
    (Int, String) -> Unit {

    override fun invoke(code: Int, msg: String) {
        state(false)
    }

}
