package com.syledor.lib_home.activity.details

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.syledor.app_base.event.CollectionEvent
import com.syledor.app_base.http.bean.home.GoodsDetailsBean
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_base.utils.Toaster
import com.syledor.lib_home.JumpRoutingUtils
import com.syledor.lib_home.R
import com.syledor.lib_home.databinding.ActivityGoodsDetailsBinding

class GoodsDetailsActivity : BaseMvvmActivity() {

    private lateinit var binding: ActivityGoodsDetailsBinding

    private var detailBean: GoodsDetailsBean? = null

    var mSharePriceView: View? = null

    /**
     * Yahoo auction collection record id, used to remove that entry; empty means no record id is
     * known.
     */
    private var collectionId = ""

    /**
     * Toggles the favourite state of the current item, or routes to authorization when not logged
     * in. The icon, binding state and event change only in onSuccess, so a failed request leaves
     * the UI unchanged.
     */
    fun collection() {
        if (isLogin()) {
            // An unknown (null) collection state is treated like "not collected"
            if (binding.collectionState != null && binding.collectionState!!) {
                detailBean?.let {
                    // Yahoo auction items are removed by their collection record id; other sites
                    // by goods id plus site.
                    if (it.site == "yahooauction") {
                        if (collectionId.isNotEmpty()) {
                            getHomeModel()?.removeYahooIdCollection(
                                collectionId,
                                onSuccess = {
                                    collectionId = ""
                                    binding.collectionState = false
                                    findViewById<ImageView>(R.id.img_collection).setImageResource(R.drawable.icon_collection_off)
                                    postEvent(CollectionEvent(0))
                                    Toaster.showCenter("取消收藏成功")
                                }
                            )

                        } else {
                            // With no record id there is nothing to send, so only the local state
                            // is reset.
                            collectionId = ""
                            binding.collectionState = false
                            findViewById<ImageView>(R.id.img_collection).setImageResource(R.drawable.icon_collection_off)
                            postEvent(CollectionEvent(0))
                            Toaster.showCenter("取消收藏成功")
                        }

                    } else {
                        getHomeModel()?.removeByGoodsIdCollection(
                            it.id,
                            it.site,
                            onSuccess = {
                                binding.collectionState = false
                                findViewById<ImageView>(R.id.img_collection).setImageResource(R.drawable.icon_collection_off)
                                postEvent(CollectionEvent(0))
                                Toaster.showCenter("取消收藏成功")
                            }
                        )

                    }
                }

            } else {
                // Does nothing while detailBean is still null.
                detailBean?.let {
                    if (it.site == "yahooauction") {
                        // Keeps the returned record id so a later removal can target this entry.
                        getHomeModel()?.addYahoo(it.id, onSuccess = { collectionData ->
                            collectionId = collectionData?.id.toString()
                            binding.collectionState = true
                            findViewById<ImageView>(R.id.img_collection).setImageResource(R.drawable.icon_collection_on)
                            postEvent(CollectionEvent(0))
                            Toaster.showCenter("添加收藏成功")
                        })
                    } else {
                        getHomeModel()?.addCollection(
                            it.id,
                            it.site,
                            onSuccess = {
                                binding.collectionState = true
                                findViewById<ImageView>(R.id.img_collection).setImageResource(R.drawable.icon_collection_on)
                                postEvent(CollectionEvent(0))
                                Toaster.showCenter("添加收藏成功")
                            }
                        )
                    }
                }
            }
        } else {
            JumpRoutingUtils.jump(
                this,
                RoutingConfig.MODEL_AUTHORIZATION,
                RoutingConfig.AUTHORIZATION.ACTIVITY_AUTHORIZATION,
            )
        }

    }

    var goodsId = ""

    var site = ""

    private var search_link = ""

    var source = ""

    /**
     * Each missing key falls back to an empty string, so these fields are never null.
     */
    override fun getBundle(bundle: Bundle) {
        super.getBundle(bundle)
        goodsId = bundle.getString("goods_id", "")
        site = bundle.getString("goods_site", "")
        search_link = bundle.getString("search_link", "")
        source = bundle.getString("source", "")
    }

}
