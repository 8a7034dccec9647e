/*
 * Shows a parcel's details as two swipeable pages: one with system-filled customs declaration data
 * and one where the user fills it in. A tab indicator sits above the pager and stays in step with
 * it. initView builds the two fragments and binds the indicator to the pager. initData loads the
 * package info and hands the same bean to both fragments, and keeps it for toNext. toNext reads
 * which page is current, builds the declaration bundle and routes to the address manager screen.
 */
package com.syledor.me.activity.parcel.activitys

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.syledor.app_base.http.bean.me.PackageInfoBean
import com.syledor.app_base.model.UserModel
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_base.ui.BaseMvvmFragment
import com.syledor.app_base.ui.adapter.BasePagerAdapter
import com.syledor.app_base.view.SwitchViewPager
import com.syledor.me.JumpRoutingUtils
import com.syledor.me.R
import com.syledor.me.activity.order.titles.OrderPagerTitleView
import com.syledor.me.activity.parcel.fragments.SystemWriteFragment
import com.syledor.me.activity.parcel.fragments.WriteFragment
import com.syledor.me.databinding.ActivityParcelInfoBinding
import com.syledor.me.event.RefreshOrderEvent
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class ParcelInfoActivity : BaseMvvmActivity() {

    /**
     * Item ids from the launch bundle; used for the lookup only when pool_id is 0.
     */
    private var ids: String = ""
    private var shipId: String = ""
    /**
     * Forwarded to the address screen by toNext, but only when it is non-empty.
     */
    var payType: String = ""
    private var request_from: String = ""
    /**
     * Selects the lookup: 0 means query by ids and shipId, and any other value means query by
     * request_from and pool_id.
     */
    private var pool_id: Int = 0
    private lateinit var binding: ActivityParcelInfoBinding
    private var commonNavigator: CommonNavigator? = null
    private val mTitleList = ArrayList<String>()
    private val mList = ArrayList<BaseMvvmFragment>()
    private var adapter: BasePagerAdapter? = null
    private var systemWriteFragment: SystemWriteFragment? = null
    private var writeFragment: WriteFragment? = null
    /**
     * Set only when a package-info request returns a non-null bean; while it is null, toNext does
     * nothing.
     */
    private var data: PackageInfoBean? =null

    /**
     * Builds the tab strip that sits above vp_order; adjust mode spreads the tabs across the
     * available width.
     */
    private fun getCommonNavigator(): CommonNavigator {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // The tab count follows mTitleList, so titles must be added in initView before the
                // navigator is attached.
                return mTitleList.size ?: 0
            }

            override fun getIndicator(context: Context?): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                // fixed-width line, sized by lineWidth
                indicator.mode = 2
                indicator.lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 24.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 2.0).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(Color.parseColor("#ff6a5b"))
                return indicator
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView? {
                val simplePagerTitleView = OrderPagerTitleView(context)
                // index matches the pager position, because titles and fragments are added in the
                // same order.
                simplePagerTitleView.textView.text = mTitleList[index]
                simplePagerTitleView.setNormalColor(Color.parseColor("#333333"))
                simplePagerTitleView.setSelectedColor(Color.parseColor("#ff6a5b"))
                simplePagerTitleView.setPadding(
                    resources.getDimensionPixelSize(R.dimen.dp_3),
                    0,
                    resources.getDimensionPixelSize(R.dimen.dp_3),
                    0
                )
                simplePagerTitleView.setTipState(false)
                // Tapping a tab moves the pager; the reverse direction, page to tab, comes from
                // ViewPagerHelper.bind in initView.
                simplePagerTitleView.setOnClickListener {
                    findViewById<SwitchViewPager>(R.id.vp_order).currentItem = index
                }
                return simplePagerTitleView
            }

        }
        return commonNavigator
    }

    override fun bindingLayout() {
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_parcel_info) as ActivityParcelInfoBinding
        // The model is set before initData runs its getPackageInfo calls through getUserModel.
        setUserModel(UserModel())
        binding.setActivity(this)
    }

    override fun getBundle(bundle: Bundle) {
        super.getBundle(bundle)
        ids = bundle.getString("itemIds", "")
        shipId = bundle.getString("shipId", "")
        payType = bundle.getString("pay_type", "")
        request_from = bundle.getString("request_from", "")
        // getInt falls back to 0 when the key is absent, which selects the ids/shipId branch in
        // initData.
        pool_id = bundle.getInt("pool_id")
    }

    override fun initData() {
        super.initData()
        if (pool_id == 0) {
            // When both ids and shipId are empty, no request is sent and data stays null.
            if (ids.isNullOrEmpty() && shipId.isNullOrEmpty()) {
            } else {
                showLoading()
                // The callback uses systemWriteFragment and writeFragment with !!, so initView
                // must have created them before the response arrives.
                getUserModel()?.getPackageInfo(ids, shipId, {
                    hiddenLoading()
                    // A null result only hides the loading indicator; the fragments and data are
                    // left untouched.
                    it?.apply {
                        systemWriteFragment!!.setData(it)
                        writeFragment!!.setData(it)
                        this@ParcelInfoActivity.data = it
                    }
                })
            }
        }else{
            showLoading()
            // This is the same call with a different overload, keyed by request_from and pool_id.
            getUserModel()?.getPackageInfo(request_from, pool_id, {
                hiddenLoading()
                it?.apply {
                    systemWriteFragment!!.setData(it)
                    writeFragment!!.setData(it)
                    this@ParcelInfoActivity.data = it
                }
            })
        }
    }

    override fun initView() {
        findViewById<View>(R.id.v_navigation_bar).apply {
            // The navigation bar height can still be 0 on early layout passes, so the spacer is
            // sized on the first pass that reports a non-zero height. The listener then removes
            // itself so the resize happens once.
            this.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (getNavigationBarHeight() != 0) {
                        findViewById<View>(R.id.v_navigation_bar).viewTreeObserver.removeOnGlobalLayoutListener(
                            this
                        )
                        val params =
                            findViewById<View>(R.id.v_navigation_bar).layoutParams as LinearLayout.LayoutParams
                        params.height = getNavigationBarHeight()
                        findViewById<View>(R.id.v_navigation_bar).layoutParams = params
                    }
                }

            })

        }
        // The order of these titles must match the order of fragments added to mList below: page 0
        // is systemWriteFragment and page 1 is writeFragment.
        mTitleList.add("系统填写")
        mTitleList.add("自行填写")
        systemWriteFragment = SystemWriteFragment()
        writeFragment = WriteFragment()
        mList.add(systemWriteFragment!!)
        mList.add(writeFragment!!)
        adapter =
            BasePagerAdapter(supportFragmentManager, mList)
        findViewById<SwitchViewPager>(R.id.vp_order).adapter = adapter
        // A limit equal to the page count, here 2, keeps both fragments retained when the user
        // switches pages.
        findViewById<SwitchViewPager>(R.id.vp_order).setOffscreenPageLimit(mList.size)
        commonNavigator = getCommonNavigator()
        findViewById<MagicIndicator>(R.id.magic_indicator).navigator = commonNavigator
        ViewPagerHelper.bind(
            findViewById<MagicIndicator>(R.id.magic_indicator),
            findViewById<SwitchViewPager>(R.id.vp_order)
        )
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The event is posted after super.onBackPressed has already started finishing the
        // activity.
        postEvent(RefreshOrderEvent())
    }

    /**
     * Only runs once data has loaded. The declaration comes from the bean or from user input,
     * depending on which page is current.
     */
    fun toNext(){
        data?.apply {
            val bundle = Bundle()
            bundle.putString("title", "选择收货地址")
            bundle.putInt("address_type", 1)
            bundle.putString("shipId",shipId)
            if(findViewById<SwitchViewPager>(R.id.vp_order).currentItem ==0){
                // The system page sends a single-item list built from the bean, for example amount
                // and jpy_sum, with a fixed category and battery "0". It is serialized as JSON
                // under write_content.
                val list = arrayListOf(hashMapOf("declared_amount" to amount,"declared_value" to jpy_sum,"category" to "系统默认","battery" to "0"))
                bundle.putString("write_content", Gson().toJson(list))
                bundle.putString("declare_source","system")
                if (this@ParcelInfoActivity.payType?.isNotEmpty() == true) {
                    bundle.putString("pay_type", this@ParcelInfoActivity.payType)
                }
                JumpRoutingUtils.jump(
                    this@ParcelInfoActivity,
                    RoutingConfig.MODEL_ME,
                    RoutingConfig.ME.ACTIVITY_ADDRESS_MANAGER,
                    bundle
                )
            }else if(findViewById<SwitchViewPager>(R.id.vp_order).currentItem ==1){
                // The custom page supplies its entries through a callback, so the jump happens
                // only if and when writeFragment calls back. Any other page index does nothing.
                writeFragment!!.getWriteContent {
                    bundle.putString("write_content", Gson().toJson(it))
                    // declare_source tells the next screen whether write_content came from the
                    // bean ("system") or from the user ("custom").
                    bundle.putString("declare_source","custom")
                    if (this@ParcelInfoActivity.payType?.isNotEmpty() == true) {
                        bundle.putString("pay_type", this@ParcelInfoActivity.payType)
                    }
                    JumpRoutingUtils.jump(
                        this@ParcelInfoActivity,
                        RoutingConfig.MODEL_ME,
                        RoutingConfig.ME.ACTIVITY_ADDRESS_MANAGER,
                        bundle
                    )
                }
            }
        }
    }

}
