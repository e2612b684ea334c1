/*
 * Binds one recharge record from a RechargeModel, showing its money text and creation time.
 * setData stores the model, raises bit 1 and schedules a rebind. executeBindings then snapshots
 * and clears the flags and, if bit 1 or the full-invalidation bit 2 is set, reads both getters and
 * writes them into text views 1 and 2. All three views are found by tag, since there is no id
 * table.
 */
package com.evlato.teachers.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evlato.teachers.R;
import com.evlato.teachers.model.RechargeModel;

/**
 * Binds one recharge record. Dirty bits: 1 is data and 2 is a full invalidation.
 */
public class ItemRechargelistBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    /**
     * Read only on binding passes; changes made inside the model after setData are not tracked.
     */
    @Nullable
    private RechargeModel mData;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemRechargelistBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Three slots: the root and the two text views, all located by their binding tags and then
        // untagged below.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full invalidation sets bit 2 only, which mask 3 in executeBindings still accepts.
            this.mDirtyFlags = 2L;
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
        // Only id 1 is handled; other ids return false and leave the data in place.
        if (1 == variableId) {
            this.setData((RechargeModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable RechargeModel Data) {
        this.mData = Data;
        // ORing under the lock keeps a bit raised during a running pass for the following one.
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public RechargeModel getData() {
        return this.mData;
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
        RechargeModel data = this.mData;
        String dataRechargeMoneyView = null;
        String dataCreateTime = null;
        // For example setData gives flags 1, 1 & 3 = 1, so both getters are called; a null model
        // skips them and both strings stay null.
        if ((dirtyFlags & 3L) != 0L) {
            if (data != null) {
                dataRechargeMoneyView = data.getRechargeMoneyView();
                dataCreateTime = data.getCreateTime();
            }
        }
        // Both text views are written together from the values just read, null included, which
        // blanks them.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, dataRechargeMoneyView);
            TextViewBindingAdapter.setText(this.mboundView2, dataCreateTime);
        }
    }

    @NonNull
    public static ItemRechargelistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRechargelistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil with the given parent and attach choice, which ends up
        // calling bind on the inflated root.
        return (ItemRechargelistBinding) DataBindingUtil.<ItemRechargelistBinding>inflate(inflater, R.layout.item_rechargelist, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemRechargelistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRechargelistBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and validates the root through bind.
        return bind(inflater.inflate(R.layout.item_rechargelist, null, false), bindingComponent);
    }

    @NonNull
    public static ItemRechargelistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRechargelistBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the root carries this layout's generated tag; a null tag fails too.
        if (!"layout/item_rechargelist_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRechargelistBinding(bindingComponent, view);
    }
}
