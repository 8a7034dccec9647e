/*
 * Shows up to ten pictures from a list of image addresses. Glide loads each one into a child view
 * that is appended to the layout. The "more" text runs the caller's callback when tapped.
 */
package com.syledor.lib_home.activity.ips.views

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.syledor.app_base.utils.ViewUtils
import com.syledor.lib_home.databinding.SeriesPictureSetBinding
import com.syledor.lib_home.databinding.SeriesPictureSetChildBinding

class SeriesPictureSetView(context: Context) : FrameLayout(context) {

    private val view by lazy {
        SeriesPictureSetBinding.inflate(LayoutInflater.from(context))
    }

    init {
        addView(view.root)
    }

    fun initView(imgSet: ArrayList<String>, more: () -> Unit) {
        // Every call replaces the click listener. fastClickChecked runs before the callback.
        view.moreText.setOnClickListener {
            ViewUtils.fastClickChecked(it)
            more.invoke()
        }

        // Show at most 10 pictures
        if (imgSet.size > 10) {

            // Only indices 0 to 9 are used, so a list of 15 addresses shows its first ten.
            for (i in 0 until 10) {
                val inflate = SeriesPictureSetChildBinding.inflate(LayoutInflater.from(context))
                Glide.with(context)
                    .load(imgSet[i])
                    .into(inflate.picture)

                view.layout.addView(inflate.root)

            }
        }else {
            // Lists of ten or fewer are shown in full, and an empty list adds nothing. Each call
            // appends to the pictures already shown.
            for (i in imgSet) {
                val inflate = SeriesPictureSetChildBinding.inflate(LayoutInflater.from(context))
                Glide.with(context)
                    .load(i)
                    .into(inflate.picture)

                view.layout.addView(inflate.root)
            }
        }
    }
}
