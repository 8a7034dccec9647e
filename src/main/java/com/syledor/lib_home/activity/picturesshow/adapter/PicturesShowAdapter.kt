/*
 * Feeds a ViewPager from a fixed list of prebuilt views, where each position adds or removes the
 * view at that same list index.
 */
package com.syledor.lib_home.activity.picturesshow.adapter

import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

/**
 * @description 图片展示的放大页
 */
class PicturesShowAdapter(private var list: ArrayList<View>) : PagerAdapter() {

    override fun getCount(): Int {
        return list.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        container.addView(list[position])
        return list[position]
    }

    override fun isViewFromObject(view: View, any: Any): Boolean {
        // This works because instantiateItem returns the view itself as the page key.
        return view == any
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(list[position])
    }

}
