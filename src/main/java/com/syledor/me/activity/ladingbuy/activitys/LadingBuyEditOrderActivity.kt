/*
 * Shows a paused order for editing, loaded by the order id from the launch bundle. Its products
 * appear in a vertical RecyclerView under a tab strip with one tab per product. initData fetches
 * the order through userModel, starts a separate site lookup for the header, labels each product,
 * builds the navigator and hands the products to the adapter. Tab taps and list scrolling keep
 * each other in step through the shared positioning field. commit either cancels, or serialises
 * the whole order and sends it back; other buttons open customer service chat or the site
 * instructions screen.
 */
package com.syledor.me.activity.ladingbuy.activitys

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.syledor.app_base.http.bean.me.lading_buy.LadingBuyOrderEditInfoBean
import com.syledor.app_base.http.bean.me.lading_buy.MatchSiteBean
import com.syledor.app_base.model.UserModel
import com.syledor.app_base.provider.UserProvider
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_base.utils.Toaster
import com.syledor.app_base.view.radiu.RadiusTextView
import com.syledor.me.JumpRoutingUtils
import com.syledor.me.R
import com.syledor.me.activity.ladingbuy.adapter.LadingBuyEditOrderAdapter
import com.syledor.me.databinding.LadingBuyActivityEditOrderBinding
import com.syledor.me.event.EditEvent
import com.syledor.me.event.UpdateLadingBuyOrderEvent
import com.orhanobut.logger.Logger
import com.qiyukf.unicorn.api.ConsultSource
import com.qiyukf.unicorn.api.ProductDetail
import com.qiyukf.unicorn.api.Unicorn
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class LadingBuyEditOrderActivity : BaseMvvmActivity() {
    private lateinit var binding: LadingBuyActivityEditOrderBinding
    private var mAdapter: LadingBuyEditOrderAdapter? = null
    private var mTitleList = ArrayList<String>()
    private var ladingBuyOrderEditInfoBean: LadingBuyOrderEditInfoBean? = null
    private var webSiteInfoBean: MatchSiteBean? = null
    /**
     * Holds -1 when no tab tap is pending; a tap stores its index so the next onScrolled, caused
     * by that tap's own scroll, only resets this to -1 instead of moving the indicator again.
     */
    private var positioning = -1
    private var orderId: String = ""
    /**
     * Set from the matched site's link; if the lookup returns null, toString on the null link
     * gives the text "null".
     */
    var webLink: String = ""

    override fun bindingLayout() {
        // The save and cancel strings bound below let the layout pass them to commit as
        // storageType.
        binding =
            DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.lading_buy_activity_edit_order) as LadingBuyActivityEditOrderBinding
        binding.setActivity(this)
        binding.setSaveType("save")
        binding.setCancelType("cancel")
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        // Every request here goes through this userModel; the calls use ?., so on a null userModel
        // they do nothing.
        userModel = UserModel()
    }

    /**
     * The tab count and titles come from mTitleList, so this must be built after initData has
     * filled that list.
     */
    private fun getCommonNavigator(): CommonNavigator {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTitleList.size
            }

            override fun getIndicator(context: Context?): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                indicator.mode = 2
                indicator.lineHeight = UIUtil.dip2px(context, 4.0).toFloat() //线条的高度
                indicator.lineWidth = UIUtil.dip2px(context, 30.0).toFloat() //线条的宽度
                indicator.roundRadius = UIUtil.dip2px(context, 2.0).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(Color.parseColor("#ff6a5b"))
                return indicator
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView? {
                val simplePagerTitleView = ColorTransitionPagerTitleView(context)
                simplePagerTitleView.text = mTitleList[index]
                simplePagerTitleView.normalColor = Color.parseColor("#333333")
                simplePagerTitleView.selectedColor = Color.parseColor("#ff6a5b")
                simplePagerTitleView.setOnClickListener {
                    // positioning is set before scrolling so the scroll listener skips the
                    // onScrolled this jump produces.
                    val layoutManager = findViewById<RecyclerView>(R.id.rv_order_list).layoutManager as LinearLayoutManager
                    positioning = index
                    // Tab index equals adapter position because initData adds exactly one title
                    // per product, in order; offset 0 puts that product at the top.
                    layoutManager.scrollToPositionWithOffset(index, 0)
                    // No ViewPager is attached, so the indicator is driven by hand: select the
                    // page, then report a zero offset so the line settles on it.
                    findViewById<MagicIndicator>(R.id.magic_indicator).onPageSelected(index)
                    findViewById<MagicIndicator>(R.id.magic_indicator).onPageScrolled(index, 0f, 0)
                }
                return simplePagerTitleView
            }
        }
        return commonNavigator
    }

    override fun initView() {
        mAdapter = LadingBuyEditOrderAdapter()
        findViewById<RecyclerView>(R.id.rv_order_list).setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.rv_order_list).isNestedScrollingEnabled = false
        val linearLayoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_order_list).layoutManager = linearLayoutManager
        findViewById<RecyclerView>(R.id.rv_order_list).adapter = mAdapter

        findViewById<RecyclerView>(R.id.rv_order_list).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // After a user scroll, the first visible product picks the tab: if item 3 is on
                // top, tab 3 is selected. After a tap on tab 1, positioning is 1, so the first
                // onScrolled only resets it and later scrolls follow the list again.
                if (positioning == -1) {
                    val findFirstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition()
                    findViewById<MagicIndicator>(R.id.magic_indicator).onPageSelected(findFirstVisibleItemPosition)
                    findViewById<MagicIndicator>(R.id.magic_indicator).onPageScrolled(findFirstVisibleItemPosition, 0f, 0)
                } else {
                    positioning = -1
                }
            }
        })
    }

    /**
     * A storageType of "cancel" posts an update event carrying null and closes the screen; any
     * other value saves the edited order.
     */
    fun commit(view: View, storageType: String) {
        if ("cancel" == storageType) {
            postEvent(UpdateLadingBuyOrderEvent(null))
            finish()
            return
        }
        fastClickChecked(view)
        //保存编辑
        val commitJsonList = ArrayList<String>()
        for (gson in ladingBuyOrderEditInfoBean!!.product) {
            commitJsonList.add(Gson().toJson(gson))
        }
        // Needs the order to have loaded, since ladingBuyOrderEditInfoBean!! throws on null. The
        // whole bean is sent as JSON, including the index labels written in initData. In the
        // callback the screen shows a toast, posts EditEvent and opens the order list with index
        // 2.
        userModel?.editRequestEditDetail(
                Gson().toJson(ladingBuyOrderEditInfoBean),
                {
                    Toaster.showCenter("编辑完成")
                    postEvent(EditEvent())
                    val bundle = Bundle()
                    bundle.putInt("index", 2)
                    JumpRoutingUtils.jump(this, RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_LADING_BUY_ORDER, bundle)
                })
    }

    override fun getBundle(bundle: Bundle) {
        super.getBundle(bundle)
        // Falls back to an empty id when the key is missing, and that empty id is then sent to the
        // detail request.
        orderId = bundle.getString("order_id", "")
    }

    override fun initData() {
        super.initData()
        userModel?.getRequestEditDetail(orderId, {
            // A null result leaves the screen empty: no header, tabs or list items are set up.
            if (it != null) {
                ladingBuyOrderEditInfoBean = it
                Logger.e("--------------" + Gson().toJson(ladingBuyOrderEditInfoBean))
                // The site lookup is a separate request that fills the header name, tag and
                // webLink on its own.
                matchSite(ladingBuyOrderEditInfoBean!!.matchSiteType, ladingBuyOrderEditInfoBean!!.matchSiteRelevantVal)
                findViewById<TextView>(R.id.tv_header_tip_content).text =
                        Html.fromHtml("<font size=\"5\">暂停理由</font><br/>" + ladingBuyOrderEditInfoBean!!.pause_reason)
                // For 3 products this yields titles 1 to 3, each stored in mTitleList and in
                // product[i - 1].index. With no products, the range 1..0 is empty and no tabs are
                // made.
                for (i in 1..ladingBuyOrderEditInfoBean!!.product.size) {
                    mTitleList.add("商品 $i")
                    ladingBuyOrderEditInfoBean!!.product[i - 1].index = "商品 $i"
                }
                findViewById<MagicIndicator>(R.id.magic_indicator).setNavigator(getCommonNavigator())
                mAdapter!!.setNewInstance(ladingBuyOrderEditInfoBean!!.product)
            }
        })
    }

    @SuppressLint("Range")
    private fun matchSite(type: String?, value: String?) {
        // Null type or value is replaced by an empty string before the request.
        userModel?.matchSite(type ?: "", value ?: "", {
            webSiteInfoBean = it
            findViewById<TextView>(R.id.tv_web_site_name).text = webSiteInfoBean?.name
            // The state label is restyled only when a tag is present. Color.parseColor throws
            // IllegalArgumentException on a colour string it cannot parse.
            if (it?.tag != null) {
                findViewById<RadiusTextView>(R.id.rtv_web_site_state).text = it.tag!!.name
                findViewById<RadiusTextView>(R.id.rtv_web_site_state).setTextColor(Color.parseColor(it.tag!!.fontColour))
                findViewById<RadiusTextView>(R.id.rtv_web_site_state).delegate.solidColor = Color.parseColor(it.tag!!.backgroundColour)
            }
            webLink = it?.link.toString()
        })
    }

    fun toCustomerService(view: View) {
        fastClickChecked(view)
        // Logged-in users get the Unicorn service screen with a blank consult source; others are
        // routed to authorization instead.
        if (UserProvider.getInstance().isLogin) {
            val source = ConsultSource("", "", "")
            source.productDetail = ProductDetail.Builder().setSendByUser(true).setAlwaysSend(true).setShow(1).build()
            Unicorn.openServiceActivity(this, "客服", source)
        } else {
            JumpRoutingUtils.jump(this, RoutingConfig.MODEL_AUTHORIZATION, RoutingConfig.AUTHORIZATION.ACTIVITY_AUTHORIZATION)
        }
    }

    fun toWebInstructions(view: View) {
        fastClickChecked(view)
        val bundle = Bundle()
        // Passes the order's site type and value so the instructions screen can look up the same
        // site. Like commit, it needs the order to have loaded.
        bundle.putString("web_instructions_type", ladingBuyOrderEditInfoBean!!.matchSiteType)
        bundle.putString("web_instructions_relevant_val", ladingBuyOrderEditInfoBean!!.matchSiteRelevantVal)
        JumpRoutingUtils.jump(this, RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_LADING_BUY_WEB_INSTRUCTIONS, bundle)
    }
}
