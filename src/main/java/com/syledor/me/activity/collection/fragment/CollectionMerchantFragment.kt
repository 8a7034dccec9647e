/*
 * Shows the user's followed merchants, filtered by shopping site and by a "special follow" flag,
 * with swipe, long-press and tap actions on each row. initData loads the site list, puts an
 * all-platforms entry at the front and builds the tag filter. Tapping a tag changes the
 * SiteDetailBean.isSelected flags at once, but currentSiteList is only brought in line by
 * commitSite or loadData. loadData turns the selected site ids and isSpecial into a request and
 * puts the result into the adapter. Unfollowing from the swipe menu posts CollectionEvent(1), and
 * onCollectionEvent reloads when it receives that type.
 */
package com.syledor.me.activity.collection.fragment

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.syledor.app_base.view.flowlayout.TagAdapter
import com.syledor.app_base.dialog.provider.DialogProvider
import com.syledor.app_base.event.CollectionEvent
import com.syledor.app_base.http.bean.home.CollectionMerchantBean
import com.syledor.app_base.http.bean.home.SiteDetailBean
import com.syledor.app_base.model.HomeModel
import com.syledor.app_base.routing.RoutingConfig.HOME
import com.syledor.app_base.routing.RoutingConfig.MODEL_HOME
import com.syledor.app_base.ui.BaseMvvmFragment
import com.syledor.app_base.utils.Toaster
import com.syledor.app_base.view.empty.EmptyCollectionView
import com.syledor.app_base.view.flowlayout.FlowLayout
import com.syledor.app_base.view.radiu.RadiusTextView
import com.syledor.me.JumpRoutingUtils
import com.syledor.me.R
import com.syledor.me.activity.collection.adapter.CollectionMerchantAdapter
import com.syledor.me.databinding.FragmentCollectionMerchantBinding
import com.yanzhenjie.recyclerview.SwipeMenuItem
import kotlinx.android.synthetic.main.fragment_collection_merchant.*
import org.greenrobot.eventbus.Subscribe

class CollectionMerchantFragment : BaseMvvmFragment() {

    /**
     * Filled in by bindingLayout, which ties the layout's click bindings to this fragment through
     * setFragment.
     */
    private lateinit var binding: FragmentCollectionMerchantBinding

    /**
     * Sites shown as filter tags; index 0 holds the all-platforms entry with site_id -1 once
     * initData's callback has run.
     */
    private var siteList = arrayListOf<SiteDetailBean>()
    /**
     * Last synced copy of each site's isSelected, keyed by site name; the header's color and arrow
     * are computed from it.
     */
    private var currentSiteList = hashMapOf<String, Boolean?>()

    /**
     * When true, loadData asks only for specially followed merchants; specialRelationship flips
     * it.
     */
    private var isSpecial: Boolean = false

    /**
     * Counts the sites marked true in currentSiteList, leaving out the all-platforms key, so
     * selecting only all-platforms gives 0. A null entry counts as not selected.
     */
    private fun getCurrentSelectedSiteListSize(): Int {
        var number = 0
        for (key in currentSiteList.keys) {
            if (currentSiteList[key] == true && key != "全部平台") {
                number += 1
            }
        }
        return number
    }

    /**
     * Builds one tag view per site; tapping a tag changes the beans and redraws the flow layout,
     * while currentSiteList stays unchanged until commitSite.
     */
    private fun setScreeningLayout(sites: ArrayList<SiteDetailBean>) {
        tfl_site.setChildClickable(true)
        tfl_site.adapter = object : TagAdapter<SiteDetailBean>(sites) {
            override fun getView(parent: FlowLayout?, position: Int, t: SiteDetailBean): View {
                val layoutInflater = LayoutInflater.from(activity)
                val siteLayout = layoutInflater.inflate(R.layout.view_site, tfl_site, false) as RadiusTextView
                siteLayout.text = t.name
                val lp = FrameLayout.LayoutParams(resources.getDimensionPixelSize(R.dimen.dp_100), resources.getDimensionPixelSize(R.dimen.dp_32))
                lp.rightMargin = resources.getDimensionPixelSize(R.dimen.dp_11)
                lp.leftMargin = resources.getDimensionPixelSize(R.dimen.dp_11)
                lp.topMargin = resources.getDimensionPixelSize(R.dimen.dp_10)
                lp.bottomMargin = resources.getDimensionPixelSize(R.dimen.dp_10)
                siteLayout.layoutParams = lp
                // Unselected tags get a grey fill and dark text; selected ones get the red fill
                // and the other text color.
                if (!t.isSelected) {
                    siteLayout.delegate.setBackgroundColor(ContextCompat.getColor(activity!!, R.color.color_f4f5f7))
                    siteLayout.setTextColor(ContextCompat.getColor(activity!!, R.color.text_color_3))
                } else {
                    siteLayout.delegate.setBackgroundColor(ContextCompat.getColor(activity!!, R.color.color_ff6a5b))
                    siteLayout.setTextColor(ContextCompat.getColor(activity!!, R.color.text_color_6))
                }
                siteLayout.setOnClickListener {
                    // Tapping all-platforms clears every other choice and selects itself.
                    if (t.name == "全部平台") {
                        sites.forEach {
                            it.isSelected = false
                        }
                        t.isSelected = true
                    } else {
                        // Any other tag flips its own flag. All-platforms is then selected exactly
                        // when nothing is; e.g. with only all-platforms on, tapping site A makes
                        // isSel true and all-platforms turns off, and tapping A again turns
                        // all-platforms back on.
                        t.isSelected = !t.isSelected
                        var isSel = false
                        sites.forEach {
                            if (it.isSelected) {
                                isSel = true
                            }
                        }
                        sites.forEach {
                            if (it.name == "全部平台") {
                                it.isSelected = !isSel
                            }
                        }
                    }
                    // Calls getView again for every tag so their colors match the new flags.
                    tfl_site.adapter.notifyDataChanged()
                }
                return siteLayout
            }
        }
    }

