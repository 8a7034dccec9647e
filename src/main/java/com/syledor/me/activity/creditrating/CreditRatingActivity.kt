/*
 * Shows the user's credit rating screen: UserModel.creditInfo loads the data, and its callback
 * fills the header card, the explanation link, the cancel reminder and a list of other credit
 * levels. Taps on a level's pay button lead down one of two paths. One fetches a settlement and
 * opens the settlement screen with it as JSON. The other asks for confirmation, refunds, clears
 * the list and calls initData again to reload. initData dereferences adapter with !!, so it relies
 * on initView having created the adapter first.
 */
package com.syledor.me.activity.creditrating

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.google.gson.Gson
import com.syledor.app_base.dialog.provider.DialogProvider
import com.syledor.app_base.http.bean.me.CreditBodyOtherCreditInfoBean
import com.syledor.app_base.model.UserModel
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.me.JumpRoutingUtils
import com.syledor.me.R
import com.syledor.me.activity.creditrating.adapter.CreditRatingAdapter
import com.syledor.me.databinding.CreditRatingActivityBinding
import com.syledor.me.event.RefreshCreditEvent
import kotlinx.android.synthetic.main.credit_rating_activity.*
import org.greenrobot.eventbus.Subscribe
import java.text.DecimalFormat

class CreditRatingActivity : BaseMvvmActivity() {

    private lateinit var binding: CreditRatingActivityBinding

    var adapter :CreditRatingAdapter ?= null

    /**
     * Groups whole numbers in threes with no fraction digits, e.g. 3000000.0 formats as
     * "3,000,000".
     */
    val df = DecimalFormat("##,###,###")
    override fun bindingLayout() {
        // Setting the activity variable exposes this instance to the layout's binding expressions,
        // such as a handler like toRefund.
        binding = DataBindingUtil.setContentView(this, R.layout.credit_rating_activity)
        binding.activity = this

    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        // Each call replaces the inherited userModel with a fresh instance, which every later
        // request in this class goes through.
        userModel = UserModel()
    }

    override fun initData() {
        super.initData()
        // The callback may receive null, in which case nothing on screen is updated.
        userModel?.creditInfo {
            it?.let { it ->
                tv_subscribe_title.text = it.header?.subscribeInfo?.title.toString()
                // header is dereferenced with !!, so a response without a header throws here;
                // unsubscribed users see the empty card with only the title and description.
                if(!it.header!!.subscribe){
                    img_current_credit_bg.setImageResource(R.mipmap.icon_rating_card_empty)

                    tv_subscribe_title.visibility = VISIBLE
                    tv_header_tip.visibility = GONE
                    tv_price.visibility = GONE
                    tv_price_unit.visibility = GONE
                    tv_number_tip.visibility = GONE
                    tv_number.visibility = GONE
                    tv_max_price_tip.visibility = GONE
                    tv_max_price.visibility = GONE
                    tv_subscribe_decs.visibility = VISIBLE
                    tv_subscribe_decs.text = it.header?.subscribeInfo?.desc.toString()
                } else {
                    img_current_credit_bg.setImageResource(R.mipmap.icon_credit_rating_bg)

                    tv_price.text = it.header!!.subscribeInfo?.name

                    tv_subscribe_title.visibility = GONE
                    tv_price.visibility = VISIBLE
                    tv_price_unit.visibility = VISIBLE

                    tv_header_tip.visibility = VISIBLE
                    tv_number_tip.visibility = VISIBLE
                    tv_number.visibility = VISIBLE
                    tv_max_price_tip.visibility = VISIBLE
                    tv_max_price.visibility = VISIBLE

                    tv_subscribe_decs.visibility = GONE
                    tv_number_tip.text = it.header!!.subscribeInfo?.levelInfo?.max?.key.toString()
                    tv_number.text = it.header!!.subscribeInfo?.levelInfo?.max?.value.toString()
                    tv_max_price_tip.text = it.header!!.subscribeInfo?.levelInfo?.limit?.key.toString()
                    tv_max_price.text = it.header!!.subscribeInfo?.levelInfo?.limit?.value?.toString()?.toDouble()?.let { "${df.format(it)}日元" }
                }

                tv_credit_tip.text = it.header?.creditAuctionExplain?.title.toString()

                // The listener reads it from this load's response, so the URL it passes under
                // "show_url" is the one from the latest initData call that set it.
                tv_credit_tip.setOnClickListener { v ->
                    val bundle = Bundle().apply { putString("show_url", it.header?.creditAuctionExplain?.url) }
                    JumpRoutingUtils.jump(this, RoutingConfig.MODEL_APP, RoutingConfig.APP.ACTIVITY_SHOW_WEB, bundle)
                }

                // body and downCancelReminder are both required here via !!; the reminder dialog
                // ignores its confirm result.
                if(it.body!!.downCancelReminder!!.show){
                    tv_cancel_tip.visibility = VISIBLE
                    tv_cancel_tip.setOnClickListener { v ->
                        DialogProvider.getInstance().showCancelCreditTipDialog(this, it.body!!.downCancelReminder!!.content.toString(), false) { isConfirm ->
                        }
                    }
                }else{
                    tv_cancel_tip.visibility = GONE
                }

                // The list is replaced with this load's levels. Footers are cleared before one may
                // be re-added, so repeated reloads never stack cancel buttons.
                adapter!!.setNewInstance(it.body!!.otherCreditList)
                        adapter!!.removeAllFooterView()
                if(it.foot!!.cancelCredit!!.show){
                    val footerView = LayoutInflater.from(this).inflate(R.layout.view_credit_cancel, null)
                    val tv_cancel = footerView.findViewById<TextView>(R.id.tv_cancel)
                    tv_cancel.setOnClickListener {
                        // After confirmation, refundCredit is called with "0". On completion the
                        // list is emptied and the whole screen reloads through initData.
                        DialogProvider.getInstance().showCancelCreditTipDialog(this, "是否确定取消信用等级并退款？", true) { isConfirm ->
                            if (isConfirm) {
                                userModel?.refundCredit("0") {
                                    adapter!!.data.clear()
                                    adapter!!.notifyDataSetChanged()
                                    initData()
                                }
                            }
                        }
                    }
                    adapter!!.addFooterView(footerView)
                }
            }
        }
    }


