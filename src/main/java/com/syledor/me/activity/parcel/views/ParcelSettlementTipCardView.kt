/*
 * Builds a card of up to three agreement checkboxes for a parcel settlement and reports whether
 * all of them are ticked. The constructor inflates the layout and wires the text, links and
 * listeners once. The host then supplies link handlers through setClick and the combined-state
 * callback through setSelectedState. These are read only when a link is tapped or a box changes,
 * so they can be set after construction. When mailExpressTipStatus is false, the third box is
 * pre-checked and hidden, so the combined state depends on the first two boxes alone.
 */
package com.syledor.me.activity.parcel.views

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.syledor.me.R

class ParcelSettlementTipCardView(context: Context, private val mailExpressTipStatus: Boolean) : FrameLayout(context) {
    /**
     * The link handlers default to no-ops, so a tap before setClick does nothing.
     */
    private var terms: () -> Unit = {}
    private var help: () -> Unit = {}
    private var detail: (CheckBox) -> Unit = {}
    /**
     * Called on every change of any box, with true only when all three boxes are checked.
     */
    private var stateListener: (Boolean) -> Unit = {}

    init {
        LayoutInflater.from(context).inflate(R.layout.view_parcel_settlement_tip, this)
        initView()
    }

    private fun initView() {
        findViewById<CheckBox>(R.id.cb_tip_1).text = "我已知晓海淘特殊性，下单成功后通常无法取消或退货退款"

        val string = "我已阅读" +
                "交易条款" +
                "和" +
                "帮助" +
                "中的相关内容知晓并同意代购风险及退货政策"
        val spannableString = SpannableString(string)
        // Offsets are character indices into string. 我已阅读 has four characters, so 交易条款 spans 4
        // until 8. 和 sits at 8, and 帮助 spans 9 until 11. Editing any text piece shifts these
        // ranges.
        spannableString.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    terms()
                }
            },
            4,
            8,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    com.syledor.app_base.R.color.color_ff6a5b
                )
            ), 4, 8,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(UnderlineSpan(), 4, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    help()
                }
            },
            9,
            11,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    com.syledor.app_base.R.color.color_ff6a5b
                )
            ), 9, 11,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(UnderlineSpan(), 9, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The ClickableSpans only receive taps when LinkMovementMethod is set on the view.
        findViewById<CheckBox>(R.id.cb_tip_2).movementMethod =
            LinkMovementMethod.getInstance();
        findViewById<CheckBox>(R.id.cb_tip_2).text = spannableString
        if (mailExpressTipStatus) {
            // Left unchecked so the user must tick it. This is set before the listeners below are
            // attached, so it does not fire stateListener.
            findViewById<CheckBox>(R.id.cb_tip_3).isChecked = false
            findViewById<CheckBox>(R.id.cb_tip_3).visibility = VISIBLE

            val string1 =
                "当前选中物流方式需要您自理通关手续并支付可能由此产生的关税、通关手续费或其他必要的费用" +
                        "《查看详情》"
            val spannableString1 = SpannableString(string1)
            // The first sentence is 43 characters long, so 43 until 49 covers the six characters
            // of 《查看详情》.
            spannableString1.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // Hands the third checkbox itself to the detail handler.
                        detail(findViewById(R.id.cb_tip_3))
                    }

                    // Keeps the paint's link color but removes the underline that ClickableSpan
                    // draws by default.
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = ds.linkColor
                        ds.isUnderlineText = false
                    }
                },
                43,
                49,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString1.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context,
                        com.syledor.app_base.R.color.color_ff6a5b
                    )
                ), 43, 49, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            findViewById<CheckBox>(R.id.cb_tip_3).movementMethod =
                LinkMovementMethod.getInstance();
            findViewById<CheckBox>(R.id.cb_tip_3).text = spannableString1

        } else {
            // Pre-checked and hidden, so the all-checked test in the listeners passes on the first
            // two boxes alone.
            findViewById<CheckBox>(R.id.cb_tip_3).isChecked = true
            findViewById<CheckBox>(R.id.cb_tip_3).visibility = GONE
        }

        // All three listeners run the same test over the current box states. Whichever box
        // changes, stateListener receives the full combined result rather than the single box's
        // value.
        findViewById<CheckBox>(R.id.cb_tip_1).setOnCheckedChangeListener { _, _ ->
            if (findViewById<CheckBox>(R.id.cb_tip_1).isChecked && findViewById<CheckBox>(R.id.cb_tip_2).isChecked && findViewById<CheckBox>(
                    R.id.cb_tip_3
                ).isChecked
            ) {
                stateListener(true)
            } else {
                stateListener(false)
            }
        }
        findViewById<CheckBox>(R.id.cb_tip_2).setOnCheckedChangeListener { _, _ ->
            if (findViewById<CheckBox>(R.id.cb_tip_1).isChecked && findViewById<CheckBox>(R.id.cb_tip_2).isChecked && findViewById<CheckBox>(
                    R.id.cb_tip_3
                ).isChecked
            ) {
                stateListener(true)
            } else {
                stateListener(false)
            }
        }
        findViewById<CheckBox>(R.id.cb_tip_3).setOnCheckedChangeListener { _, _ ->
            if (findViewById<CheckBox>(R.id.cb_tip_1).isChecked && findViewById<CheckBox>(R.id.cb_tip_2).isChecked && findViewById<CheckBox>(
                    R.id.cb_tip_3
                ).isChecked
            ) {
                stateListener(true)
            } else {
                stateListener(false)
            }
        }
    }

    /**
     * Stores the handlers for the 交易条款, 帮助 and 《查看详情》 links, in that order.
     */
    fun setClick(terms: () -> Unit, help: () -> Unit, detail: (CheckBox) -> Unit) {
        this.terms = terms
        this.help = help
        this.detail = detail
    }

    fun setSelectedState(stateListener: (Boolean) -> Unit) {
        this.stateListener = stateListener

    }
}
