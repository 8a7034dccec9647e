/*
 * Drives the email-and-password sign-in screen: it builds a tappable agreement notice on the
 * consent checkbox, toggles password visibility, pushes the top bar below the status bar, and
 * sends the login through UserModel. The checkbox listener keeps agreementState in step with the
 * box, and toLogin checks that flag first, so a login is only attempted once the box is ticked. A
 * successful login stores the returned user info and token, posts update and login events, then
 * routes new users to an information page and others to the main screen before closing. The
 * remaining public methods route to sibling sign-in screens; all but retrievePassword also close
 * this one.
 */
package com.syledor.lib_authorization.activity

import android.content.Intent
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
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

import com.gyf.immersionbar.ImmersionBar
import com.syledor.app_base.dialog.provider.DialogProvider
import com.syledor.app_base.event.LoginEvent
import com.syledor.app_base.event.UpdateUserInfoEvent
import com.syledor.app_base.model.UserModel
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_base.utils.Toaster
import com.syledor.lib_authorization.JumpRoutingUtils
import com.syledor.lib_authorization.R
import com.syledor.lib_authorization.databinding.ActivityEmailLoginBinding

/**
 *
 * 邮箱密码登录页面
 */
class EmailLoginActivity : BaseMvvmActivity() {

    /**
     * Mirrors the agreement checkbox; only the checkbox listener in setAgreement writes it, and
     * toLogin reads it to choose between logging in and showing the agreement dialog.
     */
    private var agreementState = false

    /**
     * True while the password shows as plain text; initView resets it to false along with the
     * masking transformation, and setPasswordState flips it after each switch.
     */
    private var passwordState = false

