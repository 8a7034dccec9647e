/*
 * Runs the password-reset verification screen in two modes, "phone" and "email", which are chosen
 * from the bundle and toggled by switchEmail. The flow has three steps. First, showValidation
 * stores the account in auth_account and shows a captcha page in a WebView. Next, that page calls
 * JsBridge.getData, which runs sendCode on the UI thread to request a code and start a countdown.
 * Finally, next() checks the typed code and, on a non-empty token, opens the retrieve-password
 * screen. authType, auth_account and isSendCode are shared by these steps, so showValidation must
 * run before sendCode can send anything.
 */
package com.syledor.lib_authorization.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.ViewTreeObserver
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.cretin.tools.cityselect.model.CityModel
import com.gyf.immersionbar.ImmersionBar
import com.syledor.app_base.model.UserModel
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_base.utils.Toaster
import com.syledor.app_base.view.radiu.RadiusTextView
import com.syledor.lib_authorization.JumpRoutingUtils
import com.syledor.lib_authorization.R
import com.syledor.lib_authorization.databinding.ActivityResetAuthBinding

/**
 * 重置密码验证页面
 */
class ResetAuthActivity : BaseMvvmActivity() {
    /**
     * Created in bindingLayout; setActivityState pushes the title, label and hint through it.
     */
    private lateinit var dataBind: ActivityResetAuthBinding

    /**
     * Set true after a successful send and cleared only in the timer's onFinish; while true,
     * showValidation and sendCode return early.
     */
    private var isSendCode = false
    /**
     * Any value other than "email" makes next, sendCode, showValidation and the timer behave as
     * phone mode, while setActivityState changes nothing.
     */
    private var authType: String = "phone"
    /**
     * Captured once in showValidation and read by sendCode, so edits made after the captcha opens
     * are not sent.
     */
    private var auth_account: String = ""
    private var countDownTimer: CountDownTimer? = null

