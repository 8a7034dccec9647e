/*
 * Adapts Glide to the UnicornImageLoader interface. loadImage starts an asynchronous bitmap
 * request and hands the decoded Bitmap to the ImageLoaderListener once it is ready, while
 * loadImageSync returns null.
 */
package com.syledor.me.imageloder

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.qiyukf.unicorn.api.ImageLoaderListener
import com.qiyukf.unicorn.api.UnicornImageLoader

class GlideImageLoader(context: Context) : UnicornImageLoader {
    /**
     * Glide is given the application context, so its requests follow the application's lifecycle
     * rather than that of any Activity.
     */
    private val context: Context = context.applicationContext

    override fun loadImage(uri: String, width: Int, height: Int, listener: ImageLoaderListener) {
        var width = width
        var height = height
        // Int.MIN_VALUE is Glide's original-size marker; a request for 0x200, for example, becomes
        // original size in both dimensions, not just the zero one.
        if (width <= 0 || height <= 0) {
            // load at the original size
            height = Int.MIN_VALUE
            width = Int.MIN_VALUE
        }
        Glide.with(context)
                .asBitmap()
                .load(uri)
                .into(object : CustomTarget<Bitmap>(width, height) {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        listener?.onLoadComplete(resource)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                        // nothing to do
                    }
                })
    }

    override fun loadImageSync(uri: String, width: Int, height: Int): Bitmap? {
        return null
    }
}