    override fun bindingLayout(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCollectionMerchantBinding.inflate(inflater, container, false)
        binding.setFragment(this)
        return binding.root
    }


    override fun bindingViewModel() {
        super.bindingViewModel()
        // Assigns the homeModel field inherited from the base class; every request below goes
        // through it.
        homeModel = HomeModel()
    }

    override fun initData() {
        super.initData()
        // The callback result is cast to ArrayList because the all-platforms entry is inserted
        // into it.
        homeModel?.getAllSite {
            siteList = it as ArrayList<SiteDetailBean>
            // The all-platforms entry starts selected, so the first filter means no site
            // restriction.
            siteList.add(0, SiteDetailBean(-1, "全部平台", isSelected = true))
            siteList.forEach {
                currentSiteList[it.name]=it.isSelected
            }
            setScreeningLayout(siteList)
        }
    }

    override fun initView() {
        super.initView()
        adapter = CollectionMerchantAdapter()
        srv_merchants.setHasFixedSize(true)
        srv_merchants.isNestedScrollingEnabled = false
        srv_merchants.layoutManager = LinearLayoutManager(activity)
        // Every row gets two right-side items in a fixed order, cancel at index 0 and the special
        // toggle at index 1, which the menu click handler depends on.
        srv_merchants.setSwipeMenuCreator { leftMenu, rightMenu, position ->
            if (adapter!!.data != null && adapter!!.data.size > 0) {
                // is_special "0" offers to set the flag; any other value offers to clear it, and
                // that label uses the wider dp_85 item.
                if (adapter!!.data[position].is_special == "0") {
                    val cancelCollection = SwipeMenuItem(activity)
                        .setBackgroundColorResource(R.color.color_f14f46) // 背景。
                        .setWidth(resources.getDimensionPixelSize(R.dimen.dp_64))
                        .setHeight(resources.getDimensionPixelSize(R.dimen.dp_69))
                        .setText("取消关注") // 文字。
                        .setTextColorResource(R.color.text_color_6)
                    val specialCollection = SwipeMenuItem(activity)
                        .setBackgroundColorResource(R.color.color_ffb43b) // 背景。
                        .setWidth(resources.getDimensionPixelSize(R.dimen.dp_64))
                        .setHeight(resources.getDimensionPixelSize(R.dimen.dp_69))
                        .setText("特别关注") // 文字。
                        .setTextColorResource(R.color.text_color_6)
                    rightMenu.addMenuItem(cancelCollection)
                    rightMenu.addMenuItem(specialCollection)
                } else {
                    val cancelCollection = SwipeMenuItem(activity)
                        .setBackgroundColorResource(R.color.color_f14f46) // 背景。
                        .setWidth(resources.getDimensionPixelSize(R.dimen.dp_64))
                        .setHeight(resources.getDimensionPixelSize(R.dimen.dp_69))
                        .setText("取消关注") // 文字。
                        .setTextColorResource(R.color.text_color_6)
                    val specialCollection = SwipeMenuItem(activity)
                        .setBackgroundColorResource(R.color.color_ffb43b) // 背景。
                        .setWidth(resources.getDimensionPixelSize(R.dimen.dp_85))
                        .setHeight(resources.getDimensionPixelSize(R.dimen.dp_69))
                        .setText("取消特别关注") // 文字。
                        .setTextColorResource(R.color.text_color_6)
                    rightMenu.addMenuItem(cancelCollection)
                    rightMenu.addMenuItem(specialCollection)
                }
            }
        }
        srv_merchants.setOnItemMenuClickListener { menuBridge, position ->
            menuBridge.closeMenu() // 关闭被点击的菜单。
            // Menu index 0 unfollows the merchant. The list is refreshed through the posted event
            // rather than by calling loadData directly.
            if (menuBridge.getPosition() == 0) {
                // 取消关注
                val collectionMerchantBean = adapter!!.data[position]
                homeModel?.cancelCollectionMerchant(collectionMerchantBean.id) {
                    postEvent(CollectionEvent(1))
                }
            } else if (menuBridge.getPosition() == 1) {
                // 特别关注
                val collectionMerchantBean = adapter!!.data[position]
                // Sends the flipped is_special value ("1" becomes "0", anything else becomes "1")
                // and reloads once the request finishes.
                homeModel?.update(collectionMerchantBean.id.toString(), if (collectionMerchantBean.is_special == "1") "0" else "1") {
                    loadData()
                }
            }
        }
        srv_merchants.adapter = adapter
        // Long press offers the same two actions through a dialog: choice 1 unfollows, anything
        // else flips the special flag, and both reload directly. Returning true consumes the
        // press.
        adapter?.setOnItemLongClickListener { baseQuickAdapter, view, i ->
            val collectionMerchantBean = baseQuickAdapter.data[i] as CollectionMerchantBean
            DialogProvider.getInstance().showSetCollectionDialog(
                requireActivity(),
                if (collectionMerchantBean.is_special == "1") "取消特别关注" else "设为特别关注"
            ) {
                if (it == 1) {
                    homeModel?.cancelCollectionMerchant(collectionMerchantBean.id) {
                        loadData()
                    }
                } else {
                    // 特别关注
                    homeModel?.update(collectionMerchantBean.id.toString(), if (collectionMerchantBean.is_special == "1") "0" else "1") {
                        loadData()
                    }
                }
            }
            true
        }
        // Opens the merchant page for the four site names handled here, passing b_merchant_id as
        // "sellerId"; any other site only shows a toast.
        adapter?.setOnItemClickListener { baseQuickAdapter, view, i ->
            val collectionMerchantBean = baseQuickAdapter.data[i] as CollectionMerchantBean
            if (collectionMerchantBean.site_name == "rakuma") {
                val bundle = Bundle()
                bundle.putString("sellerId", collectionMerchantBean.b_merchant_id)
                JumpRoutingUtils.jump(requireActivity(), MODEL_HOME, HOME.ACTIVITY_RAKUMA_MERCHANT, bundle)
            } else if (collectionMerchantBean.site_name == "骏河屋") {
                val bundle = Bundle()
                bundle.putString("sellerId", collectionMerchantBean.b_merchant_id)
                JumpRoutingUtils.jump(requireActivity(), MODEL_HOME, HOME.ACTIVITY_SURUGAYA_MERCHANT, bundle)
            } else if (collectionMerchantBean.site_name == "mercari") {
                val bundle = Bundle()
                bundle.putString("sellerId", collectionMerchantBean.b_merchant_id)
                JumpRoutingUtils.jump(requireActivity(), MODEL_HOME, HOME.ACTIVITY_MERCARI_MERCHANT, bundle)
            } else if (collectionMerchantBean.site_name == "雅虎日拍") {
                val bundle = Bundle()
                bundle.putString("sellerId", collectionMerchantBean.b_merchant_id)
                JumpRoutingUtils.jump(requireActivity(), MODEL_HOME, HOME.ACTIVITY_YAHOO_MERCHANT, bundle)
            } else {
                Toaster.show("猫猫头努力开发中")
            }
        }
        // The first load happens here; loads that follow come from filter changes, menu actions
        // and events.
        loadData()
    }