    /**
     * Every watched field re-reads all three inputs, whichever one changed. The button turns red
     * when the code is non-empty and either edit_input or edit_phone_number is non-empty, whatever
     * authType is. For example, code "1234" with an empty email and a filled phone gives red. Only
     * the colour changes; next() still does its own checks.
     */
    private fun contentDetection(text: EditText) {
        text.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val code = findViewById<EditText>(R.id.edit_auth_code).text.toString()
                if(code.isNotEmpty()){
                    val email = findViewById<EditText>(R.id.edit_input).text.toString()
                    if(email.isNotEmpty()){
                        findViewById<RadiusTextView>(R.id.rtv_next).delegate.setBackgroundColor(ContextCompat.getColor(this@ResetAuthActivity, R.color.color_ff6a5b)) // 设置期望状态下背景色
                    }else{
                        val phone = findViewById<EditText>(R.id.edit_phone_number).text.toString()
                        if(phone.isNotEmpty()){
                            findViewById<RadiusTextView>(R.id.rtv_next).delegate.setBackgroundColor(ContextCompat.getColor(this@ResetAuthActivity, R.color.color_ff6a5b)) // 设置期望状态下背景色
                        }else{
                            findViewById<RadiusTextView>(R.id.rtv_next).delegate.setBackgroundColor(ContextCompat.getColor(this@ResetAuthActivity, R.color.color_cccccc)) // 设置默认状态下背景色
                        }
                    }
                }else{
                    findViewById<RadiusTextView>(R.id.rtv_next).delegate.setBackgroundColor(ContextCompat.getColor(this@ResetAuthActivity, R.color.color_cccccc)) // 设置默认状态下背景色
                }
            }
        })
    }

    /**
     * The WebView starts hidden and is shown only by showValidation. JavaScript is enabled so the
     * page can reach JsBridge as "jsBridge".
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun initWeb(){
        findViewById<WebView>(R.id.web_validation).visibility = View.GONE
        findViewById<WebView>(R.id.web_validation).setBackgroundColor(Color.parseColor("#80000000")) // 半透明背景
        findViewById<WebView>(R.id.web_validation)?.settings?.apply {
            // 设置与Js交互的权限
            javaScriptEnabled = true
            //设置自适应屏幕，两者合用
            useWideViewPort = true //将图片调整到适合webview的大小
            loadWithOverviewMode = true // 缩放至屏幕的大小
                //不用缓存(只有从网络上获取最新的资源)
                cacheMode = WebSettings.LOAD_NO_CACHE
        }
        findViewById<WebView>(R.id.web_validation).webViewClient = object : WebViewClient() {
            // Returning true cancels every navigation away from the loaded page and shows a hint
            // to finish the slider instead.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                Toaster.showCenter("请滑动滑块至图片缺口位置完成验证")
                return true
            }
        }
        findViewById<WebView>(R.id.web_validation).addJavascriptInterface(JsBridge(this), "jsBridge")

    }

    class JsBridge(var activity: ResetAuthActivity) {

        @JavascriptInterface
        fun close(){
            activity.runOnUiThread {
                activity.findViewById<WebView>(R.id.web_validation).visibility = View.GONE
            }
        }

        @JavascriptInterface
        fun getData(type: String?, sessionId: String?) {
            activity.runOnUiThread {
                activity.sendCode(type, sessionId)
            }
        }

        @JavascriptInterface
        fun close(toast: String) {
            activity.runOnUiThread {
                activity.findViewById<WebView>(R.id.web_validation).visibility = View.GONE
                if(toast != ""){
                    Toaster.showCenter(toast)
                }
            }
        }
    }

    /**
     * Switches the title, label, hint, keyboard type and the visible input row; the switch button
     * always names the other mode.
     */
    private fun setActivityState(){
        if(authType == "phone"){
            dataBind.setTitle("手机重置密码")
            dataBind.setLabel("手机号")
            dataBind.setHint("请输入您的手机号")
            findViewById<EditText>(R.id.edit_input).inputType = InputType.TYPE_CLASS_NUMBER
            findViewById<RadiusTextView>(R.id.rtv_switch_email).text = "邮箱验证重置"
            findViewById<LinearLayout>(R.id.ll_input_account).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_input_phone_number).visibility = View.VISIBLE
        }else if(authType == "email"){
            dataBind.setTitle("邮箱重置密码")
            dataBind.setLabel(" 邮  箱")
            dataBind.setHint("请输入您的邮箱")
            findViewById<EditText>(R.id.edit_input).inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            findViewById<RadiusTextView>(R.id.rtv_switch_email).text = "手机验证重置"
            findViewById<LinearLayout>(R.id.ll_input_account).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_input_phone_number).visibility = View.GONE
        }
    }

    /**
     * A phone countdown lasts 60 s and an email countdown lasts 120 s. onTick shows whole seconds
     * by integer division, so 119500 ms displays "119秒".
     */
    private fun setSendCodeState(){
        var time = 60L
        if(authType == "phone"){
            time = 60L
        }else if(authType == "email"){
            time = 120L
        }
        countDownTimer = object : CountDownTimer(time * 1000, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                findViewById<RadiusTextView>(R.id.rtv_send_code).text =
                    (millisUntilFinished / 1000).toString() + "秒"
            }

            override fun onFinish() {
                // Re-enables sending and restores the red outline and text that sendCode greyed
                // out.
                isSendCode = false
                findViewById<RadiusTextView>(R.id.rtv_send_code).delegate.setStrokeColor(ContextCompat.getColor(this@ResetAuthActivity, R.color.color_ff6a5b))
                findViewById<RadiusTextView>(R.id.rtv_send_code).setTextColor(ContextCompat.getColor(this@ResetAuthActivity, R.color.color_ff6a5b))
                findViewById<RadiusTextView>(R.id.rtv_send_code).text = "重新获取"
            }
        }.start()
    }

    override fun bindingLayout() {
        dataBind = DataBindingUtil.setContentView<ActivityResetAuthBinding>(this, R.layout.activity_reset_auth).apply {
            // Passes this activity into the binding as its activity variable.
            setActivity(this@ResetAuthActivity)
        }
    }

    public override fun bindingViewModel() {
        super.bindingViewModel()
        // next and sendCode call userModel with ?., so a null model skips their requests.
        userModel = UserModel()
    }
    override fun getBundle(bundle: Bundle) {
        super.getBundle(bundle)
        // Falls back to "phone" when the key is absent.
        authType = bundle.getString("auth_type", "phone")
    }

    override fun hideSoftByEditViewIds(): IntArray? {
        // Only edit_input and edit_auth_code are listed; edit_phone_number is not.
        return intArrayOf(findViewById<EditText>(R.id.edit_input).id, findViewById<EditText>(R.id.edit_auth_code).id)
    }

    override fun initView() {
        findViewById<EditText>(R.id.edit_input).let { this.contentDetection(it) }
        findViewById<EditText>(R.id.edit_auth_code).let { this.contentDetection(it) }
        findViewById<EditText>(R.id.edit_phone_number).let { this.contentDetection(it) }

        this.setActivityState()

        findViewById<RelativeLayout>(R.id.rl_bar).viewTreeObserver
            .addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Waits for a non-zero height, then removes itself so the status-bar margin is
                    // added once. The cast requires rl_bar's parent to be a LinearLayout.
                    if (findViewById<RelativeLayout>(R.id.rl_bar).height != 0) {
                        findViewById<RelativeLayout>(R.id.rl_bar).viewTreeObserver.removeOnGlobalLayoutListener(this)
                        // 标题栏顶部留出状态栏高度
                        val layoutParams = findViewById<RelativeLayout>(R.id.rl_bar).layoutParams as LinearLayout.LayoutParams
                        layoutParams.setMargins(0, getStatusBarHeight(), 0, 0)
                        findViewById<RelativeLayout>(R.id.rl_bar).layoutParams = layoutParams
                    }
                }
            })

        initWeb()
    }

    /**
     * Checks run in order: the account for the current mode, then the code. The first empty field
     * shows a toast and stops.
     */
    fun next(view: View) {
        fastClickChecked(view)

        val email = findViewById<EditText>(R.id.edit_input).text.toString()
        val phoneNumber = findViewById<EditText>(R.id.edit_phone_number).text.toString()
        // The account is the tv_city prefix joined to the number, and the empty check sees the
        // typed number.
        val phone = findViewById<TextView>(R.id.tv_city).text.toString() + phoneNumber
        val authCode = findViewById<EditText>(R.id.edit_auth_code).text.toString()
        if(email.isEmpty() && authType == "email") {
            Toaster.showCenter("请输入邮箱账号")
            return
        }
        if(phoneNumber.isEmpty() && authType != "email") {
            Toaster.showCenter("请输入手机号")
            return
        }

        // In phone mode the account is the prefix plus the number: tv_city "P" and input "123"
        // give "P123".
        var account = phone
        if(authType == "email"){
            account = email
        }

        if(authCode.isEmpty()) {
            Toaster.showCenter("请输入验证码")
            return
        }

        // These are the same account types that sendCode uses for each mode.
        val type = if (authType == "email") "email" else "login_phone"
        userModel?.resetPassVerifyCodeV2(type, account, authCode, { token ->
            if (!token.isNullOrEmpty()) {
                val bundle = Bundle();
                bundle.putString("token", token)
                //跳转
                JumpRoutingUtils.jump(this, RoutingConfig.MODEL_AUTHORIZATION, RoutingConfig.AUTHORIZATION.ACTIVITY_RETRIEVE_PASSWORD, bundle)
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request 101 with result 102 and data is handled; the chosen area's extra becomes
        // the tv_city prefix used in phone accounts.
        if (requestCode == 101 && resultCode == 102 && data != null) {
            val cityModel = (data.getSerializableExtra("area") as CityModel)
            findViewById<TextView>(R.id.tv_city).text = cityModel.extra.toString()
        }
    }

    fun sendCode(type: String?, sessionId: String?) {
        // The WebView is hidden before the early returns, so the captcha closes even when no code
        // is sent.
        findViewById<WebView>(R.id.web_validation).visibility = View.GONE
        if (isSendCode) {
            return
        }

        if(auth_account.isEmpty()){
            return
        }

        // Phone mode sends checkLogin "true" and account type "login_phone"; email mode sends an
        // empty checkLogin and "email".
        var checkLogin = "true"
        var accountType = "login_phone"
        if (authType == "email") {
            checkLogin = ""
            accountType = "email"
        }
        userModel?.resetPassSendCodeV2(accountType, auth_account, type, sessionId, checkLogin, {
            // Runs only on success: it marks the code as sent, greys the button and starts the
            // countdown.
            isSendCode = true
            findViewById<RadiusTextView>(R.id.rtv_send_code).setTextColor(ContextCompat.getColor(this, R.color.text_color_4))
            findViewById<RadiusTextView>(R.id.rtv_send_code).delegate.setStrokeColor(ContextCompat.getColor(this, R.color.color_999999))
            Toaster.showCenter("验证码已发送，请注意查收")
            this.setSendCodeState()
        })
    }

    override fun setBar() {
        ImmersionBar.with(this)
            .navigationBarColor(R.color.color_ffffff)
            .navigationBarDarkIcon(true)
            .statusBarDarkFont(true)
            .init()
    }

    override fun onDestroy() {
        // Stops the countdown so onTick and onFinish no longer touch this activity's views after
        // it is destroyed.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    fun showValidation(v: View) {
        fastClickChecked(v)

        // auth_account is updated before the isSendCode check, so a tap during a countdown still
        // replaces the stored account but opens no captcha.
        if(authType == "email"){
            findViewById<EditText>(R.id.edit_input).text.toString().let {
                if(it.isEmpty()) {
                    Toaster.showCenter("请输入邮箱账号")
                    return
                }
                auth_account = it
            }
        }else{
            val phoneNumber = findViewById<EditText>(R.id.edit_phone_number).text.toString()
            val phone = findViewById<TextView>(R.id.tv_city).text.toString() + phoneNumber
            if(phoneNumber.isEmpty()) {
                Toaster.showCenter("请输入手机号")
                return
            }
            auth_account = phone
        }

        if(isSendCode){
            return
        }
        if(auth_account.isEmpty()){
            return
        }

        // The captcha page is reloaded on every successful call.
        findViewById<WebView>(R.id.web_validation).visibility = View.VISIBLE
        findViewById<WebView>(R.id.web_validation).loadUrl("https://captcha.example/mobile/captcha")
    }

    fun switchEmail(view: View) {
        fastClickChecked(view)
        // Only the mode and the layout change; typed text, auth_account and a running countdown
        // stay as they are, so isSendCode still blocks sending after a switch.
        authType = if (authType == "email") {
            "phone"
        } else {
            "email"
        }
        this.setActivityState()
    }
}
