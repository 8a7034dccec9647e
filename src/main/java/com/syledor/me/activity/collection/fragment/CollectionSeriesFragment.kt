/*
 * Pages the user's collected series from HomeModel.seriesCollectList. Pull-to-refresh reloads page
 * 1, and load-more asks for the page after the last one that loaded. A row tap routes to the home
 * module's series detail with that row's series_id. After every successful load, the count goes to
 * the callback stored by setTitleNumber. initData already requests page 1, so a callback set after
 * that reply misses the first count.
 */
package com.syledor.me.activity.collection.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.syledor.app_base.http.bean.home.SeriesCollectBean
import com.syledor.app_base.model.HomeModel
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmFragment
import com.syledor.app_base.view.empty.EmptyCollectionView
import com.syledor.me.JumpRoutingUtils
import com.syledor.me.activity.collection.adapter.CollectionSeriesAdapter
import com.syledor.me.databinding.FragmentCollectionSeriesBinding

/**
 * 系列收藏: the collected series, 20 a page; the total goes to the page title through
 * setTitleNumber, a tap opens the series.
 */
class CollectionSeriesFragment : BaseMvvmFragment() {

    private lateinit var binding: FragmentCollectionSeriesBinding
    private val adapter = CollectionSeriesAdapter()
    /**
     * Last page that loaded successfully. It is set only in the success callback, so a failed
     * load-more asks for the same page again next time.
     */
    private var page = 1
    private var editView: (() -> TextView?)? = null
    private var titleNumber: ((String) -> Unit)? = null

    override fun bindingLayout(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCollectionSeriesBinding.inflate(inflater, container, false)
        binding.setFragment(this)
        return binding.root
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        // Created here so loadData has a model to call. While homeModel is null, loadData does
        // nothing.
        homeModel = HomeModel()
    }

    override fun initView() {
        binding.seriesRecyclerView.layoutManager = LinearLayoutManager(requireActivity())
        binding.seriesRecyclerView.adapter = adapter
        adapter.setEmptyView(EmptyCollectionView(requireActivity()))
        adapter.setOnItemClickListener { _, view, position ->
            fastClickChecked(view)
            val bundle = Bundle()
            bundle.putString("series_id", adapter.data[position].series_id)
            JumpRoutingUtils.jump(requireActivity(), RoutingConfig.MODEL_HOME, RoutingConfig.HOME.ACTIVITY_SERIES_DETAILS, bundle)
        }
        binding.refreshLayout.setOnRefreshListener { loadData(1) }
        binding.refreshLayout.setOnLoadMoreListener { loadData(page + 1) }
    }

    override fun initData() {
        loadData(1)
    }

    fun loadData(page: Int) {
        homeModel?.seriesCollectList(page.toString(), "20", {
            this.page = page
            // Page 1 replaces the whole list; any other page appends to it.
            if (page == 1) {
                adapter.setList(it.result)
            } else {
                adapter.addData(it.result)
            }
            // Prefers the server's total. Without pagination, it falls back to the rows loaded so
            // far, for example "40" after two full pages.
            titleNumber?.invoke(it.pagination?.total ?: adapter.data.size.toString())
            binding.refreshLayout.finishRefresh()
            // A short page ends paging. With 45 series, the pages hold 20, 20 and 5, and the third
            // one stops load-more. If the last page is exactly full, load-more stops only after
            // one more request comes back short.
            if (it.result.size < 20) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                binding.refreshLayout.finishLoadMore()
            }
        }, { _, _ ->
            binding.refreshLayout.finishRefresh(false)
            binding.refreshLayout.finishLoadMore(false)
        })
    }

    fun setEditView(editView: () -> TextView?) {
        this.editView = editView
    }

    fun setTitleNumber(titleNumber: (String) -> Unit) {
        this.titleNumber = titleNumber
    }
}
