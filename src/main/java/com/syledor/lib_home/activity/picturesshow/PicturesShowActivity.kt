/*
 * Full-screen picture viewer that reads picture URLs and a start index from the intent's "data"
 * bundle and shows one PhotoView per URL in a ViewPager with an "n/total" indicator. A tap closes
 * the screen. A long press opens a dialog whose download option runs showLoadingImage on an IO
 * thread and then passes the saved path to onSuccessful, which hides the loading view and shows a
 * toast. From Android Q the image is written through a MediaStore insert. Before Q it is written
 * to a file under DCIM/Camera or, when external storage is not mounted, under the app's own
 * Pictures directory.
 */
package com.syledor.lib_home.activity.picturesshow

import android.content.ContentValues
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager

import android.view.View
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.config.PictureMimeType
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
import com.syledor.lib_home.R
import com.syledor.lib_home.activity.picturesshow.adapter.PicturesShowAdapter
import com.syledor.lib_home.databinding.ActivityPicturesShowBinding

import kotlinx.android.synthetic.main.activity_pictures_show.*

import java.io.File
import java.io.InputStream
import java.io.OutputStream
import java.net.URL

import okio.BufferedSource
import okio.buffer
import okio.source

/**
 * 图片浏览页
 */
class PicturesShowActivity : BaseMvvmActivity() {
    /**
     * Assigned in bindingLayout; the layout gets this activity as its variable.
     */
    private lateinit var binding: ActivityPicturesShowBinding
    /**
     * Set in initView only when the intent carries the "data" bundle; the page listener reads its
     * count.
     */
    private var adapter: PicturesShowAdapter? = null

