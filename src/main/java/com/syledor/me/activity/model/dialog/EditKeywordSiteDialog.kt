/*
 * Builds an action sheet at full width on the bottom edge, with one TextView row per website in
 * the given SearchInitializeBean. Each builder method returns this, so the calls chain. setSite
 * and setEvent may come in either order, because a row reads the listener only when it is tapped.
 * The cancel text only dismisses.
 */
package com.syledor.me.activity.model.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.syledor.app_base.http.bean.home.SearchInitializeBean
import com.syledor.me.R

/**
 * Bottom list of the search sites for one widget keyword. The current site is drawn in the theme
 * colour; a tap hands the site's paramsValue to the listener and closes. builder() comes first.
 */
class EditKeywordSiteDialog(private val context: Context) {

    private var dialog: Dialog? = null
    private var siteLayout: LinearLayout? = null
    /**
     * Read at tap time; while it is null, a row tap just closes the dialog.
     */
    private var listener: SelectorListener? = null

    interface SelectorListener {
        fun ok(site: String)
    }

    /**
     * Inflates without a parent, then sizes the window after setContentView to match-parent width,
     * wrap-content height and bottom gravity.
     */
    fun builder(): EditKeywordSiteDialog? {
        val view: View = LayoutInflater.from(context).inflate(R.layout.dialog_edit_keyword_site, null)
        siteLayout = view.findViewById(R.id.ll_site_list)
        view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dialog!!.dismiss() }
        dialog = Dialog(context, com.syledor.app_base.R.style.ActionSheetDialogStyle)
        dialog!!.setContentView(view)
        dialog!!.window?.let {
            it.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            it.setGravity(Gravity.BOTTOM)
        }
        return this
    }

    fun setCancelable(cancel: Boolean): EditKeywordSiteDialog? {
        dialog!!.setCancelable(cancel)
        return this
    }

    fun setCanceledOnTouchOutside(cancel: Boolean): EditKeywordSiteDialog? {
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    /**
     * Clears old rows first, so a second call redraws the list instead of duplicating it. An empty
     * websiteList leaves no site rows.
     */
    fun setSite(bean: SearchInitializeBean, site: String): EditKeywordSiteDialog? {
        siteLayout!!.removeAllViews()
        for (website in bean.websiteList) {
            val item = LayoutInflater.from(context).inflate(R.layout.item_keyword_site, siteLayout, false) as TextView
            item.text = website.titleName
            // Highlights a row only on an exact match. For example, with site "b", only the
            // website whose paramsValue is "b" is drawn in color_ff6a5b, and every other row uses
            // color_333333.
            item.setTextColor(ContextCompat.getColor(context, if (website.paramsValue == site) R.color.color_ff6a5b else R.color.color_333333))
            item.setOnClickListener {
                listener?.ok(website.paramsValue)
                dialog!!.dismiss()
            }
            siteLayout!!.addView(item)
        }
        return this
    }

    /**
     * Replaces any earlier listener.
     */
    fun setEvent(listener: SelectorListener): EditKeywordSiteDialog? {
        this.listener = listener
        return this
    }

    fun show() {
        dialog!!.show()
    }
}
