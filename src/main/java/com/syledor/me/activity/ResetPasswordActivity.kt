/*
 * Lets the user change a password that needs the old one (mode 0) or set one without it (mode 1),
 * held in resetType. initView picks the mode from an incoming "data" bundle or from userInfo, then
 * hides the old-password row and attaches text watchers to match. The watchers only recolour the
 * save button, while save runs its own checks before calling changePassWord. On success it
 * refetches and stores the user info, posts an update event, opens the user-info screen and
 * finishes. setPasswordState switches a field between masked and plain text, using the icon view's
 * tag as the state.
 */
package com.syledor.me.activity

import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.syledor.app_base.event.UpdateUserInfoEvent
import com.syledor.app_base.model.UserModel
import com.syledor.app_base.provider.UserProvider
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_base.utils.RegularUtils
import com.syledor.app_base.utils.Toaster
import com.syledor.me.JumpRoutingUtils
import com.syledor.me.R
import com.syledor.me.databinding.ActivityResetPasswordBinding
import kotlinx.android.synthetic.main.activity_reset_password.*

/**
 * 重置密码页面
 */
class ResetPasswordActivity : BaseMvvmActivity() {

    // Assigned in bindingLayout. initView writes the title through it, so bindingLayout must run
    // first.
    private lateinit var binding: ActivityResetPasswordBinding

