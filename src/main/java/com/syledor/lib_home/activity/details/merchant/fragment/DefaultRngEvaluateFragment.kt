/*
 * Shows one seller's received comments as a paged list. initView restores site and sellerId from
 * the arguments and builds the adapter with a translate hook that sends one comment's text as JSON
 * through homeModel.translate. It then wires the list and a refresh layout that can only load
 * more, and makes the first loadData call. Each loadData asks userModel for 20 comments on the
 * current page, replaces the rows for page 1 or appends them for later pages, and advances page
 * after every non-null success.
 */
package com.syledor.lib_home.activity.details.merchant.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.syledor.app_base.model.HomeModel
import com.syledor.app_base.model.UserModel
import com.syledor.app_base.ui.BaseMvvmFragment
import com.syledor.app_base.utils.Toaster
import com.syledor.lib_home.R
import com.syledor.lib_home.activity.details.merchant.adapter.RngEvaluateCommentAdapter
import com.syledor.lib_home.databinding.FragmentMerchantCommentListBinding
import kotlinx.android.synthetic.main.fragment_merchant_comment_list.*

class DefaultRngEvaluateFragment(private var site: String, private var sellerId: String) : BaseMvvmFragment() {
    // The no-argument constructor passes empty strings, which the init block then writes into
    // arguments like any other values.
    constructor() : this("", "")

    init {
        arguments = Bundle().apply { putString("site", site); putString("sellerId", sellerId) }
    }

    // Page numbers start at 1. The counter only moves forward after a non-null success, so a
    // failed or offline call asks for the same page again.
    private var page = 1
    // The adapter is created in initView, and loadData dereferences it with !!, so loadData must
    // not run before initView.
    private var adapter: RngEvaluateCommentAdapter? = null

    private lateinit var dataBind: FragmentMerchantCommentListBinding

    override fun bindingLayout(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        dataBind = FragmentMerchantCommentListBinding.inflate(inflater, group, false)
        return dataBind.root
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        setUserModel(UserModel())
        setHomeModel(HomeModel())
    }

    override fun initView() {
        super.initView()
        // Values saved in arguments win; the constructor value is kept only when the key is
        // missing.
        site = arguments?.getString("site") ?: site
        sellerId = arguments?.getString("sellerId") ?: sellerId
        adapter = RngEvaluateCommentAdapter().also {
            // Translates a single comment and hands the translated text back to the adapter
            it.setTranslate { content, callback ->
                var hashMap: HashMap<String, Any> = HashMap()
                // Gson turns this map into a JSON object whose source field is an array holding
                // the single comment; related_id carries the seller and product_id is left empty.
                hashMap["translate_id"] = "1"
                var arrayList: ArrayList<String> = ArrayList()
                arrayList.add(content)
                hashMap["source"] = arrayList
                hashMap["from_to"] = "1"
                hashMap["site"] = site
                hashMap["product_id"] = ""
                hashMap["related_id"] = sellerId
                showLoading()
                val json = Gson().toJson(hashMap)
                homeModel?.translate(json, {
                    hiddenLoading()
                    it?.let {
                        // Only the first translated entry is returned, matching the one string
                        // sent; a null result hides the loader but never calls back.
                        callback.invoke(it.source[0])
                    }
                })
            }
        }
        rv_comment_list.setHasFixedSize(true)
        // Nested scrolling is off, so the list does not take part in a parent's nested scroll.
        rv_comment_list.isNestedScrollingEnabled = false
        rv_comment_list.layoutManager = LinearLayoutManager(requireActivity())
        rv_comment_list.adapter = adapter

        // Pull-to-refresh is disabled, so only load-more calls loadData, which always asks for the
        // current page value.
        swipe_refresh_layout.setEnableRefresh(false)
        swipe_refresh_layout.setOnLoadMoreListener {
            loadData()
        }
        loadData()
    }

    fun loadData() {
        if (isNet()) {
            userModel?.itemCommentMerchantCommentLists(site, sellerId, page.toString(), "20", { it ->
                it?.let {
                    if (page == 1) {
                        swipe_refresh_layout.finishLoadMore()
                        // An empty first page clears any old rows, marks that no more data exists
                        // and shows an empty view with a fixed tip.
                        if (it.result!!.isEmpty()) {
                            adapter!!.data.clear()
                            adapter!!.notifyDataSetChanged()
                            swipe_refresh_layout.finishLoadMoreWithNoMoreData()
                            val emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.view_no_await_evaluate, null)
                            emptyView.findViewById<TextView>(R.id.tv_no_await_evaluate_tip).setText("该卖家暂未收到用户的评价")
                            adapter!!.setEmptyView(emptyView)
                        } else {
                            // setNewInstance replaces every row with the first page.
                            adapter!!.setNewInstance(it.result)
                            swipe_refresh_layout.finishLoadMore()
                        }
                        swipe_refresh_layout.setVisibility(View.VISIBLE)
                    } else {
                        // An empty later page appends nothing, and the check below then ends
                        // paging.
                        adapter!!.addData(it.result!!)
                        // After appending, the rows are rebound 200 ms later on the list's
                        // handler, unless the view is gone by then.
                        rv_comment_list.postDelayed(Runnable {
                            if (view == null) return@Runnable
                            swipe_refresh_layout.finishLoadMore()
                            adapter!!.notifyDataSetChanged()
                        }, 200)
                        if (it.result!!.isEmpty()) {
                            swipe_refresh_layout.finishLoadMoreWithNoMoreData()
                        } else {
                            swipe_refresh_layout.finishLoadMore()
                        }
                    }
                    // This runs for both branches, even an empty page 1. For example, after the
                    // first success page is 2, so the next load-more requests page 2.
                    ++page
                }
            }, { code, msg ->
                swipe_refresh_layout.finishLoadMore(false)
                Toaster.show(msg)
            })
        } else {
            // Without a network connection nothing is requested, and both refresh and load-more
            // are finished as failed.
            Toaster.showCenter("页面跑丢了")
            swipe_refresh_layout.finishRefresh(false)
            swipe_refresh_layout.finishLoadMore(false)
        }
    }
}
