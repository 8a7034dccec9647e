/*
 * Shows a two-tab help screen. The tabs load different help menus through userModel.helpMenu, "1"
 * for the first tab and "2" for the second. Each tab builds a MagicIndicator row of category
 * titles from its menu. Picking a category goes through showList, which fetches that category's
 * children once, stores them as JSON on the bean, and then fills commonAdapter or helpAdapter
 * according to the bean's category. Tapping a row in the first list sends its title through
 * userModel, logs an event, opens the Unicorn service screen and then posts the title there as a
 * message.
 */
package com.syledor.me.activity.helpsupport

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.syledor.app_base.http.bean.me.help.HelpCategoryBean
import com.syledor.app_base.model.UserModel
import com.syledor.app_base.provider.UserProvider
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_base.view.radiu.RadiusRelativeLayout
import com.syledor.me.JumpRoutingUtils
import com.syledor.me.R
import com.syledor.me.activity.helpsupport.adapter.HelpSupportAdapter
import com.syledor.me.activity.order.titles.OrderPagerTitleView
import com.syledor.me.databinding.ActivityHelpSupportBinding
import com.qiyukf.unicorn.api.ConsultSource
import com.qiyukf.unicorn.api.ProductDetail
import com.qiyukf.unicorn.api.Unicorn
import com.qiyukf.unicorn.api.msg.MessageService
import com.qiyukf.unicorn.api.msg.UnicornMessageBuilder

import kotlinx.android.synthetic.main.activity_help_support.*

import com.syledor.app_base.utils.UmengUtils

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

import com.google.gson.reflect.TypeToken

class HelpSupportActivity : BaseMvvmActivity() {
    /**
     * Both adapters are created in initView and stay null until then. Only commonAdapter gets an
     * item click handler, so rows in rv_help_list do nothing when tapped.
     */
    private var commonAdapter: HelpSupportAdapter? = null
    private var helpAdapter: HelpSupportAdapter? = null

    /**
     * Menus for the two tabs are replaced whole by each helpMenu result. If a list is empty or its
     * navigator is null, the next switch to that tab fetches again.
     */
    private var commonList = arrayListOf<HelpCategoryBean>()
    private var helpList = arrayListOf<HelpCategoryBean>()

    private var commonNavigator: CommonNavigator? = null
    private var helpNavigator: CommonNavigator? = null

