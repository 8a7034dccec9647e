/*
 * Shows a paged list of one seller's comments for a given rating value and lets the user translate
 * any single comment. Constructor values are copied into the fragment arguments, and initView
 * reads them back before it builds the adapter and the list and starts the first load. loadData
 * runs once at start and again on each load-more, using lastId as the cursor. When lastId is "0"
 * the response replaces the adapter's content; later responses are appended. Every response or
 * failure ends the loading and swipe indicators.
 */
package com.syledor.lib_home.activity.details.merchant.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.syledor.app_base.http.bean.home.SellerCommentBean
import com.syledor.app_base.model.HomeModel
import com.syledor.app_base.ui.BaseMvvmFragment
import com.syledor.app_base.utils.Toaster
import com.syledor.lib_home.R
import com.syledor.lib_home.activity.details.merchant.adapter.CommentAdapter
import com.syledor.lib_home.databinding.FragmentMerchantCommentListBinding
import kotlinx.android.synthetic.main.fragment_merchant_comment_list.*

class RakumaCommentListFragment(private var sellerId: String, private var fame: String) : BaseMvvmFragment() {
    // The no-argument form passes empty strings, and initView replaces them with the values held
    // in the arguments.
    constructor() : this("", "")

    init {
        // Keeping both values in the arguments lets initView get them back when the fragment is
        // created through the no-argument constructor.
        arguments = Bundle().apply { putString("sellerId", sellerId); putString("fame", fame) }
    }

    private lateinit var dataBind: FragmentMerchantCommentListBinding

    override fun bindingLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBind = FragmentMerchantCommentListBinding.inflate(inflater, container, false)
        return dataBind.root
    }

    private var adapter: CommentAdapter? = null
    // Paging cursor: "0" asks for the first page; after that it holds the id of the last comment
    // received.
    private var lastId = "0"

    override fun bindingViewModel() {
        super.bindingViewModel()
        homeModel = HomeModel()
    }

    override fun initView() {
        super.initView()
        sellerId = arguments?.getString("sellerId") ?: sellerId
        fame = arguments?.getString("fame") ?: fame
        // The label comes from fame: "1" gives "good", "2" gives "Normal", and any other value,
        // including an empty string, gives "bad".
        adapter = CommentAdapter(
            when (fame) {
                "1" -> {
                    "good"
                }
                "2" -> {
                    "Normal"
                }
                else -> {
                    "bad"
                }
            }
        )
        // Each request sends a one-item source list with the seller id as related_id. On success,
        // the first translated string is passed back through translateStr. A null result only
        // hides the loading indicator.
        adapter!!.setTranslate { str, translateStr ->
            val map = HashMap<String, Any>()
            map["translate_id"] = "1"
            val list = mutableListOf<String>()
            list.add(str)
            map["source"] = list
            map["from_to"] = "1"
            map["site"] = "rakuma"
            map["product_id"] = ""
            map["related_id"] = sellerId

            showLoading()
            homeModel?.translate(Gson().toJson(map), {
                hiddenLoading()
                if (it != null) {
                    translateStr(it.source[0])
                }
            })
        }
        rv_comment_list.setHasFixedSize(true)
        rv_comment_list.isNestedScrollingEnabled = false
        rv_comment_list.layoutManager = LinearLayoutManager(requireActivity())
        rv_comment_list.adapter = adapter
        swipe_refresh_layout.setEnableScrollContentWhenLoaded(false)
        // Each pull to load more asks for the page after lastId.
        swipe_refresh_layout.setOnLoadMoreListener {
            loadData()
        }
        showLoading()
        loadData()
    }

    fun loadData() {
        if (isNet()) {
            homeModel?.rakumaSellerComments(sellerId, fame, lastId, {
                hiddenLoading()
                swipe_refresh_layout.finishRefresh()
                swipe_refresh_layout.finishLoadMore()
                // First page: a non-empty list replaces the adapter data, and an empty list clears
                // it and shows the no-comment view.
                if (lastId == "0") {
                    if (it.list.isNotEmpty()) {
                        adapter!!.data.clear()
                        adapter!!.notifyDataSetChanged()
                        if (it.list.size > 0)
                            lastId = it.list.last().id

                        with(mutableListOf<SellerCommentBean>()) {
                            it.list?.forEach { it1 ->
                                add(
                                    SellerCommentBean(
                                        type = "seller",
                                        avatar = it1.account?.avatar.toString(),
                                        userName = it1.account?.name.toString(),
                                        content = it1.content
                                    )
                                )
                            }
                            adapter!!.setNewInstance(this)
                        }

                    } else {
                        adapter!!.data.clear()
                        adapter!!.notifyDataSetChanged()
                        adapter!!.setEmptyView(R.layout.view_no_comment)
                    }
                    // The swipe layout becomes visible only once a first-page response has
                    // arrived.
                    swipe_refresh_layout.isVisible = true
                    if (!it.hasNext)
                        swipe_refresh_layout.finishLoadMoreWithNoMoreData()
                } else {
                    // Later pages advance the cursor and append the mapped comments to the
                    // existing data.
                    if (it.list.size > 0) lastId = it.list.last().id

                    with(mutableListOf<SellerCommentBean>()) {
                        it.list?.forEach { it1 ->
                            add(
                                SellerCommentBean(
                                    type = "seller",
                                    avatar = it1.account?.avatar.toString(),
                                    userName = it1.account?.name.toString(),
                                    content = it1.content
                                )
                            )
                        }

                        adapter!!.addData(this)
                    }
                    if (!it.hasNext)
                        swipe_refresh_layout.finishLoadMoreWithNoMoreData()

                    // The list is redrawn now and again 200 ms later.
                    rv_comment_list.postDelayed({ adapter!!.notifyDataSetChanged() }, 200)

                    adapter!!.notifyDataSetChanged()
                }
                // After this, lastId is the id of the last comment in this page. An empty page
                // leaves it unchanged, so the next load-more sends the same cursor.
                if (it.list.size > 0) {
                    lastId = it.list.last().id
                }
            }, { _, msg ->
                swipe_refresh_layout.finishLoadMore(false)
                // On failure the swipe indicators are marked as failed and the server message is
                // shown. lastId is unchanged, so the next load-more asks for the same page again.
                swipe_refresh_layout.finishRefresh(false)
                hiddenLoading()
                Toaster.show("${msg}")
            })
        } else {
            // Without a network no request is sent; the user sees a toast and both swipe
            // indicators end as failed.
            Toaster.showCenter("页面跑丢了")
            swipe_refresh_layout.finishLoadMore(false)
            swipe_refresh_layout.finishRefresh(false)
        }
    }
}
