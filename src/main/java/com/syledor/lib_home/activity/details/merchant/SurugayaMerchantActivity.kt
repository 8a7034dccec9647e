/*
 * Shows one seller's store page: it reads a seller id from the launch bundle, requests the
 * seller's details, fills a header with avatar, name, average arrival time and a favorite toggle,
 * then builds a tabbed pager of content fragments. Control runs getBundle, then initData, then on
 * success initMerchantInfo, which ends by calling initMerchantContent. mTitleList and mList are
 * filled in the same order, so title index i always labels page i; the navigator, the pager and
 * setGoodNumber all rely on that pairing.
 */
package com.syledor.lib_home.activity.details.merchant

import android.annotation.SuppressLint
import android.graphics.Color
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil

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
import com.syledor.app_base.view.radiu.RadiusTextView
import com.syledor.lib_home.R
import com.syledor.lib_home.activity.details.merchant.fragment.DefaultGoodsContentFragment
import com.syledor.lib_home.activity.details.merchant.fragment.DefaultRngEvaluateFragment
import com.syledor.lib_home.databinding.ActivitySurugayaMerchantBinding
import com.syledor.me.R as MeR
import com.syledor.me.activity.order.titles.OrderPagerTitleView

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class SurugayaMerchantActivity : BaseMvvmActivity() {

    /**
     * Assigned in bindingLayout; lateinit, so reading it before that call throws.
     */
    private lateinit var binding: ActivitySurugayaMerchantBinding

    /**
     * Stays empty if the bundle has no "sellerId". It is used for the detail request, the comment
     * counter request and both fragments.
     */
    private var sellerId = ""
    /**
     * Null until the tab setup in initMerchantContent runs, so setGoodNumber's safe call skips the
     * refresh before then.
     */
    private var commonNavigator: CommonNavigator? = null
    private var adapter: BasePagerAdapter? = null
    private var mTitleList = arrayListOf<String>()
    private var mList = arrayListOf<BaseMvvmFragment>()
    /**
     * Set only when the detail request succeeds with a non-null result. initMerchantInfo
     * dereferences it with !!, so it must run after this is assigned.
     */
    var info: SellerDetailBean? = null

    override fun initView() {
    }

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_surugaya_merchant)
        // Exposes this activity to the layout's activity variable.
        binding.activity = this
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        // getUserModel() and getHomeModel() are nullable, so every request below uses ?. and is
        // silently skipped if a model is missing.
        setUserModel(UserModel())
        setHomeModel(HomeModel())
    }

    override fun getBundle(bundle: Bundle) {
        super.getBundle(bundle)
        sellerId = bundle.getString("sellerId", "")
    }

    override fun initData() {
        super.initData()
        // On failure the message is shown and the page closes, so it is never left open without
        // seller data. A null success result leaves the page blank.
        getHomeModel()?.surugayaSellerDetails(sellerId,
                { result ->
                    if (result != null) {
                        this.info = result
                        initMerchantInfo()
                    }
                }, { code, msg ->
            Toaster.showCenter(msg)
            finish()
        })
    }

    @SuppressLint("SetTextI18n")
    private fun initMerchantInfo() {
        LoadingImgUtil.loadAvatarImg(this, findViewById(R.id.rimg_provider_avatar), info!!.logo)
        findViewById<TextView>(R.id.tv_provider_name).text = info!!.merchant_name
        findViewById<RadiusTextView>(R.id.rtv_logistics_aging_tip).text = "该卖家平均到货时间：${info!!.aging}"
        // A merchantFavoriteId above 0 means the seller is favorited; 0 or below shows the empty
        // icon.
        findViewById<ImageView>(R.id.img_collection).setImageResource(if (info!!.merchantFavoriteId > 0) R.drawable.icon_collection_on else R.drawable.icon_collection_off)
        findViewById<ImageView>(R.id.img_collection).setOnClickListener {
            // The favorite id picks the action: a positive id cancels that favorite, otherwise a
            // new favorite is added.
            if (info!!.merchantFavoriteId > 0) {
                try {
                    getHomeModel()?.cancelCollectionMerchant(info!!.merchantFavoriteId,
                            {
                                // The same CollectionEvent(1) is posted after both removing and
                                // adding a favorite.
                                postEvent(CollectionEvent(1))
                                // Resetting to 0 makes the next tap take the add branch, and the
                                // icon line below then shows the off state.
                                info!!.merchantFavoriteId = 0
                                Toaster.showCenter("取消收藏成功")
                                findViewById<ImageView>(R.id.img_collection).setImageResource(if (info!!.merchantFavoriteId > 0) R.drawable.icon_collection_on else R.drawable.icon_collection_off)
                            })
                } catch (e: Exception) {
                }
            } else {
                getHomeModel()?.favorite(info!!.site, info!!.merchant_name, info!!.merchant_id, info!!.home, info!!.avatar,
                        { result ->
                            if (result != null) {
                                postEvent(CollectionEvent(1))
                                // Stores the new favorite's id so a later tap can cancel it. For
                                // example, an id of 42 becomes 42 and switches the icon on.
                                info!!.merchantFavoriteId = result.id.toInt()
                                Toaster.showCenter("添加收藏成功")
                                findViewById<ImageView>(R.id.img_collection).setImageResource(if (info!!.merchantFavoriteId > 0) R.drawable.icon_collection_on else R.drawable.icon_collection_off)
                            }
                        })
            }
        }

        // Tabs are built only here, so they appear only after the seller details have loaded.
        initMerchantContent()
    }

    private fun getCommonNavigator(): CommonNavigator {
        val commonNavigator = CommonNavigator(this)
        // Adjust mode shares the bar's width among the titles instead of scrolling.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // The tab count follows mTitleList, which is filled alongside mList, so titles and
                // pages stay equal in number.
                return mTitleList.size
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView? {
                val commonPagerTitleView = OrderPagerTitleView(context) //custom title view
                commonPagerTitleView.textView.text = mTitleList[index]
                commonPagerTitleView.normalColor = Color.parseColor("#333333")
                commonPagerTitleView.selectedColor = Color.parseColor("#ff6a5b")
                commonPagerTitleView.setPadding(resources.getDimensionPixelSize(MeR.dimen.dp_3), 0, resources.getDimensionPixelSize(MeR.dimen.dp_3), 0)
                commonPagerTitleView.tipState = false
                // A tapped title switches the pager to the same index, which depends on titles and
                // fragments sharing order.
                commonPagerTitleView.setOnClickListener { findViewById<SwitchViewPager>(R.id.vp_content).currentItem = index }
                return commonPagerTitleView
            }

            override fun getIndicator(context: Context?): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the line at the fixed 24dp lineWidth below, whatever the
                // title's width.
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
        return commonNavigator
    }

    fun setGoodNumber(number: String) {
        // Requires the tabs to exist, because index 0 must be in mTitleList. For example, "12"
        // relabels the first tab "商品 12", replacing the initial "商品0". notifyDataSetChanged makes
        // the navigator rebuild its title views.
        mTitleList[0] = "商品 $number"
        commonNavigator?.adapter?.notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n")
    private fun initMerchantContent() {
        // One fixed site value is shared by the counter request and both fragments.
        val site = "surugaya"
        getUserModel()?.itemCommentMerchantCommentCounter(site = site, merchantId = sellerId,
                success = { result ->
                    mTitleList.add("商品0")
                    if (result != null) {
                        // On success there are always two tabs; a null result still adds the
                        // evaluation tab with a count of 0.
                        mTitleList.add("萌购淘谷酱评价 ${result.comment_counter}")
                    } else {
                        mTitleList.add("萌购淘谷酱评价 0")
                    }
                    mList.add(DefaultGoodsContentFragment(site, sellerId))
                    mList.add(DefaultRngEvaluateFragment(site, sellerId))
                    adapter = BasePagerAdapter(this@SurugayaMerchantActivity.supportFragmentManager, mList)
                    findViewById<SwitchViewPager>(R.id.vp_content).adapter = adapter
                    findViewById<SwitchViewPager>(R.id.vp_content).offscreenPageLimit = mList.size

                    commonNavigator = getCommonNavigator()
                    findViewById<MagicIndicator>(R.id.magic_indicator).navigator = commonNavigator
                    ViewPagerHelper.bind(findViewById(R.id.magic_indicator), findViewById(R.id.vp_content))

                    findViewById<SwitchViewPager>(R.id.vp_content).currentItem = 0
                }, failed = { code, msg ->
            mTitleList.add("商品")
            mList.add(DefaultGoodsContentFragment(site, sellerId))
            adapter = BasePagerAdapter(this@SurugayaMerchantActivity.supportFragmentManager, mList)
            findViewById<SwitchViewPager>(R.id.vp_content).adapter = adapter
            findViewById<SwitchViewPager>(R.id.vp_content).offscreenPageLimit = mList.size

            commonNavigator = getCommonNavigator()
            findViewById<MagicIndicator>(R.id.magic_indicator).navigator = commonNavigator
            ViewPagerHelper.bind(findViewById(R.id.magic_indicator), findViewById(R.id.vp_content))

            findViewById<SwitchViewPager>(R.id.vp_content).currentItem = 0

        })

    }

    fun showLogisticsAgingTip(view: View) {
        fastClickChecked(view)
        // Shows a tip dialog explaining the average arrival time, with confirm and cancel labels.
        // The trailing lambda is empty, so the dialog's callback does nothing further here.
        DialogProvider.getInstance().showTipDialog(this
                , "该时间为本站在该卖家采购的订单平均到货时间，仅供参考。"
                , "我知道了"
                , "取 消"
                , true
                , false) { }
    }
}
