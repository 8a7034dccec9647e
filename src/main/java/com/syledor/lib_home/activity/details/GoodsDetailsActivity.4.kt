package com.syledor.lib_home.activity.details

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.syledor.app_base.http.bean.home.GoodsDetailsBean
import com.syledor.app_base.http.bean.home.SpecificationBean
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_base.utils.AppUtils
import com.syledor.app_base.utils.FileUtils
import com.syledor.app_base.utils.Toaster
import com.syledor.lib_home.R
import com.syledor.lib_home.activity.details.dialog.ShareImgDialog
import com.syledor.lib_home.activity.details.dialog.SpecificationsDialog
import java.text.DecimalFormat

class GoodsDetailsActivity : BaseMvvmActivity() {

    var detailBean: GoodsDetailsBean? = null

    /**
     * Exposed as a plain field so Java code can read and set it directly.
     */
    @JvmField
    var site: String = ""

    /**
     * Both stay null until a choice is made in the specifications dialog.
     */
    private var specification_id: String? = null
    private var specification: String? = null
    /**
     * Replaced on every setShareView call and handed to the share dialog.
     */
    private var mSharePriceView: View? = null

    /*

设置分享的价格和折扣

     */
    private fun setShareView(bean: GoodsDetailsBean) {
        val format = DecimalFormat("##,###,###")
        // The activity's own site is checked before bean.site, so "yahooauction" always takes the
        // yahoo layout even when bean.site is "amazon".
        if (site != "yahooauction" && bean.site == "amazon") {
            //亚马逊
            mSharePriceView = LayoutInflater.from(this).inflate(R.layout.view_default_share_img_price, null)
            // Only status 1 shows figures; any other status shows the long-press hint and blanks
            // the RMB line.
            if (bean.status == 1) {
                mSharePriceView!!.findViewById<TextView>(R.id.tv_price_yen).text = format.format(bean.yenPrice.toDouble())
                mSharePriceView!!.findViewById<TextView>(R.id.tv_price_rmb).text = "日元 (约 " + format.format(bean.rmbPrice.toDouble()) + " 元)"
            } else {
                mSharePriceView!!.findViewById<TextView>(R.id.tv_price_yen).text = "长按识别了解价格"
                mSharePriceView!!.findViewById<TextView>(R.id.tv_price_rmb).text = ""
            }
        } else if (site == "yahooauction") {
            //yahoo
            mSharePriceView = LayoutInflater.from(this).inflate(R.layout.view_share_img_price_2, null)
            //现价
            if (bean.customizeSiteOtherInfo?.yenPrice.isNullOrEmpty() || bean.customizeSiteOtherInfo?.rmbPrice.isNullOrEmpty()) {
                //隐藏
                mSharePriceView!!.findViewById<RelativeLayout>(R.id.rl_price_1).visibility = View.GONE
            } else {
                // The isNullOrEmpty check above is what lets the !! below pass; the strings must
                // still parse as numbers.
                mSharePriceView!!.findViewById<RelativeLayout>(R.id.rl_price_1).visibility = View.VISIBLE
                mSharePriceView!!.findViewById<TextView>(R.id.tv_price_title_1).text = "现价"
                mSharePriceView!!.findViewById<TextView>(R.id.tv_price_yen_1).text = format.format(bean.customizeSiteOtherInfo?.yenPrice!!.toDouble())
                mSharePriceView!!.findViewById<TextView>(R.id.tv_price_rmb_1).text = "日元 (约 " + format.format(bean.customizeSiteOtherInfo?.rmbPrice!!.toDouble()) + " 元)"
                mSharePriceView!!.findViewById<TextView>(R.id.tv_price_title_1).setTextColor(ContextCompat.getColor(this, R.color.color_f14f46))
                mSharePriceView!!.findViewById<TextView>(R.id.tv_price_yen_1).setTextColor(ContextCompat.getColor(this, R.color.color_f14f46))
                mSharePriceView!!.findViewById<TextView>(R.id.tv_price_rmb_1).setTextColor(ContextCompat.getColor(this, R.color.color_f14f46))
            }
            //一口价
            if (bean.customizeSiteOtherInfo?.yenWinPrice?.toString()?.trim().isNullOrEmpty() || bean.customizeSiteOtherInfo?.rmbWinPrice?.toString()?.trim().isNullOrEmpty()) {
                //隐藏
                mSharePriceView!!.findViewById<RelativeLayout>(R.id.rl_price_2).visibility = View.GONE
            } else {
                // The win prices are trimmed before the emptiness check, so a blank value hides
                // this row like a missing one.
                mSharePriceView!!.findViewById<RelativeLayout>(R.id.rl_price_2).visibility = View.VISIBLE
                mSharePriceView!!.findViewById<TextView>(R.id.tv_price_title_2).text = "一口价"
                mSharePriceView!!.findViewById<TextView>(R.id.tv_price_yen_2).text = format.format(bean.customizeSiteOtherInfo?.yenWinPrice!!.toDouble())
                mSharePriceView!!.findViewById<TextView>(R.id.tv_price_rmb_2).text = "日元 (约 " + format.format(bean.customizeSiteOtherInfo?.rmbWinPrice!!.toDouble()) + " 元)"
                mSharePriceView!!.findViewById<TextView>(R.id.tv_price_title_2).setTextColor(ContextCompat.getColor(this, R.color.color_ffb43b))
                mSharePriceView!!.findViewById<TextView>(R.id.tv_price_yen_2).setTextColor(ContextCompat.getColor(this, R.color.color_ffb43b))
                mSharePriceView!!.findViewById<TextView>(R.id.tv_price_rmb_2).setTextColor(ContextCompat.getColor(this, R.color.color_ffb43b))
            }
        } else {
            //其他站点
            mSharePriceView = LayoutInflater.from(this).inflate(R.layout.view_default_share_img_price, null)
            // Discount prices win over the regular ones whenever either discount string is
            // non-empty.
            if (!bean.yenDiscountPrice.isNullOrEmpty() || !bean.rmbDiscountPrice.isNullOrEmpty()) {
                mSharePriceView!!.findViewById<TextView>(R.id.tv_price_yen).text = format.format(bean.yenDiscountPrice.toDouble())
                mSharePriceView!!.findViewById<TextView>(R.id.tv_price_rmb).text = "日元 (约 " + format.format(bean.rmbDiscountPrice.toDouble()) + " 元)"
            } else {
                mSharePriceView!!.findViewById<TextView>(R.id.tv_price_yen).text = format.format(bean.yenPrice.toDouble())
                mSharePriceView!!.findViewById<TextView>(R.id.tv_price_rmb).text = "日元 (约 " + format.format(bean.rmbPrice.toDouble()) + " 元)"
            }
        }
    }

