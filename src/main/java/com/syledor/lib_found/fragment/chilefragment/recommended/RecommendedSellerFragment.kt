/*
 * Shows a pull-to-refresh list of recommended merchants, each with up to three product tiles, and
 * routes taps to merchant or goods-detail screens. initView builds the adapter, wires child
 * clicks, a scroll listener that toggles a back-to-top button, and the refresh listener, then
 * calls loadData. loadData asks foundModel for merchants and, on success, swaps in a fresh header
 * and the new list. foundModel is set in bindingViewModel; if it is null when loadData runs, no
 * request is sent and the refresh is not finished.
 */
package com.syledor.lib_found.fragment.chilefragment.recommended

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syledor.app_base.http.bean.found.RecommendMerchantBean
import com.syledor.app_base.http.bean.found.RecommendMerchantProductBean
import com.syledor.app_base.model.FoundModel
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmFragment
import com.syledor.app_base.utils.Toaster
import com.syledor.lib_found.JumpRoutingUtils
import com.syledor.lib_found.R
import com.syledor.lib_found.databinding.FragmentRecommendedSellerBinding
import com.syledor.lib_found.fragment.chilefragment.recommended.adapter.RecommendedSellerAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.syledor.app_base.utils.UmengUtils
import java.util.HashMap

class RecommendedSellerFragment : BaseMvvmFragment() {

    /**
     * Set in bindingLayout; reading it earlier throws because it is lateinit.
     */
    private lateinit var dataBind: FragmentRecommendedSellerBinding
    /**
     * Created in initView; the click listener and loadData use !! on it, so they depend on
     * initView having run first.
     */
    private var adapter: RecommendedSellerAdapter? = null

