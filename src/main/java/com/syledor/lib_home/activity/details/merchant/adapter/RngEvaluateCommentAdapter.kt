/*
 * Binds merchant review rows and offers a tap-to-translate toggle for the review text. convert
 * fills each row from its bean: the label, icon and colors for a positive or negative review, the
 * buyer name, the comment or a placeholder, and a flow of colored tags. setContent is a separate
 * entry point that renders currentContent with a trailing icon. Tapping that icon swaps between
 * the original content and a translation obtained through the callback from setTranslate, and the
 * translation is cached on the bean.
 */
package com.syledor.lib_home.activity.details.merchant.adapter

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.syledor.app_base.view.flowlayout.TagAdapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syledor.app_base.http.bean.me.ItemCommentMerchantCommentInfoBean
import com.syledor.app_base.view.flowlayout.FlowLayout
import com.syledor.app_base.view.flowlayout.TagFlowLayout
import com.syledor.app_base.view.radiu.RadiusTextView
import com.syledor.lib_home.R

class RngEvaluateCommentAdapter : BaseQuickAdapter<ItemCommentMerchantCommentInfoBean, BaseViewHolder>(R.layout.item_rng_comment) {
    /**
     *    接口对象
     */
    internal var translate: (content: String, translateStr: (text: String) -> Unit) -> Unit = { content: String, translateStr: (text: String) -> Unit ->

    }

    fun setTranslate(translate: (content: String, translateStr: (text: String) -> Unit) -> Unit) {
        this.translate = translate
    }

    @SuppressLint("Range")
    override fun convert(holder: BaseViewHolder, item: ItemCommentMerchantCommentInfoBean) {
        // Only type "1" counts as a positive review; any other value, including null, gets the
        // negative label, icon and color.
        holder.itemView.findViewById<TextView>(R.id.tv_role).text =
            if (item.type == "1") "好评" else "差评"
        val drawable =
            context.resources.getDrawable(if (item.type == "1") R.mipmap.icon_submit_good_reputation else R.mipmap.icon_submit_negative_comment)
        // setCompoundDrawables uses the drawable's own bounds, so without this the icon would have
        // zero size and not show.
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        holder.itemView.findViewById<TextView>(R.id.tv_role)
            .setCompoundDrawables(drawable, null, null, null)
        holder.itemView.findViewById<TextView>(R.id.tv_role)
            .setTextColor(
                ContextCompat.getColor(
                    context,
                    if (item.type == "1") R.color.color_ff6a5b else R.color.color_537eff
                )
            )
        holder.itemView.findViewById<TextView>(R.id.tv_comment_name).text =
            "示例商城买家 " + item.user_name
        // When content is null or empty, the placeholder is shown and currentContent is left
        // untouched.
        if (item.content.isNullOrEmpty()) {
            holder.itemView.findViewById<TextView>(R.id.tv_comment_content).text =
                "该买家未撰写详细评论"
        } else {
            // Every bind resets currentContent to the original, so a row that showed a translation
            // reverts when rebound, while translateContent stays cached.
            item.currentContent = item.content
            holder.itemView.findViewById<TextView>(R.id.tv_comment_content).text =
                item.currentContent
        }
        // A fresh tag adapter is built over item.tags on every bind, and each tag takes the same
        // positive or negative colors as the label.
        holder.itemView.findViewById<TagFlowLayout>(R.id.tfl_goods_tag).adapter =
            object : TagAdapter<String>(item.tags) {
                override fun getView(parent: FlowLayout?, position: Int, t: String): View {
                    val tv = LayoutInflater.from(context)
                        .inflate(R.layout.view_rng_evaluate_tag, parent, false) as RadiusTextView
                    tv.text = "" + t
                    tv.delegate.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            if (item.type == "1") R.color.color_1aff6a5b else R.color.color_1a537eff
                        )
                    )
                    tv.setTextColor(
                        ContextCompat.getColor(
                            context,
                            if (item.type == "1") R.color.color_ff6a5b else R.color.color_537eff
                        )
                    )
                    // Tags wrap their width but take a fixed height from the dp_27 dimension, with
                    // 4 dp side margins and 5 dp top and bottom margins converted to pixels.
                    val layoutParams = ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        context.resources.getDimensionPixelSize(R.dimen.dp_27)
                    )
                    layoutParams.setMargins(
                        TagFlowLayout.dip2px(context, 4F),
                        TagFlowLayout.dip2px(context, 5F),
                        TagFlowLayout.dip2px(context, 4F),
                        TagFlowLayout.dip2px(context, 5F)
                    )
                    tv.layoutParams = layoutParams
                    return tv
                }
            }

    }

    fun setContent(bean: ItemCommentMerchantCommentInfoBean, view: TextView) {
        // Two spaces are appended and both spans cover only the last one, so the first space keeps
        // a gap before the icon. For "abc" the text is "abc  " of length 5, and the spans cover
        // index 4 to 5.
        val text = bean.currentContent + "  "
        val spannableString = SpannableString(text)
        // While the original is shown the translate icon is offered; otherwise the restore icon
        // is.
        val drawable: Drawable = if (bean.currentContent == bean.content) {
            ContextCompat.getDrawable(context, R.mipmap.icon_translate_text)!!
        } else {
            ContextCompat.getDrawable(context, R.mipmap.icon_restore_text)!!
        }
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        val imageSpan = ImageSpan(drawable)
        spannableString.setSpan(
            imageSpan,
            text.length - 1,
            text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Taps reach this span only if the caller's TextView has a movement method such as
        // LinkMovementMethod; this method does not set one.
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                if (bean.currentContent == bean.content) {
                    if (bean.translateContent.isNullOrEmpty()) {
                        // On the first translation the result is cached, made current, and the
                        // view is rebuilt with the restore icon once the callback runs.
                        translate(bean.content) {
                            bean.translateContent = it
                            bean.currentContent = bean.translateContent
                            setContent(bean, view)
                        }
                    } else {
                        // A cached translation is reused without calling translate again.
                        bean.currentContent = bean.translateContent
                        setContent(bean, view)
                    }
                } else {
                    bean.currentContent = bean.content
                    setContent(bean, view)
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Keeps the link color from the default drawing but drops the underline that
                // ClickableSpan would draw under the icon.
                ds.isUnderlineText = false
            }
        }
        spannableString.setSpan(
            clickableSpan,
            text.length - 1,
            text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        view.text = spannableString
    }
}
