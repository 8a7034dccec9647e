/*
 * Drives the identity-card real-name verification screen. initView reads an IdCardBean from the
 * intent, builds the privacy tip, and hands the bean's status to setAuthState, which switches the
 * screen between the verified, pending, failed and resubmit layouts. updateIdCard requests media
 * permissions and opens a single-image cropping picker, using the card side as the request code.
 * onActivityResult then fetches an upload token, posts the cropped file as a multipart form and
 * records the uploaded name in cardGUrl or cardRUrl. commit needs both names, asks for
 * confirmation in a dialog, submits through userModel and finishes with result 1002.
 */
package com.syledor.me.activity

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.syledor.app_base.dialog.provider.DialogProvider
import com.syledor.app_base.http.bean.me.IdCardBean
import com.syledor.app_base.model.UserModel
import com.syledor.app_base.picture.GlideEngine
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_base.utils.Toaster
import com.syledor.app_base.view.radiu.RadiusLinearLayout
import com.syledor.app_base.view.radiu.RadiusTextView
import com.syledor.me.JumpRoutingUtils
import com.syledor.me.R
import com.syledor.me.databinding.ActivityNameAuthBinding
import java.io.File
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import com.google.gson.reflect.TypeToken

class NameAuthActivity : BaseMvvmActivity() {
    /**
     * Assigned in bindingLayout, which must run before any use; the binding receives this activity
     * as its activity variable.
     */
    private lateinit var binding: ActivityNameAuthBinding
    /**
     * Stays null when the intent has no "data" bundle. The verified and pending branches of
     * setAuthState dereference it with !!, so those states need a bean.
     */
    private var cardBean: IdCardBean? = null

    /**
     * Emblem side (request 1001). Holds either the generated upload file name or, in the pending
     * state, images[1] from the server.
     */
    var cardGUrl: String? = null // --> 真实图片上传成功后的标识
    /**
     * Portrait side (request 1002). Holds either the generated upload file name or, in the pending
     * state, images[0] from the server.
     */
    var cardRUrl: String? = null // --> 真实图片上传成功后的标识

    // 将 start..end 区间内的字符替换为 *
    private fun getNumber(number: SpannableString, start: Int, end: Int): String {
        // Both bounds are inclusive, so end - start + 1 stars are built. For example,
        // "123456789012345678" with start 4 and end 13 becomes "1234**********5678".
        var numberStr = ""
        for (i in start..end) {
            numberStr += "*"
        }
        // end + 1 is needed because subSequence excludes its end index. realStr therefore has as
        // many characters as there are stars, and the returned string keeps its original length.
        val realStr = number.subSequence(start, end + 1).toString()
        val strNumber = number.toString()
        // Only the characters from start to end are swapped for asterisks.
        return strNumber.replaceRange(start, start + realStr.length, numberStr)
    }

    /**
     * Returns the lowercase hex MD5 of the string's UTF-8 bytes, which is always 32 characters. If
     * no MD5 provider exists, it returns the empty initial value.
     */
    private fun md5(string: String): String {
        var resultStr: String = ""
        try {
            val md = MessageDigest.getInstance("MD5")
            val bytes = md.digest(string.toByteArray())
            val buf = StringBuffer()
            for (b in bytes) {
                var bt = b.toInt()
                // Kotlin bytes are signed, so a byte of -1 becomes 255 and is written as "ff".
                if (bt < 0) {
                    bt += 256
                }
                // Pads single-digit values, so 10 is written as "0a" and every byte yields exactly
                // two hex characters.
                if (bt < 16) {
                    buf.append("0")
                }
                buf.append(Integer.toHexString(bt))
            }
            resultStr = buf.toString()
        } catch (e: NoSuchAlgorithmException) {

        }
        return resultStr
    }

