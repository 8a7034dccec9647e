package com.syledor.app_base.model.base

/**
 * Response code handler that ignores the code, the message and [onFail].
 */
internal object NoopPerformCode : (Int, String, (Int, String) -> Unit) -> Unit {
    /**
     * onFail is never called, so a non-zero code shows the user nothing.
     */
    override fun invoke(
        code: Int,
        msg: String,
        onFail: (Int, String) -> Unit
    ) {
    }
}
