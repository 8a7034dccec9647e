// Stand-in for CitySelect's CitySelectView (com.cretin.tools.cityselect, not served here): lists the
// caller's entries (the current one, then the frequent ones, then all, each in the caller's order) and
// calls back with the tapped one.
package com.cretin.tools.cityselect.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.cretin.tools.cityselect.callback.OnCitySelectListener;
import com.cretin.tools.cityselect.model.CityModel;

import java.util.ArrayList;
import java.util.List;

public class CitySelectView extends ListView {
    private final List<CityModel> mItems = new ArrayList<>();
    private OnCitySelectListener mListener;

    public CitySelectView(Context context) {
        this(context, null);
    }

    public CitySelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnItemClickListener((parent, view, position, id) -> {
            if (mListener != null) mListener.onCitySelected(mItems.get(position));
        });
    }

    public void bindData(List<CityModel> all, List<CityModel> frequent, CityModel current) {
        mItems.clear();
        if (current != null) mItems.add(current);
        if (frequent != null) mItems.addAll(frequent);
        if (all != null) mItems.addAll(all);
        List<String> names = new ArrayList<>();
        for (CityModel city : mItems) {
            names.add(city.getExtra() instanceof String ? city.getCityName() + "  " + city.getExtra() : city.getCityName());
        }
        setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, names));
    }

    public void setOnCitySelectListener(OnCitySelectListener listener) {
        mListener = listener;
    }
}
