/*
 * Shows a two-level site filter: a category list on one side and the chosen category's options on
 * the other. initView creates both adapters and their click handlers, so it must run before
 * restoreClassification or either setter, which all dereference the adapters with !!. Clicking a
 * category makes it the only selected one and loads its options with none selected. Clicking an
 * option makes it the only selected option and passes it and a key to the commit callback.
 * restoreClassification rebuilds the selection from a map of active search values.
 */
package com.syledor.lib_home.activity.goodsearch.views

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.syledor.app_base.http.bean.home.WebsiteTypeFilterBean
import com.syledor.app_base.http.bean.home.WebsiteTypeFilterInfoBean
import com.syledor.app_base.http.bean.home.WebsiteTypeFilterOptionsInfoBean
import com.syledor.lib_home.activity.goodsearch.adapter.ScreenSiteAdapter
import com.syledor.lib_home.activity.goodsearch.adapter.ScreenSiteTitleAdapter
import com.syledor.lib_home.databinding.ScreenSiteBinding

class ScreenSiteView : FrameLayout {
    private var siteTitleAdapter: ScreenSiteTitleAdapter? = null
    private var siteAdapter: ScreenSiteAdapter? = null
    /**
     * Inflated in init with no parent and added as this view's only child.
     */
    private var binding: ScreenSiteBinding

    constructor(context: Context) : super(context)

    init {
        binding = ScreenSiteBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)
    }

    /**
     * 初始化提交方法
     */
    fun initView(commit: (option: WebsiteTypeFilterOptionsInfoBean, key:String) -> Unit) {
        siteTitleAdapter = ScreenSiteTitleAdapter()
        binding.rvSiteTitle.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context)
            adapter = siteTitleAdapter
        }
        // The category's options are cleared before being shown, so returning to a category never
        // shows an older pick.
        siteTitleAdapter!!.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.data[position] as WebsiteTypeFilterInfoBean
            adapter.data.forEach {
                if (it is WebsiteTypeFilterInfoBean) {
                    it.isSelected = false
                }
            }
            bean.isSelected = true
            adapter.notifyDataSetChanged()
            if (bean.options.size >0){
                bean.options.forEach {
                    it.isSelected = false
                }
            }
            siteAdapter!!.setNewInstance(bean.options)
            (binding.rvChileSite.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, 0)
        }

        siteAdapter = ScreenSiteAdapter()
        binding.rvChileSite.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            val manager = LinearLayoutManager(context)
            layoutManager = manager
            adapter = siteAdapter
        }
        siteAdapter!!.setGridSpanSizeLookup { gridLayoutManager, viewType, position ->
            1
        }
        // Selection is exclusive within the current option list only; categories keep their own
        // flags.
        siteAdapter!!.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.data[position] as WebsiteTypeFilterOptionsInfoBean
            adapter.data.forEach {
                if (it is WebsiteTypeFilterOptionsInfoBean) {
                    it.isSelected = false
                }
            }
            bean.isSelected = true
            adapter.notifyDataSetChanged()
            // Every other option commits its own name as the key.
            if (bean.name=="全部分类"){
                // "All categories" commits the name of the selected parent category
                val selectedTitle = siteTitleAdapter!!.data.find {
                    it.isSelected
                }
                // With no selected category the key is an empty string.
                commit(bean, if (selectedTitle == null) "" else selectedTitle.label?.name.toString())
            }else{
                commit(bean, bean.name)
            }

        }
    }


    /**
     * 恢复分类
     */
    fun restoreClassification(bean: WebsiteTypeFilterBean, searchCriteriaMap: HashMap<String, String>) {
        if (!bean.data.isNullOrEmpty()) {
            // Defaults to the first category's options; each later match overwrites it, so the
            // last matching category wins.
            var data: ArrayList<WebsiteTypeFilterOptionsInfoBean> = bean.data[0].options
            bean.data.forEach { option->
                option.isSelected = false
                if (!option.options.isNullOrEmpty()){
                    option.options.forEach { second ->
                        second.isSelected=false
                        // Option values are compared as one comma-joined string, e.g. search_value
                        // ["a","b"] matches a map entry of "a,b".
                        val value = second.search_value.joinToString(",")
                        // An option with no map entry and an empty joined value counts as a match,
                        // so the unfiltered option of a category is picked when nothing is set.
                        if (searchCriteriaMap[second.key]==null&& value==""){
                            second.isSelected=true
                            option.isSelected = true
                            data = option.options
                        }else if(searchCriteriaMap[second.key] == value){
                            second.isSelected=true
                            option.isSelected = true
                            data = option.options
                        }
                    }
                }
            }
            // Applied after the loop whatever matched, so the first category and its first option
            // are always marked selected.
            bean.data[0].isSelected = true
            bean.data[0].options[0].isSelected = true
            siteTitleAdapter!!.setNewInstance(bean.data)
            siteTitleAdapter!!.notifyDataSetChanged()
            siteAdapter!!.setNewInstance(data)
        }
    }

    /**
     * Replaces the option list as given, without resetting any isSelected flags.
     */
    fun setChileClassificationNewInstance(option: ArrayList<WebsiteTypeFilterOptionsInfoBean>) {
        siteAdapter!!.setNewInstance(option)
    }

    fun setClassificationNewInstance(option: ArrayList<WebsiteTypeFilterInfoBean>) {
        siteTitleAdapter!!.setNewInstance(option)
    }

}
