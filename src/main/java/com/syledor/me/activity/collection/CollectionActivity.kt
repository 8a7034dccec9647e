/*
 * Hosts a favourites screen: a tab strip above a pager of three fragments for series, goods and
 * merchant favourites. initView builds the fragments, the pager and the tab titles, while initData
 * fetches the favourite totals, rewrites the titles with counts and gives the goods fragment its
 * site data. The series fragment reports its own count through a callback, which rewrites the
 * titles only once the totals have arrived. The edit text view is shown only while page 1 is
 * current, and toEdit routes its click by the current page.
 */
package com.syledor.me.activity.collection

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.syledor.app_base.event.CollectionEvent
import com.syledor.app_base.http.bean.home.MyFavoritesBean
import com.syledor.app_base.model.HomeModel
import com.syledor.app_base.model.UserModel
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_base.ui.BaseMvvmFragment
import com.syledor.app_base.ui.adapter.BasePagerAdapter
import com.syledor.app_base.view.SwitchViewPager
import com.syledor.me.R
import com.syledor.me.activity.collection.fragment.CollectionAuctionFragment
import com.syledor.me.activity.collection.fragment.CollectionGoodsFragment
import com.syledor.me.activity.collection.fragment.CollectionMerchantFragment
import com.syledor.me.activity.collection.fragment.CollectionSeriesFragment
import com.syledor.me.activity.order.titles.OrderPagerTitleView
import com.syledor.me.databinding.ActivityCollectionBinding
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import org.greenrobot.eventbus.Subscribe

class CollectionActivity : BaseMvvmActivity() {

    private lateinit var binding: ActivityCollectionBinding

    private var adapter: BasePagerAdapter? = null
    private var commonNavigator: CommonNavigator? = null
    private var titleAdapter: CommonNavigatorAdapter? = null
    /**
     * Tab titles, where position i labels page i of mList, so both lists must keep the same order
     * and the same size of three.
     */
    private val mTitleList = arrayListOf<String>()
    private val mList = arrayListOf<BaseMvvmFragment>()
    /**
     * Page to open first, read from the launching bundle's "index" extra, or 0 when it is absent.
     */
    private var index: Int = 0

    private var collectionGoodsFragment: CollectionGoodsFragment? = null
    private var collectionSeriesFragment: CollectionSeriesFragment? = null
    /**
     * Not one of the pager's pages. toEdit calls it whenever the current page is not 1.
     */
    private var collectionAuctionFragment: CollectionAuctionFragment? = null
    private var collectionMerchantFragment: CollectionMerchantFragment? = null
    /**
     * Series count as last reported by the series fragment. It starts at "0", so the first title
     * reads 系列收藏（0） until a report arrives.
     */
    private var collectionSeriesNumber: String = "0"
    /**
     * Last favourite totals, kept so the series callback can rebuild all three titles without
     * another request.
     */
    private var bean: MyFavoritesBean? = null

