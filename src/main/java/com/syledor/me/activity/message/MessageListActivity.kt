/*
 * Shows a paged list of messages of one type, with the type and an optional target message id
 * taken from the launch extras. initView builds the adapter, makes each row's link button open a
 * web page, turns off pull-to-refresh, hooks load-more to loadData and then loads the first page.
 * loadData asks HomeModel for 20 items at a time. The first answered page replaces the list, saves
 * its first item's create_time and scrolls to the target message. Later pages are appended. The
 * shared page counter moves forward only when an answer arrives.
 */
package com.syledor.me.activity.message

import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.syledor.app_base.http.bean.home.MessageInfoBean
import com.syledor.app_base.model.HomeModel
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_base.utils.Toaster
import com.syledor.data_base.utils.SPUtils
import com.syledor.me.JumpRoutingUtils
import com.syledor.me.R
import com.syledor.me.activity.message.adapter.MessageAdapter
import com.syledor.me.databinding.ActivityMessageListBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class MessageListActivity : BaseMvvmActivity() {
    private var messageType = "0" //消息类型
    private var messageId = 0
    private lateinit var binding: ActivityMessageListBinding
    private var adapter: MessageAdapter? = null
    /**
     * The page the next request asks for. Starts at 1 and is only ever incremented, after each
     * answered request, so a failed load-more asks for the same page again.
     */
    private var page = 1

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_message_list)
        binding.setActivity(this)
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        // loadData reaches the server only through homeModel?, so while this is null every load
        // silently does nothing.
        homeModel = HomeModel()
    }

    override fun getBundle(bundle: Bundle) {
        super.getBundle(bundle)
        // With the defaults "0" and 0, initView sets no title and the adapter falls back to the
        // announcement icon. A messageId of 0 means there is no message to scroll to.
        messageType = bundle.getString("message_type", "0")
        messageId = bundle.getInt("message_id", 0)
    }

    override fun initView() {
        // There is no else branch, so any other type keeps whatever title the layout already has.
        when (messageType) {
            "1" -> binding.setTitle("优惠券通知")
            "2" -> binding.setTitle("重要通知")
            "3" -> binding.setTitle("公告中心")
        }
        adapter = MessageAdapter(messageType)
        findViewById<SwipeRecyclerView>(R.id.rv_message_list).setHasFixedSize(true)
        findViewById<SwipeRecyclerView>(R.id.rv_message_list).setNestedScrollingEnabled(false)
        findViewById<SwipeRecyclerView>(R.id.rv_message_list).setLayoutManager(LinearLayoutManager(this))
        findViewById<SwipeRecyclerView>(R.id.rv_message_list).setAdapter(adapter)
        // The empty view is shown only while the adapter holds no items.
        adapter!!.setEmptyView(LayoutInflater.from(this).inflate(R.layout.view_no_message, null))
        adapter!!.addChildClickViewIds(R.id.tv_message_configuration)
        // The lambda's adapter parameter shadows the field. The clicked row's bean is read from
        // its data by position and its links value is passed on as the page to show, with a blank
        // title.
        adapter!!.setOnItemChildClickListener { adapter, view, position ->
            val messageInfoBean = adapter.data[position] as MessageInfoBean
            when (view.id) {
                R.id.tv_message_configuration -> {
                    val bundle = Bundle()
                    bundle.putString("show_title", "")
                    bundle.putString("show_url", messageInfoBean.links)
                    JumpRoutingUtils.jump(
                        this,
                        RoutingConfig.MODEL_APP,
                        RoutingConfig.APP.ACTIVITY_SHOW_WEB,
                        bundle
                    )
                }
            }
        }
        // Refresh is off, so load-more is the only trigger after the first load, and page is never
        // reset.
        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setEnableRefresh(false)
        // Each request asks for the page after the last one answered, 20 a page.
        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setOnLoadMoreListener { refreshLayout ->
            loadData()
        }
        loadData()
    }

    fun loadData() {
        if (isNet()) {
            homeModel?.messageList(
                messageType,
                page.toString(),
                "20",
                messageId,
                {
                    // A null answer leaves the list and page untouched, so the next load asks for
                    // the same page.
                    it?.let { messageInfoList ->
                        if (page == 1) {
                            if (messageInfoList.data.size > 0) {
                                // This runs only when the first page is not empty, so an empty
                                // first page leaves the stored time unchanged.
                                SPUtils.getInstance().init("syledor_user")
                                    .saveValue(
                                        "three_message_last_time",
                                        messageInfoList.data[0].create_time
                                    )
                                adapter!!.setNewInstance(messageInfoList.data)
                                // Only the first page is searched. A target message that arrives
                                // on a later page is never scrolled to.
                                if (messageId != 0) {
                                    for (bean in messageInfoList.data) {
                                        if (bean.id.toInt() == messageId) {
                                            findViewById<SwipeRecyclerView>(R.id.rv_message_list).scrollToPosition(
                                                messageInfoList.data.indexOf(
                                                    bean
                                                )
                                            )
                                        }
                                    }
                                }

                            } else {
                                adapter!!.setEmptyView(
                                    LayoutInflater.from(this).inflate(R.layout.view_no_message, null)
                                )
                            }
                        } else {
                            // A non-empty later page is appended and the load-more is finished as
                            // successful. An empty page marks the list as having no more data, and
                            // page still moves forward.
                            if (messageInfoList.data.size > 0) {
                                findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMore(true)
                                adapter!!.addData(messageInfoList.data)
                            } else {
                                findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMoreWithNoMoreData()
                            }
                        }
                        // For example, the first answer moves page from 1 to 2, so the next
                        // load-more asks for "2".
                        page++
                    }
                }
            )
        } else {
            // Without a network, the load-more is finished as failed and page is unchanged, so a
            // retry asks for the same page.
            Toaster.showCenter("页面跑丢了")
            if (page == 1) {
                adapter!!.setEmptyView(
                    LayoutInflater.from(this).inflate(R.layout.view_no_message, null)
                )
            }
            findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMore(false)
        }
    }
}
