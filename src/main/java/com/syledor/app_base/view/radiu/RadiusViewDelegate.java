/*
 * Builds a view's background from colours, a stroke and corner radii held in this delegate, first
 * read from the rv_* attributes. init turns the current values into one GradientDrawable, or into
 * a StateListDrawable with pressed and selected variants, and installs it on the view. Every
 * setter stores its value and then calls init, so each change rebuilds the drawable from all
 * fields. The drawable last installed is kept in drawn, so onTextColor can tell whether the view
 * still shows it.
 */
package com.syledor.app_base.view.radiu;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.syledor.app_base.R;

/**
 * Background of the Radius* views: solid colour (pressed / selected colours), stroke and corner radii,
 * from the rv_* attributes or the setters. Each setter redraws the background.
 */
public class RadiusViewDelegate {
    private final View view;
    /**
     * ARGB colours, where 0 means unset; init tests the background, pressed and selected colours
     * against 0.
     */
    private int backgroundColor;
    private int backgroundPressColor;
    private int selectedBgColor;
    private int strokeColor;
    private int strokeWidth;
    private int radius;
    private int topLeftRadius;
    private int topRightRadius;
    private int bottomLeftRadius;
    private int bottomRightRadius;
    /**
     * The drawable init last put on the view. It stays null until init first runs, and onTextColor
     * relies on that.
     */
    private Drawable drawn;

