/*
 * Builds one filter section with a title, a description, an "all" button and a flow layout of site
 * tags, and turns the chosen options into request parameters. Each option is tracked as its Gson
 * JSON string, so two options count as the same when they serialize alike. primaryList holds the
 * selection being edited, selectList the selection last committed by getSelectMap, and
 * resetSelectList a backup of selectList. setViewData(FilterItemBean) builds the tags and
 * listeners, and setViewData(Boolean) does nothing until it has run; it then redraws from
 * committed state, while getSelectMap commits the edits.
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
import com.syledor.app_base.view.radiu.RadiusTextView
import com.syledor.app_ui_base.R

/**
 * Has only a Context constructor and no AttributeSet one, so it is created in code rather than
 * inflated from XML.
 */
class SiteView constructor(context: Context) : FrameLayout(context) {
    /**
     * Passing this as the root attaches component_site's views to this FrameLayout, and inflate
     * then returns this, so initView searches the layout itself.
     */
    private var view: View = LayoutInflater.from(context).inflate(R.layout.component_site, this)
    /**
     * True only while setViewData(Boolean) runs; it makes the tag adapter colour tags from
     * selectList instead of primaryList.
     */
    private var reset: Boolean = false
    private var data: FilterItemBean? = null
    private var title: TextView? = null
    private var describe: TextView? = null
    private var all: RadiusTextView? = null
    private var siteList: ArrayList<FilterItemOptionBean> = ArrayList()
    private var siteLayout: TagFlowLayout? = null
    /**
     * Working selection as JSON strings, changed by the all button and by tag taps and read by
     * getSelectMap.
     */
    private var primaryList: ArrayList<String> = ArrayList()
    /**
     * Committed selection as JSON strings, rebuilt by getSelectMap from primaryList and copied
     * back into primaryList by setViewData(Boolean).
     */
    private var selectList: ArrayList<String> = ArrayList()
    /**
     * Copy of selectList taken by the first reset after a commit or cancel. It is restored by a
     * later call without reset and dropped by getSelectMap.
     */
    private var resetSelectList: ArrayList<String> = ArrayList()

    init {
        initView()
    }

    private fun initView() {
        title = view.findViewById(R.id.tv_title)
        describe = view.findViewById(R.id.tv_describe)
        all = view.findViewById(R.id.rtv_all)
        siteLayout = view.findViewById(R.id.tfl_site_layout)
    }

    /**
     * Commits the working selection and returns it grouped by paramsKey, with values of the same
     * key joined by commas: options (site, a) and (site, b) give {site=a,b}. selectList is rebuilt
     * from primaryList without duplicates.
     */
    fun getSelectMap(): HashMap<String, String> {
        selectList.clear()
        val map = HashMap<String, String>()
        for (item in primaryList) {
            val filterItemOptionBean = Gson().fromJson(item, FilterItemOptionBean::class.java)
            if (map.containsKey(filterItemOptionBean.paramsKey)) {
                // A key already holding an empty string is overwritten instead of getting a
                // leading comma, so "" followed by b gives b, not ",b".
                if (map[filterItemOptionBean.paramsKey] != "") {
                    map[filterItemOptionBean.paramsKey] =
                        map[filterItemOptionBean.paramsKey] + "," + filterItemOptionBean.paramsValue
                } else {
                    map[filterItemOptionBean.paramsKey] =
                        filterItemOptionBean.paramsValue.toString()
                }
            } else {
                map[filterItemOptionBean.paramsKey] = filterItemOptionBean.paramsValue.toString()
            }
            if (!selectList.contains(item)) {
                selectList.add(item)
            }
        }
        if (resetSelectList.size > 0) {
            resetSelectList.clear()
        }
        return map
    }

