// Stand-in for CitySelect's CountriesSelectView (com.cretin.tools.cityselect, not served here): the same list as CitySelectView.
package com.cretin.tools.cityselect.view;

import android.content.Context;
import android.util.AttributeSet;

public class CountriesSelectView extends CitySelectView {
    public CountriesSelectView(Context context) {
        super(context);
    }

    public CountriesSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
