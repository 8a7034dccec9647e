package com.syledor.app_base.view.radiu;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class RadiusTextView extends TextView {
    private final RadiusViewDelegate delegate;

    public RadiusTextView(Context context) {
        this(context, null);
    }

    public RadiusTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        delegate = new RadiusViewDelegate(this, context, attrs);
    }

    @Override
    public void setTextColor(int color) {
        super.setTextColor(color);
        // The fill is drawn against the word's colour (see RadiusViewDelegate.init), so it is redrawn with it.
        if (delegate != null) {
            delegate.onTextColor();
        }
    }

    public RadiusViewDelegate getDelegate() {
        return delegate;
    }
}
