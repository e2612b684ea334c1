/*
 * Connects the inflated agreement layout to this binding. mapBindings finds the root ScrollView
 * and the info text, and the constructor keeps both and then starts a rebind. The layout has no
 * variables and no expressions, so each rebind only reads and clears mDirtyFlags. The binding's
 * practical use is handing the info view to its caller. Callers enter through the static inflate
 * and bind methods, and bind accepts only the root of this layout.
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
import android.widget.ScrollView;
import android.widget.TextView;

import com.evlato.teachers.R;

/**
 * Binds the agreement page. info has an id but no expression and is filled by AboutActivity.
 */
public class ActivityAboutMeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView info;
    @NonNull
    private final ScrollView mboundView0;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // info has no bindings tag, so mapBindings takes its index from this table. Index 1 fits
        // the array of size 2 passed below, with the root at 0.
        sViewsWithIds.put(R.id.info, 1);
    }

    public ActivityAboutMeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // invalidateAll at the end of the constructor overwrites this with the single
        // full-invalidation bit.
        this.mDirtyFlags = -1L;
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.info = (TextView) bindings[1];
        this.mboundView0 = (ScrollView) bindings[0];
        // The root was found through its layout tag. Clearing that tag frees the view tag, and
        // setRootTag below records this binding on the root instead.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        // Sets the one dirty bit and schedules the first executeBindings pass.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setters may run on any thread while executeBindings runs on the UI thread, so every
        // access to mDirtyFlags goes through this lock.
        synchronized (this) {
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
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passed 0 observable fields, so no field change can reach this method with
        // work to do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The snapshot and the reset happen under one lock, so a bit set during a rebind is kept
        // for the next pass. After this, hasPendingBindings reports false.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ActivityAboutMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAboutMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil builds the binding for this layout id, which is what makes the cast
        // hold.
        return (ActivityAboutMeBinding) DataBindingUtil.<ActivityAboutMeBinding>inflate(inflater, R.layout.activity_about_me, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAboutMeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAboutMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent, the layout is inflated detached and passed through bind, which checks
        // the root tag.
        return bind(inflater.inflate(R.layout.activity_about_me, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAboutMeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAboutMeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of activity_about_me carries this tag. Binding any other view throws, and
        // the message includes the tag that was found.
        if (!"layout/activity_about_me_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAboutMeBinding(bindingComponent, view);
    }
}
