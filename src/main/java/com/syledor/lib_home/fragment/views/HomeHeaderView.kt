/*
 * Builds the home screen's header as one FrameLayout around the inflated HomeHeaderBinding: a
 * five-column function-tab grid, an image banner with its own dot indicators, a vertical
 * announcement carousel and a horizontal list of recommended attention items. initView must run
 * first, because it creates the adapters and pagers that initData, onPause and onResume reach
 * through non-null assertions. initData then fills each section from HomeModel callbacks. Item
 * clicks either go to jump callbacks that the host sets through the setters, which do nothing
 * until set, or route directly through JumpRoutingUtils after an analytics tag is uploaded.
 */
package com.syledor.lib_home.fragment.views

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.children
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.syledor.app_base.http.bean.home.BannerBean
import com.syledor.app_base.http.bean.home.FunctionTabBean
import com.syledor.app_base.http.bean.home.HomeRecommendInfoBean
import com.syledor.app_base.http.bean.home.HomeRecommendInfoJumpDataBean
import com.syledor.app_base.http.bean.home.MessageCarouselBean
import com.syledor.app_base.model.HomeModel
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.utils.ViewUtils
import com.syledor.lib_home.JumpRoutingUtils
import com.syledor.lib_home.R
import com.syledor.lib_home.databinding.HomeHeaderBinding
import com.syledor.lib_home.fragment.adapter.AnnouncementAdapter
import com.syledor.lib_home.fragment.adapter.AttentionAdapter
import com.syledor.lib_home.fragment.adapter.BannerAdapter
import com.syledor.lib_home.fragment.adapter.FunctionTabAdapter
import com.zhpan.bannerview.BannerViewPager
import com.syledor.app_base.utils.UmengUtils

class HomeHeaderView(context: Context) : FrameLayout(context) {
    private lateinit var binding: HomeHeaderBinding

    private var functionTabAdapter: FunctionTabAdapter? = null
    /**
     * Replaced by setFunctionTabJump; until then a tab click does nothing after the fast-click
     * check.
     */
    private var functionTabJump: (jump: FunctionTabBean) -> Unit = {}

    private var bannerVp: BannerViewPager<BannerBean>? = null

    private var announcementVp: BannerViewPager<MessageCarouselBean>? = null

    private var attentionAdapter: AttentionAdapter? = null
    private var recommendJump: (jump: HomeRecommendInfoJumpDataBean) -> Unit = {}

    /**
     * 引导跳转
     */
    private var guideJump: (View, Int) -> Unit = { _, _ -> }

    /**
     * 更多关注
     */
    private var moreAttention: (View) -> Unit = { }

    /**
     * The binding is inflated without a parent, then added as this view's only child.
     */
    init {
        val headerView = HomeHeaderBinding.inflate(LayoutInflater.from(context))
        binding = headerView
        // Hands this view to the binding as its headerView variable, so expressions in the
        // inflated layout can refer to it.
        headerView.headerView = this
        this.addView(binding.root)
    }

    /**
     * 关注列表
     */
    private fun initAttention() {
        attentionAdapter = AttentionAdapter()
        binding.apply {
            recommendAttentionList.apply {
                isNestedScrollingEnabled = false
                // Returning false from canScrollVertically keeps vertical drags for the scrolling
                // parent, so the list only moves sideways.
                layoutManager = object : LinearLayoutManager(this@HomeHeaderView.context, LinearLayoutManager.HORIZONTAL, false) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
                adapter = this@HomeHeaderView.attentionAdapter
            }
        }

        attentionAdapter!!.setOnItemClickListener { adapter, view, position ->
            ViewUtils.fastClickChecked(view)

            // The cast holds because initData only gives this adapter lists of
            // HomeRecommendInfoBean.
            val data = adapter.data[position] as HomeRecommendInfoBean

            // Does nothing if the clicked item has no jump data.
            data.data?.let { recommendJump(it) }
        }
    }

    /**
     * 功能列表
     */
    private fun initFunctionTab() {
        functionTabAdapter = FunctionTabAdapter()

        binding.apply {
            functionTabList.apply {
                isNestedScrollingEnabled = false
                // Tabs fill five columns, so for example 12 tabs take three rows; vertical
                // scrolling is turned off, so the grid shows all its rows and the parent does the
                // scrolling.
                layoutManager = object : StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
                adapter = this@HomeHeaderView.functionTabAdapter
            }
        }

        functionTabAdapter!!.setOnItemClickListener { adapter, view, position ->
            ViewUtils.fastClickChecked(view)
            val data = adapter.data[position] as FunctionTabBean

            functionTabJump(data)
        }
    }

