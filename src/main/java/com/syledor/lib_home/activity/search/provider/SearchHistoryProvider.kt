/*
 * Keeps per-site search history lists in the "syledor_user" preference store, one list of links
 * and one of keywords for each site, each saved as a Gson JSON array under
 * "<site>_search_link_history" or "<site>_search_content_history". Every add or delete follows the
 * same path: read and parse the whole list, remove matching entries, optionally insert the new
 * bean at the front, trim to the cap with deleteLast, then serialize and save the whole list
 * again. Callers reach it through the lazily created shared instance.
 */
package com.syledor.lib_home.activity.search.provider

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.syledor.data_base.utils.SPUtils
import com.syledor.lib_home.activity.search.data.SearchRecordContentBean
import java.util.stream.Collectors

class SearchHistoryProvider {

    companion object {
        /**
         * Created once on first access, under a lock; getInstance() hands Java callers the same
         * object.
         */
        @get:JvmName("instance")
        val instance: SearchHistoryProvider by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            SearchHistoryProvider()
        }

        @JvmStatic
        fun getInstance(): SearchHistoryProvider = instance
    }

    /**
     * Moves the link to the front of its site's link history, dropping older copies, and keeps at
     * most 10 entries.
     */
    fun addSearchLinkHistory(bean: SearchRecordContentBean) {
        // Any site outside these four is rewritten to "all" on the caller's bean itself, so that
        // bean, the storage key and the saved entry all use "all".
        if (bean.site != "mercari" &&
            bean.site != "yahooauction" &&
            bean.site != "surugaya" &&
            bean.site != "amazon"
        ) {
            bean.site = "all"
        }
        val historyList = querySiteSearchLinkHistory(bean.site)
        // Matches are gathered into a separate list before removal so the history is not modified
        // while the stream walks it; every entry with an equal link is removed, not just the
        // first.
        historyList.stream().filter { it.link == bean.link }.collect(Collectors.toList())
            .forEach { t: SearchRecordContentBean -> historyList.remove(t) }
        // Newest first: with 10 stored links and a new one, the list grows to 11 and deleteLast
        // drops the oldest; re-adding a stored link just moves it to index 0 and the size stays
        // 10.
        historyList.add(0,bean)
        deleteLast(historyList, 10)
        SPUtils.getInstance().init("syledor_user")
            .saveValue(bean.site + "_search_link_history", Gson().toJson(historyList))
    }

    /**
     * Unlike the add path, the site is not normalized here, so the bean must already carry the
     * site its list is stored under.
     */
    fun deleteSearchLinkHistory(bean: SearchRecordContentBean) {
        val historyList = querySiteSearchLinkHistory(bean.site)
        historyList.stream().filter {
            it.link == bean.link
        }.collect(Collectors.toList()).forEach {
            historyList.remove(it)
        }
        deleteLast(historyList, 10)
        SPUtils.getInstance().init("syledor_user")
            .saveValue(bean.site + "_search_link_history", Gson().toJson(historyList))
    }

    /**
     * Writing "[]" rather than deleting the key lets later queries parse an empty list.
     */
    fun clearSiteSearchLinkHistory(site: String) {
        SPUtils.getInstance().init("syledor_user")
            .saveValue("${site}_search_link_history", "[]")
    }


    /**
     * Each call parses a fresh list from storage; changing it has no effect until one of the save
     * paths writes it back.
     */
    fun querySiteSearchLinkHistory(site: String): ArrayList<SearchRecordContentBean> {


        val linkHistoryList = SPUtils.getInstance().init("syledor_user")
            .getString("${site}_search_link_history", "[]")

        val linkType = object : TypeToken<ArrayList<SearchRecordContentBean>>() {}.type

        val historyList = Gson().fromJson<ArrayList<SearchRecordContentBean>>(linkHistoryList, linkType)

        return historyList
    }

    /**
     * Same flow as the link history, but matches on keyword and keeps up to 20 entries, and the
     * site is used as given.
     */
    fun addSearchContentHistory(bean: SearchRecordContentBean) {
        val historyList = querySiteSearchContentHistory(bean.site)
        historyList.stream().filter {
            it.keyword == bean.keyword
        }.collect(Collectors.toList()).forEach {
            historyList.remove(it)
        }
        historyList.add(0, bean)
        deleteLast(historyList, 20)
        SPUtils.getInstance().init("syledor_user")
            .saveValue(bean.site + "_search_content_history", Gson().toJson(historyList))
    }

    fun deleteSearchContentHistory(bean: SearchRecordContentBean) {
        val historyList = querySiteSearchContentHistory(bean.site)
        historyList.stream().filter {
            it.keyword == bean.keyword
        }.collect(Collectors.toList()).forEach {
            historyList.remove(it)
        }
        deleteLast(historyList, 20)
        SPUtils.getInstance().init("syledor_user")
            .saveValue(bean.site + "_search_content_history", Gson().toJson(historyList))
    }


    fun clearSiteSearchContentHistory(site: String) {
        SPUtils.getInstance().init("syledor_user")
            .saveValue("${site}_search_content_history", "[]")
    }


    fun querySiteSearchContentHistory(site: String): ArrayList<SearchRecordContentBean> {
        val contentHistoryList = SPUtils.getInstance().init("syledor_user")
            .getString("${site}_search_content_history", "[]")

        val contentType = object : TypeToken<ArrayList<SearchRecordContentBean>>() {}.type

        var historyList = Gson().fromJson<ArrayList<SearchRecordContentBean>>(
            contentHistoryList,
            contentType
        )
        return historyList
    }

    // Trims the list from the end until it holds at most historyCount entries.
    private fun deleteLast(list: ArrayList<SearchRecordContentBean>, historyCount: Int): ArrayList<SearchRecordContentBean> {
        var list: ArrayList<SearchRecordContentBean> = list
        // Removes one entry from the end per call until the size reaches historyCount; it trims
        // the list passed in, which is why callers can ignore the return value.
        if (list.size > historyCount) {
            list.removeLast()
            list = deleteLast(list, historyCount)
        }
        return list
    }

}
