/*
 * Loads the user's invite-code binding when data starts and picks one of two screens from it. If
 * the server already holds a code, it is shown read-only and the button stays grey with no click
 * handler. Otherwise a text watcher recolours the button as the user types, and a click sends the
 * typed code. After a successful bind, the user info is refreshed, an UpdateUserInfoEvent is
 * posted and the binding is fetched again for a QR code URL. If one arrives, an invitation dialog
 * is shown that closes the activity. userModel must be created in bindingViewModel before initData
 * and toBind use it.
 */
package com.syledor.me.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.syledor.app_base.dialog.provider.DialogProvider
import com.syledor.app_base.event.UpdateUserInfoEvent
import com.syledor.app_base.model.UserModel
import com.syledor.app_base.provider.UserProvider
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_base.view.radiu.RadiusTextView
import com.syledor.me.R
import com.syledor.me.databinding.ActivityBindInviteCodeBinding

/**
 * 绑定邀请码
 */
class BindInviteCodeActivity : BaseMvvmActivity() {

    /**
     * Nothing is set up here; the views are configured in initData once the binding result
     * arrives.
     */
    override fun initView() {

    }

    /**
     * Set in bindingLayout; the rest of the class still reaches its views through findViewById.
     */
    private lateinit var binding: ActivityBindInviteCodeBinding

    override fun bindingLayout() {
        // 设置布局
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bind_invite_code)
        binding.lifecycleOwner = this
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        // Every later request goes through userModel with safe calls, so without this assignment
        // none of them would be made.
        userModel = UserModel()
    }

    override fun initData() {
        super.initData()
        // If the callback delivers null, neither branch runs and the button gets no click handler.
        userModel?.myInviteCodeBinding({
            // 如果邀请码不为空则进行填充且不可编辑
            if (it != null) {
                // Clearing both focus flags blocks editing by keyboard and by touch. The grey
                // button gets no listener here, so an existing code cannot be bound again.
                if (!it.invite_code.isNullOrEmpty()) {
                    findViewById<EditText>(R.id.edit_invite_code).setText(it.invite_code)
                    findViewById<EditText>(R.id.edit_invite_code).isFocusable = false
                    findViewById<EditText>(R.id.edit_invite_code).isFocusableInTouchMode = false
                    findViewById<RadiusTextView>(R.id.rtv_bind).delegate.setBackgroundColor(
                        ContextCompat.getColor(this, R.color.color_cccccc)
                    )
                } else {
                    // The button starts grey and only turns coloured once the watcher sees text.
                    contentDetection(findViewById<EditText>(R.id.edit_invite_code))
                    findViewById<RadiusTextView>(R.id.rtv_bind).delegate.setBackgroundColor(
                        ContextCompat.getColor(this, R.color.color_cccccc)
                    )
                    // The click handler is attached only in the unbound case.
                    findViewById<RadiusTextView>(R.id.rtv_bind).setOnClickListener {
                        toBind(it)
                    }
                }
            }
        })
    }

    /**
     * 绑定邀请码
     */
    fun toBind(view: View) {
        // Called first, so the fast-click check runs on every tap, even when the field is empty.
        fastClickChecked(view)
        val inviteCent = findViewById<EditText>(R.id.edit_invite_code).text.toString()
        // Empty input sends no request; a tap on the grey button does nothing further.
        if (inviteCent.isNotEmpty()) {
            userModel?.setInviteCode(inviteCent, {
                // The setInviteCode result is passed with the current token to updateUserInfo, and
                // the remaining steps run only in its callback.
                updateUserInfo(
                    it,
                    UserProvider.getInstance().getToken()
                ) {

                    postEvent(UpdateUserInfoEvent())

                    // A second fetch supplies the QR code URL; if it is null or empty, no dialog
                    // is shown and the activity stays open.
                    userModel?.myInviteCodeBinding({ myInviteCodeBean ->
                        if (myInviteCodeBean != null) {
                            if (!myInviteCodeBean.qr_code_url.isNullOrEmpty()) {
                                DialogProvider.getInstance().showInvitationDialog(this, myInviteCodeBean.qr_code_url!!) {
                                    finish()
                                }
                            }
                        }
                    })

                }
            })
        }
    }

    /**
     * 输入框内容检查--当有内容时设置绑定按钮颜色
     */
    private fun contentDetection(text: EditText) {
        text.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val inviteCent = findViewById<EditText>(R.id.edit_invite_code).text.toString()
                if (inviteCent.isNotEmpty()) {
                    findViewById<RadiusTextView>(R.id.rtv_bind).delegate.setBackgroundColor(
                        ContextCompat.getColor(
                            this@BindInviteCodeActivity,
                            R.color.color_ff6a5b
                        )
                    )
                } else {
                    findViewById<RadiusTextView>(R.id.rtv_bind).delegate.setBackgroundColor(
                        ContextCompat.getColor(
                            this@BindInviteCodeActivity,
                            R.color.color_cccccc
                        )
                    )
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    /**
     * Hands the base class the invite field's id as the only edit view for soft-keyboard hiding.
     */
    override fun hideSoftByEditViewIds(): IntArray? {
        return intArrayOf(findViewById<EditText>(R.id.edit_invite_code).id)
    }
}
