/*
 * Lists the Surugaya offers for one good and lets the user add an offer to the cart after a
 * server-side purchase check. getBundle first reads the good's details JSON, id, site and source
 * from the extras. initView builds the adapter and wires each row's rtv_add button to addCart, and
 * initData then loads the offers for goodsId and site and rebuilds the header from the stored
 * details. addCart sends a check payload to makeOrderSafe and, depending on the notice, reject_buy
 * and white_list it returns, adds the offer at once, asks for confirmation first, or only shows a
 * rejection.
 */
package com.syledor.lib_home.activity.settlement.rapid

import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.syledor.app_base.dialog.RapidDeliveryDialog
import com.syledor.app_base.event.RefreshCartEvent
import com.syledor.app_base.http.bean.home.GoodsDetailsBean
import com.syledor.app_base.http.bean.home.SuruyagaSelectedGoodInfoBean
import com.syledor.app_base.model.HomeModel
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_base.utils.Toaster
import com.syledor.lib_home.JumpRoutingUtils
import com.syledor.lib_home.R
import com.syledor.lib_home.activity.settlement.rapid.adapter.SurugayaGoodAdapter
import com.syledor.lib_home.databinding.ActivitySurugayaSelectedGoodBinding
import com.syledor.lib_home.databinding.ViewSurugayaSelectedGoodInfoBinding

class SurugayaSelectedGoodActivity : BaseMvvmActivity() {

    private lateinit var binding:ActivitySurugayaSelectedGoodBinding

    /**
     * Read from the source extra and passed unchanged as the last argument of every addCart call.
     */
    var source = ""

    /**
     * Parsed from the good_info JSON and stays null when that extra is missing or empty; the
     * header name and image are then left unset and the check fields read "null".
     */
    private var data: GoodsDetailsBean? = null

    /**
     * Together with site, the key sent to surugayaProductSelect to load the offers.
     */
    private var goodsId = ""

    private var site = ""

    /**
     * Created in initView, while initData's callback uses it with !!, so initView must run before
     * that callback arrives.
     */
    private var adapter: SurugayaGoodAdapter? = null

    /**
     * 立即加购
     */
    private fun addCart(bean: SuruyagaSelectedGoodInfoBean) {
        // Logged-out users skip the whole check and are routed to the authorization screen
        // instead.
        if (isLogin()) {
            val data = HashMap<String, Any?>()
            data["source_site"] = "3"

            val check = HashMap<String, Any?>()
            // Kotlin's toString on null gives the text "null", so a missing data or category sends
            // "null" rather than leaving the key out.
            check["category_id"] = this.data?.category?.id.toString()
            check["seller_id"] = bean.sellerId
            // A true branch flag is sent as "Y", a false one as "N".
            check["is_official_store"] = if (bean.branch) "Y" else "N"
            check["product_price_gte"] = bean.yenPrice.toString()
            check["condition"] = bean.condition?.name.toString()
            // Name and description joined by one space; for name "A" and no description this
            // becomes "A null".
            check["title_and_detail"] = "${this.data?.name.toString()} ${this.data?.description.toString()}"
            check["source_id"] = this.data?.id.toString()

            data["check_data"] = check

            // Nothing is added until the check returns, and a null result does nothing at all.
            homeModel?.makeOrderSafe(data = Gson().toJson(data)) {
                it?.let {
                    // Adds at once when there are no notice and no reject_buy entries, or when
                    // white_list has any entry; for example notice ["x"] with a non-empty
                    // white_list still skips the dialog.
                    if ((it.notice.isNullOrEmpty() && it.reject_buy.isNullOrEmpty()) || it.white_list.isNotEmpty()) {
                        showLoading("正在添加进购物车...")
                        val seller = HashMap<String, Any?>()
                        seller["id"] = bean.sellerId
                        seller["name"] = bean.sellerName

                        val category = HashMap<String, Any?>()
                        category["sellerId"] = bean.sellerId
                        category["branchNumber"] = bean.branchNumber
                        category["conditionOrigin"] = bean.conditionOrigin
                        category["skuType"] = bean.skuType

                        // On completion hides the loading text, posts RefreshCartEvent for cart
                        // listeners and shows the success toast.
                        homeModel?.addCart(bean.id, bean.site, bean.link, seller, category, source) {
                            hiddenLoading()
                            postEvent(RefreshCartEvent())
                            Toaster.showCenter("添加成功\n请至购物车提交结算")
                        }

                    } else {
                        // Reached only with white_list empty and at least one of notice or
                        // reject_buy non-empty.
                        var title = ""
                        var okMsg = "确 认"
                        var cancelMsg = "我再想想"
                        // reject_buy wins over notice when both have entries; a rejection clears
                        // the cancel text and keeps the default OK text.
                        if (it.reject_buy.isNotEmpty()) {
                            title = it.reject_buy.joinToString("\n")
                            cancelMsg = ""
                        } else if (it.notice.isNotEmpty()) {
                            title = it.notice.joinToString("\n")
                            okMsg = "我已知晓并确认"
                        }
                        RapidDeliveryDialog(this)
                            .builder()
                            .setCancelable(false)
                            .setTitle(title)
                            .setOkMsg(okMsg)
                            .setCancelMsg(cancelMsg)
                            .setCanceledOnTouchOutside(false)
                            .setEvent(object : RapidDeliveryDialog.SelectorListener {
                                override fun ok() {
                                    // OK adds the offer only when the dialog was showing notices,
                                    // recognised by the changed OK text, so after a rejection OK
                                    // adds nothing.
                                    if (okMsg == "我已知晓并确认") {
                                        showLoading("正在添加进购物车...")
                                        // Same seller and category maps and addCart call as the
                                        // direct path above, so a change to the cart payload has
                                        // to be made in both places.
                                        val seller = HashMap<String, Any?>()
                                        seller["id"] = bean.sellerId
                                        seller["name"] = bean.sellerName

                                        val category = HashMap<String, Any?>()
                                        category["sellerId"] = bean.sellerId
                                        category["branchNumber"] = bean.branchNumber
                                        category["conditionOrigin"] = bean.conditionOrigin
                                        category["skuType"] = bean.skuType

                                        homeModel?.addCart(
                                            bean.id,
                                            bean.site,
                                            bean.link,
                                            seller,
                                            category,
                                            source
                                        ) {
                                            hiddenLoading()
                                            postEvent(RefreshCartEvent())
                                            Toaster.showCenter("添加成功\n请至购物车提交结算")
                                        }
                                    }
                                }

                                // Declining leaves the cart unchanged.
                                override fun cancel() {
                                }
                            })
                            .show()
                    }
                }
            }
        } else {
            JumpRoutingUtils.jump(this, RoutingConfig.MODEL_AUTHORIZATION, RoutingConfig.AUTHORIZATION.ACTIVITY_AUTHORIZATION)
        }
    }

