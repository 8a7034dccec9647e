/*
 * Shows a two-level category picker: a single-column list of parent categories beside a two-column
 * grid of their children. initView must run first, because it creates both adapters and wires the
 * clicks that every other method reaches through !!. Picking a parent selects it and loads its
 * children into the grid. Picking a child reports the choice and a display name through the commit
 * callback. restoreClassification rebuilds the selections in both lists from a map of search
 * parameters.
 */
package com.syledor.app_ui_base.screening.views

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syledor.app_base.http.bean.home.FilterItemBean
import com.syledor.app_base.http.bean.home.FilterItemOptionBean
import com.syledor.app_ui_base.R
import com.syledor.app_ui_base.screening.adapter.ChileClassificationAdapter
import com.syledor.app_ui_base.screening.adapter.ClassificationAdapter
import kotlinx.android.synthetic.main.component_classification.view.*

class ClassificationView : FrameLayout {
    private var classificationAdapter: ClassificationAdapter? = null
    private var chileClassificationAdapter: ChileClassificationAdapter? = null

    constructor(context: Context) : super(context)  {
        LayoutInflater.from(context).inflate(R.layout.component_classification, this)
    }

    fun  initView(commit:(FilterItemOptionBean,String)->Unit){
        classificationAdapter= ClassificationAdapter()
        rv_classification.setHasFixedSize(true)
        rv_classification.isNestedScrollingEnabled = false
        rv_classification.layoutManager = LinearLayoutManager(context)
        rv_classification.adapter = classificationAdapter
        // This listener reads chileClassificationAdapter, which is only assigned further down;
        // that works because clicks can only arrive after initView has finished.
        classificationAdapter!!.setOnItemClickListener { adapter, view, position ->
            val data = adapter.data[position] as FilterItemOptionBean

            // Selection is single: every parent is cleared before the clicked one is marked, and
            // its children are cleared as well, so the grid opens with no child picked.
            for (bean in adapter.data) {
                if(bean is FilterItemOptionBean) bean.isSelected = false
            }
            data.isSelected = true
            adapter.notifyDataSetChanged()

            if (data.children.size>0){
                for (bean in data.children) {
                    bean.isSelected = false
                }
            }

            //设置次一级分类
            chileClassificationAdapter!!.setNewInstance(data.children)
            val linearLayoutManager = rv_chile_classification.layoutManager as LinearLayoutManager
            //将次一级分类列表移至开头
            linearLayoutManager.scrollToPositionWithOffset(0, 0)
        }
        chileClassificationAdapter= ChileClassificationAdapter()
        rv_chile_classification.setHasFixedSize(true)
        rv_chile_classification.isNestedScrollingEnabled = false
        // With two columns, the span lookup below gives the first child a full row when its title
        // is "全部分类", and one column to every other child.
        val manager = GridLayoutManager(context,2)
        rv_chile_classification.layoutManager = manager

        rv_chile_classification.adapter = chileClassificationAdapter

        //解决“全部分类”占一行的问题
        chileClassificationAdapter!!.setGridSpanSizeLookup { gridLayoutManager, viewType, position ->
            if (position == 0&&chileClassificationAdapter!!.data[position].titleName =="全部分类") {
                2
            } else {
                1
            }
        }

        chileClassificationAdapter!!.setOnItemClickListener { adapter, view, position ->
            val data = adapter.data[position] as FilterItemOptionBean
            for (bean in adapter.data) {
                if(bean is FilterItemOptionBean) bean.isSelected = false
            }
            data.isSelected = true
            adapter.notifyDataSetChanged()
            // For "全部分类", the name sent is the title of the first selected parent, or "" when none
            // is selected. For example, picking it under a selected parent "Shoes" commits (child,
            // "Shoes"), while any other child commits its own title.
            if (data.titleName == "全部分类"){
                var classificationName = ""
                for (datum in classificationAdapter!!.data) {
                    if(datum.isSelected) {
                        classificationName = datum.titleName
                        break
                    }
                }
                commit(data,classificationName)

            }
            else  commit(data,data.titleName)
        }

    }

    fun restoreClassification(bean: FilterItemBean, searchCriteriaMap:HashMap<String,String>){
        if (bean.option==null||bean.option.isEmpty()) return
        // Defaults to the first parent's children, so if no child matches, the grid shows that
        // list with nothing selected.
        var options = bean.option[0].children
        bean.option.forEach {
            it.isSelected  = false
            if (it.children== null||it.children.isEmpty()) return@forEach
            it.children.forEach { children->
                children.isSelected = false
                // Because && binds tighter than ||, a child matches when the map holds its
                // paramsValue under its paramsKey, or when the map lacks that key and the child's
                // paramsValue is empty. For example, with {"cat" to "5"}, a child of the second
                // parent with key "cat" and value "5" selects that child and that parent and makes
                // their children the grid's list. A later parent with a matching child would
                // override it.
                if (searchCriteriaMap[children.paramsKey]==null&&children.paramsValue==""||searchCriteriaMap[children.paramsKey]==children.paramsValue){
                    children.isSelected = true
                    it.isSelected = true
                    options = it.children
                }
            }
        }
        classificationAdapter!!.setNewInstance(bean.option)
        classificationAdapter!!.notifyDataSetChanged()
        chileClassificationAdapter!!.setNewInstance(options)
    }

    fun setChileClassificationNewInstance(option: ArrayList<FilterItemOptionBean>) {
        chileClassificationAdapter!!.setNewInstance(option)
    }

    fun setClassificationNewInstance(option:ArrayList<FilterItemOptionBean>){
        classificationAdapter!!.setNewInstance(option)
    }
}