    /**
     * Configures the announcement pager as a ticker: pages slide vertically over 500 ms, swiping
     * is turned off and the indicator is hidden, so it moves only under its own loop, which
     * initData starts.
     */
    private fun setAnnouncement(lifecycle: Lifecycle) {
        announcementVp!!.apply {
            setAdapter(AnnouncementAdapter())
            setLifecycleRegistry(lifecycle)
            setScrollDuration(500)
            setUserInputEnabled(false)
            setOrientation(ViewPager2.ORIENTATION_VERTICAL)
            setIndicatorVisibility(View.GONE)
            // Each click uploads an analytics tag and then opens the message list in the me
            // module, passing the item's mailbox type and its id converted to Int.
            setOnPageClickListener { clickedView, position ->
                val messageBean = announcementVp!!.data[position] as MessageCarouselBean
                val hashMap = HashMap<String, String>()
                hashMap["notice_click"] = "true"
                UmengUtils.uploadTag(context, "homepage_notice_click", hashMap)
                JumpRoutingUtils.jump(
                    context, RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_MESSAGE_LIST, Bundle().apply {
                        putString("message_type", messageBean.receive_mailbox)
                        putInt("message_id", messageBean.id.toInt())
                    }
                )
            }
            create()
        }
    }

    /**
     * Sets up the image banner with 8dp rounded corners and a 500 ms page scroll, then keeps the
     * dot row in bannerIndicatorLayout in step with the selected page.
     */
    private fun setBanner(lifecycle: Lifecycle) {
        bannerVp!!.setAdapter(BannerAdapter()).apply {
            setLifecycleRegistry(lifecycle)
            setScrollDuration(500)
            setRoundCorner(resources.getDimensionPixelSize(R.dimen.dp_8))
            setOnPageClickListener { clickedView, position ->

                val bannerBean = bannerVp!!.data[position]
                // Only banners whose jump_type is "2" react to a click: they log the banner id and
                // open jump_val in the web page activity; any other type does nothing.
                if (bannerBean.jump_type == "2") {
                    val hashMap = HashMap<String, String>()
                    hashMap["banner_id"] = bannerBean.id.toString()
                    UmengUtils.uploadTag(this@HomeHeaderView.context, "event_banner_cllick", hashMap)
                    JumpRoutingUtils.jump(this@HomeHeaderView.context, RoutingConfig.MODEL_APP, RoutingConfig.APP.ACTIVITY_SHOW_WEB, Bundle().apply {
                        putString("show_url", bannerBean.jump_val)
                    })
                }
            }
            .create()
        }
        bannerVp!!
            .registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)

