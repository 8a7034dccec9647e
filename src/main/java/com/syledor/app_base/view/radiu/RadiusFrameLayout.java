/*
 * FrameLayout that builds a RadiusViewDelegate from itself, its context and its XML attributes at
 * construction, and hands it out through getDelegate. The one-argument constructor passes null
 * attributes.
 */
package com.syledor.app_base.view.radiu;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RadiusFrameLayout extends FrameLayout {
    private final RadiusViewDelegate delegate;

    public RadiusFrameLayout(Context context) {
        this(context, null);
    }

    public RadiusFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        delegate = new RadiusViewDelegate(this, context, attrs);
    }

    public RadiusViewDelegate getDelegate() {
        return delegate;
    }
}
