package com.syledor.lib_authorization.activity

import android.os.Bundle
import com.syledor.app_base.dialog.provider.DialogProvider
import com.syledor.app_base.model.UserModel
import com.syledor.app_base.ui.BaseMvvmActivity

/**
 * Opened after a login whose account has a pending deletion (extras user_id, cancel_time): the
 * "注销申请中" dialog; confirming withdraws the deletion request and closes the screen, cancel
 * closes it with the request kept (dismissed by back or a touch outside, the screen stays until back).
 */
class AccountDestroyCancelActivity : BaseMvvmActivity() {

    private var userId = ""
    private var cancelTime = ""

    override fun bindingViewModel() {
        super.bindingViewModel()
        setUserModel(UserModel())
    }

    override fun getBundle(bundle: Bundle) {
        userId = bundle.getString("user_id", "")
        cancelTime = bundle.getString("cancel_time", "")
    }

    override fun initView() {
        DialogProvider.getInstance().showCancellationTiDialog(this, cancelTime) { confirm ->
            if (confirm) userModel?.accountDestroyCancel(userId, { finish() }) else finish()
        }
    }
}
