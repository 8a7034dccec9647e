/*
 * Shows a four-column grid of strings and reports taps on them. initView creates the adapter, and
 * the other two methods dereference it with !!, so calling either of them before initView throws a
 * NullPointerException. A tap rebinds the whole grid and passes the tapped string to commit as
 * both the option and the id.
 */
package com.syledor.lib_home.activity.views

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.syledor.lib_home.activity.views.adapters.ScreenInitialismAdapter
import com.syledor.lib_home.databinding.ScreenInitialismBinding

class ScreenInitialismView(context: Context) : FrameLayout(context) {

    private val binding = ScreenInitialismBinding.inflate(LayoutInflater.from(context))

    private var initialismAdapter: ScreenInitialismAdapter? = null

    init {
        addView(binding.root)
    }

    fun initView(commit: (option: String, id: String) -> Unit) {
        initialismAdapter = ScreenInitialismAdapter()
        binding.rvInitialism.setHasFixedSize(true)
        binding.rvInitialism.isNestedScrollingEnabled = false
        binding.rvInitialism.layoutManager = GridLayoutManager(context, 4)
        binding.rvInitialism.adapter = initialismAdapter
        initialismAdapter!!.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.data[position] as String
            adapter.data.forEach { }
            adapter.notifyDataSetChanged()
            commit(bean, bean)

        }
    }


    /**
     * An empty list is ignored, so the grid keeps its current items; a non-empty list replaces
     * them and redraws the grid.
     */
    fun restoreClassification(bean: ArrayList<String>) {
        if (bean.isNotEmpty()) {
            initialismAdapter!!.setNewInstance(bean)
            initialismAdapter!!.notifyDataSetChanged()
        }
    }
    
    /**
     * Unlike restoreClassification, this replaces the items even when the list is empty.
     */
    fun setClassificationNewInstance(option: ArrayList<String>) {
        initialismAdapter!!.setNewInstance(option)
    }
}
