/*
 * Lets the user redeem a typed code: exchange(), reachable from the layout through the activity
 * binding variable, sends a non-empty code through the user model, and on success shows a toast
 * and sets isExchange. On back press, the activity finishes with result code 103 only if a
 * redemption succeeded, so the caller can tell whether anything changed.
 */
package com.syledor.me.activity.coupons.activitys

import android.widget.EditText
import androidx.databinding.DataBindingUtil
import com.syledor.app_base.model.UserModel
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_base.utils.Toaster
import com.syledor.me.R
import com.syledor.me.databinding.ActivityExchangeBinding

class ExchangeActivity : BaseMvvmActivity(){

    private lateinit var binding: ActivityExchangeBinding

    /**
     * Becomes true after any successful exchange on this screen and is never reset.
     */
    private var isExchange = false

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_exchange)
        setUserModel(UserModel())
        binding.activity = this
    }

    override fun initView() {
    }

    fun exchange(){
        val code = findViewById<EditText>(R.id.edit_input_code).text.toString()
        // Empty text sends no request; the text is not trimmed, so spaces alone still go through.
        if(code != "") {
            getUserModel()?.exchange(code) {
                Toaster.showCenter("兑换成功")
                isExchange = true
            }
        }
    }

    override fun onBackPressed() {
        if(isExchange){
            // Without a success, the activity finishes without calling setResult, so the caller
            // receives the default canceled result.
            setResult(103)
        }
        finish()
    }
}
