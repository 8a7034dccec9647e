package com.syledor.lib_home.activity.details

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.syledor.app_base.http.bean.home.GoodsDetailsBean
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_base.view.radiu.RadiusTextView
import com.syledor.lib_home.R

class GoodsDetailsActivity : BaseMvvmActivity() {

    /**
     * Click listeners read this when they are clicked, not when they are attached. The mercari
     * branch requires it to be non-null.
     */
    private var detailBean: GoodsDetailsBean? = null
    /**
     * Starts empty, so the mercari-only tips stay untouched until this is assigned.
     */
    internal var site: String = ""

    /**
     * Chooses which buy controls are visible for bean.site and styles them. The layouts are the
     * two-button row ll_yahoo_buy_lay, the single rtv_yahoo_buy, the single rtv_buy, and
     * ll_buy_lay, which holds rtv_buy_2. Every branch hides the layouts of the other branches, so
     * only one set shows. Each colour string from the bean goes through Color.parseColor. A
     * malformed value throws IllegalArgumentException, and the steps after it in that branch do
     * not run.
     */
    @SuppressLint("Range")
    private fun setBuyButton(bean: GoodsDetailsBean) {
        if (bean.site == "yahooauction") {
            findViewById<RadiusTextView>(R.id.rtv_buy).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_buy_lay).visibility = View.GONE
            // Two buttons are shown side by side only when both the win-price and price buttons
            // exist. Otherwise the single button falls back in this order: win-price, then price,
            // then end.
            if (bean.yahooWinPriceButton != null && bean.yahooPriceButton != null) {
                findViewById<LinearLayout>(R.id.ll_yahoo_buy_lay).visibility = View.VISIBLE
                findViewById<RadiusTextView>(R.id.rtv_yahoo_buy).visibility = View.GONE
                findViewById<RadiusTextView>(R.id.rtv_yahoo_buy_1).text = bean.yahooWinPriceButton!!.name
                findViewById<RadiusTextView>(R.id.rtv_yahoo_buy_1).setTextColor(Color.parseColor(bean.yahooWinPriceButton!!.textColour))
                findViewById<RadiusTextView>(R.id.rtv_yahoo_buy_1).delegate.setBackgroundColor(Color.parseColor(bean.yahooWinPriceButton!!.buttonColour))
                findViewById<RadiusTextView>(R.id.rtv_yahoo_buy_1).setOnClickListener {
                    // The conversion is recorded only when javaFun() returns non-null. The jump
                    // below runs either way.
                    if(TianxingWebView.javaFun()!=null)TianxingWebView.javaFun().cyConversion(detailBean?.goodsUrl,"产品详情直接购买按钮")
                    Utils.jumpYahooApp(this@GoodsDetailsActivity, detailBean?.yahooWinPriceButton?.buttonLink)
                }

                findViewById<RadiusTextView>(R.id.rtv_yahoo_buy_2).text = bean.yahooPriceButton!!.name
                findViewById<RadiusTextView>(R.id.rtv_yahoo_buy_2).setTextColor(Color.parseColor(bean.yahooPriceButton!!.textColour))
                findViewById<RadiusTextView>(R.id.rtv_yahoo_buy_2).delegate.setBackgroundColor(Color.parseColor(bean.yahooPriceButton!!.buttonColour))
                findViewById<RadiusTextView>(R.id.rtv_yahoo_buy_2).setOnClickListener {
                    if(TianxingWebView.javaFun()!=null)TianxingWebView.javaFun().cyConversion(detailBean?.goodsUrl,"产品详情直接购买按钮")
                    // This button jumps to detailConductUrl, not to yahooPriceButton's own
                    // buttonLink. The single-button price case does the same.
                    Utils.jumpYahooApp(this@GoodsDetailsActivity, detailBean?.detailConductUrl)
                }
            } else {
                findViewById<LinearLayout>(R.id.ll_yahoo_buy_lay).visibility = View.GONE
                findViewById<RadiusTextView>(R.id.rtv_yahoo_buy).visibility = View.VISIBLE
                if (bean.yahooWinPriceButton != null) {
                    findViewById<RadiusTextView>(R.id.rtv_yahoo_buy).text = bean.yahooWinPriceButton!!.name
                    findViewById<RadiusTextView>(R.id.rtv_yahoo_buy).setTextColor(Color.parseColor(bean.yahooWinPriceButton!!.textColour))
                    findViewById<RadiusTextView>(R.id.rtv_yahoo_buy).delegate.setBackgroundColor(Color.parseColor(bean.yahooWinPriceButton!!.buttonColour))
                    findViewById<RadiusTextView>(R.id.rtv_yahoo_buy).setOnClickListener {
                        if(TianxingWebView.javaFun()!=null)TianxingWebView.javaFun().cyConversion(detailBean?.goodsUrl,"产品详情直接购买按钮")
                        Utils.jumpYahooApp(this@GoodsDetailsActivity, detailBean?.yahooWinPriceButton?.buttonLink)
                    }
                } else if (bean.yahooPriceButton != null) {
                    findViewById<RadiusTextView>(R.id.rtv_yahoo_buy).text = bean.yahooPriceButton!!.name
                    findViewById<RadiusTextView>(R.id.rtv_yahoo_buy).setTextColor(Color.parseColor(bean.yahooPriceButton!!.textColour))
                    findViewById<RadiusTextView>(R.id.rtv_yahoo_buy).delegate.setBackgroundColor(Color.parseColor(bean.yahooPriceButton!!.buttonColour))
                    findViewById<RadiusTextView>(R.id.rtv_yahoo_buy).setOnClickListener {
                        if(TianxingWebView.javaFun()!=null)TianxingWebView.javaFun().cyConversion(detailBean?.goodsUrl,"产品详情直接购买按钮")
                        Utils.jumpYahooApp(this@GoodsDetailsActivity, detailBean?.detailConductUrl)
                    }
                } else if (bean.yahooEndButton != null) {
                    findViewById<RadiusTextView>(R.id.rtv_yahoo_buy).text = bean.yahooEndButton!!.name
                    findViewById<RadiusTextView>(R.id.rtv_yahoo_buy).setTextColor(Color.parseColor(bean.yahooEndButton!!.textColour))
                    findViewById<RadiusTextView>(R.id.rtv_yahoo_buy).delegate.setBackgroundColor(Color.parseColor(bean.yahooEndButton!!.buttonColour))
                }
            }
        } else if (bean.site == "surugaya") {
            findViewById<LinearLayout>(R.id.ll_yahoo_buy_lay).visibility = View.GONE
            findViewById<RadiusTextView>(R.id.rtv_yahoo_buy).visibility = View.GONE
            // Only isShowCart == 1 shows ll_buy_lay. Every other value, including 0, shows the
            // single rtv_buy. Both rtv_buy and rtv_buy_2 are styled either way, because either may
            // be the visible one.
            if (bean.isShowCart == 1) {
                findViewById<RadiusTextView>(R.id.rtv_buy).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_buy_lay).visibility = View.VISIBLE
            } else {
                findViewById<RadiusTextView>(R.id.rtv_buy).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_buy_lay).visibility = View.GONE
            }
            // Status 0 gives the grey sold-out look, and any other status gives the red buy look.
            // If buyButton is present, the block below runs afterwards and overwrites this colour
            // and text. The server-provided style wins, and that depends on this order.
            if (bean.status == 0) {
                findViewById<RadiusTextView>(R.id.rtv_buy).delegate.setBackgroundColor(ContextCompat.getColor(this@GoodsDetailsActivity, R.color.color_cccccc))
                findViewById<RadiusTextView>(R.id.rtv_buy_2).delegate.setBackgroundColor(ContextCompat.getColor(this@GoodsDetailsActivity, R.color.color_cccccc))
                findViewById<RadiusTextView>(R.id.rtv_buy).text = "已售出"
                findViewById<RadiusTextView>(R.id.rtv_buy_2).text = "已售出"
            } else {
                findViewById<RadiusTextView>(R.id.rtv_buy).delegate.setBackgroundColor(ContextCompat.getColor(this@GoodsDetailsActivity, R.color.color_ff6a5b))
                findViewById<RadiusTextView>(R.id.rtv_buy_2).delegate.setBackgroundColor(ContextCompat.getColor(this@GoodsDetailsActivity, R.color.color_ff6a5b))
                findViewById<RadiusTextView>(R.id.rtv_buy).text = "立刻购买"
                findViewById<RadiusTextView>(R.id.rtv_buy_2).text = "立刻购买"
            }
            if (bean.buyButton != null) {
                findViewById<RadiusTextView>(R.id.rtv_buy).delegate.setBackgroundColor(Color.parseColor(bean.buyButton!!.buttonColour))
                findViewById<RadiusTextView>(R.id.rtv_buy_2).delegate.setBackgroundColor(Color.parseColor(bean.buyButton!!.buttonColour))
                findViewById<RadiusTextView>(R.id.rtv_buy).text = bean.buyButton!!.name
                findViewById<RadiusTextView>(R.id.rtv_buy_2).text = bean.buyButton!!.name
                findViewById<RadiusTextView>(R.id.rtv_buy).setTextColor(Color.parseColor(bean.buyButton!!.textColour))
                findViewById<RadiusTextView>(R.id.rtv_buy_2).setTextColor(Color.parseColor(bean.buyButton!!.textColour))
                // Listeners are attached only when the button status is the string "1". With any
                // other status, nothing is attached here. A listener set by an earlier run of this
                // method stays in place.
                if (bean.buyButton!!.status == "1") {
                    // This listener uses the bean passed in, captured when the listener is
                    // created. The rtv_buy_2 listener below reads detailBean when it is clicked
                    // instead. The two can differ if detailBean is reassigned later.
                    findViewById<RadiusTextView>(R.id.rtv_buy).setOnClickListener {
                        if(TianxingWebView.javaFun()!=null)TianxingWebView.javaFun().cyConversion(bean.goodsUrl,"产品详情直接购买按钮")
                        Utils.jumpYahooApp(this@GoodsDetailsActivity, bean.buyButton?.buttonLink)
                    }
                    findViewById<RadiusTextView>(R.id.rtv_buy_2).setOnClickListener {
                        if(TianxingWebView.javaFun()!=null)TianxingWebView.javaFun().cyConversion(detailBean?.goodsUrl,"产品详情直接购买按钮")
                        Utils.jumpYahooApp(this@GoodsDetailsActivity, detailBean?.buyButton?.buttonLink)
                    }
                }
            }
        } else if (bean.site == "amazon") {
            findViewById<LinearLayout>(R.id.ll_yahoo_buy_lay).visibility = View.GONE
            findViewById<RadiusTextView>(R.id.rtv_yahoo_buy).visibility = View.GONE
            if (bean.isShowCart == 1) {
                findViewById<RadiusTextView>(R.id.rtv_buy).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_buy_lay).visibility = View.VISIBLE
            } else {
                findViewById<RadiusTextView>(R.id.rtv_buy).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_buy_lay).visibility = View.GONE
            }
            if (bean.status == 0) {
                findViewById<RadiusTextView>(R.id.rtv_buy).delegate.setBackgroundColor(ContextCompat.getColor(this@GoodsDetailsActivity, R.color.color_cccccc))
                findViewById<RadiusTextView>(R.id.rtv_buy_2).delegate.setBackgroundColor(ContextCompat.getColor(this@GoodsDetailsActivity, R.color.color_cccccc))
                findViewById<RadiusTextView>(R.id.rtv_buy).text = "已售出"
                findViewById<RadiusTextView>(R.id.rtv_buy_2).text = "已售出"
            } else {
                findViewById<RadiusTextView>(R.id.rtv_buy).delegate.setBackgroundColor(ContextCompat.getColor(this@GoodsDetailsActivity, R.color.color_ff6a5b))
                findViewById<RadiusTextView>(R.id.rtv_buy_2).delegate.setBackgroundColor(ContextCompat.getColor(this@GoodsDetailsActivity, R.color.color_ff6a5b))
                findViewById<RadiusTextView>(R.id.rtv_buy).text = "立刻购买"
                findViewById<RadiusTextView>(R.id.rtv_buy_2).text = "立刻购买"
            }
            if (bean.buyButton != null) {
                findViewById<RadiusTextView>(R.id.rtv_buy).delegate.setBackgroundColor(Color.parseColor(bean.buyButton!!.buttonColour))
                findViewById<RadiusTextView>(R.id.rtv_buy_2).delegate.setBackgroundColor(Color.parseColor(bean.buyButton!!.buttonColour))
                findViewById<RadiusTextView>(R.id.rtv_buy).text = bean.buyButton!!.name
                findViewById<RadiusTextView>(R.id.rtv_buy_2).text = bean.buyButton!!.name
                findViewById<RadiusTextView>(R.id.rtv_buy).setTextColor(Color.parseColor(bean.buyButton!!.textColour))
                findViewById<RadiusTextView>(R.id.rtv_buy_2).setTextColor(Color.parseColor(bean.buyButton!!.textColour))
                if (bean.buyButton!!.status == "1") {
                    findViewById<RadiusTextView>(R.id.rtv_buy).setOnClickListener {
                        if(TianxingWebView.javaFun()!=null)TianxingWebView.javaFun().cyConversion(bean.goodsUrl,"产品详情直接购买按钮")
                        Utils.jumpYahooApp(this@GoodsDetailsActivity, bean.buyButton?.buttonLink)
                    }
                    findViewById<RadiusTextView>(R.id.rtv_buy_2).setOnClickListener {
                        if(TianxingWebView.javaFun()!=null)TianxingWebView.javaFun().cyConversion(detailBean?.goodsUrl,"产品详情直接购买按钮")
                        Utils.jumpYahooApp(this@GoodsDetailsActivity, detailBean?.buyButton?.buttonLink)
                    }
                }
            }
        } else if (bean.site == "omni") {
            findViewById<LinearLayout>(R.id.ll_yahoo_buy_lay).visibility = View.GONE
            findViewById<RadiusTextView>(R.id.rtv_yahoo_buy).visibility = View.GONE
            if (bean.isShowCart == 1) {
                findViewById<RadiusTextView>(R.id.rtv_buy).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_buy_lay).visibility = View.VISIBLE
            } else {
                findViewById<RadiusTextView>(R.id.rtv_buy).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_buy_lay).visibility = View.GONE
            }
            if (bean.buyButton != null) {
                findViewById<RadiusTextView>(R.id.rtv_buy).delegate.setBackgroundColor(Color.parseColor(bean.buyButton!!.buttonColour))
                findViewById<RadiusTextView>(R.id.rtv_buy_2).delegate.setBackgroundColor(Color.parseColor(bean.buyButton!!.buttonColour))
                findViewById<RadiusTextView>(R.id.rtv_buy).text = bean.buyButton!!.name
                findViewById<RadiusTextView>(R.id.rtv_buy_2).text = bean.buyButton!!.name
                findViewById<RadiusTextView>(R.id.rtv_buy).setTextColor(Color.parseColor(bean.buyButton!!.textColour))
                findViewById<RadiusTextView>(R.id.rtv_buy_2).setTextColor(Color.parseColor(bean.buyButton!!.textColour))
                if (bean.buyButton!!.status == "1") {
                    findViewById<RadiusTextView>(R.id.rtv_buy).setOnClickListener {
                        if(TianxingWebView.javaFun()!=null)TianxingWebView.javaFun().cyConversion(detailBean?.goodsUrl,"产品详情直接购买按钮")
                        Utils.jumpYahooApp(this@GoodsDetailsActivity, detailBean?.buyButton?.buttonLink)
                    }
                    findViewById<RadiusTextView>(R.id.rtv_buy_2).setOnClickListener {
                        if(TianxingWebView.javaFun()!=null)TianxingWebView.javaFun().cyConversion(detailBean?.goodsUrl,"产品详情直接购买按钮")
                        Utils.jumpYahooApp(this@GoodsDetailsActivity, detailBean?.buyButton?.buttonLink)
                    }
                    // The cart button only records a conversion with its own label. No navigation
                    // is attached here.
                    findViewById<RadiusTextView>(R.id.rtv_buy_cart).setOnClickListener {
                        if(TianxingWebView.javaFun()!=null)TianxingWebView.javaFun().cyConversion(detailBean?.goodsUrl,"产品详情加入购物车按钮")
                    }
                }
            }
        } else if (bean.site == "animate" || bean.site == "amiami" || bean.site == "melonbooks" || bean.site == "movic" || bean.site == "toranoana" || (bean.site == "rakutenbooks")) {
            findViewById<LinearLayout>(R.id.ll_yahoo_buy_lay).visibility = View.GONE
            findViewById<RadiusTextView>(R.id.rtv_yahoo_buy).visibility = View.GONE
            if (bean.isShowCart == 1) {
                findViewById<RadiusTextView>(R.id.rtv_buy).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_buy_lay).visibility = View.VISIBLE
            } else {
                findViewById<RadiusTextView>(R.id.rtv_buy).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_buy_lay).visibility = View.GONE
            }
            if (bean.buyButton != null) {
                findViewById<RadiusTextView>(R.id.rtv_buy).delegate.setBackgroundColor(Color.parseColor(bean.buyButton!!.buttonColour))
                findViewById<RadiusTextView>(R.id.rtv_buy_2).delegate.setBackgroundColor(Color.parseColor(bean.buyButton!!.buttonColour))
                findViewById<RadiusTextView>(R.id.rtv_buy).text = bean.buyButton!!.name
                findViewById<RadiusTextView>(R.id.rtv_buy_2).text = bean.buyButton!!.name
                findViewById<RadiusTextView>(R.id.rtv_buy).setTextColor(Color.parseColor(bean.buyButton!!.textColour))
                findViewById<RadiusTextView>(R.id.rtv_buy_2).setTextColor(Color.parseColor(bean.buyButton!!.textColour))
                if (bean.buyButton!!.status == "1") {
                    findViewById<RadiusTextView>(R.id.rtv_buy).setOnClickListener {
                        if(TianxingWebView.javaFun()!=null)TianxingWebView.javaFun().cyConversion(bean.goodsUrl,"产品详情直接购买按钮")
                        Utils.jumpYahooApp(this@GoodsDetailsActivity, bean.buyButton?.buttonLink)
                    }
                    findViewById<RadiusTextView>(R.id.rtv_buy_2).setOnClickListener {
                        if(TianxingWebView.javaFun()!=null)TianxingWebView.javaFun().cyConversion(bean.goodsUrl,"产品详情直接购买按钮")
                        Utils.jumpYahooApp(this@GoodsDetailsActivity, bean.buyButton?.buttonLink)
                    }
                }
            }
        } else {
            // This check reads the activity's site field, not bean.site. The extra tips below
            // depend on that field being assigned before this method runs.
            if (site == "mercari") {
                // 按原产地运费开关显示配送提示
                val setBuyButtonMap: HashMap<String, Any> = Gson().fromJson(
                    Gson().toJson(detailBean!!.originShipParams),
                    object : TypeToken<HashMap<String, Any>>() {}.type
                )
                setBuyButtonMap["page_source"] = "product_details"
                // If homeModel is null, no request is made and the delivery tip keeps its current
                // visibility.
                homeModel?.getOriginShip(Gson().toJson(setBuyButtonMap), {
                    // A null response leaves the tip as it is. Only on_off == "1" shows the tip,
                    // and any other value hides it.
                    if (it != null) {
                        if (it.on_off == "1") {
                            findViewById<ImageView>(R.id.img_detail_delivery_tip).visibility = View.VISIBLE
                            // Tapping the tip hides it for the rest of this screen's life.
                            findViewById<ImageView>(R.id.img_detail_delivery_tip).setOnClickListener {
                                findViewById<ImageView>(R.id.img_detail_delivery_tip).visibility = View.GONE
                            }
                        } else {
                            findViewById<ImageView>(R.id.img_detail_delivery_tip).visibility = View.GONE
                        }
                    }
                })
                // 奢侈品品牌显示提示
                if (detailBean!!.itemBrand != null) {
                    // The luxury tip shows only when itemBrand is present and luxuryGoodsStatus is
                    // true. A missing brand hides it.
                    if (detailBean!!.itemBrand!!.luxuryGoodsStatus) {
                        findViewById<ImageView>(R.id.img_detail_luxury_tip).visibility = View.VISIBLE
                    } else {
                        findViewById<ImageView>(R.id.img_detail_luxury_tip).visibility = View.GONE
                    }
                } else {
                    findViewById<ImageView>(R.id.img_detail_luxury_tip).visibility = View.GONE
                }
            }
            // The steps from here are shared by every site not matched above, mercari included.
            // They repeat the cart and sold-out rules used by the earlier branches.
            findViewById<LinearLayout>(R.id.ll_yahoo_buy_lay).visibility = View.GONE
            findViewById<RadiusTextView>(R.id.rtv_yahoo_buy).visibility = View.GONE
            if (bean.isShowCart == 1) {
                findViewById<RadiusTextView>(R.id.rtv_buy).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_buy_lay).visibility = View.VISIBLE
            } else {
                findViewById<RadiusTextView>(R.id.rtv_buy).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_buy_lay).visibility = View.GONE
            }
            if (bean.status == 0) {
                findViewById<RadiusTextView>(R.id.rtv_buy).delegate.setBackgroundColor(ContextCompat.getColor(this@GoodsDetailsActivity, R.color.color_cccccc))
                findViewById<RadiusTextView>(R.id.rtv_buy_2).delegate.setBackgroundColor(ContextCompat.getColor(this@GoodsDetailsActivity, R.color.color_cccccc))
                findViewById<RadiusTextView>(R.id.rtv_buy).text = "已售出"
                findViewById<RadiusTextView>(R.id.rtv_buy_2).text = "已售出"
            } else {
                findViewById<RadiusTextView>(R.id.rtv_buy).delegate.setBackgroundColor(ContextCompat.getColor(this@GoodsDetailsActivity, R.color.color_ff6a5b))
                findViewById<RadiusTextView>(R.id.rtv_buy_2).delegate.setBackgroundColor(ContextCompat.getColor(this@GoodsDetailsActivity, R.color.color_ff6a5b))
                findViewById<RadiusTextView>(R.id.rtv_buy).text = "立刻购买"
                findViewById<RadiusTextView>(R.id.rtv_buy_2).text = "立刻购买"
            }
            if (bean.buyButton != null) {
                findViewById<RadiusTextView>(R.id.rtv_buy).delegate.setBackgroundColor(Color.parseColor(bean.buyButton!!.buttonColour))
                findViewById<RadiusTextView>(R.id.rtv_buy_2).delegate.setBackgroundColor(Color.parseColor(bean.buyButton!!.buttonColour))
                findViewById<RadiusTextView>(R.id.rtv_buy).text = bean.buyButton!!.name
                findViewById<RadiusTextView>(R.id.rtv_buy_2).text = bean.buyButton!!.name
                findViewById<RadiusTextView>(R.id.rtv_buy).setTextColor(Color.parseColor(bean.buyButton!!.textColour))
                findViewById<RadiusTextView>(R.id.rtv_buy_2).setTextColor(Color.parseColor(bean.buyButton!!.textColour))
                // As in the other branches, no listener is attached unless the button status is
                // "1". Both buttons read detailBean when clicked.
                if (bean.buyButton!!.status == "1") {
                    findViewById<RadiusTextView>(R.id.rtv_buy).setOnClickListener {
                        if(TianxingWebView.javaFun()!=null)TianxingWebView.javaFun().cyConversion(detailBean?.goodsUrl,"产品详情直接购买按钮")
                        Utils.jumpYahooApp(this@GoodsDetailsActivity, detailBean?.buyButton?.buttonLink)
                    }
                    findViewById<RadiusTextView>(R.id.rtv_buy_2).setOnClickListener {
                        if(TianxingWebView.javaFun()!=null)TianxingWebView.javaFun().cyConversion(detailBean?.goodsUrl,"产品详情直接购买按钮")
                        Utils.jumpYahooApp(this@GoodsDetailsActivity, detailBean?.buyButton?.buttonLink)
                    }
                }
            }
        }
    }

}
