/*
 * Shows a paged cart list grouped by merchant, tracks which cart items are selected, and turns
 * that selection into a fee breakdown, bulk collect or delete, and a settlement request. Data
 * comes in through loadData, which pages through shoppingCartModel.index and fills
 * MerchantsAdapter. Every change to selection or list contents ends in commit(), which rebuilds
 * selectedGoodIdList from the adapter's beans, keeps the two select-all check boxes in step and
 * asks the model for fees. The bulk actions read selectedGoodIdList, so they rely on commit having
 * run after the last change. Login, logout and refresh-cart events received through EventBus reset
 * the page and then reload or clear the list.
 */
package com.syledor.lib_shopping_cart.shoppingcart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.syledor.app_base.app.Constant
import com.syledor.app_base.dialog.provider.DialogProvider
import com.syledor.app_base.event.LogOutEvent
import com.syledor.app_base.event.LoginEvent
import com.syledor.app_base.event.RefreshCartEvent
import com.syledor.app_base.http.bean.reminderInfoBean
import com.syledor.app_base.http.bean.shopping_cart.CalFeeInfoBean
import com.syledor.app_base.http.bean.shopping_cart.CartGoodsDataBean
import com.syledor.app_base.http.bean.shopping_cart.ShoppingDataBean
import com.syledor.app_base.model.HomeModel
import com.syledor.app_base.model.ShoppingCartModel
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmFragment
import com.syledor.app_base.utils.Toaster
import com.syledor.app_base.view.empty.EmptyShoppingCartView
import com.syledor.lib_shopping_cart.JumpRoutingUtils
import com.syledor.lib_shopping_cart.R
import com.syledor.lib_shopping_cart.databinding.FragmentShoppingCartBinding
import com.syledor.lib_shopping_cart.databinding.ViewPriceInfoBinding
import com.syledor.lib_shopping_cart.shoppingcart.adapter.MerchantsAdapter
import kotlinx.android.synthetic.main.fragment_shopping_cart.*
import org.greenrobot.eventbus.Subscribe
import java.text.DecimalFormat

class ShoppingCartFragment : BaseMvvmFragment() {

    /**
     * Last fee result delivered by calFee. payDetail only toggles the price panel while this is
     * non-null, and logout resets it to null.
     */
    private var priceInfoBean: CalFeeInfoBean? = null
    var adapter: MerchantsAdapter? = null
    private lateinit var dataBind: FragmentShoppingCartBinding
    /**
     * setUserVisibleHint can be called before the view is inflated. This flag stops it from
     * touching the lateinit dataBind before bindingLayout has assigned it.
     */
    private var isCreate = false//标识fragment是否已经创建了

    override fun bindingLayout(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dataBind = FragmentShoppingCartBinding.inflate(inflater, container, false)
        dataBind.proxy = this
        // Both flags start as false rather than null. The toggles in management, payDetail and
        // setUserVisibleHint use ?.let, so they would do nothing on a null value.
        dataBind.selectAll = false
        dataBind.manage = false
        isCreate = true
        return dataBind.root
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        // Every call on these models uses ?., so any call made before this point is silently
        // skipped.
        shoppingCartModel = ShoppingCartModel()
        homeModel = HomeModel()
    }

    /**
     * On success the local list is trimmed in place instead of being reloaded. For each selected
     * id, the first good whose cart_mall_id matches is removed, and its merchant is removed too if
     * that leaves it empty. Both loops stop straight after the removal, so neither loop keeps
     * iterating a list it has just changed.
     */
    fun collection(view: View) {
        fastClickChecked(view)
        if (selectedGoodIdList.isNotEmpty()) {
            // The keys are copied into a new ArrayList, so the request list does not depend on the
            // map, which is cleared inside the callback.
            shoppingCartModel?.collect(ArrayList(selectedGoodIdList.keys), {
                Toaster.show("收藏成功")

                for (id in selectedGoodIdList.keys) {
                    var isBreak = false
                    for (bean in adapter!!.data) {
                        if (bean.body != null && bean.body.size > 0) {
                            for (s in bean.body) {
                                if (s.cart_mall_id == id) {
                                    bean.body.remove(s)
                                    if (bean.body.size == 0) {
                                        adapter?.data?.remove(bean)
                                    }
                                    isBreak = true
                                    break
                                }
                            }
                            if (isBreak) {
                                break
                            }
                        }
                    }
                }
                adapter!!.notifyDataSetChanged()
                selectedGoodIdList.clear()
                // Leaves manage mode after a successful bulk action, but only if manage mode was
                // on.
                dataBind.manage?.let {
                    if (it) {
                        dataBind.manage = !it
                    }
                }
                // Recomputes the selection from the goods that remain, so removed items no longer
                // count toward the total or the fee.
                commit()
            })
        } else {
            Toaster.showCenter("您还没有选择商品哟")
        }
    }

