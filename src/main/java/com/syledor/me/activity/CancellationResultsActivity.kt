/*
 * Shows the outcome of an account-cancellation request and sends the user back to the main screen.
 * getBundle reads a ConfirmBean from the launching bundle, and initView uses its is_allow_destroy
 * flag to pick the failure or success title, icon and instruction rows. confirm, reached from the
 * layout or from back, acts on the same flag. When destruction is allowed, confirm clears the
 * stored token and user info and posts update and logout events before jumping to the main
 * activity.
 */
package com.syledor.me.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.syledor.app_base.event.LogOutEvent
import com.syledor.app_base.event.UpdateUserInfoEvent
import com.syledor.app_base.http.bean.me.ConfirmBean
import com.syledor.app_base.provider.UserProvider
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.me.JumpRoutingUtils
import com.syledor.me.R
import com.syledor.me.databinding.ActivityCancellationResultsBinding

class CancellationResultsActivity : BaseMvvmActivity() {

    private lateinit var binding: ActivityCancellationResultsBinding

    /**
     * Stays null until getBundle sets it; while null, initView draws nothing and confirm does
     * nothing.
     */
    private var confirmBean: ConfirmBean? =null;

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cancellation_results)
        binding.activity = this@CancellationResultsActivity

    }

    fun confirm(view : View) {
        fastClickChecked(view)
        confirmBean?.let {
            // Only the allowed case logs out: the token becomes empty, user info is reset to null,
            // and both events are posted before the jump; the refused case only navigates.
            if (it.is_allow_destroy){
                UserProvider.getInstance().setToken("")
                updateUserInfo(null,"")
                postEvent(UpdateUserInfoEvent())
                postEvent(LogOutEvent())
                JumpRoutingUtils.jump(this, RoutingConfig.MODEL_APP,RoutingConfig.APP.ACTIVITY_MAIN)
            }else{
                JumpRoutingUtils.jump(this, RoutingConfig.MODEL_APP,RoutingConfig.APP.ACTIVITY_MAIN)
            }
        }
    }

    override fun getBundle(bundle: Bundle) {
        super.getBundle(bundle)
        // A missing key yields null through the nullable cast, while a value of another type would
        // throw ClassCastException.
        confirmBean = bundle.getSerializable("cancellation_results") as ConfirmBean?
    }

    override fun initView() {
        confirmBean?.let {
            // Cleared first so a repeated initView doesn't stack duplicate rows.
            findViewById<LinearLayout>(R.id.rll_resule).removeAllViews()
            if (!it.is_allow_destroy){
                binding.title="申请失败"
                binding.subTitle="账号注销失败"
                binding.contentVisibility=View.VISIBLE
                findViewById<ImageView>(R.id.img_cancellation_state).setImageResource(R.drawable.icon_cancellation_failure)
                // One inflated row per failure reason, showing the title only with the detail line
                // hidden; an empty fail_reason leaves the list empty.
                for ( data in it.fail_reason){
                    val view=LayoutInflater.from(this).inflate(R.layout.view_instruction,null)
                    view.findViewById<TextView>(R.id.tv_title).text=data
                    view.findViewById<TextView>(R.id.tv_content).visibility=View.GONE
                    findViewById<LinearLayout>(R.id.rll_resule).addView(view)
                }
            }else{
                binding.title="申请成功"
                binding.subTitle="账号注销申请成功"
                binding.contentVisibility=View.GONE
                findViewById<ImageView>(R.id.img_cancellation_state).setImageResource(R.drawable.icon_cancellation_success)

                val view=LayoutInflater.from(this).inflate(R.layout.view_instruction,null)
                view.findViewById<TextView>(R.id.tv_title).text="您已经成功过申请注销此账号"
                view.findViewById<TextView>(R.id.tv_content).text="我们将会在10至15个工作日内对您的账号进行评估，评估通过我们将完成您的账号注销，在此之前如果您进行登录操作则会撤销申请。"
                findViewById<LinearLayout>(R.id.rll_resule).addView(view)
            }
        }
    }


    override fun onBackPressed() {
        super.onBackPressed()
        // After the default back handling, confirm runs with the result list as its view, so back
        // takes the same logout-or-navigate path as the button.
        confirm(findViewById<LinearLayout>(R.id.rll_resule))
    }

}
