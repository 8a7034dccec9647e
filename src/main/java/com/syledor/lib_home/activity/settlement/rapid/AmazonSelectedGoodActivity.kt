/*
 * Shows a paged list of Amazon seller offers for one product, with a filter drawer and per-offer
 * buy, add-to-cart and translate actions. getBundle supplies the product details and ids. initView
 * builds the list adapter and its reusable header. initData and later load-more calls go through
 * loadData, which sends searchCriteriaMap as a JSON condition string and rebuilds the filter views
 * from the first page's response. commit copies the drawer's filter selections into
 * searchCriteriaMap and reloads from page 1, and reset clears them. buy and addCart both first
 * send a check payload to makeOrderSafe, then either proceed at once or show a confirmation dialog
 * built from its notice and reject_buy lists.
 */
package com.syledor.lib_home.activity.settlement.rapid

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.syledor.app_base.dialog.RapidDeliveryDialog
import com.syledor.app_base.http.bean.home.AmazonGoodInfoBean
import com.syledor.app_base.http.bean.home.FilterBean
import com.syledor.app_base.http.bean.home.GoodsDetailsBean
import com.syledor.app_base.http.bean.home.PayGoodsBean
import com.syledor.app_base.event.RefreshCartEvent
import com.syledor.app_base.model.HomeModel
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_base.utils.Toaster
import com.syledor.app_base.utils.keyboard.SoftKeyboardUtils
import com.syledor.app_base.view.empty.EmptyGoodsView
import com.syledor.app_ui_base.screening.views.GeneralView
import com.syledor.app_ui_base.screening.views.PriceView
import com.syledor.lib_home.JumpRoutingUtils
import com.syledor.lib_home.R
import com.syledor.lib_home.activity.settlement.rapid.adapter.AmazonGoodAdapter
import com.syledor.lib_home.databinding.ActivityAmazonSelectedGoodBinding
import com.syledor.lib_home.databinding.ViewAmazonSelectedGoodInfoBinding
import com.orhanobut.logger.Logger
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.json.JSONObject

class AmazonSelectedGoodActivity : BaseMvvmActivity() {

