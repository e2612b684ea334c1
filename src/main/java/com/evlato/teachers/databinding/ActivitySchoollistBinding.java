/*
 * Holds references to the views of the activity_schoollist layout and keeps them in step with two
 * bound variables: an Integer type and a click listener. Setters store a value, set a bit in
 * mDirtyFlags (1 for type, 2 for the listener, 4 for a full refresh) and request a rebind.
 * executeBindings later reads and clears those bits and touches only the views whose inputs
 * changed. The type picks which of the i2 and i3 labels is drawn in the primary color, and the one
 * listener is shared by the three row layouts. Instances come from the static inflate or bind
 * methods, which check the root view's layout tag before constructing.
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
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evlato.teachers.R;

import foundation.widget.refresh.RefreshRecyclerView;

public class ActivitySchoollistBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView gradle;
    @NonNull
    public final LinearLayout gradleLayout;
    @NonNull
    public final TextView i2;
    @NonNull
    public final LinearLayout i2layout;
    @NonNull
    public final TextView i3;
    @NonNull
    public final LinearLayout i3layout;
    @NonNull
    public final RefreshRecyclerView refresh;
    private OnClickListener mOnClickListener;
    /**
     * Bit set of stale inputs: 1 is type, 2 is the listener and 4 is everything. It is read and
     * written only under synchronized(this).
     */
    private long mDirtyFlags;
    private Integer mType;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gradle, 6);
        sViewsWithIds.put(R.id.refresh, 7);
    }

    public ActivitySchoollistBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class that no observable local fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // -1 marks every bit dirty until invalidateAll below replaces it with the single
        // full-refresh bit.
        this.mDirtyFlags = -1L;
        Object[] bindings;
        // Walks the view tree once and fills 8 slots: tagged views go to their binding index, and
        // gradle and refresh go to the slots given in sViewsWithIds.
        bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.gradle = (TextView) bindings[6];
        this.gradleLayout = (LinearLayout) bindings[1];
        // Clears the binding tag that mapBindings used to find this view; gradle and refresh,
        // found by id, are not retagged.
        this.gradleLayout.setTag(null);
        this.i2 = (TextView) bindings[3];
        this.i2.setTag(null);
        this.i2layout = (LinearLayout) bindings[2];
        this.i2layout.setTag(null);
        this.i3 = (TextView) bindings[5];
        this.i3.setTag(null);
        this.i3layout = (LinearLayout) bindings[4];
        this.i3layout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refresh = (RefreshRecyclerView) bindings[7];
        // Stores this binding on the root view so it can be looked up again from that view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone is enough for a full pass because executeBindings tests masks 5 and 6,
            // and both contain 4.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Routes a variable by id: 11 goes to setType and 9 to setOnClickListener. Any other id
     * returns false so the caller knows it was not taken. A value of the wrong type throws
     * ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            this.setType((Integer) variable);
        } else if (9 == variableId) {
            this.setOnClickListener((OnClickListener) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Null is accepted; it unboxes to 0 in executeBindings, which leaves both i2 and i3 black.
     */
    public void setType(@Nullable Integer Type) {
        this.mType = Type;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public Integer getType() {
        return this.mType;
    }

    public void setOnClickListener(@Nullable OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Nullable
    public OnClickListener getOnClickListener() {
        return this.mOnClickListener;
    }

    /**
     * No observable fields are watched, so no field change can dirty this binding.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock. A setter that runs during this pass then sets
            // fresh bits and queues another rebind instead of having its bit wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Integer type = this.mType;
        OnClickListener onClickListener = this.mOnClickListener;
        int text3TextColor = 0;
        int text2TextColor = 0;
        // Colors are recomputed only when type (bit 1) or a full refresh (bit 4) is pending.
        // Example: with type = 3, typeEqualsTwo is false and typeEqualsThree is true, so i2 gets
        // black and i3 gets colorPrimary.
        if ((5L & dirtyFlags) != 0L) {
            // safeUnbox turns a null Integer into 0, so an unset type matches neither 2 nor 3.
            int androidDatabindingDynamicUtilsafeUnboxType = DynamicUtil.safeUnbox(type);
            boolean typeEqualsTwo = (androidDatabindingDynamicUtilsafeUnboxType == 2);
            boolean typeEqualsThree = (androidDatabindingDynamicUtilsafeUnboxType == 3);
            if ((5L & dirtyFlags) != 0L) {
                if (typeEqualsTwo) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }

            if ((5L & dirtyFlags) != 0L) {
                if (typeEqualsThree) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }

            if (typeEqualsTwo) {
                text2TextColor = getColorFromResource(this.i2, R.color.colorPrimary);
            } else {
                text2TextColor = getColorFromResource(this.i2, R.color.black);
            }

            if (typeEqualsThree) {
                text3TextColor = getColorFromResource(this.i3, R.color.colorPrimary);
            } else {
                text3TextColor = getColorFromResource(this.i3, R.color.black);
            }
        }

        // Mask 6 covers a new listener (bit 2) or a full refresh. A null listener removes the
        // handler from all three layouts.
        if ((6L & dirtyFlags) != 0L) {
            this.gradleLayout.setOnClickListener(onClickListener);
            this.i2layout.setOnClickListener(onClickListener);
            this.i3layout.setOnClickListener(onClickListener);
        }

        // The colors computed above are written only when mask 5 matched, so the 0 defaults are
        // never applied to the labels.
        if ((5L & dirtyFlags) != 0L) {
            this.i2.setTextColor(text2TextColor);
            this.i3.setTextColor(text3TextColor);
        }

    }

    @NonNull
    public static ActivitySchoollistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySchoollistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding. With attachToRoot false,
        // root only supplies layout parameters.
        return (ActivitySchoollistBinding) DataBindingUtil.inflate(inflater, R.layout.activity_schoollist, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySchoollistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySchoollistBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container layout parameters apply, then passes the view
        // through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_schoollist, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySchoollistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySchoollistBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one with no tag, throws here instead of being wrapped in
        // the wrong binding.
        if (!"layout/activity_schoollist_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivitySchoollistBinding(bindingComponent, view);
        }
    }
}
