/*
 * Shows the user's collected goods as a paged, swipeable list with a sort panel, a platform (site)
 * filter panel and an edit mode for batch removal. All list requests go through loadData, which
 * reads selectedSort and the selected beans in siteList, keeps the next page in page, replaces the
 * rows on page 1 and appends them on later pages. Tag taps only flip isSelected on the shared
 * SiteDetailBean objects. commitSite snapshots them into currentSiteList and reloads, while
 * showSite copies that snapshot back onto the beans. initView requests nothing itself: rows first
 * arrive through setSiteData, a refresh or a type 0 CollectionEvent, and the host's setEditView
 * supplies the button that toEdit and setUserVisibleHint relabel.
 */
package com.syledor.me.activity.collection.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.syledor.app_base.view.flowlayout.TagAdapter

import com.syledor.app_base.dialog.provider.DialogProvider
import com.syledor.app_base.event.CollectionEvent
import com.syledor.app_base.http.bean.home.GoodCollectionBean
import com.syledor.app_base.http.bean.home.GoodCollectionDetailBean
import com.syledor.app_base.http.bean.home.SiteDetailBean
import com.syledor.app_base.model.HomeModel
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmFragment
import com.syledor.app_base.utils.Toaster
import com.syledor.app_base.view.empty.EmptyCollectionView
import com.syledor.app_base.view.flowlayout.FlowLayout
import com.syledor.app_base.view.flowlayout.TagFlowLayout
import com.syledor.app_base.view.radiu.RadiusLinearLayout
import com.syledor.app_base.view.radiu.RadiusTextView
import com.syledor.me.JumpRoutingUtils
import com.syledor.me.R
import com.syledor.me.activity.collection.adapter.CollectionAdapter
import com.syledor.me.activity.collection.fragment.bean.SortBean
import com.syledor.me.databinding.FragmentCollectionBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.SwipeRecyclerView

import org.greenrobot.eventbus.Subscribe

import kotlin.collections.ArrayList

class CollectionGoodsFragment : BaseMvvmFragment() {
    private var adapter: CollectionAdapter? = null
    /**
     * Two sort options; the first, marked true, is the default. Any other choice paints the sort
     * label and its arrow red in the sort click handler, hiddenOptions and showSort.
     */
    private var sortList: ArrayList<SortBean> = arrayListOf(
        SortBean("收藏时间从近到远", 1, true),
        SortBean("收藏时间从远到近", 2, false)
    )
    /**
     * The row in the sort panel that is currently painted red, kept so the next sort click can
     * repaint it gray.
     */
    private var sortView: View? = null
    /**
     * Snapshot of site_name to isSelected, written by commitSite and loadData. showSite copies it
     * back onto the beans, and getCurrentSelectedSiteListSize counts from it.
     */
    private var currentSiteList = HashMap<String, Boolean>()//之前的状态
    private lateinit var binding: FragmentCollectionBinding
    /**
     * The live SiteDetailBean objects shown as tags; tag clicks flip isSelected on these same
     * objects, and loadData builds its site filter from them.
     */
    private var siteList = ArrayList<SiteDetailBean>()//要经过比较二次赋值的，作为下次操作
    private var selectedSort = sortList[0]//排序默认选中近到远
    /**
     * Rows chosen in edit mode, in the order they were chosen; deleteCollection sends their ids,
     * and its size feeds the select-all label.
     */
    var selectedGoodsList = ArrayList<GoodCollectionDetailBean>()
    /**
     * Next page to request; reset to 1 on refresh, on a sort or filter change and on type 0
     * events, and advanced by one after each successful load.
     */
    private var page = 1
    var editState = false
    /**
     * Supplies the host's edit button; it stays { null } until setEditView is called, so label
     * updates are skipped before then.
     */
    private var editView: () -> TextView? = { null }

    /**
     * Detaches the select-all listener so isChecked can be set from code without selecting or
     * clearing every row; each caller reattaches it with setCheckedChangeListener straight after.
     */
    private fun clearCheckedChangeListener() {
        requireView().findViewById<CheckBox>(R.id.cb_selectted_tip)
            .setOnCheckedChangeListener(null)
    }

    /**
     * 判断是否存在已经选中的平台
     */
    private fun getCurrentSelectedSiteListSize(): Int {
        // Counts platforms marked true in the committed snapshot, leaving out the 全部平台 tag; e.g.
        // {全部平台=false, A=true, B=true, C=false} gives 2. A non-zero count is what turns the site
        // label red.
        var size = 0
        currentSiteList.keys.forEach {
            if (currentSiteList[it] != null && currentSiteList[it]!!) {
                if (it != "全部平台") {
                    size++
                }
            }
        }
        return size
    }