    /**
     * Flat key-to-value filter criteria merged from every filter view; it lives across pages and
     * commits until reset clears it, and loadData strips entries whose value is empty before
     * serializing it.
     */
    private val searchCriteriaMap = hashMapOf<String, String>()
    /**
     * Selections of each GeneralView keyed by the view's tag, which setScreeningLayout sets to the
     * filter group; written in commit and cleared in reset.
     */
    private val screeningMap = hashMapOf<String, HashMap<String, String>>()
    /**
     * Product details parsed from the "good_info" extra; initView, buy and addCart dereference it
     * with !!, so opening without that extra fails there.
     */
    var data: GoodsDetailsBean? = null
    private lateinit var binding: ActivityAmazonSelectedGoodBinding
    private lateinit var header: ViewAmazonSelectedGoodInfoBinding
    private var adapter: AmazonGoodAdapter? = null
    var goodsId = ""
    var site = ""
    var source = ""
    /**
     * Filter definition taken from the first-page response; setScreeningLayout returns early while
     * it is null.
     */
    private var filter: FilterBean? = null
    /**
     * Next page to request: set back to 1 by initData, commit and reset, and advanced in loadData
     * only when the response reports more pages.
     */
    private var page = 1
    /**
     * Installs the layout through data binding, registers a HomeModel so getHomeModel calls below
     * have a model, and exposes this activity to the layout as its binding variable.
     */
    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_amazon_selected_good
        )
        setHomeModel(HomeModel())
        binding.activity = this
    }

    /**
     * Adds one offer to the cart for a logged-in user after a makeOrderSafe check; a null check
     * result does nothing, and a logged-out user is sent to the authorization screen instead.
     */
    private fun addCart(item: AmazonGoodInfoBean) {
        if (isLogin()) {
            val body = hashMapOf<String, Any?>()
            body["source_site"] = "1"
            val checkMap = hashMapOf<String, Any?>()
            // toString on a nullable chain yields the text "null" when a part is missing, e.g. a
            // product without category sends category_id "null".
            checkMap["source_id"] = data?.id.toString()
            checkMap["category_id"] = data?.category?.id.toString()
            checkMap["title_and_detail"] = "${data?.name} ${data?.description}"
            checkMap["spec_desc"] = item.describe
            checkMap["condition"] = item.tags?.name.toString()
            checkMap["shipping_fee"] = item.japanDomesticFreightFee
            checkMap["product_price_gte"] = item.yenPrice
            checkMap["seller_name"] = item.sellerName
            body["check_data"] = checkMap
            getHomeModel()?.makeOrderSafe(Gson().toJson(body)) { safe ->
                if (safe != null) {
                    // && binds tighter than ||, so this reads (no notice and no reject) or a
                    // non-empty white_list; e.g. reject_buy ["x"] with white_list ["y"] still adds
                    // straight to the cart.
                    if (safe.notice.isEmpty() && safe.reject_buy.isEmpty() || safe.white_list.isNotEmpty()) {
                        showLoading("正在添加进购物车...")
                        val member = hashMapOf<String, Any?>()
                        member["id"] = item.sellerId
                        member["name"] = item.sellerName
                        // The seller id and name travel as a member map next to the product link
                        // and the offer sign, so the cart entry is tied to this exact offer.
                        getHomeModel()?.addCart(goodsId, site, data!!.link, member, item.offerSign, source) {
                            hiddenLoading()
                            // Posting RefreshCartEvent lets other screens that listen for it
                            // reload their cart.
                            postEvent(RefreshCartEvent())
                            Toaster.showCenter("添加成功\n请至购物车提交结算")
                        }
                    } else {
                        // Defaults for the dialog: reject_buy wins over notice; with a reject the
                        // cancel label is emptied and the ok label stays "确 认", while a notice
                        // switches the ok label to the acknowledgement text.
                        var trust = "确 认"
                        var msg = ""
                        var buttonContent = "我再想想"
                        if (safe.reject_buy.isNotEmpty()) {
                            msg = safe.reject_buy.joinToString("\n")
                            buttonContent = ""
                        } else if (safe.notice.isNotEmpty()) {
                            msg = safe.notice.joinToString("\n")
                            trust = "我已知晓并确认"
                        }
                        val dialog = RapidDeliveryDialog(this).builder()!!
                            .setCancelable(false)!!
                            .setTitle(msg)!!
                            .setOkMsg(trust)!!
                            .setCancelMsg(buttonContent)!!
                            .setCanceledOnTouchOutside(false)!!
                            .setEvent(object : RapidDeliveryDialog.SelectorListener {
                                override fun ok() {
                                    // The ok label doubles as the case flag: only the notice case
                                    // continues to add to the cart, so in the reject case pressing
                                    // ok adds nothing.
                                    if (trust == "我已知晓并确认") {
                                        this@AmazonSelectedGoodActivity.showLoading("正在添加进购物车...")
                                        val member = hashMapOf<String, Any?>()
                                        member["id"] = item.sellerId
                                        member["name"] = item.sellerName
                                        getHomeModel()?.addCart(goodsId, site, data!!.link, member, item.offerSign, source) {
                                            hiddenLoading()
                                            this@AmazonSelectedGoodActivity.postEvent(RefreshCartEvent())
                                            Toaster.showCenter("添加成功\n请至购物车提交结算")
                                        }
                                    }
                                }

                                // Cancelling only dismisses; no cart call is made.
                                override fun cancel() {}
                            })!!
                        dialog.show()
                    }
                }
            }
        } else {
            JumpRoutingUtils.jump(
                this,
                RoutingConfig.MODEL_AUTHORIZATION,
                RoutingConfig.AUTHORIZATION.ACTIVITY_AUTHORIZATION
            )
        }
    }

    /**
     * Same check as addCart, but on success it prices a single offer through settlement and opens
     * the settlement screen instead of adding to the cart.
     */
    private fun buy(item: AmazonGoodInfoBean) {
        if (isLogin()) {
            val body = hashMapOf<String, Any?>()
            body["source_site"] = "1"
            val checkMap = hashMapOf<String, Any?>()
            checkMap["source_id"] = data?.id.toString()
            checkMap["category_id"] = data?.category?.id.toString()
            checkMap["title_and_detail"] = "${data?.name} ${data?.description}"
            checkMap["spec_desc"] = item.describe
            checkMap["condition"] = item.tags?.name.toString()
            checkMap["shipping_fee"] = item.japanDomesticFreightFee
            checkMap["product_price_gte"] = item.yenPrice
            checkMap["seller_name"] = item.sellerName
            body["check_data"] = checkMap
            getHomeModel()?.makeOrderSafe(Gson().toJson(body)) { safe ->
                if (safe != null) {
                    val goodsPayList = arrayListOf<PayGoodsBean>()
                    // Built before the branch so the direct path and the dialog's ok path submit
                    // the same one-item list, carrying the offer sign of the tapped row.
                    goodsPayList.add(PayGoodsBean(goodsId, site, 1, 0, amazonOfferSign = item.offerSign))
                    if (safe.notice.isEmpty() && safe.reject_buy.isEmpty() || safe.white_list.isNotEmpty()) {
                        // Both the success and error callbacks call hiddenLoading; the success
                        // path serializes the settlement result into "pay_info" for the next
                        // screen.
                        getHomeModel()?.settlement("productDetails", Gson().toJson(goodsPayList), { settlement ->
                            hiddenLoading()
                            val bundle = Bundle()
                            bundle.putString("pay_info", Gson().toJson(settlement))
                            bundle.putString("source", source)
                            bundle.putString("amazonOfferSign", item.offerSign)
                            JumpRoutingUtils.jump(
                                this,
                                RoutingConfig.MODEL_HOME,
                                RoutingConfig.HOME.ACTIVITY_SETTLEMENT,
                                bundle
                            )
                        }, { _, msg ->
                            Toaster.showCenter(msg)
                            hiddenLoading()
                        })
                    } else {
                        // Same dialog rules as in addCart: a reject blocks the purchase, and a
                        // notice needs explicit acknowledgement before settlement.
                        var trust = "确 认"
                        var msg = ""
                        var buttonContent = "我再想想"
                        if (safe.reject_buy.isNotEmpty()) {
                            msg = safe.reject_buy.joinToString("\n")
                            buttonContent = ""
                        } else if (safe.notice.isNotEmpty()) {
                            msg = safe.notice.joinToString("\n")
                            trust = "我已知晓并确认"
                        }
                        val dialog = RapidDeliveryDialog(this).builder()!!
                            .setCancelable(false)!!
                            .setTitle(msg)!!
                            .setOkMsg(trust)!!
                            .setCancelMsg(buttonContent)!!
                            .setCanceledOnTouchOutside(false)!!
                            .setEvent(object : RapidDeliveryDialog.SelectorListener {
                                override fun ok() {
                                    // Settlement runs only when the ok label is the notice
                                    // acknowledgement, matching the cart flow.
                                    if (trust == "我已知晓并确认") {
                                        getHomeModel()?.settlement("productDetails", Gson().toJson(goodsPayList), { settlement ->
                                            hiddenLoading()
                                            val bundle = Bundle()
                                            bundle.putString("pay_info", Gson().toJson(settlement))
                                            bundle.putString("source", source)
                                            bundle.putString("amazonOfferSign", item.offerSign)
                                            JumpRoutingUtils.jump(
                                                this@AmazonSelectedGoodActivity,
                                                RoutingConfig.MODEL_HOME,
                                                RoutingConfig.HOME.ACTIVITY_SETTLEMENT,
                                                bundle
                                            )
                                        }, { _, errorMsg ->
                                            Toaster.showCenter(errorMsg)
                                            hiddenLoading()
                                        })
                                    }
                                }

                                override fun cancel() {}
                            })!!
                        dialog.show()
                    }
                }
            }
        } else {
            JumpRoutingUtils.jump(
                this,
                RoutingConfig.MODEL_AUTHORIZATION,
                RoutingConfig.AUTHORIZATION.ACTIVITY_AUTHORIZATION
            )
        }
    }

    /**
     * Applies the drawer's filter selections; it does nothing when the drawer has no filter views.
     * PriceView values go only into searchCriteriaMap, while GeneralView values go there and into
     * screeningMap under the view's tag.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    @RequiresApi(Build.VERSION_CODES.N)
    fun commit() {
        if ((findViewById<LinearLayout>(R.id.ll_screening_layout).childCount) > 0) {
            for (i in 0 until (findViewById<LinearLayout>(R.id.ll_screening_layout).childCount)) {
                val layout = findViewById<LinearLayout>(R.id.ll_screening_layout).getChildAt(i)
                if (layout is PriceView) {
                    val selectMap = layout.getSelectMap()
                    for (key in selectMap.keys) {
                        val value = selectMap.getValue(key)
                        // Merging overwrites matching keys but never removes keys a view no longer
                        // returns, so earlier criteria stay until reset or until loadData drops
                        // them for an empty value.
                        searchCriteriaMap[key] = value
                    }
                } else if (layout is GeneralView) {
                    val selectMap = layout.getSelectMap()
                    screeningMap[layout.tag.toString()] = selectMap
                    for (key in selectMap.keys) {
                        val value = selectMap.getValue(key)
                        searchCriteriaMap[key] = value
                    }
                }
            }
            // The range is checked only when both bounds are present and non-empty; e.g. priceMax
            // "100" with priceMin "500" shows the toast and returns with the drawer still open and
            // no reload, though the merged values stay in searchCriteriaMap.
            if (searchCriteriaMap.containsKey("priceMax") && searchCriteriaMap.containsKey("priceMin")) {
                if (searchCriteriaMap["priceMax"].isNullOrEmpty().not() && searchCriteriaMap["priceMin"].isNullOrEmpty().not()
                ) {
                    if (searchCriteriaMap["priceMax"]!!.toLong() < searchCriteriaMap["priceMin"]!!.toLong()) {
                        Toaster.showCenter("最高价格不能比最低价格低哦")
                        return
                    }
                }
            }
            // The drawer is closed first, then the list reloads from page 1 with the new criteria.
            findViewById<DrawerLayout>(R.id.dl_drawer).closeDrawer(findViewById<RelativeLayout>(R.id.menu_layout_right))
            page = 1
            showLoading()
            loadData()
        }
    }

    /**
     * A missing "good_info" leaves data null, and the other ids default to an empty string.
     */
    override fun getBundle(bundle: Bundle) {
        super.getBundle(bundle)
        val json = bundle.getString("good_info", "")
        if (!json.isNullOrEmpty()) {
            data = Gson().fromJson(json, GoodsDetailsBean::class.java)
        }
        goodsId = bundle.getString("good_id", "")
        site = bundle.getString("good_site", "")
        source = bundle.getString("source", "")
    }


    /**
     * First load always starts at page 1 with whatever criteria are present, normally none.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    override fun initData() {
        super.initData()
        showLoading()
        page = 1
        loadData()
    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun initView() {
        // Sizes the navigation-bar placeholder to navigationBarHeight. The listener stays attached
        // through layout passes while that height is 0 and removes itself on the first pass with a
        // non-zero value, so the height is applied once.
        findViewById<View>(R.id.v_navigation_bar).viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (navigationBarHeight != 0) {
                        findViewById<View>(R.id.v_navigation_bar).viewTreeObserver.removeOnGlobalLayoutListener(
                            this
                        )
                        val params = findViewById<View>(R.id.v_navigation_bar).layoutParams as RelativeLayout.LayoutParams
                        params.height = navigationBarHeight
                        findViewById<View>(R.id.v_navigation_bar).layoutParams = params
                    }
                }
            })
        // The header is inflated once and reused; loadData detaches and re-adds it on every page-1
        // load.
        header = ViewAmazonSelectedGoodInfoBinding.inflate(LayoutInflater.from(this@AmazonSelectedGoodActivity))
        // Needs data and its translateButton to be non-null; the adapter receives the
        // select-status flag.
        adapter = AmazonGoodAdapter(data!!.translateButton!!.amazon_product_select_status)
        findViewById<RecyclerView>(R.id.rv_good_list).setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.rv_good_list).setNestedScrollingEnabled(false)
        findViewById<RecyclerView>(R.id.rv_good_list).layoutManager = LinearLayoutManager(this@AmazonSelectedGoodActivity)
        findViewById<RecyclerView>(R.id.rv_good_list).adapter = adapter
        // These ids must be registered for the child-click listener below to fire for them.
        adapter!!.addChildClickViewIds(R.id.rtv_buy, R.id.rtv_add, R.id.tv_translation)
        adapter!!.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as AmazonGoodInfoBean
            if (view.id == R.id.rtv_buy) {
                // Buy and add act only when the offer's cartButtonStatus is true; taps on a
                // disabled offer are ignored.
                if (item.cartButtonStatus) {
                    buy(item)
                }
            } else if (view.id == R.id.rtv_add) {
                if (item.cartButtonStatus) {
                    addCart(item)
                }
            } else if (view.id == R.id.tv_translation) {
                // The button's current text selects the action: "翻译全文" shows a translation, and
                // any other text hides it; expansionState is set on every tap.
                val textView = view as TextView
                item.expansionState = true
                if (textView.text == "翻译全文") {
                    // A translation is fetched only once per offer and cached in
                    // describeTranslation; later taps reuse it without a request. The request
                    // sends the description as a one-element source list and stores the first
                    // entry of the returned source list.
                    if (item.describeTranslation == "") {
                        val map = hashMapOf<String, Any?>()
                        map["translate_id"] = data!!.translateButton?.translate_id.toString()
                        val ayy = arrayListOf<String?>()
                        ayy.add(item.describe)
                        map["source"] = ayy
                        map["from_to"] = "1"
                        map["site"] = data!!.site
                        map["product_id"] = data!!.id
                        showLoading()
                        getHomeModel()?.translate(Gson().toJson(map)) {
                            hiddenLoading()
                            if (it != null) {
                                item.describeTranslation = it.source[0]
                                item.translationState = true
                                adapter.notifyItemChanged(position + 1)
                            }
                        }
                    } else {
                        item.translationState = true
                        adapter.notifyItemChanged(position + 1)
                    }
                } else {
                    // Hiding only flips the flag, so the cached translation is kept for the next
                    // show.
                    item.translationState = false
                    adapter.notifyItemChanged(position + 1)
                }
            }
        }
        // Pull-to-refresh is off; load-more calls loadData with the current page, which loadData
        // advanced after the previous success.
        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setEnableRefresh(false)
        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setOnLoadMoreListener {
            loadData()
        }
    }

    @RequiresApi(Build.VERSION_CODES.N)
    fun loadData() {
        // Empty-valued keys are collected first and removed in a second loop, because removing
        // from a HashMap while iterating its keys throws ConcurrentModificationException.
        val list = ArrayList<String>()
            for (str in searchCriteriaMap.keys) {
                if (searchCriteriaMap.get(str) == "") {
                    list.add(str)
                }
            }
            for (str in list) {
                searchCriteriaMap.remove(str)
            }
            // The remaining criteria become one JSON object string, e.g. {"freeShipping":"1"} when
            // only that key holds a value.
            val conditions = JSONObject(searchCriteriaMap as Map<out String, *>)
            // The filter label is highlighted only for freeShipping or conditionIds; a price range
            // alone leaves the default icon and color.
            if (searchCriteriaMap.containsKey("freeShipping") || searchCriteriaMap.containsKey("conditionIds")) {
                var drawable =
                    resources.getDrawable(R.drawable.icon_been_screening)
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                header.filterView.setCompoundDrawables(null, null, drawable, null)
                header.filterView.setTextColor(ContextCompat.getColor(this, R.color.color_ff6a5b))
            } else {
                var drawable =
                    this.resources.getDrawable(R.drawable.icon_screening)
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                header.filterView.setCompoundDrawables(null, null, drawable, null)
                header.filterView.setTextColor(ContextCompat.getColor(this, R.color.text_color_3))
            }
        // The conditions built above are sent with the product id, site and page.
        getHomeModel()?.amazonProductSelect(goodsId, site, page, conditions.toString(), {
            hiddenLoading()
            if (it != null) {
                // Page 1 replaces the list and rebuilds the header and footer; later pages only
                // append offers.
                if (page == 1) {
                    // The filter views are rebuilt only when the response carries filterItems;
                    // otherwise the previous filter and views stay.
                    if (it.filterItems != null) {
                        this.filter = it.filterItems
                        setScreeningLayout()
                    }
                    // New data is set first and the old header and footer removed, then the
                    // empty-state footer is added only for no offers, and the header is added
                    // last.
                    adapter!!.setNewInstance(it.offers)
                    adapter!!.removeAllHeaderView()
                    adapter!!.removeAllFooterView()
                    if (it.offers.isNullOrEmpty()) {
                        adapter!!.addFooterView(EmptyGoodsView(this, "#00000000"))
                    }
                    if (data != null) {
                        header.titleView.text = data!!.name
                        Glide.with(this).load(data!!.images!![0]).into(header.imageView)
                    }
                    // The header shows the seller count from this response, and its filter label
                    // opens the drawer.
                    header.sellersView.text = it.numberOfSellers.toString()
                    header.filterView.setOnClickListener {
                        openDrawer()
                    }
                    adapter!!.addHeaderView(header.root)
                } else {
                    adapter!!.addData(it.offers)
                }
                // page advances only when more data exists; e.g. a successful page 1 with hasNext
                // true makes the next load-more request page 2, while hasNext false stops further
                // load-more.
                if (!it.hasNext) {
                    findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMoreWithNoMoreData()
                } else {
                    page += 1
                    findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMore()
                }
            }
        }, { c, m ->
            Toaster.showCenter(m)
            hiddenLoading()
            findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMore(false)
        })
    }

    /**
     * Opens the right-hand filter drawer only if it is closed, and hides the soft keyboard so it
     * does not cover the drawer.
     */
    fun openDrawer() {
        if (!findViewById<DrawerLayout>(R.id.dl_drawer).isDrawerOpen(findViewById<RelativeLayout>(R.id.menu_layout_right))) {
            findViewById<DrawerLayout>(R.id.dl_drawer).openDrawer(findViewById<RelativeLayout>(R.id.menu_layout_right))
            SoftKeyboardUtils.hideInputForce(this)
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @RequiresApi(Build.VERSION_CODES.N)
    fun reset() {
        screeningMap.clear()
        searchCriteriaMap.clear()
        setScreeningLayout()
        showLoading()
        page = 1
        loadData()
    }

    @RequiresApi(Build.VERSION_CODES.N)
    fun setScreeningLayout() {
        if (filter == null) {
            return
        }
        // Old views are removed first so repeated calls do not stack duplicate filters.
        findViewById<LinearLayout>(R.id.ll_screening_layout).removeAllViews()
        if (filter!!.list != null) {
            for (filterItem in filter!!.list!!) {
                if (filterItem.group.equals("price") || filterItem.group.equals("yahooAuctionPrice")) {
                    val screeningView = PriceView(this)
                    screeningView.setViewData(filterItem)
                    screeningView.layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    findViewById<LinearLayout>(R.id.ll_screening_layout).addView(screeningView)
                } else {
                    // A group whose GeneralView throws while being built is logged and skipped,
                    // and the remaining groups are still added.
                    try {
                        val screeningView = GeneralView(this)
                        screeningView.setViewData(filterItem)
                        screeningView.tag = filterItem.group
                        screeningView.layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                        findViewById<LinearLayout>(R.id.ll_screening_layout).addView(screeningView)
                    } catch (e: Exception) {
                        e.toString().let { Logger.e(it) }
                    }
                }
            }
        }
    }
}