    public RadiusViewDelegate(View view, Context context, AttributeSet attrs) {
        this.view = view;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RadiusView);
        backgroundColor = a.getColor(R.styleable.RadiusView_rv_backgroundColor, 0);
        backgroundPressColor = a.getColor(R.styleable.RadiusView_rv_backgroundPressedColor, 0);
        selectedBgColor = a.getColor(R.styleable.RadiusView_rv_backgroundSelectedColor, 0);
        strokeColor = a.getColor(R.styleable.RadiusView_rv_strokeColor, 0);
        strokeWidth = a.getDimensionPixelSize(R.styleable.RadiusView_rv_strokeWidth, 0);
        radius = a.getDimensionPixelSize(R.styleable.RadiusView_rv_radius, 0);
        topLeftRadius = a.getDimensionPixelSize(R.styleable.RadiusView_rv_topLeftRadius, 0);
        topRightRadius = a.getDimensionPixelSize(R.styleable.RadiusView_rv_topRightRadius, 0);
        bottomLeftRadius = a.getDimensionPixelSize(R.styleable.RadiusView_rv_bottomLeftRadius, 0);
        bottomRightRadius = a.getDimensionPixelSize(R.styleable.RadiusView_rv_bottomRightRadius, 0);
        a.recycle();
        // Only a nonzero attribute triggers init. With every default the view keeps whatever
        // background it already had and drawn stays null. A stroke colour on its own does not
        // count here.
        if (backgroundColor != 0 || backgroundPressColor != 0 || selectedBgColor != 0 || strokeWidth != 0 || radius != 0
                || topLeftRadius != 0 || topRightRadius != 0 || bottomLeftRadius != 0 || bottomRightRadius != 0) {
            init();
        }
    }

    private GradientDrawable shape(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setStroke(strokeWidth, strokeColor);
        // Any nonzero corner wins over the uniform radius. For example, topLeft 8 with the other
        // corners at 0 gives {8,8,0,0,0,0,0,0}, and radius is ignored. The array holds x and y
        // pairs in the order top-left, top-right, bottom-right, bottom-left.
        if (topLeftRadius > 0 || topRightRadius > 0 || bottomLeftRadius > 0 || bottomRightRadius > 0) {
            drawable.setCornerRadii(new float[]{topLeftRadius, topLeftRadius, topRightRadius, topRightRadius,
                    bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius});
        } else {
            drawable.setCornerRadius(radius);
        }
        return drawable;
    }

    public void init() {
        GradientDrawable normal = shape(backgroundColor);
        // The check reads the text colour at the moment init runs, so a later text-colour change
        // needs onTextColor to redraw.
        if (view instanceof TextView && backgroundColor != 0 && ((TextView) view).getCurrentTextColor() == backgroundColor) {
            // A word on a fill of its own colour (a chosen chip): a light tint of the colour fills it and the colour edges it.
            normal.setColor(backgroundColor & 0x00FFFFFF | 0x1F000000);
            // The edge is one dp rounded to whole pixels, and it replaces any stroke that shape
            // set. The fill above keeps the RGB and sets the alpha to 0x1F, so 0xFFFF6600 becomes
            // 0x1FFF6600.
            normal.setStroke(Math.round(view.getResources().getDisplayMetrics().density), backgroundColor);
        }
        // With no pressed or selected colour, the plain shape is installed directly, with no state
        // list.
        if (backgroundPressColor == 0 && selectedBgColor == 0) {
            view.setBackground(drawn = normal);
            return;
        }
        // A StateListDrawable uses the first entry whose states match. Pressed is therefore
        // checked before selected, and the empty state set, added last, catches every other state.
        // Added first, it would hide the other two.
        StateListDrawable states = new StateListDrawable();
        if (backgroundPressColor != 0) {
            states.addState(new int[]{android.R.attr.state_pressed}, shape(backgroundPressColor));
        }
        if (selectedBgColor != 0) {
            states.addState(new int[]{android.R.attr.state_selected}, shape(selectedBgColor));
        }
        states.addState(new int[]{}, normal);
        view.setBackground(drawn = states);
    }

    /** Redraws this delegate's own background (not one the code put in its place) against the word's new colour. */
    public void onTextColor() {
        // Rebuilds only while the view still shows this delegate's drawable, so a background that
        // other code set on the view is left in place.
        if (drawn != null && view.getBackground() == drawn) {
            init();
        }
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    /**
     * Changing the fill can also switch the tinted look in init on or off, because that look
     * depends on the fill matching the text colour.
     */
    public void setBackgroundColor(int color) {
        backgroundColor = color;
        init();
    }

    /** The freight-insurance rows' mark: the colour edges the row; the light colour setSelectedBgColor gives fills it. */
    public void setBackgroudColor(int color) {
        // One dp rounded to pixels. setStrokeColor then runs init, so the width and the colour
        // take effect in a single rebuild.
        strokeWidth = Math.round(view.getResources().getDisplayMetrics().density);
        setStrokeColor(color);
    }

    public int getSolidColor() {
        return backgroundColor;
    }

    public void setSolidColor(int color) {
        setBackgroundColor(color);
    }

    public int getBgColor() {
        return backgroundColor;
    }

    public void setBgColor(int color) {
        setBackgroundColor(color);
    }

    public void setBackgroundPressColor(int color) {
        backgroundPressColor = color;
        init();
    }

    public void setSelectedBgColor(int color) {
        // The selected fill and the normal fill both take this colour, so the selected state draws
        // the same fill as the default one.
        selectedBgColor = backgroundColor = color;
        init();
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(int color) {
        strokeColor = color;
        init();
    }

    public int getBorderColor() {
        return strokeColor;
    }

    public void setBorderColor(int color) {
        setStrokeColor(color);
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeWidth(int width) {
        strokeWidth = width;
        init();
    }

    public int getBorderWidth() {
        return strokeWidth;
    }

    public void setBorderWidth(int width) {
        setStrokeWidth(width);
    }

    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
        // Clears the per-corner radii, because shape prefers them whenever any is nonzero. Left in
        // place, they would keep the new radius from showing.
        topLeftRadius = topRightRadius = bottomLeftRadius = bottomRightRadius = 0;
        init();
    }

    public int getCornerRadius() {
        return radius;
    }

    public void setCornerRadius(int radius) {
        setRadius(radius);
    }

    public void setTopLeftRadius(int radius) {
        // Any nonzero corner makes shape ignore radius, so corners left at 0 become square.
        topLeftRadius = radius;
        init();
    }

    public void setTopRightRadius(int radius) {
        topRightRadius = radius;
        init();
    }

    public void setBottomLeftRadius(int radius) {
        bottomLeftRadius = radius;
        init();
    }

    public void setBottomRightRadius(int radius) {
        bottomRightRadius = radius;
        init();
    }

    public int getLeftCornerRadius() {
        return topLeftRadius;
    }

    public void setLeftCornerRadius(int radius) {
        // Sets both left corners. getLeftCornerRadius reports top-left only.
        topLeftRadius = bottomLeftRadius = radius;
        init();
    }

    public int getRightCornerRadius() {
        return topRightRadius;
    }

    public void setRightCornerRadius(int radius) {
        // Sets both right corners. getRightCornerRadius reports top-right only.
        topRightRadius = bottomRightRadius = radius;
        init();
    }
}
