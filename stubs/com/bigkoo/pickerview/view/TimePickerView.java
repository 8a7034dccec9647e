// Stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview, not served here): year, month and
// day wheels kept within the builder's range, shown in the given view (or at the bottom of the screen
// over a dimmed backdrop), returning the picked date to the listener.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

/**
 * Builds year, month and day wheels under a title bar or the caller's layout, keeps them inside
 * the range through updateRanges, and on submit passes the picked date to the listener; show and
 * dismiss add and remove the panel at once, with none of the library's slide animation.
 */
public class TimePickerView {
    private final PickerOptions mOptions;
    private final View mRoot;
    private final WheelView mYear;
    private final WheelView mMonth;
    private final WheelView mDay;
    private final Calendar mStart;
    private final Calendar mEnd;

    public TimePickerView(PickerOptions options) {
        mOptions = options;
        Context context = options.context;
        mStart = options.startDate != null ? options.startDate : date(1900, 0, 1);
        mEnd = options.endDate != null ? options.endDate : date(2100, 11, 31);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(options.bgColorWheel);
        root.setClickable(true);
        if (options.layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(options.layoutRes, root, false);
            root.addView(custom);
            if (options.customListener != null) options.customListener.customLayout(custom);
        } else {
            LinearLayout bar = new LinearLayout(context);
            bar.setGravity(Gravity.CENTER_VERTICAL);
            Button cancel = new Button(context);
            cancel.setText(android.R.string.cancel);
            cancel.setOnClickListener(v -> dismiss());
            TextView title = new TextView(context);
            title.setGravity(Gravity.CENTER);
            title.setText(options.textContentTitle);
            Button submit = new Button(context);
            submit.setText(android.R.string.ok);
            submit.setOnClickListener(v -> {
                returnData();
                dismiss();
            });
            bar.addView(cancel);
            bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            bar.addView(submit);
            root.addView(bar);
        }
        LinearLayout wheels = new LinearLayout(context);
        mYear = wheel(wheels, options.labels[0]);
        mMonth = wheel(wheels, options.labels[1]);
        mDay = wheel(wheels, options.labels[2]);
        root.addView(wheels);
        mRoot = root;

        Calendar selected = Calendar.getInstance();
        if (selected.before(mStart)) selected = (Calendar) mStart.clone();
        if (selected.after(mEnd)) selected = (Calendar) mEnd.clone();
        mYear.setMinValue(mStart.get(Calendar.YEAR));
        mYear.setMaxValue(mEnd.get(Calendar.YEAR));
        mYear.setValue(selected.get(Calendar.YEAR));
        updateRanges(selected.get(Calendar.MONTH) + 1, selected.get(Calendar.DAY_OF_MONTH));
        mYear.setOnValueChangedListener((picker, oldVal, newVal) -> updateRanges(mMonth.getValue(), mDay.getValue()));
        mMonth.setOnValueChangedListener((picker, oldVal, newVal) -> updateRanges(newVal, mDay.getValue()));
    }

    private WheelView wheel(LinearLayout parent, String label) {
        WheelView wheel = new WheelView(mOptions.context);
        wheel.setLabel(label);
        wheel.setDividerColor(mOptions.dividerColor);
        wheel.setTextColor(mOptions.textColorCenter);
        parent.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    private static Calendar date(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day);
        return calendar;
    }

    /** Keeps the month and day wheels within the range for the chosen year and month. */
    private void updateRanges(int month, int day) {
        int year = mYear.getValue();
        int minMonth = year == mStart.get(Calendar.YEAR) ? mStart.get(Calendar.MONTH) + 1 : 1;
        int maxMonth = year == mEnd.get(Calendar.YEAR) ? mEnd.get(Calendar.MONTH) + 1 : 12;
        mMonth.setMinValue(minMonth);
        mMonth.setMaxValue(maxMonth);
        mMonth.setValue(Math.max(minMonth, Math.min(maxMonth, month)));
        month = mMonth.getValue();
        boolean startMonth = year == mStart.get(Calendar.YEAR) && month == mStart.get(Calendar.MONTH) + 1;
        boolean endMonth = year == mEnd.get(Calendar.YEAR) && month == mEnd.get(Calendar.MONTH) + 1;
        int minDay = startMonth ? mStart.get(Calendar.DAY_OF_MONTH) : 1;
        int maxDay = endMonth ? mEnd.get(Calendar.DAY_OF_MONTH) : date(year, month - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        mDay.setMinValue(minDay);
        mDay.setMaxValue(maxDay);
        mDay.setValue(Math.max(minDay, Math.min(maxDay, day)));
    }

    public void show() {
        if (mRoot.getParent() != null) return;
        if (mOptions.decorView != null) {
            // With a given decorView this stub adds only the panel, with no dimmed backdrop and no
            // outside tap to dismiss, while the library puts its dimmed overlay there too.
            mOptions.decorView.addView(mRoot, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            return;
        }
        Context context = mOptions.context;
        while (!(context instanceof Activity) && context instanceof ContextWrapper) context = ((ContextWrapper) context).getBaseContext();
        ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
        FrameLayout backdrop = new FrameLayout(context);
        backdrop.setBackgroundColor(0x60000000);
        backdrop.setOnClickListener(v -> dismiss());
        backdrop.addView(mRoot, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        content.addView(backdrop, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void dismiss() {
        ViewGroup parent = (ViewGroup) mRoot.getParent();
        if (parent == null) return;
        parent.removeView(mRoot);
        if (mOptions.decorView == null) ((ViewGroup) parent.getParent()).removeView(parent);
    }

    /** Hands the picked date to the listener. */
    public void returnData() {
        if (mOptions.timeSelectListener != null) {
            // This stub passes its own panel as the view, while the library passes the view given
            // to show, which is null after show with no argument.
            mOptions.timeSelectListener.onTimeSelect(date(mYear.getValue(), mMonth.getValue() - 1, mDay.getValue()).getTime(), mRoot);
        }
    }
}