    /*

分享图片的dialog

     */
    private fun showShareImg(categoryCode: String) {
        // setShareView must have run and detailBean must be set first, otherwise the !! on either
        // throws.
        ShareImgDialog(this).builder()!!
                .setContent(detailBean!!, categoryCode)!!
                .setPriceView(mSharePriceView!!)
                .setCancelable(true)!!
                .setCanceledOnTouchOutside(true)!!
                .setEvent(object : ShareImgDialog.SelectorListener {
                    override fun selected(id: Int, bitmap: Bitmap) {
                        // Ids follow the dialog's target order. Unknown ids do nothing.
                        when (id) {
                            // Saving is the whole action here; no app is checked or opened.
                            0 -> {
                                //保存
                                FileUtils.saveImage(this@GoodsDetailsActivity, bitmap)
                            }
                            // The image is saved before the target app is launched. When the app
                            // is missing, nothing is saved and only a toast is shown; ids 2 to 6
                            // follow the same pattern.
                            1 -> {
                                //微信
                                if (AppUtils.isAPPAvilible(this@GoodsDetailsActivity, "com.tencent.mm")) {
                                    FileUtils.saveImage(this@GoodsDetailsActivity, bitmap)
                                    AppUtils.openCLD(this@GoodsDetailsActivity, "com.tencent.mm")
                                } else Toaster.showCenter("请先安装微信")
                            }
                            2 -> {
                                //qq
                                if (AppUtils.isAPPAvilible(this@GoodsDetailsActivity, "com.tencent.mobileqq")) {
                                    FileUtils.saveImage(this@GoodsDetailsActivity, bitmap)
                                    AppUtils.openCLD(this@GoodsDetailsActivity, "com.tencent.mobileqq")
                                } else Toaster.showCenter("请先安装QQ")
                            }
                            3 -> {
                                //微博
                                if (AppUtils.isAPPAvilible(this@GoodsDetailsActivity, "com.sina.weibo")) {
                                    FileUtils.saveImage(this@GoodsDetailsActivity, bitmap)
                                    AppUtils.openCLD(this@GoodsDetailsActivity, "com.sina.weibo")
                                } else Toaster.showCenter("请先安装微博")
                            }
                            4 -> {
                                //小红书
                                if (AppUtils.isAPPAvilible(this@GoodsDetailsActivity, "com.xingin.xhs")) {
                                    FileUtils.saveImage(this@GoodsDetailsActivity, bitmap)
                                    AppUtils.openCLD(this@GoodsDetailsActivity, "com.xingin.xhs")
                                } else Toaster.showCenter("请先安装小红书")
                            }
                            5 -> {
                                //b站
                                if (AppUtils.isAPPAvilible(this@GoodsDetailsActivity, "tv.danmaku.bili")) {
                                    FileUtils.saveImage(this@GoodsDetailsActivity, bitmap)
                                    AppUtils.openCLD(this@GoodsDetailsActivity, "tv.danmaku.bili")
                                } else Toaster.showCenter("请先安装哔哩哔哩")
                            }
                            6 -> {
                                //闲鱼
                                if (AppUtils.isAPPAvilible(this@GoodsDetailsActivity, "com.taobao.idlefish")) {
                                    FileUtils.saveImage(this@GoodsDetailsActivity, bitmap)
                                    AppUtils.openCLD(this@GoodsDetailsActivity, "com.taobao.idlefish")
                                } else Toaster.showCenter("请先安装闲鱼")
                            }
                        }
                    }

                })!!
                .show()
    }

    private fun toAddShopping() {

        // Any value other than "0", null included, opens the dialog. A null buyButton throws.
        if (detailBean!!.buyButton!!.existSpecs != "0") {
            // Back and outside taps are disabled, so the dialog can't be dismissed that way.
            SpecificationsDialog(this).builder()!!
                    .setCancelable(false)!!
                    .setCanceledOnTouchOutside(false)!!
                    .setSpecificationsLayoutSize(getScreenHeightSize() / 3 * 2)!!
                    .setSpecificationsData(detailBean!!.specification, 0)!!
                    .setEvent(object : SpecificationsDialog.SelectorListener {
                        // Only the latest selection is kept; each pick overwrites both the id and
                        // the name.
                        override fun selected(bean: SpecificationBean) {
                            specification_id = bean.id
                            specification = bean.name
                        }
                    })!!
                    .show()
        }
    }


}
