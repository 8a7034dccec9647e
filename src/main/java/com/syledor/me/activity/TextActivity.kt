/*
 * Lets the user enter a uid and a token, each paired with an on/off switch, and keeps all four
 * values in the "syledor_user" preference store. initView fills the fields and switches from that
 * store and then attaches watchers that recolour the save button. save writes the four values back
 * under the same keys that initView reads.
 */
package com.syledor.me.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.syledor.app_base.model.UserModel
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_base.utils.Toaster
import com.syledor.data_base.utils.SPUtils
import com.syledor.me.R
import com.syledor.me.databinding.ActivityTextBinding
import kotlinx.android.synthetic.main.activity_text.*

class TextActivity : BaseMvvmActivity() {
    private lateinit var binding: ActivityTextBinding
    override fun bindingLayout() {
        // Inflates the layout through data binding and hands it this activity as its activity
        // variable, so the layout can refer to this activity's public methods.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_text)
        binding.activity = this
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        userModel = UserModel()
    }

    override fun initData() {
        super.initData()

    }

    override fun initView() {
        // Switch states and texts are restored from the "syledor_user" store under the same keys
        // save() writes. A missing key gives false or an empty string.
        val uid_state = SPUtils.getInstance().init("syledor_user").getBoolean("customize_uid_state", false)
        var uid = SPUtils.getInstance().init("syledor_user").getString("customize_uid", "")
        // The saved texts are set before the watchers below are attached, so restoring them does
        // not recolour the save button. The colour first changes on a later edit.
        edit_uid.setText(uid)
        sv_uid_state.setOpened(uid_state)

        val token_state = SPUtils.getInstance().init("syledor_user").getBoolean("customize_token_state", false)
        var token = SPUtils.getInstance().init("syledor_user").getString("customize_token", "")
        edit_token.setText(token)
        sv_token_state.setOpened(token_state)

        edit_uid.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Grey unless both fields are filled
                if (edit_uid.text.toString().isNullOrEmpty() || edit_token.text.toString().isNullOrEmpty()) {
                    rtv_save.delegate.backgroundColor=ContextCompat.getColor(this@TextActivity, R.color.color_cccccc)
                } else {
                    rtv_save.delegate.backgroundColor=ContextCompat.getColor(this@TextActivity, R.color.color_ff6a5b)
                }
            }
        })

        edit_token.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Grey unless both fields are filled
                if (edit_uid.text.toString().isNullOrEmpty() || edit_token.text.toString().isNullOrEmpty()) {
                    rtv_save.delegate.backgroundColor=ContextCompat.getColor(this@TextActivity, R.color.color_cccccc)
                } else {
                    rtv_save.delegate.backgroundColor=ContextCompat.getColor(this@TextActivity, R.color.color_ff6a5b)
                }
            }
        })
    }

    fun save(view: View) {
        fastClickChecked(view)

        // Switch states are read at click time and stored only together with the texts, so
        // toggling a switch alone has no lasting effect.
        val uid_state = sv_uid_state.isOpened
        val uid = edit_uid.text.toString()

        val token_state = sv_token_state.isOpened
        val token = edit_token.text.toString()

        // If either text is empty, nothing is written and no message is shown, whatever colour the
        // button has.
        if (uid.isNotEmpty() && token.isNotEmpty()){
            SPUtils.getInstance().init("syledor_user").saveValue("customize_uid_state", uid_state)
            SPUtils.getInstance().init("syledor_user").saveValue("customize_uid", uid)

            SPUtils.getInstance().init("syledor_user").saveValue("customize_token_state", token_state)
            SPUtils.getInstance().init("syledor_user").saveValue("customize_token", token)
            // The new values are not applied to the running app here. The toast tells the user
            // they take effect after a restart.
            Toaster.showCenter("重启应用后生效")
        }
    }
}
