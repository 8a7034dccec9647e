/*
 * Shows one tag's reviews in a two-column staggered list, fetched from
 * HomeModel.reviewsInCategoryTag at 20 items per page. Nothing is requested until initView has set
 * isCreate and setUserVisibleHint has set isShow, so whichever of these runs second loads the
 * first page. Pull-to-refresh is off and load-more fetches the next page. Tapping an item opens
 * series details, and tapping its rtv_topic view opens the IP goods search.
 */
package com.syledor.lib_home.fragment.chilefragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.syledor.app_base.http.bean.home.ReviewsInSeriesBean
import com.syledor.app_base.model.HomeModel
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmFragment
import com.syledor.app_base.utils.Toaster
import com.syledor.lib_home.JumpRoutingUtils
import com.syledor.lib_home.R
import com.syledor.lib_home.databinding.HomeDynamicStateFragmentBinding
import com.syledor.lib_home.fragment.adapter.DynamicStateAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 动态
 */
class DynamicStateFragment : BaseMvvmFragment() {

    /**
     * Read from the "tag_id" argument in getBundle, falling back to empty when absent, and sent
     * unchanged with every request.
     */
    private var tagId: String = ""//标签id
    /**
     * Page 1 replaces the list and later pages append. It advances only after a non-null response,
     * so a failed load-more retries the same page.
     */
    private var page = 1//请求的页码
    /**
     * Once true it stays true, because setUserVisibleHint stops updating it after the first
     * visible call.
     */
    private var isShow = false
    private var isCreate = false
    private lateinit var dataBind: HomeDynamicStateFragmentBinding
    private var adapter: DynamicStateAdapter? = null

    override fun bindingLayout(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dataBind = HomeDynamicStateFragmentBinding.inflate(inflater, container, false)
        return dataBind.root
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        setHomeModel(HomeModel())
    }

    override fun getBundle(bundle: Bundle) {
        super.getBundle(bundle)
        tagId = bundle.getString("tag_id", "")
    }

    override fun initView() {
        super.initView()
        isCreate = true
        adapter = DynamicStateAdapter()
        dataBind.dynamicStateList.setHasFixedSize(true)
        dataBind.dynamicStateList.isNestedScrollingEnabled = true
        dataBind.dynamicStateList.layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
        dataBind.dynamicStateList.adapter = adapter
        // The item's data is cast to ReviewsInSeriesBean, and its series_id is passed along with
        // series_show_type set to true.
        adapter!!.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.data[position] as ReviewsInSeriesBean
            fastClickChecked(view)
            val bundle = Bundle()
            bundle.putString("series_id", bean.series_id)
            bundle.putBoolean("series_show_type", true)
            JumpRoutingUtils.jump(requireActivity(), RoutingConfig.MODEL_HOME, RoutingConfig.HOME.ACTIVITY_SERIES_DETAILS, bundle)
        }
        // Only views registered here trigger the child-click listener below.
        adapter!!.addChildClickViewIds(R.id.rtv_topic)
        adapter!!.setOnItemChildClickListener({ adapter, view, position ->
            val bean = adapter.data[position] as ReviewsInSeriesBean
            fastClickChecked(view)
            val bundle = Bundle()
            // If the bean's series is null, the bundle gets a null ip_id.
            bundle.putString("ip_id", bean.series?.ip_id)
            JumpRoutingUtils.jump(requireActivity(), RoutingConfig.MODEL_HOME, RoutingConfig.HOME.ACTIVITY_GOODS_IP_SEARCH, bundle)
        })
        dataBind.refreshLayout.setEnableRefresh(false)
        dataBind.refreshLayout.setOnLoadMoreListener {
            loadData()
        }
        loadData()
    }

    private fun loadData() {
        if (isNet()) {
            // Example: if the fragment becomes visible before initView, isShow is true but
            // isCreate is false and nothing loads. The initView call then passes this check and
            // loads page 1.
            if (isShow && isCreate) {
                homeModel?.reviewsInCategoryTag(tagId,
                        page.toString(),
                        "20", {
                    if (null != it) {
                        if (page == 1) {
                            // The old footer is removed before addFooterView runs again, so
                            // repeated page-1 loads keep a single footer.
                            adapter!!.removeAllFooterView()
                            if (null != it.result && it.result!!.isNotEmpty()) {
                                dataBind.dynamicStateList.scrollToPosition(0)
                                adapter!!.setNewInstance(it.result!!)
                            } else {
                                // The data is cleared in place, so the adapter is told to redraw
                                // 200 ms later.
                                adapter!!.data.clear()
                                dataBind.dynamicStateList.postDelayed({
                                    adapter!!.notifyDataSetChanged()
                                }, 200)
                                Toaster.showCenter("没有搜索结果")

                                adapter!!.setEmptyView(LayoutInflater.from(requireActivity()).inflate(R.layout.view_no_search_goods, null))

                            }
                            dataBind.refreshLayout.visibility = View.VISIBLE
                            addFooterView()
                        } else {
                            adapter!!.addData(it.result!!)
                            // For example, current_page 3 with last_page 3 marks the list as
                            // having no more data.
                            if (it.pagination?.current_page == it.pagination?.last_page) {
                                dataBind.refreshLayout.finishLoadMoreWithNoMoreData()
                            } else {
                                dataBind.refreshLayout.finishLoadMore()
                            }
                        }
                        page++
                    } else {
                        // A null response ends the load-more as failed and leaves page unchanged.
                        dataBind.refreshLayout.finishLoadMore(false)
                    }
                })
            }
        } else {
            Toaster.showCenter("页面跑丢了")
            // Without network this branch runs regardless of the isShow and isCreate flags,
            // possibly before bindingLayout has created the binding.
            if (::dataBind.isInitialized) {
                dataBind.refreshLayout.finishRefresh(false)
                dataBind.refreshLayout.finishLoadMore(false);
            }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Only calls made before the first visible one reach loadData. Afterwards, visibility
        // changes are ignored.
        if (!isShow) {
            isShow = isVisibleToUser
            loadData()
        }
    }

    private fun addFooterView() {
        val rlFooter = RelativeLayout(requireActivity()) // 列表底部view layout

        val iv = ImageView(requireActivity()) // 底部的图片 imageview

        iv.setImageResource(R.mipmap.icon_page_footer)

        rlFooter.addView(iv)

        // 图片在父布局中居中
        val rll = iv.getLayoutParams() as RelativeLayout.LayoutParams

        // The params were created by addView on the RelativeLayout, which makes this cast hold.
        // The same object is reused below as MarginLayoutParams, its superclass.
        rll.addRule(RelativeLayout.CENTER_IN_PARENT)

        iv.setLayoutParams(rll)

        // 图片上下的margin
        val mll = iv.getLayoutParams() as ViewGroup.MarginLayoutParams
        // Adds dp_19 above and dp_24 below the footer image, with no side margins.
        mll.setMargins(0, resources.getDimensionPixelSize(R.dimen.dp_19),
                0, resources.getDimensionPixelSize(R.dimen.dp_24))
        iv.setLayoutParams(mll)

        adapter!!.addFooterView(rlFooter)
    }
}
