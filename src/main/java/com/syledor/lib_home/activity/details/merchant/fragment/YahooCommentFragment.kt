/*
 * Shows one seller's comments in a list and lets the user translate any comment. initView reads
 * the seller id, builds the adapter with a translate callback, sets up the list and refresh
 * layout, and then calls loadData. loadData fetches the comments through homeModel. It passes the
 * comment count to the host activity, which onAttach stores, and then fills the adapter with the
 * comments and a header bound to the response, or shows an empty view.
 */
package com.syledor.lib_home.activity.details.merchant.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.syledor.app_base.model.HomeModel
import com.syledor.app_base.ui.BaseMvvmFragment
import com.syledor.app_base.utils.Toaster
import com.syledor.lib_home.R
import com.syledor.lib_home.activity.details.merchant.YahooMerchantActivity
import com.syledor.lib_home.activity.details.merchant.adapter.CommentAdapter
import com.syledor.lib_home.databinding.FragmentMerchantCommentListBinding
import com.syledor.lib_home.databinding.ViewYahooCommentHeaderBinding
import kotlinx.android.synthetic.main.fragment_merchant_comment_list.*

class YahooCommentFragment(private var sellerId: String) : BaseMvvmFragment() {
    // With no arguments the seller id starts empty, so initView depends on a stored "sellerId"
    // argument to fetch a real seller.
    constructor() : this("")

    init {
        // Stores the id in arguments so initView can read it back from there.
        arguments = Bundle().apply { putString("sellerId", sellerId) }
    }

    private var adapter: CommentAdapter? = null
    private var pageId = "0"
    private var activity: YahooMerchantActivity? = null
    private lateinit var dataBind: FragmentMerchantCommentListBinding

    override fun bindingLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBind = FragmentMerchantCommentListBinding.inflate(inflater, container, false)
        return dataBind.root
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        homeModel = HomeModel()
    }

    override fun initView() {
        super.initView()
        // The stored argument wins, and the constructor value is used only when arguments or the
        // key are missing.
        sellerId = arguments?.getString("sellerId") ?: sellerId
        adapter = CommentAdapter("")
        // Builds the request with the comment text as a one-item source list and the seller id as
        // related_id. On a non-null reply it passes the first entry of the reply's source back
        // through translateStr. On a null reply it only hides the loading view.
        adapter!!.setTranslate { str, translateStr ->
            val map: HashMap<String, Any> = HashMap()
            map["translate_id"] = "1"
            map["source"] = listOf(str)
            map["from_to"] = "1"
            map["site"] = "yahoo"
            map["product_id"] = ""
            map["related_id"] = sellerId

            showLoading()
            homeModel?.translate(
                Gson().toJson(map),
                { t ->
                    hiddenLoading()
                    if (t != null) {
                        val tStr = t.source[0]
                        translateStr(tStr)
                    }
                })
        }
        rv_comment_list.setHasFixedSize(true)
        rv_comment_list.isNestedScrollingEnabled = false
        rv_comment_list.layoutManager = LinearLayoutManager(requireActivity())
        rv_comment_list.adapter = adapter

        // Refresh and load-more are both turned off, so loadData runs only from initView unless
        // called from outside.
        swipe_refresh_layout.setEnableLoadMore(false)
        swipe_refresh_layout.setEnableRefresh(false)
        showLoading()
        loadData()
    }

    fun loadData() {
        if (isNet()) {
            showLoading()
            // Hides loading and closes any refresh state. The count is reported only when the host
            // is a YahooMerchantActivity.
            homeModel?.yahooSellerComments(sellerId, success = {
                val bean = it
                hiddenLoading()
                swipe_refresh_layout.finishRefresh()
                swipe_refresh_layout.finishLoadMore()
                activity?.setCommentNumber(bean.commentCount)
                if (pageId == "0") {
                    if (bean.list != null) {
                        // Clears the old rows, sets the new list, and then adds a header bound to
                        // the whole response.
                        if (bean.list!!.isNotEmpty()) {
                            adapter!!.data.clear()
                            adapter!!.notifyDataSetChanged()
                            adapter!!.setNewInstance(bean.list!!)
                            val dataBinding = ViewYahooCommentHeaderBinding.inflate(LayoutInflater.from(requireActivity()))
                            dataBinding.bean = bean
                            adapter!!.addHeaderView(dataBinding.root)
                        } else {
                            // An empty list shows the empty view and a toast; in both list cases
                            // the refresh layout is made visible.
                            adapter!!.setEmptyView(
                                LayoutInflater.from(requireActivity())
                                    .inflate(R.layout.view_no_goods, null)
                            )
                            adapter!!.data.clear()
                            adapter!!.notifyDataSetChanged()
                            Toaster.showCenter("没有搜索结果")
                        }
                        swipe_refresh_layout.visibility = View.VISIBLE
                    } else {
                        // A null list only shows the toast and leaves the layout's visibility
                        // unchanged.
                        Toaster.showCenter("没有搜索结果")
                    }
                } else if (!bean.haxNext) {
                    // Applies only to later pages: when the reply has no next page, load-more is
                    // closed for good.
                    swipe_refresh_layout.finishLoadMoreWithNoMoreData()
                }
            }, error = { code: Int, errorMsg: String ->
                swipe_refresh_layout.finishRefresh(false)
                swipe_refresh_layout.finishLoadMore(false)
                hiddenLoading()
                Toaster.show(errorMsg)
            })
        } else {
            // Without a network it shows a toast and ends any refresh or load-more as failed.
            Toaster.showCenter("页面跑丢了")
            swipe_refresh_layout.finishRefresh(false)
            swipe_refresh_layout.finishLoadMore(false)
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Any other host leaves activity null, so the comment count is not reported.
        if (context is YahooMerchantActivity) {
            activity = context
        }
    }
}
