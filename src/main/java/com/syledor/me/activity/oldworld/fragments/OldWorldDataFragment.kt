/*
 * Shows a paged list of old items of one type and lets the user open an item or delete items.
 * Pages of 20 come from userModel.oldListData, with page and lastId (the update_time of the last
 * loaded row) as the cursor. Tapping a row sends its link or url to homeModel.getSearchLink, and
 * the result picks which screen opens. Items are deleted one at a time from the swipe menu or the
 * long-press dialog, or in a batch through selectedList in edit mode. Each delete sends
 * cart_item_id when type is 0 and id otherwise, and rows leave the adapter only in the success
 * callback. loadData dereferences adapter, so initView must have created it first.
 */
package com.syledor.me.activity.oldworld.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.syledor.app_base.http.bean.base.PaginationBean
import com.syledor.app_base.http.bean.home.SearchContentBean
import com.syledor.app_base.http.bean.me.OldCartData
import com.syledor.app_base.http.bean.me.OldCartGoodData
import com.syledor.app_base.model.HomeModel
import com.syledor.app_base.model.UserModel
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmFragment
import com.syledor.app_base.utils.Toaster
import com.syledor.app_base.view.empty.EmptyOldDataView
import com.syledor.me.JumpRoutingUtils
import com.syledor.me.R
import com.syledor.me.activity.oldworld.adapter.OldWorldDataAdapter
import com.syledor.me.activity.oldworld.dialog.DeleteOldDataDialog
import com.syledor.me.databinding.FragmentOldWorldDataBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import org.json.JSONObject
import java.util.stream.Collectors

/**
 * type chooses the data kind. 0 uses cart_item_id and link, and any other value uses id and url.
 */
class OldWorldDataFragment(var type: Int) : BaseMvvmFragment() {
    /**
     * The framework needs this no-argument form to recreate the fragment, and initView then reads
     * type back from arguments.
     */
    constructor() : this(0)
    private var pagination: PaginationBean? = null

    private lateinit var binding: FragmentOldWorldDataBinding

    /**
     * Paging cursor, sent with every request. It is "0" when the list is empty.
     */
    private var lastId: String = "0";

    /**
     * Next page to request. It starts at 1 and rises only after a successful response.
     */
    private var page: Int = 1;

    /**
     * Rows checked in edit mode. It is cleared on a page-1 load, on an edit-state change and after
     * a batch delete.
     */
    private var selectedList: ArrayList<OldCartGoodData> = arrayListOf()

    var adapter: OldWorldDataAdapter? = null

    init {
        // Stores type in arguments so that initView can recover it after the fragment is
        // recreated.
        arguments = Bundle().apply { putInt("type", type) }
    }

    /**
     * Sends the text as {"keyword": str} with scope "all". It opens goods details for
     * "productDetails" or the lading-buy screen for "request", and for any other dataType it only
     * hides the loader.
     */
    private fun identification(str: String) {//识别跳转
        val parameter = mutableMapOf<String, String>()
        parameter["keyword"] = str

        val json = JSONObject(parameter)
        showLoading()
        homeModel?.getSearchLink(json.toString(), "all", onDateSuccess = {
            hiddenLoading()
            if (it.dataType == "productDetails") {
                val bundle = Bundle()
                bundle.putString("goods_id", it.productDetails?.id)
                bundle.putString("goods_site", it.productDetails?.site)
                // Fixed source label passed to the details screen with the goods id and site.
                bundle.putString("source", "旧世界数据")
                JumpRoutingUtils.jump(
                        requireActivity(), RoutingConfig.MODEL_HOME,
                        RoutingConfig.HOME.ACTIVITY_GOODS_DETAILS, bundle
                )
            } else if (it.dataType == "request") {
                val bundle = Bundle()
                // The whole request object travels in the bundle, marked as a search entry.
                bundle.putSerializable("request", it.request)
                bundle.putString("activity_type", "search")
                JumpRoutingUtils.jump(
                        requireActivity(), RoutingConfig.MODEL_ME,
                        RoutingConfig.ME.ACTIVITY_LADING_BUY,
                        bundle
                )
            }
        }, onError = { call, t ->
            Toaster.showCenter(t)
            hiddenLoading()
        })
    }

