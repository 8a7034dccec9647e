/*
 * Shows a centered image dialog for a bonus offer, with its content picture loaded through Glide.
 * builder() inflates the layout, binds the views, creates the Dialog and attaches the click
 * handlers. setContent, the cancel setters and show() null-assert fields that builder() creates,
 * so builder() must come first. An underlined text link reports toGifts() and closes the dialog,
 * while img_dialog_bt and the close icon only dismiss it.
 */
package com.syledor.app_base.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.syledor.app_base.R

class NewUserBonusDialog(context: Context) {
    private var context: Context? = null
    private var listener: SelectorListener? = null
    /**
     * Null until builder() creates it; show() and the setters dereference it with !!.
     */
    var dialog: Dialog? = null
        private set
    private var display: Display? = null
    private var img_dialog_bt: ImageView? = null
    private var img_dialog_bg: ImageView? = null
    private var tv_to_gifts: TextView? = null
    private var img_dialog_close: ImageView? = null
    private var img_dialog_content: ImageView? = null


    interface SelectorListener {
        fun toGifts()
    }

    init {
        this.context = context
        val windowManager: WindowManager =
            context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        display = windowManager.defaultDisplay
    }

    private fun initEvent() {


        // OR-ing the underline flag in keeps every other paint flag on this text.
        tv_to_gifts!!.let {
            tv_to_gifts!!.paint.flags = tv_to_gifts!!.paint.flags or Paint.UNDERLINE_TEXT_FLAG
            // If no listener is set, the text link does nothing; with one, toGifts() runs before
            // the dialog closes.
            tv_to_gifts!!.setOnClickListener {
                if (listener != null) {
                    listener!!.toGifts()
                    dialog!!.dismiss()
                }
            }
        }


        // This handler and the close icon ignore the listener, so they dismiss the dialog even if
        // setEvent was never called.
        img_dialog_bt!!.setOnClickListener {
            dialog!!.dismiss()
        }

        img_dialog_close!!.setOnClickListener {
            dialog!!.dismiss()
        }
    }

    fun builder(): NewUserBonusDialog {
        val view: View = LayoutInflater.from(context).inflate(
            R.layout.dialog_new_user_bonus,
            null
        )

        // Gives the root view a minimum width equal to the display width in pixels, which the
        // wrapping window below then follows.
        view.minimumWidth = display!!.width

        img_dialog_bg = view.findViewById(R.id.img_dialog_bg)
        img_dialog_content = view.findViewById(R.id.img_dialog_content)
        img_dialog_bt = view.findViewById(R.id.img_dialog_bt)
        tv_to_gifts = view.findViewById(R.id.tv_to_gifts)
        img_dialog_close = view.findViewById(R.id.img_dialog_close)

        dialog = Dialog(context!!, R.style.ActionSheetDialogStyle)
        dialog!!.setContentView(view)


        val dialogWindow: Window? = dialog!!.window
        // Both dimensions wrap the content, so the window's size follows the inflated layout,
        // including that minimum width.
        dialogWindow!!.setLayout(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialogWindow.setGravity(Gravity.CENTER)

        initEvent()

        return this
    }



    fun setContent(img: Drawable): NewUserBonusDialog {
        // Glide sets the supplied Drawable on the content image; calling this before builder()
        // throws, because img_dialog_content is still null.
        Glide
            .with(context!!)
            .load(img)
            .into(img_dialog_content!!)

        return this
    }



    fun setCancelable(cancel: Boolean): NewUserBonusDialog {
        // Sets back-key and outside-touch cancellation together; a later setCanceledOnTouchOutside
        // call overrides only the outside-touch part.
        dialog!!.setCancelable(cancel)
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setCanceledOnTouchOutside(cancel: Boolean): NewUserBonusDialog {
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setEvent(listener: SelectorListener?): NewUserBonusDialog {
        this.listener = listener
        return this
    }

    fun show() {
        dialog!!.show()

    }

}
