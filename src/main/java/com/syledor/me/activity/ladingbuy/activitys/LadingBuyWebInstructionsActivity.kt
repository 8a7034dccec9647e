/*
 * Shows a website's name, a review-state badge and a notice text, either from strings passed in
 * the launch bundle or from a `UserModel.matchSite` lookup. The lookup runs only when neither a
 * site nor a description was passed. `getBundle` fills the four string fields, and `initView` and
 * `initData` both read them, so both rely on `getBundle` having run first. `initView` fills the
 * views from the bundle values. The lookup callback fills the same views from the returned site.
 */
package com.syledor.me.activity.ladingbuy.activitys

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.syledor.app_base.model.UserModel
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_base.view.radiu.RadiusTextView
import com.syledor.me.R
import com.syledor.me.databinding.LadingBuyActivityWebInstructionsBinding

class LadingBuyWebInstructionsActivity : BaseMvvmActivity() {
    /**
     * Assigned in `bindingLayout`. Reading it before that throws, because it is `lateinit`.
     */
    private lateinit var binding : LadingBuyActivityWebInstructionsBinding
    private var type: String = ""
    private var relevantVal: String = ""
    private var siteVal: String = ""
    private var describeVal: String = ""

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.lading_buy_activity_web_instructions)
        binding.setActivity(this)
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        userModel = UserModel()
    }


    override fun getBundle(bundle: Bundle) {
        super.getBundle(bundle)
        // Using `getString` with a default gives `""` when a key is missing or null. A launch
        // without site and description therefore leads to the lookup in `initData`.
        type = bundle.getString("web_instructions_type","")
        relevantVal = bundle.getString("web_instructions_relevant_val","")
        siteVal = bundle.getString("web_instructions_site","")
        describeVal = bundle.getString("web_instructions_describe","")
    }

    @SuppressLint("Range")
    override fun initData() {
        super.initData()
        // The lookup runs only when both site and description are empty. `type` and `relevantVal`
        // go to `matchSite` as they are, even when empty.
        if(siteVal.isEmpty() && describeVal.isEmpty()){
            userModel?.matchSite(type,relevantVal,{
                findViewById<TextView>(R.id.tv_web_site_name).text = it?.name

                // The badge and notice are filled only when the result has a tag. Without a tag
                // only the site name changes. The colour strings must be in a form
                // `Color.parseColor` accepts, such as `#RRGGBB` or `#AARRGGBB`.
                if(it?.tag != null){
                    findViewById<RadiusTextView>(R.id.rtv_web_state).text = it.tag!!.name
                    findViewById<RadiusTextView>(R.id.rtv_web_state).setTextColor(Color.parseColor(it.tag!!.fontColour))
                    findViewById<RadiusTextView>(R.id.rtv_web_state).delegate.bgColor = Color.parseColor(it.tag!!.backgroundColour)

                    // The HTML notice is converted to styled text, and `trim` drops leading and
                    // trailing whitespace such as the gaps left by block tags.
                    findViewById<TextView>(R.id.tv_content).text = Html.fromHtml(it.websiteNotice).trim()
                }
            })
        }
    }

    override fun initView() {
        // If a site is present, the content is set from describeVal even when describeVal is
        // empty. A description passed without a site is shown on its own.
        if(siteVal.isNotEmpty()){
            findViewById<TextView>(R.id.tv_web_site_name).text = siteVal
            findViewById<RadiusTextView>(R.id.rtv_web_state).text = "已审核"
            findViewById<RadiusTextView>(R.id.rtv_web_state).setTextColor(Color.parseColor("#FF469A80"))
            findViewById<RadiusTextView>(R.id.rtv_web_state).delegate.bgColor = Color.parseColor("#FFDBF6EF")

            findViewById<TextView>(R.id.tv_content).text = Html.fromHtml(describeVal).trim()
        } else if(describeVal.isNotEmpty()){
            findViewById<TextView>(R.id.tv_content).text = Html.fromHtml(describeVal).trim()
        }

    }
}
