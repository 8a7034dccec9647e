package com.syledor.lib_home.activity.details

/** Callback that does nothing. */
internal object DetailNoOpCallback : () -> Unit {
    /**
     * Declared as an object, so every use refers to the same single instance.
     */
    override fun invoke() {}
}
