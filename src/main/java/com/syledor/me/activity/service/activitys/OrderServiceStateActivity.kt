/*
 * Shows the service records of one order item. getBundle reads an image URL, a name and a JSON
 * array of SystemDetailBean, and initView reads the fields it fills, so getBundle must run first.
 * initView builds the list with a header showing the item's image and name plus a footer, or shows
 * an empty view when there are no records. Tapping a record copies its number or shows its reason.
 * toCustomerService is reached from the layout through the bound activity and opens customer
 * service or the login route.
 */
package com.syledor.me.activity.service.activitys

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.syledor.app_base.dialog.provider.DialogProvider
import com.syledor.app_base.http.bean.me.service.SystemDetailBean
import com.syledor.app_base.model.UserModel
import com.syledor.app_base.provider.UserProvider
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_base.utils.ContentUtils
import com.syledor.me.JumpRoutingUtils
import com.syledor.me.R
import com.syledor.me.activity.service.adapter.ServiceStateAdapter
import com.syledor.me.databinding.ActivityOrderServiceStateBinding
import com.qiyukf.unicorn.api.ConsultSource
import com.qiyukf.unicorn.api.ProductDetail
import com.qiyukf.unicorn.api.Unicorn
import kotlinx.android.synthetic.main.activity_order_service_state.*

/**
 * @Description: 订单服务单状态界面
 */
class OrderServiceStateActivity : BaseMvvmActivity() {

    private lateinit var binding: ActivityOrderServiceStateBinding
    // Stays empty unless the bundle carries a non-empty JSON string, and an empty list makes
    // initView show the empty view.
    private var serviceList = ArrayList<SystemDetailBean>()

    private var serviceGoodImg = ""
    private var serviceGoodName = ""

    private var adapter: ServiceStateAdapter? = null

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_service_state)
        // Exposes this activity to the layout so that bound click handlers such as
        // toCustomerService can call into it.
        binding.activity = this
    }

    override fun bindingViewModel() {
        super.bindingViewModel()

        setUserModel(UserModel())
    }

    override fun getBundle(bundle: Bundle) {
        super.getBundle(bundle)
        // Missing keys fall back to an empty string, so the header shows no name and Glide gets an
        // empty path.
        serviceGoodImg = bundle.getString("service_good_img", "")
        serviceGoodName = bundle.getString("service_good_name", "")
        val serviceStr = bundle.getString("service_list", "")
        if (!serviceStr.isNullOrEmpty()) {
            // The TypeToken keeps the generic element type, so Gson builds SystemDetailBean items
            // instead of untyped maps. Malformed JSON throws from fromJson here.
            val type = object : TypeToken<ArrayList<SystemDetailBean>>() {}.type
            serviceList = Gson().fromJson(serviceStr, type)
        }
    }

    override fun initView() {

        adapter = ServiceStateAdapter()

        srv_service_state.setHasFixedSize(true)
        srv_service_state.isNestedScrollingEnabled = false
        srv_service_state.layoutManager = LinearLayoutManager(this)
        srv_service_state.adapter = adapter


        // Refresh is disabled because the records come only from the bundle and are never
        // reloaded.
        swipe_refresh_layout.setEnableRefresh(false)

        // Child clicks fire only for the view ids registered here, and the when block below
        // handles exactly these two.
        adapter!!.addChildClickViewIds(R.id.tv_order_service_number, R.id.tv_order_service_state)
        adapter!!.setOnItemChildClickListener { adapter, view, position ->
            fastClickChecked(view)

            val bean = adapter.data[position] as SystemDetailBean
            when (view.id) {
                R.id.tv_order_service_number -> {
                    ContentUtils.copy(
                        this,
                        bean.system_no
                    )
                }

                R.id.tv_order_service_state -> {
                    // Only status "4" or "7" shows the record's reason, and taps on any other
                    // state do nothing. The dialog's callback is empty.
                    if (bean.status == "4" || bean.status == "7") {
                        DialogProvider.getInstance().showTipDialog(
                            this,
                            "${bean.reason}",
                            "确 认",
                            "取 消", false, false
                        ) {

                        }
                    }
                }
            }
        }

        // 顶部显示商品信息
        val headerView = LayoutInflater.from(this)
            .inflate(R.layout.view_order_service_state_header, null)
        // The header is filled before the branch below, but it is attached only when there are
        // records.
        Glide.with(this).load(serviceGoodImg).into(headerView.findViewById<ImageView>(R.id.rimg_good_cover))
        headerView.findViewById<TextView>(R.id.tv_good_name).text = serviceGoodName

        // 判断是否有服务单
        if (serviceList.isNotEmpty()) {
            adapter!!.setNewInstance(serviceList)

            // The header and footer are added only with data, so the empty view appears on its
            // own.
            adapter!!.addHeaderView(headerView)
            // 添加脚布局
            val footerView = LayoutInflater.from(this)
                .inflate(R.layout.view_order_service_state_footer, null)
            adapter!!.addFooterView(footerView)

        } else {
            // 空布局
            val emptyView = LayoutInflater.from(this)
                .inflate(R.layout.view_empty_template, null)
            emptyView.findViewById<TextView>(R.id.tv_tip).text = "当前订单还没有服务单"
            adapter!!.setEmptyView(emptyView)
        }


    }

    // 跳转到客服
    fun toCustomerService(view: View) {
        fastClickChecked(view)
        // A logged-in user gets a consult source with only a title set. Everyone else is sent to
        // the authorization screen instead.
        if (UserProvider.getInstance().isLogin()) {
            val sourceTitle = "服务单详情"
            val source = ConsultSource("", sourceTitle, "")
            val productDetail: ProductDetail = ProductDetail.Builder()
                .setSendByUser(true)
                .setAlwaysSend(true)
                .setShow(1)
                .build()
            source.productDetail = productDetail
            Unicorn.openServiceActivity(this, "客服", source)
        } else {
            // 未登录 = 》跳转到登录界面
            JumpRoutingUtils.jump(
                this,
                RoutingConfig.MODEL_AUTHORIZATION,
                RoutingConfig.AUTHORIZATION.ACTIVITY_AUTHORIZATION
            )
        }

    }

}