    private fun getCommonNavigator(): CommonNavigator {
        return CommonNavigator(this).apply {
            // Adjust mode spreads the three titles evenly across the strip's width instead of
            // letting them scroll.
            isAdjustMode = true
            adapter = object : CommonNavigatorAdapter() {

                override fun getCount(): Int {
                    return if (mTitleList == null) 0 else mTitleList.size
                }

                override fun getTitleView(context: Context?, index: Int): IPagerTitleView? {
                    val commonPagerTitleView = OrderPagerTitleView(context)
                    commonPagerTitleView.textView?.text = mTitleList[index]
                    commonPagerTitleView.normalColor = Color.parseColor("#333333")
                    commonPagerTitleView.selectedColor = Color.parseColor("#ff6a5b")
                    commonPagerTitleView.setPadding(
                        this@CollectionActivity.resources.getDimensionPixelSize(R.dimen.dp_3), 0,
                        this@CollectionActivity.resources.getDimensionPixelSize(R.dimen.dp_3), 0
                    )
                    commonPagerTitleView.setTipState(false)
                    // Inside this listener, index is the tapped title's position and shadows the
                    // activity's field. The tap selects that page and applies the same edit-view
                    // rule as onPageSelected, e.g. tapping position 1 shows it and positions 0 or
                    // 2 hide it.
                    commonPagerTitleView.setOnClickListener {
                        this@CollectionActivity.findViewById<SwitchViewPager>(R.id.vp_order).currentItem = index
                        if (index == 1){
                            this@CollectionActivity.findViewById<TextView>(R.id.tv_edit).visibility = View.VISIBLE
                        }else{
                            this@CollectionActivity.findViewById<TextView>(R.id.tv_edit).visibility = View.GONE
                        }
                    }
                    return commonPagerTitleView
                }

                override fun getIndicator(context: Context?): IPagerIndicator? {
                    val indicator = LinePagerIndicator(context)
                    // MODE_EXACTLY draws the line at the fixed 24dp lineWidth rather than spanning
                    // the title, 4dp tall with 2dp rounded ends. The interpolators make the line's
                    // start accelerate and its end decelerate as it slides.
                    indicator.mode = LinePagerIndicator.MODE_EXACTLY
                    indicator.lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
                    indicator.lineWidth = UIUtil.dip2px(context, 24.0).toFloat()
                    indicator.roundRadius = UIUtil.dip2px(context, 2.0).toFloat()
                    indicator.startInterpolator = AccelerateInterpolator()
                    indicator.endInterpolator = DecelerateInterpolator(2.0f)
                    indicator.setColors(Color.parseColor("#ff6a5b"))
                    return indicator
                }

            }
            // Kept so initData and the series callback can call notifyDataSetChanged after
            // rewriting mTitleList.
            titleAdapter = this.adapter
        }
    }

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_collection
        )
        // Exposes this activity to the layout's binding variable.
        binding.activity = this
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        // initData uses userModel to fetch the favourite totals.
        userModel = UserModel()
        homeModel = HomeModel()
    }


    override fun getBundle(bundle: Bundle) {
        super.getBundle(bundle)
        index = bundle.getInt("index", 0)
    }

    override fun initData() {
        super.initData()
        // With a network, view is detached from wherever the offline branch placed it, and the
        // tabs and pager are shown again.
        if (isNet) {
            (view?.parent as? ViewGroup)?.removeView(view)
            findViewById<RelativeLayout>(R.id.rl_empty_network_layout).visibility = View.GONE
            findViewById<MagicIndicator>(R.id.magic_indicator).visibility = View.VISIBLE
            findViewById<SwitchViewPager>(R.id.vp_order).visibility = View.VISIBLE
            // On response the titles are cleared and rebuilt with counts, e.g. a goods total of 5
            // and a merchant total of 2 give 商品收藏（5） and 商家订阅（2）. The series count comes from
            // collectionSeriesNumber, not from this response.
            userModel?.getMyFavoritesTotal({ bean ->
                this.bean = bean
                mTitleList.clear()
                mTitleList.add("系列收藏（${collectionSeriesNumber}）")
                mTitleList.add("商品收藏（${bean?.goods_favorites_total}）")
                mTitleList.add("商家订阅（${bean?.merchant_favorites_total}）")
                titleAdapter?.notifyDataSetChanged()
                // The goods fragment also gets the user's favourite site from the same response.
                // This step is skipped when bean is null.
                collectionGoodsFragment?.apply {
                    if (bean != null) {
                        setSiteData(bean.user_favorite_site)
                    }
                }
            })
        } else {
            // No network: show the placeholder and retry once it is refreshed
            (view?.parent as? ViewGroup)?.removeView(view)
            // A View can have only one parent, so it is removed first; adding it while it is still
            // attached would throw IllegalStateException.
            findViewById<RelativeLayout>(R.id.rl_empty_network_layout).addView(view)
            findViewById<SwitchViewPager>(R.id.vp_order).visibility = View.GONE
            findViewById<MagicIndicator>(R.id.magic_indicator).visibility = View.GONE
            // Each refresh reruns initData, which checks isNet again and takes whichever branch
            // applies.
            setNetworkRefresh {
                initData()
            }
        }
    }

    override fun initView() {
        // Plain titles are used until counts arrive, and initData replaces them.
        mTitleList.add("系列收藏")
        mTitleList.add("商品收藏")
        mTitleList.add("商家订阅")
        collectionSeriesFragment = CollectionSeriesFragment().apply {
            setEditView {
                findViewById<TextView>(R.id.tv_edit)
            }
            // The series fragment calls this with its count. Titles are rebuilt here only if bean
            // is already loaded; otherwise the number is just stored, and initData's response uses
            // it later.
            setTitleNumber {
                collectionSeriesNumber = it
                if (bean != null) {
                    mTitleList.clear()
                    mTitleList.add("系列收藏（${collectionSeriesNumber}）")
                    mTitleList.add("商品收藏（${bean!!.goods_favorites_total}）")
                    mTitleList.add("商家订阅（${bean!!.merchant_favorites_total}）")
                    titleAdapter?.notifyDataSetChanged()
                    collectionGoodsFragment?.setSiteData(bean!!.user_favorite_site)
                }
            }
        }
        collectionGoodsFragment = CollectionGoodsFragment().apply {
            setEditView {
                findViewById<TextView>(R.id.tv_edit)
            }
        }
        collectionAuctionFragment = CollectionAuctionFragment().apply {
            setEditView {
                findViewById<TextView>(R.id.tv_edit)
            }
        }
        collectionMerchantFragment = CollectionMerchantFragment()
        // Page order is 0 series, 1 goods, 2 merchant, and page 1 is the only page that shows the
        // edit view.
        mList.add(collectionSeriesFragment!!)
        mList.add(collectionGoodsFragment!!)
        mList.add(collectionMerchantFragment!!)
        adapter = BasePagerAdapter(supportFragmentManager, mList)
        findViewById<SwitchViewPager>(R.id.vp_order).adapter = adapter
        findViewById<SwitchViewPager>(R.id.vp_order).setScrollState(false)
        // A limit of 3 with three pages keeps every page's fragment attached, so none is recreated
        // on a tab change.
        findViewById<SwitchViewPager>(R.id.vp_order).offscreenPageLimit = mList.size
        commonNavigator = getCommonNavigator()
        findViewById<MagicIndicator>(R.id.magic_indicator).navigator = commonNavigator
        // Links the pager's scrolling and selection to the tab strip's indicator.
        ViewPagerHelper.bind(
            findViewById<MagicIndicator>(R.id.magic_indicator),
            findViewById<SwitchViewPager>(R.id.vp_order)
        )
        // Opens the requested page. The page-change listener is added only after this, so the edit
        // view for the first page is set here instead.
        findViewById<SwitchViewPager>(R.id.vp_order).currentItem = index
        if (index == 1){
            findViewById<TextView>(R.id.tv_edit).visibility = View.VISIBLE
        }
        findViewById<SwitchViewPager>(R.id.vp_order).addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                if (position == 1) {
                    findViewById<TextView>(R.id.tv_edit).visibility = View.VISIBLE
                } else {
                    findViewById<TextView>(R.id.tv_edit).visibility = View.GONE
                }
            }

        })
    }

    /**
     * Any CollectionEvent reloads the totals and rebuilds the titles.
     */
    @Subscribe
    fun onCollectionEvent(collectionEvent: CollectionEvent) {
        initData()
    }

    /**
     * On page 1 the click goes to the goods fragment. On every other page it goes to
     * collectionAuctionFragment, which is not one of the pager's pages.
     */
    fun toEdit(view: View) {
        if (findViewById<SwitchViewPager>(R.id.vp_order).currentItem == 1) {
            collectionGoodsFragment?.toEdit(view)
        } else {
            collectionAuctionFragment?.toEdit(view)
        }
    }

}