    override fun bindingViewModel() {
        // Every request on this screen goes through homeModel, and each call is skipped through ?.
        // while it is null. Made here, before onCreate gives the models its failure handling.
        homeModel = HomeModel()
    }

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_surugaya_selected_good)
        binding.lifecycleOwner = this
        // Exposes this activity to the layout as its activity variable.
        binding.activity = this
    }

    override fun getBundle(bundle: Bundle) {
        super.getBundle(bundle)
        // good_info carries a GoodsDetailsBean as JSON, and Gson is skipped when it is empty so
        // data stays null.
        val json = bundle.getString("good_info", "")
        if (!json.isNullOrEmpty())
            data = Gson().fromJson(json, GoodsDetailsBean::class.java)

        goodsId = bundle.getString("good_id", "")

        site = bundle.getString("good_site", "")

        source = bundle.getString("source", "")
    }

    override fun initData() {
        super.initData()

        // Fetches the offers for goodsId and site; a null result leaves the list and header
        // untouched.
        homeModel?.surugayaProductSelect(goodsId, site) {
            it?.let {
                // setNewInstance replaces the rows, and clearing the headers before adding a new
                // one keeps repeated loads from stacking headers.
                adapter!!.setNewInstance(it)
                adapter!!.removeAllHeaderView()
                val header = ViewSurugayaSelectedGoodInfoBinding.inflate(LayoutInflater.from(this))
                // Inside this block it means the details; after it, it is the offer list again, so
                // the count below is the number of offers, e.g. three offers show "3".
                data?.let {
                    header.tvGoodName.text = it.name
                    // Only the first image is shown; a null or empty images list passes null to
                    // Glide.
                    Glide.with(this)
                        .load(it.images?.firstOrNull())
                        .into(header.ivGoodImage)
                }
                header.tvGoodCount.text = it.size.toString()
                adapter!!.addHeaderView(header.root)
            }
        }
    }

    override fun initView() {
        adapter = SurugayaGoodAdapter()
        findViewById<RecyclerView>(R.id.rv_good_list)!!.setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.rv_good_list)!!.isNestedScrollingEnabled = false
        findViewById<RecyclerView>(R.id.rv_good_list)!!.layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_good_list)!!.adapter = adapter
        // Only taps on rtv_add are reported, and the row at the tapped position is cast to
        // SuruyagaSelectedGoodInfoBean and handed to addCart.
        adapter?.let { mAdapter ->
            mAdapter.addChildClickViewIds(R.id.rtv_add)
            mAdapter.setOnItemChildClickListener { adapter, _, position ->
                addCart(adapter.data[position] as SuruyagaSelectedGoodInfoBean)
            }
        }
    }
}
