/*
 * Pushes a single GoodsDetailsBean into the cost-information layout. setGoodsDetails stores it and
 * marks bit 0x1, and invalidateAll marks 0x2. On either bit, executeBindings reads departure,
 * intlFreight and the names of the delivery-time and delivery-payer beans. Each of those four
 * strings is shown in a text view and, through StringUtils.isEmpty, also decides whether its row
 * is GONE or VISIBLE. Views with no binding expression are found through an id-to-slot table so
 * the base class can still expose them.
 */
package com.syledor.lib_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syledor.app_base.http.bean.home.DeliveryPayerBean;
import com.syledor.app_base.http.bean.home.DeliveryTimeBean;
import com.syledor.app_base.http.bean.home.GoodsDetailsBean;
import com.syledor.app_base.utils.StringUtils;
import com.syledor.lib_home.R;
import com.syledor.lib_home.BindingVariableIds;

public class ViewGoodDetailCostInfoColleizeBindingImpl extends ViewGoodDetailCostInfoColleizeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions carry no binding tag, so they are found by id and
        // given slots 10–19. Slots 0–9 come from binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rll_item_layout, 10);
        sViewsWithIds.put(R.id.tv_deliver_address_tip, 11);
        sViewsWithIds.put(R.id.tv_deliver_time_tip, 12);
        sViewsWithIds.put(R.id.tv_poundage_title, 13);
        sViewsWithIds.put(R.id.tv_poundage_discount, 14);
        sViewsWithIds.put(R.id.tv_poundage, 15);
        sViewsWithIds.put(R.id.rtv_preferential_poundage, 16);
        sViewsWithIds.put(R.id.tv_logistics_cost_title, 17);
        sViewsWithIds.put(R.id.img_logistics_cost_tip, 18);
        sViewsWithIds.put(R.id.rtv_transportation_model, 19);
    }

    /**
     * Bit 0x1 is goodsDetails and 0x2 is full invalidation. The constructor's invalidateAll
     * replaces the initial -1 with 0x2.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;

    public ViewGoodDetailCostInfoColleizeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 20 covers both the tagged slots and the id-mapped ones, up to the highest
        // index, 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ViewGoodDetailCostInfoColleizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views follow the base constructor's parameter order. For example, bindings[3]
        // becomes dividerView and bindings[10] becomes itemLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.syledor.app_base.view.radiu.RadiusLinearLayout) bindings[10]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[16]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[3]
            );
        // Only views bound in executeBindings have their binding tag cleared here. The id-mapped
        // views never had one.
        this.logisticsCostLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.poundageLayout.setTag(null);
        this.deliverTimeLayout.setTag(null);
        this.deliverAddressView.setTag(null);
        this.deliverTimeView.setTag(null);
        this.logisticsCostTitleView.setTag(null);
        this.poundageTitleView.setTag(null);
        this.dividerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies within the 0x3 mask, so the first pass runs every binding even while
                // mGoodsDetails is still null.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // goodsDetails is the only variable here, so any other id returns false. A value that is
        // not a GoodsDetailsBean throws ClassCastException.
        if (BindingVariableIds.goodsDetails == variableId) {
            setGoodsDetails((com.syledor.app_base.http.bean.home.GoodsDetailsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoodsDetails(@Nullable com.syledor.app_base.http.bean.home.GoodsDetailsBean GoodsDetails) {
        // The bean is stored before the bit is set, so the pass triggered by 0x1 reads the new
        // bean.
        this.mGoodsDetails = GoodsDetails;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariableIds.goodsDetails);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshot and clear under the lock. A bean set during this pass leaves 0x1 set for
            // the next one.
            this.dirtyFlags = 0;
        }
        GoodsDetailsBean goodsDetails = mGoodsDetails;
        String departure = null;
        String intlFreight = null;
        String deliveryTimeName = null;
        String deliveryPayerName = null;
        int departureVisibility = 0;
        int intlFreightVisibility = 0;
        int deliveryTimeVisibility = 0;
        int deliveryPayerVisibility = 0;

        // When goodsDetails is null the four strings stay null and still go through setText below.
        // So nothing from an earlier bean stays in the four text views.
        if ((dirtyFlags & 0x3L) != 0) {
            DeliveryTimeBean deliveryTime = null;
            DeliveryPayerBean deliveryPayer = null;
            if (goodsDetails != null) {
                departure = goodsDetails.getDeparture();
                intlFreight = goodsDetails.getIntlFreight();
                deliveryTime = goodsDetails.getDeliveryTime();
                deliveryPayer = goodsDetails.getDeliveryPayer();
            }
            StringUtils utils = StringUtils.INSTANCE;
            boolean departureEmpty = utils.isEmpty(departure);
            boolean intlFreightEmpty = utils.isEmpty(intlFreight);
            dirtyFlags |= departureEmpty ? 0x20L : 0x10L;
            dirtyFlags |= intlFreightEmpty ? 0x200L : 0x100L;
            // deliveryTime and deliveryPayer can be null even when goodsDetails is not, and their
            // names then stay null.
            if (deliveryTime != null) {
                deliveryTimeName = deliveryTime.getName();
            }
            if (deliveryPayer != null) {
                deliveryPayerName = deliveryPayer.getName();
            }
            // Example: if isEmpty reports departure empty, departureVisibility is GONE, which
            // hides both poundageLayout and dividerView below. A non-empty departure shows both.
            departureVisibility = departureEmpty ? View.GONE : View.VISIBLE;
            intlFreightVisibility = intlFreightEmpty ? View.GONE : View.VISIBLE;
            boolean deliveryTimeNameEmpty = utils.isEmpty(deliveryTimeName);
            boolean deliveryPayerNameEmpty = utils.isEmpty(deliveryPayerName);
            dirtyFlags |= deliveryTimeNameEmpty ? 0x8L : 0x4L;
            dirtyFlags |= deliveryPayerNameEmpty ? 0x80L : 0x40L;
            deliveryTimeVisibility = deliveryTimeNameEmpty ? View.GONE : View.VISIBLE;
            deliveryPayerVisibility = deliveryPayerNameEmpty ? View.GONE : View.VISIBLE;
        }
        // Uses the same mask as the compute block, so the locals are always computed before they
        // are applied here.
        if ((dirtyFlags & 0x3L) != 0) {
            // Row and text pairs: logisticsCostLayout and poundageTitleView follow
            // deliveryPayerName, mboundView8 and logisticsCostTitleView follow intlFreight,
            // poundageLayout and deliverAddressView follow departure, and deliverTimeLayout and
            // deliverTimeView follow deliveryTimeName.
            this.logisticsCostLayout.setVisibility(deliveryPayerVisibility);
            this.mboundView8.setVisibility(intlFreightVisibility);
            this.poundageLayout.setVisibility(departureVisibility);
            this.deliverTimeLayout.setVisibility(deliveryTimeVisibility);
            TextViewBindingAdapter.setText(this.deliverAddressView, departure);
            TextViewBindingAdapter.setText(this.deliverTimeView, deliveryTimeName);
            TextViewBindingAdapter.setText(this.logisticsCostTitleView, intlFreight);
            TextViewBindingAdapter.setText(this.poundageTitleView, deliveryPayerName);
            this.dividerView.setVisibility(departureVisibility);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
