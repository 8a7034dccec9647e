/*
 * Shows a full-width bottom dialog where the user picks a product variant and quantity, then buys
 * it, adds it to the cart or contacts customer service. builder() must be called first: it
 * inflates the layout, creates the Dialog and attaches the click handlers, and setCancelable,
 * setData and show all dereference what it sets. setData passes the spec data to
 * ScreeningItemsView, whose callback turns the selected attribute values into a key into
 * sku_product_info. It then refreshes the price, image, style text, stock and limit. The quantity
 * buttons keep goodNumber within sku_stock and sku_limit, and the action buttons hand goodNumber
 * and goodId to the SelectorListener given to setEvent.
 */
package com.syledor.lib_home.activity.details.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Paint
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.syledor.app_base.http.bean.home.ProductOmniSpecsBean
import com.syledor.app_base.utils.LoadingImgUtil
import com.syledor.app_base.utils.MD5Utils
import com.syledor.app_base.utils.Toaster
import com.syledor.app_base.view.radiu.RadiusImageView
import com.syledor.app_base.view.radiu.RadiusTextView
import com.syledor.lib_home.R
import com.syledor.lib_home.activity.details.dialog.view.ScreeningItemsView
import com.orhanobut.logger.Logger

/**
 * 选择商品dialog
 */
class BuyGoodDialog(context: Context) {
    /**
     * Set from the constructor argument; builder uses it to inflate the layout and to create the
     * Dialog.
     */
    var context: Context? = null

    /**
     * Read only in builder, for its width.
     */
    private var display: Display? = null

    /**
     * 数量
     */
    var goodNumber = 1

    /**
     * 商品ID
     */
    var goodId: String = ""

    private var ll_buy_lay: LinearLayout? = null

    /**
     * 返回
     */
    private var img_back: ImageView? = null

    /**
     * 减数量
     */
    private var img_reduction_number: ImageView? = null

    /**
     * 增加数量
     */
    private var img_add_number: ImageView? = null

    /**
     * 联系客服
     */
    private var img_customer_service: ImageView? = null

    /**
     * 立即购买
     */
    private var rtv_buy: RadiusTextView? = null

    /**
     * 立即购买
     */
    private var rtv_buy_2: RadiusTextView? = null

    /**
     * 加入购物车
     */
    private var rtv_buy_cart: RadiusTextView? = null

    /**
     * 商品数量
     */
    var tv_good_number: TextView? = null

    /**
     * 商品图片
     */
    var rimg_good_cover: RadiusImageView? = null

    /**
     * 商品价格（金额）
     */
    var tv_good_price: TextView? = null

    /**
     * 商品价格（人民币）
     */
    var tv_good_price_rmb: TextView? = null

    /**
     * 商品原件
     */
    var tv_good_original_price: TextView? = null

    /**
     * 商品属性
     */
    var tv_good_style: TextView? = null

    /**
     * 没货提示
     */
    var tv_null_tip: TextView? = null

    /**
     * 更具属性选择sku
     */
    private var stv_screening_items_layout: ScreeningItemsView? = null

    /**
     * While null, the buy, cart and customer service buttons do nothing and the dialog stays open.
     */
    private var listener: SelectorListener? = null

    /**
     * 当前sku库存
     */
    var sku_stock:Int = 0

    /**
     * 当前sku限购数量
     */
    var sku_limit:Int = 0


    /**
     * Null until builder runs; callers can read it but only this class assigns it.
     */
    var dialog: Dialog? = null
        private set

    init {
        this.context = context
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        display = windowManager.defaultDisplay
    }

    private fun initEvent() {
        img_back!!.setOnClickListener {
            dialog!!.dismiss()
        }

        img_reduction_number!!.setOnClickListener {
            // With no stock the quantity stays where setData put it, which is 0.
            if (sku_stock > 0){
                // At a quantity of 1 the button only shows the minimum message.
                if (goodNumber > 1) {
                    val mirror = goodNumber - 1
                    if (mirror > 0) {
                        goodNumber--
                        tv_good_number!!.text = goodNumber.toString()
                    } else {
                        Toaster.showCenter("最少购买1件")
                    }
                } else {
                    Toaster.showCenter("最少购买1件")
                }
            }

        }

        img_add_number!!.setOnClickListener {
            if(sku_stock > 0){
                // Example: with sku_limit 3, sku_stock 2 and goodNumber 2, 2 < 3 passes but 3 <= 2
                // fails, so the stock message shows. With sku_limit 0, every press shows the limit
                // message.
                if (goodNumber < sku_limit) {
                    if(goodNumber +1 <= sku_stock){
                        goodNumber++
                        tv_good_number!!.text = goodNumber.toString()
                    }else{
                        Toaster.showCenter("库存不足")
                    }
                } else {
                    Toaster.showCenter("最多购买${sku_limit}件")
                }
            }

        }

        // The dialog closes only when a listener is set. The buy buttons do nothing while the
        // quantity is 0 after an out-of-stock selection.
        val buy = View.OnClickListener {
            if (goodNumber > 0) {
                listener?.let {
                    it.buy(goodNumber, goodId)
                    dialog!!.dismiss()
                }
            }
        }
        rtv_buy!!.setOnClickListener(buy)
        rtv_buy_2!!.setOnClickListener(buy)

        // Unlike the buy buttons, this passes goodNumber even when it is 0.
        rtv_buy_cart!!.setOnClickListener {
            listener?.let {
                it.addCart(goodNumber, goodId)
                dialog!!.dismiss()
            }
        }

        // Passes neither quantity nor id to the listener.
        img_customer_service!!.setOnClickListener {
            listener?.let {
                it.toCustomerService()
                dialog!!.dismiss()
            }
        }
    }

