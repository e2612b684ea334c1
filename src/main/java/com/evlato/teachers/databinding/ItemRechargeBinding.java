/*
 * Styles one recharge amount tile from a Boolean selection flag. setIsselect raises bit 2 and
 * setData raises bit 1, and each schedules a rebind; executeBindings acts only when bit 2 or the
 * full-invalidation bit 4 is set. On a pass that sees one of those bits, it unboxes the flag and
 * sets the tile's selected state, background color and text color. The data model is stored and
 * reported to listeners, but this binding never reads it, and the amount view is found by tag in a
 * two-slot array.
 */
package com.evlato.teachers.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evlato.teachers.R;
import com.evlato.teachers.model.PdAmountModel;

/**
 * Binds one recharge amount tile. Dirty bits: 1 is data, 2 is isselect and 4 is a full
 * invalidation. RechargeActivity writes the amount text; isselect draws the chosen tile
 * in colorPrimary with white text, the others white with black text.
 */
public class ItemRechargeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView amount;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Stored and returned by getData but never read in executeBindings, so setting it changes no
     * view.
     */
    @Nullable
    private PdAmountModel mData;
    /**
     * Boxed so it can be null; a null value is treated as not selected when the tile is bound.
     */
    @Nullable
    private Boolean mIsselect;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemRechargeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.amount = (TextView) bindings[1];
        // The amount view was found by its binding tag, which is cleared once mapping is done.
        this.amount.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the full refresh; it falls inside mask 6 and so restyles the tile even if
            // setIsselect was never called.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes id 1 to the data setter and id 5 to the selection setter; any other id returns
        // false.
        if (1 == variableId) {
            this.setData((PdAmountModel) variable);
        } else if (5 == variableId) {
            this.setIsselect((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable PdAmountModel Data) {
        this.mData = Data;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(1);
        // Only bit 1 is raised, and 1 & 6 = 0, so the rebind scheduled here changes no view unless
        // another bit is also pending.
        super.requestRebind();
    }

    @Nullable
    public PdAmountModel getData() {
        return this.mData;
    }

    public void setIsselect(@Nullable Boolean Isselect) {
        this.mIsselect = Isselect;
        synchronized (this) {
            // Bit 2 falls inside mask 6, so this setter always leads to a restyle on the next
            // pass.
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public Boolean getIsselect() {
        return this.mIsselect;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Boolean isselect = this.mIsselect;
        boolean isselectUnbox = false;
        int amountBackgroundColor = 0;
        int amountTextColor = 0;
        // Mask 6 is bits 2 and 4; for example after setIsselect alone the flags are 2, 2 & 6 = 2,
        // so the colors are chosen.
        if ((dirtyFlags & 6L) != 0L) {
            // safeUnbox turns a null Boolean into false, so a tile with no selection value gets
            // the unselected colors.
            isselectUnbox = DynamicUtil.safeUnbox(isselect);
            // Colors are read from the view's own resources, so theme or configuration variants of
            // the color apply.
            amountBackgroundColor = isselectUnbox ? getColorFromResource(this.amount, R.color.colorPrimary) : getColorFromResource(this.amount, R.color.white);
            amountTextColor = isselectUnbox ? getColorFromResource(this.amount, R.color.white) : getColorFromResource(this.amount, R.color.black);
        }
        // Selected state, background and text color are written in one pass, so the tile never
        // shows a mix of old and new styling.
        if ((dirtyFlags & 6L) != 0L) {
            this.amount.setSelected(isselectUnbox);
            this.amount.setBackgroundColor(amountBackgroundColor);
            this.amount.setTextColor(amountTextColor);
        }
    }

    @NonNull
    public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemRechargeBinding) DataBindingUtil.<ItemRechargeBinding>inflate(inflater, R.layout.item_recharge, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Detached inflation, followed by the tag check in bind.
        return bind(inflater.inflate(R.layout.item_recharge, null, false), bindingComponent);
    }

    @NonNull
    public static ItemRechargeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRechargeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the generated root tag of this layout is accepted; anything else throws.
        if (!"layout/item_recharge_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRechargeBinding(bindingComponent, view);
    }
}
