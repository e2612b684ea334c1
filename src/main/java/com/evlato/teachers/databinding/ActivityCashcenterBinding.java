/*
 * Binds the cash-center screen's submit button to a click listener. The constructor maps two
 * slots, the root layout and the button, clears their binding tags and calls invalidateAll, which
 * sets bit 2. setOnClickListener sets bit 1 and requests a rebind. executeBindings takes and
 * clears the bits under the lock, then attaches the listener to the button if either bit was set.
 * The static factories either inflate the layout or wrap an existing root, and reject a root that
 * lacks this layout's binding tag.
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
import android.widget.Button;
import android.widget.LinearLayout;

import com.evlato.teachers.R;

public class ActivityCashcenterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final Button submit;
    private long mDirtyFlags;
    @Nullable
    private View.OnClickListener mOnClickListener;

    static {
        // Both stay null because there are no included layouts and no id lookups, so both views
        // are found by binding tag.
        ViewDataBinding.IncludedLayouts includedLayouts = null;
        SparseIntArray sparseIntArray = null;
        sIncludes = includedLayouts;
        sViewsWithIds = sparseIntArray;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 drops any pending bits, but 2 falls inside mask 3, so the next pass
            // still sets the button's listener.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This reports pending work until executeBindings resets the flags to 0.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 9 is accepted. Any other id returns false, and a non-listener value throws
        // ClassCastException at the cast.
        if (9 != variableId) {
            return false;
        }
        setOnClickListener((View.OnClickListener) variable);
        return true;
    }

    public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        synchronized (this) {
            // Bit 1, like bit 2, falls inside mask 3, so the pass rewires the button.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return this.mOnClickListener;
    }

    @Override // android.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist here, so this always reports no change.
        return false;
    }

    @Override // android.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        // The snapshot and the reset happen under one lock, so a setter running during the pass
        // marks new work instead of losing it.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = this.mOnClickListener;
        // For example, flags of 1, 2 or 3 all give a non-zero result with mask 3, so the button
        // gets the current listener, possibly null.
        if ((3 & dirtyFlags) != 0) {
            this.submit.setOnClickListener(onClickListener);
        }
    }

    @NonNull
    public static ActivityCashcenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCashcenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCashcenterBinding) DataBindingUtil.inflate(inflater, R.layout.activity_cashcenter, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCashcenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCashcenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and checked by bind, so a root without the
        // expected tag throws a RuntimeException.
        return bind(inflater.inflate(R.layout.activity_cashcenter, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCashcenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCashcenterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is wrapped. Any other tag, including null, throws a
        // RuntimeException that names the tag it found.
        if ("layout/activity_cashcenter_0".equals(view.getTag())) {
            return new ActivityCashcenterBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public ActivityCashcenterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // All bits are set during mapping, and invalidateAll later replaces them with 2 before the
        // first pass.
        this.mDirtyFlags = -1;
        // Two slots are used: slot 0 holds the root layout and slot 1 holds the button.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submit = (Button) bindings[1];
        this.submit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
