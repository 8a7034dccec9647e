/*
 * Runs the screen for binding or replacing the user's email address. initView picks bind or
 * replace wording from the user's email_validated value and wires field watchers and a hidden
 * captcha WebView. Tapping send code shows the captcha page, which reports back through JsBridge.
 * On success, sendCode requests a mail code and starts a 120-second countdown, during which
 * isSendCode blocks repeat requests. toBind submits email and code, then reloads user info, posts
 * an update event and closes the screen.
 */
package com.syledor.me.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.syledor.app_base.event.UpdateUserInfoEvent
import com.syledor.app_base.model.UserModel
import com.syledor.app_base.provider.UserProvider
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_base.utils.Toaster
import com.syledor.app_base.view.radiu.RadiusTextView
import com.syledor.me.R
import com.syledor.me.databinding.ActivityBindEmailBinding

/**
 * 我的-绑定邮箱
 */

class BindEmailActivity : BaseMvvmActivity() {

    /**
     * True from a successful code request until the countdown finishes; while set, showValidation
     * and sendCode do nothing.
     */
    private var isSendCode: Boolean = false

    private lateinit var binding: ActivityBindEmailBinding

    /**
     * Kept so onDestroy can cancel a countdown that is still running.
     */
    private var sendCodeTimer: CountDownTimer? = null

