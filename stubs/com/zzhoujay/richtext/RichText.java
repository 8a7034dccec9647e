// Stand-in for RichText (com.zzhoujay.richtext, not served here): shows HTML in a TextView, with its links
// tappable and its images loaded from their URLs through Glide (which keeps the image cache).
package com.zzhoujay.richtext;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class RichText {
    private final String mHtml;

    private RichText(String html) {
        mHtml = html;
    }

    /** Images are cached by Glide, so there is no cache folder to set up. */
    public static void initCacheDir(Context context) {
    }

    /** Nothing is held between calls, so there is nothing to free. */
    public static void recycle() {
    }

    public static RichText fromHtml(String html) {
        return new RichText(html);
    }

    public RichText into(final TextView textView) {
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(Html.fromHtml(mHtml == null ? "" : mHtml, Html.FROM_HTML_MODE_LEGACY, source -> {
            final ImageHolder holder = new ImageHolder();
            Glide.with(textView).load(source).into(new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    int width = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                    int w = resource.getIntrinsicWidth();
                    int h = resource.getIntrinsicHeight();
                    if (width > 0) {
                        h = h * width / Math.max(1, w);
                        w = width;
                    }
                    resource.setBounds(0, 0, w, h);
                    holder.setBounds(0, 0, w, h);
                    holder.mDrawable = resource;
                    textView.setText(textView.getText());
                }

                @Override
                public void onLoadCleared(Drawable placeholder) {
                }
            });
            return holder;
        }, null));
        return this;
    }

    /** Stands in the text for an image until it has loaded. */
    private static class ImageHolder extends Drawable {
        Drawable mDrawable;

        @Override
        public void draw(Canvas canvas) {
            if (mDrawable != null) mDrawable.draw(canvas);
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