    /**
     * Binds a FilterItemBean: fills title and description, wires the all button and builds the tag
     * adapter over the other options. The all option starts in both primaryList and selectList, so
     * a newly bound view reports it as selected.
     */
    @SuppressLint("SetTextI18n", "ResourceAsColor")
    fun setViewData(data: FilterItemBean) {
        this.data = data
        title?.text = "" + data.labelName
        describe?.text = "" + data.describe
        // With a null or empty option list the tags get no adapter and the all button no listener.
        if (!data.option.isNullOrEmpty()) {
            data.option!!.forEach {
                // Only an option with this exact label drives the all button; every other option
                // becomes a site tag.
                if (it.titleName == "全部") {
                    all?.text = it.titleName
                    primaryList.add(Gson().toJson(it)!!)
                    selectList.add(Gson().toJson(it)!!)
                    all?.tag = true
                    // The button's tag holds its selected state as a Boolean; the tag click
                    // listener also writes it when a site is picked.
                    all?.setOnClickListener { _ ->
                        if (all!!.tag as Boolean && primaryList.contains(Gson().toJson(it))) {
                            primaryList.remove(Gson().toJson(it))
                            siteLayout?.adapter?.notifyDataChanged()
                            all?.delegate?.setBackgroundColor(
                                ContextCompat.getColor(
                                    context!!,
                                    R.color.color_f4f5f7
                                )
                            )
                            all?.setTextColor(ContextCompat.getColor(context!!, R.color.text_color_3))
                            all?.tag = false
                        } else {
                            primaryList.clear()
                            if (!primaryList.contains(Gson().toJson(it))) {
                                primaryList.add(Gson().toJson(it)!!)
                            }
                            siteLayout?.adapter?.notifyDataChanged()
                            all?.delegate?.setBackgroundColor(
                                ContextCompat.getColor(
                                    context!!,
                                    R.color.color_ff6a5b
                                )
                            )
                            all?.setTextColor(ContextCompat.getColor(context!!, R.color.text_color_6))
                            all?.tag = true
                        }
                    }
                } else {
                    siteList.add(it)
                }
            }
            // Each tag is a freshly inflated view_tag whose tag field stores whether it is drawn
            // selected; the click listener reads that back as the tap's starting state.
            siteLayout?.adapter = object : TagAdapter<FilterItemOptionBean>(siteList) {
                override fun getView(
                    parent: FlowLayout?,
                    position: Int,
                    item: FilterItemOptionBean?
                ): View {
                    val tv = LayoutInflater.from(context).inflate(
                        R.layout.view_tag,
                        siteLayout,
                        false
                    ) as RadiusTextView

                    tv.text = item!!.titleName

                    // During setViewData(Boolean) the committed selectList decides the colour,
                    // otherwise the working primaryList; since that method leaves primaryList
                    // equal to selectList, both give the same result for a redraw done after it
                    // returns.
                    if (reset) {
                        if (selectList.contains(Gson().toJson(item)!!)) {
                            tv.delegate.setBackgroundColor(
                                ContextCompat.getColor(
                                    context!!,
                                    R.color.color_ff6a5b
                                )
                            )
                            tv.setTextColor(
                                ContextCompat.getColor(
                                    context!!,
                                    R.color.text_color_6
                                )
                            )
                            tv.tag = true
                        } else {
                            tv.delegate.setBackgroundColor(
                                ContextCompat.getColor(
                                    context!!,
                                    R.color.color_f4f5f7
                                )
                            )
                            tv.setTextColor(
                                ContextCompat.getColor(
                                    context!!,
                                    R.color.text_color_3
                                )
                            )
                            tv.tag = false
                        }
                    } else {
                        if (primaryList.contains(Gson().toJson(item)!!)) {
                            tv.delegate.setBackgroundColor(
                                ContextCompat.getColor(
                                    context!!,
                                    R.color.color_ff6a5b
                                )
                            )
                            tv.setTextColor(
                                ContextCompat.getColor(
                                    context!!,
                                    R.color.text_color_6
                                )
                            )
                            tv.tag = true
                        } else {
                            tv.delegate.setBackgroundColor(
                                ContextCompat.getColor(
                                    context!!,
                                    R.color.color_f4f5f7
                                )
                            )
                            tv.setTextColor(
                                ContextCompat.getColor(
                                    context!!,
                                    R.color.text_color_3
                                )
                            )
                            tv.tag = false
                        }
                    }

                    // Every tag gets a fixed dp_345 by dp_36 size and dp_7 margins on all sides,
                    // resolved to pixels from dimension resources.
                    val lpTv = LayoutParams(
                        resources.getDimensionPixelSize(R.dimen.dp_345),
                        resources.getDimensionPixelSize(R.dimen.dp_36)
                    )

                    lpTv.setMargins(
                        resources.getDimensionPixelSize(R.dimen.dp_7),
                        resources.getDimensionPixelSize(R.dimen.dp_7),
                        resources.getDimensionPixelSize(R.dimen.dp_7),
                        resources.getDimensionPixelSize(R.dimen.dp_7)
                    )

                    tv.layoutParams = lpTv
                    return tv
                }
            }
            // Toggles one site in primaryList and recolours the tapped view directly, without
            // notifying the adapter.
            siteLayout?.setOnTagClickListener { view, position, parent ->
                val text = ((view as TagView).getChildAt(0) as RadiusTextView)
                val selected = text.tag as Boolean
                var filterItemOptionBean: FilterItemOptionBean? = null
                // Picking a single site deselects the "all" option
                for (item in primaryList) {
                    // Here the all option is recognised by its paramsValue being "all", not by its
                    // titleName.
                    val option = Gson().fromJson(item, FilterItemOptionBean::class.java)
                    if (option.paramsValue == "all") {
                        filterItemOptionBean = option
                        all?.delegate?.setBackgroundColor(
                            ContextCompat.getColor(
                                context!!,
                                R.color.color_f4f5f7
                            )
                        )
                        all?.setTextColor(ContextCompat.getColor(context!!, R.color.text_color_3))
                        all?.tag = false
                    }
                }
                // Removal waits until the loop ends, because removing from an ArrayList while a
                // for loop iterates it throws ConcurrentModificationException.
                if (filterItemOptionBean != null) {
                    primaryList.remove(Gson().toJson(filterItemOptionBean))
                }
                // Deselects only when the site is both in primaryList and drawn selected;
                // otherwise it is drawn selected and its JSON appended.
                if (primaryList.contains(Gson().toJson(siteList[position])) && selected) {
                    text.delegate.setBackgroundColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.color_f4f5f7
                        )
                    )
                    text.setTextColor(ContextCompat.getColor(context!!, R.color.text_color_3))
                    primaryList.remove(Gson().toJson(siteList[position]))
                    text.tag = false
                } else {
                    text.delegate.setBackgroundColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.color_ff6a5b
                        )
                    )
                    text.setTextColor(ContextCompat.getColor(context!!, R.color.text_color_6))
                    primaryList.add(Gson().toJson(siteList[position])!!)
                    text.tag = true
                }
                return@setOnTagClickListener false
            }
        }
    }

    /**
     * Redraws the bound data from committed state and makes primaryList equal selectList, dropping
     * taps not yet committed. Example: commit [A], tap B, then setViewData(true) gives selectList
     * and primaryList [all] with backup [A]; a following setViewData(false) brings back [A], while
     * getSelectMap instead commits the current edits.
     */
    fun setViewData(resetSelect: Boolean = false) {
        if (data != null) {
            if (resetSelect) {
                // Backing up only when the backup is empty keeps the first copy across repeated
                // resets, so two resets in a row still restore the older selection.
                if (resetSelectList.isEmpty()) {
                    selectList.forEach {
                        resetSelectList.add(it)
                    }
                }
                selectList.clear()
            } else {
                // With no backup, selectList stays as last committed.
                if (resetSelectList.size > 0) {
                    selectList.clear()
                    resetSelectList.forEach {
                        selectList.add(it)
                    }
                    resetSelectList.clear()
                }
            }

            reset = true
            // siteList is rebuilt in place, so the list object handed to the adapter gets the
            // current options.
            siteList.clear()
            if (!data!!.option.isNullOrEmpty()) {
                data!!.option!!.forEach {
                    if (it.titleName == "全部") {
                        // selectList was cleared just above, so on reset the all option becomes
                        // the only committed selection.
                        if (resetSelect) {
                            all?.text = it.titleName
                            primaryList.add(Gson().toJson(it)!!)
                            selectList.add(Gson().toJson(it)!!)
                            all?.tag = true
                        }
                        // The button's colour and tag follow selectList, so after a restore it is
                        // drawn off unless the restored selection includes it.
                        if (selectList.contains(Gson().toJson(it)!!)) {
                            all?.delegate?.setBackgroundColor(
                                ContextCompat.getColor(
                                    context!!,
                                    R.color.color_ff6a5b
                                )
                            )
                            all?.setTextColor(
                                ContextCompat.getColor(
                                    context!!,
                                    R.color.text_color_6
                                )
                            )
                            all?.tag = true
                        } else {
                            all?.delegate?.setBackgroundColor(
                                ContextCompat.getColor(
                                    context!!,
                                    R.color.color_f4f5f7
                                )
                            )
                            all?.setTextColor(
                                ContextCompat.getColor(
                                    context!!,
                                    R.color.text_color_3
                                )
                            )
                            all?.tag = false
                        }
                    } else {
                        siteList.add(it)
                    }
                }
                // Asks the adapter to redraw the tags; getView colours from selectList while reset
                // is true and otherwise from primaryList, which is made equal to it next.
                siteLayout?.adapter?.notifyDataChanged()
                // Copying the committed selection into the working one happens only when the data
                // has options; with none, primaryList keeps its edits.
                primaryList.clear()
                selectList.forEach {
                    primaryList.add(it)
                }
            }
            reset = false
        }
    }
}
