/*
 * Builds a full-width bottom sheet from dialog_prefer_choose and fills it through chained setters,
 * in the order builder(), setData(), the optional setters, then show(). builder() finds the views,
 * creates the Dialog and wires the rule text and the submit button; every later method reaches
 * those views through !!, so calling one before builder() throws. setData() stores the rule link
 * and rebuilds the card list. Submit walks the cards in order, merges their values, hands the map
 * to the listener and then dismisses; with no listener set, submit does nothing.
 */
package com.syledor.app_base.dialog.preferchoose

import android.app.Dialog
import android.content.Context
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import com.syledor.app_base.R
import com.syledor.app_base.dialog.preferchoose.views.PreferCard1View
import com.syledor.app_base.dialog.preferchoose.views.PreferCard2View
import com.syledor.app_base.http.bean.me.lading_buy.PreferenceConfigBean

/**
 * Preference cards, one per setup entry: an entry whose options carry options of their own gets
 * a PreferCard2View (one switch per option), any other a PreferCard1View (one switch). Submit
 * hands on the cards' values merged into one map. builder() must run first.
 */
class PreferChooseDialog(private var context: Context) {
    var dialog: Dialog? = null
        private set
    private var display: Display? = null
    private var listener: SelectorListener? = null
    /**
     * Receives ruleLink when the rule text is tapped; if it is unset, the tap does nothing.
     */
    private var jumpClick: ((String) -> Unit)? = null
    private var tv_title: TextView? = null
    private var tv_rule: TextView? = null
    private var tv_commit: TextView? = null
    private var ll_prefer_cards: LinearLayout? = null
    /**
     * Empty until setData() runs; setData() hides the rule text when the link is empty, so the
     * jump can only be tapped when a link exists.
     */
    private var ruleLink = ""

    init {
        display = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
    }

    fun builder(): PreferChooseDialog {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_prefer_choose, null)
        view.minimumWidth = display!!.width
        tv_title = view.findViewById(R.id.tv_title)
        tv_rule = view.findViewById(R.id.tv_rule)
        tv_commit = view.findViewById(R.id.tv_commit)
        ll_prefer_cards = view.findViewById(R.id.ll_prefer_cards)
        dialog = Dialog(context, R.style.ActionSheetDialogStyle)
        dialog!!.setContentView(view)
        val dialogWindow = dialog!!.window!!
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialogWindow.setGravity(Gravity.BOTTOM)
        initEvent()
        return this
    }

    private fun initEvent() {
        tv_rule!!.setOnClickListener {
            jumpClick?.invoke(ruleLink)
        }
        tv_commit!!.setOnClickListener {
            if (listener != null) {
                val map = hashMapOf<String, Any>()
                // Cards are read in container order and later keys overwrite earlier ones. For
                // example, card one giving {a:1} and card two giving {a:2, b:null} yield {a:2}. A
                // child that is neither card type adds nothing.
                ll_prefer_cards!!.children.forEach { card ->
                    val data = when (card) {
                        is PreferCard1View -> card.getCommitData()
                        is PreferCard2View -> card.getCommitData()
                        else -> mapOf()
                    }
                    // A null value is skipped rather than stored, so its key is missing from the
                    // map, and any value an earlier card gave that key is kept.
                    data.forEach { (key, value) -> if (value != null) map[key] = value }
                }
                listener!!.ok(map)
                dialog!!.dismiss()
            }
        }
    }

    fun setData(bean: PreferenceConfigBean): PreferChooseDialog {
        ruleLink = bean.ruleLink
        tv_rule!!.visibility = if (bean.ruleLink.isEmpty()) View.GONE else View.VISIBLE
        // Clears the old cards, so calling setData() again replaces the list instead of appending
        // to it.
        ll_prefer_cards!!.removeAllViews()
        bean.setup.forEach { info ->
            if (info.option.any { it.option.isNotEmpty() }) {
                ll_prefer_cards!!.addView(PreferCard2View(context).apply { setData(info) })
            } else {
                ll_prefer_cards!!.addView(PreferCard1View(context).apply { setData(info) })
            }
        }
        return this
    }

    fun setTitle(title: String): PreferChooseDialog {
        tv_title!!.text = title
        return this
    }

    fun setCommitMsg(msg: String): PreferChooseDialog {
        tv_commit!!.text = msg
        return this
    }

    fun setJumpClick(jump: (String) -> Unit): PreferChooseDialog {
        jumpClick = jump
        return this
    }

    /**
     * Sets back-key and outside-touch cancelling together; the next method changes only the
     * outside tap.
     */
    fun setCancelable(cancel: Boolean): PreferChooseDialog {
        dialog!!.setCancelable(cancel)
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setCanceledOnTouchOutside(cancel: Boolean): PreferChooseDialog {
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setEvent(listener: SelectorListener?): PreferChooseDialog {
        this.listener = listener
        return this
    }

    fun show() {
        dialog!!.show()
    }

    interface SelectorListener {
        fun cancel()
        /**
         * map holds the merged, non-null card values read at the moment submit is tapped.
         */
        fun ok(map: Map<String, Any>)
    }
}
