/*
 * Saves a bitmap into the shared Pictures collection through MediaStore. It first inserts a JPEG
 * entry named fileName, then writes the compressed image into the returned URI and shows a centred
 * toast.
 */
package com.syledor.app_base.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import android.provider.MediaStore

object FileUtils {

    //保存图片到相册
    fun saveImage(context: Context, bitmap: Bitmap?, fileName: String = "JPEG_${System.currentTimeMillis()}.jpg") {
        bitmap ?: return
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        }
        // A null URI from the insert ends the call with no file written and no toast shown.
        val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return
        // Quality 100 is the highest JPEG setting, and use closes the stream. A null stream skips
        // the write but still reaches the toast.
        context.contentResolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        Toaster.showCenter("保存成功")
    }
}