    // 0 requires the old password and 1 does not. It stays 0 when there is no bundle and userInfo
    // is null.
    private var resetType = 0

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reset_password)
        userModel = UserModel()
        binding.activity = this
    }

    // Returns the ids of the three password fields for the base class's soft-keyboard handling.
    override fun hideSoftByEditViewIds(): IntArray? {
        return intArrayOf(
            edit_old_password.id, edit_password.id,
            edit_commit_password.id
        )
    }

    override fun initView() {
        // A "data" bundle overrides userInfo, and a missing "reset_type" key gives 0; the retrieve
        // link is always hidden on this path.
        val bundle = intent.getBundleExtra("data")
        if (bundle != null) {
            resetType = bundle.getInt("reset_type", 0)
            tv_retrieve_password.visibility = View.GONE
        } else {
            userInfo?.let {
                // When isPass is true the retrieve link is shown and mode 0 is used; otherwise the
                // link is hidden and mode 1 is used.
                if (it.isPass) {
                    tv_retrieve_password.visibility = View.VISIBLE
                    resetType = 0
                } else {
                    tv_retrieve_password.visibility = View.GONE
                    resetType = 1
                }
            }
        }

        // Watchers are attached only to fields that count in the current mode; in mode 1 the
        // old-password field is hidden and unwatched.
        if (resetType == 0) {
            contentDetection(edit_old_password)
            contentDetection(edit_password)
            contentDetection(edit_commit_password)
            binding.title = "重置密码"
        } else {
            ll_input_old_password.visibility = View.GONE
            contentDetection(edit_password)
            contentDetection(edit_commit_password)
            binding.title = "设置密码"
        }
        // The button starts grey whatever the fields hold, and only an edit triggers a watcher
        // that can recolour it.
        rtv_save.delegate.backgroundColor = ContextCompat.getColor(this, R.color.color_cccccc)
    }

    // Every watcher re-reads all the fields that count, not just the one that changed, so the
    // colour always reflects the whole form. This is only visual, because save still validates.
    private fun contentDetection(text: EditText) {
        text.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // For example, in mode 0 with the old field empty and both new fields filled, the
                // button stays grey.
                if (resetType == 0) {
                    if (edit_old_password.text.toString()
                            .isNotEmpty() && edit_password.text.toString()
                            .isNotEmpty() && edit_commit_password.text.toString().isNotEmpty()
                    ) {
                        rtv_save.delegate.backgroundColor =
                            ContextCompat.getColor(
                                this@ResetPasswordActivity,
                                R.color.color_ff6a5b
                            )
                    } else {
                        rtv_save.delegate.backgroundColor =
                            ContextCompat.getColor(this@ResetPasswordActivity, R.color.color_cccccc)
                    }
                } else {
                    if (edit_password.text.toString()
                            .isNotEmpty() && edit_commit_password.text.toString()
                            .isNotEmpty()
                    ) {
                        rtv_save.delegate.backgroundColor =
                            ContextCompat.getColor(
                                this@ResetPasswordActivity,
                                R.color.color_ff6a5b
                            )
                    } else {
                        rtv_save.delegate.backgroundColor =
                            ContextCompat.getColor(this@ResetPasswordActivity, R.color.color_cccccc)
                    }
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {/*ignore*/
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {/*ignore*/
            }
        })
    }

    fun retrievePassword(view: View) {
        fastClickChecked(view)
        JumpRoutingUtils.jump(this, RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_PASSWORD_RESET_AUTH)
    }

    // The checks run in order and the first failure shows a toast and returns, so only one message
    // appears per tap.
    fun save(view: View) {
        fastClickChecked(view)
        val oldPassword = edit_old_password.text.toString()
        val password = edit_password.text.toString()
        val pwdAgain = edit_commit_password.text.toString()

        // The old password is required only in mode 0; in mode 1 whatever the hidden field holds
        // is passed on.
        if (resetType == 0 && oldPassword.isEmpty()) {
            Toaster.showCenter("请输入旧密码")
            return
        }
        if (password.isEmpty()) {
            Toaster.showCenter("请输入新密码")
            return
        }
        if (pwdAgain.isEmpty()) {
            Toaster.showCenter("请确认新密码")
            return
        }
        if (password != pwdAgain) {
            Toaster.showCenter("密码输入不一致")
            return
        }
        // The format rule is checked only after the two entries match, so a mismatch is reported
        // first.
        if (!RegularUtils.regexPassword(password)) {
            Toaster.showCenter("密码为8-24位，必须包含大小写字母和数字")
            return
        }
        // The success callback chains three steps: refetch user info, store it with the current
        // token, then notify, navigate and finish.
        userModel?.changePassWord("", oldPassword, password, "1", {
            userModel?.getUserInfo {
                updateUserInfo(it, UserProvider.instance.getToken()) {
                    postEvent(UpdateUserInfoEvent())
                    setUserInfo()
                    Toaster.showCenter("保存成功")
                    JumpRoutingUtils.jump(
                        this@ResetPasswordActivity,
                        RoutingConfig.MODEL_ME,
                        RoutingConfig.ME.ACTIVITY_USER_INFO
                    )
                    finish()
                }
            }
        })
    }

    // flag picks the field: 0 for old, 1 for new and 2 for confirm, and any other value falls back
    // to old. A tag of "false" switches the field to plain text; anything else, including a null
    // tag, masks it.
    fun setPasswordState(view: View, flag: Int) {
        val tag = view.tag
        val imgPassword = view as ImageView
        val editPwd: EditText = when (flag) {
            0 -> {
                edit_old_password
            }
            1 -> {
                edit_password
            }
            2 -> {
                edit_commit_password
            }
            else -> {
                edit_old_password
            }
        }

        if (tag == "false") {
            imgPassword.setImageResource(R.drawable.icon_show_pw)//显示密码
            editPwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
            // Moves the cursor to the end after the transformation method is swapped.
            editPwd.setSelection(editPwd.text.toString().length)
        } else {
            imgPassword.setImageResource(R.drawable.icon_hidden_pw)//隐藏密码
            editPwd.transformationMethod = PasswordTransformationMethod.getInstance()
            editPwd.setSelection(editPwd.text.toString().length)
        }
        // Flips the tag so the next tap does the opposite.
        imgPassword.tag = if (tag == "false") {
            "true"
        } else {
            "false"
        }
        editPwd.postInvalidate()
    }
}
