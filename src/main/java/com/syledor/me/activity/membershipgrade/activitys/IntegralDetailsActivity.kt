/*
 * Shows a points screen with two switchable panels: a point-detail list filtered by
 * all/income/consume tabs, and an exchange-record list, plus the usable and soon-expiring point
 * totals. getBundle reads which panel to open. initView then builds the tab navigator and both
 * RecyclerViews and selects that panel. initData fetches the member level and the first page of
 * each list. Refresh, load-more and tab taps all go through loadDetailData or loadRecordData. Each
 * list keeps its own page and request counters, and only the latest response for a list updates
 * its adapter and refresh layout.
 */
package com.syledor.me.activity.membershipgrade.activitys

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.syledor.app_base.model.UserModel
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.me.JumpRoutingUtils
import com.syledor.me.R
import com.syledor.me.activity.membershipgrade.adapter.IntegralDetailsAdapter
import com.syledor.me.activity.order.titles.OrderPagerTitleView
import com.syledor.me.databinding.ActivityIntegralDetailsBinding
import kotlinx.android.synthetic.main.activity_integral_details.*
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 *  积分明细页面
 */
class IntegralDetailsActivity : BaseMvvmActivity() {

    private var commonNavigator: CommonNavigator? = null
    /**
     * Each entry is "label.type": the text before the dot is the tab title and the text after it
     * is the filter type, so "收入.income" shows 收入 and requests type "income". Every entry needs a
     * dot, or the [1] lookup throws.
     */
    private var mTitleList: ArrayList<String> = arrayListOf("全部.all", "收入.income", "消耗.consume")
    /**
     * Filter sent with every detail request; it starts as "all" to match the first tab.
     */
    private var type = "all"
    /**
     * Next detail page to request, 1-based. Refresh and tab taps reset it to 1, and loadDetailData
     * advances it after each non-null response.
     */
    private var page = 1
    /**
     * Counts detail requests. Only the response to the most recent request is applied.
     */
    private var detailRequestId = 0
    /**
     * Next exchange-record page to request, handled the same way as page but only by
     * loadRecordData.
     */
    private var recordPage = 1
    /**
     * Record-list counterpart of detailRequestId. It is kept separate so detail and record loads
     * never discard each other's responses.
     */
    private var recordRequestId = 0
    private var detailAdapter: IntegralDetailsAdapter? = null
    private var recordAdapter: IntegralDetailsAdapter? = null
    private lateinit var binding: ActivityIntegralDetailsBinding
    /**
     * Panel that initView opens: 0 selects the detail panel and 1 the record panel. Any other
     * value calls neither method.
     */
    private var showIndex: Int = 0

    override fun bindingLayout() {
        // Exposes this activity to the layout as its activity variable.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_integral_details)
        binding.activity = this@IntegralDetailsActivity
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        // Every load goes through userModel?., so each request is skipped while userModel is null.
        userModel = UserModel()
    }

    override fun getBundle(bundle: Bundle) {
        super.getBundle(bundle)
        // getInt returns 0 when "index" is absent, so the detail panel is the default.
        this.showIndex = bundle.getInt("index")
    }

    override fun initData() {
        super.initData()
        userModel?.getMemberLevel({
            binding.currentUsablePoints = it!!.currentUsablePoints
            binding.expiringSoonPoints = it.expiringSoonPoints + "即将过期"
            // 8 and 0 are View.GONE and View.VISIBLE: the expiring line is hidden only when the
            // server string is exactly "0".
            if (it.expiringSoonPoints == "0") binding.expiringSoonVisibility = 8 else binding.expiringSoonVisibility = 0
        })
        loadDetailData()
        // Ensures the first record request asks for page 1.
        recordPage = 1
        loadRecordData()

    }

