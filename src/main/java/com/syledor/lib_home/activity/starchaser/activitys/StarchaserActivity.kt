/*
 * Shows a two-column grid of goods under a header of idol groups. Goods load page by page, and
 * taps open the group list, a group page, search, a web page or goods details. initView builds the
 * header view and adapter, wires the grid, scroll and load-more listeners, and sends the first
 * goods request; initData fills the header from a separate request. The page counter is shared by
 * every loadData call: at 1 the response replaces the list, and it rises after each non-null
 * response so later pages append. A one-shot layout listener grows the top bar and header
 * background by the status bar height once the bar has been measured.
 */
package com.syledor.lib_home.activity.starchaser.activitys

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.syledor.app_base.app.Constant
import com.syledor.app_base.http.bean.base.ListDataResponse
import com.syledor.app_base.http.bean.home.FansSectionChildInfoBean
import com.syledor.app_base.http.bean.home.FansSectionGoodInfoBean
import com.syledor.app_base.model.HomeModel
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.lib_home.JumpRoutingUtils
import com.syledor.lib_home.R
import com.syledor.lib_home.activity.starchaser.adapter.StarchaserGoodAdapter
import com.syledor.lib_home.activity.starchaser.views.StarchaserHeaderView
import com.syledor.lib_home.databinding.StarchaserBinding
import kotlinx.android.synthetic.main.starchaser.*
import com.syledor.app_base.utils.UmengUtils

class StarchaserActivity : BaseMvvmActivity() {

    /**
     * Assigned in bindingLayout; being lateinit, any read before that throws.
     */
    private lateinit var binding: StarchaserBinding

    private var starchaserHeaderView: StarchaserHeaderView? = null

    private var adapter: StarchaserGoodAdapter? = null

    /**
     * Next page to request; the value 1 means the response replaces the grid contents instead of
     * appending.
     */
    private var page = 1

