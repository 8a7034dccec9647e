/*
 * Hosts a horizontal RecyclerView of SearchWordBean categories inside a FrameLayout and passes
 * taps to a callback the caller supplies. The constructor inflates the layout and wires a
 * CategoryAdapter. Callers then call setData and setClick in either order, because the item
 * listener reads the current callback only when a tap happens.
 */
package com.syledor.lib_found.activitys.search.view.category_recommended

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syledor.app_base.http.bean.found.SearchWordBean
import com.syledor.lib_found.R
import com.syledor.lib_found.activitys.search.view.category_recommended.adapter.CategoryAdapter

class CategoryRecommendedView : FrameLayout {
    private lateinit var view: View
    private var rv_category: RecyclerView? = null
    private var adapter: CategoryAdapter? = null

    constructor(context: Context) : super(context) {
        view = LayoutInflater.from(context).inflate(R.layout.view_category_recommended, this)
        initView()
    }

    private fun initView() {
        rv_category = view.findViewById(R.id.rv_category)
        adapter = CategoryAdapter()
        // setHasFixedSize tells the RecyclerView that adapter changes do not alter its own size,
        // and nested scrolling is off so its scrolls are not passed to a scrolling parent.
        rv_category!!.setHasFixedSize(true)
        rv_category!!.isNestedScrollingEnabled = false
        val manager = LinearLayoutManager(getContext())
        // 设置RecyclerView 布局
        manager.orientation = RecyclerView.HORIZONTAL
        rv_category!!.setLayoutManager(manager)
        rv_category!!.setAdapter(adapter)
        adapter!!.setOnItemClickListener { adapter, view, position ->
            click.invoke(adapter.data[position] as SearchWordBean)
        }
    }

    /**
     * Defaults to a no-op, so taps before setClick do nothing.
     */
    private var click: ((SearchWordBean) -> Unit) = {}

    fun setClick(click: (item: SearchWordBean) -> Unit) {
        this.click = click;
    }

    fun setData(list: List<SearchWordBean>) {
        // The cast requires the list to be an ArrayList at runtime; any other List implementation
        // throws ClassCastException.
        adapter!!.setNewInstance(list as ArrayList<SearchWordBean>)
    }

}
