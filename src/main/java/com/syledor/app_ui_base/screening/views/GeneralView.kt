/*
 * Shows one filter group as a title above a flow of tag chips and keeps track of which options the
 * user has chosen. setViewData stores the FilterItemBean, puts the Gson JSON of every option whose
 * defaultStatus is set into primaryList, and installs the adapter and click listener on the
 * TagFlowLayout. Each chip is drawn as selected or not by checking whether its option's JSON is in
 * primaryList. Clicks toggle chips and edit that list: "checkbox" groups allow many choices, and
 * "radio" groups allow at most one, held in selectedView. getSelectMap later turns the list into
 * request parameters, and the callbacks from setView and setViewState are read at render and click
 * time.
 */
package com.syledor.app_ui_base.screening.views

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
import com.syledor.app_base.view.radiu.RadiusTextView
import com.syledor.app_ui_base.R

/**
 * 类简要描述：筛选通用subView
 */

class GeneralView(context: Context) : FrameLayout(context) {

    /**
     * Holds what inflate returns when this FrameLayout is passed as the parent with attach on,
     * which is this view itself, so the lookups in initView search the inflated children.
     */
    private lateinit var view: View
    private var title: TextView? = null
    /**
     * Set by setViewData; getSelectMap dereferences it with !!, so calling that method before
     * setViewData throws.
     */
    private var data: FilterItemBean? = null
    /**
     * In radio groups, the chip currently painted as selected, or null when none is; chips in
     * checkbox groups never use it.
     */
    private var selectedView: RadiusTextView? = null
    private var generalLayout: TagFlowLayout? = null
    /**
     * Callback registered through setView. The adapter reads it each time a chip is built, so it
     * must be set before setViewData to see the first render.
     */
    private var getView: (itemOptionBean: FilterItemOptionBean, v: View, isSelected: Boolean) -> Unit = {_, _, _ ->}
    /**
     * Callback registered through setViewState and called from the click listener after a chip's
     * tag and colours have changed.
     */
    private var getViewState: (v: View) -> Unit = { _ ->}
    /**
     * Current selection, stored as Gson JSON strings of FilterItemOptionBean. Membership uses
     * string equality, so an option matches only when every serialized field is identical.
     */
    private var primaryList = ArrayList<String>()
    /**
     * Holds the defaults added by setViewData and, after getSelectMap, a copy of primaryList; it
     * is read only by the reset branches of the adapter.
     */
    private var selectList = ArrayList<String>()
    private var resetSelectList = ArrayList<String>()
    /**
     * Picks whether chips are styled from selectList (true) or primaryList (false). It starts
     * false and this class never assigns it, so rendering follows the primaryList branches.
     */
    private var reset: Boolean = false

    /**
     * Inflation must come before initView because findViewById can only find the children once the
     * layout is attached.
     */
    init {
        view = LayoutInflater.from(context).inflate(R.layout.component_general, this)
        // initialize the elements
        initView()
    }

    /**
     * 初始化views
     */
    private fun initView() {
        // The title is filled in by setViewData from the group's labelName.
        title = view.findViewById<TextView>(R.id.tv_title)
        generalLayout = view.findViewById<TagFlowLayout>(R.id.tfl_general_layout)
    }

