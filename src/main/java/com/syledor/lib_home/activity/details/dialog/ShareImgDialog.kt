/*
 * Builds a full-screen share sheet anchored to the bottom, showing a product poster above seven
 * share buttons and a cancel button. The poster holds a cover image, a product name, a price view
 * supplied by the caller and a QR code for a link. builder() must run first: it inflates the
 * layout, finds every view and creates the Dialog, which the setters and show() then reach through
 * non-null assertions. setContent and setPriceView fill the poster and setEvent stores the
 * listener. Each share tap renders the poster into a bitmap, hands it to the listener with that
 * button's index, then dismisses the sheet.
 */
package com.syledor.lib_home.activity.details.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.syledor.app_base.http.bean.home.GoodsDetailsBean
import com.syledor.lib_home.R
import com.syledor.app_base.utils.qrcode.QrCodeUtils
import java.text.DecimalFormat

class ShareImgDialog(context: Context) {

    private val df = DecimalFormat("##,###,###")

    private var dialog: Dialog? = null
    private var context: Context? = null
    /**
     * Kept only so builder() can read the screen width for the root view's minimum width.
     */
    private var display: Display? = null
    private var listener: SelectorListener? = null

    /**
     * The poster container that getBitmap renders; the cover, price, name and QR views below sit
     * inside it.
     */
    private var rl_picture_view: RelativeLayout? = null
    private var img_cover: ImageView? = null
    private var fl_price_layout: FrameLayout? = null
    private var tv_good_name: TextView? = null
    private var img_qr_code: ImageView? = null

    private var tv_share_1: TextView? = null
    private var tv_share_2: TextView? = null
    private var tv_share_3: TextView? = null
    private var tv_share_4: TextView? = null
    private var tv_share_5: TextView? = null
    private var tv_share_6: TextView? = null
    private var tv_share_7: TextView? = null
    private var tv_cancel: TextView? = null

    /**
     * Only the context and default display are captured here; no view or dialog exists until
     * builder() runs.
     */
    init {
        this.context = context
        val windowManager: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        display = windowManager.defaultDisplay
    }

    /**
     * Lays the poster out at its measured size from the origin, then draws it onto a new ARGB_8888
     * bitmap of that size. The bitmap is filled with white first, so transparent parts of the
     * poster come out white. A fresh bitmap is built on every call.
     */
    private fun getBitmap(): Bitmap {
        rl_picture_view!!.layout(0, 0, rl_picture_view!!.measuredWidth, rl_picture_view!!.measuredHeight)
        val bitmap = Bitmap.createBitmap(rl_picture_view!!.width, rl_picture_view!!.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        rl_picture_view!!.draw(canvas)
        return bitmap
    }

    /**
     * Buttons map to fixed indexes in order, tv_share_1 to 0 through tv_share_7 to 6. With no
     * listener set, a share tap does nothing and the sheet stays open; only cancel dismisses
     * unconditionally.
     */
    private fun initEvent() {
        tv_share_1!!.setOnClickListener {
            if (listener != null) {
                // getBitmap runs as an argument, before dismiss, so the listener gets the poster
                // while it is still shown.
                listener!!.selected(0, getBitmap()); dialog!!.dismiss()
            }
        }
        tv_share_2!!.setOnClickListener {
            if (listener != null) {
                listener!!.selected(1, getBitmap()); dialog!!.dismiss()
            }
        }
        tv_share_3!!.setOnClickListener {
            if (listener != null) {
                listener!!.selected(2, getBitmap()); dialog!!.dismiss()
            }
        }
        tv_share_4!!.setOnClickListener {
            if (listener != null) {
                listener!!.selected(3, getBitmap()); dialog!!.dismiss()
            }
        }
        tv_share_5!!.setOnClickListener {
            if (listener != null) {
                listener!!.selected(4, getBitmap()); dialog!!.dismiss()
            }
        }
        tv_share_6!!.setOnClickListener {
            if (listener != null) {
                listener!!.selected(5, getBitmap()); dialog!!.dismiss()
            }
        }
        tv_share_7!!.setOnClickListener {
            if (listener != null) {
                listener!!.selected(6, getBitmap()); dialog!!.dismiss()
            }
        }
        tv_cancel!!.setOnClickListener {
            dialog!!.dismiss()
        }
    }

    /**
     * Returns null until builder() has run.
     */
    fun getDialog() = dialog

    /**
     * Must be called before any other method, since they all dereference the views or dialog
     * created here.
     */
    fun builder(): ShareImgDialog? {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_share_img, null)
        // set width of dialog
        view.minimumWidth = display!!.width
        rl_picture_view = view.findViewById(R.id.rl_picture_view)
        img_cover = view.findViewById(R.id.img_cover)
        fl_price_layout = view.findViewById(R.id.fl_price_layout)
        tv_good_name = view.findViewById(R.id.tv_good_name)
        img_qr_code = view.findViewById(R.id.img_qr_code)
        // Get layout object
        tv_share_1 = view.findViewById(R.id.tv_share_1)
        tv_share_2 = view.findViewById(R.id.tv_share_2)
        tv_share_3 = view.findViewById(R.id.tv_share_3)
        tv_share_4 = view.findViewById(R.id.tv_share_4)
        tv_share_5 = view.findViewById(R.id.tv_share_5)
        tv_share_6 = view.findViewById(R.id.tv_share_6)
        tv_share_7 = view.findViewById(R.id.tv_share_7)
        tv_cancel = view.findViewById(R.id.tv_cancel)
        // define dialog
        dialog = Dialog(context!!, R.style.ActionSheetDialogStyle)
        dialog!!.setContentView(view)
        // set layout for dialog window
        dialog!!.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        dialog!!.window!!.setGravity(Gravity.BOTTOM)
        initEvent()
        return this
    }

    /**
     * Sets outside-touch cancelling to the same value, so call setCanceledOnTouchOutside
     * afterwards to make the two differ.
     */
    fun setCancelable(cancellable: Boolean): ShareImgDialog? {
        dialog!!.setCancelable(cancellable)
        dialog!!.setCanceledOnTouchOutside(cancellable)
        return this
    }

    fun setCanceledOnTouchOutside(cancellable: Boolean): ShareImgDialog? {
        dialog!!.setCanceledOnTouchOutside(cancellable)
        return this
    }

    /**
     * Loads the first entry of detailBean.images as the cover and sets the name. It then encodes
     * link as a QR bitmap whose size is the dp_68 dimension in pixels, and shows it through Glide.
     */
    fun setContent(detailBean: GoodsDetailsBean, link: String): ShareImgDialog? {
        Glide.with(context!!).load(detailBean.images[0]).into(img_cover!!)
        tv_good_name!!.text = detailBean.name
        val bitmap = QrCodeUtils.createQrCode(link, context!!.resources.getDimensionPixelSize(R.dimen.dp_68), null)
        Glide.with(context!!).load(bitmap).into(img_qr_code!!)
        return this
    }

    /**
     * bind View to FrameLayout
     */
    fun setPriceView(view: View): ShareImgDialog {
        // Clearing first makes each call replace the price view rather than stack another one.
        fl_price_layout!!.removeAllViews()
        fl_price_layout!!.addView(view)
        return this
    }

    fun setEvent(listener: SelectorListener?): ShareImgDialog? {
        this.listener = listener
        return this
    }

    fun show() {
        dialog!!.show()
    }

    /**
     * position is 0 to 6 in share-button order; bitmap is the rendered poster.
     */
    interface SelectorListener {
        fun selected(position: Int, bitmap: Bitmap)
    }
}
