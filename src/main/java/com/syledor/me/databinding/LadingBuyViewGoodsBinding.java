/*
 * Declares the typed handle for layout lading_buy_view_goods: public references to its views,
 * seven bindable strings with abstract setters and plain getters, and the inflate and bind
 * factories. LadingBuyViewGoodsBindingImpl supplies the views through the protected constructor.
 * It implements the setters by marking dirty bits for a deferred binding pass. Six more setters at
 * the end take other names and forward to those seven, so two setters can write the same variable
 * and the later call wins.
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
 * Binding for R.layout.lading_buy_view_goods: the views with ids and the variables.
 */
public abstract class LadingBuyViewGoodsBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from the subclass's slot array. executeBindings writes text
     * through tvName, tvGoodsId, tvSpecsDescribe and tvRemindDescribe.
     */
    public final android.widget.ImageView imgUrl;
    public final android.widget.TextView tvName;
    public final android.widget.TextView tvTag;
    public final android.widget.TextView tagView;
    public final android.widget.TextView tvGoodsId;
    public final android.widget.TextView tvItemNumber;
    public final android.widget.TextView tvSqu;
    public final android.widget.TextView tvSpecsDescribe;
    public final android.widget.TextView specsView;
    public final android.widget.TextView tvRemindDescribe;
    public final android.widget.TextView remindView;
    public final android.widget.TextView tvNote;
    public final android.widget.LinearLayout llRemark;
    public final android.widget.TextView tvOrderStatus;
    public final android.view.View vLine;
    public final android.view.View dividerView;
    /**
     * Shown in tvName. Written by setName and by the setTitle and setGoodsName forwards.
     */
    @Bindable
    protected java.lang.String mName;
    /**
     * Shown in a private text view of the subclass at slot 6, not through a public field.
     * setPriceDescribe also writes it.
     */
    @Bindable
    protected java.lang.String mPrice;
    /**
     * Shown in the subclass's text view at slot 7. setNumber also writes it.
     */
    @Bindable
    protected java.lang.String mAmount;
    /**
     * Shown in tvGoodsId. setItemNumber also writes it.
     */
    @Bindable
    protected java.lang.String mGoodsId;
    /**
     * Shown in tvRemindDescribe. setNote also writes it.
     */
    @Bindable
    protected java.lang.String mRemindDescribe;
    /**
     * Shown in tvSpecsDescribe. No forwarding setter writes it.
     */
    @Bindable
    protected java.lang.String mSpecsDescribe;
    /**
     * Shown at slot 5 of the subclass. Only setRemark writes it.
     */
    @Bindable
    protected java.lang.String mRemark;

    /**
     * The subclass passes slot views positionally, so this parameter order must match its super
     * call.
     */
    protected LadingBuyViewGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgUrl, android.widget.TextView tvName, android.widget.TextView tvTag, android.widget.TextView tagView, android.widget.TextView tvGoodsId, android.widget.TextView tvItemNumber, android.widget.TextView tvSqu, android.widget.TextView tvSpecsDescribe, android.widget.TextView specsView, android.widget.TextView tvRemindDescribe, android.widget.TextView remindView, android.widget.TextView tvNote, android.widget.LinearLayout llRemark, android.widget.TextView tvOrderStatus, android.view.View vLine, android.view.View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgUrl = imgUrl;
        this.tvName = tvName;
        this.tvTag = tvTag;
        this.tagView = tagView;
        this.tvGoodsId = tvGoodsId;
        this.tvItemNumber = tvItemNumber;
        this.tvSqu = tvSqu;
        this.tvSpecsDescribe = tvSpecsDescribe;
        this.specsView = specsView;
        this.tvRemindDescribe = tvRemindDescribe;
        this.remindView = remindView;
        this.tvNote = tvNote;
        this.llRemark = llRemark;
        this.tvOrderStatus = tvOrderStatus;
        this.vLine = vLine;
        this.dividerView = dividerView;
    }

    /**
     * Passes the default component to the deprecated overload, which does the inflation.
     */
    public static LadingBuyViewGoodsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static LadingBuyViewGoodsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<LadingBuyViewGoodsBinding>inflateInternal(inflater, R.layout.lading_buy_view_goods, root, attachToRoot, component);
    }

    public static LadingBuyViewGoodsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static LadingBuyViewGoodsBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<LadingBuyViewGoodsBinding>inflateInternal(inflater, R.layout.lading_buy_view_goods, null, false, component);
    }

    public static LadingBuyViewGoodsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static LadingBuyViewGoodsBinding bind(View view, Object component) {
        return (LadingBuyViewGoodsBinding)bind(component, view, R.layout.lading_buy_view_goods);
    }

    /**
     * The subclass sets dirty bit 0x1 and requests a rebind, so tvName changes on the next pass,
     * not during this call.
     */
    public abstract void setName(java.lang.String name);

    /**
     * Returns the stored value, which may not be on screen yet if a rebind is pending; the other
     * getters behave the same way.
     */
    public java.lang.String getName() {
        return mName;
    }

    public abstract void setPrice(java.lang.String price);

    public java.lang.String getPrice() {
        return mPrice;
    }

    public abstract void setAmount(java.lang.String amount);

    public java.lang.String getAmount() {
        return mAmount;
    }

    public abstract void setGoodsId(java.lang.String goodsId);

    public java.lang.String getGoodsId() {
        return mGoodsId;
    }

    public abstract void setRemindDescribe(java.lang.String remindDescribe);

    public java.lang.String getRemindDescribe() {
        return mRemindDescribe;
    }

    public abstract void setSpecsDescribe(java.lang.String specsDescribe);

    public java.lang.String getSpecsDescribe() {
        return mSpecsDescribe;
    }

    public abstract void setRemark(java.lang.String remark);

    public java.lang.String getRemark() {
        return mRemark;
    }

    /**
     * Example: setGoodsName("Tea") then setTitle("Cup") with no pass between leaves mName as
     * "Cup". Both calls set only bit 0x1, so one pass shows "Cup".
     */
    public void setTitle(java.lang.String title) {
        setName(title);
    }

    public void setGoodsName(java.lang.String goodsName) {
        setName(goodsName);
    }

    /**
     * Forwards to setPrice, so the text lands in the subclass's view at slot 6 through bit 0x2.
     */
    public void setPriceDescribe(java.lang.String priceDescribe) {
        setPrice(priceDescribe);
    }

    /**
     * Forwards to setAmount, so the value appears in the text view at slot 7.
     */
    public void setNumber(java.lang.String number) {
        setAmount(number);
    }

    /**
     * Forwards to setGoodsId, so the text lands in tvGoodsId through bit 0x8.
     */
    public void setItemNumber(java.lang.String itemNumber) {
        setGoodsId(itemNumber);
    }

    /**
     * Forwards to setRemindDescribe, so the text lands in tvRemindDescribe through dirty bit 0x10.
     */
    public void setNote(java.lang.String note) {
        setRemindDescribe(note);
    }
}
