/*
 * A tab cell that inflates view_home_index_tab into itself. setData then loads the bean's img into
 * the icon with Glide and shows its name.
 */
package com.syledor.lib_home.homefragment.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.syledor.app_base.http.bean.home.FunctionTabBean
import com.syledor.lib_home.R

class HomeIndexTabView(context: Context) : FrameLayout(context) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_home_index_tab, this)
    }

    fun setData(bean: FunctionTabBean) {
        // Glide.with(context) ties the load to that context's lifecycle.
        Glide.with(context).load(bean.img).into(findViewById<ImageView>(R.id.img_tab_icon))

        findViewById<TextView>(R.id.tv_tab_name).text = bean.name
    }
}
