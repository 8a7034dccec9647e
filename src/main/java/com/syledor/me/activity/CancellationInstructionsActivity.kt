/*
 * Shows the account-cancellation notes and gates the next step behind an agreement checkbox.
 * initData fetches the clause and fills two lists of title and content rows, one for lost_profit
 * and one for require_condition. initView builds the checkbox text with a tappable link that opens
 * a web page under request code 1002; returning from that page ticks the checkbox. next sends the
 * reason taken from the "cancellation_why" extra, but only when the box is ticked. It then routes
 * to the results screen with the response under "cancellation_results".
 */
package com.syledor.me.activity

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.syledor.app_base.model.UserModel
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_base.utils.Toaster
import com.syledor.app_base.view.radiu.RadiusLinearLayout
import com.syledor.me.JumpRoutingUtils
import com.syledor.me.R
import com.syledor.me.databinding.ActivityCancellationInstructionsBinding

/**
 * 注销须知
 */
class CancellationInstructionsActivity : BaseMvvmActivity() {
    /**
     * The checkbox text and link are built here, before any clause data arrives.
     */
    override fun initView() {
        setTip()
    }

    private lateinit var binding: ActivityCancellationInstructionsBinding
    /**
     * Stays empty if the launching bundle has no "cancellation_why" extra, and is then sent to
     * confirm as empty.
     */
    private var why: String = ""

    override fun bindingLayout() {
        // 设置布局
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cancellation_instructions)
        binding.lifecycleOwner = this
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        userModel = UserModel()
    }

    override fun initData() {
        super.initData()
        userModel?.clause({
            if (it != null) {
                // Both containers are cleared first, so a repeated callback replaces the rows
                // instead of adding duplicates.
                findViewById<RadiusLinearLayout>(R.id.rll_lost).removeAllViews()
                findViewById<RadiusLinearLayout>(R.id.rll_require).removeAllViews()
                it.lost_profit.forEach {
                    // The row is inflated with no parent, so its root layout attributes are
                    // ignored and addView gives it default layout params.
                    val view = LayoutInflater.from(this).inflate(R.layout.view_instruction, null)
                    view.findViewById<TextView>(R.id.tv_title).text = it.title
                    // A null or empty content hides the content view, so the row shows only its
                    // title.
                    if (it.content.isNullOrEmpty()) {
                        view.findViewById<TextView>(R.id.tv_content).visibility = View.GONE
                    } else {
                        view.findViewById<TextView>(R.id.tv_content).visibility = View.VISIBLE
                        view.findViewById<TextView>(R.id.tv_content).text = it.content
                    }
                    findViewById<RadiusLinearLayout>(R.id.rll_lost).addView(view)
                }
                // The same row layout and content rule is used for the required conditions.
                it.require_condition.forEach {
                    val view = LayoutInflater.from(this).inflate(R.layout.view_instruction, null)
                    view.findViewById<TextView>(R.id.tv_title).text = it.title
                    if (it.content.isNullOrEmpty()) {
                        view.findViewById<TextView>(R.id.tv_content).visibility = View.GONE
                    } else {
                        view.findViewById<TextView>(R.id.tv_content).visibility = View.VISIBLE
                        view.findViewById<TextView>(R.id.tv_content).text = it.content
                    }
                    findViewById<RadiusLinearLayout>(R.id.rll_require).addView(view)
                }
            }
        })
    }

    override fun getBundle(bundle: Bundle) {
        super.getBundle(bundle)
        // Falls back to an empty string when the key is missing.
        why = bundle.getString("cancellation_why", "")
    }

    /**
     * 下一步
     */
    fun next(view: View){
        fastClickChecked(view)
        // Unticked box: a toast is shown and no confirm request is sent.
        if (findViewById<CheckBox>(R.id.cb_tip).isChecked) {
            userModel?.confirm(why, {
                // A null response leaves the user on this screen.
                if (it != null) {
                    val bundle = Bundle()
                    bundle.putSerializable("cancellation_results", it)
                    JumpRoutingUtils.jump(this, RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_CANCELLATION_RESULTS, bundle)
                }
            })

        } else {
            Toaster.showCenter("请先阅读并同意注销须知")
        }
    }

    /**
     * 设置提示文本
     */
    private fun setTip() {
        // The span offsets below depend on character counts. The 6-character prefix takes 0–5, the
        // opening bracket sits at 6, the 11-character title takes 7–17 and the closing bracket
        // sits at 18, for a length of 19. Changing the text means recomputing every offset.
        val tips =
            ("已阅读并同意" + "《" + "萌购淘谷酱账号注销须知" + "》")

        val spannableString = SpannableString(tips)
        // Colours only the opening bracket (6 to 7).
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_ff6a5b)),
            6,
            7,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Only the title range 7 to 18 is tappable; both brackets are excluded.
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val bundle = Bundle()
                bundle.putString("show_url", "https://go.shop.example/support/4#attachment")
                JumpRoutingUtils.jump(
                    this@CancellationInstructionsActivity,
                    RoutingConfig.MODEL_APP,
                    RoutingConfig.APP.ACTIVITY_SHOW_WEB,
                    bundle,
                    1002
                )
            }
        }, 7, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The title gets the same colour as the brackets, plus an explicit underline in the next
        // span, over the same range as the link.
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_ff6a5b)),
            7,
            18,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            UnderlineSpan(),
            7,
            18,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Colours only the closing bracket (18 to 19).
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_ff6a5b)),
            18,
            19,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Without LinkMovementMethod the ClickableSpan would not receive taps.
        findViewById<CheckBox>(R.id.cb_tip).movementMethod = LinkMovementMethod.getInstance()
        findViewById<CheckBox>(R.id.cb_tip).text = spannableString

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The box is ticked on any return with request code 1002, whatever resultCode is, so
        // opening the notes page counts as agreeing.
        if (requestCode == 1002) {
            findViewById<CheckBox>(R.id.cb_tip).isChecked = true
        }
    }
}
