/*
 * Runs a sign-in screen where the user enters a phone number and password, ticks an agreement
 * checkbox, and is then sent on to another screen. setAgreement builds the checkbox label and
 * keeps agreementState in step with the box. toLogin reads that flag before calling userModel,
 * which bindingViewModel must create first. A successful login either goes to an
 * account-destroy-cancel page, or goes through updateUserInfo, stores the token, posts events and
 * opens the next screen. onActivityResult handles the chosen area prefix and the return from the
 * agreement page, and the other public handlers jump to sibling screens.
 */
package com.syledor.lib_authorization.activity

import android.content.Intent
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewTreeObserver
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.cretin.tools.cityselect.model.CityModel
import com.gyf.immersionbar.ImmersionBar
import com.syledor.app_base.dialog.provider.DialogProvider
import com.syledor.app_base.event.LoginEvent
import com.syledor.app_base.event.UpdateUserInfoEvent
import com.syledor.app_base.http.bean.me.UserBean
import com.syledor.app_base.model.UserModel
import com.syledor.app_base.provider.UserProvider
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_base.utils.Toaster
import com.syledor.lib_authorization.JumpRoutingUtils.jump
import com.syledor.lib_authorization.R
import com.syledor.lib_authorization.databinding.ActivityPhonePasswordLoginBinding

class PhonePasswordLoginActivity : BaseMvvmActivity() {

    /**
     * 密码是否可见
     */
    private var passwordState = false

    /**
     * 协议是否勾选
     */
    private var agreementState = false

    /** 绑定xml */
    private lateinit var dataBind: ActivityPhonePasswordLoginBinding

    override fun bindingLayout() {
        dataBind = DataBindingUtil.setContentView(this, R.layout.activity_phone_password_login)
        dataBind.activity = this
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        // Must run before toLogin, which calls userModel with a safe call and so does nothing if
        // it is null.
        userModel = UserModel()
    }

