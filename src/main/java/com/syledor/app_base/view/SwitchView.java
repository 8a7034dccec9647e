/*
 * Draws an on/off switch as a pill track in primaryColor or offColor, with a white knob at the
 * right or left end. Colours and the start state come from XML attributes with fallbacks. When a
 * listener is set, a click only reports the wish to change, and the listener must then call
 * setOpened. setOpened never calls the listener, so it is safe to use inside the callbacks.
 */
package com.syledor.app_base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.syledor.app_base.R;

/**
 * On/off switch. A tap asks the OnStateChangedListener (toggleToOn / toggleToOff), which sets the new
 * state with setOpened; without a listener the tap toggles the switch itself.
 */
public class SwitchView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int primaryColor;
    private int offColor;
    private boolean isOpened;
    private OnStateChangedListener listener;

    public interface OnStateChangedListener {
        void toggleToOn(SwitchView view);

        void toggleToOff(SwitchView view);
    }

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A null attribute set is allowed and gives the fallback colours and an off start.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SwitchView);
        primaryColor = a.getColor(R.styleable.SwitchView_sv_primaryColor, Color.parseColor("#FF6A5B"));
        offColor = a.getColor(R.styleable.SwitchView_sv_offColor, Color.parseColor("#E5E5E5"));
        isOpened = a.getBoolean(R.styleable.SwitchView_sv_isOpened, false);
        // The array is recycled only after all three values have been read from it.
        a.recycle();
        setOnClickListener(v -> {
            // The listener is read at click time, so it may be set after construction.
            if (listener == null) {
                setOpened(!isOpened);
            } else if (isOpened) {
                listener.toggleToOff(this);
            } else {
                listener.toggleToOn(this);
            }
        });
    }

    public boolean isOpened() {
        return isOpened;
    }

    /**
     * Changes only the stored state and redraws; no callback runs.
     */
    public void setOpened(boolean isOpened) {
        this.isOpened = isOpened;
        invalidate();
    }

    /**
     * Same as setOpened; neither one notifies the listener.
     */
    public void setToggleState(boolean isOpened) {
        setOpened(isOpened);
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        this.listener = listener;
    }

    //开启颜色, 关闭颜色 (后两个为按下时的深色, 不单独绘制)
    public void setColors(int primaryColor, int offColor, int primaryColorDark, int offColorDark) {
        this.primaryColor = primaryColor;
        this.offColor = offColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        float w = getWidth();
        rect.set(0, 0, w, h);
        paint.setColor(isOpened ? primaryColor : offColor);
        // Corner radius of half the height turns the track into a pill whose ends match the knob
        // positions.
        canvas.drawRoundRect(rect, h / 2, h / 2, paint);
        paint.setColor(Color.WHITE);
        // Knob radius is 0.4 of the height: for a 60 by 30 view it is 12, centred at x 45 when on
        // and x 15 when off.
        float r = h / 2 - h / 10;
        canvas.drawCircle(isOpened ? w - h / 2 : h / 2, h / 2, r, paint);
    }
}
