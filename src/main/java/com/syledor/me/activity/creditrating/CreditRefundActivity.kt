/*
 * Shows the signed-in user's credit refund records as a paged list, with pull-to-refresh and
 * load-more, plus an optional reminder banner and a customer-service entry. bindingLayout sets the
 * content view first, and bindingViewModel creates the UserModel; initView then uses the synthetic
 * views and that model. The page field is the state shared by the refresh and load-more listeners:
 * a refresh sets it to 1, and every successful response advances it. The banner comes from a
 * reminder map cached in Constant, so it is fetched at most once while the cache holds data.
 */
package com.syledor.me.activity.creditrating

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syledor.app_base.app.Constant
import com.syledor.app_base.dialog.provider.DialogProvider
import com.syledor.app_base.http.bean.base.ListDataResponse
import com.syledor.app_base.http.bean.me.CreditRatingRefundBean
import com.syledor.app_base.http.bean.reminderInfoBean
import com.syledor.app_base.model.UserModel
import com.syledor.app_base.provider.UserProvider
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_base.utils.Toaster
import com.syledor.me.JumpRoutingUtils
import com.syledor.me.R
import com.syledor.me.activity.creditrating.adapter.CreditRefundAdapter
import com.syledor.me.databinding.ActivityCreditRefundBinding
import com.qiyukf.unicorn.api.ConsultSource
import com.qiyukf.unicorn.api.ProductDetail
import com.qiyukf.unicorn.api.Unicorn
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.android.synthetic.main.activity_credit_refund.*

class CreditRefundActivity : BaseMvvmActivity() {
    private lateinit var binding: ActivityCreditRefundBinding
    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_credit_refund)
        binding.setActivity(this)
    }
    override fun bindingViewModel() {
        super.bindingViewModel()
        // loadData calls through this userModel, so it must exist before initView runs.
        userModel= UserModel()
    }

    // Holds the next page number to request, counted from 1.
    private var page = 1
    private var adapter: CreditRefundAdapter? = null

    override fun initView() {
        getReminderInfo("16")
        adapter = CreditRefundAdapter()
        rv_credit_refund.setHasFixedSize(true)
        rv_credit_refund.isNestedScrollingEnabled = false
        rv_credit_refund.layoutManager = LinearLayoutManager(this)
        rv_credit_refund.adapter = adapter
        swipe_refresh_layout.setOnRefreshListener {
            // Going back to page 1 makes the success callback replace the list instead of
            // appending to it.
            page = 1
            loadData()
        }
        swipe_refresh_layout.setOnLoadMoreListener {
            loadData()
        }
        loadData()
    }

    private fun loadData() {
        // When isNet is false, both indicators are still closed as failed, so neither spinner is
        // left running.
        if (isNet) {
            // Requests 20 records per page, with the values passed as strings.
            userModel?.creditRatingRefund(page.toString(), "20", {
                val response = it
                // Both indicators are closed because the callback can't tell which gesture started
                // the request.
                swipe_refresh_layout.finishRefresh()
                swipe_refresh_layout.finishLoadMore()
                // Page 1 replaces the adapter's contents. An empty first page clears the list and
                // also turns off load-more.
                if (page == 1) {
                    if (response.result!!.isNotEmpty()) {
                        adapter!!.setNewInstance(response.result!!)
                        swipe_refresh_layout.finishLoadMore()
                    } else {
                        adapter!!.data.clear()
                        adapter!!.notifyDataSetChanged()
                        swipe_refresh_layout.finishLoadMoreWithNoMoreData()
                    }
                    swipe_refresh_layout.visibility = View.VISIBLE
                } else {
                    // Later pages are appended, and an empty page marks the end of the data.
                    adapter!!.addData(response.result!!)
                    if (response.result!!.isEmpty()) swipe_refresh_layout.finishLoadMoreWithNoMoreData()
                    else swipe_refresh_layout.finishLoadMore()
                }
                // The counter moves only on success. For example, after page 1 loads it becomes 2,
                // so the next load-more asks for page 2. A failed request leaves it unchanged, so
                // a retry asks for the same page again.
                page++
            }, { _, _ ->
                swipe_refresh_layout.finishRefresh(false)
                // On error, both indicators are closed as failed and the list is left as it was.
                swipe_refresh_layout.finishLoadMore(false)
            })
        } else {
            Toaster.showCenter("页面跑丢了")
            swipe_refresh_layout.finishRefresh(false)
            swipe_refresh_layout.finishLoadMore(false)
        }
    }

    fun toCustomerService(view: View) {
        fastClickChecked(view)
        // Signed-in users open the Unicorn service screen, and everyone else is routed to the
        // authorization screen.
        if (UserProvider.getInstance().isLogin) {
            val source = ConsultSource("", "信用退款记录", "")
            val detail = ProductDetail.Builder()
                .setSendByUser(true)
                .setAlwaysSend(true)
                .setShow(1)
                .build()
            source.productDetail = detail
            Unicorn.openServiceActivity(this, "客服", source)
        } else {
            JumpRoutingUtils.jump(
                this,
                RoutingConfig.MODEL_AUTHORIZATION,
                RoutingConfig.AUTHORIZATION.ACTIVITY_AUTHORIZATION
            )
        }
    }

    private fun getReminderInfo(type: String) {
        // The first call fetches the config and caches its reminder_info map. If the config comes
        // back null, nothing is cached and the banner is never updated.
        if (Constant.reminderInfo == null) {
            homeModel?.getConfig { config ->
                if (config != null) {
                    Constant.reminderInfo = config.reminder_info
                    // A missing key gives null, which hides the banner.
                    setTipContent(Constant.reminderInfo!![type])
                }
            }
        } else {
            setTipContent(Constant.reminderInfo!![type])
        }
    }

    // Shows the reminder banner; type "2" opens a dialog, anything else opens a web page
    private fun setTipContent(bean: reminderInfoBean?) {
        if (bean != null) {
            ll_tip.visibility = View.VISIBLE
            tv_tip.text = bean.title
            ll_tip.setOnClickListener { view ->
                fastClickChecked(view)
                if (bean.type == "2") {
                    DialogProvider.getInstance().showTipDialog(
                        this,
                        bean.content,
                        "确 认",
                        "取 消",
                        false,
                        true
                    ) {
                    }
                } else {
                    // In this branch, bean.content is sent to the web screen as "show_url".
                    val args = Bundle()
                    args.putString("show_url", bean.content)
                    JumpRoutingUtils.jump(
                        this,
                        RoutingConfig.MODEL_APP,
                        RoutingConfig.APP.ACTIVITY_SHOW_WEB,
                        args
                    )
                }
            }
        } else {
            // With no matching reminder, the banner stays hidden.
            ll_tip.visibility = View.GONE
        }
    }
}
