// Stand-in for MagicIndicator's LinePagerIndicator (not served here): a rounded line of a set width centred
// under the selected title, sliding to the next title as the pager scrolls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {
    /** The line has the fixed width lineWidth, centred under the title. */
    public static final int MODE_EXACTLY = 2;

    /**
     * The library's default mode is MODE_MATCH_EDGE, while this stub starts in MODE_EXACTLY.
     */
    private int mMode = MODE_EXACTLY;
    private float mLineHeight;
    private float mLineWidth;
    private float mRoundRadius;
    private Interpolator mStartInterpolator = new LinearInterpolator();
    private Interpolator mEndInterpolator = new LinearInterpolator();
    private int[] mColors = new int[0];
    private List<View> mTitles;
    private int mPosition;
    private float mOffset;
    private int mState;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final ArgbEvaluator mArgb = new ArgbEvaluator();

    public LinePagerIndicator(Context context) {
        super(context);
        mLineHeight = 3 * context.getResources().getDisplayMetrics().density;
        mLineWidth = 10 * context.getResources().getDisplayMetrics().density;
    }

    public int getMode() {
        return mMode;
    }

    public void setMode(int mode) {
        // Any value is stored here, where the library throws IllegalArgumentException for an
        // unknown mode; onDraw never reads the mode, so every mode draws as MODE_EXACTLY.
        mMode = mode;
    }

    public float getLineHeight() {
        return mLineHeight;
    }

    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
    }

    public float getLineWidth() {
        return mLineWidth;
    }

    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
    }

    public float getRoundRadius() {
        return mRoundRadius;
    }

    public void setRoundRadius(float roundRadius) {
        mRoundRadius = roundRadius;
    }

    public Interpolator getStartInterpolator() {
        return mStartInterpolator;
    }

    public void setStartInterpolator(Interpolator startInterpolator) {
        mStartInterpolator = startInterpolator != null ? startInterpolator : new LinearInterpolator();
    }

    public Interpolator getEndInterpolator() {
        return mEndInterpolator;
    }

    public void setEndInterpolator(Interpolator endInterpolator) {
        mEndInterpolator = endInterpolator != null ? endInterpolator : new LinearInterpolator();
    }

    public void setColors(int... colors) {
        mColors = colors;
    }

    @Override
    public void onPositionDataProvide(List<View> titleViews) {
        mTitles = titleViews;
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mPosition = position;
        mOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        if (mState == 0) {
            mPosition = position;
            mOffset = 0f;
            invalidate();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        mState = state;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mTitles == null || mTitles.isEmpty()) return;
        int last = mTitles.size() - 1;
        View current = mTitles.get(Math.max(0, Math.min(mPosition, last)));
        View next = mTitles.get(Math.max(0, Math.min(mPosition + 1, last)));
        float currentLeft = (current.getLeft() + current.getRight() - mLineWidth) / 2f;
        float nextLeft = (next.getLeft() + next.getRight() - mLineWidth) / 2f;
        float left = currentLeft + (nextLeft - currentLeft) * mStartInterpolator.getInterpolation(mOffset);
        float right = currentLeft + mLineWidth + (nextLeft - currentLeft) * mEndInterpolator.getInterpolation(mOffset);
        if (mColors.length > 0) {
            int from = mColors[Math.abs(mPosition) % mColors.length];
            int to = mColors[Math.abs(mPosition + 1) % mColors.length];
            mPaint.setColor((Integer) mArgb.evaluate(mOffset, from, to));
        }
        mRect.set(left, getHeight() - mLineHeight, right, getHeight());
        canvas.drawRoundRect(mRect, mRoundRadius, mRoundRadius, mPaint);
    }
}
