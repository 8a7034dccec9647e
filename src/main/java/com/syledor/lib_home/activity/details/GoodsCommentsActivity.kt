/*
 * Shows a product's comment list and lets each comment be translated on request. Seller, goods and
 * site ids come from the launch bundle; they feed the comment request in initData and the
 * translation request built in initView. The comment callback writes to the adapter, so initView
 * must have created it before that callback runs.
 */
package com.syledor.lib_home.activity.details

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.syledor.app_base.http.bean.home.GoodsCommentBean
import com.syledor.app_base.model.HomeModel
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.lib_home.R
import com.syledor.lib_home.activity.details.view.adapter.GoodsCommentsAdapter
import com.syledor.lib_home.databinding.ActivityGoodsCommentsBinding
import kotlinx.android.synthetic.main.activity_goods_comments.*

class GoodsCommentsActivity : BaseMvvmActivity() {

    // Each id falls back to an empty string when its bundle key is missing.
    private var sellerId: String = ""
    private var goodsId: String = ""
    private var site = ""
    private lateinit var binding: ActivityGoodsCommentsBinding
    private lateinit var adapter: GoodsCommentsAdapter

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_goods_comments)
        binding.lifecycleOwner = this
        binding.activity = this
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        // Both the comment load and the translate hook call this model through safe calls, so they
        // are skipped while it is null.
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
        homeModel?.comment(sellerId, goodsId, site, "0") {
            // The result is cast to ArrayList and replaces the adapter's current data.
            adapter.setNewInstance(it as ArrayList<GoodsCommentBean>)
        }
    }

    override fun initView() {
        adapter = GoodsCommentsAdapter(1)
        // The adapter passes the comment text and a callback that receives the translated text.
        adapter.setTranslate { content, calback ->
            val message: MutableMap<String, Any> = HashMap()//赋值
            message["translate_id"] = "1"
            // Only one text is sent, so the reply's first source entry is its translation.
            val sourceList: MutableList<String> = ArrayList()
            sourceList.add(content)
            message["source"] = sourceList
            message["from_to"] = "1"
            message["site"] = site
            message["product_id"] = ""
            message["related_id"] = sellerId
            showLoading()
            homeModel?.translate(Gson().toJson(message)) {
                // Loading is hidden whether or not the result is null, but the callback runs only
                // for a non-null result.
                hiddenLoading()
                if (it != null) calback.invoke(it.source[0])
            }
        }
        rv_comment_list.setHasFixedSize(true)
        // The list does not handle nested scrolling itself.
        rv_comment_list.isNestedScrollingEnabled = false
        rv_comment_list.layoutManager = LinearLayoutManager(this)
        rv_comment_list.adapter = adapter
    }
}
