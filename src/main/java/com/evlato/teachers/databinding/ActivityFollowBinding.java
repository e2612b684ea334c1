/*
 * Connects the fragment host layout to this binding. mapBindings finds the root and the main
 * container by id. setOnClickListener stores the listener, sets bit 1, notifies observers and
 * requests a rebind, and invalidateAll sets bit 2. executeBindings, however, only takes a snapshot
 * of the bits and clears them, without touching any view. A caller that needs the listener reads
 * it back with getOnClickListener. Callers enter through the static inflate and bind methods.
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
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.evlato.teachers.R;

/**
 * Binds the fragment host used by the follow and recommend screens. The listener is
 * stored only: no view of this layout takes it.
 */
public class ActivityFollowBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FrameLayout main;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private OnClickListener mOnClickListener;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // main has no bindings tag, so this table places it at index 1. The tagged root at 0 makes
        // the array size 2.
        sViewsWithIds.put(R.id.main, 1);
    }

    public ActivityFollowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.main = (FrameLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is cleared after lookup. setRootTag below attaches this binding to
        // the root.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        // Sets bit 2 and schedules the first pass, which clears it without changing a view.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this lock, since the setter may be called
        // from any thread.
        synchronized (this) {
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
        // Id 9 is cast to OnClickListener, so a wrong type throws ClassCastException. Other ids
        // return false.
        if (9 == variableId) {
            this.setOnClickListener((OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOnClickListener(@Nullable OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized (this) {
            // Bit 1 keeps hasPendingBindings true until the next pass clears it.
            this.mDirtyFlags |= 1L;
        }
        // Property observers get the same id 9 that setVariable maps.
        this.notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Nullable
    public OnClickListener getOnClickListener() {
        return this.mOnClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observable fields were passed to the super call, so there is nothing to track.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and reset are the whole pass. Taking them under one lock means a bit
            // set mid-pass is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ActivityFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityFollowBinding) DataBindingUtil.<ActivityFollowBinding>inflate(inflater, R.layout.activity_follow, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityFollowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // This path inflates detached and relies on bind to check the root tag.
        return bind(inflater.inflate(R.layout.activity_follow, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityFollowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFollowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of activity_follow carries this tag. Binding any other view throws, and
        // the message includes its tag.
        if (!"layout/activity_follow_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFollowBinding(bindingComponent, view);
    }
}
