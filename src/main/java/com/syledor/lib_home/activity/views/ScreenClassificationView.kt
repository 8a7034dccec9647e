/*
 * Shows a two-level category filter: a vertical list of top-level titles and a three-column grid
 * of the selected title's children, and reports the chosen child to a caller lambda. initView must
 * run before the other methods, because it creates both adapters that they dereference with !!.
 * Tapping a title makes it the only selected title and loads its children into the grid with none
 * selected. Tapping a child makes it the only selected child and calls commit with that child and
 * a label. restoreClassification rebuilds the selection on both levels from a criteria map and
 * reloads both adapters.
 */
package com.syledor.lib_home.activity.views

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.syledor.app_base.http.bean.home.CategoryPlatformFilterBean
import com.syledor.app_base.http.bean.home.CategoryPlatformFilterChildrenInfoBean
import com.syledor.app_base.http.bean.home.CategoryPlatformFilterInfoBean
import com.syledor.lib_home.activity.views.adapters.ScreenClassificationAdapter
import com.syledor.lib_home.activity.views.adapters.ScreenClassificationTitleAdapter
import com.syledor.lib_home.databinding.ScreenClassificationBinding

class ScreenClassificationView(context: Context) : FrameLayout(context) {
    private val binding = ScreenClassificationBinding.inflate(LayoutInflater.from(context))
    /**
     * Both adapters stay null until initView creates them.
     */
    private var classificationTitleAdapter: ScreenClassificationTitleAdapter? = null
    private var classificationAdapter: ScreenClassificationAdapter? = null

    init {
        addView(binding.root)
    }

    fun initView(commit: (bean: CategoryPlatformFilterChildrenInfoBean, str: String) -> Unit) {
        classificationTitleAdapter = ScreenClassificationTitleAdapter()
        binding.rvChildClassification.setHasFixedSize(true)
        binding.rvChildClassification.isNestedScrollingEnabled = false
        // rvChildClassification shows the top-level titles in this vertical list;
        // rvClassificationTitle, set up below, shows the children in the grid.
        binding.rvChildClassification.layoutManager = LinearLayoutManager(context)
        binding.rvChildClassification.adapter = classificationTitleAdapter
        classificationTitleAdapter!!.setOnItemClickListener { adapter, view, i ->
            val bean = adapter.data[i] as CategoryPlatformFilterInfoBean
            adapter.data.forEach {
                if (it is CategoryPlatformFilterInfoBean) it.isSelected = false
            }
            bean.isSelected = true
            adapter.notifyDataSetChanged()
            // The children are cleared so the grid shows the new title's entries with none
            // selected.
            if (bean.children.size > 0) {
                bean.children.forEach {
                    it.isSelected = false
                }
            }
            classificationAdapter!!.setNewInstance(bean.children)
            (binding.rvClassificationTitle.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(1, 0)
        }
        classificationAdapter = ScreenClassificationAdapter()
        binding.rvClassificationTitle.setHasFixedSize(true)
        binding.rvClassificationTitle.isNestedScrollingEnabled = false
        // Three columns, and the span lookup gives every item exactly one column.
        val manager = GridLayoutManager(context, 3)
        binding.rvClassificationTitle.layoutManager = manager
        binding.rvClassificationTitle.adapter = classificationAdapter
        classificationAdapter!!.setGridSpanSizeLookup { gridLayoutManager, viewType, position -> 1 }
        classificationAdapter!!.setOnItemClickListener { adapter, view, i ->
            val bean = adapter.data[i] as CategoryPlatformFilterChildrenInfoBean
            adapter.data.forEach {
                if (it is CategoryPlatformFilterChildrenInfoBean) it.isSelected = false
            }
            bean.isSelected = true
            adapter.notifyDataSetChanged()
            // The catch-all child is matched by its label text; if no title is selected, str stays
            // empty.
            if (bean.label == "全部分类") {
                // "All" picked: report the label of the first selected title instead
                var str = ""
                for (item in classificationTitleAdapter!!.data) {
                    if (item.isSelected) {
                        str = item.label
                        break
                    }
                }
                commit.invoke(bean, str)
            } else {
                commit.invoke(bean, bean.label)
            }
        }
    }

    /**
     * Like the setter below, this throws NullPointerException if initView has not run yet.
     */
    fun setClassificationNewInstance(option: ArrayList<CategoryPlatformFilterInfoBean>) {
        classificationTitleAdapter!!.setNewInstance(option)
    }

    fun setChileClassificationNewInstance(option: ArrayList<CategoryPlatformFilterChildrenInfoBean>) {
        classificationAdapter!!.setNewInstance(option)
    }

    /**
     * Selection is rebuilt from searchCriteriaMap[bean.param_key]. For example, a value of "5"
     * selects the child with key "5" and its title, and the grid then shows that title's children.
     * With no entry for param_key, children whose key is empty match instead. If several children
     * match, each stays selected along with its title, and the grid gets the children of the last
     * matching title.
     */
    fun restoreClassification(bean: CategoryPlatformFilterBean, searchCriteriaMap : HashMap<String,String>){
        if (!bean.data.isNullOrEmpty()) {
            // Default grid content used when no child matches.
            var list = bean.data!![0].children
            for (item in bean.data!!) {
                item.isSelected = false
                if (!item.children.isNullOrEmpty()) {
                    for (children in item.children) {
                        children.isSelected = false
                        if (searchCriteriaMap[bean.param_key] == null && children.key == "" || searchCriteriaMap[bean.param_key] == children.key) {
                            children.isSelected = true
                            item.isSelected = true
                            list = item.children
                        }
                    }
                }
            }
            // With no match, the first title and its first child are selected, which agrees with
            // the default list set above.
            if (bean.data!!.size > 0 && bean.data!!.none { it.isSelected }) {
                bean.data!![0].isSelected = true
                if (bean.data!![0].children.size > 0) {
                    bean.data!![0].children[0].isSelected = true
                }
            }
            classificationTitleAdapter!!.setNewInstance(bean.data)
            classificationTitleAdapter!!.notifyDataSetChanged()
            classificationAdapter!!.setNewInstance(list)
        }
    }
}