    /**
     * Set in bindingLayout, which must run before initView, because initView reads
     * binding.titleBar.
     */
    private lateinit var binding: ActivityHelpSupportBinding

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_help_support)
        binding.view = this
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        // Every network call below uses userModel?., so if it were null those calls would do
        // nothing at all.
        userModel = UserModel()
    }

    override fun initData() {
        super.initData()

    }

    override fun initView() {
        // Once laid out, push the title bar below the status bar
        binding.titleBar.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The global layout callback can fire many times. It waits for a measured,
                    // non-zero height and then removes itself so the top margin is applied only
                    // once. The cast throws if titleBar's parent is not a RelativeLayout.
                    if (binding.titleBar.height != 0) {
                        binding.titleBar.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        val params =  binding.titleBar.layoutParams as RelativeLayout.LayoutParams
                        params.setMargins(0, getStatusBarHeight(), 0, 0)
                        binding.titleBar.layoutParams = params
                    }
                }
            })
        commonAdapter = HelpSupportAdapter(R.layout.item_help_support_1)
        rv_common_list.setHasFixedSize(true)
        rv_common_list.isNestedScrollingEnabled = false
        rv_common_list.layoutManager = LinearLayoutManager(this)
        rv_common_list.adapter = commonAdapter
        // fastClickChecked is called first on each tap. The row's title drives the analytics tag,
        // the service screen and the message sent afterwards.
        commonAdapter!!.setOnItemClickListener { adapter, view, position ->
            fastClickChecked(view)
            val bean = (adapter.data[position]) as HelpCategoryBean
            userModel?.sendMessage(bean.title) {
                val map = HashMap<String, Any>()
                map["question_name"] = bean.title
                UmengUtils.uploadTag(
                    this,
                    "event_support_question_click",
                    map
                )
                val source = ConsultSource("", "帮助与支持", "")
                Unicorn.openServiceActivity(this, "客服", source)
                // The text message is posted 500 ms after openServiceActivity is called, on the
                // clicked view's handler, instead of being sent in the same step.
                view.postDelayed({
                    MessageService.sendMessage(
                        UnicornMessageBuilder.buildTextMessage(
                            UnicornMessageBuilder.getSessionId(),
                            bean.title
                        )
                    )
                }, 500)
            }

        }
        helpAdapter = HelpSupportAdapter(R.layout.item_help_support_2)
        rv_help_list.setHasFixedSize(true)
        rv_help_list.isNestedScrollingEnabled = false
        rv_help_list.layoutManager = LinearLayoutManager(this)
        rv_help_list.adapter = helpAdapter

        // Opens on the first tab by calling showDetail with the real tab view, so fastClickChecked
        // gets a non-null view.
        val rtvDetail = findViewById<RadiusRelativeLayout>(R.id.rtv_detail)
        showDetail(rtvDetail)
    }

    override fun setBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_00000000)
            .navigationBarColor(R.color.color_ffffff)
            .navigationBarDarkIcon(true)
            .statusBarDarkFont(true)
            .init()
    }

    fun showDetail(view: View) {
        fastClickChecked(view)
        tv_detail.setTextColor(ContextCompat.getColor(this, R.color.color_282828))
        tv_record.setTextColor(ContextCompat.getColor(this, R.color.color_868585))
        ll_common_layout.visibility = View.VISIBLE
        ll_help_layout.visibility = View.GONE
        // The menu is fetched again only when nothing is cached. Switching back to a tab that is
        // already loaded just toggles visibility and text colours.
        if (commonList.isEmpty() || commonNavigator == null){
            userModel?.helpMenu("1") {
                if (it != null) {
                    commonList = it as ArrayList<HelpCategoryBean>

                    commonNavigator = getCommonNavigator(common_magic_indicator, commonList)
                    common_magic_indicator.navigator = commonNavigator

                    //加载第一个分类的列表
                    if (commonList.isNotEmpty()) showList(commonList[0]) {
                        val list: ArrayList<HelpCategoryBean> = Gson().fromJson(
                            (commonList[0].childJson),
                            object : TypeToken<ArrayList<HelpCategoryBean>>() {}.type
                        )
                        // The target adapter is chosen by the bean's category, not by the tab. For
                        // example, a category "2" bean in the first tab's menu would fill
                        // helpAdapter, whose layout is hidden while this tab is shown.
                        if (commonList[0].category == "1") {
                            commonAdapter?.setNewInstance(list)
                        } else {
                            helpAdapter?.setNewInstance(list)
                        }
                    }
                }
            }
        }
    }

    fun showRecord(view: View) {
        fastClickChecked(view)
        tv_detail.setTextColor(ContextCompat.getColor(this, R.color.color_868585))
        tv_record.setTextColor(ContextCompat.getColor(this, R.color.color_282828))
        ll_help_layout.visibility = View.VISIBLE
        ll_common_layout.visibility = View.GONE
        // Mirror of showDetail for the second tab. It uses menu "2" and shares the same
        // category-based adapter dispatch.
        if (helpList.isEmpty() || helpNavigator == null){
            userModel?.helpMenu("2"){

                if (it != null) {
                    helpList = it as ArrayList<HelpCategoryBean>

                    helpNavigator = getCommonNavigator(help_magic_indicator,helpList)
                    help_magic_indicator.navigator = helpNavigator

                    //加载第一个分类的列表
                    if (helpList.isNotEmpty()) showList(helpList[0]) {
                        val list: ArrayList<HelpCategoryBean> = Gson().fromJson(
                            (helpList[0].childJson),
                            object : TypeToken<ArrayList<HelpCategoryBean>>() {}.type
                        )
                        if (helpList[0].category == "1") {
                            commonAdapter?.setNewInstance(list)
                        } else {
                            helpAdapter?.setNewInstance(list)
                        }
                    }
                }
            }
        }
    }

    /**
     * The title count and texts come from the given list object. Because the closures keep that
     * list, reassigning commonList or helpList later does not change an existing navigator; a new
     * one must be built.
     */
    private fun getCommonNavigator(indicator: MagicIndicator, list:ArrayList<HelpCategoryBean>):CommonNavigator{

        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return list.size
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val commonPagerTitleView = OrderPagerTitleView(context)
                commonPagerTitleView.textView.text = list[index].name
                commonPagerTitleView.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                commonPagerTitleView.normalColor = Color.parseColor("#868585")
                commonPagerTitleView.selectedColor = Color.parseColor("#282828")
                // The bottom padding of -30 is passed as raw pixels, while the sides use the dp_22
                // dimension.
                commonPagerTitleView.setPadding(
                    resources.getDimensionPixelSize(R.dimen.dp_22),
                    0,
                    resources.getDimensionPixelSize(R.dimen.dp_22),
                    -30
                )
                commonPagerTitleView.setTipState(false)
                // No ViewPager drives this indicator, so a tap updates it by hand. onPageSelected
                // marks the index, and onPageScrolled with offset 0 settles the title colours on
                // it. Then the tapped category is loaded the same way as the first one.
                commonPagerTitleView.setOnClickListener {
                    indicator.onPageSelected(index)
                    indicator.onPageScrolled(index, 0F,0)
                    showList(list[index]) {
                        val childList: ArrayList<HelpCategoryBean> = Gson().fromJson(
                            (list[index].childJson),
                            object : TypeToken<ArrayList<HelpCategoryBean>>() {}.type
                        )
                        if (list[index].category == "1") {
                            commonAdapter?.setNewInstance(childList)
                        } else {
                            helpAdapter?.setNewInstance(childList)
                        }
                    }
                }
                return commonPagerTitleView
            }

            // Returning null means no indicator line is drawn under the titles; selection shows
            // only through the title colours.
            override fun getIndicator(context: Context?): IPagerIndicator? {
                return null
            }

        }
        return commonNavigator
    }

    /**
     * Caches a category's children on the bean itself. On the first call childJson is null or
     * empty, so helpCenterList is called, its result is serialised with Gson and stored, and then
     * function runs. Later calls on the same bean skip the network and run function at once.
     */
    fun showList(bean : HelpCategoryBean, function: ()-> Unit){
        if (bean.childJson.isNullOrEmpty()) {
            // function runs only inside this callback. If userModel is null, nothing is fetched
            // and function is never called.
            userModel?.helpCenterList("", bean.category, bean.id, "0") {
                val json = Gson().toJson(it)
                bean.childJson = json
                function()
            }
        } else {
            function()
        }
    }

    /**
     * A logged-in user gets the service screen with a ProductDetail built with send-by-user,
     * always-send and show set to 1. Otherwise the authorization route is opened instead.
     */
    fun toCustomerService(){
        if (UserProvider.getInstance().isLogin()) {
            val source = ConsultSource("", "退款详情页", "")
            source.productDetail = ProductDetail.Builder()
                .setSendByUser(true)
                .setAlwaysSend(true)
                .setShow(1)
                .build()
            Unicorn.openServiceActivity(this, "客服", source)
        } else {
            JumpRoutingUtils.jump(
                this,
                RoutingConfig.MODEL_AUTHORIZATION,
                RoutingConfig.AUTHORIZATION.ACTIVITY_AUTHORIZATION
            )
        }
    }

    /**
     * Opens the help search screen through the same routing helper used for authorization.
     */
    fun toSearchActivity(){
        JumpRoutingUtils.jump(
            this,
            RoutingConfig.MODEL_ME,
            RoutingConfig.ME.ACTIVITY_HELP_SEARCH
        )
    }
}
