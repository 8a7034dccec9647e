/*
 * Shows a seller's profile page: it loads the seller's details by the id passed in the bundle,
 * fills the header views, and then builds a tabbed pager of that seller's goods and reviews. The
 * steps run in a chain. getBundle stores sellerId and initData requests the details with it. The
 * returned bean is kept in info, and initMerchantInfo reads info to fill the header, the favorite
 * toggle and the introduction with its translation toggle. It then calls initMerchantContent,
 * which fetches a comment counter and creates the tabs. A successful fetch yields three tabs, and
 * a failed one yields only the first two.
 */
package com.syledor.lib_home.activity.details.merchant

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.syledor.app_base.event.CollectionEvent
import com.syledor.app_base.dialog.provider.DialogProvider
import com.syledor.app_base.http.bean.home.RakumaSellerDetailBean
import com.syledor.app_base.model.HomeModel
import com.syledor.app_base.model.UserModel
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_base.ui.BaseMvvmFragment
import com.syledor.app_base.ui.adapter.BasePagerAdapter
import com.syledor.app_base.utils.LoadingImgUtil
import com.syledor.app_base.utils.Toaster
import com.syledor.app_base.view.ExpandLayout
import com.syledor.app_base.view.radiu.RadiusImageView
import com.syledor.app_base.view.radiu.RadiusTextView
import com.syledor.lib_home.R
import com.syledor.lib_home.activity.details.merchant.fragment.DefaultGoodsContentFragment
import com.syledor.lib_home.activity.details.merchant.fragment.DefaultRngEvaluateFragment
import com.syledor.lib_home.activity.details.merchant.fragment.RakumaCommentFragment
import com.syledor.lib_home.databinding.ActivityRakumaMerchantBinding
import com.syledor.me.activity.order.titles.OrderPagerTitleView
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class RakumaMerchantActivity : BaseMvvmActivity() {

    /**
     * Inflated in bindingLayout; the activity is handed to the layout through it.
     */
    private lateinit var binding: ActivityRakumaMerchantBinding
    private var commonNavigator: CommonNavigator? = null
    private var adapter: BasePagerAdapter? = null
    /**
     * Tab titles, kept index-aligned with mList: title i labels fragment i, and getCount reads
     * this list's size.
     */
    private val mTitleList: ArrayList<String> = ArrayList()
    private val mList: ArrayList<BaseMvvmFragment> = ArrayList()

    /**
     * Seller details from rakumaSellerDetails. Every header and tab routine dereferences it with
     * !!, so they run only after initData has assigned it. It also caches the translated
     * introduction and the translation toggle state.
     */
    var info: RakumaSellerDetailBean? = null

    /**
     * Empty until getBundle reads the "sellerId" extra; it is passed to every request and
     * fragment.
     */
    private var sellerId = ""

    /**
     * Builds the tab strip from mTitleList. With adjust mode on, the titles share the width
     * evenly, and each title is drawn by OrderPagerTitleView under a fixed-size line indicator.
     */
    private fun getCommonNavigator(): CommonNavigator {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return if (mTitleList == null) 0 else mTitleList.size
            }

            override fun getIndicator(context: Context?): IPagerIndicator? {
                // The indicator line is 4dp tall and 24dp wide with 2dp rounded ends, in the same
                // color as the selected title. It speeds up when leaving a tab and slows down when
                // arriving.
                val indicator = LinePagerIndicator(context)
                indicator.mode = 2
                indicator.lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 24.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 2.0).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(Color.parseColor("#ff6a5b"))
                return indicator
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView? {
                val pagerTitleView = OrderPagerTitleView(context)
                pagerTitleView.textView.text = mTitleList[index]
                pagerTitleView.normalColor = Color.parseColor("#333333")
                pagerTitleView.selectedColor = Color.parseColor("#ff6a5b")
                pagerTitleView.setPadding(
                    resources.getDimensionPixelSize(com.syledor.me.R.dimen.dp_3), 0,
                    resources.getDimensionPixelSize(com.syledor.me.R.dimen.dp_3), 0
                )
                // Turns the title's tip flag off, so titles here never show it.
                pagerTitleView.tipState = false
                // Tapping a title moves the pager to that index. ViewPagerHelper.bind in
                // initMerchantContent does the reverse, moving the indicator when the page is
                // swiped.
                pagerTitleView.setOnClickListener { v -> findViewById<ViewPager>(R.id.vp_content).currentItem = index }
                return pagerTitleView
            }
        }
        return commonNavigator
    }

    /**
     * Builds the tabs after the comment counter request answers. Both callbacks add the same first
     * two entries. The goods count comes from sellCount, and the review total is good + normal +
     * bad; for example, 10, 2 and 1 give 13, or 0 when ratings is null. Only the success path adds
     * the third title and its DefaultRngEvaluateFragment.
     */
    private fun initMerchantContent() {
        userModel?.itemCommentMerchantCommentCounter(
            "rakuma",
            sellerId,
            success = { bean ->
                mTitleList.add("商品 " + info!!.sellCount)
                mTitleList.add("评价 " + if (info!!.ratings != null) info!!.ratings!!.good + info!!.ratings!!.normal + info!!.ratings!!.bad else 0)
                if (bean != null) {
                    // A null bean still yields the third tab, with a count of 0.
                    mTitleList.add("示例商城评价 " + bean.comment_counter)
                } else {
                    mTitleList.add("示例商城评价 " + 0)
                }
                mList.add(DefaultGoodsContentFragment("rakuma", sellerId))
                mList.add(RakumaCommentFragment(sellerId, info!!.ratings))
                mList.add(DefaultRngEvaluateFragment("rakuma", sellerId))
                adapter = BasePagerAdapter(supportFragmentManager, mList)
                findViewById<ViewPager>(R.id.vp_content).adapter = adapter
                findViewById<ViewPager>(R.id.vp_content).offscreenPageLimit = mList.size
                commonNavigator = getCommonNavigator()
                findViewById<MagicIndicator>(R.id.magic_indicator).navigator = commonNavigator
                ViewPagerHelper.bind(findViewById(R.id.magic_indicator), findViewById(R.id.vp_content))
                findViewById<ViewPager>(R.id.vp_content).currentItem = 0
            },
            failed = { code, msg ->
                mTitleList.add("商品 " + info!!.sellCount)
                mTitleList.add("评价 " + if (info!!.ratings != null) info!!.ratings!!.good + info!!.ratings!!.normal + info!!.ratings!!.bad else 0)
                mList.add(DefaultGoodsContentFragment("rakuma", sellerId))
                mList.add(RakumaCommentFragment(sellerId, info!!.ratings))
                adapter = BasePagerAdapter(supportFragmentManager, mList)
                findViewById<ViewPager>(R.id.vp_content).adapter = adapter
                findViewById<ViewPager>(R.id.vp_content).offscreenPageLimit = mList.size
                commonNavigator = getCommonNavigator()
                findViewById<MagicIndicator>(R.id.magic_indicator).navigator = commonNavigator
                ViewPagerHelper.bind(findViewById(R.id.magic_indicator), findViewById(R.id.vp_content))
                findViewById<ViewPager>(R.id.vp_content).currentItem = 0
            }
        )

    }

    @SuppressLint("SetTextI18n")
    private fun initMerchantInfo() {
        // Fills the header from info. The ratings lines use ?., so they print "null" instead of
        // failing when ratings is absent.
        LoadingImgUtil.loadAvatarImg(this, findViewById<RadiusImageView>(R.id.rimg_provider_avatar), info!!.avatar)

        findViewById<TextView>(R.id.tv_provider_name).text =
            info!!.name
        findViewById<RadiusTextView>(R.id.rtv_logistics_aging_tip).text =
            "该卖家平均到货时间：" + info!!.aging
        findViewById<TextView>(R.id.tv_vermicelli).text =
            "粉丝：" + info!!.followerCount
        findViewById<TextView>(R.id.tv_attention).text =
            "关注：" + info!!.followingCount
        findViewById<TextView>(R.id.tv_produce).text =
            "出品：" + info!!.sellCount
        findViewById<TextView>(R.id.tv_like).text =
            "好评 " + info!!.ratings?.good
        findViewById<TextView>(R.id.tv_normal).text =
            "一般 " + info!!.ratings?.normal
        findViewById<TextView>(R.id.tv_bad).text =
            "差评 " + info!!.ratings?.bad
        // merchantFavoriteId marks the favorite state: any positive value means favorited and the
        // "on" icon shows, while 0 or less shows "off".
        findViewById<ImageView>(R.id.img_collection).setImageResource(
            if (info!!.merchantFavoriteId > 0) {
                R.drawable.icon_collection_on
            } else {
                R.drawable.icon_collection_off
            }
        )
        findViewById<ImageView>(R.id.img_collection).setOnClickListener {
            // Not yet favorited: this branch asks the server to add the seller. The returned id
            // becomes the new merchantFavoriteId, so an id of "42" stores 42 and turns the icon
            // on. A null bean leaves the state and icon as they were.
            if (info!!.merchantFavoriteId <= 0) {
                homeModel?.favorite(
                    info!!.site,
                    info!!.name,
                    info!!.id,
                    info!!.home,
                    info!!.avatar,
                    success = { bean ->
                        if (bean != null) {
                            // A CollectionEvent(1) is posted on both add and remove.
                            postEvent(CollectionEvent(1))
                            info!!.merchantFavoriteId = bean.id.toInt()
                            Toaster.showCenter("添加收藏成功")
                            findViewById<ImageView>(R.id.img_collection).setImageResource(
                                if (info!!.merchantFavoriteId > 0) {
                                    R.drawable.icon_collection_on
                                } else {
                                    R.drawable.icon_collection_off
                                }
                            )
                        }
                    }
                )
            } else {
                try {
                    // Removing uses the stored favorite id. Resetting it to 0 makes the next tap
                    // take the add branch again.
                    homeModel?.cancelCollectionMerchant(info!!.merchantFavoriteId, {
                        postEvent(CollectionEvent(1))
                        info!!.merchantFavoriteId = 0
                        Toaster.showCenter("取消收藏成功")
                        findViewById<ImageView>(R.id.img_collection).setImageResource(
                            if (info!!.merchantFavoriteId > 0) {
                                R.drawable.icon_collection_on
                            } else {
                                R.drawable.icon_collection_off
                            }
                        )
                    })
                } catch (ex: Exception) {

                }
            }
        }
        // A null or empty introduction hides the whole description block, so the translation
        // button is never set up.
        if (info?.introduction.isNullOrEmpty()) {
            findViewById<LinearLayout>(R.id.rl_describe).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.rl_describe).visibility = View.VISIBLE
            // The block starts collapsed each time the details are shown.
            findViewById<ExpandLayout>(R.id.tv_content).setIsExpand(false)
            // Text containing closing tags is treated as HTML and shown as plain text
            if (info!!.introduction!!.indexOf("</") == -1) {
                findViewById<ExpandLayout>(R.id.tv_content).setContent(info!!.introduction)
            } else {
                findViewById<ExpandLayout>(R.id.tv_content).setContent(
                    Html.fromHtml(info?.introduction).toString()
                )
            }
            // The translation button appears only when the server sends a translateButton with
            // status true.
            if (info?.translateButton != null && info?.translateButton!!.status) {
                findViewById<TextView>(R.id.tv_translation).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_translation).setOnClickListener {
                    fastClickChecked(it)
                    // Toggles between the original and the translated introduction.
                    // translationState records which one is on screen.
                    if (!info!!.translationState) {
                        // Only the first translation goes to the network. Later toggles reuse the
                        // text cached in describeIntroduction.
                        if (info!!.describeIntroduction.isNullOrEmpty()) {
                            val params: MutableMap<String, Any?> = HashMap()
                            // The request body is JSON with the translate id, a one-item source
                            // list holding the introduction, from_to "3", and the seller's site
                            // and id.
                            params["translate_id"] = info!!.translateButton?.translate_id.toString()
                            val source: MutableList<Any?> = ArrayList()
                            source.add(info!!.introduction)
                            params["source"] = source
                            params["from_to"] = "3"
                            params["site"] = info!!.site
                            params["related_id"] = info!!.id
                            showLoading()
                            homeModel?.translate(Gson().toJson(params), { beam ->
                                hiddenLoading()
                                if (beam != null) {
                                    // Only the first element of the returned source is used,
                                    // matching the single item sent. It is cached and the view
                                    // switches to the translated state.
                                    info!!.describeIntroduction = beam.source[0]
                                    info!!.translationState = true
                                    findViewById<TextView>(R.id.tv_translation).text = "取消翻译"
                                    if (info!!.describeIntroduction!!.indexOf("</") == -1) {
                                        findViewById<ExpandLayout>(R.id.tv_content)
                                            .setContent(info!!.describeIntroduction)
                                    } else {
                                        findViewById<ExpandLayout>(R.id.tv_content).setContent(
                                            Html.fromHtml(info?.describeIntroduction)
                                                .toString()
                                        )
                                    }
                                    // refresh is called after replacing the content of the
                                    // ExpandLayout.
                                    findViewById<ExpandLayout>(R.id.tv_content).refresh()
                                }
                            })
                        } else {
                            info!!.translationState = true
                            findViewById<TextView>(R.id.tv_translation).text = "取消翻译"
                            if (info!!.describeIntroduction!!.indexOf("</") == -1) {
                                findViewById<ExpandLayout>(R.id.tv_content).setContent(info!!.describeIntroduction)
                            } else {
                                findViewById<ExpandLayout>(R.id.tv_content).setContent(
                                    Html.fromHtml(info?.describeIntroduction).toString()
                                )
                            }
                            findViewById<ExpandLayout>(R.id.tv_content).refresh()
                        }
                    } else {
                        // Switching back shows the original introduction again, using the same
                        // "</" test to decide whether to strip tags.
                        info!!.translationState = false
                        findViewById<TextView>(R.id.tv_translation).text = "翻译全文"
                        if (info!!.introduction!!.indexOf("</") == -1) {
                            findViewById<ExpandLayout>(R.id.tv_content).setContent(info!!.introduction)
                        } else {
                            findViewById<ExpandLayout>(R.id.tv_content).setContent(
                                Html.fromHtml(info?.introduction).toString()
                            )
                        }
                    }
                }
            } else {
                findViewById<TextView>(R.id.tv_translation).visibility = View.GONE
            }
        }

        // Tabs are built only after the header is filled, because both callbacks of
        // initMerchantContent read info.
        initMerchantContent()
    }

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_rakuma_merchant)
        binding.lifecycleOwner = this
        // Exposes this activity to the layout, so the layout can reach public members such as
        // showLogisticsAgingTip.
        binding.activity = this
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        // Assigns the inherited models that the requests here call through ?., so a null model
        // would skip a request silently.
        userModel = UserModel()
        homeModel = HomeModel()
    }

    override fun initView() {

    }

    override fun getBundle(bundle: Bundle) {
        super.getBundle(bundle)
        // Defaults to an empty string when the extra is missing.
        sellerId = bundle.getString("sellerId", "")
    }

    override fun initData() {
        super.initData()
        // Only a non-null bean triggers rendering. With a null bean, info stays null and neither
        // the header nor the tabs are built.
        homeModel?.rakumaSellerDetails(
            sellerId,
            { bean ->
                if (bean != null) {
                    info = bean
                    initMerchantInfo()
                }
            }
        )
    }

    /**
     * Explains the average delivery time label. fastClickChecked runs first on the tapped view,
     * and the dialog gets a tip text, confirm and cancel labels, two flags, and an empty callback,
     * so closing it does nothing else.
     */
    fun showLogisticsAgingTip(view: View) {
        fastClickChecked(view)
        DialogProvider.getInstance().showTipDialog(
            this,
            "该时间为本站在该卖家采购的订单平均到货时间，仅供参考。",
            "我知道了",
            "取 消", true, false
        ) {}
    }

}