    private fun loadData() {
        if (isNet()) {

            // The cursor comes from the last loaded row. With rows ending in update_time "X" the
            // request sends "X", and with no rows it sends "0".
            lastId = if (adapter!!.data.size > 0) adapter!!.data[adapter!!.data.size - 1].update_time else "0"
            // A page-1 load replaces every row, so earlier checks no longer point at shown data.
            if (page == 1) {
                selectedList.clear()
            }
            showLoading()
            // Page size is fixed at 20, and page is sent as a string.
            userModel?.oldListData(type, "$page", "20", lastId, {
                hiddenLoading()
                it as OldCartData
                pagination = it.pagination
                // Ends the footer spinner at once. The branches below then mark whether more data
                // remains.
                view!!.findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMore()
                if (page == 1) {//列表数据显示
                    if (it.result!!.isNotEmpty()) {
                        // The old rows are cleared and redrawn before setNewInstance installs the
                        // new result.
                        adapter!!.data.clear()
                        adapter!!.notifyDataSetChanged()
                        adapter!!.setNewInstance(it.result!!)
                        view!!.findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMore()
                    } else {
                        adapter!!.data.clear()
                        adapter!!.notifyDataSetChanged()
                        // An empty first page turns off load-more and puts the empty placeholder
                        // in place of the list.
                        view!!.findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMoreWithNoMoreData()
                        val view = EmptyOldDataView(requireActivity())
                        view.layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        adapter!!.setEmptyView(view)
                    }
                    //是否数据加载完毕
                    view!!.findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).visibility = View.VISIBLE
                    // The list is complete when current_page equals last_page. With current 3 and
                    // last 3 the footer shows no more data, and with 2 of 3 loading stays on.
                    if (it.pagination!!.current_page == it.pagination!!.last_page) {
                        //已加载完毕
                        view!!.findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMoreWithNoMoreData()
                    } else {
                        //未加载完毕
                        view!!.findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMore()
                    }
                } else {
                    // Later pages are appended after the existing rows.
                    adapter!!.addData(it.result!!)//请求更多数据加载
                    if (it.pagination!!.current_page == it.pagination!!.last_page) {
                        //已加载完毕
                        view!!.findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMoreWithNoMoreData()
                    } else {
                        //未加载完毕
                        view!!.findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMore()
                    }
                }
                // page advances only here, so a failed request retries the same page next time.
                page++
            }, onError = { call, t ->
                hiddenLoading()
                view!!.findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMore(false)
            })
        } else {
            // Offline path: no request is sent and the footer is closed as failed.
            Toaster.showCenter("页面跑丢了")
            hiddenLoading()
            view!!.findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMore(false)
        }
    }

    override fun bindingLayout(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentOldWorldDataBinding.inflate(
                inflater, container, false
        )
        binding.setFragment(this)
        return binding.root
    }
    override fun bindingViewModel() {
        super.bindingViewModel()
        // Created here and reached with ?. elsewhere, so a call is skipped when a model is null.
        userModel = UserModel()
        homeModel = HomeModel()
    }
    override fun initData() {
        super.initData()
        // The first load runs with page 1 and lastId "0".
        loadData()
    }

    override fun initView() {
        super.initView()
        // Prefers the saved argument, so a recreated fragment regains its real type instead of 0.
        type = arguments?.getInt("type") ?: type
        adapter = OldWorldDataAdapter(type)
        // Sets the spacer view's height from navigationBarHeight, but only once that value is
        // nonzero.
        view!!.findViewById<SwipeRecyclerView>(R.id.rv_data_list)
            .viewTreeObserver
            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (navigationBarHeight != 0) {
                        view!!.findViewById<View>(R.id.v_navigation_bar)!!
                            .viewTreeObserver
                            .removeOnGlobalLayoutListener(this)
                        val linearParams =
                            view!!.findViewById<View>(R.id.v_navigation_bar)
                                .layoutParams as LinearLayout.LayoutParams
                        linearParams.height = navigationBarHeight
                        view!!.findViewById<View>(R.id.v_navigation_bar)
                            .layoutParams = linearParams
                    }
                }
            })
        view!!.findViewById<SwipeRecyclerView>(R.id.rv_data_list)
            .layoutManager =  LinearLayoutManager(activity)
        //右侧删除菜单
        view!!.findViewById<SwipeRecyclerView>(R.id.rv_data_list)
            .setSwipeMenuCreator { swipeLeftMenu, swipeRightMenu, viewType ->
                if (adapter!!.data != null) {
                    if (adapter!!.data.size > 0) {
                        val deleteItem = SwipeMenuItem(activity)
                        deleteItem.setBackgroundColorResource(R.color.color_f14f46)
                        deleteItem.setWidth(
                            resources.getDimensionPixelSize(R.dimen.dp_64)
                        )
                        deleteItem.setHeight(
                            resources.getDimensionPixelSize(R.dimen.dp_72)
                        )
                        deleteItem.setText("删除")
                        deleteItem.setTextColorResource(R.color.text_color_6)
                        swipeRightMenu.addMenuItem(deleteItem)
                    }
                }
            }
        view!!.findViewById<SwipeRecyclerView>(R.id.rv_data_list)
            .setOnItemMenuClickListener { menuBridge, adapterPosition ->
                menuBridge.closeMenu()
                val oldCartGoodData = adapter!!.data[adapterPosition]
                if (menuBridge.getPosition() == 0) {
                    //删除
                    val list = arrayListOf(if (type == 0) oldCartGoodData.cart_item_id else oldCartGoodData.id)
                    userModel?.removeOldData(type, list, {
                        // The row is removed only after the server reports success.
                        adapter!!.remove(oldCartGoodData)
                    })
                }
            } // Item的Menu点击。

        adapter!!.setOnItemClickListener { adapter, view, position ->
            var good = adapter.data[position] as OldCartGoodData
            // Type 0 rows open through link and other types through url, both going through
            // identification.
            identification(if (type == 0) good.link else good.url)
        }
        //长按删除
        adapter!!.setOnItemLongClickListener { adapter, view, position ->
            var mShoppingCartGoodData = adapter.data[position] as OldCartGoodData
            DeleteOldDataDialog(requireActivity()).builder()!!
                .setCancelable(true)!!
                .setCanceledOnTouchOutside(true)!!
                .setEvent(object : DeleteOldDataDialog.SelectorListener {
                    override fun cancel() {
                    }

                    override fun delete() {
                        // Same id rule as the swipe delete. The dialog's cancel does nothing.
                        val list = arrayListOf(if (type == 0) mShoppingCartGoodData.cart_item_id else mShoppingCartGoodData.id)
                        userModel?.removeOldData(type, list, {
                            this@OldWorldDataFragment.adapter!!.remove(mShoppingCartGoodData)
                        })
                    }
                })!!
                .show()
            true
        }
        // Only the check image fires child clicks. It toggles the row in selectedList and swaps
        // the icon straight away.
        adapter!!.addChildClickViewIds(R.id.img_selected_state)
        adapter!!.setOnItemChildClickListener { adapter1, view, position ->
            //单选编辑
            val shoppingCartGoodData = adapter1.data[position] as OldCartGoodData
            val imgCheck = view as ImageView
            if (selectedList.contains(shoppingCartGoodData)) {
                imgCheck.setImageResource(R.drawable.icon_cb_uncheck)
                selectedList.remove(shoppingCartGoodData)
            } else {
                imgCheck.setImageResource(R.drawable.icon_cb_selected)
                selectedList.add(shoppingCartGoodData)
            }
        }

        view!!.findViewById<SwipeRecyclerView>(R.id.rv_data_list)!!.adapter = adapter
    }
    /**
     * Switches the adapter's edit mode, drops every check and shows or hides the bottom edit bar.
     * The full refresh redraws the checkboxes in their unchecked state.
     */
    fun setEditState(state: Boolean) {
        adapter!!.setEditState(state)
        selectedList.clear()
        view!!.findViewById<RelativeLayout>(R.id.rl_edit_layout).visibility = if (state) View.VISIBLE else View.GONE
        adapter!!.notifyDataSetChanged()
    }
    /**
     * The stream calls below need API level 24, so the lint check is suppressed.
     */
    @SuppressLint("NewApi")
    fun toDelete(view: View) {
        fastClickChecked(view)
        // Deleting with nothing checked shows a toast and sends no request.
        if (selectedList.size == 0) {
            Toaster.showCenter("未勾选商品")
            return
        }

        val list = if (type == 0) {
            // Maps every checked row to its server id for the current type, in one request.
            selectedList.stream().map { it.cart_item_id }.collect(Collectors.toList()) as ArrayList<String>
        } else {
            selectedList.stream().map { it.id }.collect(Collectors.toList()) as ArrayList<String>
        }

        userModel?.removeOldData(type, list, {
            // Once the server confirms, each checked row is removed from the adapter and the
            // selection is emptied.
            for (item in selectedList) {
                adapter!!.remove(item)
            }
            selectedList.clear()
        })
    }
}
