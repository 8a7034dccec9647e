package com.syledor.app_base.view.flowlayout;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Holder that TagFlowLayout puts around each view of its adapter (the view is child 0).
 */
public class TagView extends FrameLayout {

    public TagView(Context context) {
        super(context);
    }
}
