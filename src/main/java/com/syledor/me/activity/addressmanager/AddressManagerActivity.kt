/*
 * Lists the user's saved addresses and lets them add, edit, delete or toggle the default address,
 * optionally also picking one address to carry on to a settlement screen. initView reads the
 * optional "data" bundle to choose the mode, builds the adapter, and wires the swipe menu, row
 * clicks, long presses and checkbox clicks. initData refetches the list through userModel and is
 * rerun after every delete, default change or return from the add/edit screen. The adapter built
 * in initView must exist before the list callback arrives, because the empty-list branch
 * dereferences it with !!. selectedBean and selectedView hold the single picked address and its
 * checkbox, and toNext forwards that address with the values read from the bundle.
 */
package com.syledor.me.activity.addressmanager

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.syledor.app_base.dialog.provider.DialogProvider
import com.syledor.app_base.http.bean.me.AddressBean
import com.syledor.app_base.model.UserModel
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_base.utils.Toaster
import com.syledor.app_base.view.empty.EmptyAddressView
import com.syledor.me.JumpRoutingUtils
import com.syledor.me.R
import com.syledor.me.activity.addressmanager.adapter.AddressAdapter
import com.syledor.me.databinding.ActivityAddressManagerBinding
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem

/**
 * 地址管理页面
 */
class AddressManagerActivity : BaseMvvmActivity() {
    private var title = ""
    /**
     * Stays -1 unless the bundle sets address_type; only the value 1 turns on the choose bar and
     * lets toNext continue.
     */
    private var type = -1
    private var shipId = ""
    private var writeContent = ""
    private var payType = ""
    private var declare_source = ""
    private lateinit var binding: ActivityAddressManagerBinding


    /**
     * The picked address and the checkbox view that shows it; the two are set and cleared together
     * so that only one row appears checked.
     */
    private var selectedBean: AddressBean? = null
    private var selectedView: ImageView? = null
    var adapter: AddressAdapter? = null

    override fun bindingLayout() {
        // Inflates the layout through data binding and hands this activity to it as the layout's
        // activity variable.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_address_manager)
        binding.activity = this
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        // Every list, delete and default request below goes through this model.
        userModel = UserModel()
    }

    override fun initData() {
        super.initData()
        showLoading()
        // Clears the rows and the selection before refetching, so a stale selection cannot point
        // at a row the reload removes or a recycled checkbox.
        adapter?.data?.clear()
        adapter?.notifyDataSetChanged()
        selectedBean = null
        selectedView = null

        userModel?.addressList {
            hiddenLoading()
            // The fetched list is passed to the adapter as its data, so the swipe menu and click
            // handlers read addresses from it by position.
            val list = it as ArrayList<AddressBean>
            if (list.isNotEmpty()) {
                adapter?.setNewInstance(list)

                // The choose bar and navigation spacer appear only in choose mode, and only when
                // at least one address exists.
                if (type == 1) {
                    findViewById<RelativeLayout>(R.id.rl_choose_address).visibility = View.VISIBLE
                    findViewById<View>(R.id.v_navigation_bar).visibility = View.VISIBLE
                }
            } else {
                // With no addresses, the list shows an empty view whose action opens the add
                // screen.
                adapter!!.setEmptyView(EmptyAddressView(this) { view -> toAddAddress(view) })
            }
        }
    }

