/*
 * Runs phone-number login: the user types a number, passes a captcha page shown in a WebView,
 * receives an SMS code and logs in with it once the agreement box is ticked. The captcha page
 * reports back through JsBridge, whose getData moves to the UI thread and calls sendCode. A
 * successful send sets isSendCode and starts a 60-second CountDownTimer, and no further send is
 * allowed until onFinish clears the flag. toLogin is gated on agreementState, which only the
 * checkbox listener changes. A successful login either opens the account-destroy cancel page or
 * stores the token, posts events and routes onward before finishing.
 */
package com.syledor.lib_authorization.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewTreeObserver
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.EditText
import android.widget.RelativeLayout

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
import com.syledor.app_base.routing.RoutingConfig.APP
import com.syledor.app_base.routing.RoutingConfig.AUTHORIZATION
import com.syledor.app_base.routing.RoutingConfig.MODEL_APP
import com.syledor.app_base.routing.RoutingConfig.MODEL_AUTHORIZATION
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_base.utils.Toaster
import com.syledor.lib_authorization.JumpRoutingUtils
import com.syledor.lib_authorization.R
import com.syledor.lib_authorization.databinding.ActivityPhoneNumberLoginBinding
import kotlinx.android.synthetic.main.activity_phone_number_login.*

class PhoneNumberLoginActivity : BaseMvvmActivity() {

    // Set in bindingLayout; the activity is handed to the layout so its click handlers can call
    // the public View methods below.
    private lateinit var dataBind: ActivityPhoneNumberLoginBinding

    // True from a successful code send until the countdown ends; while true, showValidation and
    // sendCode both return early.
    private var isSendCode = false

    // Mirrors cb_agreement's checked state through its listener, so setting isChecked in code also
    // updates it.
    private var agreementState = false

    // Kept so a new countdown can cancel the previous one and so onDestroy can stop ticks from
    // touching views after the screen is gone.
    private var countDownTimer: CountDownTimer? = null

    override fun onDestroy() {
        // Cancelled before super so no onTick or onFinish runs against a destroyed view hierarchy.
        countDownTimer?.cancel()
        super.onDestroy()
    }

    override fun setBar() = ImmersionBar.with(this).navigationBarColor(R.color.color_ffffff).navigationBarDarkIcon(true).statusBarDarkFont(true).init()

    override fun bindingLayout() {
        dataBind = DataBindingUtil.setContentView(this, R.layout.activity_phone_number_login)
        dataBind.setActivity(this)
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        // userModel is always used with ?. later, so if it were absent, code sending and login
        // would silently do nothing.
        setUserModel(UserModel())
    }

    // Gives the base class the ids of both input fields.
    override fun hideSoftByEditViewIds() = intArrayOf(edit_phone_number.id, edit_auth_code.id)

    override fun initView() {
        setAgreement()

        contentDetection(edit_phone_number)
        contentDetection(edit_auth_code)

        /**
         * 动态添加状态栏高度
         */
        rl_bar.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {

            override fun onGlobalLayout() {
                // The listener can fire before the bar is measured; it waits for a non-zero
                // height, then removes itself so the top margin is applied only once.
                if (rl_bar.height == 0) return
                rl_bar.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val layoutParams = rl_bar.layoutParams as RelativeLayout.LayoutParams
                // Pushes the bar down by the status bar height, since the immersive bar set in
                // setBar draws content under it.
                layoutParams.setMargins(0, getStatusBarHeight(), 0, 0)
                rl_bar.layoutParams = layoutParams
            }
        })

