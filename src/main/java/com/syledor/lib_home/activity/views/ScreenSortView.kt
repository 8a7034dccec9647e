/*
 * Builds a single-choice row of text items inside rllSort, one per list entry, and reports which
 * entry the user taps. Every inflated item binding is kept in bindingList. On a tap, the selected
 * flag is cleared on all of them and then set on the tapped one, so at most one is selected. No
 * item is selected until the first tap.
 */
package com.syledor.lib_home.activity.views

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.syledor.app_base.http.bean.home.SortOrderFilterOptionsInfoBean
import com.syledor.lib_home.databinding.ScreenSortBinding
import com.syledor.lib_home.databinding.ScreenSortItemBinding

class ScreenSortView(context: Context) : FrameLayout(context) {

    /**
     * Holds the item bindings added by either init method; each tap walks this list to clear the
     * previous selection.
     */
    private val bindingList = ArrayList<ScreenSortItemBinding>()

    private val binding = ScreenSortBinding.inflate(LayoutInflater.from(context))
    
    init {
        addView(binding.root)
    }
    
    fun initView(sortList: ArrayList<SortOrderFilterOptionsInfoBean>, commit: (value: SortOrderFilterOptionsInfoBean) -> Unit) {
        binding.rllSort.removeAllViews()
        for (bean in sortList) {
            val itemBinding = ScreenSortItemBinding.inflate(LayoutInflater.from(context))
            itemBinding.selected = false
            itemBinding.text = bean.title
            bindingList.add(itemBinding)
            binding.rllSort.addView(itemBinding.root)
            // Tapping the item that is already selected runs the same steps and calls commit again
            // with the same bean.
            itemBinding.root.setOnClickListener {
                bindingList.forEach { binding ->
                    binding.selected = false
                }
                itemBinding.selected = true
                commit(bean)
            }
        }
    }

    /**
     * Works like initView, but each item shows the string itself and commit receives that string.
     */
    fun initViewWithTitles(sortList: ArrayList<String>, commit: (value: String) -> Unit) {
        binding.rllSort.removeAllViews()
        for (bean in sortList) {
            val itemBinding = ScreenSortItemBinding.inflate(LayoutInflater.from(context))
            itemBinding.selected = false
            itemBinding.text = bean
            bindingList.add(itemBinding)
            binding.rllSort.addView(itemBinding.root)
            itemBinding.root.setOnClickListener {
                bindingList.forEach { binding ->
                    binding.selected = false
                }
                itemBinding.selected = true
                commit(bean)
            }
        }
    }
}