    override fun initView() {
        // A "data" bundle puts the screen in choose mode with a checkbox adapter; without it, a
        // plain adapter is used and the navigation spacer is hidden.
        if (intent?.getBundleExtra("data") != null) {
            intent.getBundleExtra("data")!!.run {
                title = getString("title", "")
                type = getInt("address_type", -1)
                shipId = getString("shipId", "")
                writeContent = getString("write_content", "")
                declare_source = getString("declare_source", "")
                payType = getString("pay_type", "")
                findViewById<TextView>(R.id.tv_title).text = title
            }
            adapter = AddressAdapter(true)
            // The callback hands over an address and its checkbox, which become the current
            // selection and are shown checked.
            adapter?.setDefaultListener { mAddressBean, mSelectView ->
                selectedBean = mAddressBean
                selectedView = mSelectView
                selectedView!!.setImageResource(R.drawable.icon_cb_selected)
            }
        } else {
            adapter = AddressAdapter()
            findViewById<View>(R.id.v_navigation_bar).visibility = View.GONE
        }

        // Keeps running on each layout pass until navigationBarHeight is nonzero, then removes
        // itself and sets the spacer to that height; the cast assumes the spacer sits in a
        // LinearLayout.
        findViewById<View>(R.id.v_navigation_bar).viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (navigationBarHeight != 0) {
                    findViewById<View>(R.id.v_navigation_bar).viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val params: LinearLayout.LayoutParams = findViewById<View>(R.id.v_navigation_bar).layoutParams as LinearLayout.LayoutParams
                    params.height = navigationBarHeight
                    findViewById<View>(R.id.v_navigation_bar).setLayoutParams(params)
                }
            }
        })

        findViewById<SwipeRecyclerView>(R.id.rv_address_list).run {
            layoutManager = LinearLayoutManager(this@AddressManagerActivity)
            // Builds each row's menu from its status, always adding two items in the same order,
            // so the click listener can treat menu position 0 as delete and 1 as default toggle.
            val swipeMenuCreator = SwipeMenuCreator { _, stopSwipeMenu, position ->
                val addressAdapter = this@AddressManagerActivity.adapter
                val activityResources = this@AddressManagerActivity.resources
                // With no data the row gets an empty menu, which avoids indexing into an empty
                // list.
                if (addressAdapter?.data != null && addressAdapter.data.size > 0) {
                    val status = addressAdapter.data[position].status
                    if (status == null || status != 1) {
                        val deleteItem = SwipeMenuItem(this@AddressManagerActivity)
                        deleteItem.setBackgroundColorResource(R.color.color_f14f46)
                        deleteItem.setWidth(activityResources.getDimensionPixelSize(R.dimen.dp_60))
                        deleteItem.setHeight(activityResources.getDimensionPixelSize(R.dimen.dp_85))
                        deleteItem.setText("删除")
                        deleteItem.setTextColorResource(R.color.text_color_6)
                        val defaultItem = SwipeMenuItem(this@AddressManagerActivity)
                        defaultItem.setBackgroundColorResource(R.color.color_ffb43b)
                        defaultItem.setWidth(activityResources.getDimensionPixelSize(R.dimen.dp_60))
                        defaultItem.setHeight(activityResources.getDimensionPixelSize(R.dimen.dp_85))
                        defaultItem.setText("设为默认")
                        defaultItem.setTextColorResource(R.color.text_color_6)
                        stopSwipeMenu.addMenuItem(deleteItem)
                        stopSwipeMenu.addMenuItem(defaultItem)
                    } else {
                        // the default address cannot be deleted, so its delete item is collapsed
                        val deleteItem = SwipeMenuItem(this@AddressManagerActivity)
                        deleteItem.setBackgroundColorResource(R.color.color_f14f46)
                        // The zero size hides delete but keeps it at index 0, so the default item
                        // stays at index 1.
                        deleteItem.setWidth(0)
                        deleteItem.setHeight(0)
                        deleteItem.setText("删除")
                        deleteItem.setTextColorResource(R.color.text_color_6)
                        val defaultItem = SwipeMenuItem(this@AddressManagerActivity)
                        defaultItem.setBackgroundColorResource(R.color.color_ffb43b)
                        defaultItem.setWidth(activityResources.getDimensionPixelSize(R.dimen.dp_60))
                        defaultItem.setHeight(activityResources.getDimensionPixelSize(R.dimen.dp_85))
                        defaultItem.setText("取消默认")
                        defaultItem.setTextColorResource(R.color.text_color_6)
                        stopSwipeMenu.addMenuItem(deleteItem)
                        stopSwipeMenu.addMenuItem(defaultItem)
                    }
                }
            }
            setSwipeMenuCreator(swipeMenuCreator)
            val swipeMenuItemClickListener = OnItemMenuClickListener { menuBridge, adapterPosition ->
                menuBridge.closeMenu()
                // menuBridge.position is the item index within the row's menu, while
                // adapterPosition is the row. For example, swiping a default row shows only 取消默认,
                // which still arrives as position 1.
                when (menuBridge.position) {
                    0 -> {
                        // Deletion runs only after the dialog reports confirmation, and the list
                        // is then reloaded.
                        DialogProvider.getInstance().showDeleteAddressDialog(this@AddressManagerActivity) {
                            if (it) {
                                (this@AddressManagerActivity.adapter?.data?.get(adapterPosition) as AddressBean).address_id?.toString()?.let { id ->
                                    userModel?.removeAddress(id) { initData() }
                                }
                            }
                        }
                    }
                    // Both labels, 设为默认 and 取消默认, lead to the same addressDefault call followed by
                    // a full reload.
                    1 -> {
                        (this@AddressManagerActivity.adapter?.data?.get(adapterPosition) as AddressBean).address_id?.toString()?.let { id ->
                            userModel?.addressDefault(id) { initData() }
                        }

                    }
                }
            }
            setOnItemMenuClickListener(swipeMenuItemClickListener)
        }

        adapter!!.setOnItemClickListener { _, view, position -> toEditAddress(view, position) }
        // A long press offers deletion only for rows whose status is not 1, and returns true to
        // consume the event either way.
        adapter!!.setOnItemLongClickListener { _, _, position ->
            val addressBean: AddressBean? = adapter!!.data[position]
            if (addressBean!!.status == null || addressBean.status != 1) {
                DialogProvider.getInstance().showDeleteAddressDialog(this) {
                    if (it) {
                        (adapter?.data?.get(position) as AddressBean).address_id?.toString()?.let { id -> userModel?.removeAddress(id) { initData() } }
                    }
                }
            }
            true

        }

        // Registers the checkbox so that taps on it reach the child click listener instead of the
        // row click that opens the edit screen.
        adapter!!.addChildClickViewIds(R.id.img_choose)

        adapter!!.setOnItemChildClickListener { _, view, position ->
            (adapter?.data?.get(position) as AddressBean).let {
                // Addresses are compared by address_id, so tapping the already picked address
                // clears the selection.
                if (selectedBean != null && selectedBean!!.address_id == it.address_id) {
                    selectedView!!.setImageResource(R.drawable.icon_cb_uncheck)
                    selectedView = null
                    selectedBean = null
                } else {
                    // Picking another address unchecks the previous checkbox first, so only one
                    // stays checked.
                    selectedBean = it
                    if (selectedView != null) {
                        selectedView!!.setImageResource(R.drawable.icon_cb_uncheck)
                        selectedView = null
                    }
                    selectedView = view as ImageView
                    selectedView!!.setImageResource(R.drawable.icon_cb_selected)
                }
            }
        }

        // The adapter is attached only after all listeners and child ids are set on it.
        findViewById<SwipeRecyclerView>(R.id.rv_address_list).setAdapter(adapter)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A return from the add screen always reloads, while a return from the edit screen reloads
        // only when the result code is also 102.
        if (requestCode == 101) {
            initData()
        } else if (requestCode == 102 && resultCode == 102) {
            initData()
        }
    }

    /**
     * 新增地址
     */
    fun toAddAddress(view: View) {
        // Guards against repeated taps before opening the add screen with request code 101, which
        // onActivityResult matches.
        fastClickChecked(view)
        JumpRoutingUtils.jump(this, RoutingConfig.MODEL_ME,
                RoutingConfig.ME.ACTIVITY_ADD_AND_EDIT_ADDRESS, null, 101)
    }

    /**
     * 编辑地址
     */
    fun toEditAddress(view: View, position: Int) {
        fastClickChecked(view)

        val bundle = Bundle()
        // The edit screen receives the tapped row's AddressBean under "address" and is opened with
        // request code 102.
        bundle.putSerializable("address", adapter?.data?.get(position) as AddressBean)

        JumpRoutingUtils.jump(this, RoutingConfig.MODEL_ME,
                RoutingConfig.ME.ACTIVITY_ADD_AND_EDIT_ADDRESS, bundle, 102)
    }

    /**
     * 当最终的地址选定的时候 下一步
     */
    fun toNext(view: View) {
        fastClickChecked(view)
        // Outside choose mode the button does nothing.
        if (type == 1) {
            if (selectedBean != null) {
                val bundle = Bundle()
                // Sends the picked address id together with the shipId, write_content and
                // declare_source values read from the incoming bundle.
                bundle.putString("address", selectedBean!!.address_id.toString())
                bundle.putString("shipId", shipId)
                bundle.putString("write_content", writeContent)
                bundle.putString("declare_source", declare_source)
                // pay_type is added only when the incoming bundle supplied a non-empty value.
                if (payType.isNotEmpty()) {
                    bundle.putString("pay_type", payType)
                }
                JumpRoutingUtils.jump(this, RoutingConfig.MODEL_ME,
                        RoutingConfig.ME.ACTIVITY_PACKAGE_SETTLEMENT, bundle)
            } else {
                Toaster.showCenter("请选择配送地址")
            }
        }
    }
}