    /**
     * Inserts a row into the external images collection with a generated IMG_ name, a JPEG MIME
     * type and the DCIM/Camera relative path. It returns the new content URI, or null when the
     * insert fails. It is only called on Q and later.
     */
    private fun createOutImageUri(): Uri? {
        var outImageUri: Uri? = null
        val contentValues = ContentValues()
        contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, DateUtils.getCreateFileName("IMG_"))
        contentValues.put(MediaStore.Images.Media.DATE_TAKEN, ValueOf.toString(System.currentTimeMillis()))
        contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/Camera")
        outImageUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
        return outImageUri
    }

    /**
     * Receives the saved path, or an empty string when the download produced no path, which leads
     * to the failure toast.
     */
    fun onSuccessful(result: String) {
        hiddenLoading()
        if (!TextUtils.isEmpty(result)) {
            try {
                // When SdkVersionUtils.isQ() is false the image went to a plain file path; it is added through
                // MediaStore.insertImage only when outside the public DCIM folder, and passed to PictureMediaScannerConnection.
                if (!SdkVersionUtils.isQ()) {
                    val file = File(result)
                    val dcimPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absolutePath
                    if (!file.absolutePath.startsWith(dcimPath)) {
                        MediaStore.Images.Media.insertImage(contentResolver, file.absolutePath, file.name, null)
                    }
                    PictureMediaScannerConnection(this, file.absolutePath) {

                    }
                }
                // The success toast includes the path that getPath resolved from the output URI.
                Toaster.showCenter("图片保存成功至\n${result}")
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }

        } else {
            Toaster.showCenter("图片保存失败")
        }
    }

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pictures_show)
        binding.setActivity(this)
    }

    override fun initView() {
        // Waits for the first layout pass in which img_back has a real height, then pushes it down
        // by the status bar height. The listener removes itself first, so the margin is added only
        // once; otherwise every later layout pass would add it again.
        img_back.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (img_back.height != 0) {
                    img_back.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val layoutParams = img_back.layoutParams
                    val lp: RelativeLayout.LayoutParams = layoutParams as RelativeLayout.LayoutParams
                    lp.topMargin += statusBarHeight
                    img_back.layoutParams = lp
                }
            }
        })
        // Nothing is built when there is no "data" bundle. Inside the bundle, "pic_list" must
        // exist, and the start position defaults to 0.
        if (intent != null && intent.getBundleExtra("data") != null) {
            val bundle = intent.getBundleExtra("data")
            val picList = bundle!!.getStringArrayList("pic_list")!!
            val position = intent.getBundleExtra("data")!!.getInt("position", 0)
            val photoList = ArrayList<View>()

            // Builds every page view up front, one full-size PhotoView per URL, each loading its
            // image through Glide.
            picList.forEach { pic ->
                val photo = PhotoView(this)
                photo.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                Glide.with(this).load(pic).into(photo)
                photo.setOnClickListener {
                    finish()
                }

                // Only the dialog's option at index 0, the download entry, starts a save.
                // Returning true marks the long press as handled, so the tap listener that would
                // finish the screen is not triggered.
                photo.setOnLongClickListener {
                    CollectionDialog(this@PicturesShowActivity).builder()!!.setCancelable(true)!!
                        .setCanceledOnTouchOutside(true)!!.setSetOption("")!!.setCancelCollectionMsg("")!!
                        .setSetCollectionMsg("下载图片")!!.setEvent(object : CollectionDialog.SelectorListener {
                            override fun select(position: Int) {
                                if (position == 0) {
                                    showLoading()
                                    PictureThreadUtils.executeByIo(object : PictureThreadUtils.SimpleTask<String>() {
                                        override fun doInBackground(): String {
                                            // A null path from showLoadingImage becomes an empty
                                            // string, so onSuccessful reports a failure.
                                            return showLoadingImage(pic) ?: ""
                                        }

                                        override fun onSuccess(result: String?) {
                                            onSuccessful(result = result.toString())
                                        }
                                    })
                                }
                            }
                        })!!.show()
                    return@setOnLongClickListener true
                }
                photoList.add(photo)
            }

            adapter = PicturesShowAdapter(photoList)
            svp_show_pic.adapter = adapter

            svp_show_pic.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {}

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

                // The indicator is one-based: selecting page index 2 of 5 shows "3/5".
                override fun onPageSelected(position: Int) {
                    rtv_indicator.text = "${position + 1}/${adapter!!.count}"
                }

            })
            // Setting currentItem to 0 causes no page change, so the indicator text is also set
            // directly on the next lines for the initial page.
            svp_show_pic.currentItem = position
            // Keeps every page attached, so no PhotoView is destroyed or needs to reload when the
            // user swipes away.
            svp_show_pic.offscreenPageLimit = photoList.size
            rtv_indicator.text = "${position + 1}/${photoList.size}"
        }
    }

    override fun setBar() {
        with(ImmersionBar.with(this)) {
            navigationBarColor(R.color.color_ffffff)
            statusBarDarkFont(true)
            init()
        }
    }


    fun showLoadingImage(url: String?): String? {
        var storageUrlPath: String? = null
        var inputStream: InputStream? = null
        var outputStream: OutputStream? = null
        var outImageUri: Uri? = null
        var source: BufferedSource? = null
        try {
            if (SdkVersionUtils.isQ()) {
                outImageUri = createOutImageUri()
            } else {
                val suffixType = PictureMimeType.getLastImgSuffix("image/jpeg")
                var cameraFile: File?
                val state: String = Environment.getExternalStorageState()
                // With external storage mounted, the file goes to the public DCIM folder plus a
                // Camera subfolder; otherwise it goes directly into the app-specific Pictures
                // directory.
                cameraFile = if (Environment.MEDIA_MOUNTED == state) { // 傳內存卡的共用目錄 - DCIM
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                } else { // 傳內部儲存的私有目錄
                    getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                }
                if (cameraFile != null) {
                    if (!cameraFile!!.exists()) {
                        cameraFile!!.mkdirs()
                    }
                    val cameraPath: String = if (Environment.MEDIA_MOUNTED != state) {
                        cameraFile!!.absolutePath
                    } else {
                        cameraFile!!.absolutePath + File.separator + "Camera" + File.separator
                    }
                    val newFile = File(cameraPath)
                    if (!newFile.exists()) {
                        newFile.mkdirs()
                    }
                    // The file name is DateUtils.getCreateFileName("IMG_") followed by the suffix PictureMimeType.getLastImgSuffix returns for
                    // "image/jpeg".
                    val outputFileName: String = DateUtils.getCreateFileName("IMG_") + suffixType
                    cameraFile = File(newFile, outputFileName)
                    outImageUri = Uri.fromFile(cameraFile)
                }
            }
            // With no target URI, whether from a failed insert or no directory, the method returns
            // null before opening any network connection.
            if (outImageUri == null) {
                return storageUrlPath
            }
            outputStream = contentResolver.openOutputStream(outImageUri!!)!!
            inputStream = URL(url).openStream()
            source = inputStream?.source()?.buffer()
            // The path is set only when the whole stream was written successfully.
            if (PictureFileUtils.writeFileFromIS(source!!.inputStream(), outputStream)) {  //下载网图到指定路径
                storageUrlPath = PictureFileUtils.getPath(this, outImageUri)
            }
        } catch (e: Exception) {
            // On Q, a failed download deletes the MediaStore row it created, so no empty gallery
            // entry stays behind.
            if (outImageUri != null && SdkVersionUtils.isQ()) {
                contentResolver.delete(outImageUri, null, null)
            }
        } finally {
            // The streams are closed whether the copy succeeded, failed or returned early.
            PictureFileUtils.close(inputStream)
            PictureFileUtils.close(outputStream)
            PictureFileUtils.close(source)
        }
        return storageUrlPath
    }
}
