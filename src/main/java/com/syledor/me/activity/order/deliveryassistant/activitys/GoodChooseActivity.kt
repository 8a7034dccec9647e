/*
 * Lets the user pick undelivered orders from a paged list, shows how many are picked and their yen
 * total with an approximate yuan amount, and runs shipping trials on the picks through UserModel.
 * loadData fetches pages into GoodChooseAdapter and flags any order holding a goods_id from
 * pool_goodsids as grouping; grouping orders are never put in selectedList. Item checkbox taps and
 * the select-all checkbox edit selectedList, and setSelectedGoods turns it into the bottom
 * summary. toTrialCalculation checks the items and fetches usable express options,
 * showLogisticsComparison shows them in a dialog, and toDeliverGoods runs the trial twice before
 * fetching package info and opening settlement. On return from settlement, onResume clears the
 * picks and reloads from page 1.
 */
package com.syledor.me.activity.order.deliveryassistant.activitys

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.syledor.app_base.app.Constant
import com.syledor.app_base.http.bean.base.PaginationBean
import com.syledor.app_base.http.bean.me.order.OrderBean
import com.syledor.app_base.http.bean.me.order.OrderListBean
import com.syledor.app_base.http.bean.me.order.TrialExpressBean
import com.syledor.app_base.model.UserModel
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_base.utils.Toaster
import com.syledor.app_base.view.empty.EmptyOrderView
import com.syledor.me.JumpRoutingUtils
import com.syledor.me.R
import com.syledor.me.activity.order.deliveryassistant.adapter.GoodChooseAdapter
import com.syledor.me.activity.order.dialog.ContrastDialog
import com.syledor.me.activity.order.dialog.NetWeightTipDialog
import com.syledor.me.activity.order.dialog.WeightTipDialog
import com.syledor.me.activity.order.titles.OrderPagerTitleView
import com.syledor.me.databinding.ActivityGoodChooseBinding

import kotlinx.android.synthetic.main.activity_good_choose.*

import com.syledor.app_base.utils.UmengUtils

import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.HashMap
import java.util.stream.Collectors

class GoodChooseActivity : BaseMvvmActivity() {
    private lateinit var binding: ActivityGoodChooseBinding
    /**
     * Built once in initView by getCommonNavigator and handed to magic_indicator.
     */
    private var commonNavigator: CommonNavigator? = null
    /**
     * Tab titles; index 0 is the logistics tab and index 1 the goods tab, and the navigator
     * adapter reads its count and texts from here.
     */
    private var mTitleList: ArrayList<String> = ArrayList()
    private var adapter: GoodChooseAdapter? = null
    /**
     * Pagination of the last successful response, null until the first load. While it is null,
     * current_page and last_page compare as null == null, so checks that mean "all pages loaded"
     * pass.
     */
    private var pagination: PaginationBean? = null
    /**
     * Next page to request: starts at 1, rises by one after each successful load, and is set back
     * to 1 before each full reload.
     */
    private var page = 1
    /**
     * Orders the user has picked. These are the same objects as the adapter rows, so changing
     * isChoose on one also changes the row. contains and remove use the beans' equals.
     */
    private var selectedList: ArrayList<OrderBean> = ArrayList()
    /**
     * Result of the last trial made with carton id "0". The comparison dialog opens only when this
     * is non-null.
     */
    var trialExpressBean: TrialExpressBean ?= null
    /**
     * Delivery address from the launch bundle, "" when absent; it is passed to every trialExpress
     * call and to settlement.
     */
    var address = ""
    /**
     * Set just before opening package settlement, so the next onResume resets the screen.
     */
    var jumpState = false

    /**
     * 取消CheckBox的全选监听
     */
    private fun clearCheckedChangeListener(){
        // Detach the listener before setting isChecked in code, then reattach it with
        // setCheckedChangeListener. If the listener stayed attached, it would re-toggle every row
        // or reload the list.
        cb_select_all.setOnCheckedChangeListener(null)
    }

    /**
     * 获取导航栏配置项
     */
    private fun getCommonNavigator(): CommonNavigator {
        // Adjust mode spreads the two tab titles across the full width of the indicator.
        var commonNavigator = CommonNavigator(this)
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return if (mTitleList == null) 0 else mTitleList.size
            }

