package com.syledor.lib_home.homefragment.titles

import android.content.Context
import androidx.core.content.ContextCompat
import com.syledor.app_base.view.BasePagerTitleView
import com.syledor.lib_home.R

/** Tab title of the home goods tabs and the site pages: the shared tab title, the selected one on a filled background. */
class HomePagerTitleView(context: Context?) : BasePagerTitleView(context) {
    init {
        selectedBgColor = ContextCompat.getColor(context!!, R.color.color_ff6a5b)
    }
}
