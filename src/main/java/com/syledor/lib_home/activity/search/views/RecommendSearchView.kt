/*
 * Shows a search tab's panel before a search is run: a banner, the current site's keyword history,
 * its link history and a row of hot words. The host passes in a site supplier with getSite and
 * click callbacks with searchBanner, searchHot, searchContent and searchLink. It then fills the
 * panel with setBannerImg, setHistorySearchContent, setHistorySearchLink and setHotSearch. Both
 * history blocks are read from SearchHistoryProvider.instance using site(), so getSite has to come
 * before the history setters for them to query the right site.
 */
package com.syledor.lib_home.activity.search.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.syledor.app_base.http.bean.home.SearchIndexBannerBean
import com.syledor.app_base.http.bean.home.TrendingBean
import com.syledor.app_base.view.radiu.RadiusTextView
import com.syledor.app_ui_base.flow.FlowAdapter
import com.syledor.lib_home.R
import com.syledor.lib_home.activity.search.data.SearchRecordContentBean
import com.syledor.lib_home.activity.search.provider.SearchHistoryProvider
import com.syledor.lib_home.activity.search.views.adapter.HistorySearchLinkAdapter

/**
 * What a search tab shows before a search: the tab's banner, its keyword and link history (kept by
 * SearchHistoryProvider per site) and the hot words.
 */
class RecommendSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Holds a supplier rather than a value, and every history query or clear calls it again. A
     * later getSite therefore changes which site the next query and delete use.
     */
    private var site: () -> String = { "" }
    /**
     * Each click callback starts as a no-op, so a tap before its search* setter runs does nothing.
     * Calling a setter again replaces the earlier listener.
     */
    private var onBanner: () -> Unit = {}
    private var onHot: (String) -> Unit = {}
    private var onContent: (SearchRecordContentBean) -> Unit = {}
    private var onLink: (SearchRecordContentBean) -> Unit = {}
    private val linkAdapter = HistorySearchLinkAdapter()
    /**
     * Builds the keyword chips for the flow layout. Each chip's click reads onContent when the tap
     * happens, so a listener set after the data loads still applies.
     */
    private val contentAdapter = object : FlowAdapter<SearchRecordContentBean>() {
        override fun getView(parent: ViewGroup?, item: SearchRecordContentBean, position: Int): View? =
            LayoutInflater.from(context).inflate(R.layout.item_history_search_content, parent, false)

        override fun initView(view: View?, item: SearchRecordContentBean, position: Int) {
            // The safe calls mean a view without rtv_content leaves the chip blank and not
            // clickable, instead of throwing.
            val tv = view?.findViewById<RadiusTextView>(R.id.rtv_content)
            tv?.text = item.content
            tv?.setOnClickListener { onContent(item) }
        }
    }

    init {
        orientation = VERTICAL
        // Inflates with this view as parent and attaches the result. Every findViewById below
        // depends on this having run first.
        LayoutInflater.from(context).inflate(R.layout.view_recommend_search, this)
        findViewById<ImageView>(R.id.img_search_banner).setOnClickListener { onBanner() }
        findViewById<HistorySearchContentView>(R.id.hsc_history_search_content).setAdapter(contentAdapter)
        findViewById<RecyclerView>(R.id.rv_history_search_link).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = linkAdapter
        }
        // Looks the row up in the adapter's current data, so the click reports whatever
        // setHistorySearchLink loaded last.
        linkAdapter.setOnItemClickListener { _, _, position -> onLink(linkAdapter.data[position]) }
        findViewById<View>(R.id.img_delete_search_content).setOnClickListener {
            // Clears only the current site's keyword history, then queries again so the block's
            // visibility matches what is left in the store.
            SearchHistoryProvider.instance.clearSiteSearchContentHistory(site())
            setHistorySearchContent()
        }
        findViewById<View>(R.id.img_delete_search_link).setOnClickListener {
            // Does the same for links: clears this site's link history, then reloads the link
            // block.
            SearchHistoryProvider.instance.clearSiteSearchLinkHistory(site())
            setHistorySearchLink()
        }
    }

    fun setBannerImg(bean: SearchIndexBannerBean) {
        val banner = findViewById<ImageView>(R.id.img_search_banner)
        // The banner is made visible only here, and nothing in this view hides it again.
        banner.visibility = View.VISIBLE
        Glide.with(context).load(bean.img).into(banner)
    }

    fun searchBanner(listener: () -> Unit) {
        onBanner = listener
    }

    /**
     * Stores the supplier itself, so the site is worked out at each later query, not at this call.
     */
    fun getSite(site: () -> String) {
        this.site = site
    }

    /** The keyword history of the current site; the block hides when there is none. */
    fun setHistorySearchContent() {
        val history = SearchHistoryProvider.instance.querySiteSearchContentHistory(site())
        // An empty result hides the whole keyword block. The adapter still gets the list, so any
        // old chips are replaced.
        findViewById<View>(R.id.ll_history_search_content).visibility = if (history.isEmpty()) View.GONE else View.VISIBLE
        contentAdapter.setNewData(history)
    }

    /** The link history of the current site; the block hides when there is none. */
    fun setHistorySearchLink() {
        val history = SearchHistoryProvider.instance.querySiteSearchLinkHistory(site())
        findViewById<View>(R.id.ll_history_search_link).visibility = if (history.isEmpty()) View.GONE else View.VISIBLE
        linkAdapter.setList(history)
    }

    fun setHotSearch(list: List<TrendingBean>) {
        val layout = findViewById<LinearLayout>(R.id.ll_hot_search)
        // Clears the earlier hot words first, so calls replace the row instead of adding to it.
        // For example, a call with 3 words and then one with 2 leaves 2 views.
        layout.removeAllViews()
        list.forEach { bean ->
            val tv = LayoutInflater.from(context).inflate(R.layout.item_history_search_content, layout, false) as TextView
            tv.text = bean.search
            tv.setOnClickListener { onHot(bean.search) }
            layout.addView(tv)
        }
        // An empty list hides the outer hot-word section as well as the now-empty row.
        findViewById<View>(R.id.ll_hot_search_layout).visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
    }

    fun searchHot(listener: (String) -> Unit) {
        onHot = listener
    }

    fun searchContent(listener: (SearchRecordContentBean) -> Unit) {
        onContent = listener
    }

    fun searchLink(listener: (SearchRecordContentBean) -> Unit) {
        onLink = listener
    }
}
