package com.syledor.lib_home.activity.details

/** Callback that does nothing. */
internal object InitDataNoOpCallback : () -> Unit {
    /**
     * Declared as an object, so one shared instance serves every caller.
     */
    override fun invoke() {}
}
