// Stand-in for Android-PickerView's WheelView (com.contrarywind.view, not served here): one scrolling column
// of numbers, each shown with its label.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Color;
import android.widget.NumberPicker;

public class WheelView extends NumberPicker {
    public enum DividerType { FILL }

    public WheelView(Context context) {
        super(context);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
    }

    public void setLabel(final String label) {
        setFormatter(value -> value + (label == null ? "" : label));
    }

    /** The selection lines are the platform's; a fully transparent colour hides them. */
    public void setDividerColor(int color) {
        if (Color.alpha(color) == 0) setSelectionDividerHeight(0);
    }
}
