/*
 * Shows a two-pane site directory: a vertical list of tags on the left and a three-column grid on
 * the right, where each tag's sites sit under a section header. initView must create both adapters
 * before the data callback started in initData runs, because that callback dereferences them with
 * !!. Tapping a tag scrolls the grid so the matching section header sits at the top. Scrolling the
 * grid marks the tag of the section that owns the first visible row. The shared positioning field
 * keeps these two directions from undoing each other, and tapping a site opens one of two routed
 * screens depending on its request_site_id.
 */
package com.syledor.lib_found.fragment.chilefragment.site_classification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.entity.node.BaseNode
import com.syledor.app_base.http.bean.found.SiteBean
import com.syledor.app_base.model.FoundModel
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmFragment
import com.syledor.lib_found.JumpRoutingUtils
import com.syledor.lib_found.R
import com.syledor.lib_found.databinding.ChileFragmentSiteClassificationBinding
import com.syledor.lib_found.fragment.chilefragment.site_classification.adapter.SiteChileClassificationAdapter
import com.syledor.lib_found.fragment.chilefragment.site_classification.adapter.SiteClassificationAdapter
import com.syledor.lib_found.fragment.chilefragment.site_classification.adapter.provider.bean.ContentNode
import com.syledor.lib_found.fragment.chilefragment.site_classification.adapter.provider.bean.TitleNode

class SiteClassificationFragment : BaseMvvmFragment() {
    private var titleAdapter: SiteClassificationAdapter? = null
    private var chileClassificationAdapter: SiteChileClassificationAdapter? = null
    /**
     * Holds the tapped tag position while a tap-driven scroll is happening, and -1 otherwise.
     * Whenever it is not -1, the scroll listener skips one callback and then resets it, so the
     * scroll caused by the tap does not reselect a different tag.
     */
    private var positioning = -1

    /**
     * Tag list backing the left pane, with one default SiteBean appended after the loaded tags.
     */
    private var data: ArrayList<SiteBean>? = null

    private lateinit var binding: ChileFragmentSiteClassificationBinding

    override fun bindingLayout(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ChileFragmentSiteClassificationBinding.inflate(inflater, parent, false)
        return binding.root
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        // Creates the model that initData uses to load the tag and site data.
        foundModel = FoundModel()
    }

    override fun initData() {
        super.initData()
        // The response may be null, and its tags and site list are each handled only when present,
        // so either pane can stay empty on its own.
        foundModel?.getSiteTagInfo({
            if (it != null) {
                if (it.site_tag != null) {
                    data = it.site_tag as ArrayList<SiteBean>?
                    if (!data!!.isEmpty()){
                        // The first tag starts checked, which matches currentlySelectedPosition
                        // being set to 0 just below.
                        data!![0].check = true
                    }
                    titleAdapter!!.currentlySelectedPosition = 0
                    // A default SiteBean is appended after the real tags, so the left list has one
                    // more row than there are tags.
                    data!!.add(SiteBean())
                    titleAdapter!!.setNewInstance(data)
                }

                if (!it.site_list.isNullOrEmpty()) {
                    // Builds one TitleNode per site_list entry, with that entry's own sites as its
                    // ContentNode children.
                    val dataNode = ArrayList<BaseNode>()
                    it.site_list!!.forEach {
                        val titleNode = TitleNode()
                        titleNode.data = it
                        val childNode = ArrayList<BaseNode>()
                        it.site_list.forEach {
                            childNode.add(ContentNode(it,null))
                        }
                        titleNode.childNode = childNode
                        dataNode.add(titleNode)
                    }
                    chileClassificationAdapter!!.setNewInstance(dataNode)
                }
            }
        })

    }

    override fun initView() {
        super.initView()
        titleAdapter = SiteClassificationAdapter()
        requireView().findViewById<RecyclerView>(R.id.rv_site_classification).apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(activity)
            adapter = titleAdapter
        }
        // Tapping a tag moves the check mark to it and scrolls the grid to the first section whose
        // header data has the same id.
        titleAdapter!!.setOnItemClickListener { adapter, view, position ->
            val titleBean = adapter.data[position] as SiteBean
            // Tags whose id equals the empty string ignore taps and leave the current selection
            // unchanged.
            if (titleBean.id == "") {
                return@setOnItemClickListener
            } else {
                adapter.data.forEach {
                    if (it is SiteBean){
                        it.check = false
                    }
                }
                // Recorded before the scroll so the next onScrolled callback is ignored instead of
                // recomputing the selection.
                positioning = position
                titleBean.check = true
                titleAdapter!!.currentlySelectedPosition = position
                adapter.notifyDataSetChanged()
                if (chileClassificationAdapter != null)
                    for (dataBean in chileClassificationAdapter!!.data) {
                        if (dataBean is TitleNode) {
                            val siteBox = dataBean.data
                            if (titleBean.id == siteBox!!.id) {
                                // With offset 0, scrollToPositionWithOffset puts the header at the
                                // top of the grid; the cast works because GridLayoutManager
                                // extends LinearLayoutManager.
                                val index = chileClassificationAdapter!!.data.indexOf(dataBean)
                                (requireView().findViewById<RecyclerView>(R.id.rv_chile_site_classification)
                                    .layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                                    index,
                                    0
                                )
                                break
                            }
                        }
                    }
            }
        }

