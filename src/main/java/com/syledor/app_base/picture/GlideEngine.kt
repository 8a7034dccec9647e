/*
 * Loads images for PictureSelector through Glide. The companion creates one instance lazily and
 * returns it from every createGlideEngine call, and the private constructor stops any other
 * instance being made. Folder and grid thumbnails are center-cropped, while plain previews are
 * not. A visible long-image view gets the image as a decoded bitmap instead of through its
 * ImageView.
 */
package com.syledor.app_base.picture

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.widget.longimage.ImageSource
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView
import com.orhanobut.logger.Logger

/**
 * PictureSelector's image loader, through Glide.
 */
class GlideEngine private constructor() : ImageEngine {

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    override fun loadImage(
        context: Context, url: String, imageView: ImageView,
        longImageView: SubsamplingScaleImageView?, callback: OnImageCompleteCallback?
    ) {
        // The long-image path runs only when that view is present and visible. Otherwise the URL
        // goes into the plain ImageView and the callback is never called.
        if (longImageView != null && longImageView.visibility == View.VISIBLE) {
            // Each onShowLoading is matched by onHideLoading on both the ready and the failed
            // path, so the loading indicator is taken down either way.
            callback?.onShowLoading()
            Glide.with(context).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    callback?.onHideLoading()
                    longImageView.setImage(ImageSource.bitmap(resource))
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    callback?.onHideLoading()
                }

                // Nothing to release here, because the bitmap was handed to the long-image view
                // and this target keeps no reference to it.
                override fun onLoadCleared(placeholder: Drawable?) {}
            })
        } else {
            Glide.with(context).load(url).into(imageView)
        }
    }

    override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).centerCrop().into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).centerCrop().into(imageView)
    }

    companion object {
        private val engine by lazy { GlideEngine() }

        /**
         * JvmStatic lets Java callers write GlideEngine.createGlideEngine().
         */
        @JvmStatic
        fun createGlideEngine(): GlideEngine = engine
    }
}

/** Logs the text as an error under the tag. */
fun String.loadE(tag: String) = Logger.t(tag).e(this)