    /**
     * 绑定布局
     */
    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bind_email)
        // Gives the layout binding this activity as its handler.
        binding.handler = this
    }

    /**
     * 绑定ViewModel
     */
    override fun bindingViewModel() {
        super.bindingViewModel()
        // Replaces the model set up by the base class with a fresh UserModel, used for the
        // mail-code, bind and user-info requests.
        userModel = UserModel()
    }


    /**
     * 初始化
     */
    override fun initView() {
        //获取userInfo
        getUserInfo()

        // Both fields share the same watcher logic, so editing either one re-checks the pair.
        contentDetection(findViewById(R.id.edit_email))
        contentDetection(findViewById(R.id.edit_auth_code))

        //默认显示按钮背景--不可点击
        (findViewById(R.id.rtv_bind) as RadiusTextView).delegate.solidColor =ContextCompat.getColor(this@BindEmailActivity, R.color.color_cccccc)
        //初始化显示标题
        val email_validated = mUserInfo!!.email_validated
        // A value of 0 gives the bind wording; any other value, including null, gives the replace
        // wording, matching the success toast in toBind.
        if (email_validated==0){
            binding.title = "绑定邮箱"
            binding.buttonText = "绑  定"
        }else{
            binding.title = "更换邮箱"
            binding.buttonText = "更  换"
        }

        initWeb()
    }

    private fun contentDetection(text: EditText) {


        // On every edit, both fields are read fresh, whichever one changed; the button is orange
        // only when both are non-empty. For example, email "a@b" with an empty code gives grey.
        text.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val authCode = (findViewById(R.id.edit_auth_code) as EditText).text.toString()
                if (authCode.isNotEmpty()) {
                    val email = (findViewById(R.id.edit_email) as EditText).text.toString()
                    if (email.isNotEmpty()) {

                        (findViewById(R.id.rtv_bind) as RadiusTextView).delegate.solidColor =
                                ContextCompat.getColor(this@BindEmailActivity, R.color.color_ff6a5b)
                    } else {
                        (findViewById(R.id.rtv_bind) as RadiusTextView).delegate.solidColor =
                                ContextCompat.getColor(this@BindEmailActivity, R.color.color_cccccc)
                    }
                } else {
                    (findViewById(R.id.rtv_bind) as RadiusTextView).delegate.solidColor =
                            ContextCompat.getColor(this@BindEmailActivity, R.color.color_cccccc)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
    }

    /**
     * 验证
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun initWeb() {
        // The captcha view starts hidden and is shown only by showValidation.
        binding.webValidation.visibility = View.GONE
        // Semi-transparent black, so the screen behind stays visible under the captcha.
        binding.webValidation.setBackgroundColor(Color.parseColor("#80000000"))
        val webSettings = binding.webValidation!!.settings
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        // Returning true keeps the captcha page from navigating away; any link tap only shows a
        // hint to drag the slider into the gap.
        binding.webValidation.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                Toaster.showCenter("请滑动滑块至图片缺口位置完成验证")
                return true
            }
        }
        webSettings.javaScriptEnabled = true
        // Exposes JsBridge to the page's JavaScript under the name jsBridge.
        binding.webValidation.addJavascriptInterface(JsBridge(this), "jsBridge")
    }

    /**
     * Methods here are called from page JavaScript off the main thread, so each one posts its view
     * work with runOnUiThread.
     */
    class JsBridge(var activity: BindEmailActivity) {

        /**
         * 验证中，关闭
         */
        @JavascriptInterface
        fun close() {
            activity.runOnUiThread {
                activity.binding.webValidation!!.visibility = View.GONE
            }
        }

        /**
         * 验证通过，获取返回值
         */
        @JavascriptInterface
        fun getData(lot_number: String?, pass_token: String?) {
            // Passes the captcha result to sendCode; the rest of the flow continues there.
            activity.runOnUiThread {
                activity.sendCode(lot_number, pass_token)
            }

        }

        /**
         * This overload of close also shows the page's message, unless it is an empty string.
         */
        @JavascriptInterface
        fun close(toast: String) {
            activity.runOnUiThread {
                activity.binding.webValidation!!.visibility = View.GONE
                if (toast != "") {
                    Toaster.showCenter(toast)
                }
            }

        }
    }


    /**
     * 弹出验证
     */
    fun showValidation(v: View) {
        // Empty account input shows a prompt and stops before the captcha is shown.
        fastClickChecked(v)
        val email = binding.inputAccount.text.toString()
        if (email.isEmpty()) {
            Toaster.showCenter("请输入账号")
            return
        }

        // During a countdown the captcha is not loaded again, so no second code can be requested.
        if (!isSendCode) {
            binding.webValidation.visibility = View.VISIBLE
            binding.webValidation.loadUrl("https://web.example/mobile/captcha")
        }

    }

    /**
     * 验证成功，发送验证码
     */
    fun sendCode(lotNumber: String?, passToken: String?) {
        // Hides the captcha first, whether or not a request follows.
        binding.webValidation.visibility = View.GONE
        val email = binding.inputAccount.text.toString()
        if (!isSendCode) {
            if (email.isNotEmpty()) {
                // Only passToken is sent with the email. The lambda runs on success: it marks the
                // code as sent, greys the button and starts the countdown.
                userModel?.sendMailCode(email, passToken.toString(), {
                    isSendCode = true
                    binding.btnSendCode.setTextColor(
                        ContextCompat.getColor(
                            this@BindEmailActivity,
                            R.color.text_color_4
                        )
                    )
                    binding.btnSendCode.delegate.strokeColor =
                        ContextCompat.getColor(this@BindEmailActivity, R.color.color_999999)
                    Toaster.showCenter("验证码已发送，请注意查收")
                    setSendCodeState()
                })
            } else {
                Toaster.showCenter("请输入邮箱地址")
            }
        }

    }

    /**
     * 邮箱验证码获取按钮状态
     */
    private fun setSendCodeState() {
        // 120000 ms total with a 1000 ms tick.
        sendCodeTimer = object : CountDownTimer(120000, 1000) {
            override fun onFinish() {
                // Clears the flag so a new code can be requested, then restores the orange styling
                // and the retry label.
                isSendCode = false
                (findViewById(R.id.rtv_send_code) as RadiusTextView).delegate.strokeColor =
                    ContextCompat.getColor(
                        this@BindEmailActivity,
                        R.color.color_ff6a5b
                    )
                (findViewById(R.id.rtv_send_code) as RadiusTextView).setTextColor(
                    ContextCompat.getColor(
                        this@BindEmailActivity,
                        R.color.color_ff6a5b
                    )
                )
                (findViewById(R.id.rtv_send_code) as RadiusTextView).text = "重新获取"
            }

            // Integer division drops the remainder: 119500 ms left shows "119秒".
            override fun onTick(millisUntilFinished: Long) {
                (findViewById(R.id.rtv_send_code) as RadiusTextView).text =
                    (millisUntilFinished / 1000).toString() + "秒"
            }

        }.start()
    }

    override fun onDestroy() {
        // Cancelling stops onTick and onFinish from touching views after the activity is
        // destroyed.
        sendCodeTimer?.cancel()
        sendCodeTimer = null
        super.onDestroy()
    }

    /**
     * 点击绑定
     */
    fun toBind(view: View) {
        fastClickChecked(view)
        val email = (findViewById(R.id.edit_email) as EditText).text.toString()
        val authCode = (findViewById(R.id.edit_auth_code) as EditText).text.toString()
        // If either field is empty, nothing is sent and no message is shown.
        if (email.isNotEmpty() && authCode.isNotEmpty()) {
            userModel?.bindEmail(email, authCode, {

                // Read before the user info is refreshed, so it reflects the state before this
                // bind.
                val email_validated = mUserInfo!!.email_validated
                if (email_validated==null||email_validated!=0){
                    Toaster.showCenter("更换成功")
                }else{
                    Toaster.showCenter("绑定成功")
                }
                // After a successful bind, fresh user info is fetched and stored with the current
                // token. The update event is posted before finish, so other screens can refresh.
                userModel?.getUserInfo({
                    updateUserInfo(it, UserProvider.getInstance().token, {
                        postEvent(UpdateUserInfoEvent())
                        setUserInfo()
                        finish()
                    })

                })

            })
        }
    }


}
