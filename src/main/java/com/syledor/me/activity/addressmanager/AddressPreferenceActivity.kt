/*
 * Shows the user's addresses with a single-choice checkbox per row and passes the chosen address
 * id to the next screen. Both the adapter's default listener and taps on row checkboxes write
 * selectedBean and selectedView, and toNext reads them. initData loads the list through UserModel.
 * onActivityResult calls initData again after the add/edit screen returns. A global layout
 * listener sizes a spacer view to the navigation bar height.
 */
package com.syledor.me.activity.addressmanager

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.syledor.app_base.dialog.TipDialog
import com.syledor.app_base.http.bean.me.AddressBean
import com.syledor.app_base.model.UserModel
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_base.utils.Toaster
import com.syledor.app_base.view.empty.EmptySelectedAddressView
import com.syledor.me.JumpRoutingUtils
import com.syledor.me.R
import com.syledor.me.activity.addressmanager.adapter.AddressPreferenceAdapter
import com.syledor.me.databinding.ActivityAddressPreferenceBinding
import kotlinx.android.synthetic.main.activity_address_preference.*

/**
 * 地址偏好
 */
class AddressPreferenceActivity : BaseMvvmActivity() {
    private lateinit var binding: ActivityAddressPreferenceBinding
    private var adapter: AddressPreferenceAdapter? = null
    // This is the checkbox image of the chosen row, kept so it can be unchecked when another row
    // is picked. It is null when nothing is chosen.
    private var selectedView: ImageView? = null
    private var selectedBean: AddressBean? = null

    // Only the trailing link text is made clickable and coloured. The lead text is 12 characters
    // and the link text 4, so both spans cover indices 12 to 16 of the combined string.
    private fun setTip(){
        val show = "发货助手详细使用流程~ "
        val dialog = "点此查看"
        val spannableString = SpannableString(show + dialog)
        val linkStart = show.length
        val linkEnd = linkStart + dialog.length
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                val bundle = Bundle()
                bundle.putString("show_title", "")
                bundle.putString("show_url", "https://help.example/support/83")
                JumpRoutingUtils.jump(this@AddressPreferenceActivity, RoutingConfig.MODEL_APP, RoutingConfig.APP.ACTIVITY_SHOW_WEB, bundle)
            }
        }, linkStart, linkEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val noLineClickSpan2ColorSpan = ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_ff9b21))
        spannableString.setSpan(noLineClickSpan2ColorSpan, linkStart, linkEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        tv_tip.movementMethod = LinkMovementMethod.getInstance()//开始响应点击事件
        tv_tip.highlightColor = ContextCompat.getColor(this, R.color.color_00000000)
        tv_tip.text = spannableString
    }
    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_address_preference)
        binding.activity = this
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        userModel = UserModel()
    }

    override fun initData() {
        super.initData()
        // Clears the old rows before reloading. The ?. calls do nothing while the adapter is still
        // null.
        adapter?.data?.clear()
        adapter?.notifyDataSetChanged()
        userModel?.addressList({ list ->
            list as ArrayList<AddressBean>
            // An empty result installs the empty-address view instead of rows. Unlike the clearing
            // above, this branch requires the adapter to exist.
            if (list.isNotEmpty()) {
                adapter?.setNewInstance(list)
            } else {
                val emptyView = EmptySelectedAddressView(this)
                emptyView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                adapter!!.setEmptyView(emptyView)
            }
        })

    }

    override fun initView() {
        adapter = AddressPreferenceAdapter()
        // The default address reported by the adapter becomes the initial selection, with its
        // checkbox checked just as a tap would check it.
        adapter!!.setDefaultListener { data, imgView ->
            selectedBean = data
            selectedView = imgView
            selectedView!!.setImageResource(R.drawable.icon_cb_selected)
        }
        //导航栏
        val observer = findViewById<View>(R.id.v_navigation_bar).viewTreeObserver
        observer.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener stays registered and runs on each layout pass until the height is
                // non-zero. It then removes itself and gives the spacer exactly that height. The
                // cast requires the spacer's parent to be a LinearLayout.
                if (getNavigationBarHeight() == 0) return
                val view = findViewById<View>(R.id.v_navigation_bar)
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val params = findViewById<View>(R.id.v_navigation_bar).layoutParams as LinearLayout.LayoutParams
                params.height = getNavigationBarHeight()
                findViewById<View>(R.id.v_navigation_bar).layoutParams = params
            }

        })

        findViewById<RecyclerView>(R.id.rv_address_list).layoutManager = LinearLayoutManager(this)
        // Only each row's img_choose view is registered, so taps elsewhere on a row leave the
        // selection unchanged.
        adapter!!.addChildClickViewIds(R.id.img_choose)
        adapter!!.setOnItemChildClickListener { adapter, view, position ->
            val itemData = adapter.data[position] as AddressBean
            // Rows are matched by address_id. For example, with A chosen, tapping B unchecks A's
            // image and checks B's, and tapping B again leaves nothing chosen.
            if (selectedBean != null && selectedBean!!.address_id == itemData.address_id) {
                //  消除
                selectedView!!.setImageResource(R.drawable.icon_cb_uncheck)
                selectedView = null
                selectedBean = null
            } else {
                selectedBean = itemData
                if (selectedView != null) {
                    selectedView!!.setImageResource(R.drawable.icon_cb_uncheck)
                    selectedView = null
                }
                selectedView = view as ImageView
                selectedView!!.setImageResource(R.drawable.icon_cb_selected)
            }
        }

        findViewById<RecyclerView>(R.id.rv_address_list).adapter = adapter

        setTip()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // && binds tighter than ||. So request 101 reloads the list for any result code, while
        // request 102 reloads it only when the result code is also 102.
        if (requestCode == 101 || (requestCode == 102) && resultCode == 102) {
            initData()
        }
    }

    fun showTip(view: View) {
        fastClickChecked(view)

        // The dialog is informational only: cancel is hidden, it is set non-cancelable, and both
        // callbacks are empty.
        TipDialog(this)
            .builder()
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .setCancelMsg("取 消")
            .setOkMsg("确 认")
            .setTitle("优先使用您设置的【默认地址】，将根据您选择的地址计算物流费用，物流可用性等信息")
            .showCancel(false)
            .setEvent(object : TipDialog.SelectorListener {
                override fun ok() {
                }

                override fun cancel() {
                }
            })
            .show()
    }


    fun toAddAddress(view: View) {
        fastClickChecked(view)
        // Request code 101 makes onActivityResult reload the list once this screen returns.
        JumpRoutingUtils.jump(this, RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_ADD_AND_EDIT_ADDRESS, null, 101)
    }

    fun toNext(view: View) {
        fastClickChecked(view)
        if (selectedBean != null) {
            val b = Bundle()
            // The chosen address is passed as its address_id, converted to a string, under the
            // "address" key.
            b.putString("address", selectedBean!!.address_id.toString())
            JumpRoutingUtils.jump(this, RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_GOOD_CHOOSE, b)
        } else {
            Toaster.showCenter("请勾选发货地址")
        }
    }
}
