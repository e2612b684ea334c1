/*
 * Links the activity_getstudent layout to two views, sum and refresh, which are located by view id
 * and exposed as public fields for the caller to fill. The layout declares no variables, so
 * setVariable declines every id and executeBindings only clears the dirty flags. Instances come
 * from inflate or bind, and bind rejects a root whose tag is not this layout's.
 */
package com.evlato.teachers.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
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

import foundation.widget.refresh.RefreshRecyclerView;

/**
 * Binds the recommended-students list; sum and refresh are found by id.
 */
public class ActivityGetstudentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Sends the ids of sum and refresh to slots 1 and 2 of the three-slot array; slot 0 is the
     * tagged root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RefreshRecyclerView refresh;
    @NonNull
    public final TextView sum;
    /**
     * Only bit 1, the full invalidation, is ever set. It stays set until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sum, 1);
        sViewsWithIds.put(R.id.refresh, 2);
    }

    /**
     * Slot 0 must be the root LinearLayout; a root of another type fails its cast.
     */
    public ActivityGetstudentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root had a binding tag to clear. The views mapped by id keep any tag they
        // carry.
        this.mboundView0.setTag(null);
        this.refresh = (RefreshRecyclerView) bindings[2];
        this.sum = (TextView) bindings[1];
        // Records this binding on the root so it can be retrieved from the view later.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Even with nothing to bind, the pending bit makes hasPendingBindings return true
            // until the scheduled pass runs.
            this.mDirtyFlags = 1L;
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
        // No variable ids exist for this layout, so every id is rejected and the value is ignored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered with the super constructor, so no change is ever
        // reported from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing the flags is the whole pass, since there are no expressions to evaluate.
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ActivityGetstudentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGetstudentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates under the optional parent; attachToRoot decides whether the view is added to
        // it.
        return (ActivityGetstudentBinding) DataBindingUtil.<ActivityGetstudentBinding>inflate(inflater, R.layout.activity_getstudent, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityGetstudentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGetstudentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent, the layout_ attributes on the XML root are not applied.
        return bind(inflater.inflate(R.layout.activity_getstudent, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityGetstudentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGetstudentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag, or a tag from another layout, throws a RuntimeException whose message names
        // the tag found.
        if (!"layout/activity_getstudent_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGetstudentBinding(bindingComponent, view);
    }
}
