/*
 * Shows one filter group from a FilterItemBean as a titled flow of tappable tags and records which
 * options the user picks. setViewData must run before anything else is useful: it drops the
 * statusOnSale and haveStock options, seeds selections from each option's defaultStatus, and
 * installs the adapter and tap listener on the TagFlowLayout. Picks live in selectList as
 * "paramsKey _-_ paramsValue" strings, and each tag's View.tag mirrors its state. A checkbox group
 * toggles tags independently, while a radio group keeps at most one pick, tracked in selectedView.
 * getSelectMap folds selectList into a map keyed by paramsKey.
 */
package com.syledor.lib_home.activity.goodsearch.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.syledor.app_base.view.flowlayout.TagAdapter
import com.syledor.app_base.http.bean.home.FilterItemBean
import com.syledor.app_base.http.bean.home.FilterItemOptionBean
import com.syledor.app_base.view.flowlayout.FlowLayout
import com.syledor.app_base.view.flowlayout.TagFlowLayout
import com.syledor.app_base.view.flowlayout.TagView
import com.syledor.app_base.view.radiu.RadiusTextView
import com.syledor.lib_home.R

class ScreenMoreGeneralView(context: Context) : FrameLayout(context) {

    private lateinit var view: View
    private var title: TextView? = null
    private var generalLayout: TagFlowLayout? = null

    // 传入的data实体类
    private var data: FilterItemBean? = null

    // 选中的标签
    private val selectList = ArrayList<String>()
    // 单选记录选中的标签
    private var selectedView: RadiusTextView? = null

    /**
     * Callback slot filled by setView; until then it is a no-op taking an option, its tag view and
     * a selected flag.
     */
    private var getView: (data: FilterItemOptionBean, view: View, isSelect: Boolean) -> Unit =
        { _, _, _ -> }
    private var getViewState: (view: View) -> Unit = { }

    init {
        // With a non-null root and no attachToRoot argument, inflate attaches the layout to this
        // frame and returns the frame itself. The findViewById calls in initView therefore search
        // this view.
        view = LayoutInflater.from(context).inflate(R.layout.screen_more_general, this)
        initView()
    }

    private fun initView() {
        title = view.findViewById<TextView?>(R.id.tv_screen_title)
        generalLayout = view.findViewById<TagFlowLayout?>(R.id.tfl_screen_general_layout)
    }

    /**
     * Worked example: selectList ["color _-_ red", "color _-_ blue", "size _-_ L"] with options
     * color, size and brand gives {color="red,blue", size="L", brand=""}.
     */
    fun getSelectMap(): HashMap<String, String> {
        val searchMap = HashMap<String, String>()
        // 同一个key的多个选中值用逗号拼接
        selectList.forEach { selectString ->
            val key = selectString.split(" _-_ ")[0]
            // Index 1 exists because every selectList entry is built with the " _-_ " separator.
            // Any text after a second separator in a value is not kept.
            val value = selectString.split(" _-_ ")[1]
            if (searchMap.containsKey(key)) {
                // An earlier entry can have stored "" (for example "k _-_ " followed by "k _-_
                // x"). Replacing it instead of appending yields "x" rather than ",x".
                if (searchMap[key] != "") {
                    searchMap[key] = searchMap[key] + "," + value
                } else {
                    searchMap[key] = value
                }
            } else {
                searchMap[key] = value
            }
        }
        // 没有选中的key补为空字符串
        data?.option?.forEach {
            // Every remaining option key is always present in the result, with "" when nothing is
            // selected. Before setViewData has run, or without an option list, no keys are filled
            // in.
            if (!searchMap.containsKey(it.paramsKey)) {
                searchMap[it.paramsKey] = ""
            }
        }
        return searchMap
    }

    fun setView(getView: (data: FilterItemOptionBean, view: View, isSelect: Boolean) -> Unit) {
        this.getView = getView
    }

