/*
 * Binds one editable row per order item. Fixed fields are shown as text, and three `EditText`s
 * write the user's trimmed input back into the bound bean. Each `EditText` keeps its current
 * watcher in its `tag`. On every bind, `convert` removes the old watcher, sets the new item's
 * text, and then attaches a fresh watcher. That order keeps a recycled row from writing one item's
 * text into another item's bean.
 */
package com.syledor.me.activity.ladingbuy.adapter

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syledor.app_base.http.bean.me.lading_buy.LadingBuyOrderEditGoodInfoBean
import com.syledor.me.R
import java.text.DecimalFormat

class LadingBuyEditOrderAdapter : BaseQuickAdapter<LadingBuyOrderEditGoodInfoBean, BaseViewHolder>(R.layout.lading_buy_item_edit_order,null) {

    val df = DecimalFormat("##,###,###")


    /**
     * Creates a new watcher for one field. It picks which bean property to update by the view's
     * id.
     */
    private fun setItemInput(text: EditText, bean: LadingBuyOrderEditGoodInfoBean) {
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Runs after every edit. The bean always holds the trimmed text, so "  abc " is stored
            // as "abc".
            override fun afterTextChanged(s: Editable?) {
                val string = s.toString().trim()
                // Only the three known ids update the bean. A view with any other id changes
                // nothing.
                when (text.id) {
                    R.id.edit_good_name -> {
                        bean.name = string
                    }
                    R.id.edit_good_specifications -> {
                        bean.specsDescribe = string
                    }
                    R.id.edit_note -> {
                        bean.remindDescribe = string
                    }
                }
            }

        }
        text.addTextChangedListener(watcher)
        // The watcher is kept in the tag so the next `convert` on this recycled view can find and
        // remove it.
        text.tag = watcher

    }


    @SuppressLint("Range")
    override fun convert(holder: BaseViewHolder, item: LadingBuyOrderEditGoodInfoBean) {
        holder.setText(R.id.rtv_index, item.index)
            .setText(R.id.tv_laing_buy_good_number, "随心购商品号：${item.request_item_id}")
            .setText(R.id.tv_good_link, item.url)
            .setText(R.id.tv_good_price, item.unitPrice)
            .setText(R.id.tv_good_poundage, item.handling_fee)
            .setText(R.id.tv_good_number, item.amount)

        val editGoodName = holder.getView<EditText>(R.id.edit_good_name)
        val editGoodSpecifications = holder.getView<EditText>(R.id.edit_good_specifications)
        val editNote = holder.getView<EditText>(R.id.edit_note)

        (editGoodName.tag as? TextWatcher)?.let { editGoodName.removeTextChangedListener(it) }
        (editGoodSpecifications.tag as? TextWatcher)?.let { editGoodSpecifications.removeTextChangedListener(it) }
        (editNote.tag as? TextWatcher)?.let { editNote.removeTextChangedListener(it) }

        // No watcher is attached at this point, so filling the fields does not write anything
        // back.
        editGoodName.setText(item.name)
        editGoodSpecifications.setText(item.specsDescribe)
        editNote.setText(item.remindDescribe)


        // Attached only after `setText`, so later user edits are the only changes that reach
        // `item`.
        setItemInput(editGoodName, item)
        setItemInput(editGoodSpecifications, item)
        setItemInput(editNote, item)


    }
}
