/*
 * Binds goods comments, each with an avatar, a seller badge, a name, a time and text that can
 * switch between original and translated form. setContent ends the text with a tappable icon. A
 * tap requests a translation from the injected translate function, reuses the translation already
 * stored on the bean, or restores the original, and then re-renders itself. convert resets every
 * item to its original text on each bind. It also tags the TextView with the item, so a late
 * translation result only redraws a view that still shows that item.
 */
package com.syledor.lib_home.activity.details.view.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syledor.app_base.http.bean.home.GoodsCommentBean
import com.syledor.app_base.utils.TimeUtils
import com.syledor.app_base.view.radiu.RadiusTextView
import com.syledor.lib_home.R

import java.text.SimpleDateFormat

/**
 * A type of 0 picks item_goods_comments, and any other value picks item_goods_comments_2.
 */
class GoodsCommentsAdapter(type: Int = 0) :
    BaseQuickAdapter<GoodsCommentBean, BaseViewHolder>(if (type == 0) R.layout.item_goods_comments else R.layout.item_goods_comments_2) {

    /**
     * setType only changes this field, because the layout was already fixed when the superclass
     * was constructed.
     */
    private var type: Int = type

    /**
     * The default does nothing and never calls back, so tapping before setTranslate has no effect.
     */
    private var translate: (from: String, callback: (String) -> Unit) -> Unit = { _, _ -> }

    fun setTranslate(translate: (from: String, callback: (String) -> Unit) -> Unit) {
        this.translate = translate
    }

    internal fun setContent(bean: GoodsCommentBean, view: TextView) {
        // Two spaces are added: the icon span covers the last one and the other separates the icon
        // from the text. For "Good", s is "Good  ", which has length 6, so both spans cover index
        // 5 to 6.
        val s = "${bean.currentContent}  "
        val string = SpannableString(s)
        // When currentContent equals content, the original is showing, so the translate icon is
        // shown; otherwise the restore icon is shown.
        val drawable = if (bean.currentContent == bean.content) {
            ContextCompat.getDrawable(context, R.mipmap.icon_translate_text)
        } else {
            ContextCompat.getDrawable(context, R.mipmap.icon_restore_text)
        }!!
        drawable.setBounds(
            0, 0, drawable.minimumWidth, drawable.minimumHeight
        )
        string.setSpan(
            ImageSpan(drawable),
            s.length - 1,
            s.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The click span covers the same single character as the icon, so only the icon responds
        // to taps.
        string.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                if (bean.currentContent == bean.content) {
                    // Calls the translate function only when no translation is stored. The result
                    // is then kept on the bean, so later taps do not call it again.
                    if (bean.translateContent.isNullOrEmpty()) {
                        translate(bean.content) {
                            bean.translateContent = it

                            bean.currentContent = bean.translateContent
                            // The view may have been recycled for another comment before the
                            // callback runs. In that case only the bean is updated and the view is
                            // left alone.
                            if (view.tag === bean) setContent(bean, view)
                        }
                    } else {
                        bean.currentContent = bean.translateContent
                        setContent(bean, view)
                    }
                } else {
                    // Showing the translation, so a tap returns to the original text.
                    bean.currentContent = bean.content
                    setContent(bean, view)
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                //去掉下划线
                ds.isUnderlineText = false
            }
        }, s.length - 1, s.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        view.text = string
    }

    fun getType(): Int {
        return type
    }

    fun setType(type: Int) {
        this.type = type
    }

    override fun convert(holder: BaseViewHolder, item: GoodsCommentBean) {
        Glide.with(holder.itemView.context).load(item.account?.avatar)
            .into(holder.getView<ImageView>(R.id.rimg_avatar))

        // The seller badge appears only when is_seller is "1".
        holder.getView<RadiusTextView>(R.id.rtv_provider_state).visibility =
            if (item.account?.is_seller == "1") View.VISIBLE else View.GONE

        holder.getView<TextView>(R.id.tv_name).text = item.account?.name
        // Each bind starts from the original text, even for a comment translated earlier. The
        // stored translateContent is kept, so the next tap uses it.
        item.currentContent = item.content
        val contentView = holder.getView<TextView>(R.id.tv_content)
        // Set before setContent, because the asynchronous callback compares this tag to decide
        // whether to redraw.
        contentView.tag = item
        setContent(item, contentView)
        // Without LinkMovementMethod, the ClickableSpan would never receive taps.
        contentView.movementMethod = LinkMovementMethod.getInstance()

        //是乐天
        if (item.siteName == "rakutenbooks") {
            // For this site name, the title (hidden when null or empty) and the rating line are
            // shown, and the time is shown as a date only.
            holder.setText(
                R.id.tv_title, item.customizeSiteOtherInfo!!.rakutenbooks!!.title
            )
                .setText(
                    R.id.tv_mark,
                    "评分：" + item.customizeSiteOtherInfo!!.rakutenbooks!!.rating + "分"
                )
                .setGone(
                    R.id.tv_title,
                    item.customizeSiteOtherInfo!!.rakutenbooks!!.title.isNullOrEmpty()
                )
                .setVisible(R.id.tv_mark, true)

            // posted is in seconds, and appending "000" turns it into milliseconds: 1234567890
            // becomes 1234567890000.
            holder.getView<TextView>(R.id.tv_time).text = TimeUtils.getTimeString(
                "${item.posted}000".toLong(),
                SimpleDateFormat("yyyy-MM-dd")
            )
        } else {
            // Other sites hide the title and rating and show the full date and time.
            holder.setGone(R.id.tv_title, true)
                .setGone(R.id.tv_mark, true)
            holder.getView<TextView>(R.id.tv_time).text = TimeUtils.getTimeString(
                "${item.posted}000".toLong(),
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            )
        }


    }
}