    override fun initView() {
        commonNavigator = getCommonNavigator()
        // The navigator drives the indicator alone, with no pager attached, so tab taps move it by
        // hand in getTitleView.
        magic_indicator.navigator = commonNavigator
        detailAdapter = IntegralDetailsAdapter()
        rv_integral_list.setHasFixedSize(true)
        rv_integral_list.isNestedScrollingEnabled = false
        rv_integral_list.layoutManager = LinearLayoutManager(this)
        rv_integral_list.adapter = detailAdapter

        // Refresh resets to page 1 so the response replaces the list. Load-more leaves page alone
        // because it already points at the next page.
        swipe_refresh_layout.setOnRefreshListener {
            page = 1
            loadDetailData()
        }
        swipe_refresh_layout.setOnLoadMoreListener {
            loadDetailData()
        }

        recordAdapter = IntegralDetailsAdapter()
        rv_integral_record_list.setHasFixedSize(true)
        rv_integral_record_list.isNestedScrollingEnabled = false
        rv_integral_record_list.layoutManager = LinearLayoutManager(this)
        rv_integral_record_list.adapter = recordAdapter

        swipe_refresh_record_layout.setOnRefreshListener {
            recordPage = 1
            loadRecordData()
        }
        swipe_refresh_record_layout.setOnLoadMoreListener {
            loadRecordData()
        }
        // The tab views themselves are passed as the view argument to the click handlers.
        when (showIndex) {
            0 -> {
                showDetail(rtv_detail)
            }
            1 -> {
                showRecord(rtv_record)
            }
        }
    }

    /**
     * 显示积分明细
     */
    fun showDetail(view: View) {
        // Makes the detail tab the selected one: 222x46dp, both corners rounded, white, 16sp bold
        // text. The record tab shrinks to 153x36dp with a square left corner, translucent fill and
        // 12sp plain text. Both tabs' layout params must be RelativeLayout.LayoutParams, or the
        // casts throw.
        fastClickChecked(view)
        val paramDetail = rtv_detail.layoutParams as RelativeLayout.LayoutParams
        paramDetail.height = resources.getDimensionPixelSize(R.dimen.dp_46)
        paramDetail.width = resources.getDimensionPixelSize(R.dimen.dp_222)
        rtv_detail.layoutParams = paramDetail
        rtv_detail.delegate.leftCornerRadius = resources.getDimensionPixelSize(R.dimen.dp_12)
        rtv_detail.delegate.rightCornerRadius = resources.getDimensionPixelSize(R.dimen.dp_12)
        rtv_detail.delegate.solidColor = ContextCompat.getColor(this@IntegralDetailsActivity, R.color.color_ffffff)
        rtv_detail.textSize = 16f
        rtv_detail.setTextColor(ContextCompat.getColor(this@IntegralDetailsActivity, R.color.color_ff6a5b))
        rtv_detail.paint.isFakeBoldText = true
        val paramRecord = rtv_record.layoutParams as RelativeLayout.LayoutParams
        paramRecord.height = resources.getDimensionPixelSize(R.dimen.dp_36)
        paramRecord.width = resources.getDimensionPixelSize(R.dimen.dp_153)
        rtv_record.layoutParams = paramRecord
        rtv_record.delegate.leftCornerRadius = resources.getDimensionPixelSize(R.dimen.dp_0)
        rtv_record.delegate.rightCornerRadius = resources.getDimensionPixelSize(R.dimen.dp_12)
        rtv_record.delegate.solidColor = ContextCompat.getColor(this@IntegralDetailsActivity, R.color.color_e6ffffff)
        rtv_record.textSize = 12f
        rtv_record.setTextColor(ContextCompat.getColor(this@IntegralDetailsActivity, R.color.color_99ff6a5b))
        rtv_record.paint.isFakeBoldText = false
        // Only one list panel is visible at a time.
        ll_record_layout.visibility = View.GONE
        ll_detail_layout.visibility = View.VISIBLE
    }


