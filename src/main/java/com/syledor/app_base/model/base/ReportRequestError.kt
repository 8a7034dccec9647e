package com.syledor.app_base.model.base

import retrofit2.HttpException

/**
 * Reports the thrown [error] through [onFail] with code `-1`, but only while the owning
 * view model is still active. An HTTP 401 gets a fixed message about the local clock.
 */
internal fun BaseMvvmViewModel.reportRequestError(error: Throwable, onFail: (Int, String) -> Unit) {
    // Once state is false, the error is dropped and onFail is not called.
    if (state) {
        if (error is HttpException) {
            val httpCode = error.code()
            // A 401 gets this fixed text instead of the exception's own message.
            if (httpCode == 401) {
                onFail(-1, "您当前本地时间与实际时间不一致，请调整本地时间后再连接[401]")
            }
            else {
                // A null message becomes the text "null" through toString().
                onFail(-1, error.message.toString())
            }
        }
        else {
            onFail(-1, error.message.toString())
        }
    }
}