    /**
     * Follows the same flow as collection, but calls remove on the model and trims the same rows
     * on success.
     */
    fun delete(view: View) {
        fastClickChecked(view)
        if (selectedGoodIdList.isNotEmpty()) {
            shoppingCartModel?.remove(ArrayList(selectedGoodIdList.keys), {
                Toaster.show("删除成功")

                for (id in selectedGoodIdList.keys) {
                    var isBreak = false
                    for (bean in adapter!!.data) {
                        if (bean.body != null && bean.body.size > 0) {
                            for (s in bean.body) {
                                if (s.cart_mall_id == id) {
                                    bean.body.remove(s)
                                    if (bean.body.size == 0) {
                                        adapter?.data?.remove(bean)
                                    }
                                    isBreak = true
                                    break
                                }
                            }
                            if (isBreak) {
                                break
                            }
                        }
                    }
                }
                adapter!!.notifyDataSetChanged()
                selectedGoodIdList.clear()
                dataBind.manage?.let {
                    if (it) {
                        dataBind.manage = !it
                    }
                }
                commit()
            })
        } else {
            Toaster.showCenter("您还没有选择商品哟")
        }
    }

    override fun initData() {
        super.initData()
        // Starts a refresh. The refresh listener set in initView then loads page 1.
        swipe_refresh_layout.autoRefresh()
    }