    /**
     * Description: 获取选择值在父类重置添加属性值
     */
    fun getSelectMap(): HashMap<String, String> {
        // selectList is rebuilt below from primaryList, so the old contents are dropped first.
        selectList.clear()
        val map: HashMap<String, String> = HashMap()
        // Each entry is parsed back into a bean so its paramsKey and paramsValue can be grouped.
        primaryList.forEach {
            val itemOptionBean = Gson().fromJson(it, FilterItemOptionBean::class.java)
            // Values that share a key are joined with commas. For example, entries (size, S) and
            // (size, M) give size -> "S,M", while a key stored as "" is overwritten by the next
            // value instead of getting a leading comma.
            if (map.containsKey(itemOptionBean.paramsKey)) {
                if (map[itemOptionBean.paramsKey] != "") {
                    map[itemOptionBean.paramsKey] =
                        (map[itemOptionBean.paramsKey] + ',' + itemOptionBean.paramsValue)
                } else {
                    map[itemOptionBean.paramsKey] = itemOptionBean.paramsValue
                }
            } else {
                map[itemOptionBean.paramsKey] = itemOptionBean.paramsValue
            }
            // After the loop, selectList mirrors primaryList in the same order.
            selectList.add(it)
        }

        //get not select value
        data!!.option.orEmpty().forEach {
            if (!map.containsKey(it.paramsKey)) {
                map[it.paramsKey] = ""
            }
        }

        // reset view data on selected
        if(resetSelectList.size > 0) {
            // resetSelectList is only ever cleared in this class.
            resetSelectList.clear()
        }
        // A new map is built on every call, so callers may change it without touching this view's
        // state.
        return map
    }

    /**
     * Description： 设置选择了的view获取选择中的itemView
     */
    fun setView(getView: (itemOptionBean: FilterItemOptionBean, v: View, isSelected: Boolean) -> Unit) {
        // Only stores the callback; it takes effect when the adapter next builds chips.
        this.getView = getView
    }