    /**
     * Closes the filter panel, then, if online, syncs currentSiteList and sends the special flag
     * (1 or null) with the selected site ids. The all-platforms id -1 is never sent, so selecting
     * only it sends an empty list.
     */
    fun loadData() {
        hiddenOptions()
        if (isNet()) {
            val hashMap = arrayListOf<Int>()
            siteList.forEach {
                currentSiteList[it.name]=it.isSelected
                if (it.isSelected && it.site_id!=-1) {
                    hashMap.add(it.site_id)
                }
            }
            homeModel?.getCollectionMerchantList(
                if (isSpecial) 1 else null,
                hashMap,{
                // The old rows are cleared and redrawn before the new list is set in.
                adapter?.data?.clear()
                adapter?.notifyDataSetChanged()
                adapter?.setNewInstance(it as ArrayList<CollectionMerchantBean>)
                val emptyView = EmptyCollectionView(requireActivity())
                // The empty view takes the recycler's current pixel size, so it fills the list
                // area once layout has happened.
                emptyView.layoutParams = ViewGroup.LayoutParams(srv_merchants.width, srv_merchants.height)
                adapter!!.setEmptyView(emptyView)
            },{code,msg->
                Toaster.show(msg)
                val emptyView = EmptyCollectionView(requireActivity())
                emptyView.layoutParams = ViewGroup.LayoutParams(srv_merchants.width, srv_merchants.height)
                adapter!!.setEmptyView(emptyView)
            })
        } else {
            Toaster.showCenter("当前无网络")
        }
    }

