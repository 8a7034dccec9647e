/*
 * Builds a new AlertDialog from the SellerBean on every call and shows it at once; no dialog is
 * kept between calls.
 */
package com.syledor.lib_home.activity.details.view

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.syledor.app_base.http.bean.home.SellerBean

/** The seller panel's dialog: the seller's name and introduction. */
object GoodSellerRakumaDialog {
    @JvmStatic
    fun callDialog(context: Context, seller: SellerBean) {
        // The appcompat builder expects a context with an AppCompat theme.
        AlertDialog.Builder(context)
            .setTitle(seller.name)
            .setMessage(seller.introduction)
            .show()
    }
}
