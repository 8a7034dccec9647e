/*
 * Binds each cart group, a CartGoodsDataBean with a header and a body list of SellerProductBean,
 * to a row showing the site logo, the names and an all-selected checkbox, and builds a nested
 * swipeable goods list inside it. Actions on goods, such as selection taps, quantity buttons, the
 * long-press dialog and the swipe menu, are forwarded through function fields that the host
 * replaces with the set...Click methods. Quantity and removal callbacks get a completion lambda,
 * and local state (bean.amount, item.body) changes only when the host invokes it. Selection lives
 * in each good's isSelectedState and the group's isAllSelectedState, which the group row and its
 * goods both read. Until the setters are called, every action reaches a no-op default.
 */
package com.syledor.lib_shopping_cart.shoppingcart.adapter

import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syledor.app_base.dialog.provider.DialogProvider
import com.syledor.app_base.http.bean.shopping_cart.CartGoodsDataBean
import com.syledor.app_base.http.bean.shopping_cart.SellerProductBean
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.lib_shopping_cart.JumpRoutingUtils
import com.syledor.lib_shopping_cart.R
import com.yanzhenjie.recyclerview.SwipeMenuItem

class MerchantsAdapter : BaseQuickAdapter<CartGoodsDataBean, BaseViewHolder>(R.layout.item_shopping_merchants) {
    //商品加减数量
    private var editGoodNumber: (bean: SellerProductBean, sellerId: String, number: Int, single: ((SellerProductBean) -> Unit)) -> Unit = { _, _, _, _ -> }

    //商品收藏，删除，单一操作
    var operationGood: (batchOrSingle: Int, cartGoodsId: String, single: () -> Unit) -> Unit = { _, _, _ -> }

    //单个商品选择状态刷新回调/-----编辑状态下的单个删除操作
    var refreshGood: (CartGoodsDataBean, SellerProductBean) -> Unit = { _, _ -> }

    //商品店铺是否全选刷新事件
    var refreshData: (bean: CartGoodsDataBean) -> Unit = { }

    //提交事件
    var commit: () -> Unit = {}

    //商品加减数量---闭包
    fun setEditGoodNumberClick(editGoodNumber: (bean: SellerProductBean, sellerId: String, number: Int, (SellerProductBean) -> Unit) -> Unit) {
        // The field is read when a click fires, not when a row is bound, so setting it after rows
        // are bound still affects later clicks.
        this.editGoodNumber = editGoodNumber
    }

    //商品收藏，删除，单一操作----闭包
    fun setOperationGoodClick(operationGood: (Int, String, () -> Unit) -> Unit) {
        // The first argument is 1 or 2 from both the long-press dialog (choice index plus one) and
        // the swipe menu (menu position), with the good's cart_mall_id as the second.
        this.operationGood = operationGood
    }

    //单个商品选择状态刷新回调/-----编辑状态下的单个删除操作-----闭包
    fun setRefreshGoodClick(refreshGood: (CartGoodsDataBean, SellerProductBean) -> Unit) {
        // Called with no completion lambda, from dialog choice 2 and from swipe menu position 0.
        this.refreshGood = refreshGood
    }

    //商品店铺是否全选刷新事件----闭包
    fun setRefreshDataClick(refreshData: (CartGoodsDataBean) -> Unit) {
        // The adapter does not notify itself when a group's all-selected state flips or a good is
        // removed, so this handler is what must redraw the group.
        this.refreshData = refreshData
    }

    //提交事件
    fun setCommitClick(commit: () -> Unit) {
        // Invoked after every selection toggle and after each quantity change or removal that the
        // host completes.
        this.commit = commit
    }

