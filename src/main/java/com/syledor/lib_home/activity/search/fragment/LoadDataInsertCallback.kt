/*
 * Flags optional recommended goods, inserts them into the search result list in place, then
 * replaces the adapter's whole list with the merged result.
 */
package com.syledor.lib_home.activity.search.fragment

import com.syledor.app_base.http.bean.home.SearchContentBean
import com.syledor.app_base.http.bean.home.SearchGoodBean

internal class LoadDataInsertCallback(val content: SearchContentBean, val fragment: SearchFragment) : (SearchContentBean?) -> Unit {

    override fun invoke(recommend: SearchContentBean?) {
        if (null != recommend) {
            // Index 11i+4 puts them at 4, 15, 26 and so on, leaving ten results between each; past
            // the end of the list they are appended.
            for (i in 0 until recommend.list.size) {

                recommend.list!![i].isRecommend = true

                // recommended goods are spread between the search results
                (content.list as ArrayList<SearchGoodBean>).add(
                        minOf(i * 10 + 4 + i, content.list!!.size),
                        recommend.list!![i]
                )
            }
        }
        fragment.adapter!!.setList(content.list!!)
    }
}
