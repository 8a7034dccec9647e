/*
 * Shows a price-range filter: two edit fields for the lowest and highest price and, for one group,
 * a row of selectable price-type tags. setViewData fills the title, description and fields from a
 * FilterItemBean, reading the "yahooAuctionPrice" group from option1 and every other group from
 * option. Tag taps store the chosen option and redraw the tags. getSelectMap then gathers the
 * field text and the chosen tag into one map of request parameters. setViewData must run before
 * getSelectMap for any tag choice to appear.
 */
package com.syledor.app_ui_base.screening.views

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.syledor.app_base.view.flowlayout.TagAdapter
import com.google.gson.Gson
import com.syledor.app_base.http.bean.home.FilterItemBean
import com.syledor.app_base.http.bean.home.FilterItemOptionBean
import com.syledor.app_base.view.flowlayout.FlowLayout
import com.syledor.app_base.view.flowlayout.TagFlowLayout
import com.syledor.app_base.view.flowlayout.TagView
import com.syledor.app_base.view.radiu.RadiusEditText
import com.syledor.app_base.view.radiu.RadiusTextView
import com.syledor.app_ui_base.R

/**
 * Built in code from a Context only, with no XML attribute constructor; it inflates its own layout
 * in init.
 */
class PriceView(context: Context) : FrameLayout(context) {
    /**
     * Set to true on the first tag tap and never set back to false here. While false, getView
     * colours tags by defaultStatus; afterwards it colours them by resetSelectPriceType.
     */
    private var reset = false
    /**
     * getSelectMap returns this same instance on each call and never clears it, so a paramsKey
     * written by an earlier call stays in the map.
     */
    private var selectMap = HashMap<String, String>()
    private var resetSelectMap = HashMap<String, String>()
    private var title: TextView? = null
    private var describe: TextView? = null
    private var priceLayout: TagFlowLayout? = null
    private var minimum: RadiusEditText? = null
    private var highest: RadiusEditText? = null

    //选中的
    private var selectPriceType: FilterItemOptionBean? = null

    // 上一次选中的
    private var resetSelectPriceType: FilterItemOptionBean? = null
    private lateinit var view: View

    init {
        // With a non-null root, inflate attaches component_price to this FrameLayout and returns
        // that root, so view is this PriceView and initView finds the inflated children through
        // it.
        view = LayoutInflater.from(context).inflate(R.layout.component_price, this)
        initView()
    }

    /**
     * If an id is missing from component_price the field stays null, and every later ?. call on it
     * silently does nothing.
     */
    private fun initView() {
        title = view.findViewById(R.id.tv_title)
        describe = view.findViewById(R.id.tv_describe)
        priceLayout = view.findViewById(R.id.tfl_price_layout)
        minimum = view.findViewById(R.id.redit_minimum)
        highest = view.findViewById(R.id.redit_highest)
    }

    /**
     * Example: lowest field "100", highest field empty, tag with paramsKey "k" and paramsValue "v"
     * chosen gives k=v, priceMin="100", priceMax="".
     */
    fun getSelectMap(): HashMap<String, String> {
        val textMinimum = minimum?.text.toString()
        val textHighest = highest?.text.toString()
        // A tag entry is written only when a tag was chosen, either by a tap or by getView meeting
        // a defaultStatus tag while drawing.
        selectPriceType?.let {
            selectMap[it.paramsKey] =
                selectPriceType!!.paramsValue
        }
        // Both price keys are written on every call, as an empty string when the field is blank,
        // so the map always holds priceMin and priceMax.
        if (textHighest != "") {
            selectMap["priceMax"] = textHighest
        } else {
            selectMap["priceMax"] = ""
        }
        if (textMinimum != "") {
            selectMap["priceMin"] = textMinimum
        } else {
            selectMap["priceMin"] = ""
        }
        if (resetSelectMap.size > 0) {
            resetSelectMap.clear()
        }
        return selectMap
    }


