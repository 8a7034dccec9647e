/*
 * Shows one seller's storefront. The seller id comes from the launch bundle, HomeModel supplies
 * the seller details, and those details fill the header: avatar, name, average delivery time and a
 * favorite toggle. Once the header is filled, UserModel is asked for a comment counter, and the
 * answer builds a pager of fragments with a matching tab strip: three tabs on success, two on
 * failure. The fragment list and the title list are shared between the pager adapter and the
 * navigator. Because of that, setGoodNumber and setCommentNumber can later rename the first two
 * tabs in place.
 */
package com.syledor.lib_home.activity.details.merchant

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.syledor.app_base.dialog.provider.DialogProvider
import com.syledor.app_base.event.CollectionEvent
import com.syledor.app_base.http.bean.home.SellerDetailBean
import com.syledor.app_base.model.HomeModel
import com.syledor.app_base.model.UserModel
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_base.ui.BaseMvvmFragment
import com.syledor.app_base.ui.adapter.BasePagerAdapter
import com.syledor.app_base.utils.LoadingImgUtil
import com.syledor.app_base.utils.Toaster
import com.syledor.app_base.view.SwitchViewPager
import com.syledor.app_base.view.radiu.RadiusImageView
import com.syledor.app_base.view.radiu.RadiusTextView
import com.syledor.lib_home.R
import com.syledor.lib_home.activity.details.merchant.fragment.DefaultGoodsContentFragment
import com.syledor.lib_home.activity.details.merchant.fragment.DefaultRngEvaluateFragment
import com.syledor.lib_home.activity.details.merchant.fragment.YahooCommentFragment
import com.syledor.lib_home.databinding.ActivityYahooMerchantBinding
import com.syledor.me.activity.order.titles.OrderPagerTitleView

