/*
 * Merges recommended goods into a further batch of search results and appends that batch to the
 * adapter, where the insert path replaces the list instead. Each recommended item is flagged,
 * reported to Umeng as search_recommended with its id, and inserted into content.list, which is
 * changed in place.
 */
package com.syledor.lib_home.activity.search.fragment

import androidx.recyclerview.widget.RecyclerView
import com.syledor.app_base.http.bean.home.SearchContentBean
import com.syledor.app_base.http.bean.home.SearchGoodBean
import com.syledor.lib_home.R
import com.syledor.app_base.utils.UmengUtils

internal class LoadDataRecommendCallback(val fragment: SearchFragment, val content: SearchContentBean) : (SearchContentBean?) -> Unit {

    override fun invoke(recommend: SearchContentBean?) {
        if (null != recommend) {
            // Positions 11i+4 count within this batch only, not within the adapter's whole list.
            for (i in 0 until recommend.list.size) {
                recommend.list!![i].isRecommend = true

                val data = HashMap<String, Any>()
                data["show_id"] = recommend.list!![i].id
                UmengUtils.uploadTag(fragment.activity, "search_recommended", data)

                // recommended goods are spread between the search results
                (content.list as ArrayList<SearchGoodBean>).add(
                        minOf(i * 10 + 4 + i, content.list!!.size),
                        recommend.list!![i]
                )
            }
        }
        fragment.adapter!!.addData(content.list!!)

        val recyclerView = fragment.requireView().findViewById<RecyclerView>(R.id.rv_goods_list)
        // A full notifyDataSetChanged follows 200 ms later, on top of the update addData already
        // makes.
        recyclerView.postDelayed(
                {
                    fragment.adapter!!.notifyDataSetChanged()
                },
                200,
        )
    }
}