    @SuppressLint("SetTextI18n")
    fun setViewData(data: FilterItemBean) {
        // The "" prefix converts the value to a String before it is assigned.
        title?.text = "" + data.labelName
        describe?.text = "" + data.describe
        if (data.group == "yahooAuctionPrice") {
            if (data.option1 != null) {
                if (!data.option1!!.textType.isNullOrEmpty()) {
                    // Entry 0 feeds the lowest field and entry 1 the highest. An inoperable entry
                    // shows its titleName and blocks all editing. The list must hold at least two
                    // entries, because index 1 is read without a size check.
                    if (data.option1!!.textType!![0].inoperable) {
                        minimum?.setText(data.option1!!.textType!![0].titleName)
                        minimum?.isEnabled = false
                        minimum?.isFocusable = false
                        minimum?.isFocusableInTouchMode = false
                        minimum?.keyListener = null
                        minimum?.isClickable = false
                        minimum?.setKeyListener(null)
                    } else {
                        // An editable field is pre-filled only when paramsValue is non-empty;
                        // otherwise it keeps whatever text it already had.
                        if (!data.option1!!.textType!![0].paramsValue.isNullOrEmpty()) {
                            minimum?.setText(data.option1!!.textType!![0].paramsValue)
                        }
                    }
                    if (data.option1!!.textType!![1] != null && data.option1!!.textType!![1].inoperable) {
                        highest?.setText(data.option1!!.textType!![1].titleName)
                        highest?.isEnabled = false
                        highest?.isFocusable = false
                        highest?.isFocusableInTouchMode = false
                        highest?.keyListener = null
                        highest?.isClickable = false
                        highest?.setKeyListener(null)
                    } else {
                        if (!data.option1!!.textType!![1].paramsValue.isNullOrEmpty()) {
                            highest?.setText(data.option1!!.textType!![1].paramsValue)
                        }
                    }
                }
                // Tags appear only when radioType has entries; otherwise the tag row is hidden.
                if (!data.option1!!.radioType.isNullOrEmpty()) {
                    priceLayout?.visibility = View.VISIBLE
                    priceLayout?.adapter =
                        object : TagAdapter<FilterItemOptionBean>(data.option1!!.radioType!!) {

                            // Called for each tag when the adapter is set and again after each
                            // notifyDataChanged. Before any tap it also assigns selectPriceType to
                            // a defaultStatus tag, so if several are marked default the last one
                            // drawn wins.
                            override fun getView(
                                parent: FlowLayout?, position: Int, t: FilterItemOptionBean
                            ): View {
                                val mInflater = LayoutInflater.from(context)
                                val view = mInflater.inflate(
                                    R.layout.view_tag, priceLayout, false
                                )
                                val tv: RadiusTextView = view as RadiusTextView
                                tv.text = t.titleName
                                if (reset) {
                                    // The options are matched by their Gson JSON, so a tag counts
                                    // as selected when all its serialized fields equal the stored
                                    // option, even if it is a different object.
                                    if (Gson().toJson(resetSelectPriceType) == Gson().toJson(t)) {
                                        tv.delegate.setBackgroundColor(
                                            ContextCompat.getColor(context, R.color.color_ff6a5b)
                                        )
                                        tv.setTextColor(
                                            ContextCompat.getColor(
                                                context, R.color.text_color_6
                                            )
                                        )
                                    } else {
                                        tv.delegate.setBackgroundColor(
                                            ContextCompat.getColor(context, R.color.color_f4f5f7)
                                        )
                                        tv.setTextColor(
                                            ContextCompat.getColor(
                                                context, R.color.text_color_3
                                            )
                                        )
                                    }
                                } else {
                                    if (t.defaultStatus) {
                                        tv.delegate.setBackgroundColor(
                                            ContextCompat.getColor(context, R.color.color_ff6a5b)
                                        )
                                        tv.setTextColor(
                                            ContextCompat.getColor(
                                                context, R.color.text_color_6
                                            )
                                        )
                                        selectPriceType = t
                                    } else {
                                        tv.delegate.setBackgroundColor(
                                            ContextCompat.getColor(context, R.color.color_f4f5f7)
                                        )
                                        tv.setTextColor(
                                            ContextCompat.getColor(
                                                context, R.color.text_color_3
                                            )
                                        )
                                    }
                                }
                                return tv
                            }
                        }
                    priceLayout?.run {
                        // A tap switches to reset mode, stores the tapped option as both the shown
                        // and the submitted choice, and redraws so only that tag is highlighted;
                        // returning false leaves the event unconsumed.
                        setOnTagClickListener { view, position, parent -> // 检测是否有改变
                            view as TagView
                            if (!reset) {
                                reset = true
                            }
                            // position indexes the same radioType list the adapter was built from.
                            resetSelectPriceType = data.option1!!.radioType!![position]
                            selectPriceType = resetSelectPriceType
                            priceLayout?.adapter!!.notifyDataChanged()
                            false
                        }
                    }
                } else priceLayout?.visibility = View.GONE
            }
        } else {
            // Other groups have no tags and leave priceLayout's visibility unchanged. The same
            // two-entry rule applies to option, with index 0 for the lowest field and index 1 for
            // the highest.
            if (!data.option.isNullOrEmpty()) {
                if (data.option!![0].inoperable) {
                    minimum?.setText(data.option!![0].titleName)
                    minimum?.isEnabled = false
                    minimum?.isFocusable = false
                    minimum?.isFocusableInTouchMode = false
                    minimum?.keyListener = null
                    minimum?.isClickable = false
                    minimum?.setKeyListener(null)
                } else {
                    if (!data.option!![0].paramsValue.isNullOrEmpty()) {
                        minimum?.setText(data.option!![0].paramsValue)
                    }
                }
                if (data.option!![1] != null && data.option!![1].inoperable) {
                    highest?.setText(data.option!![1].titleName)
                    highest?.isEnabled = false
                    highest?.isFocusable = false
                    highest?.isFocusableInTouchMode = false
                    highest?.keyListener = null
                    highest?.isClickable = false
                    highest?.setKeyListener(null)
                } else {
                    if (!data.option!![1].paramsValue.isNullOrEmpty()) {
                        highest?.setText(data.option!![1].paramsValue)
                    }
                }
            }
        }

    }
}
