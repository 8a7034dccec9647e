/*
 * A screen for requesting delayed receipt of a service item: the user picks one of four preset
 * reasons, types an explanation, attaches up to three square-cropped images and submits. The
 * reason label, the list of uploaded image URLs and the ids read from the bundle are shared
 * between the handlers. Tapping an image slot checks permissions and opens the picker with request
 * code 110. onActivityResult then gets an upload token, posts the cropped file as a multipart
 * form, appends the resulting URL and redraws the slots. submit turns the chosen label into a
 * code, sends the text and the comma-joined URLs, posts a refresh event and closes the screen.
 */
package com.syledor.me.activity.service.activitys

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.bumptech.glide.Glide
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.syledor.app_base.model.UserModel
import com.syledor.app_base.picture.GlideEngine
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_base.utils.Toaster
import com.syledor.me.R
import com.syledor.me.activity.service.event.RefreshServiceDataEvent
import com.syledor.me.databinding.ActivityDelayedReceiptBinding

import java.util.stream.Collectors

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import java.io.File

class DelayedReceiptActivity : BaseMvvmActivity() {

    /**
     * Holds the displayed text of the selected reason button, which submit compares against fixed
     * labels to derive the reason code.
     */
    private var reason = ""
    private var serviceId = ""
    private var serviceType = ""
    private var dataId = ""
    private lateinit var binding: ActivityDelayedReceiptBinding
    /**
     * URLs of uploaded images in slot order; index i is drawn in slot i+1, and upLoadCover(View)
     * stops additions once three are held.
     */
    private var upLoadCover: ArrayList<String> = ArrayList()


