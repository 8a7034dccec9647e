/*
 * Builds a full-screen dialog anchored to the bottom that shows a shareable card for an auction
 * good, with seven share buttons and a cancel button below it. The card holds a cover image, a
 * title, a price view supplied by the caller and a QR code for a link. builder() must be called
 * first, because it inflates the layout, fills the view fields and creates the dialog that every
 * setter dereferences. After that, call setContent, setPriceView and setEvent, then show().
 * Tapping a share button renders the card into a bitmap and passes it, with that button's index,
 * to the listener.
 */
package com.syledor.lib_auction.auction.base.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.syledor.app_base.http.bean.home.auction.GoodDetailInfoBean
import com.syledor.lib_auction.R
import com.syledor.app_base.utils.qrcode.QrCodeUtils
import java.text.DecimalFormat

class ShareAuctionGoodImgDialog(context: Context) {

    private val df = DecimalFormat("##,###,###")
    private var context: Context? = context
    private var display: Display? = null
    private var listener: SelectorListener? = null
    private var tv_cancel: TextView? = null

    /**
     * Stays null until builder() runs; callers can read it but cannot replace it.
     */
    var dialog: Dialog? = null
        private set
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

    /**
     * position runs from 0 to 6, matching tv_share_1 to tv_share_7 in order; bitmap is the card,
     * freshly rendered for that tap.
     */
    interface SelectorListener {
        fun selected(position: Int,bitmap:Bitmap)
    }
    init {
        // The default display is captured once here; builder() uses its width as the content
        // view's minimum width.
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        display = windowManager.defaultDisplay
    }

    /**
     * Renders the card into a new ARGB_8888 bitmap over a white fill. It lays out from the
     * measured size, so it only works after the dialog is shown and measured; with a measured
     * width or height of zero, Bitmap.createBitmap throws.
     */
    private fun getBitmap():Bitmap {
        //测量使得view指定大小
        rl_picture_view!!.layout(0, 0, rl_picture_view!!.getMeasuredWidth(), rl_picture_view!!.getMeasuredHeight())
        //封装位图
        val bitmap: Bitmap = Bitmap.createBitmap(rl_picture_view!!.getWidth(), rl_picture_view!!.getHeight(), Bitmap.Config.ARGB_8888)
        //利用bitmap生成画布
        val canvas = Canvas(bitmap)
        //把view中的内容绘制在画布上
        canvas.drawColor(Color.WHITE)
        // Because the view draws over the white fill, transparent areas of the card come out white
        // in the shared image.
        rl_picture_view!!.draw(canvas)
        return bitmap
    }

    /**
     * Called once, at the end of builder(), after every view field has been found.
     */
    private fun initEvent() {
        tv_share_1!!.setOnClickListener {
            // With no listener set, a share tap does nothing and the dialog stays open. With a
            // listener, the bitmap is rendered before dismissal, while the view is still laid out.
            if(listener!=null){
                listener!!.selected(0,getBitmap())
                dialog!!.dismiss()
            }
        }
        tv_share_2!!.setOnClickListener {
            if(listener!=null){
                listener!!.selected(1,getBitmap())
                dialog!!.dismiss()
            }
        }
        tv_share_3!!.setOnClickListener {
            if(listener!=null){
                listener!!.selected(2,getBitmap())
                dialog!!.dismiss()
            }
        }
        tv_share_4!!.setOnClickListener {
            if(listener!=null){
                listener!!.selected(3,getBitmap())
                dialog!!.dismiss()
            }
        }
        tv_share_5!!.setOnClickListener {
            if(listener!=null){
                listener!!.selected(4,getBitmap())
                dialog!!.dismiss()
            }
        }
        tv_share_6!!.setOnClickListener {
            if(listener!=null){
                listener!!.selected(5,getBitmap())
                dialog!!.dismiss()
            }
        }
        tv_share_7!!.setOnClickListener {
            if(listener!=null){
                listener!!.selected(6,getBitmap())
                dialog!!.dismiss()
            }
        }
        // Cancel always dismisses, whether or not a listener is set.
        tv_cancel!!.setOnClickListener { dialog!!.dismiss() }
    }

    /**
     * The layout is inflated with a null parent, so its root layout params are not applied. The
     * display-width minimum and the window's MATCH_PARENT size make the sheet span the screen, and
     * Gravity.BOTTOM anchors it.
     */
    fun builder(): ShareAuctionGoodImgDialog {
        val view: View = LayoutInflater.from(context).inflate(R.layout.dialog_share_auction_good_img, null)
        view.minimumWidth = display!!.width
        rl_picture_view = view.findViewById(R.id.rl_picture_view)
        img_cover = view.findViewById(R.id.img_cover)
        fl_price_layout = view.findViewById(R.id.fl_price_layout)
        tv_good_name = view.findViewById(R.id.tv_good_name)
        img_qr_code = view.findViewById(R.id.img_qr_code)

        tv_share_1 = view.findViewById(R.id.tv_share_1)
        tv_share_2 = view.findViewById(R.id.tv_share_2)
        tv_share_3 = view.findViewById(R.id.tv_share_3)
        tv_share_4 = view.findViewById(R.id.tv_share_4)
        tv_share_5 = view.findViewById(R.id.tv_share_5)
        tv_share_6 = view.findViewById(R.id.tv_share_6)
        tv_share_7 = view.findViewById(R.id.tv_share_7)
        tv_cancel = view.findViewById(R.id.tv_cancel)

        dialog = Dialog(context!!, R.style.ActionSheetDialogStyle)
        dialog!!.setContentView(view)
        val dialogWindow = dialog!!.window
        dialogWindow!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialogWindow.setGravity(Gravity.BOTTOM)
        initEvent()
        return this
    }

    /**
     * Replaces any price view set before. The passed view must not already have a parent, or
     * addView throws.
     */
    fun setPriceView(view:View):ShareAuctionGoodImgDialog{
        fl_price_layout!!.removeAllViews()
        fl_price_layout!!.addView(view)
        return this
    }

    /**
     * Sets back-key and outside-touch cancelling together. Call setCanceledOnTouchOutside
     * afterwards to change only the outside-touch part.
     */
    fun setCancelable(cancel: Boolean): ShareAuctionGoodImgDialog {
        dialog!!.setCancelable(cancel)
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setCanceledOnTouchOutside(cancel: Boolean): ShareAuctionGoodImgDialog {
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    /**
     * Only the first image is loaded, so an empty images list throws. The QR code for link is
     * generated at the pixel size of dp_68, and Glide then displays it.
     */
    fun setContent(detailBean: GoodDetailInfoBean,link:String): ShareAuctionGoodImgDialog {
        Glide.with(context!!).load(detailBean.images[0] as String).into(img_cover!!)
        tv_good_name!!.text = detailBean.title
        Glide.with(context!!).load(QrCodeUtils.createQrCode(link,context!!.resources.getDimensionPixelSize(R.dimen.dp_68),null)).into(img_qr_code!!)
        return this
    }

    fun setEvent(listener: SelectorListener?): ShareAuctionGoodImgDialog {
        this.listener = listener
        return this
    }

    /**
     * Requires builder() first, and the content and listener should be set before this call so
     * taps have something to act on.
     */
    fun show() {
        dialog!!.show()
    }
}