    /**
     * Checking select-all marks every loaded row and rebuilds selectedGoodsList from adapter.data;
     * unchecking unmarks them all and empties it. Either way the whole list is redrawn and the
     * label shows the new count, e.g. 20 loaded rows give 全选 已选 20.
     */
    private fun setCheckedChangeListener() {
        requireView().findViewById<CheckBox>(R.id.cb_selectted_tip)
            .setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    selectedGoodsList.clear()
                    (adapter!!.data as List<GoodCollectionDetailBean>).forEach {
                        it.isChoose = isChecked
                        selectedGoodsList.add(it)
                    }
                } else {
                    selectedGoodsList.clear()
                    (adapter!!.data as List<GoodCollectionDetailBean>).forEach {
                        it.isChoose = isChecked
                    }
                }
                adapter!!.notifyDataSetChanged()
                requireView().findViewById<CheckBox>(R.id.cb_selectted_tip).text =
                    "全选 " + "已选 " + selectedGoodsList.size
            }
    }

    /**
     * 加载筛选布局
     */
    private fun setScreeningLayout(list: ArrayList<SiteDetailBean>) {
        // Builds one tag per bean in list, each 165 by 32 dp with 8 dp side and 5 dp vertical
        // margins. The adapter holds the list itself, so notifyDataChanged redraws from the beans'
        // current isSelected.
        requireView().findViewById<TagFlowLayout>(R.id.tfl_site).setChildClickable(true)
        requireView().findViewById<TagFlowLayout>(R.id.tfl_site)
            .setAdapter(object : TagAdapter<SiteDetailBean>(list) {
                override fun getView(
                    parent: FlowLayout?,
                    position: Int,
                    t: SiteDetailBean
                ): View {
                    val inflate = LayoutInflater.from(requireActivity()).inflate(
                        R.layout.view_site,
                        requireView().findViewById<TagFlowLayout>(R.id.tfl_site),
                        false
                    )
                    val tvSite = inflate as RadiusTextView
                    tvSite.text = t.site_name + "（${t.number}）"

                    val layoutParams = FrameLayout.LayoutParams(
                        resources.getDimensionPixelSize(R.dimen.dp_165),
                        resources.getDimensionPixelSize(R.dimen.dp_32)
                    )
                    layoutParams.apply {
                        rightMargin = resources.getDimensionPixelSize(R.dimen.dp_8)
                        leftMargin = resources.getDimensionPixelSize(R.dimen.dp_8)
                        topMargin = resources.getDimensionPixelSize(R.dimen.dp_5)
                        bottomMargin = resources.getDimensionPixelSize(R.dimen.dp_5)
                    }
                    tvSite.layoutParams = layoutParams
                    // Unselected tags use plain text on light gray; selected ones use red text on
                    // a translucent red background.
                    if (!t.isSelected) {
                        tvSite.delegate.setBackgroundColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.color_f4f5f7
                            )
                        )
                        tvSite.setTextColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.text_color_3
                            )
                        )
                    } else {
                        tvSite.delegate.setBackgroundColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.color_1aff6a5b
                            )
                        )
                        tvSite.setTextColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.color_ff6a5b
                            )
                        )
                    }
                    tvSite.setOnClickListener {
                        // 全部平台 is exclusive: tapping it clears every other tag and selects it.
                        if (t.site_name == "全部平台") {
                            list.forEach {
                                it.isSelected = false
                            }
                            t.isSelected = true
                        } else {
                            // Any other tag toggles, then 全部平台 is set to the opposite of whether
                            // any tag is now on. Trace: with only 全部平台 on, tapping A leaves A on
                            // and 全部平台 off; tapping A again leaves nothing on, so 全部平台 comes back
                            // on.
                            t.isSelected = !t.isSelected
                            var isSiteSelected = false
                            list.forEach {
                                if (it.isSelected) {
                                    isSiteSelected = true
                                }
                            }
                            list.forEach {
                                if (it.site_name == "全部平台") {
                                    it.isSelected = !isSiteSelected
                                }
                            }
                        }
                        // Only the tags are redrawn; no request is made until commitSite.
                        requireView().findViewById<TagFlowLayout>(R.id.tfl_site).adapter.notifyDataChanged()
                    }
                    return tvSite
                }
            })
    }

    private fun setSortScreeningLayout() {
        // Rebuilds the sort panel from scratch, so calling it again does not duplicate rows; each
        // option gets a 45 dp row followed by a 1 dp divider.
        requireView().findViewById<RadiusLinearLayout>(R.id.rll_sort).removeAllViews()
        sortList.forEach {
            val tv = TextView(requireActivity())
            val textParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                resources.getDimensionPixelSize(R.dimen.dp_45)
            )
            textParams.apply {
                leftMargin = resources.getDimensionPixelSize(R.dimen.dp_25)
                rightMargin = resources.getDimensionPixelSize(R.dimen.dp_25)
            }
            tv.layoutParams = textParams
            tv.text = it.title
            tv.textSize = 14f
            tv.gravity = Gravity.CENTER_VERTICAL
            // The current sort's row starts red and is remembered in sortView.
            if (selectedSort == it) {
                tv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_ff6a5b))
                sortView = tv
            }
            tv.setOnClickListener { _ ->
                requireView().findViewById<TextView>(R.id.tv_sort).text = it.title
                // Tapping the option that is already selected only rewrites the label; the panel
                // stays open and nothing reloads.
                if (selectedSort != it) {
                    selectedSort = it
                    // The closed arrow and label colour show a non-default sort in red and the
                    // default in plain colour, the same rule hiddenOptions applies.
                    if (selectedSort == sortList[0]) {
                        val drawable =
                            resources.getDrawable(R.drawable.icon_pack_up)
                        drawable.setBounds(
                            0,
                            0,
                            drawable.minimumWidth,
                            drawable.minimumHeight
                        )
                        requireView().findViewById<TextView>(R.id.tv_sort)
                            .setCompoundDrawables(null, null, drawable, null)
                        requireView().findViewById<TextView>(R.id.tv_sort).setTextColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.text_color_3
                            )
                        )
                    } else {
                        val drawable =
                            resources.getDrawable(R.drawable.icon_red_pack_up)
                        drawable.setBounds(
                            0,
                            0,
                            drawable.minimumWidth,
                            drawable.minimumHeight
                        )
                        requireView().findViewById<TextView>(R.id.tv_sort)
                            .setCompoundDrawables(null, null, drawable, null)
                        requireView().findViewById<TextView>(R.id.tv_sort).setTextColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.color_ff6a5b
                            )
                        )
                    }

                    (sortView as TextView?)?.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.text_color_3
                        )
                    )
                    // The previously red row goes gray and the tapped one goes red, and the tapped
                    // one becomes sortView for the next change.
                    tv.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.color_ff6a5b
                        )
                    )
                    sortView = tv

                    // A new order makes the loaded pages stale, so loading restarts at page 1 and
                    // the panel closes.
                    page = 1
                    loadData(page)
                    hiddenOptions()
                }
            }

            requireView().findViewById<RadiusLinearLayout>(R.id.rll_sort).addView(tv)

            val view = View(requireActivity())
            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                resources.getDimensionPixelSize(R.dimen.dp_1)
            )
            layoutParams.apply {
                leftMargin = resources.getDimensionPixelSize(R.dimen.dp_15)
                rightMargin = resources.getDimensionPixelSize(R.dimen.dp_15)
            }
            view.layoutParams = layoutParams
            view.setBackgroundColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.color_eeeeee
                )
            )
            requireView().findViewById<RadiusLinearLayout>(R.id.rll_sort).addView(view)
        }
        // Drops the divider added after the last option: with two options the children are row,
        // divider, row, divider, and index 3 is removed.
        requireView().findViewById<RadiusLinearLayout>(R.id.rll_sort)
            .removeViewAt(requireView().findViewById<RadiusLinearLayout>(R.id.rll_sort).childCount - 1)
    }

    override fun bindingLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates the data-binding layout and hands it this fragment, so layout expressions can
        // refer to it.
        binding = FragmentCollectionBinding.inflate(inflater, container, false)
        binding.setFragment(this)
        return binding.root
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        // The model that list, removal and clear-invalid requests go through; while it is null the
        // safe calls below send nothing.
        homeModel = HomeModel()
    }

    fun clearFailure() {
        DialogProvider.getInstance().showDeleteFootprintDialog(
            requireActivity(),
            "确认清空失效商品？"
        ) {
            // Only a confirmed dialog (true) asks the server to clear invalid goods.
            if (it) {
                homeModel?.clearInvalid {
                    loadData(1)
                    // the titles' and the me tab's counts follow, as after a single removal
                    postEvent(CollectionEvent(2))
                }
            }
        }
    }

    /**
     * 确认选择的平台
     */
    fun commitSite() {
        // Replaces the snapshot with each bean's current isSelected and builds the site label from
        // the selected names, then reloads page 1 and closes the panels.
        currentSiteList.clear()
        var str = ","
        siteList.forEach {
            currentSiteList[it.site_name] = it.isSelected
            if (it.isSelected) {
                str += ",${it.site_name}"
            }
        }
        // Label trace: A and B selected give ,,A,B, then A,B, shown as A...; only A gives A; with
        // nothing selected the string is just , and the label shows 全部平台.
        str = if (str.length > 1) {
            val siteNames = str.replaceFirst(",,", "")
            if (siteNames.split(",").size > 1) {
                siteNames.split(",")[0] + "..."
            } else {
                siteNames
            }
        } else {
            "全部平台"
        }
        requireView().findViewById<TextView>(R.id.tv_site).text = str
        loadData(1)
        hiddenOptions()
    }

    /**
     * 删除收藏
     */
    fun deleteCollection() {
        // With nothing selected only a toast appears; otherwise the dialog names how many rows
        // will be removed.
        if (selectedGoodsList.size > 0) {
            DialogProvider.getInstance().showDeleteFootprintDialog(
                requireActivity(),
                "确认要删除 ${selectedGoodsList.size} 项收藏商品？"
            ) {
                if (it) {
                    // Joins the selected ids with commas: ids 5 and 9 give ,,5,9 and then 5,9,
                    // sent as one request.
                    var str = ","
                    selectedGoodsList.forEach {
                        str += ",${it.id}"
                    }
                    val id = str.replaceFirst(",,", "")
                    homeModel?.removeGoodsCollection(id) {
                        // After success the selection and its label reset, page 1 reloads, and
                        // CollectionEvent(2) is posted.
                        selectedGoodsList.clear()
                        requireView().findViewById<CheckBox>(R.id.cb_selectted_tip).text =
                            "全选 " + "已选 " + selectedGoodsList.size
                        loadData(1)
                        postEvent(CollectionEvent(2))
                        // toEdit flips editState, so this call leaves edit mode; if editView()
                        // returns null only the button label is skipped.
                        if (editState) {
                            toEdit(editView())
                        }
                    }
                }
            }
        } else {
            Toaster.showCenter("请选择商品")
        }
    }

    /**
     * Closes the overlay and both panels and sets the closed arrows: the sort label is red for a
     * non-default sort, and the site label is red when the snapshot holds any platform besides
     * 全部平台. The beans are left alone, so uncommitted tag taps remain until showSite restores them.
     */
    fun hiddenOptions() {
        requireView().findViewById<FrameLayout>(R.id.rl_conditions_layout)
            .setVisibility(View.GONE)
        requireView().findViewById<RadiusLinearLayout>(R.id.rll_sort).setVisibility(View.GONE)
        requireView().findViewById<RadiusLinearLayout>(R.id.rll_site).setVisibility(View.GONE)

        var drawable =
            resources.getDrawable(R.drawable.icon_red_pack_up)
        if (selectedSort != sortList[0]) {
            drawable =
                resources.getDrawable(R.drawable.icon_red_pack_up)
            requireView().findViewById<TextView>(R.id.tv_sort).setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.color_ff6a5b
                )
            )
        } else {
            drawable =
                resources.getDrawable(R.drawable.icon_pack_up)
            requireView().findViewById<TextView>(R.id.tv_sort).setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.text_color_3
                )
            )
        }
        drawable.setBounds(
            0,
            0,
            drawable.minimumWidth,
            drawable.minimumHeight
        )
        requireView().findViewById<TextView>(R.id.tv_sort)
            .setCompoundDrawables(null, null, drawable, null)
        var siteDrawable =
            resources.getDrawable(R.drawable.icon_red_pack_up)
        if (getCurrentSelectedSiteListSize() > 0) {
            siteDrawable =
                resources.getDrawable(R.drawable.icon_red_pack_up)
            requireView().findViewById<TextView>(R.id.tv_site).setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.color_ff6a5b
                )
            )
        } else {
            siteDrawable =
                resources.getDrawable(R.drawable.icon_pack_up)
            requireView().findViewById<TextView>(R.id.tv_site).setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.text_color_3
                )
            )
        }
        siteDrawable.setBounds(
            0,
            0,
            siteDrawable.minimumWidth,
            siteDrawable.minimumHeight
        )
        requireView().findViewById<TextView>(R.id.tv_site)
            .setCompoundDrawables(null, null, siteDrawable, null)
    }

    override fun initData() {
        super.initData()
    }

    override fun initView() {
        super.initView()
        // The select-all listener reads adapter only when toggled, which needs the adapter created
        // below.
        setCheckedChangeListener()
        adapter = CollectionAdapter()
        requireView().findViewById<SwipeRecyclerView>(R.id.srv_collection).setHasFixedSize(true)
        requireView().findViewById<SwipeRecyclerView>(R.id.srv_collection)
            .setNestedScrollingEnabled(false)
        requireView().findViewById<SwipeRecyclerView>(R.id.srv_collection).layoutManager =
            LinearLayoutManager(requireActivity())
        // Each row gets one right-side 移除收藏 menu item 64 dp wide; while the adapter is empty no
        // item is added.
        requireView().findViewById<SwipeRecyclerView>(R.id.srv_collection)
            .setSwipeMenuCreator { leftMenu, rightMenu, position ->
                if (adapter!!.data.size > 0) {
                    val goodsModel: GoodCollectionDetailBean = adapter!!.data[position]
                    val swipeMenuItem = SwipeMenuItem(requireActivity())
                    swipeMenuItem.setBackgroundColorResource(R.color.color_f14f46)
                    swipeMenuItem.setWidth(resources.getDimensionPixelSize(R.dimen.dp_64))
                    swipeMenuItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                    swipeMenuItem.setText("移除收藏")
                    swipeMenuItem.setTextColorResource(R.color.text_color_6)
                    rightMenu.addMenuItem(swipeMenuItem) // 在Item右侧添加一个菜单。
                }
            }
        // A swiped row is removed by its collection id. The CollectionEvent(2) this posts does not
        // start a reload in onCollectionEvent below; CollectionActivity's handler reloads the
        // totals, and its setSiteData reloads page 1.
        requireView().findViewById<SwipeRecyclerView>(R.id.srv_collection)
            .setOnItemMenuClickListener { menuBridge, adapterPosition ->// 先关闭菜单
                menuBridge.closeMenu()
                // The row is read by adapterPosition; a bean with a null id sends no request.
                val bean = adapter!!.data[adapterPosition]

//                收藏id
                bean.id?.let {
                    homeModel?.removeGoodsCollection(it) {
                        postEvent(CollectionEvent(2))
                    }
                }
            }
        requireView().findViewById<SwipeRecyclerView>(R.id.srv_collection).adapter = adapter
        adapter!!.setOnItemClickListener { adapter, itemView, position ->
            val itemData = adapter.data[position] as GoodCollectionDetailBean
            // Outside edit mode a tap opens the goods details screen with goods_id, goods_site and
            // source; in edit mode the tap toggles the row's selection instead.
            if (!editState) {
                fastClickChecked(itemView)
                val bundle = Bundle()
                bundle.putString("goods_id", itemData.goods_id)
                bundle.putString("goods_site", itemData.site_name)
                bundle.putString("source","收藏")
                JumpRoutingUtils.jump(
                    requireActivity(), RoutingConfig.MODEL_HOME, RoutingConfig.HOME.ACTIVITY_GOODS_DETAILS,
                    bundle
                )
            } else {
                // Deselecting also unchecks select-all with its listener detached, so the other
                // rows keep their state. Selecting never checks it, even when every row ends up
                // chosen.
                if (selectedGoodsList.contains(itemData) && itemData.isChoose) {
                    selectedGoodsList.remove(itemData)
                    itemData.isChoose = false
                    if (requireView().findViewById<CheckBox>(R.id.cb_selectted_tip).visibility == View.VISIBLE) {
                        if (requireView().findViewById<CheckBox>(R.id.cb_selectted_tip).isChecked) {
                            clearCheckedChangeListener()
                            requireView().findViewById<CheckBox>(R.id.cb_selectted_tip).isChecked =
                                false
                            setCheckedChangeListener()
                        }
                    }
                } else {
                    // The contains check keeps a second copy out when the flag and the list
                    // disagree.
                    itemData.isChoose = true
                    if (!selectedGoodsList.contains(itemData)) {
                        selectedGoodsList.add(itemData)
                    }
                }
                adapter.notifyItemChanged(position)
                requireView().findViewById<CheckBox>(R.id.cb_selectted_tip).text =
                    "全选 " + "已选 " + selectedGoodsList.size
            }
        }
        // Long press offers removal through a dialog and returns true to consume the press.
        adapter!!.setOnItemLongClickListener { adapter, itemView, position ->
            val itemData = adapter.data[position] as GoodCollectionDetailBean
            DialogProvider.getInstance().showCancelCollectionDialog(
                requireActivity(),
                "移除收藏"
            ) {
                homeModel?.removeGoodsCollection(itemData.id) {
                    postEvent(CollectionEvent(2))
                }
            }
            true
        }
        // Registers img_choose for the child click listener below.
        adapter!!.addChildClickViewIds(R.id.img_choose)
        adapter!!.setOnItemChildClickListener { adapter, view, position ->
            val itemData = adapter.data[position] as GoodCollectionDetailBean
            val img = view as ImageView
            // Toggles the same way as a row tap in edit mode, but sets the icon directly instead
            // of redrawing the row.
            if (selectedGoodsList.contains(itemData) && itemData.isChoose) {
                selectedGoodsList.remove(itemData)
                itemData.isChoose = false
                img.setImageResource(R.drawable.icon_cb_uncheck)
            } else {
                itemData.isChoose = true
                if (!selectedGoodsList.contains(itemData)) {
                    selectedGoodsList.add(itemData)
                }
                img.setImageResource(R.drawable.icon_cb_selected)
            }
            // Select-all is unchecked silently once the selection no longer covers every loaded
            // row, e.g. 20 rows with 19 chosen.
            if (selectedGoodsList.size != adapter.data.size && requireView().findViewById<CheckBox>(
                    R.id.cb_selectted_tip
                ).visibility == View.VISIBLE
            ) {
                if (requireView().findViewById<CheckBox>(R.id.cb_selectted_tip).isChecked) {
                    clearCheckedChangeListener()
                    requireView().findViewById<CheckBox>(R.id.cb_selectted_tip).isChecked = false
                    setCheckedChangeListener()
                }
            }
            requireView().findViewById<CheckBox>(R.id.cb_selectted_tip).text =
                "全选 " + "已选 " + selectedGoodsList.size
        }

        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
            .setOnRefreshListener { //刷新
                // Pull-to-refresh restarts at page 1; load-more asks for page, which already
                // points past the last page loaded.
                page = 1
                loadData(page)
            }
        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
            .setOnLoadMoreListener { //加载
                loadData(page)
            }
        // The sort label starts on the default title.
        setSortScreeningLayout()
        requireView().findViewById<TextView>(R.id.tv_sort).text = selectedSort.title
    }

    @Subscribe
    fun onCollectionEvent(collectionEvent: CollectionEvent) {
        // Only type 0 restarts from page 1; other types are ignored here.
        when (collectionEvent.collectionType) {
            0 -> {
                page = 1
                loadData(page)
            }
        }
    }

    fun loadData(page: Int) {
        // Without a network only a toast appears, and both refresh and load-more end as failed.
        if (isNet()) {
            // Stores the requested page so the callbacks below and the final increment work from
            // it.
            this.page = page
            var str = ","
            // Also writes the beans into currentSiteList, so every load commits whatever tags are
            // selected at that moment.
            siteList.forEach {
                currentSiteList[it.site_name] = it.isSelected
                if (it.isSelected) {
                    str += ",${it.proxy_name}"
                }
            }
            // The site parameter uses proxy_name, not the display name: proxies x and y give ,,x,y
            // and then x,y; with none selected the string is just , and 全部平台 is sent.
            str = if (str.length > 2) {
                str.replaceFirst(",,", "")
            } else {
                "全部平台"
            }
            // A first page clears any earlier no-more-data state so load-more works again.
            if (this@CollectionGoodsFragment.page == 1) {
                requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
                    .setNoMoreData(false)
            }

            // Requests 20 rows per page with the current sort key; the first lambda handles
            // success, the second failure with its message.
            homeModel?.getCollectionGoodsList(
                this@CollectionGoodsFragment.page,
                20,
                selectedSort.key,
                str,
                {
                    requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
                        .finishRefresh()
                    requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMore()
                    // A first page also resets the selection and unchecks select-all without
                    // triggering its listener.
                    if (this@CollectionGoodsFragment.page == 1) {//刷新数据
                        selectedGoodsList.clear()
                        clearCheckedChangeListener()
                        requireView().findViewById<CheckBox>(R.id.cb_selectted_tip).isChecked =
                            false
                        requireView().findViewById<CheckBox>(R.id.cb_selectted_tip).text =
                            "全选 " + "已选 " + selectedGoodsList.size
                        setCheckedChangeListener()
                        // Old rows are cleared and redrawn at once, and the new list is installed
                        // 200 ms later by a delayed post on the list view.
                        if (it.data!!.isNotEmpty()) {
                            adapter!!.data.clear()
                            adapter!!.notifyDataSetChanged()
                            requireView().findViewById<SwipeRecyclerView>(R.id.srv_collection)
                                .postDelayed({
                                    adapter!!.setNewInstance(it.data as ArrayList<GoodCollectionDetailBean>)
                                }, 200)
                        } else {
                            // An empty first page ends load-more and shows an empty view sized to
                            // the list's current width and height.
                            adapter!!.data.clear()
                            adapter!!.notifyDataSetChanged()
                            requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
                                .finishLoadMoreWithNoMoreData()
                            val emptyView = EmptyCollectionView(requireActivity())
                            val width =
                                requireView().findViewById<SwipeRecyclerView>(R.id.srv_collection).width
                            val height =
                                requireView().findViewById<SwipeRecyclerView>(R.id.srv_collection).height
                            emptyView.layoutParams = ViewGroup.LayoutParams(width, height)
                            adapter!!.setEmptyView(emptyView)
                        }
                        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
                            .setVisibility(
                                View.VISIBLE
                            )
                    } else {
                        // Later pages are appended, and select-all is unchecked silently if the
                        // selection no longer matches the row count.
                        adapter!!.addData(it.data!!)
                        if (selectedGoodsList.size != adapter!!.data.size && requireView().findViewById<CheckBox>(
                                R.id.cb_selectted_tip
                            ).visibility == View.VISIBLE
                        ) {
                            if (requireView().findViewById<CheckBox>(R.id.cb_selectted_tip).isChecked) {
                                clearCheckedChangeListener()
                                requireView().findViewById<CheckBox>(R.id.cb_selectted_tip).isChecked =
                                    false
                                setCheckedChangeListener()
                            }
                        }
                        // An empty later page marks the end of the data; otherwise load-more stays
                        // available.
                        if (it.data!!.isEmpty()) {
                            requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
                                .finishRefresh()
                            requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
                                .finishLoadMoreWithNoMoreData()
                        } else {
                            requireView().findViewById<SmartRefreshLayout>(
                                R.id.swipe_refresh_layout
                            )
                                .finishRefresh()
                            requireView().findViewById<SmartRefreshLayout>(
                                R.id.swipe_refresh_layout
                            )
                                .finishLoadMore()
                        }
                    }
                    // Advanced only on success, so a failed load-more asks for the same page
                    // again.
                    this@CollectionGoodsFragment.page++
                },
                { _, msg ->
                    Toaster.show(msg)
                    requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
                        .finishRefresh(false)
                    requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
                        .finishLoadMore(false)
                    // On failure the empty view appears only when no rows are loaded, so pages
                    // already shown stay visible.
                    if (adapter!!.data.size == 0) {
                        val emptyView = EmptyCollectionView(requireActivity())
                        val width =
                            requireView().findViewById<SwipeRecyclerView>(R.id.srv_collection).width
                        val height =
                            requireView().findViewById<SwipeRecyclerView>(R.id.srv_collection).height
                        emptyView.layoutParams = ViewGroup.LayoutParams(width, height)
                        adapter!!.setEmptyView(emptyView)
                    }
                })
        } else {
            Toaster.showCenter("页面跑丢了")
            requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishRefresh(false)
            requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMore(false)
        }
    }

    /**
     * Called by the host; the provider is invoked on each use, so it can return whichever view is
     * current.
     */
    fun setEditView(editView: () -> TextView?) {
        this.editView = editView
    }

    fun setSiteData(
        list: ArrayList<SiteDetailBean>
    ) {
        // Replaces the tag beans with list, the same objects later edited by tag taps.
        siteList = list
        // On a later call, selections carry over by site_name from the beans the tags showed
        // before: old A on and B off with new A, B, C give A on, B off, and C as it arrived.
        // commitSite then snapshots, relabels and reloads.
        if (requireView().findViewById<TagFlowLayout>(R.id.tfl_site).adapter != null) {
            val tempList =
                requireView().findViewById<TagFlowLayout>(R.id.tfl_site).adapter.date as List<SiteDetailBean>
            val newMap = HashMap<String, SiteDetailBean>()
            siteList.forEach {
                newMap[it.site_name] = it
            }
            tempList.forEach {
                if (newMap[it.site_name] != null) {
                    newMap[it.site_name]!!.isSelected = it.isSelected
                }
            }
            setScreeningLayout(siteList)
            commitSite()
        } else {
            // On the first call the first entry is selected and page 1 is loaded; list must hold
            // at least one entry, since index 0 is read.
            siteList[0].isSelected = true
            setScreeningLayout(siteList)
            page = 1
            loadData(page)
        }
        // When rows are already shown, the snapshot is refreshed again from the incoming beans.
        if (adapter != null && adapter!!.data.isNotEmpty()) {
            list.forEach {
                currentSiteList[it.site_name] = it.isSelected
            }
        }
        // Page 1 is loaded once in either branch. When the tags already existed, commitSite
        // requests it.
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Each visibility change rewrites the shared edit button to this fragment's own state: 完成
        // in edit mode, otherwise 编辑.
        if (editState) {
            editView()?.text = "完成"
        } else {
            editView()?.text = "编辑"
        }
    }

    fun showSite() {
        var drawable =
            resources.getDrawable(R.drawable.icon_red_pack_up)
        // Toggles the site panel: opening it hides the sort panel and shows the open arrow,
        // closing hides everything. In both cases the label is red when any platform besides 全部平台
        // is committed.
        if (requireView().findViewById<RadiusLinearLayout>(R.id.rll_site).visibility != View.VISIBLE) {
            requireView().findViewById<FrameLayout>(R.id.rl_conditions_layout)
                .setVisibility(View.VISIBLE)
            requireView().findViewById<RadiusLinearLayout>(R.id.rll_site).setVisibility(View.VISIBLE)
            requireView().findViewById<RadiusLinearLayout>(R.id.rll_sort).setVisibility(View.GONE)
            if (getCurrentSelectedSiteListSize() > 0) {
                drawable =
                    resources.getDrawable(R.drawable.icon_red_open)
                requireView().findViewById<TextView>(R.id.tv_site)
                    .setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.color_ff6a5b
                        )
                    )
            } else {
                drawable =
                    resources.getDrawable(R.drawable.icon_open)
                requireView().findViewById<TextView>(R.id.tv_site)
                    .setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.text_color_3
                        )
                    )
            }
        } else {
            requireView().findViewById<FrameLayout>(R.id.rl_conditions_layout)
                .setVisibility(View.GONE)
            requireView().findViewById<RadiusLinearLayout>(R.id.rll_site).setVisibility(View.GONE)
            requireView().findViewById<RadiusLinearLayout>(R.id.rll_sort).setVisibility(View.GONE)
            if (getCurrentSelectedSiteListSize() > 0) {
                drawable =
                    resources.getDrawable(R.drawable.icon_red_pack_up)
                requireView().findViewById<TextView>(R.id.tv_site)
                    .setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.color_ff6a5b
                        )
                    )
            } else {
                drawable =
                    resources.getDrawable(R.drawable.icon_pack_up)
                requireView().findViewById<TextView>(R.id.tv_site)
                    .setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.text_color_3
                        )
                    )
            }
        }
        drawable.setBounds(
            0,
            0,
            drawable.minimumWidth,
            drawable.minimumHeight
        )
        requireView().findViewById<TextView>(R.id.tv_site)
            .setCompoundDrawables(null, null, drawable, null)

        // Restores every bean found in the snapshot, discarding tag taps that commitSite never
        // confirmed; beans missing from the snapshot keep their flag.
        siteList.forEach {
            if (currentSiteList[it.site_name] != null) {
                it.isSelected = currentSiteList[it.site_name]!!
            }
        }

        // The tags are redrawn only once setSiteData has built them.
        if (requireView().findViewById<TagFlowLayout>(R.id.tfl_site).adapter != null) {
            requireView().findViewById<TagFlowLayout>(R.id.tfl_site).adapter.notifyDataChanged()
        }
    }

    fun showSort() {
        var drawable =
            resources.getDrawable(R.drawable.icon_red_pack_up)
        // Toggles the sort panel the same way, closing the site panel when it opens; the arrow and
        // label are red only for a non-default sort.
        if (requireView().findViewById<RadiusLinearLayout>(R.id.rll_sort).visibility != View.VISIBLE) {
            requireView().findViewById<FrameLayout>(R.id.rl_conditions_layout)
                .setVisibility(View.VISIBLE)
            requireView().findViewById<RadiusLinearLayout>(R.id.rll_sort).setVisibility(View.VISIBLE)
            requireView().findViewById<RadiusLinearLayout>(R.id.rll_site).setVisibility(View.GONE)

            if (selectedSort != sortList[0]) {
                drawable = resources.getDrawable(R.drawable.icon_red_open)
                requireView().findViewById<TextView>(R.id.tv_sort).setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.color_ff6a5b
                    )
                )
            } else {
                drawable = resources.getDrawable(R.drawable.icon_open)
                requireView().findViewById<TextView>(R.id.tv_sort).setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.text_color_3
                    )
                )
            }
        } else {
            requireView().findViewById<FrameLayout>(R.id.rl_conditions_layout)
                .setVisibility(View.GONE)
            requireView().findViewById<RadiusLinearLayout>(R.id.rll_sort).setVisibility(View.GONE)
            requireView().findViewById<RadiusLinearLayout>(R.id.rll_site).setVisibility(View.GONE)

            //设置收起icon
            if (selectedSort != sortList[0]) {
                drawable = resources.getDrawable(R.drawable.icon_red_pack_up)
                requireView().findViewById<TextView>(R.id.tv_sort).setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.color_ff6a5b
                    )
                )
            } else {
                drawable =
                    resources.getDrawable(R.drawable.icon_pack_up)
                requireView().findViewById<TextView>(R.id.tv_sort).setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.text_color_3
                    )
                )
            }
        }
        drawable.setBounds(
            0,
            0,
            drawable.minimumWidth,
            drawable.minimumHeight
        )
        requireView().findViewById<TextView>(R.id.tv_sort)
            .setCompoundDrawables(null, null, drawable, null)
    }

    fun toEdit(view: View?) {
        fastClickChecked(view)
        // Flips edit mode for both the adapter and this fragment; view is the button whose label
        // changes and may be null.
        editState = !editState
        adapter!!.setEditState(editState)
        adapter!!.notifyDataSetChanged()
        val tv = view as TextView?
        if (editState) {
            tv?.text = "完成"
            adapter!!.clearEditState(true)
            // Pull-to-refresh is disabled while editing and the rl_choose bar is shown; leaving
            // edit mode reverses both.
            requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
                .setEnableRefresh(false)
            requireView().findViewById<RelativeLayout>(R.id.rl_choose)
                .setVisibility(View.VISIBLE)
        } else {
            tv?.text = "编辑"
            adapter!!.clearEditState(false)
            requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
                .setEnableRefresh(true)
            requireView().findViewById<RelativeLayout>(R.id.rl_choose).setVisibility(View.GONE)
        }
        // Entering or leaving edit mode always starts with an empty selection and a count of 0 on
        // the label.
        selectedGoodsList.clear()
        requireView().findViewById<CheckBox>(R.id.cb_selectted_tip).text =
            "全选 " + "已选 " + selectedGoodsList.size
    }
}