    /**
     * Must run before any other method that touches the dialog or its views; returns this so calls
     * can be chained.
     */
    fun builder(): BuyGoodDialog? {
        val view: View = LayoutInflater.from(context).inflate(R.layout.dialog_buy_good, null)
        // Makes the content at least as wide as the default display.
        view.minimumWidth = display!!.width

        rimg_good_cover = view.findViewById(R.id.rimg_good_cover)
        tv_good_price = view.findViewById(R.id.tv_good_price)
        tv_good_price_rmb = view.findViewById(R.id.tv_good_price_rmb)
        tv_good_original_price = view.findViewById(R.id.tv_good_original_price)
        tv_good_style = view.findViewById(R.id.tv_good_style)
        img_back = view.findViewById(R.id.img_back)
        stv_screening_items_layout = view.findViewById(R.id.stv_screening_items_layout)
        img_reduction_number = view.findViewById(R.id.img_reduction_number)
        tv_good_number = view.findViewById(R.id.tv_good_number)
        tv_null_tip = view.findViewById(R.id.tv_null_tip)
        img_add_number = view.findViewById(R.id.img_add_number)
        img_customer_service = view.findViewById(R.id.img_customer_service)
        rtv_buy = view.findViewById(R.id.rtv_buy)
        rtv_buy_2 = view.findViewById(R.id.rtv_buy_2)
        rtv_buy_cart = view.findViewById(R.id.rtv_buy_cart)
        ll_buy_lay = view.findViewById(R.id.ll_buy_lay)

        // Shows the quantity held at build time, which is 1 unless it was changed earlier.
        tv_good_number!!.text = goodNumber.toString()

        dialog = Dialog(context!!, R.style.ActionSheetDialogStyle)
        dialog!!.setContentView(view)

        val dialogWindow: Window = dialog!!.window!!
        // Full width with height fitted to content; together with the bottom gravity, this makes
        // the dialog sit at the screen's bottom edge.
        dialogWindow.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams
                .WRAP_CONTENT
        )
        dialogWindow.setGravity(Gravity.BOTTOM)

        initEvent()
        return this
    }

    /**
     * Sets both flags to the same value, so one call controls both back-press and outside-touch
     * dismissal.
     */
    fun setCancelable(cancelable: Boolean): BuyGoodDialog? {
        dialog!!.setCancelable(cancelable)
        dialog!!.setCanceledOnTouchOutside(cancelable)
        return this
    }

    fun setCanceledOnTouchOutside(canceledOnTouchOutside: Boolean): BuyGoodDialog? {
        dialog!!.setCanceledOnTouchOutside(canceledOnTouchOutside)
        return this
    }


    /**
     * The lambda runs each time ScreeningItemsView reports a selection, not once here.
     */
    fun setData(data: ProductOmniSpecsBean): BuyGoodDialog? {
        stv_screening_items_layout!!.setData(data.sku_info_data) {

            // Reads indices 0 to 2, so the reported list needs at least three entries; null
            // entries are skipped when joining.
            val k0 = it[0]
            val k1 = it[1]
            val k2 = it[2]
            val params = arrayOf<String?>(k0,k1,k2)
            var str = ""
            // Values are joined with no separator, e.g. "Red", null, "L" gives "RedL", which is
            // then hashed.
            for (k in params) {
                k?.let { str += it }
            }
            // the sku id is the first 12 characters of the md5 of the selected attribute values
            val md5Idx =
                    MD5Utils.md5(str).substring(0, 12)
            Logger.e(" ----- id 是---- $md5Idx")

            // When no entry matches the key, nothing on screen or in the fields changes, so the
            // previous variant's values stay.
            val bean = data.sku_product_info[md5Idx]
            bean?.let {
                LoadingImgUtil.loadImg(context!!, rimg_good_cover!!, it.sku_cover.toString())
                tv_good_price!!.text = "" + it.sku_price
                tv_good_price_rmb!!.text = "（约 ${it.sku_price_rmb} 元）"
                // The original price text is emptied here, so the strike-through flag has no
                // visible text for now.
                tv_good_original_price!!.text = ""
                // Strike-through is added to the existing paint flags.
                tv_good_original_price!!.paint.flags = tv_good_original_price!!.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                // Example: first "Red", second "L", empty third gives "Red-L".
                var good_style = ""
                good_style += it.first_name
                if (!it.second_name.isNullOrEmpty()) {
                    good_style += "-" + it.second_name
                }
                if(!it.third_name.isNullOrEmpty()){
                    good_style += "-" + it.third_name
                }
                tv_good_style!!.text = good_style
                // The buy and cart buttons send this id.
                goodId = it.id

                sku_stock = it.sku_stock
                sku_limit = it.sku_limit

                // Each new selection resets the quantity: 1 when in stock, else 0, which blocks
                // the buy buttons.
                if (sku_stock > 0) {
                    tv_null_tip!!.visibility = View.GONE
                    goodNumber = 1
                    tv_good_number!!.text = goodNumber.toString()
                } else {
                    tv_null_tip!!.visibility = View.VISIBLE
                    goodNumber = 0
                    tv_good_number!!.text = goodNumber.toString()
                }
            }


        }
        return this
    }


    /**
     * Passing null turns the three action buttons into no-ops.
     */
    fun setEvent(listener: SelectorListener?): BuyGoodDialog? {
        this.listener = listener
        return this
    }

    /**
     * Throws if builder has not run, since dialog is still null.
     */
    fun show() {
        dialog!!.show()
    }

    /**
     * Callbacks from the action buttons; the dialog is dismissed right after each call.
     */
    interface SelectorListener {
        /**
         * 购买
         */
        fun buy(number: Int, id: String)

        /**
         * 加入购物车
         */
        fun addCart(number: Int, id: String)

        /**
         * 联系客服
         */
        fun toCustomerService()

    }
}