    /**
     * Everything for the nested list is rebuilt on each bind: adapter, layout manager, swipe menu
     * and listeners. A recycled row therefore keeps nothing from the group it showed before.
     */
    override fun convert(holder: BaseViewHolder, item: CartGoodsDataBean) {
        Glide.with(context).load(item.header?.site_log).into(holder.getView<ImageView>(R.id.img_site_logo))
        holder.setText(
            R.id.tv_site_name,
            item.header?.site_name
        ).setText(
            R.id.tv_merchants_name,
            item.header?.merchant_name
        )
        //商家名为空的时候，隐藏
        holder.setGone(
            R.id.rf_segmentation,
            item.header?.merchant_name.isNullOrEmpty()
        )
        //全选状态显示
        holder.setImageResource(
            R.id.img_selected_state,
            if (!item.isAllSelectedState) R.drawable.icon_cb_uncheck else R.drawable.icon_cb_selected
        )
        //商品列表
        val mSwipeRecyclerView = holder.getView<com.yanzhenjie.recyclerview.SwipeRecyclerView>(R.id.srv_goods)
        // Detaching the recycled view's adapter first means the layout manager, menu creator and
        // listeners are set while no adapter is attached. The new adapter is attached only after
        // all of them.
        mSwipeRecyclerView.adapter = null

        val goodsAdapter = GoodsAdapter()
        //嵌套列表，自身不纵向滚动
        val mLayoutManager = object : LinearLayoutManager(context) {
            // Returning false leaves vertical scrolling to the outer list.
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        mSwipeRecyclerView.layoutManager = mLayoutManager
        setGoodsMenu(
            item,
            mSwipeRecyclerView,
            goodsAdapter
        )
        // Only these four child views raise child clicks. ll_edit_number is registered but falls
        // into the empty else branch.
        goodsAdapter.addChildClickViewIds(
            com.syledor.lib_shopping_cart.R.id.img_good_select_state,
            com.syledor.lib_shopping_cart.R.id.img_add_number,
            com.syledor.lib_shopping_cart.R.id.img_reduction_number,
            com.syledor.lib_shopping_cart.R.id.ll_edit_number
        )
        //子商品事件
        goodsAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = adapter.data[position] as SellerProductBean
            //商品非失效状态下，可操作
            //if出口2
            if (bean.is_invalid == "1") {
                //加减按钮+普通操作
                when (view.id) {
                    //状态选择按钮点击操作事件
                    com.syledor.lib_shopping_cart.R.id.img_good_select_state -> {
                        // Only goods whose is_invalid equals "1" get here. For a selected good,
                        // the all-selected check runs before the flip; for an unselected one, it
                        // runs after. Example: three goods all selected, tap one, the check is
                        // true, so it is deselected, the group's flag cleared and refreshData
                        // called. With two of three selected, tapping the third flips it, the
                        // check becomes true and the flag is set. In the other cases only that row
                        // is notified.
                        val selectedState = bean.isSelectedState
                        //if出口0---单个商品点击，选择状态反转
                        if (selectedState) {
                            //计算商品listStates --- 当前列表是否全选状态
                            val isStates = adapter.data
                                .all {
                                    (it as SellerProductBean).isSelectedState
                                }
                            //if出口0-0---全选状态,取消选择后取消全选
                            if (isStates) {

                                //  当前状态反转
                                bean.isSelectedState = !bean.isSelectedState

                                //隐藏全选状态、改变 Header 状态
                                item.isAllSelectedState = false

                                //刷新全选状态
                                refreshData(item)
                            }
                            //if出口0-1---非全选状态，商品选择状态刷新
                            else {
                                //  当前状态反转
                                bean.isSelectedState = !bean.isSelectedState

                                //刷新当前item
                                adapter.notifyItemChanged(position)
                            }
                        }
                        //if出口1---单个商品点击，选择状态反转
                        else {

                            //  当前状态反转
                            bean.isSelectedState = !bean.isSelectedState

                            //计算商品listStates --- 当前列表是否全选状态
                            val isStates = adapter.data
                                .all {
                                    (it as SellerProductBean).isSelectedState
                                }
                            //if出口1-0---全选状态显示,商品选择刷新
                            if (isStates) {
                                //刷新全选状态
                                item.isAllSelectedState = true

                                //刷新全选状态
                                refreshData(item)
                            }
                            //if出口1-1---非全选状态，商品选择状态刷新
                            else {
                                //刷新当前item
                                adapter.notifyItemChanged(position)
                            }
                        }
                        // Runs once per selection tap, whichever branch was taken.
                        commit()
                    }
                    //商品加数
                    com.syledor.lib_shopping_cart.R.id.img_add_number -> {
                        // The incremented amount is only requested here. bean.amount takes
                        // whatever amount the host returns in the callback, and nothing happens if
                        // the callback is never invoked.
                        editGoodNumber(bean, item.header?.merchant_id.toString(), bean.amount + 1) {
                            //更新当前商品数量
                            bean.amount = it.amount
                            //刷新当前item
                            adapter.notifyItemChanged(position)
                            commit()
                        }
                    }
                    //商品减数
                    com.syledor.lib_shopping_cart.R.id.img_reduction_number -> {
                        // No lower bound is checked here, so an amount of 1 requests 0, and the
                        // result again comes only from the host's callback.
                        editGoodNumber(bean, item.header?.merchant_id.toString(), bean.amount - 1) {
                            //更新当前商品数量
                            bean.amount = it.amount
                            //刷新当前item
                            adapter.notifyItemChanged(position)
                            commit()
                        }
                    }
                    //普通操作
                    else -> {

                    }
                }
            }
        }
        //子商品item长按事件
        goodsAdapter.setOnItemLongClickListener { adapter, _, position ->
            val bean = adapter.data[position] as SellerProductBean
            // Choices 0 and 1 become operation types 1 and 2. Choice 2 goes to refreshGood. Any
            // other index does nothing.
            DialogProvider.getInstance().showDeteleOrCollectionGoodDialog(context) { dialogPosition ->
                when (dialogPosition) {
                    //删除商品、收藏商品
                    0, 1 -> {
                        operationGood(dialogPosition + 1, bean.cart_mall_id) {
                            // The good is dropped from the group's body list, which is the list
                            // the goods adapter displays. The goods adapter is not notified here,
                            // so the redraw depends on refreshData.
                            item.body.remove(bean)
                            refreshData(item)
                            commit()
                        }
                    }
                    //取消，编辑状态中的删除操作
                    2 -> {
                        //刷新全选按钮
                        refreshGood(item, bean)
                    }
                    else -> {

                    }
                }
            }
            // Returning true consumes the long press so the item click does not also fire.
            true
        }
        //商品
        goodsAdapter.setOnItemClickListener { adapter, view, position ->
            view.isClickable = false
            // Making the view unclickable for 500 ms ignores rapid repeat taps that would open the
            // detail screen more than once.
            view.postDelayed({ view.isClickable = true }, 500)
            //跳转商品详情
            val bean = adapter.data[position] as SellerProductBean
            val bundle = Bundle()
            bundle.putString("goods_id", bean.product_source_id)
            bundle.putString("goods_site", bean.product_source_site_name)
            bundle.putString("tag", "cart_list")
            // The good's source id and site name, plus the tag "cart_list", travel in the bundle
            // through the routing helper to the goods details activity.
            JumpRoutingUtils.jump(context, RoutingConfig.MODEL_HOME, RoutingConfig.HOME.ACTIVITY_GOODS_DETAILS, bundle)
        }
        // Attached only after the menu creator and all listeners are in place.
        mSwipeRecyclerView.adapter = goodsAdapter
        //商品列表数据
        if (item.body.size > 0) item.body[0].isShowLine = true
        // The preceding line flags the first good with isShowLine; an empty body skips it and
        // binds an empty list.
        goodsAdapter.setNewInstance(item.body)
    }

