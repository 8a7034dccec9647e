package com.syledor.app_base.dialog.choosecoupons.titles

import android.content.Context
import androidx.core.content.ContextCompat
import com.syledor.app_base.R
import com.syledor.app_base.view.BasePagerTitleView

/** Tab title of the coupon picker: the shared tab title, the selected one on a filled background. */
class PagerTitleView(context: Context?) : BasePagerTitleView(context) {
    init {
        selectedBgColor = ContextCompat.getColor(context!!, R.color.color_ff6a5b)
    }
}