    /**
     * Requests the page held in page, sized by Constant.goodsLimit, and feeds the result to the
     * adapter. Load-more is finished first in every callback, so the footer stops even when result
     * is null; a null result leaves page unchanged, so the next load-more asks for the same page
     * again.
     */
    private fun loadData(){
        homeModel?.fansSectionGoods(page.toString(), Constant.goodsLimit.toString(), { result: ListDataResponse<FansSectionGoodInfoBean>? ->
            swipe_refresh_layout.finishLoadMore()
            result?.let {
                if (page == 1) {
                    adapter!!.setNewInstance(result.result)
                } else {
                    // An empty or null later page adds nothing but still advances page below.
                    if (!result.result.isNullOrEmpty()) {
                        adapter!!.addData(result.result!!)
                    }
                }
                // Example: current_page 3 and last_page 3 closes load-more for good. If pagination
                // is null, both sides are null and compare equal, which also closes it.
                if (result.pagination?.current_page == result.pagination?.last_page) {
                    swipe_refresh_layout.finishLoadMoreWithNoMoreData()
                }
                page++
            }
        })
    }

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.starchaser)
        binding.setActivity(this)
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        // Created after super; until then the homeModel?. calls in loadData and initData do
        // nothing.
        homeModel = HomeModel()
    }

    /**
     * 页面内数据加载
     */
    override fun initData() {
        super.initData()

        homeModel?.fansSection({ topBean ->
            topBean?.let {
                // Rebuilt only when the field is null; existing headers are removed first so the
                // adapter never shows two.
                if (starchaserHeaderView == null) {
                    adapter!!.removeAllHeaderView()
                    starchaserHeaderView = StarchaserHeaderView(this)
                    adapter!!.addHeaderView(starchaserHeaderView!!)
                }
                // setData takes three tap handlers; each logs the same click event with a
                // different module key (module2, module4, module1) before routing.
                starchaserHeaderView!!.setData(it, { view: View, bean: FansSectionChildInfoBean ->
                    fastClickChecked(view)
                    val map = HashMap<String, String>()
                    map["module2"] = "true"
                    UmengUtils.uploadTag(this@StarchaserActivity, "professional-zone-idol_click", map)

                    // The entry named "all" opens the full group list with no arguments; any other
                    // group logs its name and opens the group page with its type, name, japanese
                    // keyword and id.
                    if (bean.name == "all") {
                        JumpRoutingUtils.jump(this@StarchaserActivity, RoutingConfig.MODEL_HOME
                            , RoutingConfig.HOME.ACTIVITY_STARCHASER_LIST, null)
                    } else {
                        val map1 = HashMap<String, String>()
                        map1["idol_group"] = bean.name
                        UmengUtils.uploadTag(this, "event_idol_group_entrance", map1)

                        val bundle = Bundle()
                        bundle.putString("team_type", bean.type)
                        bundle.putString("team_name", bean.name)
                        bundle.putString("team_keyword", bean.japanese)
                        bundle.putString("team_id", bean.id)
                        JumpRoutingUtils.jump(this@StarchaserActivity, RoutingConfig.MODEL_HOME
                            , RoutingConfig.HOME.ACTIVITY_STARCHASER_IP, bundle)
                    }
                }, { view: View, bean: FansSectionChildInfoBean ->
                    fastClickChecked(view)
                    val map = HashMap<String, String>()
                    map["module4"] = "true"
                    UmengUtils.uploadTag(this@StarchaserActivity, "professional-zone-idol_click", map)

                    // Searches all sites using the group's japanese field as keyword, tagged with
                    // the search source.
                    val bundle = Bundle()
                    bundle.putString("site", "all")
                    bundle.putString("keyword", bean.japanese)
                    bundle.putString("source", "偶像专区搜索") // 搜索来源
                    JumpRoutingUtils.jump(this@StarchaserActivity, RoutingConfig.MODEL_HOME
                        , RoutingConfig.HOME.ACTIVITY_SEARCH, bundle)
                }, { view: View, bean: FansSectionChildInfoBean ->
                    fastClickChecked(view)
                    val map = HashMap<String, String>()
                    map["module1"] = "true"
                    UmengUtils.uploadTag(this@StarchaserActivity, "professional-zone-idol_click", map)

                    // Opens the in-app web screen at the bean's h5_url.
                    val bundle = Bundle()
                    bundle.putString("show_url", bean.h5_url)
                    JumpRoutingUtils.jump(this@StarchaserActivity, RoutingConfig.MODEL_APP
                        , RoutingConfig.APP.ACTIVITY_SHOW_WEB, bundle)
                })
            }
        })
    }

    override fun initView() {

        // Created here so the layout listener and the addHeaderView call at the end of initView
        // can use it.
        starchaserHeaderView = StarchaserHeaderView(this)

        // The bar's height is 0 until laid out, so the listener waits for a non-zero height, then
        // removes itself so the offsets are added only once. Example: a 48px bar with a 24px
        // status bar becomes 72px with 24px top padding, keeping 48px of content below the status
        // bar.
        rl_bar.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (rl_bar?.height != 0)
                    rl_bar?.let {
                        it.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                        var layoutParams = rl_bar?.layoutParams as RelativeLayout.LayoutParams
                        layoutParams.height += statusBarHeight
                        rl_bar?.layoutParams = layoutParams
                        rl_bar?.setPadding(0, statusBarHeight, 0, 0)

                        layoutParams = img_header_bg?.layoutParams as RelativeLayout.LayoutParams
                        layoutParams.height = statusBarHeight + resources.getDimensionPixelSize(R.dimen.dp_296)
                        img_header_bg?.layoutParams = layoutParams

                        starchaserHeaderView!!.setViewPaddingTop(statusBarHeight + resources.getDimensionPixelSize(R.dimen.dp_55))
                    }
            }
        })

        adapter = StarchaserGoodAdapter()

        rv_starchaser_list.setHasFixedSize(true)
        rv_starchaser_list.isNestedScrollingEnabled = false
        // Two goods per row.
        val layoutManager = GridLayoutManager(this, 2)
        rv_starchaser_list.layoutManager = layoutManager
        rv_starchaser_list.adapter = adapter
        rv_starchaser_list.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                if (parent.layoutManager is GridLayoutManager) {
                    // This is the adapter position of the view, not its index among attached children.
                    // Index 0 gets no side offset.
                    val childAdapterPosition = parent.getChildAdapterPosition(view)
                    // With the header at position 0, positions 1 and 2 are the first row of goods
                    // and get the top gap.
                    if (childAdapterPosition == 1 || childAdapterPosition == 2) {
                        outRect.top = resources.getDimensionPixelSize(R.dimen.dp_7)
                    }
                    if (childAdapterPosition != 0) {
                        // Example: position 3 is odd and gets a dp_7 left offset; position 4 is
                        // even and gets a dp_7 right offset.
                        if (childAdapterPosition % 2 == 1) {
                            outRect.left = resources.getDimensionPixelSize(R.dimen.dp_7)
                        } else {
                            outRect.right = resources.getDimensionPixelSize(R.dimen.dp_7)
                        }
                    }
                }
            }
        })
        rv_starchaser_list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Position 0 is the header; while it is fully visible the background image shows
                // and the bar takes the color_00000000 color. Otherwise the image is hidden and
                // the bar uses its mipmap background.
                if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                    img_header_bg?.visibility = View.VISIBLE
                    rl_bar.setBackgroundColor(ContextCompat.getColor(this@StarchaserActivity, R.color.color_00000000))
                } else {
                    img_header_bg?.visibility = View.GONE
                    rl_bar.setBackgroundResource(R.mipmap.starchaser_bar_bg)
                }
            }
        })
        adapter!!.setOnItemClickListener { adapter, view, position ->
            val bean = this.adapter!!.data[position]
            val map = HashMap<String, String>()
            map["module5"] = "true"
            UmengUtils.uploadTag(this@StarchaserActivity, "professional-zone-idol_click", map)

            val bundle = Bundle()
            // The detail screen gets the goods id and site plus fixed source and tag strings
            // naming this screen.
            bundle.putString("goods_id", bean.source_id)
            bundle.putString("goods_site", bean.site)
            bundle.putString("source", "偶像专区首页")
            bundle.putString("tag", "starchaser_list")
            JumpRoutingUtils.jump(this, RoutingConfig.MODEL_HOME
                , RoutingConfig.HOME.ACTIVITY_GOODS_DETAILS, bundle)
        }

        // Pull-to-refresh is off; only pull-up load-more runs, and it calls loadData with the
        // current page.
        swipe_refresh_layout.setEnableRefresh(false)
        swipe_refresh_layout.setOnLoadMoreListener {
            loadData()
        }

        // The header goes in before the first request, which runs with page still at 1.
        adapter!!.addHeaderView(starchaserHeaderView!!)
        loadData()
    }

    /**
     * White navigation bar with dark icons and a dark status bar font; nothing is applied until
     * init is called.
     */
    override fun setBar() {
        ImmersionBar.with(this)
            .navigationBarColor(R.color.color_ffffff)
            .navigationBarDarkIcon(true)
            .statusBarDarkFont(true)
            .init()
    }
}
