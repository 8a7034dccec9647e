/*
 * Collects a user report about a merchant or a goods item and sends it through the UserModel
 * created in bindingLayout. initView reads the report context from the "data" bundle and wires one
 * checked-change listener to every checkbox, which keeps the two targets exclusive and at most one
 * of the seven types checked. submit checks that a target and a type are chosen, maps them to
 * string codes, and passes them with the supplement text to repor, whose callback shows a toast
 * and leaves the screen.
 */
package com.syledor.me.activity

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.syledor.app_base.model.UserModel
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_base.utils.Toaster
import com.syledor.app_base.view.radiu.RadiusEditText
import com.syledor.me.R
import com.syledor.me.databinding.ActivityReportBinding

class ReportActivity : BaseMvvmActivity() {
    private lateinit var binding: ActivityReportBinding
    /**
     * These keep their empty-string defaults when no "data" bundle arrives; with a bundle each is
     * replaced by getString, which yields null for a missing key.
     */
    private var goods_id: String? = ""
    private var site: String? = ""
    private var goods_link: String? = ""
    private var seller_id: String? = ""
    private var seller_link: String? = ""

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_report)
        setUserModel(UserModel())
        // The binding holds a reference to this activity, so the layout's binding expressions can
        // reach its public methods such as submit.
        binding.activity = this
    }

    override fun initView() {

        val data = intent.getBundleExtra("data")
        if (data != null) {
            goods_id = data.getString("goods_id")
            // The bundle key is "goods_site" while the field is named site.
            site = data.getString("goods_site")
            goods_link = data.getString("goods_link")
            seller_id = data.getString("seller_id")
            seller_link = data.getString("seller_link")
        }

        // All nine boxes share the same listener body, which tells the boxes apart by comparing
        // the changed view with the views found by id.
        setListener(findViewById(R.id.cb_merchants))
        setListener(findViewById(R.id.cb_goods))

        setListener(findViewById(R.id.cb_reort_type_1))
        setListener(findViewById(R.id.cb_reort_type_2))
        setListener(findViewById(R.id.cb_reort_type_3))
        setListener(findViewById(R.id.cb_reort_type_4))
        setListener(findViewById(R.id.cb_reort_type_5))
        setListener(findViewById(R.id.cb_reort_type_6))
        setListener(findViewById(R.id.cb_reort_type_7))

        val targetText = "举报对象*"

        val targetLabel = SpannableString(targetText)
        val target_color =
            ForegroundColorSpan(ContextCompat.getColor(this, com.syledor.app_base.R.color.color_ff6a5b))
        // The span runs from index 4 to the length 5, so only the fifth character, the trailing
        // asterisk, is coloured; rewording the label must keep the asterisk last or move these
        // bounds.
        targetLabel.setSpan(target_color, 4, targetText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        findViewById<TextView>(R.id.tv_report_object).text = targetLabel


        val text = "举报类型*"

        val typeLabel = SpannableString(text)
        val color =
            ForegroundColorSpan(ContextCompat.getColor(this, com.syledor.app_base.R.color.color_ff6a5b))
        typeLabel.setSpan(color, 4, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        findViewById<TextView>(R.id.tv_report_type).text = typeLabel

    }

    fun submit(v: View?) {
        fastClickChecked(v)
        // With neither target checked a toast is shown and nothing is sent; the same holds for the
        // type check below.
        if (!findViewById<CheckBox>(R.id.cb_merchants).isChecked && !findViewById<CheckBox>(R.id.cb_goods).isChecked) {
            Toaster.showCenter("请选择举报对象")
            return
        }
        if (!findViewById<CheckBox>(R.id.cb_reort_type_1).isChecked && !findViewById<CheckBox>(R.id.cb_reort_type_2).isChecked
            && !findViewById<CheckBox>(R.id.cb_reort_type_3).isChecked && !findViewById<CheckBox>(R.id.cb_reort_type_4).isChecked
            && !findViewById<CheckBox>(R.id.cb_reort_type_5).isChecked && !findViewById<CheckBox>(R.id.cb_reort_type_6).isChecked
            && !findViewById<CheckBox>(R.id.cb_reort_type_7).isChecked
        ) {
            Toaster.showCenter("请选择举报类型")
            return
        }

        // Validation has already ensured that one target is checked, so one of the branches below
        // always replaces these starting values.
        var re_type = "1"
        // This local shadows the goods_id field, which is why the goods branch reaches the field
        // through this.
        var goods_id = seller_id
        var url = goods_link
        // A merchant report (re_type "1") sends seller_id as the id, and a goods report (re_type
        // "2") sends goods_id, each with its own link as the url.
        if (findViewById<CheckBox>(R.id.cb_merchants).isChecked) {
            re_type = "1"
            goods_id = seller_id
            url = seller_link
        } else if (findViewById<CheckBox>(R.id.cb_goods).isChecked) {
            re_type = "2"
            goods_id = this.goods_id
            url = goods_link
        }

        // The first checked box in order wins, but the listener keeps at most one checked, so
        // checking box 4 sends "4".
        var type = "1"
        if (findViewById<CheckBox>(R.id.cb_reort_type_1).isChecked) {
            type = "1"
        } else if (findViewById<CheckBox>(R.id.cb_reort_type_2).isChecked) {
            type = "2"
        } else if (findViewById<CheckBox>(R.id.cb_reort_type_3).isChecked) {
            type = "3"
        } else if (findViewById<CheckBox>(R.id.cb_reort_type_4).isChecked) {
            type = "4"
        } else if (findViewById<CheckBox>(R.id.cb_reort_type_5).isChecked) {
            type = "5"
        } else if (findViewById<CheckBox>(R.id.cb_reort_type_6).isChecked) {
            type = "6"
        } else if (findViewById<CheckBox>(R.id.cb_reort_type_7).isChecked) {
            type = "7"
        }

        // The not-null assertions throw a NullPointerException when the bundle lacked the chosen
        // id, its link or goods_site; if getUserModel returns null, no request is made.
        getUserModel()?.repor(
            re_type,
            goods_id!!,
            type,
            findViewById<RadiusEditText>(R.id.rtv_supplement).text.toString(),
            url!!,
            site!!,
            {
                Toaster.showCenter("提交成功\n感谢您的反馈")
                // Only the success callback closes the screen, so the user stays on the form until
                // repor reports success.
                onBackPressed()
            }
        )
    }

    // The two report targets exclude each other; the report types behave like a radio group.
    private fun setListener(box: CheckBox) {
        // Checking one target clears the other, but unchecking is allowed, so both may end up
        // empty and submit then rejects the form.
        box.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView == findViewById<CheckBox>(R.id.cb_merchants) && isChecked) {
                if (findViewById<CheckBox>(R.id.cb_goods).isChecked)
                    findViewById<CheckBox>(R.id.cb_goods).isChecked = false
            }
            if (buttonView == findViewById<CheckBox>(R.id.cb_goods) && isChecked) {
                if (findViewById<CheckBox>(R.id.cb_merchants).isChecked)
                    findViewById<CheckBox>(R.id.cb_merchants).isChecked = false
            }
            if (buttonView != findViewById<CheckBox>(R.id.cb_merchants) && buttonView != findViewById<CheckBox>(R.id.cb_goods)) {
                if (isChecked) {
                    reset(buttonView as CheckBox)
                } else {
                    // Unchecking a type box leaves it cleared, so the user can deselect the
                    // current type instead of always having exactly one selected.
                    buttonView.isChecked = false
                }
            }
        }
    }

    /**
     * Clears all seven type boxes and then checks the given one, so that box ends up as the single
     * checked type; the clears on the other boxes reach the listener as unchecks and are left as
     * they are.
     */
    private fun reset(chtecbox: CheckBox) {
        findViewById<CheckBox>(R.id.cb_reort_type_1).isChecked = false
        findViewById<CheckBox>(R.id.cb_reort_type_2).isChecked = false
        findViewById<CheckBox>(R.id.cb_reort_type_3).isChecked = false
        findViewById<CheckBox>(R.id.cb_reort_type_4).isChecked = false
        findViewById<CheckBox>(R.id.cb_reort_type_5).isChecked = false
        findViewById<CheckBox>(R.id.cb_reort_type_6).isChecked = false
        findViewById<CheckBox>(R.id.cb_reort_type_7).isChecked = false
        chtecbox.isChecked = true
    }


}