    override fun initView() {
        super.initView()
        setTip()

        // Both boxes get the same listener so that checking either one mirrors its state onto the
        // other.
        cb_selected_number.let {
            setCheckedChangeListener(it)
        }

        cb_management_selected_number.let {
            setCheckedChangeListener(it)
        }

        adapter = MerchantsAdapter()
        rv_goods_list.setHasFixedSize(true)
        rv_goods_list.isNestedScrollingEnabled = false
        rv_goods_list.layoutManager = LinearLayoutManager(activity)
        rv_goods_list.adapter = adapter
        // Registers the merchant select icon so that taps on it reach the child-click listener
        // below.
        adapter?.addChildClickViewIds(R.id.img_selected_state)

        adapter!!.setOnItemChildClickListener { adapter, view, position ->
            val product = adapter.data[position] as CartGoodsDataBean
            if (view.id == R.id.img_selected_state) {
                // Flipping the merchant flag pushes the new value down to every good it contains.
                // A merchant with no goods only swaps its icon directly; commit then counts its
                // header id with an amount of 0.
                product.isAllSelectedState = !product.isAllSelectedState
                val imageView = view as ImageView

                if (product.body != null && product.body.size > 0) {
                    for (good in product.body) {
                        good.isSelectedState = product.isAllSelectedState
                    }
                    adapter.notifyItemChanged(position)
                    commit()
                } else {
                    imageView.setImageResource(if (!product.isAllSelectedState) R.drawable.icon_cb_uncheck else R.drawable.icon_cb_selected)
                    commit()
                }
            }
        }

        //添加删除、收藏点击监听
        adapter!!.setOperationGoodClick { type, id, operationFinish ->
            if (type == 2) {
                // Reached when type is 2, which removes the single item; any other type collects
                // it instead. operationFinish runs only on success, so the adapter updates its
                // rows only after the model reports success.
                showLoading()
                shoppingCartModel?.remove(arrayListOf(id), {
                    hiddenLoading()
                    operationFinish()
                })
            } else {
                showLoading()
                shoppingCartModel?.collect(arrayListOf(id), {
                    hiddenLoading()
                    operationFinish()
                })
            }
        }

        //点击或者提交事件，刷新结算状态（金额）
        adapter!!.setCommitClick {
            // Any selection or submit change inside the adapter recomputes the totals here.
            commit()
        }

        adapter!!.setEditGoodNumberClick { bean, id, num, editSuccess ->
            showLoading()
            // bean.amount is written only on success, so a rejected change keeps the old quantity
            // and shows the server message. editSuccess hands the updated bean back to the
            // adapter.
            shoppingCartModel?.changeAmount(num, bean.cart_mall_id, id, {
                //更新数字成功
                hiddenLoading()
                bean.amount = num
                editSuccess(bean)
            }, { _, msg ->
                //更新数字失败
                hiddenLoading()
                Toaster.showCenter(msg)
            })
        }

        adapter!!.setRefreshDataClick {
            //判断商家下面还有没有商品
            val position = adapter!!.data.indexOf(it)
            if (adapter!!.data[position] is CartGoodsDataBean) {
                if (adapter!!.data[position].body == null || adapter!!.data[position].body.size <= 0) {
                    adapter!!.remove(adapter!!.data[position])
                    adapter!!.notifyItemChanged(position)
                } else {
                    adapter!!.notifyItemChanged(position)
                }
            }
        }

        //刷新商品信息
        adapter!!.setRefreshGoodClick { merchantBean, cart_mall_id ->
            showLoading()
            // The second lambda parameter is the good bean itself; its cart_mall_id is the id
            // sent. A non-null result copies is_invalid, price, image and title onto that bean in
            // place, so commit and the adapter see the new values.
            shoppingCartModel?.updateProduct(cart_mall_id.cart_mall_id, { result ->
                hiddenLoading()
                if (result != null) {
                    Toaster.showCenter("刷新成功")
                    val position = adapter!!.data.indexOf(merchantBean)
                    //是否还有商品
                    if (adapter!!.data[position] is CartGoodsDataBean) {
                        if (adapter!!.data[position].body == null || adapter!!.data[position].body.size <= 0) {
                            adapter!!.remove(adapter!!.data[position])
                            adapter!!.notifyItemChanged(position)
                        } else {
                            cart_mall_id.is_invalid = result.is_invalid
                            cart_mall_id.unit_price = result.unit_price
                            cart_mall_id.product_main_img = result.product_main_img
                            cart_mall_id.product_title = result.product_title
                            adapter!!.notifyItemChanged(position)
                        }
                    }
                }
            })
        }

        swipe_refresh_layout.setOnRefreshListener {
            // Pull-to-refresh always restarts from the first page.
            page = 1
            loadData(page)
        }

        swipe_refresh_layout.setOnLoadMoreListener {
            // Load-more passes the current page. loadData has already advanced page after the
            // previous successful load.
            loadData(page)
        }

        //预防点击穿透
        rl_bg.setOnClickListener {

        }

        // Runs once before any data arrives, so the labels start at zero and the fee detail starts
        // hidden.
        commit()
    }