    /**
     * 显示兑换记录
     */
    fun showRecord(view: View) {
        // Mirror of showDetail: the record tab gets the large selected style, and the detail tab
        // shrinks with a square right corner.
        fastClickChecked(view)
        val paramDetail = rtv_detail.layoutParams as RelativeLayout.LayoutParams
        paramDetail.height = resources.getDimensionPixelSize(R.dimen.dp_36)
        paramDetail.width = resources.getDimensionPixelSize(R.dimen.dp_153)
        rtv_detail.layoutParams = paramDetail
        rtv_detail.delegate.leftCornerRadius = resources.getDimensionPixelSize(R.dimen.dp_12)
        rtv_detail.delegate.rightCornerRadius = resources.getDimensionPixelSize(R.dimen.dp_0)
        rtv_detail.delegate.solidColor = ContextCompat.getColor(this@IntegralDetailsActivity, R.color.color_e6ffffff)
        rtv_detail.textSize = 12f
        rtv_detail.setTextColor(ContextCompat.getColor(this@IntegralDetailsActivity, R.color.color_99ff6a5b))
        rtv_detail.paint.isFakeBoldText = false

        val paramRecord = rtv_record.layoutParams as RelativeLayout.LayoutParams
        paramRecord.height = resources.getDimensionPixelSize(R.dimen.dp_46)
        paramRecord.width = resources.getDimensionPixelSize(R.dimen.dp_222)
        rtv_record.layoutParams = paramRecord
        rtv_record.delegate.leftCornerRadius = resources.getDimensionPixelSize(R.dimen.dp_12)
        rtv_record.delegate.rightCornerRadius = resources.getDimensionPixelSize(R.dimen.dp_12)
        rtv_record.delegate.solidColor = ContextCompat.getColor(this@IntegralDetailsActivity, R.color.color_ffffff)
        rtv_record.textSize = 16f
        rtv_record.setTextColor(ContextCompat.getColor(this@IntegralDetailsActivity, R.color.color_ff6a5b))
        rtv_record.paint.isFakeBoldText = true
        ll_detail_layout.visibility = View.GONE
        ll_record_layout.visibility = View.VISIBLE
    }

    /**
     * 积分指南
     */
    fun toIntegralGuide(view: View) {
        fastClickChecked(view)
        val bundle = Bundle()
        bundle.putString("show_url", "http://guide.example/article/36")
        // Opens the app module's web activity, which reads the guide address passed under
        // "show_url".
        JumpRoutingUtils.jump(this, RoutingConfig.MODEL_APP, RoutingConfig.APP.ACTIVITY_SHOW_WEB, bundle)
    }

