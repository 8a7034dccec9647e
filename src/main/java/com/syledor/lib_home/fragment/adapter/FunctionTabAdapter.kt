/*
 * Binds each function tab entry to its item layout, loading its img through
 * LoadingImgUtil.loadFunctionTab and setting its name as the title.
 */
package com.syledor.lib_home.fragment.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syledor.app_base.http.bean.home.FunctionTabBean
import com.syledor.app_base.utils.LoadingImgUtil
import com.syledor.lib_home.R

class FunctionTabAdapter: BaseQuickAdapter<FunctionTabBean, BaseViewHolder>(R.layout.item_function_tab) {

    override fun convert(holder: BaseViewHolder, item: FunctionTabBean) {
        val mContext = holder.itemView.context
        LoadingImgUtil.loadFunctionTab(mContext, holder.itemView.findViewById<ImageView>(R.id.img_function_tab),item.img)
        holder.setText(R.id.tv_function_title,item.name)
    }
}
