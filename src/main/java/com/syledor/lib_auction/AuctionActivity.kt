/*
 * Hosts three auction pages (home, orders, membership) in a pager linked to a custom icon tab bar.
 * The base activity invokes the overridden hooks: bindingLayout inflates the layout,
 * bindingViewModel creates the models, initView builds the tabs and pager, and getBundle can
 * switch to a page chosen by the caller.
 */
package com.syledor.lib_auction

import android.graphics.Color
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.gyf.immersionbar.ImmersionBar
import com.syledor.app_base.model.HomeModel
import com.syledor.app_base.model.UserModel
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_base.ui.BaseMvvmFragment
import com.syledor.app_base.ui.adapter.BasePagerAdapter
import com.syledor.lib_auction.auction.AuctionHomeFragment
import com.syledor.lib_auction.databinding.AuctionBinding
import com.syledor.lib_auction.order.AuctionOrderFragment
import com.syledor.lib_auction.vip.AuctionVipFragment
import kotlinx.android.synthetic.main.auction.*

class AuctionActivity : BaseMvvmActivity() {

    // Assigned in bindingLayout; being lateinit, any read before that call throws.
    private lateinit var binding: AuctionBinding

    // Entries line up by position with the unselected icons, the titles and the fragment list, so
    // each array must keep the same order.
    private val appModelSelectedIcons =
        arrayOf<Any>(
            R.drawable.icon_selected_auction_home,
            R.drawable.icon_selected_auction_order,
            R.drawable.icon_selected_auction_vip
        )

    private val appModelUnselectedIcons = arrayOf(
        R.drawable.icon_uncheck_auction_home,
        R.drawable.icon_uncheck_auction_order,
        R.drawable.icon_uncheck_auction_vip
    )

    private val module = arrayOf("首页", "订单", "会员")
    override fun bindingLayout() {
        // setContentView inflates the layout and returns its binding; the lifecycle owner lets
        // bound LiveData refresh the views.
        binding = DataBindingUtil.setContentView(this, R.layout.auction)
        binding.lifecycleOwner = this

    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        // Fresh model instances replace whatever the base class set up in
        // super.bindingViewModel().
        homeModel = HomeModel()
        userModel = UserModel()
    }

    override fun getBundle(bundle: Bundle) {
        super.getBundle(bundle)
        // A missing key yields -1; a bundle holding index 2, for example, selects the membership
        // page.
        val index = bundle.getInt("index", -1)
        // The page only changes once the pager has child views; otherwise the requested index is
        // dropped.
        if (vp_module.childCount > 0) {
            vp_module.currentItem = index
        }
    }

    override fun initView() {
        htl_layout.setSelectedIcons(appModelSelectedIcons)
        htl_layout.setTabMsgColor(
            Color.BLACK,
            ContextCompat.getColor(this, R.color.color_333333)
        )
        htl_layout.setTabList(module, appModelUnselectedIcons)
        htl_layout.bindViewPager(vp_module)
        val fragmentList = arrayListOf<BaseMvvmFragment>(
            AuctionHomeFragment(), AuctionOrderFragment(),
            AuctionVipFragment()
        )
        val adapter = BasePagerAdapter(supportFragmentManager, fragmentList)
        vp_module.setScrollState(false)
        vp_module.adapter = adapter
        // With three pages, a limit of 3 keeps every page's fragment alive while switching tabs.
        vp_module.offscreenPageLimit = 3
    }

    override fun setBar() {
        // White status bar with dark icons; fitsSystemWindows keeps the content from drawing under
        // it.
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_ffffff)     //状态栏颜色
            .statusBarDarkFont(true)    //状态栏字体深色
            .fitsSystemWindows(true)
            .init()
    }
}
