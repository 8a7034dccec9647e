/*
 * Shows a list of IP categories beside a three-column grid of the selected category's ips, loading
 * the categories once through homeModel and selecting the first. The selection moves by tapping a
 * category, by pulling down (previous category) or by pulling up (next category). Each path
 * updates the beans' check flags and the adapter's currentlySelectedPosition, refills the grid and
 * the pull tips through getCategory, then sets which pulls are allowed through setRefreshState.
 * Tapping a grid item sends an analytics event with its name and opens the IP search screen with
 * its ip_id.
 */
package com.syledor.lib_found.fragment.chilefragment.ips

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.syledor.app_base.http.bean.home.CategoryIPBean
import com.syledor.app_base.http.bean.home.CategoryIpsBean
import com.syledor.app_base.model.HomeModel
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmFragment
import com.syledor.lib_found.JumpRoutingUtils
import com.syledor.lib_found.databinding.ChileFragmentGoodsIpsBinding
import com.syledor.lib_found.fragment.chilefragment.ips.adapter.GoodsChileIpAdapter
import com.syledor.lib_found.fragment.chilefragment.ips.adapter.GoodsIpsAdapter
import com.syledor.app_base.utils.UmengUtils

class GoodsIpsFragment : BaseMvvmFragment() {

    /**
     * Assigned in bindingLayout, so it must run before any other method here touches the views.
     */
    private lateinit var binding: ChileFragmentGoodsIpsBinding
    /**
     * Both adapters are created in initView; the many !! accesses assume initView has run before
     * the categoryIP callback or a click arrives.
     */
    private var titleAdapter: GoodsIpsAdapter? = null
    private var chileIpAdapter: GoodsChileIpAdapter? = null

    private var data: ArrayList<CategoryIPBean>? = null

