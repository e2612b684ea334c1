/*
 * Fills one school row of five text views from a SchoolModel: name, grade, address text, distance
 * text and enrolment cost text. setData stores the model, raises bit 1 and schedules a rebind.
 * executeBindings snapshots and clears the bits under the lock and, when bit 1 or 2 is set, reads
 * the five getters and writes them into views 1 to 5. All six views are found by tag in the
 * constructor, and a null model writes null to each text view.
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
import com.evlato.teachers.model.SchoolModel;

/**
 * Binds one school row. Dirty bits: 1 is data and 2 is a full invalidation.
 */
public class ItemSchoolBinding extends ViewDataBinding {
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
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    /**
     * Model used on the next binding pass; it is not observed, so its getters are read again only
     * after setData or invalidateAll.
     */
    @Nullable
    private SchoolModel mData;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemSchoolBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Six slots for the root and five text views, indices 0 to 5, all mapped by tag.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 forces a refresh of all five text views on the next pass, even with no data
            // set.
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
        // Id 1 is the only variable; any other id is refused with false.
        if (1 == variableId) {
            this.setData((SchoolModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable SchoolModel Data) {
        this.mData = Data;
        synchronized (this) {
            // The bit is ORed in under the lock so a concurrent pass cannot drop it.
            this.mDirtyFlags |= 1L;
        }
        // Signals property 1 and queues the rebind; the views change only when executeBindings
        // runs.
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public SchoolModel getData() {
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
        SchoolModel data = this.mData;
        String dataName = null;
        String dataGrade = null;
        String dataAddressDetailView = null;
        String dataJuliView = null;
        String dataEnrollCostView = null;
        // For example flags 2 from invalidateAll give 2 & 3 = 2, so the getters are read; with a
        // null model all five strings stay null.
        if ((dirtyFlags & 3L) != 0L) {
            if (data != null) {
                dataName = data.getName();
                dataGrade = data.getGrade();
                dataAddressDetailView = data.getAddressDetailView();
                dataJuliView = data.getJuliView();
                dataEnrollCostView = data.getEnrollCostView();
            }
        }
        // Each view gets the string read in the same pass, so the row always shows one snapshot of
        // the model.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, dataName);
            TextViewBindingAdapter.setText(this.mboundView2, dataGrade);
            TextViewBindingAdapter.setText(this.mboundView3, dataAddressDetailView);
            TextViewBindingAdapter.setText(this.mboundView4, dataJuliView);
            TextViewBindingAdapter.setText(this.mboundView5, dataEnrollCostView);
        }
    }

    @NonNull
    public static ItemSchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemSchoolBinding) DataBindingUtil.<ItemSchoolBinding>inflate(inflater, R.layout.item_school, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSchoolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is passed, so the row stays detached until a caller adds it.
        return bind(inflater.inflate(R.layout.item_school, null, false), bindingComponent);
    }

    @NonNull
    public static ItemSchoolBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSchoolBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view without this layout's generated root tag by throwing before a binding
        // exists.
        if (!"layout/item_school_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSchoolBinding(bindingComponent, view);
    }
}
