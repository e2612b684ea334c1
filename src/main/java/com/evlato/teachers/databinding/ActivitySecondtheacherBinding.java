/*
 * Holds references to the views of the activity_secondtheacher layout: the root LinearLayout, a
 * RadioGroup with two RadioButtons, and a FrameLayout named main. It accepts one binding variable,
 * a click listener, which callers store and read back through its setter and getter. mDirtyFlags
 * only tracks whether a pass is pending: invalidateAll sets it and executeBindings clears it.
 * Instances come from the static inflate or bind methods, which check the root view's layout tag
 * before constructing.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.evlato.teachers.R;

public class ActivitySecondtheacherBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FrameLayout main;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RadioButton r1;
    @NonNull
    public final RadioButton r2;
    @NonNull
    public final RadioGroup radioGroup;
    private OnClickListener mOnClickListener;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // All four non-root views are found by id, so mapBindings places them in slots 1 to 4 from
        // this table rather than from binding tags.
        sViewsWithIds.put(R.id.radio_group, 1);
        sViewsWithIds.put(R.id.r1, 2);
        sViewsWithIds.put(R.id.r2, 3);
        sViewsWithIds.put(R.id.main, 4);
    }

    public ActivitySecondtheacherBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable local fields are tracked, matching onFieldChange always
        // returning false.
        super(bindingComponent, root, 0);
        // -1 marks all bits dirty until invalidateAll below sets the single full-refresh bit 2.
        this.mDirtyFlags = -1L;
        Object[] bindings;
        // Fills 5 slots: slot 0 is the root, and slots 1 to 4 come from sViewsWithIds.
        bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.main = (FrameLayout) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root is retagged to null here; the id-mapped views are left as mapBindings
        // found them.
        this.mboundView0.setTag(null);
        this.r1 = (RadioButton) bindings[2];
        this.r2 = (RadioButton) bindings[3];
        this.radioGroup = (RadioGroup) bindings[1];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full refresh; hasPendingBindings reports true until executeBindings
            // clears it.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Only id 9 is accepted and routed to setOnClickListener; any other id returns false. A value
     * that is not an OnClickListener throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (9 ==  variableId) {
            this.setOnClickListener((OnClickListener) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setOnClickListener(@Nullable OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
    }

    @Nullable
    public OnClickListener getOnClickListener() {
        return this.mOnClickListener;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags under the lock ends the pending state that hasPendingBindings
            // reports.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

    }

    @NonNull
    public static ActivitySecondtheacherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySecondtheacherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding. With attachToRoot false,
        // root only supplies layout parameters.
        return (ActivitySecondtheacherBinding) DataBindingUtil.inflate(inflater, R.layout.activity_secondtheacher, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySecondtheacherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySecondtheacherBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then passes the view through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_secondtheacher, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySecondtheacherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySecondtheacherBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag. Any other view, including one with a null tag,
        // throws instead of being bound.
        if (!"layout/activity_secondtheacher_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivitySecondtheacherBinding(bindingComponent, view);
        }
    }
}
