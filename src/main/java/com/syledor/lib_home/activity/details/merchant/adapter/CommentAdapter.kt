/*
 * Binds seller comment beans into list rows that show a review-grade label, the reviewer name, the
 * time and the comment text. The grade comes from the constructor argument when it is non-empty,
 * and otherwise from each bean. Comment text ends with a clickable icon that switches it between
 * the original and a translation. The translation comes from a host-supplied callback set through
 * setTranslate, and it is cached on the bean. The content view's tag is set to the bound bean so
 * that late translation results can check the row still shows it.
 */
package com.syledor.lib_home.activity.details.merchant.adapter

import android.annotation.SuppressLint
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syledor.app_base.http.bean.home.SellerCommentBean
import com.syledor.lib_home.R

/**
 * The constructor argument is stored in the field below; convert only reads it, so it fixes the
 * grade styling of every row.
 */
class CommentAdapter(fame: String) :
    BaseQuickAdapter<SellerCommentBean, BaseViewHolder>(R.layout.item_mercari_comment) {

    private var fame = ""

    init {
        this.fame = fame
    }

    /**
     * Appends two spaces and covers only the final character with the icon and click spans. For
     * "ok" the text becomes "ok  " (length 4), so both spans cover index 3 to 4. The translate
     * icon shows while the original text is displayed, and the restore icon shows otherwise.
     */
    private fun   setContent(bean: SellerCommentBean, view: TextView) {
        val s = bean.currentContent + "  "
        val string = SpannableString(s)
        val drawable = if (bean.currentContent == bean.content) {
            ContextCompat.getDrawable(context, R.mipmap.icon_translate_text)
        } else {
            ContextCompat.getDrawable(context, R.mipmap.icon_restore_text)
        }
        // ImageSpan draws using the drawable's bounds, so they are set to the minimum size before
        // the span is built.
        drawable!!.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        val imageSpan = ImageSpan(drawable)
        string.setSpan(imageSpan, s.length - 1, s.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The trailing icon toggles between the original and the translated text
        val span = object : ClickableSpan() {
            override fun onClick(widget: View) {
                if (bean.currentContent == bean.content) {
                    // The translation is fetched only once per bean, and later toggles reuse
                    // translateContent.
                    if (bean.translateContent.isNullOrEmpty()) {
                        translate(bean.content){
                            bean.translateContent=it
                            bean.currentContent=bean.translateContent!!
                            // Rebuilding the whole SpannableString swaps in the icon that matches
                            // the new state, only while the view still shows this bean.
                            if (view.tag === bean) setContent(bean,view)
                        }
                    } else {
                        // This path runs synchronously inside the click, so the view still shows
                        // this bean and no tag check is made.
                        bean.currentContent = bean.translateContent!!
                        setContent(bean, view)
                    }
                } else {
                    // Restoring the original text needs no callback, and it keeps the cached
                    // translation for the next toggle.
                    bean.currentContent = bean.content
                    setContent(bean, view)
                }
            }

            // Keeps the default link styling from super but removes the underline under the icon.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }
        // The click span shares the icon's range, so only taps on the icon toggle the text.
        string.setSpan(span, s.length - 1, s.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        view.text = string
    }


    /**
     * The first argument is the text to translate, and the second receives the result. The default
     * does nothing, so until setTranslate is called, tapping the icon on untranslated text has no
     * visible effect.
     */
    private var translate: ((String, (String) -> Unit) -> Unit) = { content, translateStr ->
    }


    /**
     * Replaces the translation callback, which is read each time the icon is clicked, so it can be
     * set after rows are bound.
     */
    fun setTranslate(translate: (String, (String) -> Unit) -> Unit) {
        this.translate = translate
    }

    @SuppressLint("Range")
    override fun convert(holder: BaseViewHolder, item: SellerCommentBean) {
        if (fame == "") {
            // Per-item grade: "good" and "normal" get their own icon and colour, and any other
            // value, including null, gets the third style. The role only picks the wording:
            // "seller" yields the "from the buyer" label, and any other role yields the "from the
            // seller" label.
            if (item.fame == "good") {
                holder.itemView.findViewById<TextView>(R.id.tv_role)
                    .setText(if (item.role == "seller") "来自买家的好评" else "来自卖家的好评")
                val drawable =
                    context.resources.getDrawable(R.drawable.icon_detail_like).apply {
                        this.setBounds(0, 0, minimumWidth, minimumHeight)
                    }
                holder.itemView.findViewById<TextView>(R.id.tv_role)
                    .setCompoundDrawables(drawable, null, null, null)
                holder.itemView.findViewById<TextView>(R.id.tv_role).setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_ff6a5b
                    )
                )
            } else if (item.fame == "normal") {
                holder.itemView.findViewById<TextView>(R.id.tv_role)
                    .setText(if (item.role == "seller") "来自买家的中评" else "来自卖家的中评")
                val drawable =
                    context.resources.getDrawable(R.drawable.icon_detail_normal).apply {
                        this.setBounds(0, 0, minimumWidth, minimumHeight)
                    }
                holder.itemView.findViewById<TextView>(R.id.tv_role)
                    .setCompoundDrawables(drawable, null, null, null)
                holder.itemView.findViewById<TextView>(R.id.tv_role).setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_fabc6d
                    )
                )
            } else {
                holder.itemView.findViewById<TextView>(R.id.tv_role)
                    .setText(if (item.role == "seller") "来自买家的差评" else "来自卖家的差评")
                val drawable =
                    context.resources.getDrawable(R.drawable.icon_detail_bad).apply {
                        this.setBounds(0, 0, minimumWidth, minimumHeight)
                    }
                holder.itemView.findViewById<TextView>(R.id.tv_role)
                    .setCompoundDrawables(drawable, null, null, null)
                holder.itemView.findViewById<TextView>(R.id.tv_role).setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_537eff
                    )
                )
            }
        } else {
            // Fixed grade from the constructor, compared with exact case against "good" and
            // "Normal". Any other value falls to the third style.
            if (fame == "good") {
                holder.itemView.findViewById<TextView>(R.id.tv_role)
                    .setText(if (item.role == "seller") "来自买家的好评" else "来自卖家的好评")
                val drawable =
                    context.resources.getDrawable(R.drawable.icon_detail_like).apply {
                        this.setBounds(0, 0, minimumWidth, minimumHeight)
                    }
                holder.itemView.findViewById<TextView>(R.id.tv_role)
                    .setCompoundDrawables(drawable, null, null, null)
                holder.itemView.findViewById<TextView>(R.id.tv_role).setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_ff6a5b
                    )
                )
            } else if (fame == "Normal") {
                holder.itemView.findViewById<TextView>(R.id.tv_role)
                    .setText(if (item.role == "seller") "来自买家的中评" else "来自卖家的中评")
                val drawable =
                    context.resources.getDrawable(R.drawable.icon_detail_normal).apply {
                        this.setBounds(0, 0, minimumWidth, minimumHeight)
                    }
                holder.itemView.findViewById<TextView>(R.id.tv_role)
                    .setCompoundDrawables(drawable, null, null, null)
                holder.itemView.findViewById<TextView>(R.id.tv_role).setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_fabc6d
                    )
                )
            } else {
                holder.itemView.findViewById<TextView>(R.id.tv_role)
                    .setText(if (item.role == "seller") "来自买家的差评" else "来自卖家的差评")
                val drawable =
                    context.resources.getDrawable(R.drawable.icon_detail_bad).apply {
                        this.setBounds(0, 0, minimumWidth, minimumHeight)
                    }
                holder.itemView.findViewById<TextView>(R.id.tv_role)
                    .setCompoundDrawables(drawable, null, null, null)
                holder.itemView.findViewById<TextView>(R.id.tv_role).setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_537eff
                    )
                )
            }
        }
        holder.itemView.findViewById<TextView>(R.id.tv_comment_name).text = item.userName
        // The tag is set before setContent so that the check inside a pending translation callback
        // compares against the current bean.
        holder.itemView.findViewById<TextView>(R.id.tv_comment_content).tag = item
        // Empty or null content shows placeholder text with no spans. The movement method is left
        // as the recycled view had it.
        if (item.content.isNullOrEmpty()) {
            holder.itemView.findViewById<TextView>(R.id.tv_comment_content).text = "Ta 没有填写文字评价"
        } else {
            // Each bind resets the row to the original text, so a toggled translation is not shown
            // after rebinding, though the cached translation stays on the bean.
            item.currentContent = item.content
            setContent(item, holder.itemView.findViewById(R.id.tv_comment_content))
            // ClickableSpan receives taps only when the TextView uses a LinkMovementMethod.
            holder.itemView.findViewById<TextView>(R.id.tv_comment_content).movementMethod =
                LinkMovementMethod.getInstance()
        }
        holder.itemView.findViewById<TextView>(R.id.tv_comment_time).text = item.commentTime
    }
}
