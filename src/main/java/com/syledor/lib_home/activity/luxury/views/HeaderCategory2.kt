/*
 * A FrameLayout that inflates a layout holding a five-column grid RecyclerView, shows at most ten
 * FashionBrandBean items in it and passes taps to a caller-supplied callback. The adapter exists
 * only after initView runs, so setData must come after it. Before that, the safe call on the null
 * adapter drops the data without error.
 */
package com.syledor.lib_home.activity.luxury.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.GridLayoutManager

import com.syledor.app_base.http.bean.home.FashionBrandBean
import com.syledor.lib_home.R
import com.syledor.lib_home.activity.luxury.views.adapter.HeaderCategory2Adapter

import kotlinx.android.synthetic.main.fashion_luxury_header_category_2.view.*

import java.util.ArrayList

class HeaderCategory2(context: Context) : FrameLayout(context) {

    private var adapter: HeaderCategory2Adapter? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.fashion_luxury_header_category_2, this)
    }

    /**
     * Creates the adapter and attaches it to the grid. Each tap hands the callback the tapped view
     * and the bean at that position in the adapter's current data.
     */
    fun initView(click: (View, FashionBrandBean) -> Unit) {
        adapter = HeaderCategory2Adapter()
        rv_fashion_luxury_category_2.setHasFixedSize(true)
        rv_fashion_luxury_category_2.isNestedScrollingEnabled = false
        rv_fashion_luxury_category_2.layoutManager = GridLayoutManager(context, 5)
        rv_fashion_luxury_category_2.adapter = adapter
        adapter!!.setOnItemClickListener { _, view, position ->
            click(view, adapter!!.data[position])
        }
    }

    /**
     * Copies the input into a new list, keeping only the first ten items when there are more than
     * ten. For example, 14 brands show items 0 to 9 as two rows of five, 7 brands show all 7, and
     * an empty list clears the grid.
     */
    fun setData(list: ArrayList<FashionBrandBean>) {
        val listTemp: ArrayList<FashionBrandBean> = ArrayList()
        if (list.size > 10) {
            listTemp.add(list[0])
            listTemp.add(list[1])
            listTemp.add(list[2])
            listTemp.add(list[3])
            listTemp.add(list[4])
            listTemp.add(list[5])
            listTemp.add(list[6])
            listTemp.add(list[7])
            listTemp.add(list[8])
            listTemp.add(list[9])
        } else {
            for (i in list.indices) {
                listTemp.add(list[i]);
            }
        }

        adapter?.setNewInstance(listTemp)
    }
}
