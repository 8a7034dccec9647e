/*
 * Shows a paged list of coupons for one `CouponTypeBean` in a `CouponsListAdapter` of type 0,
 * loading more rows through the swipe layout's load-more gesture. The type is stored in the
 * fragment arguments so that the no-argument constructor path can restore it in `initView`. A
 * request is sent only after both `initView` (`isCreate`) and the first visible hint (`isShow`)
 * have happened, whichever comes last. Each successful response moves `page` forward, so the next
 * load-more asks for the following page.
 */
package com.syledor.me.activity.coupons.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.syledor.app_base.http.bean.me.CouponBean
import com.syledor.app_base.http.bean.me.CouponTypeBean
import com.syledor.app_base.model.UserModel
import com.syledor.app_base.ui.BaseMvvmFragment
import com.syledor.app_base.utils.Toaster
import com.syledor.me.activity.coupons.adapter.CouponsListAdapter
import com.syledor.me.databinding.FragmentCouponsBinding
import kotlinx.android.synthetic.main.fragment_coupons.*

class CouponsFragment(type: CouponTypeBean) : BaseMvvmFragment() {
    // Lets the fragment be built without arguments. The real type is then read back from
    // `arguments` in `initView`.
    constructor() : this(CouponTypeBean())

    private lateinit var binding: FragmentCouponsBinding
    private var type: CouponTypeBean? = type
    private var adapter: CouponsListAdapter? = null

    private var isShow = false
    private var isCreate = false
    private var page = 1

    init {
        arguments = Bundle().apply { putSerializable("type", type) }
    }

    override fun bindingLayout(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentCouponsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        setUserModel(UserModel())
    }

    override fun initView() {
        super.initView()
        // If the argument is missing or of another type, the constructor's value is kept.
        type = arguments?.getSerializable("type") as? CouponTypeBean ?: type
        isCreate = true
        adapter = CouponsListAdapter(0)
        rv_coupons.setHasFixedSize(true)
        rv_coupons.isNestedScrollingEnabled = false
        rv_coupons.layoutManager = LinearLayoutManager(activity)
        rv_coupons.adapter = adapter

        // Pull-to-refresh is turned off, so only load-more and `refresh()` trigger requests.
        swipe_refresh_layout.setEnableRefresh(false)
        swipe_refresh_layout.setOnLoadMoreListener { loadData(page) }

        loadData(page)
    }

    // With no network, the load-more is ended as failed and `page` is left unchanged. `type` must
    // not be null here, because of the `!!` on the request.
    fun loadData(page: Int) {
        if (!isNet()) {
            Toaster.showCenter("页面跑丢了")
            swipe_refresh_layout?.finishLoadMore(false)
            return
        }
        if (isShow && isCreate) {
            this.page = page
            getUserModel()?.getCouponLists(type!!.key, "1", "20", this.page.toString(),
                { response ->
                    response?.let { result ->
                        swipe_refresh_layout.finishLoadMore()
                        // Page 1 replaces the whole list, or clears it and marks "no more data"
                        // when empty. Later pages append, and an empty later page marks the end.
                        if (this.page == 1) {
                            if (result.result!!.isNotEmpty()) {
                                adapter!!.setNewInstance(result.result as ArrayList<CouponBean>)
                                swipe_refresh_layout.finishLoadMore()
                            } else {
                                adapter!!.data.clear()
                                adapter!!.notifyDataSetChanged()
                                swipe_refresh_layout.finishLoadMoreWithNoMoreData() //结束refresh，并显示为没有更多数据
                            }
                            swipe_refresh_layout.setVisibility(View.VISIBLE)
                        } else {
                            adapter!!.addData(result.result!!)
                            if (result.result!!.isEmpty()) {
                                swipe_refresh_layout.finishLoadMoreWithNoMoreData() //结束refresh，并显示为没有更多数据
                            } else {
                                swipe_refresh_layout.finishLoadMore() //结束刷新，并在下拉列中显示加载成功
                            }
                        }
                    }
                    // The page advances after any success callback, even a null response. For
                    // example, page 1 succeeds, `page` becomes 2, and the next load-more requests
                    // page 2.
                    this.page++
                }, { code, message ->
                    swipe_refresh_layout.finishLoadMore(false)
                    Toaster.showCenter(message)
                })

        }

    }

    // Resets to the first page, so the page-1 path replaces the list rather than appending.
    fun refresh() {
        page = 1
        loadData(page)
    }

    // Only the first call that sets `isShow` to true triggers a load, and later visibility changes
    // do nothing. If this runs before `initView`, `loadData` sends nothing, and the load in
    // `initView` does it instead.
    override fun setUserVisibleHint(isShow: Boolean) {
        super.setUserVisibleHint(isShow)
        if (!this.isShow) {
            this.isShow = isShow
            loadData(page)
        }

    }

}