    /**
     * Builds the notice as a SpannableString and installs it on the checkbox; every span offset
     * indexes into the literal below, so rewording it means shifting every offset.
     */
    private fun setAgreement() {
        val htmlText = "注册登录即代表您已经阅读并同意\u300A用户隐私与购物协议\u300B"
        // Offsets in this 26-character text: the lead-in fills 0 until 15, the opening bracket
        // sits at 15, the nine-character agreement title fills 16 until 25, and the closing
        // bracket is at 25; end indices are exclusive.
        val htmlSpan = SpannableString(htmlText)
        // 设置前景色
        htmlSpan.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.text_color_4)),
            0,
            15,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Bolds the same 0 until 15 lead-in range that the text_color_4 span colours.
        htmlSpan.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            15,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Gives only the opening bracket at index 15 the accent colour used for the link.
        htmlSpan.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_ff6a5b)),
            15,
            16,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // 设置文字点击效果
        htmlSpan.setSpan(object : ClickableSpan() {
            // Opens the agreement web page with request code 1002, so onActivityResult ticks the
            // checkbox when that page returns.
            override fun onClick(widget: View) {
                val bundle = Bundle()
                bundle.putString("show_title", "用户隐私与购物协议") // 设置标题
                bundle.putString(
                    "show_url", "https://agreement.example/support/80"
                ) // 设置链接
                JumpRoutingUtils.jump(
                    this@EmailLoginActivity,
                    RoutingConfig.MODEL_APP,
                    RoutingConfig.APP.ACTIVITY_SHOW_WEB,
                    bundle,
                    1002
                )
            }
        }, 16, 25, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) //超链接部分自定义
        // Gives the title the same accent colour as its brackets.
        htmlSpan.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_ff6a5b)),
            16,
            25,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        htmlSpan.setSpan(UnderlineSpan(), 16, 25, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Colours the closing bracket at index 25 to match the opening one.
        htmlSpan.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_ff6a5b)),
            25,
            26,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Without LinkMovementMethod the ClickableSpan receives no taps; with it, a tap inside 16
        // until 25 runs onClick.
        findViewById<CheckBox>(R.id.cb_agreement).movementMethod = LinkMovementMethod.getInstance()
        findViewById<CheckBox>(R.id.cb_agreement).text = htmlSpan
        // This listener is the only writer of agreementState, so a tick by the user, by the dialog
        // callback in toLogin, or by onActivityResult all update the flag.
        findViewById<CheckBox>(R.id.cb_agreement).setOnCheckedChangeListener { _, isChecked ->
            agreementState = isChecked
        }
    }

    /**
     * Assigned in bindingLayout; being lateinit, it must not be read before that runs.
     */
    private lateinit var dataBind: ActivityEmailLoginBinding

    override fun bindingLayout() {
        dataBind = DataBindingUtil.setContentView(this, R.layout.activity_email_login)
        // Hands this activity to the layout's binding variable.
        dataBind.setActivity(this)
    }

    override fun bindingViewModel() {
        super.bindingViewModel()

        // Creates the model whose emailLogin toLogin calls; toLogin uses a safe call, so a null
        // model makes the login do nothing.
        userModel = UserModel()
    }

    override fun hideSoftByEditViewIds(): IntArray {
        // Returns the view ids of the account and password fields to the base class.
        return intArrayOf(
            findViewById<EditText>(R.id.edit_account).id,
            findViewById<EditText>(R.id.edit_password).id
        )
    }

    override fun initView() {
        setAgreement()

        // ORs in the underline flag so the tip's existing paint flags are kept.
        findViewById<TextView>(R.id.tv_sign_in_tip).paint.let { p -> p.flags = p.flags or Paint.UNDERLINE_TEXT_FLAG }

        //密码显示状态
        findViewById<ImageView>(R.id.img_password_state).setImageResource(R.drawable.icon_hidden_pw)
        findViewById<EditText>(R.id.edit_password).transformationMethod =
            PasswordTransformationMethod.getInstance()
        // After the transformation is swapped, this moves the cursor to the end of any existing
        // text.
        findViewById<EditText>(R.id.edit_password).setSelection(findViewById<EditText>(R.id.edit_password).text.toString().length)
        // Starts masked, matching the hidden-password icon set above; setPasswordState depends on
        // this pairing.
        passwordState = false

        //顶部栏避开状态栏
        findViewById<RelativeLayout>(R.id.rl_bar).viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // 尚未完成布局时不处理
                if (findViewById<RelativeLayout>(R.id.rl_bar).height == 0) {
                    // A zero height means the bar is not measured yet; the listener stays
                    // registered and retries on the next layout pass.
                    return
                }
                //防止重复调用
                findViewById<RelativeLayout>(R.id.rl_bar).viewTreeObserver.removeOnGlobalLayoutListener(
                    this
                )
                val layoutParams =
                    findViewById<RelativeLayout>(R.id.rl_bar).layoutParams as RelativeLayout.LayoutParams //取控件当前的布局参数
                // The top margin is whatever getStatusBarHeight() returns; a result of 72 px puts
                // the bar 72 px lower. The listener was removed first, so the layout pass this
                // change causes does not run this handler again.
                layoutParams.setMargins(
                    0,
                    getStatusBarHeight(),
                    0,
                    0
                ) // 设置上边距
                // Reassigning the params is what makes the view apply the new margin.
                findViewById<RelativeLayout>(R.id.rl_bar).layoutParams = layoutParams
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only the request code is checked, so coming back from the agreement page by any route,
        // including back, ticks the box, and its listener then sets agreementState.
        if (requestCode == 1002) {
            findViewById<CheckBox>(R.id.cb_agreement).isChecked = true
        }

    }

    fun retrievePassword(view: View) {
        fastClickChecked(view)
        // Opens the reset screen with auth_type "phone" and, unlike the other navigation methods,
        // leaves this screen open.
        val bundle = Bundle()
        bundle.putString(
            "auth_type",
            "phone"
        )
        JumpRoutingUtils.jump(
            this,
            RoutingConfig.MODEL_AUTHORIZATION,
            RoutingConfig.AUTHORIZATION.ACTIVITY_RESET_AUTH,
            bundle
        )
    }

    override fun setBar() {
        // White navigation bar with dark icons, plus dark status bar text.
        ImmersionBar.with(this)
            .navigationBarColor(R.color.color_ffffff)
            .navigationBarDarkIcon(true)
            .statusBarDarkFont(true)
            .init()
    }

    /**
     * 设置密码状态
     */
    fun setPasswordState() {
        // Branches on the state before the flip at the end: false means the text is masked now, so
        // this path reveals it.
        if (!passwordState) {
            //显示密码
            findViewById<ImageView>(R.id.img_password_state).setImageResource(R.drawable.icon_show_pw)
            // Only the mask changes; the field's text stays as typed.
            findViewById<EditText>(R.id.edit_password).transformationMethod =
                HideReturnsTransformationMethod.getInstance()
            findViewById<EditText>(R.id.edit_password).setSelection(findViewById<EditText>(R.id.edit_password).text.toString().length)
        } else {
            //隐藏密码
            findViewById<ImageView>(R.id.img_password_state).setImageResource(R.drawable.icon_hidden_pw)
            findViewById<EditText>(R.id.edit_password).transformationMethod =
                PasswordTransformationMethod.getInstance()
            findViewById<EditText>(R.id.edit_password).setSelection(findViewById<EditText>(R.id.edit_password).text.toString().length)
        }
        // Flipped once after either branch, so successive taps alternate between show and hide.
        passwordState = !passwordState
        findViewById<EditText>(R.id.edit_password).postInvalidate()
    }

    fun toAuthorization(v: View) {
        fastClickChecked(v)
        JumpRoutingUtils.jump(
            this,
            RoutingConfig.MODEL_AUTHORIZATION,
            RoutingConfig.AUTHORIZATION.ACTIVITY_PHONE_NUMBER_LOGIN
        )
        // finish() removes this screen from the back stack, so back from phone-number login does
        // not return here.
        finish()
    }

    fun toAuthorizationV2(v: View) {
        fastClickChecked(v)
        JumpRoutingUtils.jump(
            this,
            RoutingConfig.MODEL_AUTHORIZATION,
            RoutingConfig.AUTHORIZATION.ACTIVITY_AUTHORIZATION_V2
        )
        // Same pattern as toAuthorization, targeting the V2 screen.
        finish()
    }

    fun toLogin(v: View) {
        fastClickChecked(v)
        //点击登录按钮
        if (agreementState) {
            //同意了协议登录
            val account = findViewById<EditText>(R.id.edit_account).text.toString()
            val password = findViewById<EditText>(R.id.edit_password).text.toString()
            // If either field is empty the method returns with no message and no request.
            if (account.isNotEmpty() && password.isNotEmpty()) {
                // 邮箱密码登录
                userModel?.emailLogin(account, password, {
                    // An account with a pending deletion request goes to the cancellation screen
                    // with its user id and the record's updated_at as cancel time; this branch
                    // skips updateUserInfo and does not finish this screen.
                    if (it!!.userDestroy != null && it.userDestroy?.is_apply_destroy_account == true) {
                        val bundle = Bundle()
                        bundle.putString("user_id", it.userDestroy!!.user_destroy!!.user_id)
                        bundle.putString("cancel_time", it.userDestroy!!.user_destroy!!.updated_at)
                        JumpRoutingUtils.jump(
                            this,
                            RoutingConfig.MODEL_AUTHORIZATION,
                            RoutingConfig.AUTHORIZATION.ACTIVITY_ACCOUNT_DESTROY_CANCEL,
                            bundle
                        )

                    } else {
                        //登录成功,获取保存用户信息
                        updateUserInfo(it.userInfo, it.token) {
                            // Runs only once updateUserInfo invokes its callback for the user info
                            // and token from the response.
                            Toaster.showCenter("登录成功")
                            postEvent(UpdateUserInfoEvent())
                            postEvent(LoginEvent())
                            // An is_new of exactly 1 marks a first login; any other value goes to
                            // the main screen.
                            if (it.userInfo!!.is_new == 1) {
                                //新用户，跳转首次填写信息的页面
                                JumpRoutingUtils.jump(
                                    this,
                                    RoutingConfig.MODEL_AUTHORIZATION,
                                    RoutingConfig.AUTHORIZATION.ACTIVITY_PERFECT_INFORMATION
                                )
                            } else {
                                //不是新用户，直接跳转到主页
                                val bundle = Bundle()
                                bundle.putInt("index", 3)
                                JumpRoutingUtils.jump(
                                    this,
                                    RoutingConfig.MODEL_APP,
                                    RoutingConfig.APP.ACTIVITY_MAIN,
                                    bundle
                                )
                            }
                            // Closes this screen after either destination, so back does not return
                            // to the login form.
                            finish()
                        }
                    }
                })
            }
        } else {
            // The first callback writes its Boolean to the checkbox, whose listener updates
            // agreementState; nothing here retries the login, so the user taps login again.
            DialogProvider.getInstance().showAgreementDialog(this, {
                findViewById<CheckBox>(R.id.cb_agreement).isChecked = it
            }, {
                // The second callback opens the same agreement page as the notice link, also with
                // request code 1002, so returning from it ticks the box too.
                val bundle = Bundle()
                bundle.putString("show_title", "用户隐私与购物协议") // 设置标题
                bundle.putString(
                    "show_url", "https://agreement.example/support/80"
                ) // 设置链接
                JumpRoutingUtils.jump(
                    this,
                    RoutingConfig.MODEL_APP,
                    RoutingConfig.APP.ACTIVITY_SHOW_WEB,
                    bundle,
                    1002
                )
            })
        }
    }

    fun toPhonePasswordLogin(v: View) {
        fastClickChecked(v)
        JumpRoutingUtils.jump(
            this,
            RoutingConfig.MODEL_AUTHORIZATION,
            RoutingConfig.AUTHORIZATION.ACTIVITY_PHONE_PASSWORD_LOGIN
        )
        // Like the other switches, closes this screen after routing.
        finish()
    }


}