    /**
     * The title is set even when there are no options. With a null or empty option list, no
     * adapter or tap listener is installed.
     */
    fun setViewData(data: FilterItemBean) {
        this.data = data
        title?.text = data.labelName + ""
        if (data.option == null || data.option.isEmpty()) {
            return
        }
        // 去除库存和状态
        val tempList = ArrayList<FilterItemOptionBean>()
        // The options to drop are collected first and removed afterwards, because removing from a
        // list while forEach iterates it would throw a ConcurrentModificationException.
        data.option.forEach {
            if (it.paramsKey == "statusOnSale") {
                tempList.add(it)
            } else {
                if (it.paramsKey == "haveStock") {
                    tempList.add(it)
                }
            }
        }
        // This edits the caller's bean list in place. The adapter, the tap positions and
        // getSelectMap's empty-key fill then all skip these two keys.
        data.option.removeAll(tempList)

        // Default options are seeded into selectList, so getSelectMap reports them before any tap.
        data.option.forEach {
            if (it.defaultStatus) {
                selectList.add(it.paramsKey + " _-_ " + it.paramsValue)
            }
        }
        // Each tag's View.tag carries its state for the tap listener. For checkbox it is "true" or
        // "false". For radio it is "false" when unselected, or the "key _-_ value" string when
        // selected.
        generalLayout?.adapter = object : TagAdapter<FilterItemOptionBean>(data.option) {
            override fun getView(
                parent: FlowLayout?,
                position: Int,
                t: FilterItemOptionBean
            ): View {
                val view = LayoutInflater.from(context).inflate(
                    R.layout.screen_more_general_tag, generalLayout, false
                ) as RadiusTextView
                view.text = t.titleName
                // Any type other than checkbox or radio gets only its text, with no colours or tag
                // set, and the tap listener ignores it.
                if (data.type == "checkbox") {
                    if (t.defaultStatus) {
                        view.delegate.setBackgroundColor(ContextCompat.getColor(context, R.color.color_ff3672))
                        view.setTextColor(ContextCompat.getColor(context, R.color.color_ff3672))
                        view.tag = "true"
                    } else {
                        view.delegate.setBackgroundColor(ContextCompat.getColor(context, R.color.color_eeeeee))
                        view.setTextColor(ContextCompat.getColor(context, R.color.color_868585))
                        view.tag = "false"
                    }
                } else if (data.type == "radio") {
                    if (t.defaultStatus) {
                        view.delegate.setBackgroundColor(ContextCompat.getColor(context, R.color.color_ff3672))
                        view.setTextColor(ContextCompat.getColor(context, R.color.color_ff3672))
                        // Storing the selection string here lets a later tap on another radio tag
                        // remove this pick from selectList using only the view.
                        view.tag = t.paramsKey + " _-_ " + t.paramsValue
                        selectedView = view
                    } else {
                        view.delegate.setBackgroundColor(ContextCompat.getColor(context, R.color.color_eeeeee))
                        view.setTextColor(ContextCompat.getColor(context, R.color.color_868585))
                        view.tag = "false"
                    }
                }
                return view
            }
        }
        generalLayout?.setOnTagClickListener { view, position, _ ->
            val textView = (view as TagView).getChildAt(0) as RadiusTextView
            // position indexes data.option after the removal, which is the same list the adapter
            // was built from.
            val itemBean: FilterItemOptionBean = data.option[position]
            if (data.type == "checkbox") {
                // Toggle: a selected tag leaves selectList and becomes "false"; an unselected one
                // is added once and becomes "true". The colours below follow the new tag.
                if (textView.tag.toString() == "true") {
                    if (selectList.contains(itemBean.paramsKey + " _-_ " + itemBean.paramsValue)) {
                        selectList.remove(itemBean.paramsKey + " _-_ " + itemBean.paramsValue)
                    }
                    textView.tag = "false"
                } else {
                    if (!selectList.contains(itemBean.paramsKey + " _-_ " + itemBean.paramsValue)) {
                        selectList.add(itemBean.paramsKey + " _-_ " + itemBean.paramsValue)
                    }
                    textView.tag = "true"
                }
                if (textView.tag == "true") {
                    textView.delegate.setBackgroundColor(ContextCompat.getColor(context, R.color.color_ff3672))
                    textView.setTextColor(ContextCompat.getColor(context, R.color.color_ff3672))
                } else {
                    textView.delegate.setBackgroundColor(ContextCompat.getColor(context, R.color.color_eeeeee))
                    textView.setTextColor(ContextCompat.getColor(context, R.color.color_868585))
                }
            } else if (data.type == "radio") {
                // Another radio tag is already selected: clear its colours, drop its string (read
                // from its tag), and make the tapped tag the single selection.
                if (selectedView != null && selectedView != textView) {
                    selectedView!!.delegate.setBackgroundColor(ContextCompat.getColor(context, R.color.color_eeeeee))
                    selectedView!!.setTextColor(ContextCompat.getColor(context, R.color.color_868585))
                    val selectKey = selectedView!!.tag.toString()
                    if (selectList.contains(selectKey)) {
                        selectList.remove(selectKey)
                    }
                    selectedView = textView
                    textView.delegate.setBackgroundColor(ContextCompat.getColor(context, R.color.color_ff3672))
                    selectedView!!.setTextColor(ContextCompat.getColor(context, R.color.color_ff3672))
                    selectedView!!.tag = itemBean.paramsKey + " _-_ " + itemBean.paramsValue
                    if (!selectList.contains(itemBean.paramsKey + " _-_ " + itemBean.paramsValue)) {
                        selectList.add(itemBean.paramsKey + " _-_ " + itemBean.paramsValue)
                    }
                } else if (selectedView != null && selectedView == textView) {
                    selectedView!!.delegate.setBackgroundColor(ContextCompat.getColor(context, R.color.color_eeeeee))
                    selectedView!!.setTextColor(ContextCompat.getColor(context, R.color.color_868585))
                    val selectKey = selectedView!!.tag.toString()
                    if (selectList.contains(selectKey)) {
                        selectList.remove(selectKey)
                    }
                    selectedView = null
                } else {
                    selectedView = textView
                    textView.delegate.setBackgroundColor(ContextCompat.getColor(context, R.color.color_ff3672))
                    selectedView!!.setTextColor(ContextCompat.getColor(context, R.color.color_ff3672))
                    selectedView!!.tag = itemBean.paramsKey + " _-_ " + itemBean.paramsValue
                    if (!selectList.contains(itemBean.paramsKey + " _-_ " + itemBean.paramsValue)) {
                        selectList.add(itemBean.paramsKey + " _-_ " + itemBean.paramsValue)
                    }
                }
            }
            false
        }
    }

    /**
     * Replaces the no-op default held in getViewState.
     */
    fun setViewState(getViewState: (view: View) -> Unit) {
        this.getViewState = getViewState
    }

}
