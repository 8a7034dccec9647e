package com.syledor.lib_home.activity.details

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.syledor.app_base.app.Constant
import com.syledor.app_base.http.bean.home.GoodsCommentBean
import com.syledor.app_base.http.bean.home.GoodsDetailsBean
import com.syledor.app_base.http.bean.home.SearchGoodBean
import com.syledor.app_base.http.bean.home.ShareInfoBean
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_base.view.radiu.RadiusLinearLayout
import com.syledor.lib_home.JumpRoutingUtils
import com.syledor.lib_home.R
import com.syledor.lib_home.activity.details.adapter.RecommendedGoodAdapter
import com.syledor.lib_home.databinding.ActivityGoodsDetailsBinding
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class GoodsDetailsActivity : BaseMvvmActivity() {

    lateinit var binding: ActivityGoodsDetailsBinding
    /**
     * This starting list of four tabs is replaced once it is known whether recommendations exist.
     */
    private var mTitleList = arrayListOf("商品", "详情", "须知", "推荐")
    private var scrollState = false
    private var translationMap = HashMap<String, String>()
    private var adapter: RecommendedGoodAdapter? = null
    private var mSharePriceView: View? = null
    private var isComment = false
    private var specification_id: String? = null
    private var specification: String? = null
    var detailBean: GoodsDetailsBean? = null
    private var shareBean: ShareInfoBean? = null

    var source: String = ""
    var goodsId: String = ""
    var collectionId: String = ""
    var site: String = ""

    private var search_link: String = ""
    var cheapLogisticsDesc: String = ""
    private var locale: String = "ja_JP"

    private fun getComments(sellerId: String) {
        getHomeModel()?.let { model ->
            model.comment(intentGoodId = sellerId, id = this@GoodsDetailsActivity.goodsId, site = site, limit = "3",
                success = { contentBean ->
                    setComment(contentBean as ArrayList<GoodsCommentBean>, sellerId)
                })
        }
    }

    /**
     * 顶部tab
     */
    private fun getCommonNavigator(): CommonNavigator {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTitleList.size
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView? {
                val colorTransitionPagerTitleView = ColorTransitionPagerTitleView(context)
                colorTransitionPagerTitleView.text = mTitleList[index]
                colorTransitionPagerTitleView.normalColor = Color.parseColor("#333333")
                colorTransitionPagerTitleView.selectedColor = Color.parseColor("#ff6a5b")
                val magicIndicator = findViewById<MagicIndicator>(R.id.magic_indicator)
                val viewWidth = magicIndicator.width
                // Each tab gets an equal share of the indicator's current width. For example, 1080
                // px over four tabs gives 270 px per tab. If the indicator has not been laid out
                // yet, its width is 0 and so is every tab's width.
                val navigatorWidth = viewWidth / mTitleList.size
                colorTransitionPagerTitleView.minWidth = navigatorWidth
                colorTransitionPagerTitleView.setWidth(viewWidth / mTitleList.size)
                colorTransitionPagerTitleView.setOnClickListener {
                    toDetailTag(index)
                    magicIndicator.onPageSelected(index)
                    // A page offset of 0 places the indicator exactly on the tapped tab rather
                    // than partway between two tabs.
                    magicIndicator.onPageScrolled(index, 0.0f, 0)
                }
                return colorTransitionPagerTitleView
            }

            override fun getIndicator(context: Context?): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 14.4).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 2.0).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(Color.parseColor("#ff6a5b"))
                return indicator
            }
        }
        return commonNavigator
    }

    /**
     * 查询分享功能状态-的状态栏分享功能
     *   id 注意omni
     */
    private fun getShareState() {
        //过滤omni
        val goodsId2 = when (detailBean!!.site) {
            "omni" -> {
                detailBean!!.idName
            }
            else -> {
                detailBean!!.id
            }
        }

        getHomeModel()?.shareInfo(detailBean!!.site, goodsId2,
            success = { bean ->

                if (bean != null) {
                    shareBean = bean
//                分享功能显示控制
                    if (bean.share_button) {
                        findViewById<ImageView>(R.id.img_more).visibility = View.GONE
                        findViewById<ImageView>(R.id.img_share).visibility = View.VISIBLE
                    } else {
                        findViewById<ImageView>(R.id.img_more).visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.img_share).visibility = View.GONE
                    }
                }
            })
    }


    private fun initRecommended() {
        adapter = RecommendedGoodAdapter()
        findViewById<RecyclerView>(R.id.rv_recommended_goods).apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            // Recommendations use three staggered columns that stack vertically.
            layoutManager = StaggeredGridLayoutManager(3, LinearLayoutManager.VERTICAL)
            adapter = this@GoodsDetailsActivity.adapter
        }

        adapter?.setOnItemClickListener { _adapter, view, position ->
            fastClickChecked(view)
            val bundle = Bundle().apply {
                putString("goods_id", (_adapter.data as ArrayList<SearchGoodBean>)[position].id)
                putString("goods_site", (_adapter.data as ArrayList<SearchGoodBean>)[position].source)
                // Tells the next details page that it was opened from another goods details page.
                putString("source", "其他商品详情页")
                putString("tag", "good_detail_list")
            }
            JumpRoutingUtils.jump(this, RoutingConfig.MODEL_HOME, RoutingConfig.HOME.ACTIVITY_GOODS_DETAILS, bundle)
        }

        // Without a category no recommendation request is made, so the tab list drops 推荐 straight
        // away.
        if (detailBean!!.category != null) {
            loadDataRecommended()
        } else {
            mTitleList = arrayListOf("商品", "详情", "须知")
            findViewById<MagicIndicator>(R.id.magic_indicator).also {
                // mTitleList has just been reassigned, and the navigator adapter reads it for both
                // the count and the titles.
                it.navigator.notifyDataSetChanged()
            }
            findViewById<RadiusLinearLayout>(R.id.rll_recommended_layout).visibility = View.GONE
        }
    }

    private fun onViewScrolled(view: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // The header switches style once the scroll passes the 375dp area minus the bar's own
        // height. For example, if dp_375 resolves to 1125 px and the bar is 150 px tall, the
        // switch happens at scrollY 975.
        val height = resources.getDimensionPixelSize(R.dimen.dp_375) - findViewById<LinearLayout>(R.id.ll_bar).height
        val offsetY = scrollY
        setDetailTag(scrollY)
        if (offsetY >= height) {
            // scrollState records which style is applied, so views and icons are only touched when
            // the threshold is crossed, not on every scroll event.
            if (scrollState == false) {
                scrollState = true
                findViewById<LinearLayout>(R.id.ll_item_layout).visibility = View.VISIBLE
                findViewById<MagicIndicator>(R.id.magic_indicator).navigator.notifyDataSetChanged()
                // Past the threshold the bar turns opaque white and the icons switch to their
                // variants for a light background. Scrolling back reverses both changes.
                findViewById<LinearLayout>(R.id.ll_bar).setBackgroundColor(ContextCompat.getColor(this, R.color.color_ffffff))

                findViewById<ImageView>(R.id.img_back).setImageResource(R.drawable.icon_detail_back)
                findViewById<ImageView>(R.id.img_shopping_cart).setImageResource(R.drawable.icon_detail_shopping_cart_0)
                findViewById<ImageView>(R.id.img_auction).setImageResource(R.drawable.icon_detail_auction_0)
                findViewById<ImageView>(R.id.img_share).setImageResource(R.drawable.icon_detail_share)
                findViewById<ImageView>(R.id.img_language_switch).setImageResource(R.mipmap.icon_language_switch)
                findViewById<ImageView>(R.id.img_more).setImageResource(R.drawable.icon_detail_more)
            }
        } else {
            if (scrollState == true) {
                scrollState = false
                // INVISIBLE keeps the tab row's space in the layout, so the bar does not change
                // height when it is hidden.
                findViewById<LinearLayout>(R.id.ll_item_layout).visibility = View.INVISIBLE
                findViewById<LinearLayout>(R.id.ll_bar).setBackgroundColor(ContextCompat.getColor(this, R.color.color_00000000))

                findViewById<ImageView>(R.id.img_back).setImageResource(R.drawable.icon_detail_bg_back)
                findViewById<ImageView>(R.id.img_shopping_cart).setImageResource(R.drawable.icon_detail_bg_shopping_cart)
                findViewById<ImageView>(R.id.img_auction).setImageResource(R.drawable.icon_detail_auction)
                findViewById<ImageView>(R.id.img_share).setImageResource(R.drawable.icon_detail_bg_share)
                findViewById<ImageView>(R.id.img_language_switch).setImageResource(R.mipmap.icon_language_switch_bg)
                findViewById<ImageView>(R.id.img_more).setImageResource(R.drawable.icon_detail_bg_more)
            }
        }
        setDetailTag(scrollY)
    }

    private fun loadDataRecommended() {

        // Requests page "1" with Constant.goodsLimit items for the same site and category, passing
        // this item's id.
        getHomeModel()?.recommend(site, detailBean!!.category!!.id.toString(), detailBean!!.id, "1",Constant.goodsLimit.toString(),
                success = { contentBean ->
                    if (contentBean!!.list != null && contentBean!!.list!!.isNotEmpty()) {
                        findViewById<RadiusLinearLayout>(R.id.rll_recommended_layout).visibility = View.VISIBLE
                        adapter!!.data.clear()
                        adapter!!.notifyDataSetChanged()

                        // With more than six results, only indices 0 to 5 are shown and a link
                        // opens the full list. The loop below relies on the size being above six.
                        if (contentBean!!.list!!.size > 6) {
                            findViewById<TextView>(R.id.tv_recommended_more).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.tv_recommended_more).setOnClickListener {
                                fastClickChecked(it)

                                var bundle = Bundle().apply {
                                    putString("site",site)
                                    putString("categoryId",detailBean!!.category!!.id)
                                    putString("goodsId",detailBean!!.id)
                                }

                                JumpRoutingUtils.jump(this, RoutingConfig.MODEL_HOME, RoutingConfig.HOME.ACTIVITY_GOOD_RECOMENDED,bundle);
                            }
                            var tempList = ArrayList<SearchGoodBean>()
                            for (i in 0..5) {
                                tempList.add(contentBean!!.list!![i])
                            }
                            adapter!!.setNewInstance(tempList)
                        } else {
                            findViewById<TextView>(R.id.tv_recommended_more).visibility = View.GONE
                            adapter!!.setNewInstance(contentBean!!.list!! as ArrayList<SearchGoodBean>)
                        }


                        // When recommendations exist, 推荐 is placed third, before 须知. The navigator
                        // below reads mTitleList again through getCount and getTitleView.
                        mTitleList = arrayListOf("商品", "详情", "推荐", "须知")
                        findViewById<MagicIndicator>(R.id.magic_indicator).also {
                            it.navigator.notifyDataSetChanged()
                        }
                    } else {
                        // An empty or null list, or a failed request below, hides the section and
                        // falls back to three tabs.
                        findViewById<RadiusLinearLayout>(R.id.rll_recommended_layout).visibility = View.GONE
                        mTitleList = arrayListOf("商品", "详情", "须知")
                        findViewById<MagicIndicator>(R.id.magic_indicator).also {
                            it.navigator.notifyDataSetChanged()
                        }
                    }
                },
                failure = { code: Int, msg: String ->
                    findViewById<RadiusLinearLayout>(R.id.rll_recommended_layout).visibility = View.GONE
                    mTitleList = arrayListOf("商品", "详情", "须知")
                    findViewById<MagicIndicator>(R.id.magic_indicator).also {
                        it.navigator.notifyDataSetChanged()
                    }
                })
    }

}
