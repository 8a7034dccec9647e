/*
 * Feeds a ViewPager from a fixed list of ready-made views: each page adds its view to the
 * container and returns that same view as its key.
 */
package com.syledor.me.activity.service.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

class PhotoShowAdapter(private val list: ArrayList<View>) :
    PagerAdapter() {

    override fun getCount(): Int {
        return list.size
    }

    /**
     * This matches because instantiateItem hands back the view itself.
     */
    override fun isViewFromObject(view: View, any: Any): Boolean {
        return view == any
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        container.addView(list[position])
        return list[position]
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(list[position])
    }

}
