/*
 * Builds a header of tappable team entries from a list of FansSectionChildInfoBean; each entry is
 * an inflated item whose logo is loaded with Glide and whose text is the bean's name. setData
 * first puts an "all" placeholder at the front of the caller's list. It then lays the entries out
 * in two LinearLayout rows. With more than ten entries, the first ten fill the first row and the
 * rest go to the second; otherwise all go into the first row and the second is hidden. Each item's
 * tap is passed back, with its view and bean, through the caller's click lambda.
 */
package com.syledor.lib_home.activity.starchaser.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.syledor.app_base.http.bean.home.FansSectionChildInfoBean
import com.syledor.lib_home.R

/**
 * Inflates its layout into itself at construction, so the rows that setData looks up exist from
 * the start.
 */
class HeaderStarchaserView(context: Context) : FrameLayout(context) {
    init {
        LayoutInflater.from(context).inflate(R.layout.header_starchaser, this)
    }

    /**
     * The caller's list is changed: a placeholder entry is inserted at index 0 unless one is
     * already there.
     */
    fun setData(list: ArrayList<FansSectionChildInfoBean>, click: (view: View, bean: FansSectionChildInfoBean) -> Unit) {
        // Placeholder entry that opens the full list
        if (list.firstOrNull()?.name != "all") list.add(0, FansSectionChildInfoBean(name = "all"))
        // The size includes the placeholder: 10 entries from the caller become 11 and take this
        // branch, while 9 become 10 and use the else branch.
        if (list.size > 10) {
            findViewById<LinearLayout>(R.id.ll_starchaser_group_1).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_starchaser_group_2).visibility = View.VISIBLE

            // The placeholder is at index 0, so it always heads the first row.
            for (i in 0 until 10) {
                // Inflated with no parent, so addView gives the item the LinearLayout's default
                // layout params.
                val view = LayoutInflater.from(context).inflate(R.layout.header_starchaser_item, null)
                if (list[i].name == "all") {
                    Glide.with(context).load(R.mipmap.icon_all_team).into(view.findViewById<ImageView>(R.id.rim_starchaser_logo))
                    view.findViewById<TextView>(R.id.tv_starchaser_name).text = "查看全部"
                } else {
                    Glide.with(context).load(list[i].img).into(view.findViewById<ImageView>(R.id.rim_starchaser_logo))
                    view.findViewById<TextView>(R.id.tv_starchaser_name).text = list[i].name
                }

                // list[i] is read when the item is tapped, so a later change to the caller's list
                // changes which bean is passed.
                view.setOnClickListener {
                    click.invoke(it, list[i])
                }

                findViewById<LinearLayout>(R.id.ll_starchaser_group_1).addView(view)
            }
            findViewById<LinearLayout>(R.id.ll_starchaser_group_2).removeAllViews()
            for (i in 10 until list.size) {
                val view = LayoutInflater.from(context).inflate(R.layout.header_starchaser_item, null)

                // No placeholder check is needed here, because this loop starts past index 0.
                Glide.with(context).load(list[i].img).into(view.findViewById<ImageView>(R.id.rim_starchaser_logo))
                view.findViewById<TextView>(R.id.tv_starchaser_name).text = list[i].name

                view.setOnClickListener {
                    click.invoke(it, list[i])
                }

                findViewById<LinearLayout>(R.id.ll_starchaser_group_2).addView(view)
            }
        } else {
            findViewById<LinearLayout>(R.id.ll_starchaser_group_1).visibility = View.VISIBLE
            // GONE rather than INVISIBLE, so the empty second row takes no space.
            findViewById<LinearLayout>(R.id.ll_starchaser_group_2).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_starchaser_group_1).removeAllViews()
            for (i in list.indices) {
                val view = LayoutInflater.from(context).inflate(R.layout.header_starchaser_item, null)
                if (list[i].name == "all") {
                    Glide.with(context).load(R.mipmap.icon_all_team).into(view.findViewById<ImageView>(R.id.rim_starchaser_logo))
                    view.findViewById<TextView>(R.id.tv_starchaser_name).text = "查看全部"
                } else {
                    Glide.with(context).load(list[i].img).into(view.findViewById<ImageView>(R.id.rim_starchaser_logo))
                    view.findViewById<TextView>(R.id.tv_starchaser_name).text = list[i].name
                }


                view.setOnClickListener {
                    click.invoke(it, list[i])
                }

                findViewById<LinearLayout>(R.id.ll_starchaser_group_1).addView(view)
            }
        }
    }
}
