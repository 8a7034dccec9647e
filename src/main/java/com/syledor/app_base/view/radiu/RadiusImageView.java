/*
 * Builds a RadiusViewDelegate from its attributes and takes its starting corner radius from it.
 * setCornerRadius or setCornerRadiusDimen then replace that value and redraw. onDraw clips to a
 * rounded rectangle the full size of the view before the image is drawn.
 */
package com.syledor.app_base.view.radiu;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView whose picture is clipped to the corner radius (rv_radius or setCornerRadius).
 */
public class RadiusImageView extends ImageView {
    private final RadiusViewDelegate delegate;
    private final Path path = new Path();
    private float cornerRadius;

    public RadiusImageView(Context context) {
        this(context, null);
    }

    public RadiusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        delegate = new RadiusViewDelegate(this, context, attrs);
        cornerRadius = delegate.getRadius();
    }

    public RadiusViewDelegate getDelegate() {
        return delegate;
    }

    public void setCornerRadius(float radius) {
        cornerRadius = radius;
        invalidate();
    }

    public void setCornerRadiusDimen(int dimenId) {
        // getDimension returns pixels, already scaled from the resource's unit.
        setCornerRadius(getResources().getDimension(dimenId));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A radius of 0 or less draws the image unclipped.
        if (cornerRadius > 0) {
            path.reset();
            path.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), cornerRadius, cornerRadius, Path.Direction.CW);
            // The clip must come before super.onDraw so that the image itself is drawn inside it.
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }
}
