/*
 * Measures and empties the internal and external cache directories. The size counts only files,
 * found by walking down through every subfolder, and a missing external directory counts as 0.
 * clearAllCache deletes the contents but keeps the directories themselves.
 */
package com.syledor.app_base.utils

import android.content.Context
import java.io.File

object CacheDataManager {

    //缓存大小, 如 "0.0K"
    fun getTotalCacheSize(context: Context): String {
        val size = folderSize(context.cacheDir) + folderSize(context.externalCacheDir)
        return when {
            // Sizes step by 1024. For example, 1,572,864 bytes is at least 1024 × 1024, so it
            // gives "1.5M".
            size < 1024 * 1024 -> String.format("%.1fK", size / 1024.0)
            size < 1024 * 1024 * 1024 -> String.format("%.1fM", size / 1024.0 / 1024)
            else -> String.format("%.1fG", size / 1024.0 / 1024 / 1024)
        }
    }

    fun clearAllCache(context: Context) {
        context.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
        context.externalCacheDir?.listFiles()?.forEach { it.deleteRecursively() }
    }

    private fun folderSize(file: File?): Long =
        file?.walkBottomUp()?.filter { it.isFile }?.sumOf { it.length() } ?: 0L
}
