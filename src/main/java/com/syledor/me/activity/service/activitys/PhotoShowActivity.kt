/*
 * Shows a swipeable full-screen gallery of the image URLs passed in the intent's "data" bundle,
 * and lets a long press save the pressed image to the device. initView builds one PhotoView per
 * URL, gives them to PhotoShowAdapter on the pager, and keeps the "n/total" indicator in step with
 * the selected page. Choosing the first entry of the long-press dialog shows loading and runs
 * showLoadingImage on an IO thread. The saved path, or an empty string, then goes to onSuccessful,
 * which hides loading, registers the file on pre-Q devices and shows a toast.
 */
package com.syledor.me.activity.service.activitys

import android.content.ContentValues
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.widget.RelativeLayout.LayoutParams

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.photoview.PhotoView
import com.luck.picture.lib.PictureMediaScannerConnection
import com.luck.picture.lib.thread.PictureThreadUtils
import com.luck.picture.lib.tools.DateUtils
import com.luck.picture.lib.tools.PictureFileUtils
import com.luck.picture.lib.tools.SdkVersionUtils
import com.luck.picture.lib.tools.ValueOf
import com.syledor.app_base.dialog.CollectionDialog
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_base.utils.Toaster
import com.syledor.me.R
import com.syledor.me.activity.service.adapter.PhotoShowAdapter
import com.syledor.me.databinding.ActivityPhotoShowBinding

import java.io.File
import java.io.InputStream
import java.io.OutputStream
import java.net.URL
import java.util.Objects

import kotlinx.android.synthetic.main.activity_photo_show.*

import okio.BufferedSource
import okio.buffer
import okio.source

class PhotoShowActivity : BaseMvvmActivity() {

