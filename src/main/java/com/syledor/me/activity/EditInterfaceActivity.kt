/*
 * Lets the user set a custom API address and, when logged in, a custom image host. initView
 * prefills the address and its switch from the local store syledor_user, wires two identical
 * watchers that recolor the save button, and shows the image-host row only for logged-in users.
 * initData fetches the current image host through UserModel into that row. save writes the address
 * locally, where it takes effect after a restart, and sends the image host to the server through
 * UserModel.
 */
package com.syledor.me.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.syledor.app_base.model.UserModel
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_base.utils.Toaster
import com.syledor.app_base.view.SwitchView
import com.syledor.app_base.view.radiu.RadiusTextView
import com.syledor.data_base.utils.SPUtils
import com.syledor.me.R
import com.syledor.me.databinding.ActivityEditInterfaceBinding

class EditInterfaceActivity : BaseMvvmActivity() {

    private lateinit var binding: ActivityEditInterfaceBinding

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_interface)
        binding.activity = this@EditInterfaceActivity
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        // Creates the UserModel that initData and save reach through ?., so those calls are
        // skipped while it is null.
        userModel = UserModel()
    }

    override fun initData() {
        super.initData()
        // Fetched only when logged in, matching initView, which hides the image-host row
        // otherwise.
        if (isLogin()){
            userModel?.getImageHost({
                it?.let {
                    findViewById<EditText>(R.id.edit_pic_interface).setText(it.host)
                    // Server status "2" turns the switch on and any other value leaves it off;
                    // save maps the switch back the same way.
                    findViewById<SwitchView>(R.id.sv_pic_interface_state).isOpened = it.status=="2"
                }
            })
        }
    }

    override fun initView() {
        // On first run the defaults apply: the switch is off and the address is empty.
        val interfaceState = SPUtils.getInstance().init("syledor_user").getBoolean("customize_interface_state", false)

        val interfaceAddress = SPUtils.getInstance().init("syledor_user").getString("customize_interface_address", "")

        findViewById<EditText>(R.id.edit_interface).setText(interfaceAddress)

        findViewById<SwitchView>(R.id.sv_interface_state).isOpened = interfaceState

        // The watchers are added after the prefill above, so the prefilled text does not recolor
        // the save button until the user edits a field.
        findViewById<EditText>(R.id.edit_interface).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The button is grey only when both fields are empty and uses color_ff6a5b
                // otherwise; for example, clearing edit_interface while edit_pic_interface still
                // holds a host keeps the coloured state.
                if (findViewById<EditText>(R.id.edit_interface).text.toString().isEmpty()&&findViewById<EditText>(R.id.edit_pic_interface).text.toString().isEmpty()){
                    findViewById<RadiusTextView>(R.id.rtv_save).delegate.backgroundColor = ContextCompat.getColor(this@EditInterfaceActivity, R.color.color_cccccc)
                }else{
                    findViewById<RadiusTextView>(R.id.rtv_save).delegate.backgroundColor = ContextCompat.getColor(this@EditInterfaceActivity, R.color.color_ff6a5b)
                }
            }
        })

        // Uses the same rule as the first watcher, so the button state tracks both fields
        // whichever one changes.
        findViewById<EditText>(R.id.edit_pic_interface).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (findViewById<EditText>(R.id.edit_interface).text.toString().isEmpty()&&findViewById<EditText>(R.id.edit_pic_interface).text.toString().isEmpty()){
                    findViewById<RadiusTextView>(R.id.rtv_save).delegate.backgroundColor = ContextCompat.getColor(this@EditInterfaceActivity, R.color.color_cccccc)
                }else{
                    findViewById<RadiusTextView>(R.id.rtv_save).delegate.backgroundColor = ContextCompat.getColor(this@EditInterfaceActivity, R.color.color_ff6a5b)
                }
            }
        })

        if (isLogin()){
            findViewById<View>(R.id.v_edit_pic_interface).visibility=View.VISIBLE
            findViewById<RelativeLayout>(R.id.rl_edit_pic_interface).visibility=View.VISIBLE
        }else{
            findViewById<View>(R.id.v_edit_pic_interface).visibility=View.GONE
            findViewById<RelativeLayout>(R.id.rl_edit_pic_interface).visibility=View.GONE
        }
    }

    fun save(v: View) {
        fastClickChecked(v)

        var interfaceState = findViewById<SwitchView>(R.id.sv_interface_state).isOpened

        var interfaceAddress = findViewById<EditText>(R.id.edit_interface).text.toString()

        var picInterfaceState = findViewById<SwitchView>(R.id.sv_pic_interface_state).isOpened

        var picInterfaceAddress = findViewById<EditText>(R.id.edit_pic_interface).text.toString()
        // An empty address skips the write entirely, so the previously stored address and switch
        // state stay unchanged, and no restart toast appears.
        if (interfaceAddress.isNotEmpty()){
            SPUtils.getInstance().init("syledor_user").saveValue("customize_interface_state",interfaceState)
            SPUtils.getInstance().init("syledor_user").saveValue("customize_interface_address",interfaceAddress)
            Toaster.showCenter("重启应用后生效")
        }
        // Sent only for logged-in users with a non-empty host; an opened switch becomes "2" and a
        // closed one "1", and the empty callback ignores the result.
        if (isLogin()&&picInterfaceAddress.isNotEmpty()){
            userModel?.saveImageHost(if (picInterfaceState) "2" else "1",picInterfaceAddress, {

            })
        }

    }
}
