/*
 * Builds the purchase bar of a goods detail page from a GoodsDetailsBean, using the inflated
 * good_buy layout with buy buttons rtv_buy and rtv_buy_2, a cart button rtv_buy_cart and a group
 * ll_buy_lay. initBuy picks which layout shows, styles both buy buttons from status, then lets a
 * non-null buyButton override that style and wire the clicks. initBuy and initCart both set the
 * rtv_buy_cart listener, so whichever runs later wins.
 */
package com.syledor.lib_home.activity.details.base.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.syledor.app_base.http.bean.home.GoodsDetailsBean
import com.syledor.app_base.view.radiu.RadiusTextView
import com.syledor.lib_home.R

class GoodBuyView(context: Context) : FrameLayout(context) {

    private lateinit var view: View

    init {
        // Inflated without a parent, so layout params on the good_buy root are not applied and
        // addView gives FrameLayout defaults.
        view = LayoutInflater.from(context).inflate(
            R.layout.good_buy, null
        )
        addView(view)
    }

    @SuppressLint("Range")
    fun initBuy(bean: GoodsDetailsBean,toSelected: (View) -> Unit, toBuy: (View) -> Unit) {
        // Only the value 1 shows ll_buy_lay; any other value, including 0, shows the lone rtv_buy
        // instead.
        if (bean.isShowCart == 1) {
            findViewById<RadiusTextView>(R.id.rtv_buy).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_buy_lay).visibility = View.VISIBLE
        } else {
            findViewById<RadiusTextView>(R.id.rtv_buy).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_buy_lay).visibility = View.GONE
        }
        // Status 0 greys both buy buttons, and any other status gives the accent colour; both are
        // defaults that buyButton replaces below.
        if (bean.status == 0) {
            findViewById<RadiusTextView>(R.id.rtv_buy).delegate.setBackgroundColor(
                ContextCompat.getColor(context, R.color.color_cccccc)
            )
            findViewById<RadiusTextView>(R.id.rtv_buy_2).delegate.setBackgroundColor(
                ContextCompat.getColor(context, R.color.color_cccccc)
            )
            findViewById<RadiusTextView>(R.id.rtv_buy).text =
                "已售出"
            findViewById<RadiusTextView>(R.id.rtv_buy_2).text =
                "已售出"
        } else {
            findViewById<RadiusTextView>(R.id.rtv_buy).delegate.setBackgroundColor(
                ContextCompat.getColor(context, R.color.color_ff6a5b)
            )
            findViewById<RadiusTextView>(R.id.rtv_buy_2).delegate.setBackgroundColor(
                ContextCompat.getColor(context, R.color.color_ff6a5b)
            )
            findViewById<RadiusTextView>(R.id.rtv_buy).text = "立刻购买"
            findViewById<RadiusTextView>(R.id.rtv_buy_2).text = "立刻购买"
        }

        // Color.parseColor throws IllegalArgumentException on colour text it cannot parse.
        // Listeners are attached only when buyButton.status is exactly "1"; rtv_buy then goes to
        // toSelected and rtv_buy_2 to toBuy.
        if (bean.buyButton != null){
            findViewById<RadiusTextView>(R.id.rtv_buy).delegate.setBackgroundColor(
                Color.parseColor(bean.buyButton!!.buttonColour)
            )
            findViewById<RadiusTextView>(R.id.rtv_buy_2).delegate.setBackgroundColor(
                Color.parseColor(bean.buyButton!!.buttonColour)
            )
            findViewById<RadiusTextView>(R.id.rtv_buy).text = bean.buyButton!!.name
            findViewById<RadiusTextView>(R.id.rtv_buy_2).text = bean.buyButton!!.name
            findViewById<RadiusTextView>(R.id.rtv_buy).setTextColor(Color.parseColor(bean.buyButton!!.textColour))
            findViewById<RadiusTextView>(R.id.rtv_buy_2).setTextColor(Color.parseColor(bean.buyButton!!.textColour))
            if (bean.buyButton!!.status == "1"){
                findViewById<RadiusTextView>(R.id.rtv_buy).setOnClickListener {
                    toSelected.invoke(it)
                }
                findViewById<RadiusTextView>(R.id.rtv_buy_2).setOnClickListener {
                    toBuy.invoke(it)
                }
            }
        }else{
            // Without a buyButton the cart button routes to toSelected until initCart replaces
            // this listener.
            findViewById<RadiusTextView>(R.id.rtv_buy_cart).setOnClickListener {
                toSelected.invoke(it)
            }
        }
    }

    fun initCart(toAddCart: (View) -> Unit){
        findViewById<RadiusTextView>(R.id.rtv_buy_cart).setOnClickListener {
            toAddCart.invoke(it)
        }
    }
}