    /**
     * Only displays the current length against 100, for example typing five characters shows "5 /
     * 100"; the listener itself never limits input.
     */
    private fun evaluateCount() {
        binding.etReasonContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                binding.tvReasonCount.text = "${binding.etReasonContent.text.toString().length} / 100"
            }
        })
    }


    /**
     * An index at or beyond the list size is ignored. Removal shifts later images down, so
     * removing index 0 from [a, b, c] leaves [b, c], and the redraw moves b into the first slot.
     */
    private fun removeUpLoadCover(view: View, index: Int) {
        fastClickChecked(view)
        if (upLoadCover.size > index) upLoadCover.removeAt(index)
        setUpLoadCoverState()
    }

    /**
     * The reason comes from each button's visible text rather than an id, so changing a label also
     * changes the code submit derives from it.
     */
    private fun setDelayedReceiptReason() {
        binding.tvReasonFirst.setOnClickListener { view ->
            fastClickChecked(view)
            reason = binding.tvReasonFirst.text.toString()
            setReasonState(1)
        }
        binding.tvReasonSecond.setOnClickListener { view ->
            fastClickChecked(view)
            reason = binding.tvReasonSecond.text.toString()
            setReasonState(2)
        }
        binding.tvReasonThird.setOnClickListener { view ->
            fastClickChecked(view)
            reason = binding.tvReasonThird.text.toString()
            setReasonState(3)
        }
        binding.tvReasonFourth.setOnClickListener { view ->
            fastClickChecked(view)
            reason = binding.tvReasonFourth.text.toString()
            setReasonState(4)
        }
        // Preselects the first button so reason is already set if the user submits without tapping
        // one.
        reason = binding.tvReasonFirst.text.toString()
        setReasonState(1)

    }


    /**
     * Values 1 to 4 highlight the matching button; any other value leaves all four unselected.
     * Unselected buttons get the same stroke and background colour, so their border blends in.
     */
    private fun setReasonState(index: Int) {
        val selectTextColor = ContextCompat.getColor(this, R.color.color_ff6a5b)
        val selectBackColor = ContextCompat.getColor(this, R.color.color_12ff6a5b)
        val unSelectColor = ContextCompat.getColor(this, R.color.color_f8f8f8)
        val unSelectTextColor = ContextCompat.getColor(this, R.color.color_000000)
        binding.tvReasonFirst.delegate.setBackgroundColor(if (index == 1) selectBackColor else unSelectColor)
        binding.tvReasonSecond.delegate.setBackgroundColor(if (index == 2) selectBackColor else unSelectColor)
        binding.tvReasonThird.delegate.setBackgroundColor(if (index == 3) selectBackColor else unSelectColor)
        binding.tvReasonFourth.delegate.setBackgroundColor(if (index == 4) selectBackColor else unSelectColor)
        binding.tvReasonFirst.delegate.setStrokeColor(if (index == 1) selectTextColor else unSelectColor)
        binding.tvReasonSecond.delegate.setStrokeColor(if (index == 2) selectTextColor else unSelectColor)
        binding.tvReasonThird.delegate.setStrokeColor(if (index == 3) selectTextColor else unSelectColor)
        binding.tvReasonFourth.delegate.setStrokeColor(if (index == 4) selectTextColor else unSelectColor)
        binding.tvReasonFirst.setTextColor(if (index == 1) selectTextColor else unSelectTextColor)
        binding.tvReasonSecond.setTextColor(if (index == 2) selectTextColor else unSelectTextColor)
        binding.tvReasonThird.setTextColor(if (index == 3) selectTextColor else unSelectTextColor)
        binding.tvReasonFourth.setTextColor(if (index == 4) selectTextColor else unSelectTextColor)
    }


    /**
     * With n images the first n+1 slots (at most three) are visible and only filled slots show a
     * delete icon. For example, with size 1 the first slot shows the image and its delete icon,
     * the second shows the add icon, and the third is invisible. Click listeners are reattached on
     * every call.
     */
    fun setUpLoadCoverState() {
        binding.rlCoverFirst.visibility = View.VISIBLE
        binding.rlCoverSecond.visibility = if (upLoadCover.size >= 1) View.VISIBLE else View.INVISIBLE
        binding.rlCoverThird.visibility = if (upLoadCover.size >= 2) View.VISIBLE else View.INVISIBLE
        binding.ivDeleteCoverFirst.visibility = if (upLoadCover.size >= 1) View.VISIBLE else View.INVISIBLE
        binding.ivDeleteCoverSecond.visibility = if (upLoadCover.size >= 2) View.VISIBLE else View.INVISIBLE
        binding.ivDeleteCoverThird.visibility = if (upLoadCover.size >= 3) View.VISIBLE else View.INVISIBLE
        binding.ivDeleteCoverFirst.setOnClickListener { view ->
            removeUpLoadCover(view, 0)
        }
        binding.ivDeleteCoverSecond.setOnClickListener { view ->
            removeUpLoadCover(view, 1)
        }
        binding.ivDeleteCoverThird.setOnClickListener { view ->
            removeUpLoadCover(view, 2)
        }
        // Tapping a filled slot also opens the picker, and the new image is appended to the list
        // rather than replacing that slot.
        binding.ivCoverFirst.setOnClickListener { view ->
            upLoadCover(view)
        }
        binding.ivCoverSecond.setOnClickListener { view ->
            upLoadCover(view)
        }
        binding.ivCoverThird.setOnClickListener { view ->
            upLoadCover(view)
        }

        if (upLoadCover.size >= 1) {
            Glide.with(this).load(upLoadCover[0]).into(binding.ivCoverFirst)
        } else {
            binding.ivCoverFirst.setImageResource(R.mipmap.icon_add_uploading_cover)
        }
        if (upLoadCover.size >= 2) {
            Glide.with(this).load(upLoadCover[1]).into(binding.ivCoverSecond)
        } else {
            binding.ivCoverSecond.setImageResource(R.mipmap.icon_add_uploading_cover)
        }
        if (upLoadCover.size == 3) {
            Glide.with(this).load(upLoadCover[2]).into(binding.ivCoverThird)
        } else {
            binding.ivCoverThird.setImageResource(R.mipmap.icon_add_uploading_cover)
        }
    }

    private fun upLoadCover(v: View) {
        fastClickChecked(v)
        // With three images held the tap does nothing, which keeps the list at three or fewer.
        if (upLoadCover.size >= 3) return
        XXPermissions.with(this).permission("android.permission.WRITE_EXTERNAL_STORAGE").permission("android.permission.READ_MEDIA_IMAGES").permission("android.permission.READ_MEDIA_AUDIO").permission(
            "android.permission.READ_MEDIA_VIDEO"
        ).request(object : OnPermissionCallback {
            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                // The picker opens only when every requested permission is granted; a partial
                // grant shows the refusal toast instead.
                if (all) {
                    // Single selection with a 1:1 crop returns directly after cropping; request
                    // code 110 must match the check in onActivityResult.
                    PictureSelector.create(this@DelayedReceiptActivity).openGallery(com.luck.picture.lib.config.PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .selectionMode(PictureConfig.SINGLE)
                        .isSingleDirectReturn(true)
                        .isPreviewImage(true)
                        .isEnableCrop(true)
                        .setCropDimmedColor(ContextCompat.getColor(this@DelayedReceiptActivity, R.color.color_b3000000))
                        .showCropFrame(false)
                        .showCropGrid(false)
                        .withAspectRatio(1, 1)
                        .rotateEnabled(true)
                        .scaleEnabled(true)
                        .forResult(110)
                } else {
                    Toaster.showCenter("如不授权权限，将无法使用上传功能")
                }
            }

            override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                // When a denial is permanent, the app's permission settings page is opened for the
                // denied permissions instead of asking again.
                if (never) {
                    Toaster.showCenter("被永久拒绝授权，请手动授予权限")
                    XXPermissions.startPermissionActivity(this@DelayedReceiptActivity, permissions)
                } else {
                    Toaster.showCenter("如不授权权限，将无法使用上传功能")
                }
            }
        })
    }

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_delayed_receipt)
        binding.setView(this)
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        // Requests below use userModel?. calls, so they depend on this assignment having run
        // first.
        userModel = UserModel()
    }

    override fun getBundle(bundle: Bundle) {
        super.getBundle(bundle)
        // Missing keys become empty strings, and these values are passed unchanged into the
        // request and the refresh event.
        serviceId = bundle.getString("service_id", "")
        serviceType = bundle.getString("service_type", "")
        dataId = bundle.getString("data_id", "")
    }

    override fun initView() {
        setDelayedReceiptReason()
        evaluateCount()
        setUpLoadCoverState()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null intent, as on cancel, skips the upload; resultCode is not checked for this
        // request.
        if (requestCode == 110 && data != null) {
            val selectList = PictureSelector.obtainMultipleResult(data)
            // One timestamp serves as the suffix in both the upload form key and the stored URL,
            // so the two refer to the same object name.
            val date = System.currentTimeMillis()
            userModel?.requestItemSystemToken({
                // Index 0 is enough because selection is single; cutPath points to the cropped
                // file rather than the original.
                val file = File(selectList[0].cutPath)
                val requestBukiey: MultipartBody.Builder =
                    MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("key", "${it?.key}${date}_avatar.jpg").addFormDataPart("policy", "${it?.policy}")
                        .addFormDataPart("OSSAccessKeyId", "${it?.access_id}").addFormDataPart("success_action_status", "200").addFormDataPart("signature", "${it?.signature}")
                requestBukiey.addFormDataPart(
                    "file", file.name, file.asRequestBody(
                        "image/*".toMediaTypeOrNull()
                    )
                )
                val body: MultipartBody = requestBukiey.build()
                // Only on upload success is the URL appended and the slots redrawn, so a failed
                // upload leaves the list unchanged.
                userModel?.uploadPictures("https://${it?.endpoint}", body, {
                    upLoadCover.add("https://${it?.endpoint}/${it?.key}${date}_avatar.jpg")
                    setUpLoadCoverState()
                })
            })
        }
        // A result with request code 1001 and result code 1002 reloads the screen's data through
        // initData.
        if (requestCode == 1001 && resultCode == 1002) initData()
    }

    /**
     * 确认
     */
    fun submit(v: View) {
        fastClickChecked(v)
        // Exact matches on three labels give codes 1, 2 and 4; every other label falls through to
        // 3.
        var reasonCode =
            if (reason == "假货") "1" else if (reason == "商品描述不符") "2" else if (reason == "漏发") "4" else "3"
        // The written explanation is required, but images are optional.
        if (binding.etReasonContent.text.toString().isEmpty()) {
            Toaster.showCenter("请输入延迟收货原因")
            return
        }
        // An empty image list joins to an empty string. On success the refresh event carries the
        // three bundle ids so listeners can reload that item, and the screen then closes.
        userModel?.delayedReceipt(serviceId, reasonCode, binding.etReasonContent.text.toString(), upLoadCover.stream().collect(Collectors.joining(",")), {
            Toaster.showCenter("操作成功")
            val event = RefreshServiceDataEvent()
            event.service_id = serviceId
            event.service_type = serviceType
            event.data_id = dataId
            postEvent(event)
            finish()
        })
    }


}
