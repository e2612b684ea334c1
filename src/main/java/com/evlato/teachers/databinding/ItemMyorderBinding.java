/*
 * Fills a five-field order row from a MyOrderModel and exposes four buttons to callers. setModel
 * stores the model, raises bit 1 and schedules a rebind. Later, executeBindings snapshots and
 * clears the bits and, if bit 1 or 2 was set, copies school name, major, state text, money text
 * and creation time into text views 1 to 5. The constructor fills one ten-slot array: tag lookup
 * finds the root and the text views, and the id table from the static block finds the buttons. A
 * null model still triggers the writes, passing null to every text view.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evlato.teachers.R;
import com.evlato.teachers.model.MyOrderModel;

/**
 * Binds one enrolment record. Dirty bits: 1 is model and 2 is a full invalidation. The four
 * buttons have ids but no expressions; MyOrderFragment sets their listeners.
 */
public class ItemMyorderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button change;
    @NonNull
    public final Button goComment;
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
    @NonNull
    public final Button option1;
    @NonNull
    public final Button option3;
    /**
     * Last model given to setModel; read only on the binding pass, never observed for changes, so
     * edits inside the model show only after another setModel or invalidateAll.
     */
    @Nullable
    private MyOrderModel mModel;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Assigns each button id to slots 6 to 9, after the tag-mapped slots 0 to 5, so the two
        // lookups never collide.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.option1, 6);
        sViewsWithIds.put(R.id.option3, 7);
        sViewsWithIds.put(R.id.change, 8);
        sViewsWithIds.put(R.id.go_comment, 9);
    }

    public ItemMyorderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Ten slots: the root, five text views and four buttons, matching the indices read below.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        // Buttons were found by id, so their tags are left in place, unlike the tag-mapped views
        // whose tags are cleared.
        this.change = (Button) bindings[8];
        this.goComment = (Button) bindings[9];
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
        this.option1 = (Button) bindings[6];
        this.option3 = (Button) bindings[7];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending model bit is replaced; this loses nothing
            // because executeBindings treats bit 2 exactly like bit 1 through mask 3.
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
        // Only id 8 is accepted; any other id returns false with no state changed.
        if (8 == variableId) {
            this.setModel((MyOrderModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable MyOrderModel Model) {
        this.mModel = Model;
        // Only the flag update is guarded; the field write above happens outside the lock.
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Reports property 8 to listeners and asks for a rebind; the views themselves change later
        // in executeBindings, not here.
        this.notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Nullable
    public MyOrderModel getModel() {
        return this.mModel;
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
        MyOrderModel model = this.mModel;
        String modelSchoolName = null;
        String modelMajorName = null;
        String modelStateView = null;
        String modelMoneyView = null;
        String modelCreateTime = null;
        // Mask 3 covers the model bit and the full-invalidation bit; for example after setModel
        // alone the flags are 1, 1 & 3 = 1, so the getters run.
        if ((dirtyFlags & 3L) != 0L) {
            // With a null model the five strings stay null, and the writes below still run with
            // those nulls.
            if (model != null) {
                modelSchoolName = model.getSchoolName();
                modelMajorName = model.getMajorName();
                modelStateView = model.getStateView();
                modelMoneyView = model.getMoneyView();
                modelCreateTime = model.getCreateTime();
            }
        }
        // Same test as above, so the reads and the writes always happen together from one snapshot
        // of the model.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, modelSchoolName);
            TextViewBindingAdapter.setText(this.mboundView2, modelMajorName);
            TextViewBindingAdapter.setText(this.mboundView3, modelStateView);
            TextViewBindingAdapter.setText(this.mboundView4, modelMoneyView);
            TextViewBindingAdapter.setText(this.mboundView5, modelCreateTime);
        }
    }

    @NonNull
    public static ItemMyorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemMyorderBinding) DataBindingUtil.<ItemMyorderBinding>inflate(inflater, R.layout.item_myorder, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMyorderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Standalone path: no parent is given, so the root is not attached and gets no container
        // layout params before bind checks its tag.
        return bind(inflater.inflate(R.layout.item_myorder, null, false), bindingComponent);
    }

    @NonNull
    public static ItemMyorderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyorderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's generated root tag, with a null tag
        // included, by throwing before construction.
        if (!"layout/item_myorder_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMyorderBinding(bindingComponent, view);
    }
}