    override fun bindingLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ChileFragmentGoodsIpsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        // initData reaches the model through ?., so nothing loads if this was never assigned.
        homeModel = HomeModel()
    }

    override fun initData() {
        super.initData()

        // A null result leaves both lists empty and the pull settings untouched.
        homeModel?.categoryIP {
            if (it != null) {
                data = it as ArrayList<CategoryIPBean>
                // Selecting index 0 means the grid shows the first category's ips and pull-down is
                // disabled.
                data!![0].check = true

                titleAdapter!!.currentlySelectedPosition = 0
                titleAdapter!!.setNewInstance(data)
                getCategory(0)
                setRefreshState(0)
            }
        }
    }

    /**
     * Refills the grid with the ips of the category at index, or empties it when index is past the
     * end or that category has no ips.
     */
    private fun getCategory(index: Int) {
        if (titleAdapter!!.data.size > index && titleAdapter!!.data[index].ips.isNotEmpty()) {
            chileIpAdapter!!.setNewInstance(titleAdapter!!.data[index].ips)
        } else {
            chileIpAdapter!!.data.clear()
            chileIpAdapter!!.notifyDataSetChanged()
        }

        // The header tip names the previous category and the footer tip names the next one; at
        // either end that tip keeps its old text. With 6 entries and index 0, only the footer
        // changes, naming entry 1.
        if (index > 0) {
            binding.classificationHeader.setTip("下拉继续浏览 ${titleAdapter!!.data[index - 1].name}")
        }
        if (index < titleAdapter!!.data.size - 1) {
            binding.classificationFooter.setTip("上拉继续浏览 ${titleAdapter!!.data[index + 1].name}")
        }

        // Returns the grid to its first row so a new category is not shown mid-scroll; the cast
        // holds because GridLayoutManager extends LinearLayoutManager.
        val layoutManager = binding.chileRecycler.layoutManager as LinearLayoutManager
        layoutManager.scrollToPositionWithOffset(0, 0)
    }

    override fun initView() {
        super.initView()

        titleAdapter = GoodsIpsAdapter()
        binding.titleRecycler.setHasFixedSize(true)
        binding.titleRecycler.isNestedScrollingEnabled = false
        binding.titleRecycler.layoutManager = LinearLayoutManager(activity)
        binding.titleRecycler.adapter = titleAdapter
        titleAdapter!!.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.data[position] as CategoryIPBean
            // A category with an empty tag_id cannot be selected by tapping.
            if (bean.tag_id == "") {
                return@setOnItemClickListener
            }
            // Every flag is cleared first so only the tapped entry ends up checked.
            adapter.data.forEach { if (it is CategoryIPBean) it.check = false }
            getCategory(position)
            bean.check = true
            setRefreshState(position)
            titleAdapter!!.currentlySelectedPosition = position
            adapter.notifyDataSetChanged()
        }

        chileIpAdapter = GoodsChileIpAdapter()
        binding.chileRecycler.setHasFixedSize(true)
        binding.chileRecycler.isNestedScrollingEnabled = false
        binding.chileRecycler.layoutManager = GridLayoutManager(activity, 3)
        binding.chileRecycler.adapter = chileIpAdapter
        // The grid item's name is logged before its ip_id is passed to the search screen.
        chileIpAdapter!!.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.data[position] as CategoryIpsBean

            val map = HashMap<String, Any?>()
            map["product_category"] = bean.name
            UmengUtils.uploadTag(activity, "event_category_click", map)

            val bundle = Bundle()
            bundle.putString("ip_id", bean.ip_id)
            JumpRoutingUtils.jump(
                requireActivity(),
                RoutingConfig.MODEL_HOME,
                RoutingConfig.HOME.ACTIVITY_GOODS_IP_SEARCH,
                bundle
            )
        }

        binding.refreshLayout.setEnableAutoLoadMore(false)
        // Pull-down finds the checked category and selects the one before it. With entry 3
        // checked, entry 2 becomes checked, its ips fill the grid, and the footer tip names entry
        // 3.
        binding.refreshLayout.setOnRefreshListener {
            for (item in titleAdapter!!.data) {
                if (item is CategoryIPBean && item.check) {
                    ///顶部刷新
                    val itemIndex = titleAdapter!!.data.indexOf(item)
                    if (itemIndex > 0) {
                        item.check = false
                        titleAdapter!!.data[itemIndex - 1].check = true

                        getCategory(itemIndex - 1)
                        setRefreshState(itemIndex - 1)
                    }
                    titleAdapter!!.currentlySelectedPosition = itemIndex - 1
                    titleAdapter!!.notifyDataSetChanged()
                    // The refresh is finished on every path through this block, so the spinner
                    // stops even when no move happens.
                    binding.refreshLayout.finishRefresh()
                    break
                }
            }
        }

        // Pull-up selects the next category, but only checks and loads it when its tag_id is
        // non-empty; otherwise the grid keeps its contents.
        binding.refreshLayout.setOnLoadMoreListener {
            for (item in titleAdapter!!.data) {
                if (item is CategoryIPBean && item.check) {
                    ///底部加载
                    val itemIndex = titleAdapter!!.data.indexOf(item)
                    if (itemIndex < titleAdapter!!.data.size - 1) {
                        item.check = false
                        titleAdapter!!.data[itemIndex + 1].apply {
                            if (!tag_id.isNullOrEmpty()) {
                                check = true
                                getCategory(itemIndex + 1)
                                setRefreshState(itemIndex + 1)
                            }
                        }
                    }

                    if (itemIndex < titleAdapter!!.data.size - 1) {
                        titleAdapter!!.currentlySelectedPosition = itemIndex + 1
                        titleAdapter!!.notifyDataSetChanged()
                    }

                    // Like pull-down, the load-more is always finished once the checked entry is
                    // found.
                    binding.refreshLayout.finishLoadMore()
                    break
                }
            }
        }
    }

    /**
     * Uses the same bounds as the pull handlers: index 0 at the top and size - 1 at the bottom.
     * With 6 entries these are 0 and 5.
     */
    private fun setRefreshState(index: Int) {
        if (index == 0) {
            binding.refreshLayout.setEnableRefresh(false)
        } else {
            binding.refreshLayout.setEnableRefresh(true)
        }

        // With a single entry, index 0 is also size - 1, so both pulls are turned off.
        if (index == titleAdapter!!.data.size - 1) {
            binding.refreshLayout.setEnableLoadMore(false)
        } else {
            binding.refreshLayout.setEnableLoadMore(true)
        }
    }

}