    override fun initView() {
        // Must run before initData, which uses adapter with !!.
        adapter = CreditRatingAdapter()
        rv_list.setHasFixedSize(true)
        rv_list.isNestedScrollingEnabled = false
        rv_list.layoutManager = LinearLayoutManager(this)
        rv_list.adapter = adapter

        // Only views registered here trigger the child click listener below.
        adapter!!.addChildClickViewIds(R.id.tv_to_pay)

        // The lambda's adapter parameter shadows the field, and each row is cast to
        // CreditBodyOtherCreditInfoBean.
        adapter!!.setOnItemChildClickListener{ adapter, view, position ->
            var info = adapter.data[position] as CreditBodyOtherCreditInfoBean
            if (view.id == R.id.tv_to_pay){
                // actionButtonUrlType "1" starts settlement, and any other value takes the refund
                // path instead.
                if(info.actionButtonUrlType == "1"){
                    userModel?.settlementCredit(info.level) {
                        it?.let {
                            // The level is copied onto the settlement result before it is
                            // serialized, so the next screen receives it inside "dataJson".
                            it.level = info.level
                            val dataJson = Gson().toJson(it)
                            val bundle = Bundle().apply { putString("dataJson", dataJson) }
                            JumpRoutingUtils.jump(this, RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_CREDIT_RATING_SETTLEMENT, bundle)
                        }
                    }
                }else{
                    DialogProvider.getInstance().showCancelCreditTipDialog(this, "是否确定降低信用等级并退款？", true) { isConfirm ->
                        if (isConfirm) {
                            // The refund uses the tapped row's level. On completion the list is
                            // cleared and reloaded, the same as the footer's cancel path.
                            userModel?.refundCredit(info.level) {
                                adapter!!.data.clear()
                                adapter!!.notifyDataSetChanged()
                                initData()
                            }
                        }
                    }
                }

            }
        }
    }


    @Subscribe
    fun onRefreshCreditEvent(event: RefreshCreditEvent) {
        // A RefreshCreditEvent reloads all screen data through the same path as the initial load.
        initData()
    }

    override fun setBar() {
        // White navigation bar with dark status bar icons.
        ImmersionBar.with(this).navigationBarColor(R.color.color_ffffff).statusBarDarkFont(true).init()
    }

    /**
     * Takes a View so it can serve as a click handler, and opens the credit refund screen.
     */
    fun toRefund(view: View){
        fastClickChecked(view)
        JumpRoutingUtils.jump(this, RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_CREDIT_REFUND)
    }
}