import net.lucode.hackware.magicindicator.buildins.UIUtil

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class YahooMerchantActivity : BaseMvvmActivity() {

    private lateinit var binding: ActivityYahooMerchantBinding
    /**
     * Null until the seller-details callback delivers a non-null result; everything in
     * initMerchantInfo and the favorite click handler dereferences it with !!, so it must be set
     * before that code runs.
     */
    var info: SellerDetailBean? = null
    private var isShowDescribe = false
    /**
     * Tab labels read by index from the navigator adapter; they must line up with mList so that
     * tapping tab i shows page i, and indexes 0 and 1 are rewritten by the number setters.
     */
    private val mTitleList = arrayListOf<String>()
    private var adapter: BasePagerAdapter? = null
    private val mList = arrayListOf<BaseMvvmFragment>()
    private var commonNavigator: CommonNavigator? = null
    /**
     * Stays empty when the bundle has no "sellerId" entry, and is passed unchanged to every
     * request and fragment.
     */
    private var sellerId: String = ""

    /**
     * 创建标签导航器
     */
    private fun getCommonNavigator(): CommonNavigator {
        val navigator = CommonNavigator(this@YahooMerchantActivity)
        // Adjust mode spreads the tabs evenly across the strip's width instead of letting it
        // scroll.
        navigator.isAdjustMode = true
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getIndicator(context: Context?): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                // With MODE_EXACTLY the underline keeps the fixed 24dp lineWidth whatever the
                // title width; the 2dp radius is half the 4dp height, so the ends are fully
                // rounded.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 24.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 2.0).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(Color.parseColor("#ff6a5b"))
                return indicator
            }

            override fun getCount(): Int {
                // The count comes from the shared title list, so the navigator must be created
                // only after the titles have been added, as initMerchantContent does.
                return mTitleList.size
            }

            override fun getTitleView(context: Context?, i: Int): IPagerTitleView? {
                val view = OrderPagerTitleView(context)
                view.textView.text = mTitleList[i]
                view.normalColor = Color.parseColor("#333333")
                view.selectedColor = Color.parseColor("#ff6a5b")
                view.setPadding(resources.getDimensionPixelSize(com.syledor.me.R.dimen.dp_3), 0, resources.getDimensionPixelSize(com.syledor.me.R.dimen.dp_3), 0)
                view.tipState = false
                // A tap only moves the pager; ViewPagerHelper.bind in initMerchantContent carries
                // page changes back to the indicator, so swipes and taps stay in sync.
                view.setOnClickListener { findViewById<SwitchViewPager>(R.id.vp_content).currentItem = i }
                return view
            }
        }
        return navigator
    }

    override fun bindingLayout() {
        // The cast narrows the generic binding to this layout's binding class, and setting
        // activity exposes this instance to the layout's binding expressions.
        binding = DataBindingUtil.setContentView<ViewDataBinding>(this@YahooMerchantActivity, R.layout.activity_yahoo_merchant) as ActivityYahooMerchantBinding
        binding.activity = this
    }

    override fun initView() {

    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        // The models are installed here so that getUserModel and getHomeModel return them later;
        // if either were missing, the ?.run blocks would skip their requests without error.
        setUserModel(UserModel())
        setHomeModel(HomeModel())
    }

    override fun getBundle(bundle: Bundle) {
        super.getBundle(bundle)
        //获取店铺id
        sellerId = bundle.getString("sellerId", "")
    }

    override fun initData() {
        super.initData()
        getHomeModel()?.run {
            // If the result is null, nothing further happens: the header stays empty and no tabs
            // are built, because initMerchantContent is only reached through initMerchantInfo.
            yahooSellerDetails(sellerId, {
                it?.let {
                    info = it
                    initMerchantInfo()
                }
            })
        }
    }

    private fun initMerchantInfo() {
        LoadingImgUtil.loadAvatarImg(this, findViewById<RadiusImageView>(R.id.rimg_provider_avatar), info!!.avatar)
        findViewById<TextView>(R.id.tv_provider_name).text = info!!.name
        findViewById<RadiusTextView>(R.id.rtv_logistics_aging_tip).text = "该卖家平均到货时间：${info!!.aging}"
        // A favorite id above zero shows the "on" icon, for example 57 → on and 0 → off; the same
        // expression is repeated after each toggle so the icon follows the stored id.
        findViewById<ImageView>(R.id.img_collection).setImageResource(if (info!!.merchantFavoriteId > 0) R.drawable.icon_collection_on else R.drawable.icon_collection_off)
        findViewById<ImageView>(R.id.img_collection).setOnClickListener {
            // A non-positive id means not yet favorited, so this tap adds the seller; otherwise
            // the tap cancels the favorite using the stored id.
            if (info!!.merchantFavoriteId <= 0) {
                getHomeModel()?.run {
                    favorite("yahooauction", info!!.name, info!!.id, info!!.url, info!!.avatar,{
                        if (it != null) {
                            postEvent(CollectionEvent(1))
                            // Storing the new favorite's id flips the state, so the next tap takes
                            // the cancel branch; for example, a returned id "57" becomes 57.
                            info!!.merchantFavoriteId = it.id.toInt()
                            Toaster.showCenter("添加收藏成功")
                            findViewById<ImageView>(R.id.img_collection).setImageResource(if (info!!.merchantFavoriteId > 0) R.drawable.icon_collection_on else R.drawable.icon_collection_off)
                        }
                    })
                }
            } else {
                try {
                    getHomeModel()?.run {
                        cancelCollectionMerchant(info!!.merchantFavoriteId, {
                            postEvent(CollectionEvent(1))
                            // Resetting the id to 0 sends the next tap back into the add branch.
                            info!!.merchantFavoriteId = 0
                            Toaster.showCenter("取消收藏成功")
                            findViewById<ImageView>(R.id.img_collection).setImageResource(if (info!!.merchantFavoriteId > 0) R.drawable.icon_collection_on else R.drawable.icon_collection_off)
                        })
                    }
                } catch (e: Exception) {
                }
            }
        }
        initMerchantContent()
    }

    /**
     * 初始化店铺内容
     */
    private fun initMerchantContent() {
        getUserModel()?.run {
            // The first lambda handles a reply whose counter may be null; the second handles
            // failure and ignores both of its arguments.
            itemCommentMerchantCommentCounter(
                "yahooauction",
                sellerId,
                {
                    mList.add(DefaultGoodsContentFragment("yahoo", sellerId))
                    mList.add(YahooCommentFragment(sellerId))
                    mList.add(DefaultRngEvaluateFragment("yahooauction", sellerId))
                    mTitleList.add("商品")
                    mTitleList.add("评价")
                    // A null counter still produces the third tab, labeled with a count of 0.
                    if (it != null)
                        mTitleList.add("示例商城评价 ${it.comment_counter}")
                    else
                        mTitleList.add("示例商城评价 0")
                    adapter = BasePagerAdapter(supportFragmentManager, mList)
                    findViewById<SwitchViewPager>(R.id.vp_content).adapter = adapter
                    // Setting the limit to the page count (3 here, 2 on failure) keeps every
                    // fragment alive, so their loaded data survives tab switches.
                    findViewById<SwitchViewPager>(R.id.vp_content).offscreenPageLimit = mList.size

                    // The navigator is built only after the titles exist, because its adapter
                    // reads the title list's size.
                    commonNavigator = getCommonNavigator()
                    findViewById<MagicIndicator>(R.id.magic_indicator).navigator = commonNavigator
                    ViewPagerHelper.bind(findViewById(R.id.magic_indicator), findViewById(R.id.vp_content))
                    findViewById<SwitchViewPager>(R.id.vp_content).currentItem = 0
                },
                { _, _ ->
                    mList.add(DefaultGoodsContentFragment("yahoo", sellerId))
                    mList.add(YahooCommentFragment(sellerId))
                    mTitleList.add("商品")
                    mTitleList.add("评价")

                    adapter = BasePagerAdapter(supportFragmentManager, mList)
                    findViewById<SwitchViewPager>(R.id.vp_content).adapter = adapter
                    findViewById<SwitchViewPager>(R.id.vp_content).offscreenPageLimit = mList.size

                    commonNavigator = getCommonNavigator()
                    findViewById<MagicIndicator>(R.id.magic_indicator).navigator = commonNavigator
                    ViewPagerHelper.bind(findViewById(R.id.magic_indicator), findViewById(R.id.vp_content))
                    findViewById<SwitchViewPager>(R.id.vp_content).currentItem = 0
                }
            )
        }
    }

    /**
     * 设置评论数
     */
    fun setCommentNumber(number: String) {
        // Callers must wait until initMerchantContent has filled the titles; on the still-empty
        // list, writing index 1 throws. For example, number "12" turns the second tab into "评价
        // 12".
        mTitleList[1] = "评价 $number"
        // Notifying the adapter makes the navigator re-read every title, so the new label appears
        // at once.
        commonNavigator?.adapter?.notifyDataSetChanged()
    }

    /**
     * 设置商品数
     */
    fun setGoodNumber(number: String) {
        // Same precondition as setCommentNumber, for the first tab; for example, "30" gives "商品
        // 30".
        mTitleList[0] = "商品 $number"
        commonNavigator?.adapter?.notifyDataSetChanged()
    }

    /**
     * 物流时效说明
     */
    fun showLogisticsAgingTip(view: View) {
        fastClickChecked(view)
        DialogProvider.getInstance().showTipDialog(this@YahooMerchantActivity, "该时间为本站在该卖家采购的订单平均到货时间，仅供参考。", "我知道了", "取 消", true, false) {}
    }

}
