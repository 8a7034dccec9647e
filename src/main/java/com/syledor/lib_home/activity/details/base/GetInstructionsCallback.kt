/*
 * Error callback that ignores the code and message and passes null to the view setter.
 */
package com.syledor.lib_home.activity.details.base

import android.view.View

class GetInstructionsCallback(private val setView: (View?) -> Unit) :
    (Int, String) -> Unit {
    override fun invoke(code: Int, msg: String) {
        setView(null)
    }
}