    /**
     * 实例化 CommonNavigator
     */
    private fun getCommonNavigator(): CommonNavigator {
        val commonNavigator = CommonNavigator(this)
        // Adjust mode spreads the three titles evenly across the indicator width.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {

            override fun getCount(): Int {
                return mTitleList.size
            }

            override fun getIndicator(context: Context?): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws a line of the fixed 24dp lineWidth under the selected title.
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
                val pagerTitleView = OrderPagerTitleView(context)
                // Shows only the label part before the dot.
                pagerTitleView.textView.text = mTitleList[index].split(".")[0]
                pagerTitleView.normalColor = Color.parseColor("#333333")
                pagerTitleView.selectedColor = Color.parseColor("#ff6a5b")
                pagerTitleView.setPadding(resources.getDimensionPixelSize(R.dimen.dp_3), 0, resources.getDimensionPixelSize(R.dimen.dp_3), 0)
                pagerTitleView.setTipState(false)
                pagerTitleView.setOnClickListener {
                    // Moves the indicator straight to the tapped index with zero scroll offset.
                    magic_indicator.onPageSelected(index)
                    magic_indicator.onPageScrolled(index, 0f, 0)
                    // Switches the filter to the part after the dot and reloads from page 1.
                    // Responses still in flight for the old filter carry a stale request id and
                    // are dropped.
                    type = mTitleList[index].split(".")[1]
                    page = 1
                    loadDetailData()
                }
                return pagerTitleView
            }
        }
        return commonNavigator
    }


    /**
     * 刷新列表数据
     */
    private fun loadDetailData() {
        // Pre-increment gives this call a new id and makes it the only one whose callbacks are
        // applied.
        val requestId = ++detailRequestId
        userModel?.pointIndex(
            type,
            page.toString(),
            "20",
            {
                // A newer detail request has started since this one, so its result is ignored.
                if (requestId != detailRequestId) return@pointIndex
                swipe_refresh_layout.finishRefresh()
                if (it != null) {
                    // The first page replaces the list. Fewer than 20 items ends load-more: 7
                    // items means no more data, while exactly 20 allows another load.
                    if (page == 1) {
                        if (it.result!!.isNotEmpty()) {
                            // The old rows are cleared and redrawn before setNewInstance installs
                            // the new list.
                            detailAdapter!!.data.clear()
                            detailAdapter!!.notifyDataSetChanged()
                            detailAdapter!!.setNewInstance(it.result)
                            rv_integral_list.scrollToPosition(0)
                            if (it.result!!.size < 20) swipe_refresh_layout.finishLoadMoreWithNoMoreData() else
                                swipe_refresh_layout.finishLoadMore()
                        } else {
                            // An empty first page empties the list and disables load-more.
                            detailAdapter!!.data.clear()
                            detailAdapter!!.notifyDataSetChanged()
                            swipe_refresh_layout.finishLoadMoreWithNoMoreData()
                        }
                        swipe_refresh_layout.visibility = View.VISIBLE
                    } else {
                        // Later pages append. Only an empty page ends loading, so a partial page
                        // of 5 items still allows another request.
                        detailAdapter!!.addData(it.result!!)
                        if (it.result!!.isEmpty()) swipe_refresh_layout.finishLoadMoreWithNoMoreData() else swipe_refresh_layout.finishLoadMore()
                    }
                    // The page advances only after a non-null response. A null or failed response
                    // leaves it unchanged, so the next load-more asks for the same page again.
                    page++
                }
            },
            { _, _ ->
                if (requestId != detailRequestId) return@pointIndex
                // A current request that fails only stops both spinners; list and page stay as
                // they were.
                swipe_refresh_layout.finishRefresh()
                swipe_refresh_layout.finishLoadMore()
            }
        )
    }

    /**
     * 加载兑换记录
     */
    private fun loadRecordData() {
        // Record counterpart of loadDetailData with no type filter: page 1 replaces the list and
        // fewer than 20 items ends load-more. Later pages append until one comes back empty.
        val requestId = ++recordRequestId
        userModel?.productExchangeLog(
            recordPage.toString(),
            "20",
            {
                // A newer record request has started, so this result is ignored.
                if (requestId != recordRequestId) return@productExchangeLog
                swipe_refresh_record_layout.finishRefresh()
                if (it != null) {
                    if (recordPage == 1) {
                        if (it.result!!.isNotEmpty()) {
                            recordAdapter!!.data.clear()
                            recordAdapter!!.notifyDataSetChanged()
                            recordAdapter!!.setNewInstance(it.result)
                            rv_integral_record_list.scrollToPosition(0)
                            if (it.result!!.size < 20) swipe_refresh_record_layout.finishLoadMoreWithNoMoreData() else
                                swipe_refresh_record_layout.finishLoadMore()
                        } else {
                            recordAdapter!!.data.clear()
                            recordAdapter!!.notifyDataSetChanged()
                            swipe_refresh_record_layout.finishLoadMoreWithNoMoreData()
                        }
                        swipe_refresh_record_layout.visibility = View.VISIBLE
                    } else {
                        recordAdapter!!.addData(it.result!!)
                        if (it.result!!.isEmpty()) swipe_refresh_record_layout.finishLoadMoreWithNoMoreData() else swipe_refresh_record_layout.finishLoadMore()
                    }
                    // recordPage advances only after a non-null response, so a failed page is
                    // requested again on the next load.
                    recordPage++
                }
            },
            { _, _ ->
                if (requestId != recordRequestId) return@productExchangeLog
                // A current record request that fails only stops the record spinners.
                swipe_refresh_record_layout.finishRefresh()
                swipe_refresh_record_layout.finishLoadMore()
            }
        )
    }
}