                    // The dot whose child index equals the page is marked selected; with three
                    // dots and page 2 selected, dot 2 gets the selected image and tag true.
                    binding.bannerIndicatorLayout.children.forEach { indicatorView ->
                        if (binding.bannerIndicatorLayout.indexOfChild(indicatorView) == position) {
                            indicatorView as ImageView
                            indicatorView.setImageResource(R.drawable.icon_banner_selected_indicator)
                            indicatorView.tag = true
                        } else {
                            // The tag records which dot is shown as selected, so only the
                            // previously selected dot has its image reset, not every dot.
                            if (indicatorView.tag == true) {
                                indicatorView as ImageView
                                indicatorView.setImageResource(R.drawable.icon_banner_uncheck_indicator)
                                indicatorView.tag = false
                            }
                        }
                    }
                }
            })
    }

    /**
     * Requires initView to have run first. Each section fills in on its own when its HomeModel
     * callback fires, and a null model leaves the header unchanged.
     */
    fun initData(model: HomeModel?) {
        model?.getJinGangWei {
            functionTabAdapter!!.setNewInstance(it)
        }

        model?.getBanner {
            // With no banners, the pager gets the result and is hidden, and the old dots are left
            // as they were.
            if (it == null || it.isEmpty()) {
                bannerVp!!.refreshData(it)
                bannerVp!!.visibility = GONE
            } else {
                bannerVp!!.visibility = VISIBLE
                // Rebuilds one unselected dot per banner, so the number of dots matches the number
                // of pages after each refresh.
                binding.bannerIndicatorLayout.removeAllViews()
                it.forEach { bean ->
                    val imageView = ImageView(context)
                    imageView.setImageResource(R.drawable.icon_banner_uncheck_indicator)
                    imageView.tag = false

                    binding.bannerIndicatorLayout.addView(imageView)
                }
                // This branch only runs for a non-empty list, so child 0 exists; it starts
                // selected to match the first page.
                var indicatorView = binding.bannerIndicatorLayout.getChildAt(0) as ImageView
                indicatorView.setImageResource(R.drawable.icon_banner_selected_indicator)
                indicatorView.tag = true

                bannerVp!!.refreshData(it)
            }
        }

        model?.messageCarousel {
            // Waits 1000 ms after the data arrives before filling the carousel and starting its
            // loop.
            binding.bannerAnnouncement.postDelayed({
                announcementVp!!.apply {
                    refreshData(it)
                    setCanLoop(true)
                    startLoop()
                }
            }, 1000)
        }

        model?.getTopic("1") {
            if (it != null) {
                if (it.result.isNotEmpty()) {
                    var data: MutableList<HomeRecommendInfoBean> = mutableListOf()
                    var listData = it.result
                    // Shows at most ten items: 15 results keep the first ten, while 4 results are
                    // all kept.
                    if (listData.size > 10) {
                        for (i in 0 until 10) {
                            data.add(it.result[i])
                        }
                    } else {
                        for (recommendInfoBean in it.result) {
                            data.add(recommendInfoBean)
                        }
                    }

                    // initView hides this section, so it appears only once a non-empty result
                    // arrives; a null or empty result leaves it hidden.
                    binding.recommendAttentionLayout.visibility = VISIBLE
                    attentionAdapter!!.setNewInstance(data)

                }
            }
        }
    }

    /**
     * The pager fields are assigned from the binding just before setBanner and setAnnouncement,
     * which use them through non-null assertions.
     */
    fun initView(lifecycleRegistry: Lifecycle) {
        initFunctionTab()

        bannerVp = binding.bannerHome as BannerViewPager<BannerBean>

        setBanner(lifecycleRegistry)

        announcementVp = binding.bannerAnnouncement as BannerViewPager<MessageCarouselBean>
        setAnnouncement(lifecycleRegistry)

        initAttention()
        binding.recommendAttentionLayout.visibility = GONE
    }

    /**
     * The banner loop stops at once; the announcement loop is stopped 1500 ms later, posted on the
     * announcement view.
     */
    fun onPause() {
        bannerVp?.stopLoop()

        if (announcementVp != null)
            binding.bannerAnnouncement.postDelayed({
                announcementVp!!.stopLoop()
            },1500)

    }

    /**
     * Mirrors onPause: the banner loop restarts at once and the announcement loop after 1500 ms.
     */
    fun onResume() {
        bannerVp?.startLoop()

        if (announcementVp != null)
            binding.bannerAnnouncement.postDelayed({
                announcementVp!!.startLoop()
            },1500)
    }

    /**
     * Each setter replaces a callback that does nothing by default; a later call replaces the
     * earlier callback.
     */
    fun setFunctionTabJump(functionTabJump: (jump: FunctionTabBean) -> Unit) {
        this.functionTabJump = functionTabJump
    }

    fun setRecommendJump(recommendJump: (jump: HomeRecommendInfoJumpDataBean) -> Unit) {
        this.recommendJump = recommendJump
    }

    fun setGuideJump(guideJump: (view: View, type: Int) -> Unit) {
        this.guideJump = guideJump
    }

    fun setMoreAttention(moreAttention: (view: View) -> Unit) {
        this.moreAttention = moreAttention
    }

    /**
     * Only forwards to the callback from setGuideJump; nothing in this class calls it, so it is an
     * entry point for outside callers such as the bound layout.
     */
    fun toGuide(view: View, type: Int) {
        guideJump(view, type)
    }

    /**
     * Forwards to the callback from setMoreAttention, and does nothing if that was never set.
     */
    fun toMoreAttention(view: View) {
        moreAttention(view)
    }
}