    /**
     * 设置view data 初始化UI展示
     */
    fun setViewData(data: FilterItemBean, discountState: Boolean = false) {
        // Later clicks and getSelectMap read this stored group rather than the parameter.
        this.data = data
        title?.text = data.labelName.toString()
        // Default options are appended without clearing the list first, so calling this method
        // again adds their JSON a second time.
        for (itemOption in data.option.orEmpty()) {
            if (itemOption.defaultStatus) {
                primaryList.add(Gson().toJson(itemOption))
            }
        }
        // With a null or empty option list, only the title is shown: no adapter and no click
        // listener are installed.
        if (data.option != null && data.option!!.isNotEmpty()) {
            for (itemOption in data.option) {
                if (itemOption.defaultStatus) {
                    selectList.add(Gson().toJson(itemOption))
                }
            }
            // The adapter builds one chip per option, in option order; position in the click
            // listener indexes the same list.
            generalLayout?.adapter = object : TagAdapter<FilterItemOptionBean>(data.option) {
                override fun getView(
                    parent: FlowLayout?,
                    position: Int, t: FilterItemOptionBean
                ): View {
                    // attachToRoot is false because the TagFlowLayout adds the returned view
                    // itself.
                    val inflate = LayoutInflater.from(context)
                        .inflate(R.layout.view_tag, generalLayout, false)
                    // The cast requires the root of view_tag to be a RadiusTextView.
                    val view = inflate as RadiusTextView
                    view.text = t.titleName
                    view.textSize = 12f
                    // Checkbox chips are each styled on their own, since any number may be
                    // selected.
                    if (data.type == "checkbox") {
                        // In the reset path, the selected look follows selectList, which holds the
                        // defaults or the last getSelectMap snapshot.
                        if (reset) {
                            if (selectList.contains(Gson().toJson(t))) {
                                if(!selectList.contains(Gson().toJson(t))) {
                                    selectList.add(Gson().toJson(t))
                                }
                                // Selected chips get the color_ff6a5b background with text_color_6
                                // text; unselected ones get color_f4f5f7 with text_color_3,
                                // matching the click listener.
                                view.delegate.setBackgroundColor(
                                    ContextCompat.getColor(context, R.color.color_ff6a5b)
                                )
                                view.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.text_color_6
                                    )
                                )
                                // The tag stores the selected state as text; the click listener
                                // reads it back with toString().
                                view.tag = "true"
                                // The render callback fires for every option of a group labelled
                                // "筛选", and for a group labelled "折扣" only when discountState is
                                // true; an option titled "全部" never triggers it.
                                if ((data.labelName == "筛选"  && t.titleName != "全部") || (discountState && data.labelName == "折扣" && t.titleName != "全部"))
                                    getView.invoke(t, view, true)
                            } else {
                                view.delegate.setBackgroundColor(
                                    ContextCompat.getColor(context, R.color.color_f4f5f7)
                                )
                                view.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.text_color_3
                                    )
                                )
                                view.tag = "false"
                                if ((data.labelName == "筛选" && t.titleName != "全部") || (discountState && data.labelName == "折扣" && t.titleName != "全部"))
                                    getView.invoke(t, view, false)
                            }

                        } else {
                            // In the normal path, a chip is selected exactly when its option's
                            // JSON is in primaryList.
                            if (primaryList.contains(Gson().toJson(t))) {
                                view.delegate.setBackgroundColor(
                                    ContextCompat.getColor(context, R.color.color_ff6a5b)
                                )
                                view.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.text_color_6
                                    )
                                )
                                view.tag = "true"
                                if ((data.labelName == "筛选" && t.titleName != "全部") || (discountState && data.labelName == "折扣" && t.titleName != "全部"))
                                    getView.invoke(t, view, true)
                            } else {
                                view.delegate.setBackgroundColor(
                                    ContextCompat.getColor(context, R.color.color_f4f5f7)
                                )
                                view.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.text_color_3
                                    )
                                )
                                view.tag = "false"
                                if ((data.labelName == "筛选" && t.titleName != "全部") || (discountState && data.labelName == "折扣" && t.titleName != "全部"))
                                    getView.invoke(t, view, false)
                            }

                        }
                    } else if(data.type == "radio") {
                        view.delegate.setBackgroundColor(
                            ContextCompat.getColor(context, R.color.color_f4f5f7)
                        )
                        view.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.text_color_3
                            )
                        )

                        // Reset path for radio groups, driven by selectList instead of
                        // primaryList.
                        if(reset) {
                            if(selectList.contains(Gson().toJson(t))) {

                                // Before a new chip is marked, any other chip marked earlier is
                                // reverted, so only one chip shows as selected.
                                if(selectedView != null && selectedView != view) {
                                    selectedView!!.delegate.setBackgroundColor(
                                        ContextCompat.getColor(context, R.color.color_f4f5f7)
                                    )
                                    selectedView!!.setTextColor(
                                        ContextCompat.getColor(
                                            context,
                                            R.color.text_color_3
                                        )
                                    )
                                    selectedView!!.tag = "false"
                                    if ((data.labelName == "筛选" && t.titleName != "全部") || (discountState && data.labelName == "折扣" && t.titleName != "全部"))
                                        getView.invoke(t, selectedView!!, false)
                                    selectedView = null
                                }

                                view.delegate.setBackgroundColor(
                                    ContextCompat.getColor(context, R.color.color_ff6a5b)
                                )
                                view.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.text_color_6
                                    )
                                )
                                // The chip being built becomes the group's single selection.
                                selectedView = view
                                selectedView!!.tag = "true"
                                if ((data.labelName == "筛选" && t.titleName != "全部") || (discountState && data.labelName == "折扣" && t.titleName != "全部"))
                                    getView.invoke(t, selectedView!!, true)
                            } else {
                                if(selectedView != null) {
                                    if(selectedView == view) {

                                        selectedView!!.delegate.setBackgroundColor(
                                            ContextCompat.getColor(context, R.color.color_f4f5f7)
                                        )
                                        selectedView!!.setTextColor(
                                            ContextCompat.getColor(
                                                context,
                                                R.color.text_color_3
                                            )
                                        )
                                        selectedView!!.tag = "false"
                                        if ((data.labelName == "筛选" && t.titleName != "全部") || (discountState && data.labelName == "折扣" && t.titleName != "全部"))
                                            getView.invoke(t, selectedView!!, false)
                                        selectedView = null
                                    } else {

                                        view.delegate.setBackgroundColor(
                                            ContextCompat.getColor(context, R.color.color_f4f5f7)
                                        )
                                        view.setTextColor(
                                            ContextCompat.getColor(
                                                context,
                                                R.color.text_color_3
                                            )
                                        )
                                        selectedView = view
                                        selectedView!!.tag = "true"
                                        if ((data.labelName == "筛选" && t.titleName != "全部") || (discountState && data.labelName == "折扣" && t.titleName != "全部"))
                                            getView.invoke(t, selectedView!!, true)
                                    }
                                } else {
                                    view.tag = "false"
                                    if ((data.labelName == "筛选" && t.titleName != "全部") || (discountState && data.labelName == "折扣" && t.titleName != "全部"))
                                        getView.invoke(t, view, false)
                                }
                            }
                        } else {
                            // Normal radio path: a chip whose option is in primaryList takes over
                            // selectedView. Because chips are built in order, if several options
                            // were defaults, the last one built stays selected.
                            if(primaryList.contains(Gson().toJson(t))) {
                                if(selectedView != null && selectedView != view) {
                                    selectedView!!.delegate.setBackgroundColor(
                                        ContextCompat.getColor(context, R.color.color_f4f5f7)
                                    )
                                    selectedView!!.setTextColor(
                                        ContextCompat.getColor(
                                            context,
                                            R.color.text_color_3
                                        )
                                    )
                                    // The tag is a Boolean in this branch; its toString() gives
                                    // the same "true" or "false" that the listener compares
                                    // against.
                                    selectedView!!.tag = false
                                    if ((data.labelName == "筛选" && t.titleName != "全部") || (discountState && data.labelName == "折扣" && t.titleName != "全部"))
                                        getView.invoke(t, selectedView!!, false)
                                    selectedView = null
                                }

                                view.delegate.setBackgroundColor(
                                    ContextCompat.getColor(context, R.color.color_ff6a5b)
                                )
                                view.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.text_color_6
                                    )
                                )
                                selectedView = view
                                selectedView!!.tag = true
                                if ((data.labelName == "筛选" && t.titleName != "全部") || (discountState && data.labelName == "折扣" && t.titleName != "全部"))
                                    getView.invoke(t, selectedView!!, true)
                            } else {
                                // Unselected radio chips keep the neutral colours applied above
                                // and only record their state in the tag.
                                view.tag = false
                                if ((data.labelName == "筛选" && t.titleName != "全部") || (discountState && data.labelName == "折扣" && t.titleName != "全部"))
                                    getView.invoke(t, view, false)
                            }
                        }
                    }
                    // The returned chip is what the TagFlowLayout wraps and later hands back in
                    // onTagClick.
                    return view
                }
            }
            /**
             * 点击选择item 获取当前值进行获取
             */
            generalLayout?.setOnTagClickListener(object :
                TagFlowLayout.OnTagClickListener {
                override fun onTagClick(view: View, position: Int, parent: FlowLayout?): Boolean {

                    // TagFlowLayout passes its TagView wrapper, whose first child is the
                    // RadiusTextView built by the adapter; casting any other layout would throw.
                    val tagView = (view as TagView).getChildAt(0) as RadiusTextView
                    // Checkbox clicks toggle only the tapped chip and leave every other selection
                    // alone.
                    if(data.type == "checkbox") {
                        // Read before any repaint, so it reflects the state shown when the chip
                        // was tapped.
                        val isSelected = tagView.tag.toString()
                        // Membership is tested by the JSON of the option at the same position in
                        // data.option.
                        if(primaryList.contains(Gson().toJson(data.option!![position]))) {
                            if(isSelected == "true") {
                                tagView.delegate.setBackgroundColor(
                                    ContextCompat.getColor(context, R.color.color_f4f5f7)
                                )
                                tagView.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.text_color_3
                                    )
                                )
                                tagView.tag = "false"
                                // remove() drops the first equal string, which takes this option
                                // out of what getSelectMap reports.
                                primaryList.remove(Gson().toJson(data.option!![position]))
                                // The state callback fires for groups labelled "筛选" or "折扣"
                                // whatever discountState is, and for every option, unlike the
                                // render callback.
                                if (data.labelName == "筛选" || data.labelName == "折扣")
                                    getViewState.invoke(tagView)
                            } else  {
                                tagView.delegate.setBackgroundColor(
                                    ContextCompat.getColor(context, R.color.color_ff6a5b)
                                )
                                tagView.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.text_color_6
                                    )
                                )
                                primaryList.add(Gson().toJson(data.option!![position]))
                                tagView.tag = "true"
                                if (data.labelName == "筛选" || data.labelName == "折扣")
                                    getViewState.invoke(tagView)
                            }
                        } else {
                            // Options that are not in the list are always switched on and added.
                            tagView.delegate.setBackgroundColor(
                                ContextCompat.getColor(context, R.color.color_ff6a5b)
                            )
                            tagView.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.text_color_6
                                )
                            )
                            primaryList.add(Gson().toJson(data.option!![position]))
                            tagView.tag = "true"
                            if (data.labelName == "筛选" || data.labelName == "折扣")
                                getViewState.invoke(tagView)
                        }
                    } else if(data.type == "radio") {
                        // Tapping a different chip first reverts the old one and reports it, then
                        // clears primaryList so that only the new option remains.
                        if(selectedView != null && selectedView != tagView) {
                            selectedView!!.delegate.setBackgroundColor(
                                ContextCompat.getColor(context, R.color.color_f4f5f7)
                            )
                            selectedView!!.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.text_color_3
                                )
                            )
                            selectedView!!.tag = "false"
                            if (data.labelName == "筛选" || data.labelName == "折扣")
                                getViewState.invoke(selectedView!!)
                            selectedView = null

                            primaryList.clear()

                            // The tapped chip becomes the single selection and is reported a
                            // second time with its new tag.
                            selectedView = tagView
                            primaryList.add(Gson().toJson(data.option!![position]))

                            selectedView!!.delegate.setBackgroundColor(
                                ContextCompat.getColor(context, R.color.color_ff6a5b)
                            )
                            selectedView!!.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.text_color_6
                                )
                            )
                            selectedView!!.tag = "true"
                            if (data.labelName == "筛选" || data.labelName == "折扣")
                                getViewState.invoke(selectedView!!)
                        } else {
                            // Tapping the chip that is already selected clears it, so a radio
                            // group can end up with nothing chosen and getSelectMap then gives ""
                            // for its key.
                            if(selectedView != null && selectedView == tagView) {
                                selectedView!!.delegate.setBackgroundColor(
                                    ContextCompat.getColor(context, R.color.color_f4f5f7)
                                )
                                selectedView!!.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.text_color_3
                                    )
                                )
                                selectedView!!.tag = "false"
                                if (data.labelName == "筛选" || data.labelName == "折扣")
                                    getViewState.invoke(selectedView!!)
                                selectedView = null
                                primaryList.clear()
                            } else {
                                // Reached when nothing was selected: the tapped chip becomes the
                                // selection without clearing primaryList first.
                                selectedView = tagView
                                primaryList.add(Gson().toJson(data.option!![position]))
                                selectedView!!.delegate.setBackgroundColor(
                                    ContextCompat.getColor(context, R.color.color_ff6a5b)
                                )
                                selectedView!!.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.text_color_6
                                    )
                                )
                                selectedView!!.tag = "true"
                                if (data.labelName == "筛选" || data.labelName == "折扣")
                                    getViewState.invoke(selectedView!!)
                            }
                        }
                    }
                    // The result goes back to TagFlowLayout's click dispatch; all selection state
                    // has already been handled above.
                    return false
                }
            })
        }
    }

    /**
     * The default is a no-op, so clicks change state quietly until a callback is registered here.
     */
    fun setViewState(getViewState: (v: View) -> Unit) {
        this.getViewState = getViewState
    }
}
