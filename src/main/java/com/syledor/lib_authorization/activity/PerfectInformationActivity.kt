/*
 * Runs a profile-completion screen where a user sets nickname, password, optional invite code,
 * birthday and avatar, then submits them through a UserModel. The nickname field is limited twice:
 * an InputFilter rejects typed text outside letters, digits, whitespace and one character range,
 * and a text watcher trims the name by weighted length and sets nameState. The avatar flows from a
 * permission request to a cropped single-image picker, then onActivityResult gets an upload token,
 * posts the cropped file as a multipart form and stores the resulting URL in avatarUrl. commitInfo
 * checks the fields, sends them with avatarUrl, refreshes the stored user info and opens the main
 * screen at index 3.
 */
package com.syledor.lib_authorization.activity

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.InputFilter
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.syledor.app_base.event.UpdateUserInfoEvent
import com.syledor.app_base.http.bean.me.UserInfoBean
import com.syledor.app_base.model.UserModel
import com.syledor.app_base.picture.GlideEngine
import com.syledor.app_base.provider.UserProvider
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_base.utils.Toaster
import com.syledor.lib_authorization.JumpRoutingUtils
import com.syledor.lib_authorization.R
import com.syledor.lib_authorization.databinding.ActivityPerfectInformationBinding
import kotlinx.android.synthetic.main.activity_perfect_information.*
import java.io.File
import java.text.SimpleDateFormat
import java.util.regex.Pattern
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import com.bigkoo.pickerview.builder.TimePickerBuilder

class PerfectInformationActivity : BaseMvvmActivity() {

    private lateinit var dataBind: ActivityPerfectInformationBinding
    /**
     * Stays empty until an avatar upload callback sets it, so a submit without an avatar sends an
     * empty string.
     */
    var avatarUrl = ""
    /**
     * True while the confirm-password field shows plain text; flipped on each tap of its eye icon.
     */
    private var confirmPasswordState = false
    /**
     * Set only by the text watcher: true when the trimmed nickname weighs at least 2, for example
     * one character from the double-weight range or two other characters.
     */
    private var nameState = false
    private var passwordState = false

