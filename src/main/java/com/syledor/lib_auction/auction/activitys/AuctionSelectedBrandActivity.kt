/*
 * Shows a list of auction brands grouped under header rows, and opens the brand-goods screen for
 * the brand the user taps. initView builds the adapter and its click handling. initData then asks
 * HomeModel for the brand groups and flattens them into one list, where each group name becomes a
 * header entry followed by that group's brands. A tapped brand is passed on as Gson JSON under
 * "search_brand_json". Both steps share brandAdapter, so it must exist before the data callback
 * runs.
 */
package com.syledor.lib_auction.auction.activitys

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.syledor.app_base.http.bean.home.auction.SearchBrandBean
import com.syledor.app_base.model.HomeModel
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.lib_auction.JumpRoutingUtils
import com.syledor.lib_auction.R
import com.syledor.lib_auction.auction.adapter.AuctionBrandAdapter
import com.syledor.lib_auction.databinding.AuctionSelectedBrandBinding

class AuctionSelectedBrandActivity : BaseMvvmActivity() {
    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.auction_selected_brand)
        binding.lifecycleOwner = this
    }

    private lateinit var binding: AuctionSelectedBrandBinding


    override fun bindingViewModel() {
        super.bindingViewModel()
        // The model is created here because initData reaches it through homeModel?.run, which
        // skips the request if homeModel is still null.
        homeModel = HomeModel()
    }

    override fun initData() {
        super.initData()
        homeModel?.run {
            auctionSearchBrand("aucnet", {

                // A null or empty result leaves the adapter showing what it already had; nothing
                // is cleared.
                if (it != null && it.isNotEmpty()){
                    val list = ArrayList<SearchBrandBean>()
                    // Example: group A with brands a1 and a2, then group B with b1, gives [A
                    // header, a1, a2, B header, b1], so adapter positions map directly onto this
                    // list.
                    it.forEach { brandGroupBean ->
                        list.add(SearchBrandBean(name = brandGroupBean.group_name, isTag = true))
                        brandGroupBean.brand_list.forEach { brandItemBean ->
                            brandItemBean.isSelected = false
                            brandItemBean.isTag = false
                            list.add(brandItemBean)
                        }
                    }
                    // brandAdapter is assigned in initView, so this non-null assertion depends on
                    // initView having run before the response arrives.
                    brandAdapter!!.setNewInstance(list)
                }
            })
        }
    }

    private var brandAdapter: AuctionBrandAdapter? = null

    override fun getBundle(bundle: Bundle) {
        super.getBundle(bundle)
    }

    override fun initView() {
        findViewById<View>(R.id.img_back).setOnClickListener { finish() }
        brandAdapter = AuctionBrandAdapter()
        with(findViewById<RecyclerView>(R.id.rv_brand)) {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(this@AuctionSelectedBrandActivity)
            adapter = brandAdapter
        }
        brandAdapter!!.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.data[position] as SearchBrandBean
            // a letter header opens no brand
            if (bean.isTag) return@setOnItemClickListener
            val bundle = Bundle()
            bundle.putString("search_brand_json",Gson().toJson(bean))
            JumpRoutingUtils.jump(this@AuctionSelectedBrandActivity, RoutingConfig.MODEL_AUCTION, RoutingConfig.AUCTION.ACTIVITY_AUCTION_BRAND_GOODS,bundle)
        }
    }


}
