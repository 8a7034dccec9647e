/*
 * Shows up to five category tiles, each with an image and a title. The tiles share the row's width
 * equally. setData clears the row before rebuilding it, and each tile click passes its
 * FashionCateBean to the caller.
 */
package com.syledor.lib_home.activity.luxury.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.syledor.app_base.http.bean.home.FashionCateBean
import com.syledor.lib_home.R
import com.syledor.lib_home.databinding.FashionLuxuryCategory1Binding
import java.util.ArrayList

class HeaderCategory1 @JvmOverloads constructor(
    context: Context,
) : FrameLayout(context) {

    init {
        LayoutInflater.from(context).inflate(R.layout.fashion_luxury_header_category_1, this)
    }

    fun setData(list: ArrayList<FashionCateBean>, click: (View, FashionCateBean) -> Unit) {
        findViewById<LinearLayout>(R.id.ll_fashion_luxury_category_1).removeAllViews()

        val showData = ArrayList<FashionCateBean>()
        val size = list.size
        // Keeps only the first five entries. A list of 8 shows indices 0 to 4, and a list of 3
        // shows all three.
        if (size > 5) {
            showData.add(list[0])
            showData.add(list[1])
            showData.add(list[2])
            showData.add(list[3])
            showData.add(list[4])
        } else {
            for (i in 0..<size) {
                showData.add(list[i])
            }
        }
        showData.forEach {
            // Inflated without a parent, so the LinearLayout params read below exist only after
            // addView.
            val binding = FashionLuxuryCategory1Binding.inflate(LayoutInflater.from(context))
            Glide.with(context).load(it.img).into(binding.imgCover)
            binding.tvTitle.text = it.name
            binding.root.setOnClickListener { view ->
                click(view, it)
            }
            findViewById<LinearLayout>(R.id.ll_fashion_luxury_category_1).addView(binding.root)
            val layoutParams = binding.root.layoutParams as LinearLayout.LayoutParams
            // Giving every tile weight 1 splits the row's spare width equally. With 4 tiles, each
            // gets a quarter.
            layoutParams.weight = 1f
            binding.root.layoutParams = layoutParams
        }
    }
}
