/*
 * Shows one type's teams in a four-column grid, fetched 20 per page through
 * homeModel.fansSectionTeamList, with the refresh layout's load-more fetching each following page.
 * The type comes in through the constructor and is also stored in the fragment arguments, and
 * initView reads it back from there. Tapping a team records an analytics tag and routes to the
 * starchaser IP screen with the team's fields in a Bundle. The page field is shared state:
 * loadData sets it, each successful callback advances it, and refresh resets it to 1.
 */
package com.syledor.lib_home.activity.starchaser.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import com.syledor.app_base.model.HomeModel
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmFragment
import com.syledor.app_base.utils.Toaster
import com.syledor.lib_home.JumpRoutingUtils
import com.syledor.lib_home.activity.starchaser.adapter.StarchaserTeamAdapter
import com.syledor.lib_home.databinding.FragmentStarchaserListBinding

import kotlinx.android.synthetic.main.fragment_starchaser_list.*

import com.syledor.app_base.utils.UmengUtils

class StarchaserListFragment(type: String) : BaseMvvmFragment() {
    /**
     * With this constructor the field starts empty, so the type has to come from arguments read
     * back in initView.
     */
    constructor() : this("")

    private lateinit var binding: FragmentStarchaserListBinding
    private var adapter: StarchaserTeamAdapter? = null
    private var type = ""
    private var page = 1

    init {
        this.type = type
        // Storing the type in arguments lets initView recover it even when the fragment was built
        // through the no-argument constructor.
        arguments = Bundle().apply { putString("type", type) }
    }

    override fun bindingLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentStarchaserListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        homeModel = HomeModel()
    }

    override fun initView() {
        super.initView()
        // The saved argument wins; the field is only the fallback when no arguments are present.
        type = arguments?.getString("type") ?: type
        adapter = StarchaserTeamAdapter()

        rv_starchaser.setHasFixedSize(true)
        rv_starchaser.isNestedScrollingEnabled = false
        rv_starchaser.layoutManager = GridLayoutManager(activity, 4)
        rv_starchaser.adapter = adapter
        // The lambda's adapter parameter shadows the field, which is why the next lines reach the
        // list through this.adapter.
        adapter!!.setOnItemClickListener { adapter, view, position ->
            fastClickChecked(view)
            val info = this.adapter!!.data[position]
            val map = HashMap<String, String?>()
            map["idol_group"] = info.name
            UmengUtils.uploadTag(activity, "event_idol_group_entrance", map)
            val bundle = Bundle().apply {
                putString("team_type", info.type)
                putString("team_name", info.name)
                putString("team_keyword", info.japanese)
                putString("team_id", info.id)
            }
            val args = bundle
            JumpRoutingUtils.jump(
                requireActivity(),
                RoutingConfig.MODEL_HOME,
                RoutingConfig.HOME.ACTIVITY_STARCHASER_IP,
                args
            )
        }

        swipe_refresh_layout.setEnableRefresh(false)
        // Load-more passes the page already advanced by the last success: after page 1 arrives,
        // page is 2, so the next pull requests page 2.
        swipe_refresh_layout.setOnLoadMoreListener { loadData(page) }
        loadData(page)
    }

    fun loadData(page: Int) {
        // When offline, page is left unchanged and load-more is closed as failed, so the same page
        // is requested again next time.
        if (isNet()) {
            this.page = page
            homeModel?.fansSectionTeamList(
                type,
                this.page.toString(),
                "20",
                {
                    if (it != null) {
                        swipe_refresh_layout.finishLoadMore()
                        // A first page replaces the whole list; an empty first page clears the
                        // grid and marks that no more data exists.
                        if (this.page == 1) {
                            if (it.result!!.isNotEmpty()) {
                                adapter!!.setNewInstance(it.result!!)
                                swipe_refresh_layout.finishLoadMore()
                            } else {
                                adapter!!.data.clear()
                                adapter!!.notifyDataSetChanged()
                                swipe_refresh_layout.finishLoadMoreWithNoMoreData()
                            }
                            swipe_refresh_layout.visibility = View.VISIBLE
                        } else {
                            // Later pages append, and an empty page is taken as the end of the
                            // list.
                            adapter!!.addData(it.result!!)
                            if (it.result!!.isEmpty()) {
                                swipe_refresh_layout.finishLoadMoreWithNoMoreData()
                            } else {
                                swipe_refresh_layout.finishLoadMore()
                            }
                        }
                    }
                    // This runs after every success callback, including one with a null body, so
                    // the counter moves on regardless of what arrived.
                    this.page++
                }, { _, msg ->
                    swipe_refresh_layout.finishLoadMore(false)
                    Toaster.showCenter(msg)
                })
        } else {
            Toaster.showCenter("\u9875\u9762\u8dd1\u4e22\u4e86")
            swipe_refresh_layout.finishLoadMore(false)
        }
    }

    /**
     * Resetting to 1 makes the next success replace the list instead of appending to it.
     */
    fun refresh() {
        page = 1
        loadData(page)
    }
}
