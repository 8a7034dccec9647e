/*
 * Loads an image URL into an ImageView with Glide's default request. The site, avatar and
 * function-tab helpers are plain aliases of loadImg and add no options of their own.
 */
package com.syledor.app_base.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide

object LoadingImgUtil {

    //商品图
    fun loadImg(context: Context?, imageView: ImageView?, imgUrl: String?) {
        // A missing context or view skips the load, while a null URL is still handed to Glide.
        if (context == null || imageView == null) return
        Glide.with(context).load(imgUrl).into(imageView)
    }

    //站点图标
    fun loadSiteImg(context: Context?, imageView: ImageView?, imgUrl: String?) = loadImg(context, imageView, imgUrl)

    //头像
    fun loadAvatarImg(context: Context?, imageView: ImageView?, imgUrl: String?) = loadImg(context, imageView, imgUrl)

    //功能入口图标
    fun loadFunctionTab(context: Context?, imageView: ImageView?, imgUrl: String?) = loadImg(context, imageView, imgUrl)
}
