/*
 * Binds help entries into list rows in two modes, chosen by whether a search keyword is set. With
 * no keyword, category "2" rows show a title that logs an analytics event and opens the entry's
 * url in a web screen. They also show an expander that builds one clickable row per subtitle the
 * first time it is tapped. With a keyword, the title and a short excerpt of the content are
 * rendered as HTML, with each case-sensitive match wrapped in a colored font tag.
 */
package com.syledor.me.activity.helpsupport.adapter

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syledor.app_base.http.bean.me.help.HelpCategoryBean
import com.syledor.app_base.http.bean.me.help.subtitleBean
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.me.JumpRoutingUtils
import com.syledor.me.R

import com.syledor.app_base.utils.UmengUtils

class HelpSupportAdapter(layoutResId: Int) : BaseQuickAdapter<HelpCategoryBean, BaseViewHolder>(layoutResId) {

    /**
     * An empty value means browse mode; any other value sends every row through the search branch
     * of convert.
     */
    private var keyword: String = ""

    /**
     * Nothing is refreshed here, so only rows bound afterwards pick up the new keyword.
     */
    fun setKeyword(keyword: String) {
        this.keyword = keyword
    }

    override fun convert(holder: BaseViewHolder, item: HelpCategoryBean) {
        // Other categories fall through to the else branch, which with an empty keyword just shows
        // the plain title and clears the excerpt.
        if (item.category == "2" && keyword.isEmpty()) {
            holder.setText(R.id.tv_help_title, item.title)
            holder.getView<TextView>(R.id.tv_help_title).setOnClickListener {
                val map = HashMap<String, String?>()
                map["guide_name"] = item.title
                UmengUtils.uploadTag(context, "event_support_guide_click", map)
                val bundle = Bundle()
                bundle.putString("show_url", item.url)
                JumpRoutingUtils.jump(context, RoutingConfig.MODEL_APP, RoutingConfig.APP.ACTIVITY_SHOW_WEB, bundle)
            }
            val childLayout = holder.getView<View>(R.id.ll_child_help_layout)
            val childContentLayout = holder.getView<View>(R.id.ll_help_content_layout)
            (childLayout as LinearLayout).visibility = View.GONE
            val openImg = holder.getView<ImageView>(R.id.img_open_child_content)
            if (item.subtitle.size > 0) {
                openImg.visibility = View.VISIBLE
                openImg.setOnClickListener {
                    if (item.subtitle.size > 0) {
                        // Subtitle rows are built only on the first tap; later taps only toggle
                        // the container's visibility.
                        if ((childContentLayout as LinearLayout).childCount == 0) {
                            childContentLayout.removeAllViews()
                            for (subtitle in item.subtitle) {
                                val view = LayoutInflater.from(context).inflate(R.layout.item_help_support_child_content, null)
                                val titleTxt = view.findViewById<TextView>(R.id.tv_child_title)
                                titleTxt.text = subtitle.title
                                view.setOnClickListener {
                                    val child = HashMap<String, String?>()
                                    child["guide_name"] = subtitle.title
                                    UmengUtils.uploadTag(context, "event_support_guide_click", child)
                                    val bundle = Bundle()
                                    bundle.putString("show_url", subtitle.link)
                                    JumpRoutingUtils.jump(context, RoutingConfig.MODEL_APP, RoutingConfig.APP.ACTIVITY_SHOW_WEB, bundle)
                                }
                                childContentLayout.addView(view)
                            }
                        }
                        if (childLayout.visibility == View.GONE) {
                            childLayout.visibility = View.VISIBLE
                        } else {
                            childLayout.visibility = View.GONE
                        }
                    }
                }
            } else {
                openImg.visibility = View.GONE
            }

        } else {
            if (keyword.isNotEmpty() && !item.content.isNullOrEmpty()) {
                // Matching and replacing are case-sensitive, and the resulting string is parsed as
                // HTML.
                holder.setText(R.id.tv_help_title, Html.fromHtml(item.title.replace(keyword, "<font color=\"#ff6a5b\">$keyword</font>", false)))
                val start = item.content.indexOf(keyword, ignoreCase = false)
                val newContent: String

                // Excerpt of the content around the first keyword match; the first 30 chars when there is no match
                val startIndex = when {
                    // Keeps up to 10 characters before the match, e.g. a match at 25 gives
                    // startIndex 15.
                    start > 10 -> start - 10
                    else -> 0
                }
                val endIndex = when {
                    // With no match, start is -1 and the excerpt is the first 30 characters, or
                    // the whole content if it is shorter.
                    start == -1 && item.content.length > 30 -> 30
                    // Ends 20 characters after the match, e.g. keyword "abc" at 25 in 100
                    // characters gives end 48, so the excerpt is characters 15 to 47.
                    start + keyword.length + 20 < item.content.length -> item.content.indexOf(keyword, ignoreCase = false) + keyword.length + 20
                    else -> item.content.length
                }
                newContent = item.content.subSequence(startIndex, endIndex).toString()
                // Only matches inside the excerpt get highlighted.
                holder.setText(R.id.tv_search_help_content, Html.fromHtml(newContent.replace(keyword, "<font color=\"#ff6a5b\">$keyword</font>", false)))
            } else {
                holder.setText(R.id.tv_help_title, item.title)
                holder.setText(R.id.tv_search_help_content, "")
            }
        }
    }
}