    private fun setTextChangedListener(view: TextView) {
        view.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Always re-checks edit_name, whichever of the four watched views changed.
            override fun afterTextChanged(s: Editable?) {
                val text = edit_name.text.toString()

                if (text.isNotEmpty()) {
                    // CJK characters count as two, the nickname is cut off at 24
                    var editLen = 0
                    var newText = ""
                    for (c in text) {
                        // The limit is checked before adding, so the total can reach 25: 23
                        // single-weight characters plus one double-weight character gives 25 and
                        // is kept. Twelve double-weight characters give 24, so a thirteenth is
                        // dropped.
                        if (editLen < 24) {
                            editLen += if ('\u4e00' <= c && c < '\u9fa5') 2 else 1
                            newText += c
                        }
                    }
                    nameState = editLen >= 2
                    if (newText != text) {
                        // setText fires this watcher again, but the second pass yields newText
                        // equal to text, so the loop stops there.
                        edit_name.setText(newText)
                    }
                } else {
                    nameState = false
                }
            }
        })
    }

    override fun bindingLayout() {
        dataBind =
            DataBindingUtil.setContentView(this, R.layout.activity_perfect_information)
        // Exposes the activity to the layout's binding variables.
        dataBind.setActivity(this)
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        // Installs a fresh UserModel; later calls reach it through getUserModel() with safe calls.
        setUserModel(UserModel())
    }

    fun commitInfo(v: View) {
        // Invite code and birthday may stay empty; only name and both passwords are required.
        fastClickChecked(v)

        val inviteCode = edit_invite_code.text.toString()
        val name = edit_name.text.toString()
        val password = edit_password.text.toString()
        val confirmPassword = edit_confirm_password.text.toString()
        val birthday = tv_birthday.text.toString()

        if (confirmPassword.isEmpty() || name.isEmpty() || password.isEmpty()) {
            Toaster.showCenter("请完善个人信息后提交")
            return
        }

        // Checked after the emptiness test, so a one-character ASCII name reaches this branch.
        if (!nameState) {
            Toaster.showCenter("昵称最短两个字符")
            return
        }


        if (confirmPassword != password) {
            Toaster.showCenter("两次密码输入不一致")
            return
        }

        getUserModel()?.setInfo(
            inviteCode,
            birthday,
            name,
            avatarUrl,
            password,
            {
                // The value handed to the setInfo lambda is cast to UserInfoBean and stored with
                // the current token. After that the event is posted, user info refreshed and the
                // main screen opened at index 3, as toMain also does.
                updateUserInfo(it as UserInfoBean, UserProvider.getInstance().getToken()) {
                    postEvent(UpdateUserInfoEvent())
                    setUserInfo()
                    val bundle = Bundle()
                    bundle.putInt("index", 3)
                    JumpRoutingUtils.jump(
                        this,
                        RoutingConfig.MODEL_APP,
                        RoutingConfig.APP.ACTIVITY_MAIN,
                        bundle
                    )
                    finish()
                }
            }
        )
    }

    override fun hideSoftByEditViewIds(): IntArray? {
        return intArrayOf(edit_name.id)
    }

    override fun initView() {
        val filter =
            InputFilter { source, _, _, _, _, _ ->
                val p = Pattern.compile("[0-9a-zA-Z|一-龥|\\s]+")
                val m = p.matcher(source.toString())

                if (!m.matches()) ""
                else null
            }

        edit_name.filters = arrayOf(filter)

        // The same watcher goes on four views, so edits to birthday or either password also
        // re-evaluate the nickname.
        setTextChangedListener(edit_name)
        setTextChangedListener(tv_birthday)
        setTextChangedListener(edit_password)
        setTextChangedListener(edit_confirm_password)

        // The HTML only colors the trailing asterisk red to mark required fields.
        tv_name_tip.text = Html.fromHtml("昵  称<font color=\"#FC4446\">*</font>")
        tv_password_tip.text = Html.fromHtml("密  码<font color=\"#FC4446\">*</font>")
        tv_confirm_password_tip.text = Html.fromHtml("确认密码<font color=\"#FC4446\">*</font>")
        rtv_perfect_information_tip.text =
            Html.fromHtml("完成密码设置后将可提升账号登录能力，注册后前往个人信息页面绑定邮箱还能收到订单提醒，更好用。")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 110 is the request code passed to forResult in updateAvatar; resultCode is not examined.
        if (requestCode == 110 && data != null) {
            val selectList = PictureSelector.obtainMultipleResult(data)

            // Taken once, so the upload key and the avatarUrl built later share the same
            // millisecond suffix, giving names like <key><millis>_avatar.jpg.
            val currentTime = System.currentTimeMillis()

            getUserModel()?.requestAvatarToken({
                // Crop is enabled and selection is single, so the first entry's cutPath is the
                // cropped image.
                val image = File(selectList[0].cutPath)

                val bodyBuilder = MultipartBody.Builder()
                // A policy-based form upload: key names the stored object, and policy, access id
                // and signature come from the token. If the token is null, the ?.toString() calls
                // turn these parts into the text "null".
                bodyBuilder.setType(MultipartBody.FORM)
                    .addFormDataPart(
                        "key",
                        it?.key.toString() + currentTime + "_" + "avatar" + ".jpg"
                    )
                    .addFormDataPart("policy", it?.policy.toString())
                    .addFormDataPart("OSSAccessKeyId", it?.access_id.toString())
                    .addFormDataPart("success_action_status", "200")
                    .addFormDataPart("signature", it?.signature.toString())
                // The file part goes after the other form fields, since policy form uploads expect
                // the file field last.
                bodyBuilder.addFormDataPart(
                    "file",
                    image.name,
                    RequestBody.create("image/*".toMediaTypeOrNull(), image)
                )
                val body = bodyBuilder.build()

                getUserModel()?.uploadPictures(
                    "https://" + it?.endpoint,
                    body,
                    {
                        // Built from the endpoint and key of the callback's it plus the same
                        // currentTime suffix, so it points at the object named in the form.
                        avatarUrl = "https://" + it?.endpoint + "/" +
                                it?.key + currentTime + "_" + "avatar" + ".jpg"

                        // Shows the uploaded avatar as a circle, loaded from the URL instead of
                        // the local file.
                        Glide.with(this)
                            .load(avatarUrl)
                            .apply(
                                RequestOptions.bitmapTransform(CircleCrop()))
                            .into(rimg_avatar)
                    }
                )
            })
        }
    }

    override fun setBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_ffffff)
            .fitsSystemWindows(true)
            .navigationBarColor(R.color.color_ffffff)
            .statusBarDarkFont(true)
            .init()
    }

    fun setConfirmPasswordState(view: View) {
        fastClickChecked(view)

        // False means the text is hidden now, so this branch switches to plain text and the show
        // icon.
        if (!confirmPasswordState) {
            img_confirm_password_state.setImageResource(R.drawable.icon_show_pw)
            edit_confirm_password.transformationMethod =
                HideReturnsTransformationMethod.getInstance()
            // Swapping the transformation method can move the cursor, so it is put back at the end
            // of the text.
            edit_confirm_password.setSelection(edit_confirm_password.text.toString().length)
        } else {
            img_confirm_password_state.setImageResource(R.drawable.icon_hidden_pw)
            edit_confirm_password.transformationMethod =
                PasswordTransformationMethod.getInstance()
            edit_confirm_password.setSelection(edit_confirm_password.text.toString().length)
        }
        confirmPasswordState = !confirmPasswordState
        edit_confirm_password.postInvalidate()
    }

    /**
     * Same toggle as setConfirmPasswordState, driven by passwordState for the main password field.
     */
    fun setPasswordState(view: View) {
        fastClickChecked(view)

        if (!passwordState) {
            img_password_state.setImageResource(R.drawable.icon_show_pw)
            edit_password.transformationMethod = HideReturnsTransformationMethod.getInstance()
            edit_password.setSelection(edit_password.text.toString().length)
        } else {
            img_password_state.setImageResource(R.drawable.icon_hidden_pw)
            edit_password.transformationMethod = PasswordTransformationMethod.getInstance()
            edit_password.setSelection(edit_password.text.toString().length)
        }
        passwordState = !passwordState
        edit_password.postInvalidate()
    }

    /**
     * Skips submission and goes to the main screen with the same index-3 bundle as a successful
     * commit.
     */
    fun toMain(view: View?) {
        fastClickChecked(view)
        val bundle = Bundle()
        bundle.putInt("index", 3)
        JumpRoutingUtils.jump(
            this,
            RoutingConfig.MODEL_APP,
            RoutingConfig.APP.ACTIVITY_MAIN,
            bundle
        )
        finish()
    }

    fun updateAvatar(v: View) {
        fastClickChecked(v)
        XXPermissions.with(this)
            .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .permission(Manifest.permission.READ_MEDIA_IMAGES)
            .permission(Manifest.permission.READ_MEDIA_AUDIO)
            .permission(Manifest.permission.READ_MEDIA_VIDEO)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // The gallery opens only when every requested permission is granted; a partial
                    // grant just shows a toast.
                    if (all) {
                        PictureSelector.create(this@PerfectInformationActivity)
                            .openGallery(PictureMimeType.ofImage())
                            .imageEngine(GlideEngine.createGlideEngine())
                            .selectionMode(PictureConfig.SINGLE)
                            .isSingleDirectReturn(true)
                            .isPreviewImage(true)
                            .isEnableCrop(true)
                            .circleDimmedLayer(true)
                            .setCropDimmedColor(ContextCompat.getColor(this@PerfectInformationActivity, R.color.color_b3000000))
                            .showCropFrame(false)
                            .showCropGrid(false)
                            .rotateEnabled(true)
                            .scaleEnabled(true)
                            .forResult(110)
                    } else {
                        Toaster.showCenter("如不授权权限，将无法使用此功能")
                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    // When permanent denial is reported, the app's permission settings page opens
                    // so the user can grant access by hand.
                    if (never) {
                        Toaster.showCenter("被永久拒绝授权，请手动授予权限")
                        XXPermissions.startPermissionActivity(this@PerfectInformationActivity, permissions)
                    } else {
                        Toaster.showCenter("如不授权权限，将无法使用此功能")
                    }
                }
            })
    }

    fun updateBirthday(v: View) {
        fastClickChecked(v)
        // The picker opens only while the field is empty, so once a birthday is chosen this screen
        // cannot change it.
        if (tv_birthday.text.toString().isEmpty()) {
            val tvTime = TimePickerBuilder(this@PerfectInformationActivity) { date, _ ->
                val dateFormat = SimpleDateFormat("yyyy-MM-dd")

                tv_birthday.text = dateFormat.format(date.time)
            }
                .setTitleText("确认生日后不可更改")
                .setLabel("年", "月", "日", "时", "分", "秒")
                .build()

            tvTime.show()
        }
    }
}
