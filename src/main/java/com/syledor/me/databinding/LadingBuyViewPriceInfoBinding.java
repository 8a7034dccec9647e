/*
 * Gives typed access to the price info layout through ten public view fields and two string
 * variables, title and titleValue. The setters are abstract; LadingBuyViewPriceInfoBindingImpl
 * supplies them. All static inflate and bind factories reach the ViewDataBinding library with
 * R.layout.lading_buy_view_price_info, and the shorter overloads add the default component. The
 * getters return the stored fields, which can be ahead of what the views show until the pending
 * rebind runs.
 */
package com.syledor.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledor.me.R;

/**
 * Binding for R.layout.lading_buy_view_price_info: the views with ids and the variables.
 */
public abstract class LadingBuyViewPriceInfoBinding extends ViewDataBinding {
    /**
     * The fields come in pairs, such as imgRemindIcon and remindIconView. The subclass passes the
     * same view for both members of each pair, so either name reaches the same view.
     */
    public final android.widget.ImageView imgRemindIcon;
    public final android.widget.ImageView remindIconView;
    public final android.widget.TextView tvRemindText;
    public final android.widget.TextView remindTextView;
    public final android.widget.ImageView imgRemind;
    public final android.widget.ImageView remindImageView;
    public final android.widget.TextView tvTitleValue;
    public final android.widget.TextView titleValueView;
    public final android.view.View vUnderline;
    public final android.view.View underlineView;
    /**
     * Null until setTitle runs. The subclass writes it into a TextView that has no public field
     * here.
     */
    @Bindable
    protected java.lang.String mTitle;
    @Bindable
    protected java.lang.String mTitleValue;

    /**
     * The argument order must match the cast order in the subclass constructor; swapping two
     * arguments of the same type still compiles but attaches views to the wrong fields.
     */
    protected LadingBuyViewPriceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgRemindIcon, android.widget.ImageView remindIconView, android.widget.TextView tvRemindText, android.widget.TextView remindTextView, android.widget.ImageView imgRemind, android.widget.ImageView remindImageView, android.widget.TextView tvTitleValue, android.widget.TextView titleValueView, android.view.View vUnderline, android.view.View underlineView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgRemindIcon = imgRemindIcon;
        this.remindIconView = remindIconView;
        this.tvRemindText = tvRemindText;
        this.remindTextView = remindTextView;
        this.imgRemind = imgRemind;
        this.remindImageView = remindImageView;
        this.tvTitleValue = tvTitleValue;
        this.titleValueView = titleValueView;
        this.vUnderline = vUnderline;
        this.underlineView = underlineView;
    }

    /**
     * Uses the default component; when attachToRoot is false, root only supplies layout
     * parameters.
     */
    public static LadingBuyViewPriceInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static LadingBuyViewPriceInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<LadingBuyViewPriceInfoBinding>inflateInternal(inflater, R.layout.lading_buy_view_price_info, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and no attachment; the caller places the returned root itself.
     */
    public static LadingBuyViewPriceInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static LadingBuyViewPriceInfoBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<LadingBuyViewPriceInfoBinding>inflateInternal(inflater, R.layout.lading_buy_view_price_info, null, false, component);
    }

    /**
     * For a view already inflated from this layout; the layout id in the overload below selects
     * the binding class the library builds.
     */
    public static LadingBuyViewPriceInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static LadingBuyViewPriceInfoBinding bind(View view, Object component) {
        return (LadingBuyViewPriceInfoBinding)bind(component, view, R.layout.lading_buy_view_price_info);
    }

    /**
     * Abstract so the subclass can mark its dirty bit and schedule a rebind along with storing the
     * value.
     */
    public abstract void setTitle(java.lang.String title);

    public java.lang.String getTitle() {
        return mTitle;
    }

    /**
     * The subclass shows this value in tvTitleValue, the same view as titleValueView.
     */
    public abstract void setTitleValue(java.lang.String titleValue);

    /**
     * Returns the last value set, whether or not it has been written to the view yet.
     */
    public java.lang.String getTitleValue() {
        return mTitleValue;
    }
}