    //分页加载购物车列表
    private fun loadData(page: Int) {
        // Needs both network and login. last_time is taken from the header updated_at of the last
        // merchant currently shown and is sent with pages after the first; page 1 always sends an
        // empty value.
        if (isNet()) {
            if (isLogin()) {
                this.page = page
                var last_time = ""
                if (adapter?.data != null && adapter?.data!!.size > 0) {
                    last_time = adapter?.data!!.last().header?.updated_at.toString()
                }
                if (this.page == 1) {
                    last_time = ""
                }
                shoppingCartModel?.index(this.page, 15, last_time, { shoppingData ->
                    shoppingData as ShoppingDataBean
                    swipe_refresh_layout.finishRefresh()
                    swipe_refresh_layout.setEnableRefresh(true)
                    swipe_refresh_layout.setEnableLoadMore(true)
                    if (this.page == 1) {
                        // Page 1 replaces the whole list. An empty result clears it and turns off
                        // further load-more. The empty view is attached in both branches, so it
                        // shows whenever the list later becomes empty.
                        if (shoppingData.result!!.isNotEmpty()) {
                            adapter!!.setNewInstance(shoppingData.result!!)
                            //设置空数据占位视图
                            adapter!!.setEmptyView(EmptyShoppingCartView(requireActivity()).also {
                                it.layoutParams = ViewGroup.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.MATCH_PARENT
                                )
                            })
                            swipe_refresh_layout.finishLoadMore()
                        } else {
                            adapter?.data?.clear()
                            adapter?.notifyDataSetChanged()
                            swipe_refresh_layout.finishLoadMoreWithNoMoreData()
                            //设置空数据占位视图
                            adapter!!.setEmptyView(EmptyShoppingCartView(requireActivity()).also {
                                it.layoutParams = ViewGroup.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.MATCH_PARENT
                                )
                            })
                        }
                        swipe_refresh_layout.visibility = View.VISIBLE
                        // The selection map is cleared before commit rebuilds it from the flags on
                        // the newly loaded beans.
                        selectedGoodIdList.clear()
                        commit()
                    } else {
                        // Later pages are appended. commit runs 200 ms later through the
                        // RecyclerView's post queue rather than immediately.
                        adapter!!.addData(shoppingData.result!!)
                        adapter!!.notifyDataSetChanged()
                        rv_goods_list.postDelayed({
                            commit()
                        }, 200)
                        // Pages hold 15 items. A short page, for example 9 items on page 3, marks
                        // the end of the list.
                        if (shoppingData.result!!.size < 15) {
                            swipe_refresh_layout.finishLoadMoreWithNoMoreData()
                        } else {
                            swipe_refresh_layout.finishLoadMore()
                        }
                    }
                    // page advances only on success, so a failed load asks for the same page again
                    // next time.
                    this.page++
                }, { _, msg ->
                    Toaster.show(msg)
                    // After a failure both refresh and load-more are disabled. Only a later
                    // successful loadData, for example one triggered by a login or refresh-cart
                    // event, turns them back on.
                    swipe_refresh_layout.finishRefresh()
                    if (adapter?.data != null && adapter?.data!!.size == 0) {
                        adapter!!.setEmptyView(EmptyShoppingCartView(requireActivity()).also {
                            it.layoutParams = ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT
                            )
                        })
                    }

                    //禁用刷新接口
                    swipe_refresh_layout.setEnableRefresh(false)
                    swipe_refresh_layout.setEnableLoadMore(false)
                })
            } else {
                //设置空数据占位视图
                adapter!!.setEmptyView(EmptyShoppingCartView(requireActivity()).also {
                    it.layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                    )
                })
                //禁用刷新接口
                swipe_refresh_layout.setEnableRefresh(false)
                // Not logged in: the list is left as it is, the empty view is attached and both
                // gestures are disabled.
                swipe_refresh_layout.setEnableLoadMore(false)
            }
        } else {
            // No network: both gestures are disabled, and the empty view is attached only if the
            // list is empty.
            Toaster.showCenter("页面跑丢了")

            //禁用刷新接口
            swipe_refresh_layout.setEnableRefresh(false)
            swipe_refresh_layout.setEnableLoadMore(false)

            if (adapter?.data != null && adapter?.data!!.size == 0) {
                adapter!!.setEmptyView(EmptyShoppingCartView(requireActivity()).also {
                    it.layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                    )
                })
            }
        }
    }

    /**
     * The next page to request. It is reset to 1 on refresh and on login or refresh-cart events.
     */
    private var page = 1

    //设置选择监听
    private fun setCheckedChangeListener(checkBox: CheckBox) {
        // Both listeners are detached before the two boxes are synced and reattached afterwards.
        // Without this, setting isChecked on the other box would fire this listener again and
        // recurse.
        checkBox.setOnCheckedChangeListener { _, isChecked ->
            //修改另外一个复选框的状态
            cb_selected_number.also {
                it.clearCheckedChangeListener()
            }
            cb_management_selected_number.also {
                it.clearCheckedChangeListener()
            }

            cb_selected_number.isChecked = isChecked
            cb_management_selected_number.isChecked = isChecked

            cb_selected_number.also {
                setCheckedChangeListener(it)
            }
            cb_management_selected_number.also {
                setCheckedChangeListener(it)
            }

            // Applies the box state to every merchant and every good, then redraws the list and
            // recomputes the totals.
            if (isChecked) {
                for (bean in adapter!!.data) {
                    bean.isAllSelectedState = true
                    if (bean.body != null && bean.body.size > 0) {
                        for (good in bean.body) {
                            good.isSelectedState = bean.isAllSelectedState
                        }
                    }
                }
            } else {
                // Unchecking also resets the selectAll binding flag that payDetail toggles.
                dataBind.selectAll = false
                for (bean in adapter!!.data) {
                    bean.isAllSelectedState = false
                    if (bean.body != null && bean.body.size > 0) {
                        for (good in bean.body) {
                            good.isSelectedState = bean.isAllSelectedState
                        }
                    }
                }
            }
            adapter!!.notifyDataSetChanged()
            commit()
        }
    }

    //统计选中商品，同步全选状态并计算费用
    private var selectedGoodIdList = HashMap<String, Int>()
    /**
     * Rebuilds the selection from scratch each time. A good counts only if isSelectedState is set
     * and is_invalid equals "1"; its cart_mall_id maps to its quantity. selectedCount counts
     * merchants that are flagged as fully selected.
     */
    private fun commit() {
        selectedGoodIdList.clear()
        val mutableList = adapter!!.data
        var selectedCount = 0
        for (bean in mutableList) {
            if (bean.isAllSelectedState) {
                ++selectedCount
            }
            if (bean.body != null && bean.body.size > 0) {
                for (s in bean.body) {
                    if (s.isSelectedState && s.is_invalid == "1") {
                        selectedGoodIdList[s.cart_mall_id] = s.amount
                    }
                }
            } else {
                if (bean.isAllSelectedState) {
                    selectedGoodIdList[bean.header!!.cart_mall_list_id] = 0
                }
            }
        }

        // Keeps the boxes consistent with the merchants. For example, with 3 merchants of which 2
        // are fully selected while the boxes are checked, 2 ≠ 3, so the boxes are unchecked. If
        // all 3 are selected while the boxes are unchecked, the boxes are checked. The listeners
        // are detached around these changes so the selection loop in setCheckedChangeListener does
        // not run.
        if ((cb_selected_number.isChecked && cb_management_selected_number.isChecked) && selectedCount != adapter?.data?.size) {
            //取消监听
            cb_selected_number.also {
                it.clearCheckedChangeListener()
            }
            cb_management_selected_number.also {
                it.clearCheckedChangeListener()
            }

            cb_selected_number.isChecked = false
            cb_management_selected_number.isChecked = false

            //重新设置监听
            cb_selected_number.also {
                setCheckedChangeListener(it)
            }
            cb_management_selected_number.also {
                setCheckedChangeListener(it)
            }
        } else if ((!cb_selected_number.isChecked && !cb_management_selected_number.isChecked) && selectedCount > 0 && selectedCount == adapter?.data?.size) {
            //取消监听
            cb_selected_number.also {
                it.clearCheckedChangeListener()
            }
            cb_management_selected_number.also {
                it.clearCheckedChangeListener()
            }

            cb_selected_number.isChecked = true
            cb_management_selected_number.isChecked = true

            //重新设置监听
            cb_selected_number.also {
                setCheckedChangeListener(it)
            }
            cb_management_selected_number.also {
                setCheckedChangeListener(it)
            }
        }

        // The label shows the sum of quantities, so goods with amounts 2 and 3 show 5. When
        // nothing is selected the label shows the map size, which is 0 in that branch.
        if (selectedGoodIdList.size > 0) {
            var amount = 0
            for (value in selectedGoodIdList.values) {
                amount += value
            }
            cb_selected_number.text = "全选 已选 $amount"
            cb_management_selected_number.text = "全选 已选 $amount"
            shoppingCartModel?.calFee(ArrayList(selectedGoodIdList.keys), { feeBean ->
                //显示详情
                tv_fee_detail.visibility = View.VISIBLE
                //显示人民币
                tv_selected_price_rmb.visibility = View.VISIBLE

                priceInfoBean = feeBean
                feeBean?.let { feeInfoBean ->
                    ll_price_info_layout.removeAllViews()
                    for (price in feeInfoBean.list_price) {
                        val priceInfoBinding = ViewPriceInfoBinding.inflate(LayoutInflater.from(context))
                        priceInfoBinding.title = price.title
                        priceInfoBinding.price = df.format(price.jpy.toDouble()) + " 日元"
                        priceInfoBinding.rmb = if (price.rmb.isNullOrEmpty())
                            null
                        else "(约 ${df.format(price.rmb.toDouble())} 元)"
                        priceInfoBinding.tipVisible = true
                        ll_price_info_layout.addView(priceInfoBinding.root)
                    }
                    //添加其他费用项
                    if (feeInfoBean.list_price.size > 0) {
                        val priceInfoBinding = ViewPriceInfoBinding.inflate(LayoutInflater.from(context))
                        priceInfoBinding.title = "可能产生其他费用"
                        priceInfoBinding.price = "以实际下单为准"
                        priceInfoBinding.rmb = null
                        priceInfoBinding.tipVisible = false
                        ll_price_info_layout.addView(priceInfoBinding.root)
                    }
                }

                // Missing totals fall back to 0.0, which formats as 0.
                tv_selected_price_jpy.text = "${df.format(feeBean?.total_price?.jpy?.toDouble() ?: 0.0)} 日元"

                tv_selected_price_rmb.text = "(约 ${df.format(feeBean?.total_price?.rmb?.toDouble() ?: 0.0)} 元)"

            })
        } else {
            cb_selected_number.text = "已选 ${selectedGoodIdList.size}"
            cb_management_selected_number.text = "已选 ${selectedGoodIdList.size}"

            tv_selected_price_jpy.text = "0 日元"
            tv_selected_price_rmb.text = "(约 0 元)"

            //隐藏详情
            tv_fee_detail.visibility = View.INVISIBLE
            //隐藏人民币
            tv_selected_price_rmb.visibility = View.INVISIBLE
        }
    }

    /**
     * Used in every place where a box's state is set from code, so the change does not trigger the
     * selection logic.
     */
    private fun CheckBox.clearCheckedChangeListener() {
        this.setOnCheckedChangeListener(null)
    }

    /**
     * Whole numbers with thousands grouping, for example 1234567.8 formats as 1,234,568 under
     * DecimalFormat's default half-even rounding.
     */
    private val df = DecimalFormat("##,###,###")

    /**
     * 管理事件
     */
    fun management(view: View) {
        // Flips manage mode on each tap.
        fastClickChecked(view)
        dataBind.manage?.let {
            dataBind.manage = !it
        }
    }

    /**
     * 结算
     */
    fun toPay(view: View) {
        fastClickChecked(view)
        // The selected map entries are joined into a string with a leading comma, which
        // substring(1) then strips, so ",a,b" becomes "a,b". On success the returned payment info
        // is serialized with Gson and passed to the settlement screen.
        if (selectedGoodIdList.isNotEmpty()) {
            showLoading()
            var ids = ""
            for (entry in selectedGoodIdList) {
                ids += "," + entry
            }
            ids = ids.substring(1, ids.length)
            homeModel?.yaHooUnpaidYahooSettlement("cartSettlement", ids, { payInfoBean ->
                hiddenLoading()
                val data = Bundle()
                data.putString("pay_info", Gson().toJson(payInfoBean))
                data.putString("source", "购物车列表")
                JumpRoutingUtils.jump(requireActivity(), RoutingConfig.MODEL_HOME, RoutingConfig.HOME.ACTIVITY_SETTLEMENT, data)
            }, { _, msg ->
                Toaster.showCenter(msg)
                hiddenLoading()
            })
        } else {
            Toaster.showCenter("您还没有选择商品哟")
        }
    }

    /**
     * 合计
     */
    fun payDetail(view: View) {
        fastClickChecked(view)
        // The toggle works only after a fee result has arrived.
        priceInfoBean?.let {
            dataBind.selectAll?.let { selectAll ->
                dataBind.selectAll = !selectAll
            }
        }
    }

    override fun onResume() {
        super.onResume()
        //沉浸式状态栏
        val layoutParams = v_bar.layoutParams
        // Sizes the spacer view to the status-bar height so the content starts below the status
        // bar.
        layoutParams.height = getStatusBarHeight()
        v_bar.layoutParams = layoutParams
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Leaves manage mode when the fragment is hidden, but only once the binding exists.
        if (!isVisibleToUser && isCreate) {
            dataBind.manage?.let {
                if (it) {
                    dataBind.manage = !it
                }
            }
        }
    }

    @Subscribe
    fun onLogOutEvent(logOutEvent: LogOutEvent) {
        // Clears the list and stops load-more. Resetting the selection and fee, then calling
        // commit, brings the labels back to zero and hides the price detail.
        adapter?.data?.clear()
        adapter?.notifyDataSetChanged()
        swipe_refresh_layout.finishLoadMoreWithNoMoreData()//将不会再次触发加载更多事件
        adapter!!.setEmptyView(EmptyShoppingCartView(requireActivity()).also {
            it.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            )
        })

        selectedGoodIdList.clear()
        priceInfoBean = null
        commit()
    }

    @Subscribe
    fun onLoginEvent(loginEvent: LoginEvent) {
        // Reloads from the first page for the newly logged-in user.
        page = 1
        loadData(page)
    }

    @Subscribe
    fun onRefreshCartEvent(refreshCartEvent: RefreshCartEvent) {
        // Starts a page-1 reload and clears the selection flags on the beans currently held by the
        // adapter.
        page = 1
        loadData(page)
        dataBind.selectAll = false
        for (bean in adapter!!.data) {
            bean.isAllSelectedState = false
            if (bean.body != null && bean.body.size > 0) {
                for (good in bean.body) {
                    good.isSelectedState = bean.isAllSelectedState
                }
            }
        }
    }

    private fun setTip() {
        // Looks up the reminder stored under key 11 in the cached config.
        getReminderInfo("11")
    }

    private fun setTipContent(loadingTipLocalBean: reminderInfoBean?) {
        // A missing reminder hides the tip bar. When type is "2", content is shown in a tip
        // dialog; any other type treats content as the URL for the web screen.
        if (loadingTipLocalBean != null) {
            ll_tip.visibility = View.VISIBLE
            tv_tip.text = loadingTipLocalBean.title

            ll_tip.setOnClickListener {
                fastClickChecked(it)
                if (loadingTipLocalBean.type == "2") {
                    DialogProvider.getInstance().showTipDialog(requireActivity(), loadingTipLocalBean.content,
                            "确 认", "取 消", false, true
                    ) {
                    }
                } else {
                    val data = Bundle()
                    data.putString("show_url", loadingTipLocalBean.content)
                    JumpRoutingUtils.jump(requireActivity(), RoutingConfig.MODEL_APP, RoutingConfig.APP.ACTIVITY_SHOW_WEB, data)
                }
            }
        } else {
            ll_tip.visibility = View.GONE
        }
    }

    private fun getReminderInfo(type: String) {
        // The reminder map is cached in Constant and fetched only when it is still null. If
        // getConfig returns null, nothing is cached and setTipContent is not called.
        if (Constant.reminderInfo == null) {
            homeModel?.getConfig {
                if (it != null) {
                    Constant.reminderInfo = it.reminder_info
                    setTipContent(Constant.reminderInfo!![type])
                }
            }
        } else {
            setTipContent(Constant.reminderInfo!![type])
        }
    }
}
