/*
 * Shows the roles of one IP in a four-column grid, loaded page by page from
 * HomeModel.rolesAllInIP. Pull-to-refresh resets to page 1 and load-more asks for the next page.
 * The page counter and sort order are shared state that every request reads, and each successful
 * response advances the page. One filter frame holds either the letter panel or the sort panel,
 * which the screen methods swap in or toggle; choosing a sort reloads from page 1. Tapping a role
 * opens the role details screen with the role passed as JSON.
 */
package com.syledor.lib_home.activity.ips.fragments

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.syledor.app_base.http.bean.home.RolesIPInfoBean
import com.syledor.app_base.model.HomeModel
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmFragment
import com.syledor.app_base.utils.Toaster
import com.syledor.app_base.utils.ViewUtils
import com.syledor.lib_home.JumpRoutingUtils
import com.syledor.lib_home.activity.ips.adapters.IpRoleAdapter
import com.syledor.lib_home.activity.views.ScreenInitialismView
import com.syledor.lib_home.activity.views.ScreenSortView
import com.syledor.lib_home.databinding.IpRoleBinding

/**
 * <pre>
 *     desc  : IP 下的角色展示页
 * </pre>
 */
class IpRoleFragment : BaseMvvmFragment() {

    private lateinit var binding: IpRoleBinding
    private var adapter: IpRoleAdapter? = null
    /**
     * Created in initData; screenInitialism adds it to the filter frame and uses it with !!, so
     * initData has to run first.
     */
    private var screenInitialismView: ScreenInitialismView? = null
    /**
     * Also created in initData; screenSort rebuilds its options each time it is put into the
     * frame.
     */
    private var screenSortView: ScreenSortView? = null
    private var screenInitialismBean: String? = null
    // The order_by sent with every list request; "" until a sort is picked.
    private var screenSortBean: String? = ""
    /**
     * The next page to request: it is set to 1 on refresh or a new sort, and goes up by one after
     * each successful response.
     */
    private var page: Int = 1
    /**
     * Read from the bundle key "ip_id", or "" when that key is absent.
     */
    private var ipId = ""

    private fun initScreenInitialism() {
        screenInitialismView = ScreenInitialismView(requireActivity())
        // Picking an entry only sets the role title and closes the frame; the list is not
        // reloaded.
        screenInitialismView!!.initView { bean, title ->
            binding.roleTitle.text = title
            binding.filterFrame.visibility = View.GONE
        }
        // An "all" entry followed by the 26 letters, 27 entries in all.
        val list = arrayListOf(
            "全部IP", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"
        )
        screenInitialismView!!.restoreClassification(list)
    }

    private fun initSort() {
        screenSortView = ScreenSortView(requireActivity())
    }

