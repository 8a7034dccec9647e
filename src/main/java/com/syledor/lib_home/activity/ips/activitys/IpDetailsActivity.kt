/*
 * Shows one IP's detail screen as a two-page pager of series and role fragments with a currency
 * toggle. getBundle stores the title, the IP id and the start page, and initView reads those
 * fields, so it depends on them being set first. Both fragments get the same IP id in their own
 * argument bundles. binding.title holds "0" or "1" and is updated together with currentItem
 * wherever the page changes. switchCurrencies flips the app-wide currency, saves it and posts an
 * event for other listeners.
 */
package com.syledor.lib_home.activity.ips.activitys

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.gyf.immersionbar.ImmersionBar
import com.syledor.app_base.app.Constant
import com.syledor.app_base.model.HomeModel
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_base.ui.BaseMvvmFragment
import com.syledor.app_base.ui.adapter.BasePagerAdapter
import com.syledor.data_base.utils.SPUtils
import com.syledor.lib_home.R
import com.syledor.lib_home.activity.ips.fragments.IpRoleFragment
import com.syledor.lib_home.activity.ips.fragments.IpSeriesFragment
import com.syledor.lib_home.activity.search.event.SwitchCurrenciesEvent
import com.syledor.lib_home.databinding.IpDetailBinding

class IpDetailsActivity : BaseMvvmActivity() {

    private lateinit var binding: IpDetailBinding
    /**
     * 0 opens the series page; any other value opens the role page.
     */
    private var index = 0
    private var ipRoleFragment: IpRoleFragment? = null
    private var ipSeriesFragment: IpSeriesFragment? = null
    private val mTitleList = ArrayList<String>()
    private val mList = ArrayList<BaseMvvmFragment>()
    private var adapter: BasePagerAdapter? = null

    private var title = ""
    private var ipId = ""

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.ip_detail)
        binding.activity = this
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        setHomeModel(HomeModel())
    }

    override fun getBundle(bundle: Bundle) {
        super.getBundle(bundle)
        title = bundle.getString("ip_title", "")
        ipId = bundle.getString("ip_id", "")
        index = bundle.getInt("index", 0)
    }

    override fun initView() {
        binding.titleView.text = title
        mTitleList.add("系列")
        mTitleList.add("角色")
        ipSeriesFragment = IpSeriesFragment()
        ipRoleFragment = IpRoleFragment()
        // Each fragment gets its own Bundle instance rather than a shared one.
        val bundle = Bundle()
        bundle.putString("ip_id", ipId)
        ipSeriesFragment!!.arguments = bundle
        mList.add(ipSeriesFragment!!)
        val roleBundle = Bundle()
        roleBundle.putString("ip_id", ipId)
        ipRoleFragment!!.arguments = roleBundle
        mList.add(ipRoleFragment!!)
        adapter = BasePagerAdapter(this@IpDetailsActivity.supportFragmentManager, mList)
        binding.contentPager.adapter = adapter
        binding.contentPager.setScrollState(false)
        // Equals the page count, two here, so the pager keeps both fragments when switching pages.
        binding.contentPager.offscreenPageLimit = mList.size
        // index 2, for example, falls into the else branch and shows page 1.
        if (index==0){
            binding.contentPager.currentItem = 0
            binding.title = "0"
        }else{
            binding.contentPager.currentItem = 1
            binding.title = "1"
        }

        // The two tab views set the page and binding.title together so they never disagree.
        binding.valueView.setOnClickListener {
            fastClickChecked(it)
            binding.contentPager.currentItem = 0
            binding.title = "0"
        }
        binding.labelView.setOnClickListener {
            fastClickChecked(it)
            binding.contentPager.currentItem = 1
            binding.title = "1"
        }
    }

    /**
     * Recomputed on every resume; the status bar is transparent, so this spacer keeps content
     * below it.
     */
    override fun onResume() {
        super.onResume()
        val layoutParams = binding.topBarView.getLayoutParams()
        layoutParams.height = getStatusBarHeight()
        binding.topBarView.setLayoutParams(layoutParams)
    }

    override fun setBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_00000000)
            .navigationBarColor(R.color.color_ffffff)
            .navigationBarDarkIcon(true)
            .statusBarDarkFont(true)
            .init()
    }

    fun switchCurrencies(view: View) {
        fastClickChecked(view)
        // Any value other than "jpy", including an empty one, becomes "jpy".
        if (Constant.currency == "jpy") {
            Constant.currency = "cny"
        } else {
            Constant.currency = "jpy"
        }
        // Persisted under the "syledor_user" store so the choice can be read back later.
        SPUtils.getInstance().init("syledor_user").saveValue("search_content_currency", Constant.currency)
        val isJpy = Constant.currency == "jpy"
        if (isJpy) {
            binding.switchButton.setImageResource(R.mipmap.icon_switch_currencies_jpy_1)
        } else {
            binding.switchButton.setImageResource(R.mipmap.icon_switch_currencies_cny_1)
        }
        // Posted after the global value changes, so receivers read the new currency from Constant.
        postEvent(SwitchCurrenciesEvent())

    }

}