        initWeb()
    }

    private fun contentDetection(editText: EditText) {
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWeb() {
        // Hidden until showValidation loads the captcha; the bridge's close and sendCode hide it
        // again.
        web_validation.visibility = View.GONE

        // Semi-transparent black, so the screen behind stays visible around the captcha.
        web_validation.setBackgroundColor(Color.parseColor("#80000000"))

        web_validation.settings.apply {
            useWideViewPort = true
            loadWithOverviewMode = true
            //不缓存
            cacheMode = WebSettings.LOAD_NO_CACHE
        }

        web_validation.webViewClient = object : WebViewClient() {

            // Returning true blocks every navigation away from the loaded captcha page; the user
            // is instead told to slide the piece into the gap.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                Toaster.showCenter("请滑动滑块至图片缺口位置完成验证")
                return true
            }
        }

        web_validation.settings.javaScriptEnabled = true

        // Exposes JsBridge to page scripts under the name jsBridge; its methods run on a WebView
        // thread, which is why each one posts to the UI thread.
        web_validation.addJavascriptInterface(JsBridge(this), "jsBridge")
    }

    // Holds a hard reference to the activity for as long as the WebView keeps the bridge.
    class JsBridge {

        lateinit var activity: PhoneNumberLoginActivity

        constructor(activity: PhoneNumberLoginActivity) {
            this.activity = activity
        }

        /**
         * Called by the captcha page with its result; the ticket and random string are passed
         * unchanged to the code-send request.
         */
        @JavascriptInterface
        fun getData(ticket: String?, randStr: String?) {

            activity.runOnUiThread {
                activity.sendCode(ticket, randStr)
            }
        }

        /**
         * Hides the captcha and shows the page's message unless it is empty.
         */
        @JavascriptInterface
        fun close(toast: String) {

            activity.runOnUiThread {
                activity.web_validation.visibility = View.GONE
                if (toast != "") Toaster.showCenter(toast)
            }

        }

        /**
         * Same as close(toast) without any message.
         */
        @JavascriptInterface
        fun close() {

            activity.runOnUiThread {
                activity.web_validation.visibility = View.GONE
            }

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // 101/102 is the area picker's request and result pair; the chosen model's extra becomes
        // the prefix joined onto the number.
        if (requestCode == 101 && resultCode == 102 && intent != null) {
            //获取选中的地区
            val model: CityModel = intent.getSerializableExtra("area") as CityModel
            tv_city.text = model.extra.toString()
        }
        // Any return from the agreement page opened with 1002 ticks the box, whatever its result
        // code, which through the listener also sets agreementState.
        if (requestCode == 1002) {
            cb_agreement.isChecked = true
        }
    }

    /**
     * 验证发送验证码
     */
    fun sendCode(ticket: String?, randStr: String?) {

        // Hidden first, so even an early return below leaves no captcha overlay on screen.
        web_validation.visibility = View.GONE

        val phoneNumber = edit_phone_number.text.toString()
        // Checked again because the captcha can finish after a countdown has already started.
        if (isSendCode || phoneNumber.isEmpty()) return
        // The city label text is joined with no separator, e.g. "A" and "123" give "A123".
        val phone = "${tv_city.text}$phoneNumber"
        userModel?.sendCode(
            mobile = phone,
            businessType = "login",
            ticket = ticket,
            randStr = randStr,
            success = {
                isSendCode = true
                rtv_send_code.setTextColor(ContextCompat.getColor(this, R.color.text_color_4))
                rtv_send_code.delegate.setBackgroundColor(ContextCompat.getColor(this, R.color.color_999999))
                Toaster.showCenter("验证码已发送，请注意查收")
                setSendCodeState()
            }
        )
    }

    /**
     * 显示CP
     */
    fun showValidation(v: View) {
        fastClickChecked(v)

        val phoneNumber = edit_phone_number.text.toString()
        // With the same guard as sendCode, a captcha is never shown while a countdown runs or the
        // number is empty.
        if (isSendCode || phoneNumber.isEmpty()) return

        /**
         * 加载 CP 验证码web
         */
        web_validation.visibility = View.VISIBLE
        web_validation.loadUrl("https://go.shop.example/mobile/captcha")
    }

    /**
     * 设置验证码状态
     */
    private fun setSendCodeState() {
        // Cancels any earlier timer so two countdowns never write to the button at once.
        countDownTimer?.cancel()
        // 60000 ms total with a tick every 1000 ms; onFinish re-enables sending and restores the
        // button colours.
        countDownTimer = object : CountDownTimer(1000 * 60, 1000) {

            override fun onFinish() {
                isSendCode = false
                rtv_send_code.delegate.setBackgroundColor(ContextCompat.getColor(this@PhoneNumberLoginActivity, R.color.color_ff6a5b))
                rtv_send_code.setTextColor(ContextCompat.getColor(this@PhoneNumberLoginActivity, R.color.color_ffffff))
                rtv_send_code.text = "重新获取"
            }

            override fun onTick(millisUntilFinished: Long) {
                // Whole seconds left, rounded down: 45300 ms shows "45秒".
                rtv_send_code.text = "${millisUntilFinished / 1000}秒"
            }
        }.start()
    }

    /**
     * 跳转邮箱登录
     */
    fun toEmailLogin(v: View) {
        fastClickChecked(v)

        JumpRoutingUtils.jump(this, MODEL_AUTHORIZATION, AUTHORIZATION.ACTIVITY_EMAIL_LOGIN)
    }

    /**
     * 登入
     */
    fun toLogin(v: View) {
        fastClickChecked(v)

        // Without agreement, login shows the agreement dialog instead; its first callback sets the
        // box, its second opens the agreement page for result 1002.
        if (agreementState) {

            val phoneNumber = edit_phone_number.text.toString()
            val authCode = edit_auth_code.text.toString()

            // An empty field ends the call silently, with no message.
            if (phoneNumber.isEmpty() || authCode.isEmpty()) return
            val phone = "${tv_city.text}$phoneNumber"
            userModel?.phoneNumberLogin(phone, authCode, { result ->
                val userBean = result as UserBean
                // An account with a pending destroy request is sent to the cancel page with its
                // user id and update time instead of being logged in.
                if (userBean.userDestroy != null && userBean.userDestroy!!.is_apply_destroy_account) {
                    val bundle = Bundle()
                    bundle.putString("user_id", userBean.userDestroy!!.user_destroy!!.user_id)
                    bundle.putString("cancel_time", userBean.userDestroy!!.user_destroy!!.updated_at)
                    JumpRoutingUtils.jump(this, MODEL_AUTHORIZATION, AUTHORIZATION.ACTIVITY_ACCOUNT_DESTROY_CANCEL, bundle)
                } else {
                    // 登陆后操作
                    updateUserInfo(userBean.userInfo, userBean.token) {
                        Toaster.showCenter("登录成功")
                        //更新token
                        UserProvider.getInstance().token = userBean.token
                        postEvent(UpdateUserInfoEvent())
                        postEvent(LoginEvent())
                        // is_new equal to 1 sends the user to fill in their profile; otherwise the
                        // main screen opens with index 3.
                        if (userBean.userInfo!!.is_new == 1) {
                            JumpRoutingUtils.jump(this, MODEL_AUTHORIZATION, AUTHORIZATION.ACTIVITY_PERFECT_INFORMATION)
                        } else {
                            val bundle = Bundle()
                            bundle.putInt("index", 3)
                            JumpRoutingUtils.jump(this, MODEL_APP, APP.ACTIVITY_MAIN, bundle)
                        }

                        // Closes the login screen on both routes so back does not return to it.
                        finish()
                    }
                }
            })
        } else DialogProvider.getInstance().showAgreementDialog(this, { agreement ->
            cb_agreement.isChecked = agreement
        }, {
            val bundle = Bundle()
            bundle.putString("show_title", "用户隐私与购物协议")
            bundle.putString("show_url", "https://go.shop.example/support/80")
            JumpRoutingUtils.jump(this, MODEL_APP, APP.ACTIVITY_SHOW_WEB, bundle, 1002)
        })
    }

    private fun setAgreement() {
        // The text is a 15-character lead-in, then "《", a 9-character title, then "》", which fixes
        // the span ranges below.
        val spanned = "注册登录即代表您已经阅读并同意${"《用户隐私与购物协议》"}"

        val spannableString = SpannableString(spanned)
        // 0 to 15 covers the lead-in, shown bold in the text colour.
        spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.text_color_4)), 0, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(StyleSpan(Typeface.BOLD), 0, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // 15 to 16 colours only the opening bracket.
        spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_ff3672)), 15, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // 16 to 25 is the title: clickable, coloured and underlined, and it opens the agreement
        // page for result 1002.
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val bundle = Bundle()
                bundle.putString("show_title", "用户隐私与购物协议")
                bundle.putString("show_url", "https://go.shop.example/support/80")
                JumpRoutingUtils.jump(this@PhoneNumberLoginActivity, MODEL_APP, APP.ACTIVITY_SHOW_WEB, bundle, 1002)
            }
        }, 16, 25, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_ff3672)), 16, 25, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(UnderlineSpan(), 16, 25, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // 25 to 26 colours the closing bracket.
        spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_ff3672)), 25, 26, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Without LinkMovementMethod the ClickableSpan would not receive taps.
        cb_agreement.movementMethod = LinkMovementMethod.getInstance()
        cb_agreement.text = spannableString
        cb_agreement.setOnCheckedChangeListener { _, isChecked ->
            run {
                agreementState = isChecked
            }
        }
    }
}