            override fun getIndicator(context: Context?): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the line at the fixed lineWidth (24dp) rather than the title
                // width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 24.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 2.0).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(Color.parseColor("#ff6a5b"))
                return indicator
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView? {
                val simplePagerTitleView = OrderPagerTitleView(context)
                simplePagerTitleView.getTextView().text = mTitleList[index]
                simplePagerTitleView.setNormalColor(Color.parseColor("#868585"))
                simplePagerTitleView.selectedColor = Color.parseColor("#282828")
                simplePagerTitleView.setPadding(
                        resources.getDimensionPixelSize(R.dimen.dp_3), 0,
                        resources.getDimensionPixelSize(R.dimen.dp_3), 0
                )
                simplePagerTitleView.setTipState(false)
                simplePagerTitleView.setOnClickListener {
                    // Selecting the page and then scrolling to it with zero offset moves both the
                    // selected title and the line to the tapped tab.
                    magic_indicator.onPageSelected(index)
                    magic_indicator.onPageScrolled(index, 0f, 0)

                    // Tab 0 uploads the logistics-info click tag; any other tab uploads the
                    // goods-info tag.
                    if(index == 0){
                        var hashMap:HashMap<String,String> = HashMap<String,String>()
                        hashMap.put("logistics_info_click","click")
                        UmengUtils.uploadTag(this@GoodChooseActivity,"shipping_assistant_element_click", hashMap)
                    }else{
                        var hashMap:HashMap<String,String> = HashMap<String,String>()
                        hashMap.put("goods_info_click","click")
                        UmengUtils.uploadTag(this@GoodChooseActivity,"shipping_assistant_element_click", hashMap)
                    }

                    // The adapter gets false on the logistics tab and true on the goods tab, and
                    // is then redrawn in full so every row uses the new mode.
                    adapter!!.setState(index != 0)
                    adapter!!.notifyDataSetChanged()
                }
                return simplePagerTitleView
            }
        }
        return commonNavigator
    }

    /**
     * 设置全选CheckBox的监听
     */
    private fun setCheckedChangeListener(){
       // Checking or unchecking select-all acts only when every page is loaded. Otherwise it drops
       // the rows and reloads from page 1, and loadData does the selecting once the rows arrive.
       cb_select_all.setOnCheckedChangeListener { buttonView, isChecked ->
           var hashMap:HashMap<String,String> = HashMap<String,String>()
           hashMap.put("selct_all_click","click")
           UmengUtils.uploadTag(this,"shipping_assistant_element_click", hashMap)

           // Every page is already loaded, so rows can be toggled in place without a request.
           if(pagination?.current_page == pagination?.last_page){
               adapter?.data!!.forEach {
                   // Grouping orders keep their state and never join selectedList.
                   if(!it.isGrouping){
                       it.isChoose = isChecked
                       // contains keeps an order from being added twice when it was already picked
                       // by hand.
                       if(isChecked && !selectedList.contains(it)){
                           selectedList.add(it)
                       }
                   }
               }
               // Unchecking empties the whole list. Grouping rows were never in it, so this
               // matches the rows just unticked.
               if(!isChecked){
                   selectedList.clear()
               }
               setSelectedGoods()
               adapter?.notifyDataSetChanged()
           }else{
               // On reload, loadData reads the checkbox state. If it is checked, the request asks
               // for 10000 rows so one page holds everything, and all non-grouping rows come back
               // picked.
               page = 1
               adapter?.data?.clear()
               adapter?.notifyDataSetChanged()
               loadData()
           }
       }
    }

    /**
     * 设置已勾选物品展示为可见
     */
    private fun setSelectedGoods(){
        // The summary layout is made visible even when the list is empty, in which case it shows 0
        // and a zero total.
        tv_select_number.text = selectedList.size.toString()
        rl_selected_goods_layout.visibility = View.VISIBLE
        var total = 0.0
        selectedList.forEach {
            // The yen total sums footer.sum_goods_jpy of each picked order, parsed as a double.
            total += it.footer?.sum_goods_jpy!!.toDouble()
        }

        // No fraction digits, grouped by thousands, rounded up. For example, 1234.2 becomes
        // "1,235" and 1234567.01 becomes "1,234,568".
        var decimalFormat = DecimalFormat("##,###,###")
        decimalFormat.roundingMode = RoundingMode.UP
        tv_selected_price_jpy.text = decimalFormat.format(total).toString()

        // A rate of 0.0 means it isn't loaded yet. The common info is fetched, and its callback
        // stores the rate before writing the yuan text, so the text appears once the request
        // returns.
        if(Constant.exchangeRate == 0.0){
            homeModel?.getCommonInfo {
                Constant.exchangeRate = it
                // Both values go through their decimal strings into BigDecimal before multiplying.
                // For example, a rate of 0.05 times 1235.0 gives 61.75, which the format shows as
                // "62".
                tv_selected_price_rmb.text = "(约 ${decimalFormat.format(BigDecimal(Constant.exchangeRate.toString()).multiply(BigDecimal(total.toString())))} 元)"
            }
        }else{
            tv_selected_price_rmb.text = "(约 ${decimalFormat.format(BigDecimal(Constant.exchangeRate.toString()).multiply(BigDecimal(total.toString())))} 元)"
        }
    }

    /**
     * Builds the tip under the list and makes its last four characters, "点此查看", a tappable link
     * that opens the usage guide in the web page activity.
     */
    private fun setTip(){
        val label = "发货助手详细使用流程~ 点此查看"

        val spannableString = SpannableString(label)

        // The click opens the web page activity with an empty title and the guide URL.
        val myClickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val options = Bundle()
                options.putString("show_title", "")
                options.putString("show_url", "https://go.store.example/support/83")
                JumpRoutingUtils.jump(
                    this@GoodChooseActivity,
                    RoutingConfig.MODEL_APP,
                    RoutingConfig.APP.ACTIVITY_SHOW_WEB,
                    options
                )
            }
        }

        val colorSpan =
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_ff9b21))
        // Index 12 to 16 covers the last four characters: the ten-character phrase, "~" and a
        // space come first. Both spans use this range, so editing the label means moving these
        // offsets.
        spannableString.setSpan(myClickableSpan, 12, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(
            colorSpan,
            12,
            16,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // A ClickableSpan only gets taps when the TextView uses LinkMovementMethod.
        tv_tip.movementMethod = LinkMovementMethod.getInstance()
        // Overrides the default tap highlight with the color_00000000 resource.
        tv_tip.highlightColor = ContextCompat.getColor(this,R.color.color_00000000)
        tv_tip.text = spannableString
    }

    override fun bindingLayout() {
        // binding.setActivity exposes this activity to the layout's binding expressions; the
        // public View-taking methods below match that use.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_good_choose)
        binding.setActivity(this)
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        // Creates the UserModel that loadData and the trial, item-check and package calls use, so
        // it must exist before initData runs.
        userModel = UserModel()
    }

    override fun getBundle(bundle: Bundle) {
        super.getBundle(bundle)
        // A missing "address" key gives "", not null.
        address = bundle.getString("address","")
    }

    override fun initData() {
        super.initData()
        // The callback here is empty. If the rate is still 0.0 later, setSelectedGoods fetches it
        // again and stores it.
        if(Constant.exchangeRate == 0.0){
            homeModel?.getCommonInfo {}
        }
        loadData()
    }

    override fun initView() {
        // The order of these titles fixes what tab index 0 and 1 mean in the navigator click
        // handler.
        mTitleList.add("物流信息")
        mTitleList.add("商品信息")
        commonNavigator = getCommonNavigator()
        magic_indicator.setNavigator(commonNavigator)

        adapter = GoodChooseAdapter()
        rv_order_list.setHasFixedSize(true)
        // Nested scrolling is off so the list scrolls with its parent and the refresh layout.
        rv_order_list.isNestedScrollingEnabled = false
        rv_order_list.layoutManager = LinearLayoutManager(this)
        rv_order_list.adapter = adapter

        // Only these three child views reach the child click listener below.
        adapter!!.addChildClickViewIds(
            R.id.img_order_select_state,
            R.id.tv_goods_weight_tip,
            R.id.tv_goods_net_weight_tip
        )

        /**
         * ITEM内的部分点击事件
         */
        adapter!!.setOnItemChildClickListener { adapter, view, position ->
            val data: OrderBean = adapter.data[position] as OrderBean

            // One listener handles three child views: the checkbox image toggles selection, and
            // the two weight tips open dialogs.
            when (view.id) {
                R.id.img_order_select_state -> {
                    val imageView = view as ImageView
                    // Rows whose header.show_radio is "2" ignore checkbox taps entirely.
                    if (data.header?.show_radio == "2") {
                        return@setOnItemChildClickListener
                    }

                    // Tapping a picked row unpicks it and swaps the icon in place, without
                    // redrawing the list. Grouping rows are left unchanged in both branches.
                    if (selectedList.contains(data)) {
                        if(!data.isGrouping){
                            data.isChoose = false
                            imageView.setImageResource(R.drawable.icon_cb_uncheck)
                            selectedList.remove(data)
                            // Unpicking one row means not everything is picked, so select-all is
                            // unticked quietly, with the listener detached.
                            if(cb_select_all.visibility == View.VISIBLE && cb_select_all.isChecked){
                                clearCheckedChangeListener()
                                cb_select_all.isChecked = false
                                setCheckedChangeListener()
                            }
                        }
                    } else {
                        if(!data.isGrouping){
                            data.isChoose = true
                            imageView.setImageResource(R.drawable.icon_cb_selected)
                            selectedList.add(data)
                        }
                    }

                    // The summary is rewritten after every checkbox tap, even when nothing
                    // changed.
                    setSelectedGoods()

                    // Select-all is ticked again only if the list is fully loaded and the picks
                    // equal the non-grouping rows. For example, with 5 rows of which 1 is
                    // grouping, the 4th pick ticks it.
                    if(cb_select_all.visibility == View.VISIBLE && !cb_select_all.isChecked){
                        if(pagination?.current_page == pagination?.last_page){
                            var num = 0
                            this@GoodChooseActivity.adapter!!.data.forEach {
                                if(!it.isGrouping){
                                    num++
                                }
                            }
                            if(selectedList.size == num){
                                clearCheckedChangeListener()
                                cb_select_all.isChecked = true
                                setCheckedChangeListener()
                            }
                        }
                    }

                }
                R.id.tv_goods_weight_tip->{
                    // When footer.total_throwing_weight is not "1", WeightTipDialog opens with the
                    // row's footer data. When it is "1", NetWeightTipDialog opens with no data.
                    if (data.footer?.total_throwing_weight != "1") {
                        WeightTipDialog(this@GoodChooseActivity)
                                .builder()!!
                                .setCancelable(false)!!
                                .setCanceledOnTouchOutside(false)!!
                                .setData(data.footer)!!
                                .setEvent(object : WeightTipDialog.SelectorListener {
                                    // Both dialog callbacks are no-ops, so the dialog only shows
                                    // its text and closes.
                                    override fun cancel() {}
                                    override fun deliverGood(view: View): Unit {}
                                })!!
                                .show()
                    } else {
                        NetWeightTipDialog(this@GoodChooseActivity)
                                .builder()!!
                                .setCancelable(false)!!
                                .setCanceledOnTouchOutside(false)!!
                                .setEvent(object : NetWeightTipDialog.SelectorListener {
                                    override fun cancel() {}
                                    override fun deliverGood(view: View): Unit {}
                                })!!
                                .show()
                    }
                }
                // The net-weight tip always opens NetWeightTipDialog, whatever the footer values.
                R.id.tv_goods_net_weight_tip -> {
                    NetWeightTipDialog(this@GoodChooseActivity)
                            .builder()!!
                            .setCancelable(false)!!
                            .setCanceledOnTouchOutside(false)!!
                            .setEvent(object : NetWeightTipDialog.SelectorListener {
                                override fun cancel() {}
                                override fun deliverGood(view: View): Unit {}
                            })!!
                            .show()
                }
            }
        }

        // Tapping the row body opens order detail only when is_id_for_detail is set, passing the
        // row id as itemId.
        adapter!!.setOnItemClickListener { adapter, view, position ->
            val data: OrderBean = adapter.data[position] as OrderBean
            if (data.is_id_for_detail) {
                val options = Bundle()
                options.putString("service", "unDelivery_unDelivery")
                options.putString("itemId", data.id)
                JumpRoutingUtils.jump(
                        this@GoodChooseActivity,
                        RoutingConfig.MODEL_ME,
                        RoutingConfig.ME.ACTIVITY_ORDER_DETAIL,
                        options
                )
            }
        }

        // Starts in logistics mode, matching tab 0, which the indicator shows first.
        adapter!!.setState(false)

        // Pull-to-refresh is off; only load-more fetches data, and it requests whatever page holds
        // now.
        swipe_refresh_layout.setEnableRefresh(false)
        swipe_refresh_layout.setOnLoadMoreListener { loadData() }

        // The listener is attached last, after the list is set up, because its handler uses the
        // adapter.
        setCheckedChangeListener()
        setTip()
    }

    /**
     * Loads page `page` from trialList and either replaces the list (page 1) or appends to it
     * (later pages). On success page advances by one; on failure it stays, so the next load-more
     * asks for the same page again.
     */
    fun loadData(){
        if(isNet()){
            showLoading()
            // 20 rows per page normally, but 10000 while select-all is ticked so one response
            // should hold every order.
            var size = "20"
            if(cb_select_all.visibility == View.VISIBLE && cb_select_all.isChecked){
                size = "10000"
            }

            userModel?.trialList(page.toString(),size,{
                hiddenLoading()
                pagination = it.pagination
                swipe_refresh_layout.finishLoadMore()

                // Page 1 replaces everything: the old rows are cleared before the new list is set.
                if(page == 1){
                    if(it.result!!.isNotEmpty()){
                        adapter!!.data.clear()
                        adapter!!.notifyDataSetChanged()
                        if(cb_select_all.visibility == View.VISIBLE && cb_select_all.isChecked){
                            // An order counts as grouping if any of its goods has a goods_id
                            // listed in pool_goodsids. Both that body row and the order are
                            // flagged.
                            it.result!!.forEach { order ->
                                var isGrouping = false
                                order.body.forEach{ body->
                                    if(it.pool_goodsids.contains(body.goods_id)){
                                        body.isGrouping = true
                                        isGrouping = true
                                    }
                                }
                                order.isGrouping = isGrouping
                            }
                            // With select-all ticked, the picks are rebuilt from this response:
                            // every non-grouping order is marked chosen and added.
                            selectedList.clear()
                            it.result!!.forEach{
                                if(!it.isGrouping){
                                    it.isChoose = true
                                    selectedList.add(it)
                                }
                            }
                            setSelectedGoods()
                            adapter!!.setNewInstance(it.result!! as ArrayList<OrderBean>)
                        }else{
                            // Same grouping flags as above; nothing is picked here.
                            it.result!!.forEach { order ->
                                var isGrouping = false
                                order.body.forEach{ body->
                                    if(it.pool_goodsids.contains(body.goods_id)){
                                        body.isGrouping = true
                                        isGrouping = true
                                    }
                                }
                                order.isGrouping = isGrouping
                            }
                            adapter!!.setNewInstance(it.result!! as ArrayList<OrderBean>)
                        }

                        swipe_refresh_layout.finishLoadMore()
                    }else{
                        // An empty first page clears the list, stops load-more and shows an empty
                        // view. Its action opens the main activity with index 0.
                        adapter!!.data.clear()
                        adapter!!.notifyDataSetChanged()
                        swipe_refresh_layout.finishLoadMoreWithNoMoreData()
                        adapter!!.setEmptyView(EmptyOrderView(this@GoodChooseActivity) {
                            val options = Bundle()
                            options.putInt("index", 0)
                            JumpRoutingUtils.jump(
                                this@GoodChooseActivity,
                                RoutingConfig.MODEL_APP,
                                RoutingConfig.APP.ACTIVITY_MAIN,
                                options
                            )
                        })
                    }

                    swipe_refresh_layout.visibility = View.VISIBLE

                    // Load-more stays on only while current_page is below last_page.
                    if (it.pagination!!.current_page == it.pagination!!.last_page) {
                        swipe_refresh_layout.finishLoadMoreWithNoMoreData()
                    } else {
                        swipe_refresh_layout.finishLoadMore()
                    }
                }else{
                    // Later pages get the same grouping flags before being appended. Their rows
                    // are not auto-picked here, even with select-all ticked.
                    it.result!!.forEach { order ->
                        var isGrouping = false
                        order.body.forEach{ body->
                            if(it.pool_goodsids.contains(body.goods_id)){
                                body.isGrouping = true
                                isGrouping = true
                            }
                        }
                        order.isGrouping = isGrouping
                    }
                    adapter!!.addData(it.result!!)
                    if (it.pagination!!.current_page == it.pagination!!.last_page) {
                        swipe_refresh_layout.finishLoadMoreWithNoMoreData()
                    } else {
                        swipe_refresh_layout.finishLoadMore()
                    }
                }

                // Runs only on success, after both page-1 and later-page paths.
                page++
            },{_,_->
                hiddenLoading()
                // Ends the load-more as failed so the user can try again.
                swipe_refresh_layout.finishLoadMore(false)
            })
        }else{
            // With no network, the user gets a centered toast and the load-more indicator is ended
            // as failed.
            Toaster.showCenter("页面跑丢了")
            hiddenLoading()
            swipe_refresh_layout.finishLoadMore(false)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs only after a jump to settlement. All picks are cleared, the summary texts go back
        // to their empty state, the comparison button is hidden, and the list reloads from page 1.
        if(jumpState){
            jumpState = false
            adapter!!.data.forEach {
                it.isChoose = false
            }
            selectedList.clear()
            adapter!!.notifyDataSetChanged()
            // With selectedList empty, this shows 0 picks and a zero total.
            setSelectedGoods()
            tv_logistics_number.text = "可发物流（共 ${0} 种）"
            tv_logistics_detail.text = "勾选商品后点击【物流试算】展现结果"
            tv_contrast.visibility = View.GONE
            // Reset before loadData so the reload replaces the list instead of appending.
            page = 1
            loadData()
        }
    }

    /**
     * 物流对比
     */
    fun showLogisticsComparison(view: View) {
        // Also called from toTrialCalculation with that button's view, in which case the
        // comparison tag below is not uploaded.
        fastClickChecked(view)
        if(view.id == tv_contrast.id){
            var hashMap:HashMap<String,String> = HashMap<String,String>()
            hashMap.put("Logistics_comparison_click","click")
            UmengUtils.uploadTag(this,"shipping_assistant_element_click", hashMap)
        }
        // Without a prior trial result nothing opens. The dialog's deliver action goes straight to
        // toDeliverGoods.
        if(trialExpressBean != null){
            ContrastDialog(this@GoodChooseActivity)
                    .builder()!!
                    .setCancelable(false)!!
                    .setCanceledOnTouchOutside(false)!!
                    .setData(trialExpressBean!!)!!
                    .setEvent(object : ContrastDialog.SelectorListener {
                        override fun deliverGood(view: View): Unit {
                            toDeliverGoods(view)
                        }
                        override fun cancel() {}
                    })!!
                    .show()
        }
    }

    /**
     * 发货
     */
    @SuppressLint("NewApi")
    fun toDeliverGoods(view: View) {
        // Delivery needs at least one pick. The trial runs first with carton "0", then again with
        // the carton id it returned, and package info is fetched before settlement opens.
        fastClickChecked(view)
        if(selectedList.size == 0){
            Toaster.showCenter("请勾选至少一件商品")
            return
        }

        var hashmap:HashMap<String,String> = HashMap<String,String>()
        hashmap.put("shipping_click","click")
        UmengUtils.uploadTag(this,"shipping_assistant_element_click", hashmap)

        // Picked order ids joined by commas; for example, ids 11 and 12 give "11,12".
        val shelfStr = selectedList.stream().map {
            it.id
        }.collect(Collectors.joining(","))
        showLoading()
        // First trial with carton "0" to get the usable express list and a carton_id.
        userModel?.trialExpress(shelfStr,address,"0",{
            it?.let{
                trialExpressBean = it
                val joinedString = it.usableExpress.stream()
                    .map { it.name }
                    .collect(Collectors.joining(","))
                tv_logistics_number.text = "可发物流（共 ${it.usableExpress.size} 种）"
                tv_logistics_detail.text = if(it.usableExpress.size == 0) "暂无可用物流" else joinedString
                tv_contrast.visibility = View.VISIBLE

                // With no usable express, the flow stops here with a toast, after the summary
                // texts have been updated.
                if(it.usableExpress.size == 0){
                    Toaster.showCenter("暂无可用物流，请重新勾选商品")
                    hiddenLoading()
                    return@trialExpress
                }

                // Second trial with the carton_id from the first result.
                userModel?.trialExpress(shelfStr,address,trialExpressBean!!.carton_id,{
                    if(it != null) {
                        // The same non-"0" carton id in both results goes to package info at once.
                        // Any other result goes to the same call after a fresh loading indicator.
                        if(trialExpressBean!!.carton_id == it.carton_id && trialExpressBean!!.carton_id != "0") {
                            userModel?.getPackageInfo(shelfStr,"",{ info ->
                                hiddenLoading()
                                // it here is the second trial's result, which is already known
                                // non-null.
                                if(it != null){
                                    // jumpState is set before leaving, so coming back resets the
                                    // picks and reloads.
                                    jumpState = true
                                    val options = Bundle()
                                    options.putString("shipId",info!!.shipId)
                                    options.putString("amount",info.amount)
                                    options.putString("jpy_sum",info.jpy_sum)
                                    options.putString("declare_source","system")
                                    options.putString("address",address)
                                    JumpRoutingUtils.jump(
                                        this@GoodChooseActivity,
                                        RoutingConfig.MODEL_ME,
                                        RoutingConfig.ME.ACTIVITY_PACKAGE_SETTLEMENT,
                                        options)
                                }
                            })
                            // Returns from the second trial's callback so the fallback below
                            // doesn't request package info a second time.
                            return@trialExpress
                        }
                        hiddenLoading()
                        showLoading()
                        userModel?.getPackageInfo(shelfStr,"",{ info ->
                            hiddenLoading()
                            if(it != null){
                                jumpState = true
                                val options = Bundle()
                                options.putString("shipId",info!!.shipId)
                                options.putString("amount",info.amount)
                                options.putString("jpy_sum",info.jpy_sum)
                                options.putString("declare_source","system")
                                options.putString("address",address)
                                JumpRoutingUtils.jump(
                                    this@GoodChooseActivity,
                                    RoutingConfig.MODEL_ME,
                                    RoutingConfig.ME.ACTIVITY_PACKAGE_SETTLEMENT,
                                    options)
                            }
                        })
                    }
                })
            }
        })
    }

    /**
     * 物流试算
     */
    @SuppressLint("NewApi")
    fun toTrialCalculation(view: View) {
        // Checks the picked items first, then runs the trial with carton "0" and shows the
        // comparison dialog.
        fastClickChecked(view)
        if(selectedList.size == 0){
            Toaster.showCenter("请勾选至少一件商品")
            return
        }

        var hashMap:HashMap<String,String> = HashMap<String,String>()
        hashMap.put("trial_click","click")
        UmengUtils.uploadTag(this,"shipping_assistant_element_click", hashMap)

        var shelfList = ArrayList<String>()

        // Each picked order adds its goods' item_ids joined by commas, and then all orders are
        // joined. For example, one order with items 1 and 2 plus another with item 3 gives
        // "1,2,3".
        selectedList.forEach{
             shelfList.add(it.body.stream().map {
                it.item_id
            }.collect(Collectors.joining(",")))
        }

        val shelfStr = shelfList.stream().collect(Collectors.joining(","))

        showLoading()

        // The item check takes goods item ids, while the trial inside it takes order ids.
        userModel?.checkItemService(shelfStr,{
            val shelfStr = selectedList.stream().map {
                it.id
            }.collect(Collectors.joining(","))
            userModel?.trialExpress(shelfStr,address,"0",{
                // Loading is hidden as soon as the trial answers. A null result leaves the summary
                // unchanged and opens no dialog.
                hiddenLoading()
                it?.let{
                    trialExpressBean = it
                    val joinedString = it.usableExpress.stream()
                        .map { it.name }
                        .collect(Collectors.joining(","))
                    tv_logistics_number.text = "可发物流（共${it.usableExpress.size}种）"
                    tv_logistics_detail.text = if(trialExpressBean!!.usableExpress.size==0) "暂无可用物流" else joinedString
                    tv_contrast.visibility = View.VISIBLE
                    // Passes this button's view on, so the comparison tag check in
                    // showLogisticsComparison doesn't match it.
                    showLogisticsComparison(view)
                }
            })
        })
    }
}
