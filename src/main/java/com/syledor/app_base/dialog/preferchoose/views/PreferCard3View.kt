/*
 * Shows one nested on/off switch for a PreferencesOptionBean, like PreferCard1View but without
 * description or tip. setData reads the bean's own option list, where option[0] is the opened
 * choice and option[1] the closed one. getCommitData returns the value matching the current switch
 * state.
 */
package com.syledor.app_base.dialog.preferchoose.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.syledor.app_base.R
import com.syledor.app_base.http.bean.me.lading_buy.PreferencesOptionBean
import com.syledor.app_base.view.SwitchView
import kotlinx.android.synthetic.main.view_prefer_card_3.view.*

class PreferCard3View(context: Context) : FrameLayout(context) {

    // Null until setData runs; getCommitData then throws NullPointerException.
    private var mData: PreferencesOptionBean? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_prefer_card_3, this)
    }

    @SuppressLint("Range")
    private fun setSwitchContent(bean: PreferencesOptionBean) {
        // Hides the label when buttonText is null or empty; the colour string must still parse or
        // Color.parseColor throws.
        tv_prefer_quality.visibility = if (bean.buttonText.isNullOrEmpty()) View.GONE else View.VISIBLE
        tv_prefer_quality.text = bean.buttonText
        tv_prefer_quality.setTextColor(Color.parseColor(bean.colour))
    }

    fun getCommitData(): Map<String, Any?> {
        val post = hashMapOf<String, Any?>()
        // One entry: paramKey mapped to option[0].paramVal when the switch is opened, otherwise
        // option[1].paramVal.
        post[mData!!.paramKey] = if(sv_prefer_state.isOpened) {
            mData!!.option[0].paramVal
        }else {
            mData!!.option[1].paramVal
        }
        return post
    }

    @SuppressLint("Range")
    fun setData(bean: PreferencesOptionBean) {
        mData = bean
        tv_prefer_title.text = bean.title
        // Only the string "1" opens the switch; any other defaultOption, including null, starts
        // closed with option[1] shown.
        sv_prefer_state.setOpened(bean.defaultOption == "1")
        val content = if(bean.defaultOption == "1"){
            bean.option[0]
        }else {
            bean.option[1]
        }
        setSwitchContent(content)
        sv_prefer_state.setColors(Color.parseColor(bean.option[0].colour), Color.parseColor(bean.option[1].colour), Color.parseColor(bean.option[0].colour), Color.parseColor(bean.option[1].colour))
        // Each toggle sets the state explicitly and swaps the label to the matching option,
        // keeping it in step with isOpened.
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