    override fun bindingLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false leaves attaching the root to the host.
        dataBind = FragmentRecommendedSellerBinding.inflate(inflater, container, false)
        return dataBind.root
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        // Creates a new model on every call; loadData reaches the network only through this field.
        foundModel = FoundModel()
    }

    override fun initView() {
        super.initView()
        adapter = RecommendedSellerAdapter()
        // Fixed size skips relayout of the RecyclerView itself when items change, and disabling
        // nested scrolling hands scroll gestures to the enclosing layout.
        requireView().findViewById<RecyclerView>(R.id.rv_seller_list).setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.rv_seller_list).setNestedScrollingEnabled(false)
        requireView().findViewById<RecyclerView>(R.id.rv_seller_list).setLayoutManager(LinearLayoutManager(activity))
        requireView().findViewById<RecyclerView>(R.id.rv_seller_list).setAdapter(adapter)

        // Only taps on these ids reach the child-click listener below.
        adapter!!.addChildClickViewIds(
            R.id.rtv_enter_seller,
            R.id.rl_good_1, R.id.rl_good_2,
            R.id.rl_good_3
        )
        adapter!!.setOnItemChildClickListener { _, view, position ->
            fastClickChecked(view)
            val bean: RecommendMerchantBean = adapter!!.data[position]
            when (view.id) {
                R.id.rtv_enter_seller -> {
                    // Both tap kinds log the same event name, told apart only by the map key.
                    val anyMap: HashMap<String, String> = HashMap()
                    anyMap["enter_merchant_detail_page"] = "true"
                    UmengUtils.uploadTag(
                        activity,
                        "merchant_recommend_click",
                        anyMap
                    )
                    // proxy_name picks the merchant screen, and each known site passes merchant_id
                    // as "sellerId". Any other value, null included, shows a toast and navigates
                    // nowhere.
                    when (bean.proxy_name) {
                        "yahooauction" -> {
                            val bundle = Bundle()
                            bundle.putString("sellerId", bean.merchant_id)
                            JumpRoutingUtils.jump(
                                requireActivity(),
                                RoutingConfig.MODEL_HOME,
                                RoutingConfig.HOME.ACTIVITY_YAHOO_MERCHANT,
                                bundle
                            )
                        }
                        "surugaya" -> {
                            val bundle = Bundle()
                            bundle.putString("sellerId", bean.merchant_id)
                            JumpRoutingUtils.jump(
                                requireActivity(),
                                RoutingConfig.MODEL_HOME,
                                RoutingConfig.HOME.ACTIVITY_SURUGAYA_MERCHANT,
                                bundle
                            )
                        }
                        "mercari" -> {
                            val bundle = Bundle()
                            bundle.putString("sellerId", bean.merchant_id)
                            JumpRoutingUtils.jump(
                                requireActivity(),
                                RoutingConfig.MODEL_HOME,
                                RoutingConfig.HOME.ACTIVITY_MERCARI_MERCHANT,
                                bundle
                            )
                        }
                        else -> Toaster.show("猫猫头努力开发中")
                    }
                }
                // Tiles map to list indexes in order, so tapping rl_good_2 sends
                // product[1].source_id. product must be a list with at least index + 1 entries for
                // the tapped tile.
                R.id.rl_good_1, R.id.rl_good_2, R.id.rl_good_3 -> {
                    val anyMap: HashMap<String, String> = HashMap()
                    anyMap["merchant_product_click"] = "true"
                    UmengUtils.uploadTag(
                        activity,
                        "merchant_recommend_click",
                        anyMap
                    )
                    val bundle = Bundle()
                    when (view.id) {
                        R.id.rl_good_1 -> {
                            bundle.putString(
                                "goods_id",
                                (bean.product as List<RecommendMerchantProductBean>)[0].source_id
                            )
                        }
                        R.id.rl_good_2 -> {
                            bundle.putString(
                                "goods_id",
                                (bean.product as List<RecommendMerchantProductBean>)[1].source_id
                            )
                        }
                        else -> {
                            bundle.putString(
                                "goods_id",
                                (bean.product as List<RecommendMerchantProductBean>)[2].source_id
                            )
                        }
                    }
                    // The detail screen also receives the site and fixed source and tag strings
                    // along with the goods id.
                    bundle.putString("goods_site", bean.proxy_name)
                    bundle.putString("source", "卖家推荐")
                    bundle.putString("tag", "recommended_seller_list")
                    JumpRoutingUtils.jump(
                        requireActivity(),
                        RoutingConfig.MODEL_HOME,
                        RoutingConfig.HOME.ACTIVITY_GOODS_DETAILS,
                        bundle
                    )
                }
            }
        }

        // On every scroll this reads the first visible adapter position to show or hide the
        // back-to-top button.
        requireView().findViewById<RecyclerView>(R.id.rv_seller_list).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager: RecyclerView.LayoutManager? = requireView().findViewById<RecyclerView>(R.id.rv_seller_list).getLayoutManager()
                // The cast relies on the LinearLayoutManager set above. Positions count the header
                // as 0, so position 4, the fourth merchant, shows the button, while position 3
                // hides it.
                val firstPosition: Int = (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                //首个可见项超过第3项时，显示置顶图标
                if (firstPosition > 3) {
                    requireView().findViewById<ImageView>(R.id.img_back_top).setVisibility(View.VISIBLE)
                } else {
                    requireView().findViewById<ImageView>(R.id.img_back_top).setVisibility(View.GONE)
                }
            }
        })

        requireView().findViewById<ImageView>(R.id.img_back_top).setOnClickListener {
            // Position 0 is the header, so this returns to the very top.
            requireView().findViewById<RecyclerView>(R.id.rv_seller_list).smoothScrollToPosition(0)

        }

        // A pull reruns the full load, replacing the list instead of appending to it.
        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setOnRefreshListener {
            loadData()
        }
        // Load-more is enabled, but loadData always calls finishLoadMoreWithNoMoreData, so after
        // the first load the footer stays in its no-more-data state.
        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setEnableLoadMore(true)

        loadData()
    }

    private fun loadData() {
        // When offline, no request is made and the refresh indicator is closed as failed.
        if (isNet()) {
            // Only the success callback is handled here. Both the refresh and load-more states are
            // closed before the list is rebuilt.
            foundModel?.recommendMerchant({
                requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishRefresh(true)
                requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMoreWithNoMoreData()
                // Requires the result to be an ArrayList of merchants; any other type throws
                // ClassCastException.
                val merchantList = it as ArrayList<RecommendMerchantBean>
                // Removing the old header first keeps repeated refreshes from stacking headers.
                adapter!!.removeAllHeaderView()
                adapter!!.addHeaderView(
                    LayoutInflater.from(activity)
                        .inflate(R.layout.view_recommended_seller_header, null)
                )
                // Replaces the adapter's data with this list.
                adapter!!.setNewInstance(merchantList)
            })
        } else {
            Toaster.showCenter("页面跑丢了")
            // Passing false marks the refresh as failed so the indicator stops.
            requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishRefresh(false)
            requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMoreWithNoMoreData()
        }
    }
}
