/*
 * Header that shows up to four IP tabs over a themed background, with a non-scrolling list of the
 * selected tab's child IPs below them. initRecyclerview must run before setData, because setData
 * and the tab listeners reach the adapter it creates through !!. Tapping a tab stores its
 * FavoriteIPBean as currentIP, restyles the tabs and swaps the list's data; tapping a list row
 * reports the parent IP along with that child row.
 */
package com.syledor.lib_home.activity.favorite.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syledor.app_base.http.bean.home.FavoriteChildIPBean
import com.syledor.app_base.http.bean.home.FavoriteIPBean
import com.syledor.app_base.view.radiu.RadiusImageView
import com.syledor.lib_home.R
import com.syledor.lib_home.activity.favorite.adapter.HeaderIPAdapter

class HeaderIPView(context: Context, private var type: Int) : FrameLayout(context) {

    /**
     * Holds the four tab views in layout order, so list index 0 to 3 maps straight onto tabs 1 to
     * 4.
     */
    private var tabList: ArrayList<TextView> = arrayListOf()
    private var adapter: HeaderIPAdapter? = null
    private var currentIP:FavoriteIPBean? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.header_ip, this)
        initView()
    }

    private fun initView() {
        // Type 1 uses one background here and blue selected-tab text in selectedTab; any other
        // value uses the other background and pink text.
        if (type == 1) {
            findViewById<RadiusImageView>(R.id.rimg_header_ip_bg).setImageResource(R.mipmap.icon_ip_header_bg_body)
        } else {
            findViewById<RadiusImageView>(R.id.rimg_header_ip_bg).setImageResource(R.mipmap.icon_ip_header_bg_girls)
        }
        tabList.add(findViewById(R.id.tv_ip_tab_1))
        tabList.add(findViewById(R.id.tv_ip_tab_2))
        tabList.add(findViewById(R.id.tv_ip_tab_3))
        tabList.add(findViewById(R.id.tv_ip_tab_4))
    }


    /**
     * Highlights tab i and resets the others to no background with white text; positions 0 and 3
     * use the left and right end images, and positions 1 and 2 the middle one. An i outside 0..3
     * leaves every tab reset.
     */
    private fun selectedTab(i: Int) {
        for (item in tabList) {
            val index = tabList.indexOf(item)

            if (index == i) {
                when (i) {
                    0 -> {
                        item.setBackgroundResource(R.mipmap.icon_ip_left_tab_select)
                    }
                    3 -> {
                        item.setBackgroundResource(R.mipmap.icon_ip_right_tab_select)
                    }
                    else -> {
                        item.setBackgroundResource(R.mipmap.icon_ip_tab_select)
                    }
                }

                item.setTextColor(
                    ContextCompat.getColor(
                        context, if (type == 1) {
                            R.color.color_3e93ff
                        } else {
                            R.color.color_ff6eb1
                        }
                    )
                )
            } else {
                item.background = null
                item.setTextColor(ContextCompat.getColor(context, R.color.color_ffffff))

            }

        }
    }


    fun initRecyclerview(click: (view: View, parentIp:FavoriteIPBean,currentIP:FavoriteChildIPBean) -> Unit) {
        adapter = HeaderIPAdapter()
        findViewById<RecyclerView>(R.id.rv_ip_list).apply {
            isNestedScrollingEnabled = false
            // the list sits inside a scrolling parent, so it does not scroll by itself
            layoutManager = object : LinearLayoutManager(this@HeaderIPView.context) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            adapter = this@HeaderIPView.adapter

        }
        // Row clicks are dropped until a tab tap or setData's default selection has set currentIP.
        adapter!!.setOnItemClickListener { adapter, view, position ->
            if (currentIP != null){
                click(view, currentIP!!, this.adapter!!.data[position])
            }
        }
    }




    fun setData(list: ArrayList<FavoriteIPBean>) {

        // All four tabs are hidden first so that tabs left over from a longer earlier list don't
        // stay visible.
        for (item in tabList) {
            item.visibility = View.INVISIBLE
        }


        for (item in list) {
            val index = list.indexOf(item)
            // Only the first four entries get a tab; with six entries, the last two are never
            // shown.
            if (index <= 3) {
                tabList[index].text = item.name
                tabList[index].visibility = View.VISIBLE
                tabList[index].setOnClickListener {
                    currentIP = item
                    selectedTab(index)
                    adapter!!.setNewInstance(item.anime_zone_two_level_list)
                }
            }

        }


        // The first entry is selected by default, while an empty list leaves currentIP and the
        // list contents from any earlier call in place.
        if (list.size > 0) {
            currentIP = list[0]
            selectedTab(0)
            adapter!!.setNewInstance(list[0].anime_zone_two_level_list)
        }
    }

}
