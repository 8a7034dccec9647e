/*
 * Lets the user bind a phone number, or replace the one already bound, by passing a slider
 * captcha, receiving an SMS code and submitting both. showValidation reveals a WebView with the
 * captcha page, and the page's script calls back through JsBridge into sendCode. sendCode asks
 * userModel to send the code and then starts a 60-second countdown. isSendCode is shared state: it
 * is set when the code is sent and cleared when the countdown ends, and while it is set no new
 * captcha or send is started. toBind submits the number and code, then reloads the user profile
 * before closing.
 */
package com.syledor.me.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.CountDownTimer
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.EditText

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.cretin.tools.cityselect.model.CityModel
import com.syledor.app_base.event.UpdateUserInfoEvent
import com.syledor.app_base.model.UserModel
import com.syledor.app_base.provider.UserProvider
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_base.utils.Toaster
import com.syledor.me.R
import com.syledor.me.databinding.ActivityBindPhoneNumberBinding

import kotlinx.android.synthetic.main.activity_bind_phone_number.*

class BindPhoneNumberActivity : BaseMvvmActivity() {

    // The same layout is reached both through this generated binding and through the synthetic
    // view properties such as edit_phone_number.
    private lateinit var binding: ActivityBindPhoneNumberBinding
    // True from a send callback until the countdown finishes, and checked by both showValidation
    // and sendCode.
    private var isSendCode: Boolean = false
    // Kept only so onDestroy can cancel a countdown that is still running.
    private var sendCodeTimer: CountDownTimer? = null

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bind_phone_number)
        // Hands this activity to the layout's data-binding variable.
        binding.activity = this
    }

    override fun bindingViewModel() {
        super.bindingViewModel()

        userModel = UserModel()
    }

    override fun initView() {
        getUserInfo()

        // The same watcher logic is attached to both fields, so editing either one rechecks both.
        contentDetection(edit_phone_number)
        contentDetection(edit_auth_code)
        // Starts grey because the watchers react only to later edits.
        rtv_bind.delegate.setBackgroundColor(ContextCompat.getColor(this, R.color.color_cccccc))

        // mUserInfo!! throws if the base class has not filled it. A phone_validated of 0 selects
        // the bind texts and shows the tip; any other value selects the change texts and hides the
        // tip.
        if (mUserInfo!!.phone_validated == 0) {
            binding.setTitle("绑定手机号")
            binding.setButtonText("绑  定")
            binding.setTipVisibility(View.VISIBLE)
            setTip()
        } else {
            binding.setTitle("更换手机号")
            binding.setButtonText("更  换")
            binding.setTipVisibility(View.GONE)
        }

        initWeb()
    }

    private fun contentDetection(text: EditText) {
        text.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                if (edit_auth_code.text.toString().isNotEmpty() &&
                    edit_phone_number.text.toString().isNotEmpty()
                ) {
                    rtv_bind.delegate.setBackgroundColor(ContextCompat.getColor(this@BindPhoneNumberActivity, R.color.color_ff6a5b))
                } else {
                    rtv_bind.delegate.setBackgroundColor(ContextCompat.getColor(this@BindPhoneNumberActivity, R.color.color_cccccc))
                }
            }
        })
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the result with request 101 and result 102 is handled. The cast below throws if the
        // "area" extra is missing or is not a CityModel.
        if (requestCode == 101 && resultCode == 102 && data != null) {
            val model = data.getSerializableExtra("area")
            model as CityModel
            tv_city.text = model.extra.toString()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWeb() {
        // Stays hidden until showValidation reveals it, and sendCode or JsBridge.close hide it
        // again.
        binding.webValidation.visibility = View.GONE
        // Half-transparent black, so the screen behind shows through around the captcha.
        binding.webValidation.setBackgroundColor(Color.parseColor("#80000000"))
        binding.webValidation.settings.let {
            it.useWideViewPort = true
            it.loadWithOverviewMode = true
            // Skips the cache, so each showing fetches the captcha page afresh.
            it.cacheMode = WebSettings.LOAD_NO_CACHE
        }
        binding.webValidation.webViewClient = object : WebViewClient() {
            // Returning true cancels every navigation, so the WebView stays on the captcha page
            // and only shows the reminder toast.
            override fun shouldOverrideUrlLoading(view: WebView?, s: String?): Boolean {
                Toaster.showCenter("请滑动滑块至图片缺口位置完成验证")
                return true
            }
        }

        binding.webValidation.settings.javaScriptEnabled = true
        // The page's script reaches JsBridge under the name "jsBridge", so that name has to match
        // what the script calls.
        binding.webValidation.addJavascriptInterface(JsBridge(this), "jsBridge")

    }

    private fun setTip() {
        var str = "提示：\n" +
                "1. 该手机号将为您账号的" +
                "绑定手机号\n" +
                "2. 手机号将用于" +
                "注册登录" +
                "，" +
                "接收验证短信" +
                "和" +
                "代购进度通知\n" +
                "3. 为保障您的购物体验，请确保能通过该手机联系到您"

        // The span offsets below are hard-coded character positions in str, so any change to the
        // text needs them recomputed.
        val spanBuilder = SpannableString(str)

        // Worked example: "提示：\n" takes indices 0–3, giving span 0–4. The next line runs to 16, so
        // the highlighted phrase "绑定手机号\n" is 17–23. The last span ends at 77, the full length of
        // str. An end past the length makes setSpan throw.
        spanBuilder.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.text_color_4)), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanBuilder.setSpan(StyleSpan(Typeface.BOLD), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanBuilder.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.text_color_4)), 4, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanBuilder.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_ff6a5b)), 17, 23, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanBuilder.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.text_color_4)), 23, 32, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanBuilder.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_ff6a5b)), 32, 36, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanBuilder.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.text_color_4)), 36, 37, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanBuilder.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_ff6a5b)), 37, 43, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanBuilder.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.text_color_4)), 43, 44, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanBuilder.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_ff6a5b)), 44, 51, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanBuilder.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.text_color_4)), 51, 77, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Lets the TextView handle touches on any clickable spans.
        tv_tip.movementMethod = LinkMovementMethod.getInstance()
        tv_tip.text = spanBuilder
    }

    //发送验证码
    fun sendCode(captcharequestId: String?, ticket: String?) {
        // Hides the captcha first, whether or not a send follows.
        binding.webValidation.visibility = View.GONE

        val phone = binding.editPhoneNumber.text.toString()

        // While a countdown runs, a second captcha callback sends nothing.
        if (!isSendCode) {
            if (phone.isNotEmpty()) {
                // The lambda is the callback that marks the code as sent, greys the button, shows
                // the toast and starts the countdown.
                userModel?.sendCode("+ 86 $phone", "modify", captcharequestId, ticket.toString(), {
                    isSendCode = true

                    binding.rtvSendCode.setTextColor(ContextCompat.getColor(this, R.color.text_color_4))
                    binding.rtvSendCode.delegate.setStrokeColor(
                        ContextCompat.getColor(
                            this,
                            R.color.color_999999
                        )
                    )
                    Toaster.showCenter("验证码已发送，请注意查收")

                    setSendCodeState()
                })
            } else {
                Toaster.showCenter("请输入邮箱地址")
            }
        }
    }

    private fun setSendCodeState() {
        // Runs 60,000 ms in total with a tick every 1,000 ms. With 42,300 ms left, integer
        // division shows "42秒".
        val codeCountDownTimer = object : CountDownTimer(1000 * 60, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                rtv_send_code.text = (millisUntilFinished / 1000).toString() + "秒"
            }

            // Restores the accent stroke and text colour and clears isSendCode, so a new captcha
            // can be opened.
            override fun onFinish() {
                isSendCode = false
                rtv_send_code.delegate.setStrokeColor(ContextCompat.getColor(this@BindPhoneNumberActivity, R.color.color_ff6a5b))
                rtv_send_code.setTextColor(ContextCompat.getColor(this@BindPhoneNumberActivity, R.color.color_ff6a5b))
                rtv_send_code.text = "重新获取"
            }
        }
        codeCountDownTimer.start()
        // Stored so onDestroy can cancel it.
        sendCodeTimer = codeCountDownTimer
    }

    fun showValidation(v: View) {
        fastClickChecked(v)

        val phone = binding.editPhoneNumber.text.toString()
        if (phone.isEmpty()) {
            Toaster.showCenter("请输入账号")
            return
        }

        // Opens the captcha only when no countdown is running.
        if (!isSendCode && phone.isNotEmpty()) {
            binding.webValidation.visibility = View.VISIBLE
            binding.webValidation.loadUrl("https://shop.example/mobile/captcha")
        }
    }

    fun toBind(view:View){
        fastClickChecked(view)

        val phone = edit_phone_number.text.toString()
        val sms_code = edit_auth_code.text.toString()

        if( phone.isNotEmpty() && sms_code.isNotEmpty() ){

            // Uses the same "+ 86 " prefix format that sendCode uses.
            val phoneNumber = "+ 86 $phone"
            userModel?.modifyLoginPhone(phoneNumber,sms_code, {

                var toastMsg = ""
                // phone_validated is read before the profile is reloaded, so the toast reflects
                // the state before this change.
                if (mUserInfo!!.phone_validated == 0){
                    toastMsg = "绑定成功"
                }else{
                    toastMsg = "更换成功"
                }

                // The profile is fetched again and saved with the current token. Only after that
                // save are the toast, the UpdateUserInfoEvent and finish run.
                userModel?.getUserInfo({
                    updateUserInfo(it,UserProvider.getInstance().token){
                        Toaster.showCenter(toastMsg)
                        postEvent(UpdateUserInfoEvent())
                        setUserInfo()
                        finish()
                    }
                })
            })
        }




    }

    override fun onDestroy() {
        // Cancelling stops onTick and onFinish from touching views after the activity is gone.
        sendCodeTimer?.cancel()
        sendCodeTimer = null
        super.onDestroy()
    }

    override fun hideSoftByEditViewIds(): IntArray? {
        // Returns the ids of the two input fields to the base-class hook.
        return intArrayOf(
            edit_phone_number.id,
            edit_auth_code.id
        )
    }

    // Called from the JavaScript of the captcha page
    class JsBridge(var activity: BindPhoneNumberActivity) {

        /**
         * JavascriptInterface methods are called on a WebView thread, not the main thread, so
         * every view change here goes through runOnUiThread.
         */
        @JavascriptInterface
        fun getData(captchaId: String?, ticket: String?) {
            activity.runOnUiThread {
                activity.sendCode(captchaId,ticket)
            }
        }

        @JavascriptInterface
        fun close() {
            activity.runOnUiThread {
                activity.binding.webValidation.visibility = View.GONE
            }
        }

        @JavascriptInterface
        fun close(toast: String) {
            activity.runOnUiThread {
                activity.binding.webValidation.visibility = View.GONE
                if ("" != toast) {
                    Toaster.showCenter(toast)
                }

            }
        }
    }

}