    override fun bindingLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = IpRoleBinding.inflate(inflater, container, false)
        // Gives the layout's binding expressions access to this fragment.
        binding.fragment = this
        return binding.root
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        setHomeModel(HomeModel())
    }

    override fun getBundle(bundle: Bundle) {
        super.getBundle(bundle)
        ipId = bundle.getString("ip_id", "")
    }

    fun hideScreen(view: View) {
        // Only runs the fast-click check; the filter frame is left as it is.
        fastClickChecked(view)
    }

    override fun initData() {
        super.initData()
        initScreenInitialism()
        initSort()
    }

    override fun initView() {
        super.initView()
        adapter = IpRoleAdapter()
        binding.roleList.setHasFixedSize(true)
        binding.roleList.isNestedScrollingEnabled = false
        val layoutManager = GridLayoutManager(context, 4)
        binding.roleList.layoutManager = layoutManager
        binding.roleList.adapter = adapter
        // The tapped item is serialized with Gson and passed under "ip_json".
        adapter!!.setOnItemClickListener { adapter, view, position ->
            ViewUtils.fastClickChecked(view)
            val item = adapter.data[position] as RolesIPInfoBean
            val bundle = Bundle()
            bundle.putString("ip_json", Gson().toJson(item))
            JumpRoutingUtils.jump(
                requireActivity(), RoutingConfig.MODEL_HOME,
                RoutingConfig.HOME.ACTIVITY_ROLE_DETAILS, bundle
            )
        }
        binding.refreshLayout.setOnRefreshListener {
            page = 1
            loadData()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // The page is not changed here, because the last successful load already moved it on.
            loadData()
        }
        loadData()
    }

    @RequiresApi(Build.VERSION_CODES.N)
    fun loadData() {
        // A first-page load turns load-more back on, since an earlier last page may have turned it
        // off.
        if (page == 1) {
            binding.refreshLayout.setNoMoreData(false)
        }
        if (isNet()) {
            // Removes the network view from its parent, if it has one.
            val vp = networkView?.parent as? ViewGroup
            vp?.removeView(networkView)
            // Asks for 50 roles per page; a null sort is sent as "".
            getHomeModel()?.rolesAllInIP(
                ipId, screenSortBean ?: "", page.toString(), "50",
                {
                    val response = it
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                    if (page == 1) {
                        // On page 1 the list is replaced, and an empty result clears it and marks
                        // that there is no more data.
                        if (response.result.isNotEmpty()) {
                            adapter!!.data.clear()
                            adapter!!.notifyDataSetChanged()
                            adapter!!.setNewInstance(response.result)
                            binding.refreshLayout.finishLoadMore()
                        } else {
                            adapter!!.data.clear()
                            adapter!!.notifyDataSetChanged()
                            binding.refreshLayout.finishLoadMoreWithNoMoreData()
                        }
                        binding.refreshLayout.visibility = View.VISIBLE
                    } else {
                        // Later pages are appended to what is already shown.
                        adapter!!.addData(response.result!!)
                    }
                    // This check runs after the calls above and decides the final load-more state:
                    // for example, current_page 3 with last_page 3 stops further loading.
                    if (response.pagination!!.current_page == response.pagination!!.last_page)
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    else
                        binding.refreshLayout.finishLoadMore()
                    // Runs on every success, page 1 included, so the first load-more after a
                    // refresh asks for page 2.
                    page += 1
                },
                { code: Int, msg: String ->
                    hiddenLoading()
                    // On failure page stays the same, so the next attempt asks for the same page
                    // again.
                    binding.refreshLayout.finishRefresh(false)
                    binding.refreshLayout.finishLoadMore(false)
                    Toaster.showCenter(msg)
                }
            )
        } else {
            binding.refreshLayout.finishLoadMore(false)
            binding.refreshLayout.finishRefresh(false)
            // When offline, an empty list hides the whole refresh layout; a filled list stays
            // shown and the user gets a toast instead.
            if (adapter!!.data.size == 0) {
                binding.refreshLayout.visibility = View.GONE
            } else {
                Toaster.showCenter("网络连接出问题了，请检查网络后重试")
            }
        }
    }

    /**
     * 首字母筛选
     */
    fun screenInitialism(v: View) {
        var isContains = false
        // Checks whether the frame's first child is already the letter panel.
        if (binding.filterFrame.childCount >= 1) {
            try {
                isContains = binding.filterFrame.getChildAt(0) is ScreenInitialismView
            } catch (e: Exception) {
            }
        }
        // A different or missing panel is swapped in and shown; when the letter panel is already
        // there, its visibility is toggled.
        if (!isContains) {
            binding.filterFrame.removeAllViews()
            binding.filterFrame.addView(screenInitialismView)
            binding.filterFrame.visibility = View.VISIBLE
        } else {
            if (binding.filterFrame.visibility != View.VISIBLE) {
                binding.filterFrame.visibility = View.VISIBLE
            } else {
                binding.filterFrame.visibility = View.GONE
            }
        }
    }
    /**
     * 排序方式筛选
     */
    fun screenSort(v: View) {
        var isContains = false
        if (binding.filterFrame.childCount >= 1) {
            try {
                // Checks whether the frame's first child is already the sort panel.
                isContains = binding.filterFrame.getChildAt(0) is ScreenSortView
            } catch (e: Exception) {
            }
        }
        if (screenSortBean != null) {
            if (!isContains) {
                binding.filterFrame.removeAllViews()
                // The sort panel is rebuilt each time it is added; picking an option sets the sort
                // label, closes the frame and reloads the first page in that order.
                screenSortView!!.initViewWithTitles(
                    arrayListOf("推荐排序", "上架时间")
                ) {
                    binding.sortText.text = it
                    binding.filterFrame.visibility = View.GONE
                    // For example, "上架时间" maps to "role_id,desc", and any other title, "推荐排序"
                    // included, maps to "sort_num,desc".
                    screenSortBean = if (it == "上架时间") "role_id,desc" else "sort_num,desc"
                    page = 1
                    loadData()
                }
                binding.filterFrame.addView(screenSortView)
                binding.filterFrame.visibility = View.VISIBLE
            } else {
                // When the sort panel is already in the frame, a tap only shows or hides it.
                if (binding.filterFrame.visibility != View.VISIBLE) {
                    binding.filterFrame.visibility = View.VISIBLE
                } else {
                    binding.filterFrame.visibility = View.GONE
                }
            }
        }
    }
}
