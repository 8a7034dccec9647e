package com.syledor.lib_home.activity.details

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.google.gson.Gson
import com.syledor.app_base.dialog.provider.DialogProvider
import com.syledor.app_base.http.bean.home.GoodsDetailsBean
import com.syledor.app_base.http.bean.home.ShareInfoBean
import com.syledor.app_base.provider.UserProvider
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_base.utils.ContentUtils
import com.syledor.lib_home.JumpRoutingUtils
import com.syledor.lib_home.activity.details.dialog.ShareDialog
import com.qiyukf.unicorn.api.ConsultSource
import com.qiyukf.unicorn.api.ProductDetail
import com.qiyukf.unicorn.api.Unicorn

class GoodsDetailsActivity :
    BaseMvvmActivity() {

    var detailBean: GoodsDetailsBean? = null
    private var shareBean: ShareInfoBean? = null
    /**
     * Cached texts keyed by locale and field, such as "zh_CN_Title" and "zh_CN_Description".
     */
    private var translationMap = HashMap<String, String>()
    var source = ""
    /**
     * Starts in Japanese, so the first switchLanguage call moves to "zh_CN".
     */
    private var locale = "ja_JP" //日文

    fun share(view: View) {
        fastClickChecked(view)

        // Sharing needs a signed-in user; guests go to phone-number login and no dialog opens.
        if (!isLogin()) {
            JumpRoutingUtils.jump(
                this@GoodsDetailsActivity,
                RoutingConfig.MODEL_AUTHORIZATION, RoutingConfig.AUTHORIZATION.ACTIVITY_PHONE_NUMBER_LOGIN
            )
            return
        }

        // With no shareBean loaded, the share button does nothing.
        shareBean?.apply {
            ShareDialog(this@GoodsDetailsActivity)
                .builder()!!
                .setCancelable(true)!!
                .setCanceledOnTouchOutside(true)!!
                .setEvent(object : ShareDialog.SelectorListener {
                    override fun selected(index: Int) {
                        // The indices follow the option order in ShareDialog; any other index is
                        // ignored.
                        when (index) {
                            0 -> {
                                showShareImg(shareBean!!.url)
                            }
                            1 -> {
                                ContentUtils.copy(
                                    this@GoodsDetailsActivity,
                                    shareBean!!.url
                                )
                            }
                            2 -> {
                                val intent = Intent(Intent.ACTION_SEND)
                                intent.type = "text/plain"
                                intent.putExtra(
                                    Intent.EXTRA_TEXT,
                                    shareBean!!.describe + shareBean!!.url
                                )
                                startActivity(Intent.createChooser(intent, "分享"))
                            }
                            3 -> {
                                JumpRoutingUtils.jump(
                                    this@GoodsDetailsActivity,
                                    RoutingConfig.MODEL_APP,
                                    RoutingConfig.APP.ACTIVITY_MAIN,
                                    Bundle().apply {
                                        // Opens the main screen on its first tab.
                                        putInt("index", 0)
                                    }
                                )
                            }
                            4 -> {
                                JumpRoutingUtils.jump(
                                    this@GoodsDetailsActivity,
                                    RoutingConfig.MODEL_ME,
                                    RoutingConfig.ME.ACTIVITY_REPORT,
                                    Bundle().apply {
                                        // Each field is null if detailBean or its seller has not
                                        // loaded yet.
                                        putString("goods_id", detailBean?.id)
                                        putString("goods_site", detailBean?.site)
                                        putString("goods_link", detailBean?.link)
                                        putString("seller_id", detailBean?.seller?.id)
                                        putString("seller_link", detailBean?.seller?.url)
                                    }
                                )
                            }
                            else -> {

                            }
                        }
                    }

                })!!
                .show()

        }
    }

    fun shoppingCart() {
        JumpRoutingUtils.jump(
            this,
            RoutingConfig.MODEL_SHOPPING_CART,
            RoutingConfig.SHOPPING_CART.ACTIVITY_SHOPPING_CART
        )
    }

    fun showMore() {
        // Does nothing until detailBean is loaded, because the dialog needs the item's site.
        detailBean?.let {
            DialogProvider.getInstance().showDetailMoreDialog(
                this,
                it.site,
                { index: Int ->
                    when (index) {
                        0 -> {
                            JumpRoutingUtils.jump(
                                this@GoodsDetailsActivity,
                                RoutingConfig.MODEL_APP,
                                RoutingConfig.APP.ACTIVITY_SHOW_WEB,
                                Bundle().apply {
                                    putString("show_url", detailBean?.link)
                                }
                            )
                        }
                        1 -> {
                            JumpRoutingUtils.jump(
                                this@GoodsDetailsActivity,
                                RoutingConfig.MODEL_APP,
                                RoutingConfig.APP.ACTIVITY_MAIN,
                                Bundle().apply { putInt("index", 0) }
                            )
                        }
                        2 -> {
                            JumpRoutingUtils.jump(
                                this@GoodsDetailsActivity,
                                RoutingConfig.MODEL_ME,
                                RoutingConfig.ME.ACTIVITY_REPORT,
                                Bundle().apply {
                                    putString("goods_id", detailBean?.id)
                                    putString("goods_site", detailBean?.site)
                                    putString("goods_link", detailBean?.link)
                                    putString("seller_id", detailBean?.seller?.id)
                                    putString("seller_link", detailBean?.seller?.url)
                                }
                            )
                        }
                        // Unlike index 1, this opens the main screen with no tab index.
                        3 -> {
                            JumpRoutingUtils.jump(
                                this@GoodsDetailsActivity,
                                RoutingConfig.MODEL_APP,
                                RoutingConfig.APP.ACTIVITY_MAIN
                            )
                        }
                    }
                }
            )
        }
    }

    fun switchLanguage() {
        locale = if (locale == "ja_JP") "zh_CN" else "ja_JP"

        // Amazon items skip the translate call and reload through initData with the new locale.
        if (detailBean!!.site == "amazon") {
            initData()
        } else {
            // The locale has already been flipped, so this asks the service only when switching to
            // Chinese and neither Chinese text is cached; every later switch reuses
            // translationMap.
            if (translationMap["zh_CN_Title"].isNullOrEmpty() && translationMap["zh_CN_Description"].isNullOrEmpty() && locale == "zh_CN") {
                //默认翻译成中文
                val params = HashMap<String, Any>().apply {
                    // The source list is sent as name then description, and the reply is read back
                    // in that order.
                    put("translate_id", detailBean!!.translateButton?.translate_id.toString())
                    put("source", ArrayList<String>().apply {
                        add(detailBean!!.name)
                        add(detailBean!!.description)
                    })
                    put("from_to", "1")
                    put("site", detailBean!!.site)
                    put("product_id", detailBean!!.id)
                }

                showLoading()
                homeModel?.translate(Gson().toJson(params), {
                    hiddenLoading()
                    it?.apply {
                        // source here is the reply's list, not the activity's String field, since
                        // it is indexed and sized.
                        translationMap["zh_CN_Title"] = source[0]
                        detailBean!!.name = translationMap["zh_CN_Title"].toString()
                        // A reply with only one entry updates the title and leaves the description
                        // as it was.
                        if (source.size > 1) {
                            translationMap["zh_CN_Description"] = source[1]
                            detailBean!!.description =
                                translationMap["zh_CN_Description"].toString()
                        }
                        setLanguageSwitchIcon()
                        setDetail(detailBean!!)
                    }
                })
            } else {
                // Keys are built as locale plus suffix, e.g. "ja_JP" + "_Title" gives
                // "ja_JP_Title".
                detailBean!!.name = translationMap[locale + "_Title"].toString()
                detailBean!!.description = translationMap[locale + "_Description"].toString()
                setLanguageSwitchIcon()
                setDetail(detailBean!!)
            }
        }

    }

    fun toAuction(view: View) {
        fastClickChecked(view)
        JumpRoutingUtils.jump(
            this,
            RoutingConfig.MODEL_ME,
            RoutingConfig.ME.ACTIVITY_YAHOO_ORDER
        )
    }

    fun toCustomerService() {
        // Unlike share, a guest is sent to the general authorization screen, not to phone login.
        if (UserProvider.getInstance().isLogin()) {
            // This local source hides the activity's source field within this branch.
            val source = ConsultSource(
                detailBean?.link,
                "商品详情页", ""
            )
            val productDetail = ProductDetail.Builder()
                .setTitle("商品详情")
                .setDesc(detailBean?.name)
                .setNote("萌购淘谷酱 v1.0")
                .setPicture(detailBean?.images!![0])
                .setUrl(detailBean?.link)
                .setSendByUser(false)
                .setAlwaysSend(false)
                .setShow(0)
                .build()
            source.productDetail = productDetail

            Unicorn.openServiceActivity(
                this, "客服", source
            )
        } else {
            JumpRoutingUtils.jump(
                this,
                RoutingConfig.MODEL_AUTHORIZATION, RoutingConfig.AUTHORIZATION.ACTIVITY_AUTHORIZATION
            )
        }
    }

    private fun setContent() {}
}
