/*
 * Fills one item_message row per MessageInfoBean. It picks an icon by message type, sets the text,
 * and hides the expand arrow and the link button when content or links is null or empty. Content
 * longer than two lines is collapsed, and the arrow toggles it. The measured line count is cached
 * on the item itself. In contentLineCount, -1 means not yet measured, 0 means a measurement is
 * pending, and a positive value is the full line count. contentState on the item records whether
 * the text is expanded, so both values survive view recycling.
 */
package com.syledor.me.activity.message.adapter

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syledor.app_base.http.bean.home.MessageInfoBean
import com.syledor.me.R

class MessageAdapter(private var messageType: String) :
    BaseQuickAdapter<MessageInfoBean, BaseViewHolder>(R.layout.item_message) {
    @SuppressLint("Range")
    override fun convert(holder: BaseViewHolder, item: MessageInfoBean) {
        // The else branch uses the same icon as "3", so unknown types get the announcement icon.
        var drawable: Drawable? = when (messageType) {
            "1" -> {
                context.getDrawable(R.drawable.icon_message_coupons)
            }
            "2" -> {
                context.getDrawable(R.drawable.icon_message_important_notice)
            }
            "3" -> {
                context.getDrawable(R.drawable.icon_message_announcement)
            }
            else -> {
                context.getDrawable(R.drawable.icon_message_announcement)
            }
        }
        holder.setImageDrawable(R.id.img_message_type, drawable)
            .setText(R.id.tv_message_title, item.title)
            .setText(R.id.tv_message_content, item.content.trimEnd())
            .setText(R.id.tv_message_time, item.update_time)
            .setGone(
                R.id.img_content_state, item.content == null || item.content.isEmpty()
            )
            .setGone(R.id.tv_message_configuration, item.links == null || item.links.isEmpty())
        val contentStateIv: ImageView = holder.getView(R.id.img_content_state)
        val contentTv: TextView = holder.getView(R.id.tv_message_content)
        // The tag lets the posted measurement check that this view still shows this item when it
        // runs.
        contentTv.tag = item
        if (item.contentLineCount == -1) {
            // Lines are unlimited here so that lineCount, read after layout, counts the full text.
            contentTv.maxLines = Int.MAX_VALUE
            item.contentLineCount = 0
            contentTv.post {
                // If the view was rebound to another item first, the measurement is dropped and
                // the count reset to -1, so this item is measured again on its next bind.
                if (contentTv.tag !== item) {
                    item.contentLineCount = -1
                    return@post
                }
                if (item.contentLineCount == 0) {
                    item.contentLineCount = contentTv.lineCount
                }
                // For example, a 5-line message shows 2 lines with the pack_up icon while
                // collapsed, and all 5 with the open icon when expanded. A message of 2 lines or
                // fewer gets exactly its own count and no arrow.
                if (item.contentLineCount > 2) {
                    contentStateIv.visibility = View.VISIBLE
                    if (!item.contentState) {
                        contentStateIv.setImageResource(R.drawable.icon_message_pack_up)
                        contentTv.setLines(2)
                    } else {
                        contentTv.maxLines = Int.MAX_VALUE
                        contentStateIv.setImageResource(R.drawable.icon_message_open)
                    }
                } else {
                    contentTv.setLines(item.contentLineCount)
                    contentStateIv.visibility = View.GONE
                }
            }
        } else {
            // An item that is already measured gets the same treatment at once, with no post.
            if (item.contentLineCount > 2) {
                contentStateIv.visibility = View.VISIBLE
                if (!item.contentState) {
                    contentStateIv.setImageResource(R.drawable.icon_message_pack_up)
                    contentTv.setLines(2)
                } else {
                    contentTv.maxLines = Int.MAX_VALUE
                    contentStateIv.setImageResource(R.drawable.icon_message_open)
                }
            } else {
                contentTv.setLines(item.contentLineCount)
                contentStateIv.visibility = View.GONE
            }
        }
        // The toggle flips contentState on the item, so the choice holds when the row is recycled
        // and rebound.
        contentStateIv.setOnClickListener {
            if (item.contentState) {
                contentTv.setLines(2)
                contentStateIv.setImageResource(R.drawable.icon_message_pack_up)
                item.contentState = false
            } else {
                contentTv.maxLines = Int.MAX_VALUE
                contentStateIv.setImageResource(R.drawable.icon_message_open)
                item.contentState = true
            }
        }
    }
}
