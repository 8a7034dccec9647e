/*
 * Shows a two-column grid of luxury special subjects fetched once through
 * HomeModel.luxuryMoreSubjectList, and opens the tapped subject's url in the web screen. The
 * adapter is lateinit and assigned in initView, so the callback in initData relies on initView
 * having already run.
 */
package com.syledor.lib_home.activity.luxury

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.syledor.app_base.http.bean.home.FashionSubjectBean
import com.syledor.app_base.model.HomeModel
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.lib_home.JumpRoutingUtils
import com.syledor.lib_home.R
import com.syledor.lib_home.activity.luxury.adapter.MoreLuxurySpecialAdapter
import com.syledor.lib_home.databinding.MoreLuxurySpecialBinding

class MoreLuxurySpecialActivity : BaseMvvmActivity() {
    private lateinit var binding: MoreLuxurySpecialBinding
    private lateinit var adapter: MoreLuxurySpecialAdapter

    private var sellerId: String = ""

    private var goodsId: String = ""

    private var site: String = ""

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.more_luxury_special)
        binding.activity = this
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        homeModel = HomeModel()
    }

    override fun getBundle(bundle: Bundle) {
        super.getBundle(bundle)

        sellerId = bundle.getString("sellerId", "")
        goodsId = bundle.getString("goodsId", "")
        site = bundle.getString("site", "")
    }

    override fun initData() {
        super.initData()

        // A null response skips the update and leaves the grid as it was. Otherwise its result
        // list replaces the adapter data.
        homeModel?.luxuryMoreSubjectList({
            if (it != null)
                adapter.setNewInstance(it.result)
        })
    }

    override fun initView() {
        adapter = MoreLuxurySpecialAdapter()

        binding.rvLuxurySpecialList.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            // Grid with two columns of equal span.
            layoutManager = GridLayoutManager(this@MoreLuxurySpecialActivity, 2)
            adapter = this@MoreLuxurySpecialActivity.adapter
        }

        // A tap opens the web screen with an empty title and the tapped subject's url.
        adapter.setOnItemClickListener { adapter, view, position ->
            fastClickChecked(view)
            val info = (adapter.data[position] as FashionSubjectBean)
            val bundle = Bundle()
            bundle.putString("show_title", "")
            bundle.putString("show_url", info.url)
            JumpRoutingUtils.jump(this, RoutingConfig.MODEL_APP, RoutingConfig.APP.ACTIVITY_SHOW_WEB, bundle)
        }
    }
}
