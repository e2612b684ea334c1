/*
 * Connects the activity_mystudent layout to a binding that exposes the search field, the list, the
 * empty-state panel and its text, and binds one variable, a click listener, onto the onSearch
 * view. The setter stores the value, sets a dirty bit under the lock and calls requestRebind;
 * executeBindings later takes and clears the bits and reapplies only what they mark. Construction
 * maps six views, clears the layout tags of the views that carry bindings and sets the
 * full-invalidation bit, so the first pass applies the listener even while it is still null.
 */
package com.evlato.teachers.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evlato.teachers.R;

/**
 * Binds the classmates screen. Dirty bits: 1 is onClickListener and 2 is a full invalidation.
 */
public class ActivityMystudentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EditText content;
    @NonNull
    public final TextView info;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout nodata;
    @NonNull
    public final TextView onSearch;
    @NonNull
    public final RecyclerView recycler;
    @Nullable
    private OnClickListener mOnClickListener;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Views that have ids but no binding expressions are listed here so mapBindings can put
        // them by id into slots 2 to 5; slots 0 and 1 are found through their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.recycler, 3);
        sViewsWithIds.put(R.id.nodata, 4);
        sViewsWithIds.put(R.id.info, 5);
    }

    public ActivityMystudentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // An array length of 6 is the highest slot, 5, plus one.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.content = (EditText) bindings[2];
        this.info = (TextView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nodata = (LinearLayout) bindings[4];
        this.onSearch = (TextView) bindings[1];
        // Only the root and onSearch carry layout tags, so they are the only views whose tags are
        // cleared; the id-only views are left as they are.
        this.onSearch.setTag(null);
        this.recycler = (RecyclerView) bindings[3];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // Id 9 is the same id that setOnClickListener passes to notifyPropertyChanged; any other
        // id returns false to signal that nothing was set, and a value of the wrong type throws
        // ClassCastException.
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
            // Or-ing keeps any bit that is already pending, such as a full invalidation that has
            // not run yet.
            this.mDirtyFlags |= 1L;
        }
        // Registered property listeners are told first, then requestRebind schedules
        // executeBindings instead of running it now.
        this.notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Nullable
    public OnClickListener getOnClickListener() {
        return this.mOnClickListener;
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
        OnClickListener onClickListener = this.mOnClickListener;
        // Mask 3 is bit 1 or bit 2, so the listener is reapplied when it changed or on a full
        // invalidation. Example: after construction the flags are 2, and 2 & 3 = 2, so onSearch
        // gets the current listener, which is null if none has been set.
        if ((dirtyFlags & 3L) != 0L) {
            this.onSearch.setOnClickListener(onClickListener);
        }
    }

    @NonNull
    public static ActivityMystudentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMystudentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMystudentBinding) DataBindingUtil.<ActivityMystudentBinding>inflate(inflater, R.layout.activity_mystudent, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMystudentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMystudentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then routes through bind so the tag check
        // still runs.
        return bind(inflater.inflate(R.layout.activity_mystudent, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMystudentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMystudentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from any other layout, or one with a null tag, throws here.
        if (!"layout/activity_mystudent_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMystudentBinding(bindingComponent, view);
    }
}
