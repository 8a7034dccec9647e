/*
 * Shows subject covers as a row of fixed 130dp square tiles. setData clears the row and rebuilds
 * it, and each tile click reports its bean. A "more" link is shown or hidden from a separate
 * count, and setMoreClock wires that link's click.
 */
package com.syledor.lib_home.activity.luxury.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.syledor.app_base.http.bean.home.FashionSubjectBean
import com.syledor.lib_home.R
import com.syledor.lib_home.databinding.FashionLuxuryCategoryBinding
import java.util.ArrayList

class HeaderCategory @JvmOverloads constructor(
    context: Context,
) : FrameLayout(context) {

    init {
        LayoutInflater.from(context).inflate(R.layout.fashion_luxury_header_category, this)
    }

    fun setData(list: ArrayList<FashionSubjectBean>, count: Int, click: (View, FashionSubjectBean) -> Unit) {
        findViewById<LinearLayout>(R.id.ll_fashion_luxury_category).removeAllViews()

        // Uses the count passed in, not the list size. A count of 5 shows the link and a count of
        // 4 hides it.
        if (count > 4) {
            findViewById<TextView>(R.id.tv_more_luxury_category).visibility = VISIBLE
        } else {
            findViewById<TextView>(R.id.tv_more_luxury_category).visibility = GONE
        }
        val size = list.size
        var dp_15 = context.resources.getDimensionPixelSize(R.dimen.dp_15)
        for ( index in 0..<size) {
            val item = list[index]
            // The tile is inflated without a parent, so it gets LinearLayout params only once
            // addView runs. This is why the cast comes after addView.
            val binding = FashionLuxuryCategoryBinding.inflate(LayoutInflater.from(context))
            Glide.with(context).load(item.img).into(binding.radiusImage)
            binding.root.setOnClickListener {
                click(it, item)
            }
            findViewById<LinearLayout>(R.id.ll_fashion_luxury_category).addView(binding.root)
            val layoutParams = binding.root.layoutParams as LinearLayout.LayoutParams
            layoutParams.width = context.resources.getDimensionPixelSize(R.dimen.dp_130)
            layoutParams.height = context.resources.getDimensionPixelSize(R.dimen.dp_130)
            // Only the first tile gets a 15dp left margin, and every tile gets 15dp on its right.
            // This spaces tiles 15dp apart and pads both ends of the row.
            layoutParams.setMargins(if (index == 0) dp_15 else 0, 0, dp_15, 0)
            binding.root.layoutParams = layoutParams
        }
    }

    fun setMoreClock(click: (View) -> Unit) {
        findViewById<TextView>(R.id.tv_more_luxury_category).setOnClickListener {
            click(it)
        }
    }

}
