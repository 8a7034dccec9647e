/*
 * Shows a titled pair of price inputs (minimum and maximum) for one filter item and reports what
 * was typed as a key/value map. setViewData fills or locks the two inputs from the item's options.
 * getSelectMap later reads the current input text back under the keys "priceMin" and "priceMax".
 * The same map instance is refilled and returned on every read.
 */
package com.syledor.lib_home.activity.goodsearch.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.syledor.app_base.http.bean.home.FilterItemBean
import com.syledor.app_base.view.radiu.RadiusEditText
import com.syledor.lib_home.R

class ScreenMorePriceView(context: Context) : FrameLayout(context) {

    /**
     * Inflating with this frame as parent attaches the layout to it, so the lookups in initView
     * search the inflated children.
     */
    private var view: View = LayoutInflater.from(context).inflate(R.layout.screen_more_price, this)
    private var title: TextView? = null
    private var minimum: RadiusEditText? = null
    private var highest: RadiusEditText? = null
    /**
     * Returned directly by getSelectMap, so each call hands out the same instance with its two
     * values overwritten.
     */
    private val selectMap = HashMap<String, String>()

    init {
        initView()
    }

    private fun initView() {
        title = view.findViewById(R.id.tv_title)
        minimum = view.findViewById(R.id.redit_minimum)
        highest = view.findViewById(R.id.redit_highest)
    }

    fun getSelectMap(): HashMap<String, String> {
        val smin = minimum?.text.toString()
        val smax = highest?.text.toString()
        // Both keys are always present after the call, with a blank field mapped to an empty
        // string; for example, minimum "100" and an empty maximum give priceMin=100 and
        // priceMax="".
        if (smax.isNotEmpty()) {
            selectMap["priceMax"] = smax
        } else {
            selectMap["priceMax"] = ""
        }
        if (smin.isNotEmpty()) {
            selectMap["priceMin"] = smin
        } else {
            selectMap["priceMin"] = ""
        }
        return selectMap
    }

    /**
     * 设置标题和价格输入框
     */
    fun setViewData(data: FilterItemBean) {
        title?.text = data.labelName + ""
        // This group reads its entries from option1.textType, while every other group reads from
        // option; in both cases entry 0 drives the minimum input and entry 1 the maximum input.
        if (data.group == "yahooAuctionPrice") {
            data.option1?.let {
                if (it.textType!!.isNotEmpty()) {
                    // A locked entry shows its titleName as fixed text and turns off editing,
                    // focus and clicks, so the user cannot change it.
                    if (data.option1!!.textType!![0].inoperable) {
                        minimum?.setText(data.option1!!.textType!![0].titleName)
                        minimum?.isEnabled = false
                        minimum?.isFocusable = false
                        minimum?.isFocusableInTouchMode = false
                        minimum?.keyListener = null
                        minimum?.isClickable = false
                        minimum?.keyListener = null
                    } else {
                        // An editable entry only prefills when it carries a non-empty paramsValue;
                        // otherwise the input keeps the text from the layout.
                        if (!data.option1!!.textType!![0].paramsValue.isNullOrEmpty())
                            minimum?.setText(data.option1!!.textType!![0].paramsValue)
                    }
                    // getOrNull(1) means a single-entry list leaves the maximum input untouched
                    // instead of failing.
                    if (data.option1!!.textType!!.getOrNull(1)?.inoperable == true) {
                        highest?.setText(data.option1!!.textType!![1].titleName)
                        highest?.isEnabled = false
                        highest?.isFocusable = false
                        highest?.isFocusableInTouchMode = false
                        highest?.keyListener = null
                        highest?.isClickable = false
                        highest?.keyListener = null
                    } else {
                        if (!data.option1!!.textType!!.getOrNull(1)?.paramsValue.isNullOrEmpty())
                            highest?.setText(data.option1!!.textType!![1].paramsValue)
                    }

                }
            }
        } else {

            // Missing or empty options leave both inputs exactly as the layout defines them.
            if (data.option != null && data.option!!.isNotEmpty()) {
                if (data.option!![0].inoperable) {
                    minimum?.setText(data.option!![0].titleName)
                    minimum?.isEnabled = false
                    minimum?.isFocusable = false
                    minimum?.isFocusableInTouchMode = false
                    minimum?.keyListener = null
                    minimum?.isClickable = false
                    minimum?.keyListener = null
                } else {
                    if (!data.option!![0].paramsValue.isNullOrEmpty())
                        minimum?.setText(data.option!![0].paramsValue)
                }
                if (data.option!!.getOrNull(1)?.inoperable == true) {
                    highest?.setText(data.option!![1].titleName)
                    highest?.isEnabled = false
                    highest?.isFocusable = false
                    highest?.isFocusableInTouchMode = false
                    highest?.keyListener = null
                    highest?.isClickable = false
                    highest?.keyListener = null
                } else {
                    if (!data.option!!.getOrNull(1)?.paramsValue.isNullOrEmpty())
                        highest?.setText(data.option!![1].paramsValue)
                }
            }
        }
    }

}
