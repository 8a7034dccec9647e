/*
 * Edits the user's nickname. initView restricts input with a character filter plus
 * ChineseInputFilter(24). saveName checks the weighted length and sends the name through
 * UserModel. It then refreshes stored user info with the current token, posts an update event,
 * closes the screen and shows a success toast.
 */
package com.syledor.me.activity

import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import com.syledor.app_base.event.UpdateUserInfoEvent
import com.syledor.app_base.http.bean.me.UserInfoBean
import com.syledor.app_base.model.UserModel
import com.syledor.app_base.provider.UserProvider
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_base.utils.Toaster
import com.syledor.app_base.utils.text.ChineseInputFilter
import com.syledor.me.R
import com.syledor.me.databinding.ActivityEditNameBinding
import java.util.regex.Pattern

class EditNameActivity : BaseMvvmActivity() {

    private lateinit var binding: ActivityEditNameBinding
    private var nameState = false;

    /**
     * Counts each char above 0xFF as two and every other char as one; for example, "张a" gives 3
     * and "a" gives 1.
     */
    private fun getTextLengthContainsChinese(text: String): Int {
        if (TextUtils.isEmpty(text)) return 0
        var length = 0
        for (char in text) {
            if (char.code > 0x00FF) {
                length += 2
            } else {
                length += 1
            }
        }
        return length
    }

    override fun bindingLayout() {
        binding=   DataBindingUtil.setContentView(this, R.layout.activity_edit_name)
        userModel= UserModel()
        binding.activity = this@EditNameActivity
    }

    override fun initView() {
        //对EditText做限制，只允许输入中文，数字和英文
        val editTextFilter = InputFilter { source, start, end, dest, dstart, dend ->
            val inputStr = source.toString()
            // Matches one or more letters, digits, whitespace or CJK characters in U+4E00–U+9FA5.
            val titlePattern = Pattern.compile("[0-9a-zA-Z|\u4e00-\u9fa5|\\s]+")
            val matcher = titlePattern.matcher(inputStr)
            // Returning empty drops a typed chunk whole if it has any disallowed char, while null
            // keeps it. Deletions have an empty source and fail the '+' match, but still go
            // through because the replacement is empty anyway.
            if (!matcher.matches()) {
                ""
            } else {
                null
            }
        }
        findViewById<EditText>(R.id.edit_name).filters= arrayOf<InputFilter>(editTextFilter, ChineseInputFilter(24))
    }


    fun saveName(view: View?){
        fastClickChecked(view)
        val name=findViewById<EditText>(R.id.edit_name).text.toString()


            if (name.isNotEmpty()){
                // Requires a weighted length of at least 2, so one CJK character passes, while one
                // Latin letter is refused with the minimum-length toast.
                if (getTextLengthContainsChinese(name) > 1) {
                    userModel?.updateName(name, {
                        updateUserInfo(it,UserProvider.getInstance().token){
                            postEvent(UpdateUserInfoEvent())
                            finish()
                            Toaster.showCenter("修改成功")
                        }
                    })
                } else {
                    Toaster.showCenter("昵称最短两个字符")
                }

            }


    }

}