        chileClassificationAdapter = SiteChileClassificationAdapter()
        requireView().findViewById<RecyclerView>(R.id.rv_chile_site_classification).apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
        }
        // Three columns per grid row; the scroll listener asks this same manager for the first
        // visible position.
        val gridLayoutManager = GridLayoutManager(activity, 3)
        requireView().findViewById<RecyclerView>(R.id.rv_chile_site_classification)
            .apply {
                layoutManager = gridLayoutManager
                adapter = chileClassificationAdapter
            }
        requireView().findViewById<RecyclerView>(R.id.rv_chile_site_classification)
            .addOnScrollListener(object : RecyclerView.OnScrollListener() {

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Only scrolls not started by a tag tap resync the left pane.
                    if (positioning == -1) {
                        //获取屏幕上第一个可见Item的位置
                        val firstVisibleItemPosition =
                            gridLayoutManager.findFirstVisibleItemPosition()
                        if (chileClassificationAdapter != null) {
                            // findParentNode gives the position of the header that owns the first
                            // visible row, or -1 when that row has no parent, in which case the
                            // row is taken as the header itself. For example, a site at position 5
                            // under a header at position 3 resolves to 3.
                            var postion: Int =
                                chileClassificationAdapter!!.findParentNode(
                                    firstVisibleItemPosition
                                )
                            if (postion == -1) {
                                postion = firstVisibleItemPosition
                            }
                            val baseNode =
                                chileClassificationAdapter!!.data[postion]
                            if (baseNode is TitleNode) {
                                val siteBox = baseNode.data
                                if (siteBox != null) {
                                    if (titleAdapter != null) {
                                        val dataBeans: List<SiteBean>? = titleAdapter!!.data
                                        if (dataBeans != null) {
                                            for (dataBean in dataBeans) {
                                                // Every tag whose id equals the section id becomes
                                                // checked and all others are cleared; the last
                                                // matching tag's position becomes the selected
                                                // position.
                                                dataBean.check = dataBean.id == siteBox.id
                                                if (dataBean.id == siteBox.id) {
                                                    titleAdapter!!.currentlySelectedPosition = titleAdapter!!.getItemPosition(dataBean)
                                                }
                                            }
                                            titleAdapter!!.notifyDataSetChanged()
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // Uses up the single skipped callback so later scrolls sync again.
                        positioning = -1
                    }
                }
            })

        chileClassificationAdapter!!.setOnItemClickListener { adapter, view, position ->
            val baseNodeCon = adapter.data[position]
            if (baseNodeCon is ContentNode) {
                val siteConfigInfoBean = baseNodeCon.data
                if (siteConfigInfoBean != null) {
                    // Four fixed request_site_id values map to site keys for the home module's
                    // site screen. Any other value gives an empty key, which goes unused because
                    // the condition below sends those sites elsewhere.
                    val id = if (siteConfigInfoBean.request_site_id == "2324") {
                        "mercari"
                    } else if (siteConfigInfoBean.request_site_id == "3164") {
                        "yahooauction"
                    } else if (siteConfigInfoBean.request_site_id == "14375") {
                        "amazon"
                    } else if (siteConfigInfoBean.request_site_id == "425071") {
                        "surugaya"
                    } else {
                        ""
                    }
                    if (siteConfigInfoBean.request_site_id == "2324"||siteConfigInfoBean.request_site_id == "3164"||siteConfigInfoBean.request_site_id == "14375"||siteConfigInfoBean.request_site_id == "425071"){
                        JumpRoutingUtils.jump(
                            requireActivity(),
                            RoutingConfig.MODEL_HOME,
                            RoutingConfig.HOME.ACTIVITY_SITE,
                            Bundle().apply {
                                putString("site", id)
                            })
                    }else{
                        // All other sites open the aggregated site screen in the found module,
                        // passing the raw request_site_id as platform_category_id along with the
                        // site's host.
                        JumpRoutingUtils.jump(
                            requireActivity(),
                            RoutingConfig.MODEL_FOUND,
                            RoutingConfig.FOUND.ACTIVITY_POLYMERIZATION_SITE,
                            Bundle().apply {
                                putString("platform_category_id", siteConfigInfoBean.request_site_id)
                                putString("request_site_host", siteConfigInfoBean.request_site_host)
                            })
                    }
                }
            }
        }
    }
}