    /**
     * 侧滑菜单（删除、收藏）
     */
    private fun setGoodsMenu(
        bean: CartGoodsDataBean,
        view: com.yanzhenjie.recyclerview.SwipeRecyclerView,
        adapter: GoodsAdapter
    ) {
        // The creator runs per good row and adds menu items only when the goods list is non-empty.
        view.setSwipeMenuCreator { _, rightMenu, _ ->
            if (adapter.data?.size ?: 0 > 0) {
                // All three buttons are dp_64 wide. A height of -1 is the value of MATCH_PARENT,
                // so each button spans the row height.
                val refresh = SwipeMenuItem(context)
                    .apply {
                        setBackgroundColorResource(R.color.color_ffa447)
                        setWidth(
                            context.resources.getDimensionPixelSize(R.dimen.dp_64)
                        )
                        setHeight(-1)
                        setImage(R.drawable.icon_cart_refresh)
                    }
                val collection = SwipeMenuItem(context)
                    .apply {
                        setBackgroundColorResource(R.color.color_ff7847)
                        setWidth(
                            context.resources.getDimensionPixelSize(R.dimen.dp_64)
                        )
                        setHeight(-1)
                        setImage(R.drawable.icon_cart_collect)
                    }
                val delete = SwipeMenuItem(context)
                    .apply {
                        setBackgroundColorResource(R.color.color_ff5547)
                        setWidth(
                            context.resources.getDimensionPixelSize(R.dimen.dp_64)
                        )
                        setHeight(-1)
                        setImage(R.drawable.icon_cart_delete)
                    }
                // The order matters: the listener below sends positions 1 and 2 to operationGood
                // and 0 to refreshGood.
                rightMenu.apply {
                    addMenuItem(refresh)
                    addMenuItem(collection)
                    addMenuItem(delete)
                }
            }
        }
        //设置删除、收藏点击事件
        view.setOnItemMenuClickListener { menuBridge, adapterPosition ->
            val goodsBean = adapter.data[adapterPosition] as SellerProductBean
            // menuBridge.position indexes the right menu in insertion order: 0 refresh, 1
            // collection, 2 delete. Positions 1 and 2 are passed straight through as the operation
            // type, matching the long-press mapping.
            when (menuBridge.position) {
                //收藏、删除
                1, 2 -> {
                    // Removal, refreshData, commit and closeMenu() run only when operationGood invokes the
                    // callback. The other branches call closeMenu() immediately.
                    operationGood(menuBridge.position, goodsBean.cart_mall_id) {
                        // The good is removed from the group's body list, the same list the goods
                        // adapter shows.
                        bean.body.remove(goodsBean)
                        refreshData(bean)
                        commit()
                        menuBridge.closeMenu()
                    }
                }
                //刷新商品状态操作
                0 -> {
                    // The host gets the group and the good; the menu closes immediately, with no
                    // completion awaited.
                    refreshGood(bean, goodsBean)
                    menuBridge.closeMenu()
                }
                else -> {
                    menuBridge.closeMenu()
                }
            }
        }
    }
}
