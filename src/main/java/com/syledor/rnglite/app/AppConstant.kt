package com.syledor.rnglite.app

import android.app.Activity

/**
 * App-wide values of the shell: the running main screen (set in MainActivity.bindingLayout) and
 * the image pages of the two guides GuideActivity shows (show_guide 1 -> guide_1, else guide_2),
 * held by the app as drawables.
 */
object AppConstant {
    var main: Activity? = null

    val guide_1 = arrayListOf("android.resource://com.syledor.rnglite/drawable/guide_1_1", "android.resource://com.syledor.rnglite/drawable/guide_1_2")

    val guide_2 = arrayListOf("android.resource://com.syledor.rnglite/drawable/guide_2_1", "android.resource://com.syledor.rnglite/drawable/guide_2_2")
}
