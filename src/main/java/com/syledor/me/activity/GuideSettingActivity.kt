/*
 * Shows a switch for the guide setting and keeps it in step with the boolean "guide_state" stored
 * under the "syledor_user" preferences name. initView reads the stored value to set the switch,
 * and each toggle sets the switch, saves the new value and posts a RefreshGuideEvent.
 */
package com.syledor.me.activity

import androidx.databinding.DataBindingUtil
import com.syledor.app_base.event.RefreshGuideEvent
import com.syledor.app_base.model.UserModel
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_base.view.SwitchView
import com.syledor.data_base.utils.SPUtils
import com.syledor.me.R
import com.syledor.me.databinding.ActivityGuideSettingBinding
import kotlinx.android.synthetic.main.activity_guide_setting.*

class GuideSettingActivity : BaseMvvmActivity() {

    private lateinit var binding: ActivityGuideSettingBinding

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_guide_setting)
        binding.activity = this
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        userModel = UserModel()
    }

    override fun initView() {
        // Defaults to true, so the switch starts opened until the user has turned it off at least
        // once.
        val switchBoolean = SPUtils.getInstance().init("syledor_user").getBoolean("guide_state", true)
        sv_guide_state.setOpened(switchBoolean)
        sv_guide_state.setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
            override fun toggleToOn(view: SwitchView?) {
                // The listener sets the opened state itself before saving, so the view and the
                // stored value match when the event is posted.
                sv_guide_state.setOpened(true)
                SPUtils.getInstance().init("syledor_user").saveValue("guide_state", true)
                postEvent(RefreshGuideEvent())
            }

            override fun toggleToOff(view: SwitchView?) {
                sv_guide_state.setOpened(false)
                SPUtils.getInstance().init("syledor_user").saveValue("guide_state", false)
                postEvent(RefreshGuideEvent())
            }

        })

    }
}