    /**
     * Accepts -1 for rejected, 1 for verified and 0 for pending. Any other value, such as the -2
     * that switchBind passes, takes the resubmit branch.
     */
    fun setAuthState(state: Int) {
        when (state) {
            // 显示失败提示，可重新提交
            -1 -> {
                findViewById<RadiusTextView>(R.id.rtv_commit_auth).text = "确认提交"
                findViewById<RadiusLinearLayout>(R.id.rll_up_pic).visibility = View.VISIBLE
                findViewById<RadiusTextView>(R.id.rtv_commit_auth).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_fail_tip).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_certification_completed).visibility = View.GONE
                findViewById<RadiusLinearLayout>(R.id.rll_user_auth_info).visibility = View.GONE
                findViewById<RadiusTextView>(R.id.rtv_commit_auth).isEnabled = true
            }
            // 已认证
            1 -> {
                // Requires cardBean. Because end is length - 5, the first four and last four
                // characters of the number stay visible and the rest are masked.
                findViewById<EditText>(R.id.edit_card_name).setText(cardBean!!.name)
                var number = cardBean!!.number
                val numberStr = SpannableString(number)
                findViewById<EditText>(R.id.edit_card_number).setText(getNumber(numberStr, 4, number.length - 5))
                findViewById<RadiusLinearLayout>(R.id.rll_up_pic).visibility = View.GONE
                findViewById<RadiusTextView>(R.id.rtv_commit_auth).visibility = View.GONE
                findViewById<TextView>(R.id.tv_fail_tip).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_certification_completed).visibility = View.VISIBLE
                findViewById<RadiusLinearLayout>(R.id.rll_user_auth_info).visibility = View.VISIBLE
                // Disables both fields so the verified name and masked number are read-only.
                findViewById<EditText>(R.id.edit_card_name).isEnabled = false
                findViewById<EditText>(R.id.edit_card_number).isEnabled = false
            }
            // 审核中
            0 -> {
                // images is a JSON string array. Index 0 is the portrait side and index 1 is the
                // emblem side, the same order commit sends, so a pending record can be resubmitted
                // without uploading again.
                val imgs = Gson().fromJson<ArrayList<String>>(cardBean!!.images, object : TypeToken<ArrayList<String>>() {}.type)
                if (imgs.size > 1) {
                    Glide.with(this@NameAuthActivity)
                        .load(imgs[1])
                        .into(findViewById<ImageView>(R.id.img_card_g))
                    cardGUrl = imgs[1]
                }
                if (imgs.size > 0) {
                    Glide.with(this@NameAuthActivity)
                        .load(imgs[0])
                        .into(findViewById<ImageView>(R.id.img_card_r))
                    cardRUrl = imgs[0]
                }
                // Uses the same tint for the normal and pressed backgrounds, so the disabled
                // pending button does not change when touched.
                findViewById<RadiusTextView>(R.id.rtv_commit_auth).delegate.setBackgroundColor(ContextCompat.getColor(this, R.color.color_66ff6a5b))
                findViewById<RadiusTextView>(R.id.rtv_commit_auth).delegate.setBackgroundPressColor(ContextCompat.getColor(this, R.color.color_66ff6a5b))
                findViewById<RadiusTextView>(R.id.rtv_commit_auth).text = "审核中..."
                findViewById<TextView>(R.id.tv_fail_tip).visibility = View.GONE
                findViewById<RadiusTextView>(R.id.rtv_commit_auth).isEnabled = false
            }
            // 重新提交
            else -> {
                // Matches the -1 branch except that the failure tip stays hidden.
                findViewById<RadiusTextView>(R.id.rtv_commit_auth).text = "确认提交"
                findViewById<RadiusLinearLayout>(R.id.rll_up_pic).visibility = View.VISIBLE
                findViewById<RadiusTextView>(R.id.rtv_commit_auth).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_fail_tip).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_certification_completed).visibility = View.GONE
                findViewById<RadiusLinearLayout>(R.id.rll_user_auth_info).visibility = View.GONE
                findViewById<RadiusTextView>(R.id.rtv_commit_auth).isEnabled = true
            }
        }
    }

    /**
     * The span offsets depend on the exact text. 0–13 is the prefix, 13 is 《, 14–18 is the
     * four-character link title, 18–21 covers 》 and the two newlines, and 21–93 runs to the end of
     * the 93-character string. Editing the text means recomputing these offsets, or setSpan
     * throws.
     */
    private fun setAuthTip() {
        val tip = "有关本站的隐私申明请参考：《隐私协议》\n\n您的实名认证信息将用于本站购物保障计划的用户身份认证；在使用部分物流方式时，您的实名信息会根据海关要求提交给通关公司和海关申报，请留意物流说明。"
        val tipStr = SpannableString(tip)
        tipStr.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.text_color_4)), 0, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tipStr.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_537eff)), 13, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Tapping the title routes to the app's web page screen, passing the page title and URL
        // under the keys show_title and show_url.
        tipStr.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val bundle = Bundle()
                bundle.putString("show_title", "用户隐私与购物协议")
                bundle.putString("show_url", "https://help.example/support/80")
                JumpRoutingUtils.jump(this@NameAuthActivity,
                    RoutingConfig.MODEL_APP,
                    RoutingConfig.APP.ACTIVITY_SHOW_WEB,
                    bundle)
            }
        }, 14, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tipStr.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_537eff)), 14, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tipStr.setSpan(UnderlineSpan(), 14, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tipStr.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_537eff)), 18, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tipStr.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.text_color_4)), 21, 93, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // LinkMovementMethod is what lets the TextView deliver taps to the ClickableSpan.
        findViewById<TextView>(R.id.tv_auth_tip).movementMethod = LinkMovementMethod.getInstance()
        findViewById<TextView>(R.id.tv_auth_tip).text = tipStr
    }

    /**
     * Creates the UserModel that the commit, upload and switchBind calls depend on.
     */
    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_name_auth)
        userModel = UserModel()
        binding.activity = this
    }

    /**
     * Reads the name and number directly from the edit fields and sends the images with the
     * portrait side first, then the emblem side. On success it shows a toast, sets result 1002 and
     * finishes.
     */
    fun commit(view: View?) {
        fastClickChecked(view)
        var skip = "1"
        var images: Array<String>? = null
        // Both sides must be present. If either is missing, a toast appears and the method returns
        // before the confirmation dialog.
        if (!cardGUrl.isNullOrEmpty() && !cardRUrl.isNullOrEmpty()) {
            skip = "0"
            images = arrayOf(cardRUrl!!, cardGUrl!!)
        } else {
            Toaster.showCenter("请上传身份证照片")
            return
        }
        DialogProvider.getInstance().showAuthNameDialog(this@NameAuthActivity) { confirmed ->
            if (confirmed) {
                userModel?.commitAuth(findViewById<EditText>(R.id.edit_card_name).text.toString(), findViewById<EditText>(R.id.edit_card_number).text.toString(), skip, images, {
                    Toaster.showCenter("提交完成")
                    setResult(1002)
                    finish()
                })
            }
        }
    }

    /**
     * Reads the bean from the "card_base" key of the "data" bundle; a present bean must have a
     * non-null status. Without a bean, no state is applied and the layout keeps its defaults.
     */
    override fun initView() {
        val bundle = intent.getBundleExtra("data")
        if (bundle != null) {
            cardBean = bundle.getSerializable("card_base") as IdCardBean?
        }
        setAuthTip()
        if (cardBean != null) {
            setAuthState(cardBean!!.status!!)
        }
    }

    /**
     * The request codes are the type values passed to updateIdCard: 1001 is the emblem side and
     * 1002 is the portrait side. Any other code is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // 国徽面
            1001 -> {
                if (data != null) {
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    var timeStamp = System.currentTimeMillis()
                    // Hashes the current millis plus a side marker, giving 32 hex characters plus
                    // ".jpg". Successive uploads therefore get different names.
                    val picName = md5("$timeStamp" + "idCard_behind") + ".jpg"
                    // The token supplies the key prefix, policy, access id, signature and
                    // endpoint. The stored object key is the prefix followed by picName.
                    userModel?.requestIdCardToken({ item ->
                        val file = File(selectList[0].cutPath)
                        val builder: MultipartBody.Builder = MultipartBody.Builder().setType(MultipartBody.FORM)
                        builder.addFormDataPart("key", "${item?.key}$picName")
                        builder.addFormDataPart("policy", "${item?.policy}")
                        builder.addFormDataPart("OSSAccessKeyId", "${item?.access_id}")
                        builder.addFormDataPart("success_action_status", "200")
                        builder.addFormDataPart("signature", "${item?.signature}")
                        builder.addFormDataPart("file", file.name,
                            RequestBody.create("image/*".toMediaTypeOrNull(), file))
                        val multipartBody: MultipartBody = builder.build()
                        userModel?.uploadPictures("https://${item?.endpoint}", multipartBody, {
                            // Stores only the generated name, which commit later sends. The
                            // preview is loaded from endpoint, prefix and name.
                            this.cardGUrl = picName
                            Glide.with(this@NameAuthActivity)
                                .load("https://${item?.endpoint}/${item?.key}$cardGUrl")
                                .into(findViewById<ImageView>(R.id.img_card_g))
                        })
                    })
                }
            }
            // 人像面
            1002 -> {
                if (data != null) {
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    var timeStamp = System.currentTimeMillis()
                    // Same flow as the emblem branch, but with the front-side marker and targeting
                    // cardRUrl and the portrait preview.
                    val picName = md5("$timeStamp" + "idCard_front") + ".jpg"
                    userModel?.requestIdCardToken({ item ->
                        val file = File(selectList[0].cutPath)
                        val builder: MultipartBody.Builder = MultipartBody.Builder().setType(MultipartBody.FORM)
                        builder.addFormDataPart("key", "${item?.key}$picName")
                        builder.addFormDataPart("policy", "${item?.policy}")
                        builder.addFormDataPart("OSSAccessKeyId", "${item?.access_id}")
                        builder.addFormDataPart("success_action_status", "200")
                        builder.addFormDataPart("signature", "${item?.signature}")
                        builder.addFormDataPart("file", file.name,
                            RequestBody.create("image/*".toMediaTypeOrNull(), file))
                        val multipartBody: MultipartBody = builder.build()
                        userModel?.uploadPictures("https://${item?.endpoint}", multipartBody, {
                            // Set only inside the upload success callback, so a failed upload
                            // leaves the previous value in place.
                            this.cardRUrl = picName
                            Glide.with(this@NameAuthActivity)
                                .load("https://${item?.endpoint}/${item?.key}$cardRUrl")
                                .into(findViewById<ImageView>(R.id.img_card_r))
                        })
                    })
                }
            }
        }
    }

    /**
     * Fetches how many changes remain and shows that count in red in a confirmation dialog.
     * Confirming calls setAuthState(-2), which reopens the upload area and submit button; a null
     * result shows nothing.
     */
    fun switchBind(view: View) {
        fastClickChecked(view)
        userModel?.checkShipClearance({ it ->
            if (it != null) {
                DialogProvider.getInstance().showTipDialog(
                    this@NameAuthActivity,
                    Html.fromHtml("是否确定换绑身份证信息？" +
                            "<br/><br/>" +
                            "（您还可以更换<font color=\"#F14F46\">" + it.can_change_times + "</font>次）"),
                    "确 认", "取 消", true,
                    true
                ) { setAuthState(-2) }
            }
        })
    }

    /**
     * type is passed to forResult, so callers must pass 1001 or 1002 for onActivityResult to
     * handle the result.
     */
    fun updateIdCard(type: Int) {
        XXPermissions.with(this@NameAuthActivity)
            .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .permission(Manifest.permission.READ_MEDIA_IMAGES)
            .permission(Manifest.permission.READ_MEDIA_AUDIO)
            .permission(Manifest.permission.READ_MEDIA_VIDEO)
            .request(object : OnPermissionCallback {
                override fun onDenied(permissions: List<String?>, neverAskAgain: Boolean) {
                    if (neverAskAgain) {
                        Toaster.showCenter("被永久拒绝授权，请手动授予权限")
                        // After a permanent denial, the user is sent to the settings screen for
                        // the denied permissions.
                        XXPermissions.startPermissionActivity(this@NameAuthActivity, permissions)
                    } else {
                        Toaster.showCenter("如不授权权限，将无法使用拍照功能")
                    }
                }

                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    // A partial grant does not open the picker; it shows the same toast as a
                    // denial.
                    if (allGranted) {
                        // Opens a single-image gallery that returns directly after selection.
                        // Cropping is fixed at 16:10, with rotation and scaling allowed, and the
                        // cropped path is read in onActivityResult.
                        PictureSelector.create(this@NameAuthActivity)
                            .openGallery(PictureMimeType.ofImage())
                            .imageEngine(GlideEngine.createGlideEngine())
                            .selectionMode(PictureConfig.SINGLE)
                            .isSingleDirectReturn(true)
                            .isPreviewImage(true)
                            .isEnableCrop(true)
                            .withAspectRatio(16, 10)
                            .setCropDimmedColor(ContextCompat.getColor(this@NameAuthActivity, R.color.color_b3000000))
                            .showCropFrame(true)
                            .showCropGrid(true)
                            .rotateEnabled(true)
                            .scaleEnabled(true).forResult(type)
                    } else {
                        Toaster.showCenter("如不授权权限，将无法使用拍照功能")
                    }
                }
            })
    }

}
