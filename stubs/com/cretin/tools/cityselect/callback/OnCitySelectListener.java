// Stand-in for CitySelect's OnCitySelectListener (com.cretin.tools.cityselect, not served here).
package com.cretin.tools.cityselect.callback;

import com.cretin.tools.cityselect.model.CityModel;

public interface OnCitySelectListener {
    void onCitySelected(CityModel city);
}
