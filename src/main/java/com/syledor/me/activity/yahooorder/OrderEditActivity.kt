/*
 * Loads the order named by auction_order_id through userModel.yahooShow and fills a form with a
 * logistics-preference switch, a rapid-delivery switch and a note. setLogisticsTip sets up the
 * preference switch from the first setup entry. setSwitchContent redraws the description whenever
 * that switch changes. save asks for confirmation and sends the switch states and note through
 * yahooUpdate, finishing on success.
 */
package com.syledor.me.activity.yahooorder

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.syledor.app_base.dialog.provider.DialogProvider
import com.syledor.app_base.http.bean.home.SetupBean
import com.syledor.app_base.http.bean.home.SetupOptionBean
import com.syledor.app_base.model.HomeModel
import com.syledor.app_base.model.UserModel
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_base.utils.Toaster
import com.syledor.app_base.view.SwitchView
import com.syledor.app_base.view.radiu.RadiusEditText
import com.syledor.app_base.view.radiu.RadiusTextView
import com.syledor.me.R
import com.syledor.me.databinding.ActivityOrderEditBinding

class OrderEditActivity : BaseMvvmActivity() {
    private lateinit var binding: ActivityOrderEditBinding
    /**
     * Stays empty until getBundle reads it, so a missing extra makes initData and save pass an
     * empty id.
     */
    private var auction_order_id: String = ""

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_order_edit
        )
        binding.activity = this
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        userModel = UserModel()
        homeModel = HomeModel()
    }

    override fun getBundle(bundle: Bundle) {
        super.getBundle(bundle)
        auction_order_id = bundle.getString("auction_order_id", "")
    }

    override fun initView() {

    }

    override fun initData() {
        super.initData()
        userModel?.yahooShow(auction_order_id, success = { detailData ->
            if (detailData != null) {
                // Only the first setup entry is used; a null or empty list leaves the preference
                // section untouched.
                if (!detailData.setup.isNullOrEmpty()) {
                    this@OrderEditActivity.setLogisticsTip(detailData.setup[0])
                }
                findViewById<RadiusEditText>(R.id.edit_note).setText(detailData.remarks)
                // Rapid delivery starts as the order saved it, so a save sends it back unchanged.
                findViewById<SwitchView>(R.id.sv_rapid_delivery_state).isOpened = detailData.origin_ship == "1"
            }
        })
    }

    @SuppressLint("Range")
    private fun setLogisticsTip(bean: SetupBean) {
        findViewById<TextView>(R.id.tv_prefer_title).text = bean.title
        // The on state compares with the literal "1", while the shown option is chosen by matching
        // option[0].paramVal. For example, defaultOption "1" with option[0].paramVal "1" gives an
        // open switch showing option[0]. Both lookups need at least two options.
        findViewById<SwitchView>(R.id.sv_prefer_state).isOpened = bean.defaultOption == "1"
        setSwitchContent(if (bean.defaultOption == bean.option[0].paramVal) bean.option[0] else bean.option[1])

        // option[0]'s colour goes in the first and third arguments, option[1]'s in the second and
        // fourth; Color.parseColor throws IllegalArgumentException on an unparsable string.
        findViewById<SwitchView>(R.id.sv_prefer_state).setColors(Color.parseColor(bean.option[0].colour), Color.parseColor(bean.option[1].colour), Color.parseColor(bean.option[0].colour), Color.parseColor(bean.option[1].colour))

        findViewById<SwitchView>(R.id.sv_prefer_state).setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
            override fun toggleToOn(view: com.syledor.app_base.view.SwitchView?) {
                // Open always pairs with option[0] and closed with option[1], matching the "1"/"2"
                // mapping that save sends.
                findViewById<SwitchView>(R.id.sv_prefer_state).isOpened = true
                setSwitchContent(bean.option[0])
            }

            override fun toggleToOff(view: com.syledor.app_base.view.SwitchView?) {
                findViewById<SwitchView>(R.id.sv_prefer_state).isOpened = false
                setSwitchContent(bean.option[1])
            }
        })
    }

    @SuppressLint("Range")
    private fun setSwitchContent(bean: SetupOptionBean) {
        findViewById<TextView>(R.id.tv_prefer_quality).text = bean.buttonText
        findViewById<TextView>(R.id.tv_prefer_quality).setTextColor(Color.parseColor(bean.colour))
        findViewById<TextView>(R.id.tv_prefer_content).text = Html.fromHtml(bean.logisticsDescription).trim()
        // Hiding the tip when the reminder is null or empty keeps a previous option's tip from
        // staying visible after a toggle.
        if (bean.remindDescription.isNullOrEmpty()) {
            findViewById<RadiusTextView>(R.id.rtv_prefer_tip).visibility = View.GONE
        } else {
            findViewById<RadiusTextView>(R.id.rtv_prefer_tip).visibility = View.VISIBLE
            findViewById<RadiusTextView>(R.id.rtv_prefer_tip).text = bean.remindDescription
        }
    }

    fun save(view: View) {
        fastClickChecked(view)
        // The note and both switches are read only when the dialog is confirmed, not when save was
        // tapped.
        DialogProvider.getInstance().showTipDialog(this, "是否确认修改订单信息？订单得标后将无法再进行更改", "确 认", "取 消", false, true) {
            val note = findViewById<RadiusEditText>(R.id.edit_note).text.toString()
            // Preference is sent as "1" open or "2" closed; rapid delivery as "1" open or "0"
            // closed.
            userModel?.yahooUpdate(auction_order_id, if (findViewById<SwitchView>(R.id.sv_prefer_state).isOpened) "1" else "2", if (!findViewById<SwitchView>(R.id.sv_rapid_delivery_state).isOpened) "0" else "1", note, success = {
                Toaster.showCenter("保存成功")
                finish()
            })
        }
    }
}
