/*
 * Shows a product zone screen for one of two audiences picked by the `type` extra (1 versus any
 * other value), with a banner header, an IP header and a two-column paged goods grid. Loading is
 * chained: initData asks for the banner, its callback adds the banner header and calls loadZoneIP,
 * whose callback adds the IP header and calls loadData for page 1. Because of this chain, the
 * headers are added in that order before any goods arrive. The adapter is created in initView and
 * dereferenced with !! in every response callback, so initView has to have run before any response
 * comes back. Each click path uploads a UmengUtils tag and navigates through JumpRoutingUtils.
 */
package com.syledor.lib_home.activity.favorite.activitys

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gyf.immersionbar.ImmersionBar
import com.google.gson.Gson
import com.syledor.app_base.app.Constant
import com.syledor.app_base.model.HomeModel
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.lib_home.JumpRoutingUtils
import com.syledor.lib_home.R
import com.syledor.lib_home.activity.favorite.adapter.FavoriteGoodAdapter
import com.syledor.lib_home.activity.favorite.views.HeaderBannerView
import com.syledor.lib_home.activity.favorite.views.HeaderIPView
import com.syledor.lib_home.databinding.FavoriteBinding

import java.util.HashMap

import kotlinx.android.synthetic.main.favorite.*

import com.syledor.app_base.utils.UmengUtils

class FavoriteActivity : BaseMvvmActivity() {
    //标识:1男,否则女
    @JvmField
    var type = 1
    private lateinit var binding: FavoriteBinding

    private var adapter: FavoriteGoodAdapter? = null//商品适配器
    private var headerBannerView: HeaderBannerView? = null
    private var headerIPView: HeaderIPView? = null
    /**
     * Next page to request: it starts at 1, so the first response replaces the list and later
     * responses append to it.
     */
    private var page = 1

    override fun bindingLayout() {
        // Exposes this activity to the layout as its `activity` binding variable.
        binding = DataBindingUtil.setContentView(this, R.layout.favorite)
        binding.activity = this
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        // Every load goes through `homeModel?.`, so if this model were never set the screen would
        // stay empty without any error.
        homeModel = HomeModel()
    }

    override fun getBundle(bundle: Bundle) {
        super.getBundle(bundle)
        // A missing extra falls back to 1, so the screen shows the type-1 variant by default.
        type = bundle.getInt("type", 1)
    }

    override fun initData() {
        super.initData()
        // A null response skips the banner header but still reaches loadZoneIP, so a failed banner
        // request does not stop the IP header or the goods from loading.
        homeModel?.animeZoneBanner(
            type.toString(),
            {
                it?.let {
                    headerBannerView = HeaderBannerView(this@FavoriteActivity)
                    // On a banner click it runs fastClickChecked, tags "module1" under the
                    // audience's event name, then opens the web screen with the banner's url as
                    // "show_url".
                    headerBannerView!!.setData(type, it.result) { view, favoriteBannerBean ->
                        fastClickChecked(view)
                        val map = HashMap<String, String>()
                        map["module1"] = "true"
                        if (type == 1){
                            UmengUtils.uploadTag(this, "professional-zone-man_click",map)
                        } else {
                            UmengUtils.uploadTag(this, "professional-zone-woman_click",map)
                        }
                        val bundle = Bundle()
                        bundle.putString("show_url", favoriteBannerBean.url)
                        JumpRoutingUtils.jump(
                            this@FavoriteActivity,
                            RoutingConfig.MODEL_APP,
                            RoutingConfig.APP.ACTIVITY_SHOW_WEB,
                            bundle
                        )
                    }
                    // Added before the IP header, so the banner sits at the top of the list.
                    adapter!!.addHeaderView(headerBannerView!!)
                }
                loadZoneIP()
            }
        )

    }