    /**
     * Set once in initView; onPageSelected reads its count for the indicator total.
     */
    private var adapter: PhotoShowAdapter? = null
    /**
     * Assigned in bindingLayout, so it must run before anything touches the binding.
     */
    private lateinit var binding: ActivityPhotoShowBinding
    /**
     * Inserts a new MediaStore image row with a timestamped IMG_ name, JPEG type and the
     * DCIM/Camera relative path, and returns its content URI, or null if the insert fails. It is
     * only called on the Android Q and above branch of showLoadingImage.
     */
    private fun createOutImageUri(): Uri? {
        val contentValues = ContentValues()
        contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, DateUtils.getCreateFileName("IMG_"))
        contentValues.put(MediaStore.Images.Media.DATE_TAKEN, ValueOf.toString(System.currentTimeMillis()))
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
        contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, "DCIM/Camera")
        return contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
    }

    /**
     * Runs with the background task's result; an empty string means the download failed, because
     * doInBackground turns a null path into "".
     */
    fun onSuccessful(result: String) {
        hiddenLoading()
        if (!TextUtils.isEmpty(result)) {
            try {
                // On this branch the file was written by path, so it is registered with the
                // gallery here; it is copied in through insertImage only when outside the public
                // DCIM folder. The other branch already created its row through MediaStore.
                if (!SdkVersionUtils.isQ()) {
                    val file = File(result)
                    if (!file.absolutePath.startsWith(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absolutePath)) {
                        MediaStore.Images.Media.insertImage(
                            contentResolver,
                            file.absolutePath, file.name, null
                        )
                    }
                    // Scans the saved path so the media database picks up the new file; the
                    // completion callback does nothing.
                    PictureMediaScannerConnection(
                        this,
                        file.absolutePath
                    ) {

                    }
                }
                Toaster.showCenter("图片保存成功至\n$result")
            } catch (e: Exception) {
                // A failure while registering the file is only logged, and the success toast above
                // is then skipped.
                e.printStackTrace()
            }
        } else {
            Toaster.showCenter("图片保存失败")
        }
    }

    override fun bindingLayout() {
        // The cast is needed because the generic call is typed to return the base ViewDataBinding.
        binding = DataBindingUtil.setContentView<ViewDataBinding>(
            this,
            R.layout.activity_photo_show
        ) as ActivityPhotoShowBinding
        this.binding.setActivity(this)
    }

    override fun initView() {

        // Moves the back button down by the status bar height once it has a real size. Removing
        // the listener on the first non-zero height keeps the margin from being added again on
        // later layout passes.
        img_back.viewTreeObserver.addOnGlobalLayoutListener(object : OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (img_back.height != 0) {
                    img_back.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val layoutParams = img_back.layoutParams as LayoutParams
                    layoutParams.topMargin += statusBarHeight
                    img_back.layoutParams = layoutParams
                }
            }

        })
        // Same one-time status bar offset, applied to the page indicator.
        rtv_indicator.viewTreeObserver.addOnGlobalLayoutListener(object : OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (rtv_indicator.height != 0) {
                    rtv_indicator.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val layoutParams = rtv_indicator.layoutParams as LayoutParams
                    layoutParams.topMargin += statusBarHeight
                    rtv_indicator.layoutParams = layoutParams
                }
            }
        })
        // Without the bundle no pages are built and the pager stays empty.
        if (intent != null && intent.getBundleExtra("data") != null) {
            // Throws if the bundle has no "pic_list" array.
            val list = intent.getBundleExtra("data")!!.getStringArrayList("pic_list")!!
            var position = intent.getBundleExtra("data")!!.getInt("position", 0)
            val piclist = ArrayList<View>()
            list.forEach { s ->
                val img = PhotoView(this)
                img.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                Glide.with(this).load(s).into(img)
                // A single tap closes the viewer.
                img.setOnClickListener {
                    finish()
                }
                // Returning true consumes the long press, so the tap listener does not also fire
                // and close the screen.
                img.setOnLongClickListener {
                    val dialog =
                        CollectionDialog(this).builder()!!.setCancelable(true)!!
                            .setCanceledOnTouchOutside(true)!!
                            .setSetOption("")!!.setCancelCollectionMsg("")!!.setSetCollectionMsg("下载图片")!!
                            .setEvent(object : CollectionDialog.SelectorListener {
                                override fun select(index: Int) {
                                    // Only index 0 starts a download; any other selection does
                                    // nothing.
                                    if (index == 0) {
                                        this@PhotoShowActivity.showLoading()
                                        PictureThreadUtils.executeByIo(object : PictureThreadUtils.SimpleTask<String>() {
                                            // Runs the blocking network copy off the main thread;
                                            // a null path becomes "" for onSuccessful.
                                            override fun doInBackground() =
                                                showLoadingImage(s).orEmpty()

                                            override fun onSuccess(result: String?) {

                                                this@PhotoShowActivity.onSuccessful(result.toString())
                                            }
                                        })
                                    }
                                }
                            })!!
                    dialog.show()
                    return@setOnLongClickListener true
                }
                piclist.add(img)
            }
            adapter = PhotoShowAdapter(piclist)
            svp_show_photo.adapter = adapter
            svp_show_photo.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {

                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                override fun onPageSelected(position: Int) {
                    // Selecting the third of five pages, for example, shows "3/5" as plain text.
                    rtv_indicator.text = "${position + 1}/${adapter!!.count}"
                }

            })
            // The listener is already attached, so a non-zero start position fires onPageSelected
            // here, and the colored text set below then replaces that plain text.
            svp_show_photo.currentItem = position
            // Keeps every page alive, so swiping back does not rebuild views or reload images, at
            // the cost of holding all views at once.
            svp_show_photo.offscreenPageLimit = piclist.size
            rtv_indicator.text =
                Html.fromHtml("<font color=\"#ff6a5b\">${position + 1}</font>/${piclist.size}")
        }
    }

    override fun setBar() {
        // White navigation bar with dark status bar icons.
        ImmersionBar.with(this).navigationBarColor(R.color.color_ffffff).statusBarDarkFont(true).init()
    }

    // Downloads the image at [url] into the gallery and returns its saved path, or null on failure.
    fun showLoadingImage(url: String?): String? {
        var fos: OutputStream? = null
        var bufferedSource: BufferedSource? = null
        var imageStream: InputStream? = null
        var outImageUri: Uri? = null
        try {
            // From Android Q the target is a MediaStore row; on older versions it is a file path
            // wrapped as a file URI.
            if (SdkVersionUtils.isQ()) {
                outImageUri = createOutImageUri()
            } else {
                val mimeType = com.luck.picture.lib.config.PictureMimeType.getLastImgSuffix("image/jpeg")
                val state = Environment.getExternalStorageState()
                // A mounted external storage gives the public DCIM folder; otherwise the app's own
                // external Pictures folder is used, which may be null.
                var rootDir: File? =
                    if (state == Environment.MEDIA_MOUNTED) Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DCIM
                    ) else this.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                if (rootDir == null) {
                    return null
                }
                if (!rootDir.exists()) {
                    rootDir.mkdirs()
                }
                // Only the DCIM case adds a Camera subfolder; the fallback writes straight into
                // the app's Pictures folder.
                val folderDir =
                    if (state == Environment.MEDIA_MOUNTED) rootDir.absolutePath + File.separator + "Camera" + File.separator else rootDir.absolutePath
                var file = File(folderDir)
                if (!file.exists()) {
                    file.mkdirs()
                }
                // The timestamped IMG_ name plus the suffix derived from the JPEG MIME type.
                val fileName = DateUtils.getCreateFileName("IMG_") + mimeType
                outImageUri = Uri.fromFile(File(file, fileName))
            }
            if (outImageUri == null) {
                return null
            }
            // If the resolver cannot open a stream, requireNonNull throws, and the catch below
            // handles it as a failure.
            fos = Objects.requireNonNull(contentResolver.openOutputStream(outImageUri))
            // Opens a blocking network connection, which is why this method runs through
            // executeByIo.
            imageStream = URL(url).openStream()

            bufferedSource = imageStream!!.source().buffer()
            // On success it turns the written URI back into a file path for the toast and for the
            // pre-Q scan.
            return if (PictureFileUtils.writeFileFromIS(bufferedSource!!.inputStream(), fos)) {
                PictureFileUtils.getPath(this, outImageUri)
            } else null
        } catch (ioException: Exception) {
            // On Q the row inserted before the download is deleted so no empty entry stays in the
            // gallery; below Q a partly written file is left in place.
            if (outImageUri != null && SdkVersionUtils.isQ()) {
                contentResolver.delete(outImageUri, null, null)

                return null
            }
            return null
        } finally {
            // The finally block closes the streams on every exit, including the early returns.
            PictureFileUtils.close(imageStream)
            PictureFileUtils.close(fos)
            PictureFileUtils.close(bufferedSource)
        }
    }
}
