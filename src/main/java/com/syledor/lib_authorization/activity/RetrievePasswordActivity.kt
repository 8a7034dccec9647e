/*
 * Lets a user set a new password from two fields, using a token read from the launch bundle. A
 * shared watcher on both fields colours the save button grey or highlighted. save validates the
 * pair and sends it with the token to UserModel.changePassWord. On success it shows a toast and
 * routes to the email login screen. setPasswordState switches either field between masked and
 * plain text, and keeps that state in the tapped icon's tag.
 */
package com.syledor.lib_authorization.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.gyf.immersionbar.ImmersionBar
import com.syledor.app_base.model.UserModel
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_base.utils.RegularUtils
import com.syledor.app_base.utils.Toaster
import com.syledor.lib_authorization.JumpRoutingUtils
import com.syledor.lib_authorization.R
import com.syledor.lib_authorization.databinding.ActivityRetrievePasswordBinding
import kotlinx.android.synthetic.main.activity_retrieve_password.*

class RetrievePasswordActivity : BaseMvvmActivity() {

    // Set in getBundle, and it stays empty when the bundle has no "token" entry. It is passed
    // unchanged as the first argument of changePassWord.
    private var token = ""
    private lateinit var dataBind : ActivityRetrievePasswordBinding

    override fun setBar() {
        ImmersionBar.with(this@RetrievePasswordActivity).statusBarColor(R.color.color_ffffff)
                .fitsSystemWindows(true).navigationBarColor(R.color.color_ffffff).navigationBarDarkIcon(true).statusBarDarkFont(true).init()
    }

    override fun bindingLayout() {
        dataBind = DataBindingUtil.setContentView(this,R.layout.activity_retrieve_password)
        dataBind.activity = this
    }

    override fun bindingViewModel(){
        super.bindingViewModel()
        // Creates the model that save calls through userModel. Because save uses a safe call, the
        // request is skipped without any message when no model is available.
        setUserModel(UserModel())
    }

    override fun getBundle(bundle: Bundle) {
        super.getBundle(bundle)
        this.token = bundle.getString("token","")
    }

    override fun initView() {
        edit_password.contentDetection()
        edit_commit_password.contentDetection()
        // The button starts grey because both fields start empty. The watcher only recolours it
        // after the first edit in either field.
        rtv_save.delegate.setBackgroundColor(ContextCompat.getColor(this@RetrievePasswordActivity,R.color.color_cccccc))
    }


    // Both fields get this watcher, and each callback checks both texts, so typing in either one
    // recolours rtv_save. For example, password "a" with an empty confirmation stays grey, and
    // typing into the confirmation turns it ff6a5b.
    private fun EditText.contentDetection(){
        this.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                if (edit_password.text.toString().isNotEmpty() && edit_commit_password.text.toString().isNotEmpty()){
                    rtv_save.delegate.setBackgroundColor(ContextCompat.getColor(this@RetrievePasswordActivity,R.color.color_ff6a5b))
                }else{
                    rtv_save.delegate.setBackgroundColor(ContextCompat.getColor(this@RetrievePasswordActivity,R.color.color_cccccc))
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
    }


    /**
     * 保存
     */
    fun save(view: View){
        fastClickChecked(view)
        val password = edit_password.text.toString()
        val pos = edit_commit_password.text.toString()
        // The checks run in this order and stop at the first failure: empty password, empty
        // confirmation, mismatch, then the format check. So two different malformed entries get
        // the mismatch toast, not the format one.
        when {
            password.isEmpty() -> {
                Toaster.showCenter("请输入密码")
                return
            }
            pos.isEmpty() -> {
                Toaster.showCenter("请确认密码")
                return
            }
            password != pos -> {
                Toaster.showCenter("密码输入不一致")
                return
            }
            !RegularUtils.regexPassword(password) -> {
                Toaster.showCenter("密码为8-24位，必须包含大小写字母和数字")
                return
            }
            else -> {
                // Only the success callback navigates away. A failed request leaves the user on
                // this screen with the fields as they were.
                userModel?.changePassWord(token,"",password,"0", {
                    Toaster.showCenter("保存成功")
                    JumpRoutingUtils.jump(this@RetrievePasswordActivity,RoutingConfig.MODEL_AUTHORIZATION,
                            RoutingConfig.AUTHORIZATION.ACTIVITY_EMAIL_LOGIN
                    )
                })
            }
        }
    }


    /**
     * 显示隐藏密码
     *
     * @params etType 区分是哪个editText,0是新密码,1是确认密码
     */
    fun setPasswordState(imageView: View, etType: Int) {
        fastClickChecked(imageView)
        val tag = imageView.tag
        val view = imageView as ImageView
        // Any etType other than 1, including invalid values, targets the new-password field.
        val et: EditText = when (etType) {
            0 -> edit_password
            1 -> edit_commit_password
            else -> edit_password
        }
        // The tag holds the toggle state. Only the string "false" reveals the text, and any other
        // tag, including none at all, masks it.
        if (tag == "false") {
            view.setImageResource(R.drawable.icon_show_pw)
            //显示密码
            et.transformationMethod = HideReturnsTransformationMethod.getInstance()
            // Puts the cursor back at the end of the text after the transformation method is
            // swapped.
            et.setSelection(et.text.toString().length)
        } else {
            view.setImageResource(R.drawable.icon_hidden_pw)
            //隐藏密码
            et.transformationMethod = PasswordTransformationMethod.getInstance()
            et.setSelection(et.text.toString().length)
        }
        // Flips the state for the next tap. For example, "false" becomes "true", and any other
        // value, null included, becomes "false".
        imageView.setTag(if (tag == "false") "true" else "false")
        et.postInvalidate()
    }
}