    override fun initView() {
        // Waits for the first layout pass that gives rl_bar a real height, then removes itself so
        // the status bar height is added only once rather than on every layout.
        rl_bar.viewTreeObserver
            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (rl_bar.height != 0) {
                        val param = rl_bar.viewTreeObserver
                        //移除布局改变监听
                        param.removeOnGlobalLayoutListener(this)
                        // This cast requires rl_bar's parent to be a LinearLayout.
                        val layoutParams = rl_bar.layoutParams as LinearLayout.LayoutParams
                        // The height grows by the status bar height, and the top padding grows by
                        // the same amount, so the visible bar content keeps its height. For
                        // example, a 48px bar with a 24px status bar becomes 72px with 24px of top
                        // padding.
                        layoutParams.height += getStatusBarHeight()
                        rl_bar.layoutParams = layoutParams
                        rl_bar.setPadding(
                            0,
                            getStatusBarHeight(),
                            0,
                            0
                        )
                    }
                }
            })
        if (type == 1) {
            val map = HashMap<String, String>()
            map["man_product_page"] = "true"
            UmengUtils.uploadTag(this, "professional-zone_show",map)
            rl_bar.setBackgroundResource(R.mipmap.icon_header_bg_body_1)
            tv_title.text = "潮玩模型"
        } else {
            val map = HashMap<String, String>()
            map["woman_product_page"] = "true"
            UmengUtils.uploadTag(this, "professional-zone_show",map)
            rl_bar.setBackgroundResource(R.mipmap.icon_header_bg_girls_1)
            tv_title.text = "动漫周边"
        }
        adapter = FavoriteGoodAdapter()
        rv_favorite_list.setHasFixedSize(true)
        rv_favorite_list.isNestedScrollingEnabled = false
        // Two spans give the two-column grid that the item decoration below assumes.
        val gridLayoutManager = GridLayoutManager(this, 2)
        rv_favorite_list.layoutManager = gridLayoutManager
        rv_favorite_list.adapter = adapter
        rv_favorite_list.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                val layoutManager = parent.layoutManager
                if (layoutManager is GridLayoutManager) {
                    // getChildAdapterPosition gives the adapter position of the item. Position 0
                    // never gets an offset, and positions 1 and 2 get the top gap.
                    val itemPosition = parent.getChildAdapterPosition(view)
                    if (itemPosition == 1 || itemPosition == 2) {
                        //第二排顶部间距
                        outRect.top = resources.getDimensionPixelSize(R.dimen.dp_7)
                    }
                    // Worked through: position 1 gets top and left gaps, 2 gets top and right, 3
                    // gets left only and 4 gets right only, so odd positions form the second
                    // column.
                    if (itemPosition != 0 && itemPosition % 2 == 1) {
                        //第二列左侧间距
                        outRect.left = resources.getDimensionPixelSize(R.dimen.dp_7)
                    } else if (itemPosition != 0) {
                        //第一列右侧间距
                        outRect.right = resources.getDimensionPixelSize(R.dimen.dp_7)
                    }
                }
            }
        })

        adapter!!.setOnItemClickListener { _, _, index ->
            val favoriteGoodsBean = adapter!!.data[index]
            val map = HashMap<String, String>()
            map["module3"] = "true"
            if (this.type == 1){
                UmengUtils.uploadTag(this, "professional-zone-man_click",map)
            } else {
                UmengUtils.uploadTag(this, "professional-zone-woman_click",map)
            }
            val bundle = Bundle()
            bundle.putString("goods_id", favoriteGoodsBean.source_id)
            bundle.putString("goods_site", favoriteGoodsBean.site)
            // The source label is chosen by type, matching the page title picked in initView.
            bundle.putString("source",if (type==1) "潮玩专区首页" else "动漫专区首页")
            bundle.putString("tag", "favorite_list")
            JumpRoutingUtils.jump(
                this,
                RoutingConfig.MODEL_HOME,
                RoutingConfig.HOME.ACTIVITY_GOODS_DETAILS,
                bundle
            )
        }

        // Pull-to-refresh is off, so loadData is only ever re-run by load-more, which continues
        // from the current `page`.
        swipe_refresh_layout.setEnableRefresh(false)
        swipe_refresh_layout.setOnLoadMoreListener { loadData() }

    }

    private fun loadZoneIP() {
        homeModel?.animeZoneIP(
            type.toString(),
            {
                it?.let {
                    headerIPView = HeaderIPView(this, type)
                    // The click callback is registered before setData supplies the items. A click
                    // tags "module2" and opens the IP screen.
                    headerIPView!!.initRecyclerview { v, favoriteIPBean, favoriteChildIPBean ->
                        //点击
                        fastClickChecked(v)
                        val map = HashMap<String, String>()
                        map["module2"] = "true"
                        if (type == 1){
                            UmengUtils.uploadTag(this, "professional-zone-man_click",map)
                        } else {
                            UmengUtils.uploadTag(this, "professional-zone-woman_click",map)
                        }
                        val bundle = Bundle()
                        // Both beans are serialized to JSON strings with Gson so they can travel
                        // in the Bundle, and the receiving screen has to parse them back.
                        bundle.putString("favorite_ip", Gson().toJson(favoriteIPBean))
                        bundle.putString("current_ip", Gson().toJson(favoriteChildIPBean))
                        bundle.putInt("type", type)
                        JumpRoutingUtils.jump(
                            this,
                            RoutingConfig.MODEL_HOME,
                            RoutingConfig.HOME.ACTIVITY_FAVORITE_IP,
                            bundle
                        )

                    }
                    headerIPView!!.setData(it.result)
                    adapter!!.addHeaderView(headerIPView!!)
                }
                // This runs whether or not the IP response was null, so the goods always load
                // after the headers.
                loadData()
            }
        )
    }


    private fun loadData() {
        // Requests page `page` with Constant.goodsLimit items per page.
        homeModel?.animeZoneGoods(
            type.toString(),
            page.toString(),
            Constant.goodsLimit.toString(),
            {
                // Called before the null check, so the load-more spinner stops even when the
                // response is null.
                swipe_refresh_layout.finishLoadMore()
                if (it != null) {
                    if (page == 1) {
                        adapter!!.setNewInstance(it.result)
                    } else {
                        if (!it.result.isNullOrEmpty()) {
                            adapter!!.addData(it.result!!)
                            // This refreshes a range that starts one item before the new data and
                            // covers it. For example, 10 items plus 6 new gives size 16, a start
                            // of 9 and a count of 7, which covers positions 9 to 15.
                            adapter!!.notifyItemRangeChanged(adapter!!.data.size - it.result!!.size - 1,
                                it.result!!.size + 1)
                        }
                    }
                    // If pagination is null, both sides are null and compare equal, so the list is
                    // also marked as having no more data.
                    if (it.pagination?.current_page == it.pagination?.last_page) {
                        swipe_refresh_layout.finishLoadMoreWithNoMoreData()
                    }
                    // The counter advances only on a non-null response, so a failed load-more
                    // retries the same page.
                    page++
                }

            }
        )

    }


    override fun setBar() {
        // Sets a white navigation bar with dark navigation icons and dark status bar text.
        ImmersionBar.with(this)
            .navigationBarColor(R.color.color_ffffff)
            .navigationBarDarkIcon(true)
            .statusBarDarkFont(true)
            .init()
    }


}
