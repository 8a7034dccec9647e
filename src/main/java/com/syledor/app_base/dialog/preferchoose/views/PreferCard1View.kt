/*
 * Shows one titled on/off preference from a PreferencesInfoBean and reports the chosen value.
 * setData must run first: it stores the bean, sets the switch from defaultOption and installs a
 * listener that swaps the shown option on each toggle. Option[0] always describes the opened state
 * and option[1] the closed one, so the bean needs at least two options.
 */
package com.syledor.app_base.dialog.preferchoose.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.syledor.app_base.R
import com.syledor.app_base.http.bean.me.lading_buy.PreferencesInfoBean
import com.syledor.app_base.http.bean.me.lading_buy.PreferencesOptionBean
import com.syledor.app_base.view.SwitchView
import kotlinx.android.synthetic.main.view_prefer_card_1.view.*

class PreferCard1View(context: Context) : FrameLayout(context) {

    var mData: PreferencesInfoBean? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_prefer_card_1, this)
    }

    // Fills the label, description and tip from one option; Color.parseColor throws
    // IllegalArgumentException for an unrecognised colour string.
    @SuppressLint("Range")
    private fun setSwitchContent(bean: PreferencesOptionBean) {
        tv_prefer_quality.visibility =
            if (bean.buttonText.isNullOrEmpty()) View.GONE else View.VISIBLE
        tv_prefer_quality.text = bean.buttonText
        tv_prefer_quality.setTextColor(Color.parseColor(bean.colour))
        // Trimming drops whitespace around the converted HTML, such as trailing newlines from
        // paragraph tags.
        tv_prefer_content.text = Html.fromHtml(bean.logisticsDescription).trim()
        if (bean.remindDescription.isNullOrEmpty()) {
            rtv_prefer_tip.visibility = View.GONE
        } else {
            rtv_prefer_tip.visibility = View.VISIBLE
            rtv_prefer_tip.text = bean.remindDescription
        }
    }

    // Call only after setData. Returns a single entry: paramKey maps to option[0].paramVal when
    // sv_prefer_state.isOpened is true, and to option[1].paramVal otherwise.
    fun getCommitData(): Map<String, Any?> {
        val post = hashMapOf<String, Any?>()
        // mData!! throws NullPointerException if setData has not run.
        post[mData!!.paramKey] =
            if (sv_prefer_state.isOpened) {
                mData!!.option[0].paramVal
            } else {
                mData!!.option[1].paramVal
            }
        return post
    }

    @SuppressLint("Range")
    fun setData(bean: PreferencesInfoBean) {
        mData = bean
        tv_prefer_title.text = bean.title
        // Only the exact string "1" opens the switch; any other defaultOption starts closed with
        // option[1] shown.
        sv_prefer_state.setOpened(bean.defaultOption == "1")
        val content = if (bean.defaultOption == "1") bean.option[0] else bean.option[1]
        setSwitchContent(content)
        // Colours go in the order option[0], option[1], option[0], option[1], and each must parse
        // or this call throws.
        sv_prefer_state.setColors(
            Color.parseColor(bean.option[0].colour),
            Color.parseColor(bean.option[1].colour),
            Color.parseColor(bean.option[0].colour),
            Color.parseColor(bean.option[1].colour)
        )
        // Each toggle sets the state explicitly before swapping the texts, so the texts match
        // isOpened, which getCommitData reads.
        sv_prefer_state.setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
            override fun toggleToOff(toggleableView: SwitchView?) {
                sv_prefer_state.setOpened(false)
                val content = bean.option[1]
                setSwitchContent(content)
            }

            override fun toggleToOn(toggleableView: SwitchView?) {
                sv_prefer_state.setOpened(true)
                val content = bean.option[0]
                setSwitchContent(content)
            }
        })
    }
}
