// Stand-in for html-textview's HtmlTextView (org.sufficientlysecure.htmltextview, not served here): a TextView
// that shows HTML (Html.fromHtml) and hands taps on its links to an OnClickATagListener.
package org.sufficientlysecure.htmltextview;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

public class HtmlTextView extends TextView {
    private OnClickATagListener mOnClickATagListener;

    public HtmlTextView(Context context) {
        super(context);
    }

    public HtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHtml(String html) {
        setHtml(html, null);
    }

    public void setHtml(String html, Html.ImageGetter imageGetter) {
        // Passes no tag handler, so only the tags Html.fromHtml knows are rendered; the
        // html-textview library hands its own HtmlTagHandler to the parser for tags such as lists
        // and code.
        setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, imageGetter, null));
    }

    public void setOnClickATagListener(OnClickATagListener listener) {
        mOnClickATagListener = listener;
    }

    /** Links in any text set here go through the listener first. */
    @Override
    public void setText(CharSequence text, BufferType type) {
        if (text instanceof Spanned && ((Spanned) text).getSpans(0, text.length(), URLSpan.class).length > 0) {
            SpannableStringBuilder builder = new SpannableStringBuilder(text);
            for (final URLSpan span : builder.getSpans(0, builder.length(), URLSpan.class)) {
                final int start = builder.getSpanStart(span);
                final int end = builder.getSpanEnd(span);
                final String spannedText = builder.subSequence(start, end).toString();
                builder.removeSpan(span);
                builder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        if (mOnClickATagListener == null || !mOnClickATagListener.onClick(widget, spannedText, span.getURL())) {
                            span.onClick(widget);
                        }
                    }
                }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            setMovementMethod(LinkMovementMethod.getInstance());
            text = builder;
        }
        super.setText(text, type);
    }
}
