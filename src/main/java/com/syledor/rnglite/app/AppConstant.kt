package com.syledor.rnglite.app

import android.app.Activity

/**
 * App-wide values of the shell: the running main screen (set in MainActivity.bindingLayout) and
 * the image pages of the two guides GuideActivity shows (show_guide 1 -> guide_1, else guide_2).
 */
object AppConstant {
    var main: Activity? = null

    val guide_1 = arrayListOf("https://img.example/guide/guide_1_1.png", "https://img.example/guide/guide_1_2.png")

    val guide_2 = arrayListOf("https://img.example/guide/guide_2_1.png", "https://img.example/guide/guide_2_2.png")
}
