/*
 * First step of a password change: the user gets a verification code, enters it, and moves on to
 * the reset screen. initView picks the account from the logged-in user info, preferring
 * login_phone over email, puts it in a read-only input, and sets labels through setActivityState.
 * Text watchers on both inputs recolour the next button once both fields hold text. sendCode
 * requests a code and starts a 60 s countdown, and isSendCode blocks another send until the
 * countdown ends. next checks the entered code and then jumps with reset_type 1.
 */
package com.syledor.me.activity

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.syledor.app_base.model.UserModel
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_base.utils.Toaster
import com.syledor.me.JumpRoutingUtils
import com.syledor.me.R
import com.syledor.me.databinding.ActivityPasswordResetAuthBinding
import kotlinx.android.synthetic.main.activity_password_reset_auth.*

/**
 * 密码修改第一步
 */
class PasswordResetAuthActivity : BaseMvvmActivity() {
    private lateinit var dataBind: ActivityPasswordResetAuthBinding

    // True from a successful send until the countdown finishes; while it is true, sendCode does
    // nothing.
    private var isSendCode = false
    // Stays "phone" when the user has neither a login phone nor an email, and authAccount then
    // stays empty.
    private var authType = "phone"
    private var authAccount = ""
    // Kept so onDestroy can cancel it; a new timer is created only after the previous one has
    // finished.
    private var countDownTimer: CountDownTimer? = null

    override fun onDestroy() {
        // Cancelling stops onTick and onFinish from updating views after the activity is
        // destroyed.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    override fun bindingLayout() {
        dataBind = DataBindingUtil.setContentView(this, R.layout.activity_password_reset_auth)
        userModel = UserModel()
        dataBind.activity = this
    }

    override fun hideSoftByEditViewIds(): IntArray? {
        return intArrayOf(edit_input.id, edit_auth_code.id)
    }

    override fun initView() {
        // Throws if userInfo is null, so this screen needs a logged-in user.
        val info = userInfo!!
        val login_phone = info.login_phone
        val email = info.email
        // Phone wins when both are set: a user with a phone and an email is shown the phone
        // number.
        if (!login_phone.isNullOrEmpty()) {
            authAccount = login_phone!!
            authType = "phone"
        } else if (!email.isNullOrEmpty()) {
            authAccount = email!!
            authType = "email"
        }

        edit_input.setText(authAccount)

        // Each watcher reads both fields, so a change in either one re-evaluates the button
        // colour.
        contentDetection(edit_input)
        contentDetection(edit_auth_code)

        // 获取账户不能编辑
        edit_input.isEnabled = false
        edit_input.isFocusable = false
        edit_input.isFocusableInTouchMode = false
        edit_input.keyListener = null
        edit_input.isClickable = false
        edit_input.keyListener = null

        setActivityState()
    }

    private fun contentDetection(text: EditText) {
        text.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Only the colour changes; next() is not gated by this check and skips only when the
            // code field is empty.
            override fun afterTextChanged(s: Editable?) {
                val authText: String = edit_auth_code.text.toString()
                val inputText: String = edit_input.text.toString()
                if (authText.isNotEmpty() && inputText.isNotEmpty()) {
                    rtv_next.delegate.setBackgroundColor(
                        ContextCompat.getColor(this@PasswordResetAuthActivity, R.color.color_ff6a5b)
                    )
                } else {
                    rtv_next.delegate.setBackgroundColor(
                        ContextCompat.getColor(this@PasswordResetAuthActivity, R.color.color_cccccc)
                    )
                }
            }
        })
    }

    private fun setActivityState() {
        // Any other authType leaves the labels and input type unchanged; both branches hide the
        // switch-to-email button.
        when {
            authType == "phone" -> {
                dataBind.setTitle("手机重置密码")
                dataBind.setInputName("手机号")
                dataBind.setInputHint("请输入您的手机号")
                edit_input.inputType = InputType.TYPE_CLASS_NUMBER

                rtv_switch_email.visibility = View.GONE
            }
            authType == "email" -> {
                dataBind.setTitle("邮箱重置密码")
                dataBind.setInputName(" 邮  箱")
                dataBind.setInputHint("请输入您的邮箱")
                edit_input.inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS

                rtv_switch_email.visibility = View.GONE
            }
        }
    }

    fun next(view: View) {
        fastClickChecked(view)
        val authCode = edit_auth_code.text.toString()
        if (authCode.isNotEmpty()) {
            userModel?.let { viewModel ->
                viewModel.checkVerifyCodeByChangePass(authCode,"", {
                    val bundle = Bundle()
                    bundle.putInt("reset_type", 1)
                    JumpRoutingUtils.jump(
                        this@PasswordResetAuthActivity,
                        RoutingConfig.MODEL_ME,
                        RoutingConfig.ME.ACTIVITY_RESET_PASSWORD,
                        bundle
                    )
                })
            }
        }
    }

    fun sendCode(view: View?) {
        fastClickChecked(view)
        val phoneNumber = edit_input.text.toString()
        // Needs a non-empty account in the input, so a user with no phone or email cannot request
        // a code.
        if (!isSendCode && phoneNumber.isNotEmpty()) {
            userModel?.let { viewModel ->
                viewModel.sendCodeSelect("", "", "", "0", {
                    // Greys the button and starts the countdown, and resending stays blocked until
                    // onFinish clears the flag.
                    isSendCode = true
                    rtv_send_code.setTextColor(ContextCompat.getColor(this@PasswordResetAuthActivity, R.color.color_999999))
                    rtv_send_code.delegate.setStrokeColor(
                        ContextCompat.getColor(this@PasswordResetAuthActivity, R.color.color_999999)
                    )
                    Toaster.showCenter("验证码已发送，请注意查收")
                    setSendCodeState()
                })
            }
        }
    }

    // Only relabels the screen; authAccount and the text already in the input are left as they
    // are.
    fun switchEmail(view: View?) {
        fastClickChecked(view)
        authType = "email"
        setActivityState()

    }

    private fun setSendCodeState() {
        // Runs 60 s with 1 s ticks. Integer division shows whole seconds, for example 59400 ms
        // becomes "59秒". The timer is cancelled when the activity is destroyed.
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onFinish() {
                // Clearing the flag and restoring the accent colour let sendCode issue another
                // request.
                isSendCode = false
                rtv_send_code.delegate.setStrokeColor(
                    ContextCompat.getColor(this@PasswordResetAuthActivity, R.color.color_ff6a5b)
                )
                rtv_send_code.setTextColor(ContextCompat.getColor(this@PasswordResetAuthActivity, R.color.color_ff6a5b))
                rtv_send_code.text = "重新获取"

            }

            override fun onTick(millisUntilFinished: Long) {
                rtv_send_code.text = "${millisUntilFinished / 1000}秒"
            }

        }.start()
    }
}
