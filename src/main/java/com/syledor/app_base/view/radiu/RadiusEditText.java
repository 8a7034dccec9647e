/*
 * EditText that builds a RadiusViewDelegate from itself, its context and its XML attributes at
 * construction, and hands it out through getDelegate. The one-argument constructor passes null
 * attributes.
 */
package com.syledor.app_base.view.radiu;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class RadiusEditText extends EditText {
    private final RadiusViewDelegate delegate;

    public RadiusEditText(Context context) {
        this(context, null);
    }

    public RadiusEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        delegate = new RadiusViewDelegate(this, context, attrs);
    }

    public RadiusViewDelegate getDelegate() {
        return delegate;
    }
}
