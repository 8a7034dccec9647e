// Stand-in for CitySelect's AreaSelectView (com.cretin.tools.cityselect, not served here): the same list as CitySelectView.
package com.cretin.tools.cityselect.view;

import android.content.Context;
import android.util.AttributeSet;

public class AreaSelectView extends CitySelectView {
    public AreaSelectView(Context context) {
        super(context);
    }

    public AreaSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