    override fun initView() {
        setAgreement()
        contentDetection(findViewById(R.id.edit_phone_number))
        contentDetection(findViewById(R.id.edit_password))

        // ORing keeps the paint's existing flags and only adds the underline.
        findViewById<TextView>(R.id.tv_sign_in_tip).paint.let { p -> p.flags = p.flags or Paint.UNDERLINE_TEXT_FLAG }

        findViewById<RelativeLayout>(R.id.rl_bar).viewTreeObserver.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // Height is zero until the bar has been laid out; the listener removes
                        // itself once it sees a real height, so the margin is set once rather than
                        // on every layout pass.
                        if (findViewById<RelativeLayout>(R.id.rl_bar).height != 0) {
                            findViewById<RelativeLayout>(R.id.rl_bar)!!.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            val layoutParams = findViewById<RelativeLayout>(R.id.rl_bar).layoutParams as RelativeLayout.LayoutParams
                            // Pushes the bar below the status bar by the value from
                            // getStatusBarHeight, leaving the other margins at zero.
                            layoutParams.setMargins(0, getStatusBarHeight(), 0, 0)
                            findViewById<RelativeLayout>(R.id.rl_bar).layoutParams = layoutParams
                        }
                    }
                })

    }

    override fun setBar() {
        ImmersionBar.with(this)
                .navigationBarColor(R.color.color_ffffff)
                .navigationBarDarkIcon(true)
                .statusBarDarkFont(true)
                .init()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reads the serializable "area" extra as a CityModel and shows its extra in tv_city, which
        // toLogin later uses as the phone prefix; a null intent leaves the text unchanged.
        if (requestCode == 101 && resultCode == 102) {
            if (data != null) {
                val model: CityModel = data.getSerializableExtra("area") as CityModel
                findViewById<TextView>(R.id.tv_city).text = model.extra.toString()
            }
        }
        // 1002 is the request code both agreement-page jumps use, so returning from that page
        // ticks the box for any result code, which in turn sets agreementState.
        if (requestCode == 1002) {
            findViewById<CheckBox>(R.id.cb_agreement).isChecked = true
        }
    }

    override fun hideSoftByEditViewIds(): IntArray? {
        // Returns the ids of both input fields to the base class.
        return intArrayOf(findViewById<EditText>(R.id.edit_phone_number).id
                , findViewById<EditText>(R.id.edit_password).id)
    }

    private fun setAgreement() {
        // The span indices below depend on this text: the first part is 15 characters (0-14), the
        // opening bracket is at 15, the nine-character title spans 16-24 and the closing bracket
        // is at 25, 26 characters in all. Changing the wording means recomputing every range.
        val sp = SpannableString("注册登录即代表您已经阅读并同意" + "《用户隐私与购物协议》")
        val color = R.color.color_ff3672
        sp.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.text_color_4)), 0, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        sp.setSpan(StyleSpan(Typeface.BOLD), 0, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        sp.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, color)), 15, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val bundle = Bundle()
                bundle.putString("show_title", "用户隐私与购物协议")
                bundle.putString("show_url", "https://agreement.example/support/80")
                jump(this@PhonePasswordLoginActivity, RoutingConfig.MODEL_APP, RoutingConfig.APP.ACTIVITY_SHOW_WEB, bundle, 1002)
            }
        }
        // Only the title, not the brackets, is clickable and underlined; the brackets get the
        // accent color alone.
        sp.setSpan(clickableSpan, 16, 25, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, color)), 16, 25, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(UnderlineSpan(), 16, 25, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        sp.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, color)), 25, 26, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Without LinkMovementMethod the ClickableSpan would not receive taps.
        findViewById<CheckBox>(R.id.cb_agreement).movementMethod = LinkMovementMethod.getInstance()
        findViewById<CheckBox>(R.id.cb_agreement).text = sp

        findViewById<CheckBox>(R.id.cb_agreement).setOnCheckedChangeListener { _, isChecked ->
            agreementState = isChecked
        }
    }

    private fun contentDetection(text: EditText) {
    }

    fun setPasswordState() {
        // When hidden, switch to plain text and the show icon; otherwise switch back to masked
        // text and the hide icon.
        if (!passwordState) {
            findViewById<ImageView>(R.id.img_password_state).setImageResource(R.drawable.icon_show_pw)
            findViewById<EditText>(R.id.edit_password).transformationMethod = HideReturnsTransformationMethod.getInstance();
            // Swapping the transformation method can move the cursor, so it is put back at the end
            // of the current text.
            findViewById<EditText>(R.id.edit_password).setSelection(findViewById<EditText>(R.id.edit_password).text.toString().length)
        } else {
            findViewById<ImageView>(R.id.img_password_state).setImageResource(R.drawable.icon_hidden_pw)
            findViewById<EditText>(R.id.edit_password).transformationMethod = PasswordTransformationMethod.getInstance();
            findViewById<EditText>(R.id.edit_password).setSelection(findViewById<EditText>(R.id.edit_password).text.toString().length)
        }
        passwordState = !passwordState
        findViewById<EditText>(R.id.edit_password).postInvalidate()
    }

    /**
     * 邮箱登录
     **/
    fun toEmailLogin(v: View) {
        v.fastClickChecked()
        // Unlike the two handlers below, this one does not finish, so this screen stays on the
        // back stack.
        jump(this@PhonePasswordLoginActivity, RoutingConfig.MODEL_AUTHORIZATION, RoutingConfig.AUTHORIZATION.ACTIVITY_EMAIL_LOGIN)
    }

    /**
     * 跳转手机号登录界面
     **/
    fun toAuthorization(v: View) {
        v.fastClickChecked()
        jump(this@PhonePasswordLoginActivity, RoutingConfig.MODEL_AUTHORIZATION, RoutingConfig.AUTHORIZATION.ACTIVITY_PHONE_NUMBER_LOGIN)
        finish()
    }

    /**
     * 跳转授权登录界面
     **/
    fun toAuthorizationV2(v: View) {
        v.fastClickChecked()
        jump(this@PhonePasswordLoginActivity, RoutingConfig.MODEL_AUTHORIZATION, RoutingConfig.AUTHORIZATION.ACTIVITY_AUTHORIZATION_V2)
        finish()
    }

    /**
     * 账号登录
     **/
    fun toLogin(v: View) {
        v.fastClickChecked()
        // Without a ticked agreement no input is read; the agreement dialog is shown instead.
        if (agreementState) {
            val phone = findViewById<EditText>(R.id.edit_phone_number).text.toString()

            val password = findViewById<EditText>(R.id.edit_password).text.toString()

            // If either field is empty, nothing happens and no message is shown.
            if (phone.isNotEmpty() && password.isNotEmpty()) {

                // The shown area prefix is joined directly to the typed number, e.g. tv_city "+44"
                // and input "7700" give "+447700"; no separator or check is added.
                val phoneNumber = findViewById<TextView>(R.id.tv_city).text.toString() + phone

                userModel?.phoneNumberPassWordLogin(phoneNumber, password, {
                    val data = it as UserBean
                    // Accounts with a pending destroy request go to the cancel page with the user
                    // id and updated_at as cancel_time. The return skips token storage and the
                    // events below.
                    data.userDestroy?.let { destroy ->
                        if (destroy.is_apply_destroy_account) {
                            val bundle = Bundle()
                            bundle.putString("user_id", data.userDestroy!!.user_destroy!!.user_id)
                            bundle.putString("cancel_time", data.userDestroy!!.user_destroy!!.updated_at)
                            jump(this@PhonePasswordLoginActivity, RoutingConfig.MODEL_AUTHORIZATION, RoutingConfig.AUTHORIZATION.ACTIVITY_ACCOUNT_DESTROY_CANCEL, bundle)
                            return@phoneNumberPassWordLogin
                        }
                    }

                    // Everything below runs only inside updateUserInfo's callback.
                    updateUserInfo(data.userInfo, data.token) {

                        Toaster.showCenter("登录成功")
                        UserProvider.getInstance().setToken(data.token)

                        postEvent(UpdateUserInfoEvent())
                        postEvent(LoginEvent())
                        // is_new equal to 1 opens the profile-completion page; any other value
                        // opens the main screen with index 3. Either way this activity finishes
                        // afterwards.
                        if (data.userInfo!!.is_new == 1) {
                            jump(this@PhonePasswordLoginActivity, RoutingConfig.MODEL_AUTHORIZATION, RoutingConfig.AUTHORIZATION.ACTIVITY_PERFECT_INFORMATION)
                        } else {
                            val bundle = Bundle()
                            bundle.putInt("index", 3)
                            jump(this@PhonePasswordLoginActivity, RoutingConfig.MODEL_APP, RoutingConfig.APP.ACTIVITY_MAIN, bundle)
                        }
                        finish()
                    }
                })


            }

        } else {
            // The first callback sets the checkbox from the dialog's answer. The second opens the
            // agreement page with request code 1002, so coming back ticks the box through
            // onActivityResult.
            DialogProvider.getInstance().showAgreementDialog(this,
                    { agreement -> findViewById<CheckBox>(R.id.cb_agreement).isChecked = agreement },
                    {
                        val bundle = Bundle()
                        bundle.putString("show_title", "用户隐私与购物协议")
                        bundle.putString("show_url", "https://agreement.example/support/80")
                        jump(this@PhonePasswordLoginActivity, RoutingConfig.MODEL_APP, RoutingConfig.APP.ACTIVITY_SHOW_WEB, bundle, 1002)
                    })
        }
    }

    fun retrievePassword(view: View) {
        view.fastClickChecked()
        val bundle = Bundle()
        // Tells the reset screen that this flow is phone-based.
        bundle.putString("auth_type", "phone")
        jump(this@PhonePasswordLoginActivity, RoutingConfig.MODEL_AUTHORIZATION, RoutingConfig.AUTHORIZATION.ACTIVITY_RESET_AUTH, bundle)
    }
}
