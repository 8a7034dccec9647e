/*
 * Asks for a nickname and passes it to UserModel.skipWhereByChangePass when next is tapped.
 * Inserted text must consist wholly of digits, Latin letters, CJK ideographs, whitespace or the
 * pipe character. It then goes through ChineseInputFilter(24). A watcher turns the next button
 * ff6a5b while the field holds text and grey when it is empty.
 */
package com.syledor.lib_authorization.activity

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.gyf.immersionbar.ImmersionBar
import com.syledor.app_base.model.UserModel
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_base.utils.Toaster
import com.syledor.app_base.utils.text.ChineseInputFilter
import com.syledor.lib_authorization.R
import com.syledor.lib_authorization.databinding.ActivityTraceAuthTypeBinding
import kotlinx.android.synthetic.main.activity_trace_auth_type.*

import java.util.regex.Pattern

class TraceAuthTypeActivity :  BaseMvvmActivity() {
    private lateinit var dataBind : ActivityTraceAuthTypeBinding
    override fun setBar() {
        ImmersionBar.with(this@TraceAuthTypeActivity).statusBarColor(R.color.color_ffffff)
                .fitsSystemWindows(true).navigationBarColor(R.color.color_ffffff).statusBarDarkFont(true).init()
    }

    override fun bindingLayout() {
        dataBind = DataBindingUtil.setContentView(this,R.layout.activity_trace_auth_type)
        dataBind.activity = this
    }

    override fun bindingViewModel(){
        super.bindingViewModel()
        setUserModel(UserModel())
    }

    override fun initView() {
        edit_input.contentDetection()
        // Returning "" drops the whole inserted chunk and null keeps it. So a paste that mixes
        // allowed and other characters is rejected entirely. A deletion has an empty source, which
        // fails the "+" pattern, but its empty replacement still lets the deletion happen.
        val inputFilter = InputFilter { source, _, _, _, _, _ ->
            //过滤字符
            val pattern = Pattern.compile("[0-9a-zA-Z|\u4e00-\u9fa5|\\s]+")
            //对输入的字符进行过滤
            val matcher = pattern.matcher(source.toString())
            //如果不是这些字符，当成空处理
            return@InputFilter if (!matcher.matches()) {
                ""
            } else {
                null
            }
        }
        //最多允许输入的字符个数
        edit_input.filters = arrayOf(inputFilter, ChineseInputFilter(24))
    }


    private fun EditText.contentDetection(){
        this.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(editalbe: Editable?) {
                // Reads edit_input rather than the callback argument. This gives the same text,
                // since this watcher is only attached to edit_input.
                val nickName = edit_input.text.toString()
                if (nickName.isNotEmpty()){
                    rtv_next.delegate.setBackgroundColor(ContextCompat.getColor(this@TraceAuthTypeActivity,R.color.color_ff6a5b))
                }else{
                    rtv_next.delegate.setBackgroundColor(ContextCompat.getColor(this@TraceAuthTypeActivity,R.color.color_cccccc))
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
    }
    fun next(view: View){
        fastClickChecked(view)
        val nickName = edit_input.text.toString()
        // Only emptiness is checked here, so a nickname of only spaces gets through. Character and
        // length limits are left to the input filters.
        if (nickName.isEmpty()){
            Toaster.showCenter("请输入您的昵称")
            return
        }
        // The callback is empty, so this activity does nothing with the result of the call.
        userModel?.skipWhereByChangePass(nickName, {
        })
    }

    override fun hideSoftByEditViewIds(): IntArray? {
        // Returns just the nickname field's id from this override.
        return intArrayOf(edit_input.id)
    }
}
