/*
 * Shows a seller's comments for the Mercari site page by page, and lets each comment row ask for a
 * translation of its text. The constructor values go into the arguments bundle, and initView reads
 * them back from there before it builds the adapter and starts the first load. pageId is the
 * shared paging state: "0" means the rows are replaced, any other value means they are appended,
 * and each successful response sets the next value. Pull-to-refresh sets pageId back to "0" and
 * calls loadData again.
 */
package com.syledor.lib_home.activity.details.merchant.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.syledor.app_base.app.Constant
import com.syledor.app_base.http.bean.home.SellerCommentBean
import com.syledor.app_base.http.bean.home.SellerCommentListBean
import com.syledor.app_base.model.HomeModel
import com.syledor.app_base.ui.BaseMvvmFragment
import com.syledor.app_base.utils.Toaster
import com.syledor.lib_home.activity.details.merchant.adapter.CommentAdapter
import com.syledor.lib_home.databinding.FragmentMerchantCommentListBinding
import kotlinx.android.synthetic.main.fragment_merchant_comment_list.*

class MercariCommentListFragment(private var sellerId: String,private var fame: String) : BaseMvvmFragment() {
    constructor() : this("", "")

    init {
        // The bundle carries sellerId and fame, so initView can take them from arguments rather
        // than from the constructor.
        arguments = Bundle().apply { putString("sellerId", sellerId); putString("fame", fame) }
    }

    private lateinit var dataBind: FragmentMerchantCommentListBinding
    private var adapter: CommentAdapter? = null
    // "0" marks the first page
    private var pageId ="0"
    override fun bindingLayout(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dataBind = FragmentMerchantCommentListBinding.inflate(inflater, container, false)
        return dataBind.root
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        homeModel = HomeModel()
    }

    override fun initView() {
        super.initView()
        // A value from arguments wins; the field is kept only when that key is missing.
        sellerId = arguments?.getString("sellerId") ?: sellerId
        fame = arguments?.getString("fame") ?: fame
        adapter = CommentAdapter(fame)
        // The row gives its text and a setter. The text is sent as a one-item source list, with
        // sellerId as related_id. The first translated string goes back through the setter.
        // Loading is hidden even when the result is null.
        adapter!!.setTranslate { text, textTv ->
            val map = HashMap<String, Any>()
            map["translate_id"] = "1"
            val list = ArrayList<String>()
            list.add(text)
            map["source"] = list
            map["from_to"] = "1"
            map["site"] = "mercari"
            map["product_id"] = ""
            map["related_id"] = sellerId
            showLoading()
            val json = Gson().toJson(map)
            homeModel?.translate(json, {
                hiddenLoading()
                if (it != null) {
                    textTv(it.source[0])
                }

            })
        }
        rv_comment_list.setHasFixedSize(true)
        rv_comment_list.setNestedScrollingEnabled(false)
        rv_comment_list.layoutManager = LinearLayoutManager(requireActivity())
        rv_comment_list.adapter = adapter
        // Load-more is off, so pull-to-refresh is the only path that calls loadData after the
        // first load. It starts again from the first page, which replaces the rows shown.
        swipe_refresh_layout.setEnableLoadMore(false)
        swipe_refresh_layout.setOnRefreshListener {
            pageId = "0"
            loadData()
        }
        showLoading()
        loadData()
    }

    fun loadData() {
        // With no network no request is sent. Both refresh states end as failed, so the spinner
        // stops.
        if (isNet()) {
            if (pageId == "0") {
                showLoading()
            }
            // The page size is Constant.goodsLimit sent as a string, and fame is passed through as
            // the filter.
            homeModel?.mercariSellerComments(sellerId, pageId, Constant.goodsLimit.toString(), fame,
                { result: SellerCommentListBean? ->
                    val bean = result as SellerCommentListBean
                    hiddenLoading()
                    // Both are finished because this callback does not know which gesture started
                    // the request.
                    swipe_refresh_layout.finishRefresh()
                    swipe_refresh_layout.finishLoadMore()
                    if (pageId == "0") {
                        // On the first page, a null list leaves the rows and the visibility as
                        // they were. An empty list clears the rows, and a non-empty list replaces
                        // them.
                        if (bean.list!= null) {
                            val list: ArrayList<SellerCommentBean> = bean.list!!
                            if (list.isNotEmpty()) {
                                adapter!!.data.clear()
                                adapter!!.notifyDataSetChanged()
                                adapter!!.setNewInstance(list)
                            } else {
                                adapter!!.data.clear()
                                adapter!!.notifyDataSetChanged()
                            }
                            swipe_refresh_layout.visibility = View.VISIBLE
                        }
                    } else {
                        // On a later page the rows are appended. When haxNext is false the footer
                        // shows that no more data is left.
                        val list: ArrayList<SellerCommentBean> = bean.list!!
                        adapter!!.addData(list)
                        if (!bean.haxNext) {
                            swipe_refresh_layout.finishLoadMoreWithNoMoreData()
                        }
                        rv_comment_list.postDelayed({
                            adapter!!.notifyDataSetChanged()
                        }, 200)
                        adapter!!.notifyDataSetChanged()
                    }
                    // The server's pageId drives the next call. If the first load returns some id
                    // other than "0", a later loadData appends rows; a refresh resets it to "0".
                    pageId = bean.pageId
                }) { _: Int, msg: String ->
                swipe_refresh_layout.finishRefresh(false)
                swipe_refresh_layout.finishLoadMore(false)
                hiddenLoading()
                Toaster.show(msg)
            }
        } else {
            Toaster.showCenter("页面跑丢了")
            swipe_refresh_layout.finishRefresh(false)
            swipe_refresh_layout.finishLoadMore(false)
        }

    }
}
