/*
 * Shows and edits the signed-in user's profile: avatar, name, sex, birthday, ID verification
 * state, phone, email and invite code. initData fetches the profile through UserModel, and every
 * model callback goes through updateInfo, which stores the bean with the current token and posts
 * UpdateUserInfoEvent. setUserInfo then fills the views from the inherited userInfo. The avatar
 * flow runs from a permission request to a cropping picker, onActivityResult, a signed form upload
 * and an avatar-URL update. Gated actions check userInfo first and send the user to the
 * authorization screen when it is null.
 */
package com.syledor.me.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.syledor.app_base.dialog.provider.DialogProvider
import com.syledor.app_base.event.LogOutEvent
import com.syledor.app_base.event.UpdateUserInfoEvent
import com.syledor.app_base.http.bean.me.UserInfoBean
import com.syledor.app_base.model.UserModel
import com.syledor.app_base.picture.GlideEngine
import com.syledor.app_base.provider.UserProvider
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_base.utils.ContentUtils
import com.syledor.app_base.utils.Toaster
import com.syledor.app_base.view.radiu.RadiusImageView
import com.syledor.me.JumpRoutingUtils
import com.syledor.me.R
import com.syledor.me.databinding.ActivityUserInfoBinding

import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class UserInfoActivity : BaseMvvmActivity() {
    private lateinit var binding: ActivityUserInfoBinding

    override fun bindingLayout() {
        // bindingLayout must run before any click handler, because it creates the UserModel used
        // by every request and hands this activity to the layout binding so views can call its
        // public handlers.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_info)
        userModel = UserModel()
        binding.setActivity(this)
    }

    override fun initData() {
        super.initData()
        // The fetched bean goes through updateInfo, so the first load follows the same path as
        // every later edit.
        userModel?.getUserInfo {
            updateInfo(it)
        }
    }

    /**
     * Runs [next] when the user has a validated phone number, otherwise asks the user to bind one.
     */
    private fun checkBindPhone(tip: String, next: () -> Unit, cancel: () -> Unit = {}) {
        // A null userInfo is treated as an expired login, and the user is routed to authorization
        // instead.
        if (userInfo != null) {
            // Only a non-null, non-zero phone_validated counts as bound; null and 0 both lead to
            // the bind dialog.
            if (userInfo!!.phone_validated != null && userInfo!!.phone_validated != 0) {
                next()
                return
            }
            // The dialog callback runs cancel only when the user declines; confirming opens the
            // phone-binding screen instead.
            DialogProvider.getInstance().showBindPhoneDialog(this, "请绑定手机号后$tip") { confirmed ->
                if (confirmed) {
                    toBindPhoneNumber(null)
                } else {
                    cancel()
                }
            }
        } else {
            Toaster.showCenter("登录状态失效，请重新登录")
            JumpRoutingUtils.jump(
                this,
                RoutingConfig.MODEL_AUTHORIZATION,
                RoutingConfig.AUTHORIZATION.ACTIVITY_AUTHORIZATION
            )
        }
    }

    fun toBindPhoneNumber(v: View?) {
        fastClickChecked(v)
        JumpRoutingUtils.jump(
            this,
            RoutingConfig.MODEL_ME,
            RoutingConfig.ME.ACTIVITY_BIND_PHONE_NUMBER
        )
    }

    fun toModifyPassword(v: View?) {
        fastClickChecked(v)
        // Without userInfo the user is sent to log in again, as in checkBindPhone.
        val userInfoBean = userInfo
        if (userInfoBean == null) {
            Toaster.showCenter("登录状态失效，请重新登录")
            JumpRoutingUtils.jump(this, RoutingConfig.MODEL_AUTHORIZATION, RoutingConfig.AUTHORIZATION.ACTIVITY_AUTHORIZATION)
            return
        }
        // Only an email_validated value of exactly 1 opens reset-password; any other value shows
        // the bind-email dialog.
        if (userInfoBean.email_validated == 1) {
            JumpRoutingUtils.jump(
                this,
                RoutingConfig.MODEL_ME,
                RoutingConfig.ME.ACTIVITY_RESET_PASSWORD
            )
        } else {
            DialogProvider.getInstance().showBindEmailDialog(this, "请绑定邮箱后重置密码") { confirmed ->
                if (confirmed) {
                    toBindEmail(null)
                }
            }
        }
    }

    fun toEditName(v: View) {
        fastClickChecked(v)
        // Editing the nickname requires a validated phone; no cancel action is passed, so
        // declining the dialog does nothing.
        checkBindPhone("更改昵称", {
            JumpRoutingUtils.jump(
                this,
                RoutingConfig.MODEL_ME,
                RoutingConfig.ME.ACTIVITY_EDIT_NAME
            )
        })
    }

    fun toBindInviteCode(v: View) {
        fastClickChecked(v)
        JumpRoutingUtils.jump(
            this,
            RoutingConfig.MODEL_ME,
            RoutingConfig.ME.ACTIVITY_BIND_INVITE_CODE
        )
    }

    fun toAddressManager(v: View) {
        fastClickChecked(v)
        JumpRoutingUtils.jump(
            this,
            RoutingConfig.MODEL_ME,
            RoutingConfig.ME.ACTIVITY_ADDRESS_MANAGER
        )
    }

    fun updateAvatar(v: View?) {
        fastClickChecked(v)
        // The picker opens only when all four storage and media permissions are granted; a partial
        // grant shows the same toast as a denial.
        XXPermissions.with(this)
            .permission("android.permission.WRITE_EXTERNAL_STORAGE")
            .permission("android.permission.READ_MEDIA_IMAGES")
            .permission("android.permission.READ_MEDIA_AUDIO")
            .permission("android.permission.READ_MEDIA_VIDEO")
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    if (allGranted) {
                        // Picker result comes back in onActivityResult with request code 110
                        PictureSelector.create(this@UserInfoActivity)
                            .openGallery(PictureMimeType.ofImage())
                            .imageEngine(GlideEngine.createGlideEngine())
                            .selectionMode(PictureConfig.SINGLE)
                            .isSingleDirectReturn(true)
                            .isPreviewImage(true)
                            .isEnableCrop(true)
                            .circleDimmedLayer(true)
                            .setCropDimmedColor(ContextCompat.getColor(this@UserInfoActivity, R.color.color_b3000000))
                            .showCropFrame(false)
                            .showCropGrid(false)
                            .withAspectRatio(1, 1)
                            .rotateEnabled(true)
                            .scaleEnabled(true)
                            .forResult(110)
                    } else {
                        Toaster.showCenter("如不授权权限，将无法使用拍照功能")
                    }
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    if (doNotAskAgain) {
                        Toaster.showCenter("被永久拒绝授权，请手动授予权限")
                        // When a permission is permanently denied, the system permission page for
                        // the denied list is opened so the user can grant it manually.
                        XXPermissions.startPermissionActivity(this@UserInfoActivity, permissions)
                    } else {
                        Toaster.showCenter("如不授权权限，将无法使用拍照功能")
                    }
                }
            })
    }

    fun toNameAuth(v: View) {
        fastClickChecked(v)
        val bundle = Bundle()
        // user_idcard is passed even when null, so the verification screen receives whatever
        // record the profile holds; request code 1001 pairs with the result check in
        // onActivityResult.
        bundle.putSerializable("card_base", userInfo?.user_idcard)
        JumpRoutingUtils.jump(
            this, RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_NAME_AUTH, bundle,
            1001
        )
    }

    fun toAccountSecurity(v: View?) {
        fastClickChecked(v)
        JumpRoutingUtils.jump(
            this,
            RoutingConfig.MODEL_ME,
            RoutingConfig.ME.ACTIVITY_ACCOUNT_SECURITY
        )
    }

    fun updateBirthday(v: View?) {
        fastClickChecked(v)
        // Once a birthday is stored, isBirthday is true and tapping does nothing, which keeps the
        // birthday set-once.
        if (!isBirthday) {
            TimePickerBuilder(this) { date, _ ->
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
                val dateStr: String = simpleDateFormat.format(date.time)
                userModel?.updateBirthday(dateStr) {
                    updateInfo(it)
                }
            }.setTitleText("确认生日后不可更改")
                .setRangDate(null, Calendar.getInstance())
                .setLabel("年", "月", "日", "时", "分", "秒")
                .build()
                .show()
        }
    }

    /**
     * Set only by setUserInfo from the stored birthday; it gates updateBirthday.
     */
    private var isBirthday = false
    /**
     * Gates the sex listener. It is set to true after each updateInfo completes and cleared after
     * one sex change is sent.
     */
    private var isEditState = false

    override fun setUserInfo() {
        super.setUserInfo()
        // Without a stored profile nothing is drawn, and no listeners are attached.
        val userInfoBean = userInfo ?: return
        if (!userInfoBean.head_url.isNullOrEmpty()) {
            Glide.with(this).load(userInfoBean.head_url).apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(findViewById<RadiusImageView>(R.id.rimg_avatar))
        } else {
            Glide.with(this).load(R.mipmap.icon_default_avatar).apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(findViewById<RadiusImageView>(R.id.rimg_avatar))
        }
        findViewById<TextView>(R.id.tv_uuid).text = "UID:${userInfoBean.user_id}"
        findViewById<TextView>(R.id.tv_name).text = userInfoBean.name
        // Sex 1, 0 and -1 select the first, second and third buttons; any other value, or a null
        // user_info, leaves all three unchecked.
        findViewById<RadioButton>(R.id.rb_sex_1).isChecked = userInfoBean.user_info?.sex == 1
        findViewById<RadioButton>(R.id.rb_sex_2).isChecked = userInfoBean.user_info?.sex == 0
        findViewById<RadioButton>(R.id.rb_sex_3).isChecked = userInfoBean.user_info?.sex == -1
        // The listener is attached after the buttons are checked in code. Those programmatic
        // changes also fire RadioGroup listeners, so isEditState decides whether a change reaches
        // the server.
        setSexListener()
        val birthday = userInfoBean.user_info?.birthday
        // The all-zero placeholder, an empty string and null all count as unset, which clears the
        // field and lets the picker open.
        if ("0000-00-00" != birthday && "" != birthday && null != birthday) {
            findViewById<TextView>(R.id.tv_birthday).text = birthday
            isBirthday = true
        } else {
            findViewById<TextView>(R.id.tv_birthday).text = ""
            isBirthday = false
        }
        // status 0, 1 and -1 map to pending, verified and rejected; any other value, including a
        // null user_idcard, shows the not-verified text.
        when (userInfoBean.user_idcard?.status) {
            0 -> {
                findViewById<TextView>(R.id.tv_auth_state).text = "等待审核"
            }
            1 -> {
                findViewById<TextView>(R.id.tv_auth_state).apply {
                    text = "已认证"
                    setTextColor(
                        ContextCompat.getColor(
                            this@UserInfoActivity,
                            R.color.text_color_3
                        )
                    )
                }
            }
            -1 -> {
                findViewById<TextView>(R.id.tv_auth_state).text = "审核不通过"
            }
            else -> {
                findViewById<TextView>(R.id.tv_auth_state).text = "尚未认证"
            }
        }
        // Here any non-zero phone_validated, including null, shows the stored login_phone; only 0
        // shows the prompt to bind.
        if (userInfoBean.phone_validated != 0) {
            findViewById<TextView>(R.id.tv_bind_phone_tip).apply {
                text = userInfoBean.login_phone
                setTextColor(ContextCompat.getColor(this@UserInfoActivity, R.color.text_color_3))
            }
        } else {
            findViewById<TextView>(R.id.tv_bind_phone_tip).apply {
                text = "去绑定"
                setTextColor(ContextCompat.getColor(this@UserInfoActivity, R.color.color_ff6a5b))
            }
        }
        // Same rule for email: any value other than 0 shows the stored address in the neutral
        // color.
        if (userInfoBean.email_validated != 0) {
            findViewById<TextView>(R.id.tv_bind_email_tip).apply {
                text = userInfoBean.email
                setTextColor(ContextCompat.getColor(this@UserInfoActivity, R.color.text_color_3))
            }
        } else {
            findViewById<TextView>(R.id.tv_bind_email_tip).apply {
                text = "绑定邮箱获得更多安全保障"
                setTextColor(ContextCompat.getColor(this@UserInfoActivity, R.color.color_ff6a5b))
            }
        }
        if (userInfoBean.isPass) {
            findViewById<TextView>(R.id.tv_set_password_tip).text = ""
        } else {
            findViewById<TextView>(R.id.tv_set_password_tip).text = ""
        }

        // Tapping the UID label copies the bare user_id, without the UID: prefix shown on screen.
        findViewById<TextView>(R.id.tv_uuid).setOnClickListener {
            ContentUtils.copy(this, "${userInfoBean.user_id}")
        }

        // The invite code comes from a separate request; an empty or null code leaves the label's
        // existing text unchanged.
        userModel?.myInviteCodeBinding {
            if (it?.invite_code.isNullOrEmpty().not()) {
                findViewById<TextView>(R.id.tv_invite_code).text = it?.invite_code
            }
        }
    }

    private fun setSexListener() {
        findViewById<RadioGroup>(R.id.rg_sex).setOnCheckedChangeListener { group, _ ->
            if (isEditState) {
                val radioButton = findViewById<RadioButton>(group.checkedRadioButtonId)
                // The button's tag string, not its index, is sent as the sex value, so each
                // button's tag in the layout must hold the server code.
                val sex: String = radioButton.tag.toString()
                userModel?.updateSex(sex) {
                    updateInfo(it)
                }
                // Cleared right after sending, so later checked-state changes are ignored until
                // the update's updateInfo sets the flag again.
                isEditState = false
            }
        }
    }

    fun updateInfo(bean: UserInfoBean) {
        // Stores the bean together with the current token; the callback then notifies other
        // screens and re-enables sex edits.
        updateUserInfo(bean, UserProvider.getInstance().token) {
            postEvent(UpdateUserInfoEvent())
            isEditState = true
        }
    }

    fun logOut(v: View?) {
        fastClickChecked(v)
        userModel?.loginOut(UserProvider.getInstance().token) {
            // The token is cleared and the stored profile is reset to null before the events are
            // posted, so listeners see the logged-out state.
            UserProvider.getInstance().token = ""
            updateUserInfo(null, "")
            postEvent(UpdateUserInfoEvent())
            postEvent(LogOutEvent())
            // Passing zero for both animations removes the transition before the activity finishes
            // and the main screen opens.
            overridePendingTransition(0, 0)
            finish()
            JumpRoutingUtils.jump(
                this,
                RoutingConfig.MODEL_APP,
                RoutingConfig.APP.ACTIVITY_MAIN
            )
        }
    }

    fun toBindEmail(v: View?) {
        fastClickChecked(v)
        JumpRoutingUtils.jump(
            this,
            RoutingConfig.MODEL_ME,
            RoutingConfig.ME.ACTIVITY_BIND_EMAIL
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 110 is the request code passed to the picker in updateAvatar. A cancelled pick returns
        // no data and is skipped.
        if (requestCode == 110 && data != null) {
            val selectList = PictureSelector.obtainMultipleResult(data)
            // One timestamp is captured before the async calls, so the uploaded object key and the
            // saved avatar URL share the same name.
            val timestamp = System.currentTimeMillis()
            userModel?.requestAvatarToken { tokenBean ->
                val uploadImage = selectList[0]
                // cutPath is the cropped image, because the picker was opened with cropping
                // enabled.
                val file = File(uploadImage.cutPath)
                val builder = MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart(
                        "key",
                        "${tokenBean?.key}$timestamp" + "_avatar.jpg"
                    )
                    .addFormDataPart("policy", "${tokenBean?.policy}")
                    .addFormDataPart("OSSAccessKeyId", "${tokenBean?.access_id}")
                    .addFormDataPart("success_action_status", "200")
                    .addFormDataPart("signature", "${tokenBean?.signature}")
                // The file part follows the policy and signature fields in the multipart body.
                builder.addFormDataPart(
                    "file", file.name, RequestBody.create("image/*".toMediaTypeOrNull(), file)
                )
                val body = builder.build()
                userModel?.uploadPictures("https://${tokenBean?.endpoint}", body) {
                    userModel?.updateAvatar(
                        "https://${tokenBean?.endpoint}/${tokenBean?.key}$timestamp" + "_avatar.jpg"
                    ) {
                        updateInfo(it)
                    }
                }
            }
        }

        // 1002 returned for request 1001 from the verification screen triggers initData, which
        // refetches the profile.
        if (requestCode == 1001 &&
            resultCode == 1002) {
            initData()
        }
    }

    override fun initView() {
    }
}