    /**
     * Created in initView; the swipe and click handlers use it with !!, so they rely on initView
     * having run.
     */
    private var adapter: CollectionMerchantAdapter? = null

    /**
     * Only event type 1 triggers a reload; other types are ignored here.
     */
    @Subscribe
    fun onCollectionEvent(collectionEvent: CollectionEvent) {
        when (collectionEvent.collectionType) {
            1 -> loadData()
        }
    }

    /**
     * Toggles the filter panel. The arrow and text color are red when at least one real site is
     * selected in the synced map, and the arrow points open or closed to match the panel's new
     * state.
     */
    fun showSite() {
        var drawable: Drawable? = resources.getDrawable(R.drawable.icon_red_pack_up)
        if (rll_site.visibility != View.VISIBLE) {
            rl_conditions_layout.visibility = View.VISIBLE
            rll_site.visibility = View.VISIBLE
            if (getCurrentSelectedSiteListSize() > 0) {
                drawable = resources.getDrawable(R.drawable.icon_red_open)
                tv_site.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_ff6a5b))
            } else {
                drawable = resources.getDrawable(R.drawable.icon_open)
                tv_site!!.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_color_3))
            }
        } else {
            rl_conditions_layout!!.visibility = View.GONE
            rll_site!!.visibility = View.GONE
            if (getCurrentSelectedSiteListSize() > 0) {
                drawable = resources.getDrawable(R.drawable.icon_red_pack_up)
                tv_site.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_ff6a5b))
            } else {
                drawable = resources.getDrawable(R.drawable.icon_pack_up)
                tv_site.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_color_3))
            }
        }
        // setCompoundDrawables needs bounds set first, or the drawable is not drawn.
        drawable!!.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        tv_site.setCompoundDrawables(null, null, drawable, null)
    }

    /**
     * The icon and color are chosen from the state before the flip: when isSpecial is false they
     * show "on", then the flag becomes true and the list reloads with the filter.
     */
    fun specialRelationship() {
        var drawable: Drawable? = resources.getDrawable(R.drawable.icon_merchant_special_collection_off)
        if (!isSpecial) {
            drawable = resources.getDrawable(R.drawable.icon_merchant_special_collection_on)
            tv_special_relationship!!.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_ff6a5b))
        } else {
            drawable = resources.getDrawable(R.drawable.icon_merchant_special_collection_off)
            tv_special_relationship!!.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_color_3))
        }
        drawable!!.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        tv_special_relationship.setCompoundDrawables(null, null, drawable, null)
        isSpecial = !isSpecial
        loadData()
    }


    /**
     * Applies the tag selection: rebuilds currentSiteList from the beans, writes a header label,
     * reloads and closes the panel.
     */
    fun commitSite(){
        currentSiteList.clear()
        // The leading "," plus the "," added before each name makes the first pair ",,", which
        // replaceFirst removes. Selecting A and B gives ",,A,B", then "A,B", then "A...";
        // selecting only all-platforms gives its own name.
        var siteStr = ","
        siteList.forEach {
            currentSiteList[it.name]=it.isSelected
            if (it.isSelected) {
                siteStr += "," + it.name
            }
        }
        var siteString = "全部平台"
        // If nothing is selected siteStr stays "," (length 1) and the label falls back to
        // all-platforms.
        if (siteStr.length > 1) {
            siteString = siteStr.replaceFirst(",,", "")
            if (siteString.split(",").size > 1) {
                siteString = siteString.split(",")[0] + "..."
            }
        }
        tv_site.text = siteString
        loadData()
        hiddenOptions()
    }

    /**
     * Hides the panel and draws the closed arrow, red only when the synced map holds a selected
     * real site. Inside loadData it runs before the sync loop, so it reads the previous state.
     */
    fun hiddenOptions() {
        rl_conditions_layout.visibility = View.GONE
        rll_site.visibility = View.GONE
        var drawable = resources.getDrawable(R.drawable.icon_red_pack_up)
        if (getCurrentSelectedSiteListSize() > 0) {
            drawable = resources.getDrawable(R.drawable.icon_red_pack_up)
            tv_site.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_ff6a5b))
        } else {
            drawable = resources.getDrawable(R.drawable.icon_pack_up)
            tv_site.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_color_3))
        }
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        tv_site.setCompoundDrawables(null, null, drawable, null)
    }


}
