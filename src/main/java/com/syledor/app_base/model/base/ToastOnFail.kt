package com.syledor.app_base.model.base

import com.syledor.app_base.utils.Toaster

/**
 * Failure reporter for [BaseMvvmViewModel] that shows the message as a centered toast.
 */
internal object ToastOnFail : (Int, String) -> Unit {
    override fun invoke(code: Int, msg: String) {
        // The code is ignored; only msg reaches the user, shown centered.
        Toaster.showCenter(msg)
    }
}
