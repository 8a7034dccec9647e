/*
 * Shows one seller's detail page. getBundle stores sellerId from the launch bundle, and initData
 * then fetches the seller detail into info. initMerchantInfo fills the header, the favorite toggle
 * and the introduction with its optional translation, then calls initMerchantContent to build the
 * tab pager. mTitleList and mList are parallel lists that the tab navigator and ViewPager read by
 * index. info is shared mutable state: the favorite id and the translation cache and state are
 * written back into it by request callbacks, so the order bundle, then detail fetch, then header,
 * then tabs must hold.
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

import androidx.databinding.DataBindingUtil

import com.google.gson.Gson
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
import com.syledor.lib_home.R
import com.syledor.lib_home.activity.details.merchant.fragment.DefaultGoodsContentFragment
import com.syledor.lib_home.activity.details.merchant.fragment.DefaultRngEvaluateFragment
import com.syledor.lib_home.activity.details.merchant.fragment.MercariCommentFragment
import com.syledor.lib_home.databinding.ActivityMercariMerchantBinding
import com.syledor.me.activity.order.titles.OrderPagerTitleView

import kotlinx.android.synthetic.main.activity_mercari_merchant.*

import net.lucode.hackware.magicindicator.buildins.UIUtil

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class MercariMerchantActivity : BaseMvvmActivity() {
    /**
     * Assigned in bindingLayout; its activity variable points back to this instance so the layout
     * can reach this class's public members.
     */
    private lateinit var binding: ActivityMercariMerchantBinding

    /**
     * Read from the "sellerId" bundle key, and empty when the key is absent; passed to the detail
     * request, the counter request and every tab fragment.
     */
    private var sellerId: String = ""

    private var adapter: BasePagerAdapter? = null
    /**
     * Tab titles; the title at index i labels the fragment at the same index in mList, and both
     * lists are appended together in initMerchantContent.
     */
    private var mTitleList: ArrayList<String> = ArrayList()
    private var mList: ArrayList<BaseMvvmFragment> = ArrayList()
    private var commonNavigator: CommonNavigator? = null

    /**
     * Null until mercariSellerDetails returns a non-null bean; every info!! read below relies on
     * initMerchantInfo running only after that assignment.
     */
    var info: SellerDetailBean? = null

    /**
     * getCount reads mTitleList, so the navigator must be created after the titles are added, as
     * initMerchantContent does; adjust mode spreads the titles across the indicator's width.
     */
    private fun getCommonNavigator(): CommonNavigator {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTitleList.size
            }

            override fun getIndicator(context: Context?): IPagerIndicator? {
                // Underline of exact width 24dp, 4dp high with 2dp rounded ends; accelerating
                // start and decelerating end interpolators shape how the line stretches as it
                // slides between tabs.
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 24.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 2.0).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(Color.parseColor("#ff6a5b"))
                return indicator
            }

            // i indexes mTitleList, and clicking the title moves vp_content to the same index,
            // which is only correct while titles and fragments stay aligned.
            override fun getTitleView(context: Context?, i: Int): IPagerTitleView? {
                val commonPagerTitleView = OrderPagerTitleView(context)
                commonPagerTitleView.textView.text = mTitleList[i]
                commonPagerTitleView.normalColor = Color.parseColor("#333333")
                commonPagerTitleView.selectedColor = Color.parseColor("#ff6a5b")
                commonPagerTitleView.setPadding(
                    resources.getDimensionPixelSize(com.syledor.me.R.dimen.dp_3),
                    0,
                    resources.getDimensionPixelSize(com.syledor.me.R.dimen.dp_3),
                    0
                )
                commonPagerTitleView.tipState = false
                commonPagerTitleView.setOnClickListener {
                    vp_content.currentItem = i
                }
                return commonPagerTitleView
            }
        }
        return commonNavigator
    }

    /**
     * On success three tabs are built and on failure only two. For example, with productCount 12,
     * commentCount 5 and comment_counter 3 the titles are "商品12", "评价5" and "示例商城评价 3"; a null
     * bean still gives three tabs, with the count shown as 0.
     */
    private fun initMerchantContent() {
        userModel?.itemCommentMerchantCommentCounter(
            "mercari",
            sellerId,
            { bean ->
                mTitleList.add("商品${info!!.productCount}")
                mTitleList.add("评价${info!!.commentCount}")
                if (bean != null) {
                    mTitleList.add("示例商城评价 ${bean.comment_counter}")
                } else {
                    mTitleList.add("示例商城评价 0")
                }
                mList.add(DefaultGoodsContentFragment("mercari", sellerId))
                mList.add(MercariCommentFragment(sellerId))
                mList.add(DefaultRngEvaluateFragment("mercari", sellerId))
                adapter = BasePagerAdapter(supportFragmentManager, mList)
                vp_content.adapter = adapter
                // The limit equals the page count (3 or 2), so once created no page is destroyed
                // when switching tabs.
                vp_content.offscreenPageLimit = mList.size
                commonNavigator = getCommonNavigator()
                magic_indicator.navigator = commonNavigator
                // Links page scroll and selection events to the indicator; it runs after the
                // navigator is set so the indicator has titles to follow.
                ViewPagerHelper.bind(magic_indicator, vp_content)
                vp_content.currentItem = 0
            }, { _, _ ->
                // Without the comment summary only the goods and comment tabs are shown
                mTitleList.add("商品${info!!.productCount}")
                mTitleList.add("评价${info!!.commentCount}")
                mList.add(DefaultGoodsContentFragment("mercari", sellerId))
                mList.add(MercariCommentFragment(sellerId))
                adapter = BasePagerAdapter(supportFragmentManager, mList)
                vp_content.adapter = adapter
                vp_content.offscreenPageLimit = mList.size
                commonNavigator = getCommonNavigator()
                magic_indicator.navigator = commonNavigator
                ViewPagerHelper.bind(magic_indicator, vp_content)
                vp_content.currentItem = 0
            })
    }

    @SuppressLint("SetTextI18n")
    private fun initMerchantInfo() {
        // Header fields come straight from info; the rating labels show the raw good, normal and
        // bad counts.
        LoadingImgUtil.loadAvatarImg(
            this,
            rimg_provider_avatar,
            info!!.avatar
        )
        tv_provider_name.text = info!!.name
        rtv_logistics_aging_tip.text = "该卖家平均到货时间：${info!!.aging}"
        tv_vermicelli.text = "粉丝：${info!!.followerCount}"
        tv_attention.text = "关注：${info!!.followingCount}"
        tv_produce.text = "出品：${info!!.sellCount}"

        tv_like.text = "好评 ${info!!.ratingGood}"
        tv_normal.text = "一般 ${info!!.ratingNormal}"
        tv_bad.text = "差评 ${info!!.ratingBad}"
        // A merchantFavoriteId above 0 means the seller is favorited; 0 or a negative value shows
        // the empty icon.
        img_collection.setImageResource(
            if (info!!.merchantFavoriteId > 0)
                R.drawable.icon_collection_on
            else
                R.drawable.icon_collection_off
        )

        // Toggle: with no favorite id it calls favorite and stores the returned id, otherwise it
        // cancels using the stored id and resets it to 0. Both branches post CollectionEvent(1)
        // and redraw the icon from the new id.
        img_collection.setOnClickListener {
            if (info!!.merchantFavoriteId <= 0) {
                homeModel?.favorite(
                    info!!.site, info!!.name,
                    info!!.id, info!!.url, info!!.avatar,
                    { bean ->
                        if (bean != null) {
                            postEvent(CollectionEvent(1))
                            info!!.merchantFavoriteId = bean.id.toInt()
                            Toaster.showCenter("添加收藏成功")
                            img_collection.setImageResource(
                                if (info!!.merchantFavoriteId > 0)
                                    R.drawable.icon_collection_on
                                else
                                    R.drawable.icon_collection_off
                            )
                        }
                    })
            } else {
                try {
                    homeModel?.cancelCollectionMerchant(info!!.merchantFavoriteId, {
                        postEvent(CollectionEvent(1))
                        info!!.merchantFavoriteId = 0
                        Toaster.showCenter("取消收藏成功")
                        img_collection.setImageResource(
                            if (info!!.merchantFavoriteId > 0)
                                R.drawable.icon_collection_on
                            else
                                R.drawable.icon_collection_off
                        )
                    })
                } catch (e: Exception) {
                }
            }
        }
        // An empty or null introduction hides the whole description block, and the translation
        // button is then never configured.
        if (info!!.introduction.isNullOrEmpty()) {
            rl_describe.visibility = View.GONE
        } else {
            rl_describe.visibility = View.VISIBLE
            // The text starts collapsed; showing a translation later expands it with
            // setIsExpand(true).
            tv_content.setIsExpand(false).apply {
                // Text containing closing tags is treated as HTML and shown as plain text
                if (info!!.introduction.indexOf("</") == -1) {
                    tv_content.setContent(info!!.introduction)
                } else {
                    tv_content.setContent(
                        Html.fromHtml(info?.introduction).toString()
                    )
                }
                // The translation button is shown only when translateButton exists and its status
                // is true; every other case hides it.
                if (info!!.translateButton != null) {
                    if (info!!.translateButton!!.status) {
                        tv_translation.visibility = View.VISIBLE
                        tv_translation.setOnClickListener {
                            fastClickChecked(it)
                            // Three cases: not translated and no cache sends a request, not
                            // translated with a cached describeIntroduction shows the cache
                            // without a request, and translated reverts to the original text.
                            if (!info!!.translationState) {
                                if (info!!.describeIntroduction.isNullOrEmpty()) {
                                    // The request is sent as JSON: translate_id as a string,
                                    // source as a one-element list holding the original
                                    // introduction, from_to as the string "3", and the seller's
                                    // site and id as site and related_id.
                                    val request = HashMap<String, Any?>()
                                    request["translate_id"] =
                                        info!!.translateButton?.translate_id.toString()
                                    val source: MutableList<String> = ArrayList()
                                    source.add(info!!.introduction)
                                    request["source"] = source
                                    request["from_to"] = "3"
                                    request["site"] = info!!.site
                                    request["related_id"] = info!!.id
                                    // The loading indicator is hidden first in the callback, even
                                    // when the result is null; a null result leaves
                                    // translationState false so the next tap retries.
                                    showLoading()
                                    homeModel?.translate(Gson().toJson(request), { beam ->
                                        hiddenLoading()
                                        if (beam != null) {
                                            // Only the first result entry is used, matching the
                                            // single source string sent.
                                            info!!.describeIntroduction = beam.source[0]
                                            info!!.translationState = true
                                            tv_translation.text = "取消翻译"
                                            // The same closing-tag check as the original text
                                            // decides whether the translation is passed through
                                            // Html.fromHtml.
                                            if (info!!.describeIntroduction.indexOf("</") == -1) {
                                                tv_content.setContent(info!!.describeIntroduction)
                                            } else {
                                                tv_content.setContent(
                                                    Html.fromHtml(info?.describeIntroduction)
                                                        .toString()
                                                )
                                            }
                                            tv_content.setIsExpand(true)
                                        }
                                    })
                                } else {
                                    // The translation is already cached, show it directly
                                    info!!.translationState = true
                                    tv_translation.text = "取消翻译"
                                    if (info!!.describeIntroduction.indexOf("</") == -1) {
                                        tv_content.setContent(info!!.describeIntroduction)
                                    } else {
                                        tv_content.setContent(
                                            Html.fromHtml(info?.describeIntroduction).toString()
                                        )
                                    }
                                    tv_content.setIsExpand(true)
                                }
                            } else {
                                // Reverting keeps describeIntroduction, so toggling again shows
                                // the cached translation without a request; the expanded state is
                                // left as it is.
                                info!!.translationState = false
                                tv_translation.text = "翻译全文"
                                if (info!!.introduction.indexOf("</") == -1) {
                                    tv_content.setContent(info!!.introduction)
                                } else {
                                    tv_content.setContent(Html.fromHtml(info?.introduction).toString())
                                }
                            }
                        }
                    } else {
                        tv_translation.visibility = View.GONE
                    }
                } else {
                    tv_translation.visibility = View.GONE
                }
            }
        }
        // Tabs are built last because their titles read productCount and commentCount from info.
        initMerchantContent()
    }

    override fun bindingLayout() {
        // Inflates the layout through data binding, which also sets it as the content view, so the
        // synthetic view references resolve against it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mercari_merchant)
        binding.activity = this
    }

    override fun bindingViewModel() {
        // Creates and registers both models; later calls go through homeModel?. and userModel?.,
        // so they are skipped if a model is absent.
        super.bindingViewModel()
        UserModel().apply {
            setUserModel(this)
        }
        HomeModel().apply {
            setHomeModel(this)
        }
    }

    override fun getBundle(bundle: Bundle) {
        super.getBundle(bundle)
        // Runs before initData, which sends sellerId in the detail request.
        sellerId = bundle.getString("sellerId", "")
    }

    override fun initView() {
    }

    /**
     * A null detail response leaves info null, so neither the header nor the tabs are built.
     */
    override fun initData() {
        super.initData()
        homeModel?.mercariSellerDetails(sellerId, {
            if (it != null) {
                info = it
                initMerchantInfo()
            }
        })
    }

    /**
     * Public handler that takes the tapped View; it shows a tip dialog explaining that the arrival
     * time is an average of past orders from this seller, and the dialog's callback does nothing.
     */
    fun showLogisticsAgingTip(view: View) {
        fastClickChecked(view)
        DialogProvider.getInstance()
            .showTipDialog(
                this,
                "该时间为本站在该卖家采购的订单平均到货时间，仅供参考。",
                "我知道了",
                "取 消",
                true,
                false
            ) {
                // Nothing to do when the tip is dismissed
            }
    }
}
