/*
 * Binds the password reset layout. The username, password and againpassword edit fields are
 * exposed by id, and the next button gets the click listener held in this binding. Setting the
 * listener ORs in bit 1 and requests a rebind. executeBindings reads and clears the bits under the
 * lock and assigns the listener to the button when bit 1 or the full-invalidation bit 2 is set. No
 * field contents pass through the binding; the caller reads the edit fields directly.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.evlato.teachers.R;

/**
 * Binds the password reset form. Dirty bits: 1 is onClickListener and 2 is a full invalidation.
 */
public class ActivityResetpasswordBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EditText againpassword;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final Button next;
    @NonNull
    public final EditText password;
    @NonNull
    public final EditText username;
    @Nullable
    private OnClickListener mOnClickListener;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The three fields occupy slots 2 to 4 by id, after the root at 0 and the next button at
        // 1.
        sViewsWithIds.put(R.id.username, 2);
        sViewsWithIds.put(R.id.password, 3);
        sViewsWithIds.put(R.id.againpassword, 4);
    }

    public ActivityResetpasswordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Five slots, one more than the highest index read below.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.againpassword = (EditText) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.next = (Button) bindings[1];
        this.next.setTag(null);
        this.password = (EditText) bindings[3];
        // Fields mapped by id keep their tags; only next and the root had binding tags to clear.
        this.username = (EditText) bindings[2];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with bit 2, which mask 3 in executeBindings also accepts.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings first clears the flags.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 9 is recognised, and its value must be an OnClickListener or null, or the cast
        // throws.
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
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(9);
        // Schedules executeBindings instead of running it, so several setter calls before the
        // rebind collapse into one pass.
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
        if ((dirtyFlags & 3L) != 0L) {
            // Runs for the listener bit 1 or the full bit 2; any other pass leaves the button as
            // it was.
            this.next.setOnClickListener(onClickListener);
        }
    }

    @NonNull
    public static ActivityResetpasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityResetpasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityResetpasswordBinding) DataBindingUtil.<ActivityResetpasswordBinding>inflate(inflater, R.layout.activity_resetpassword, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityResetpasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityResetpasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then validates and binds the root.
        return bind(inflater.inflate(R.layout.activity_resetpassword, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityResetpasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityResetpasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws on a root whose tag is null or names a different layout.
        if (!"layout/activity_resetpassword_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityResetpasswordBinding(bindingComponent, view);
    }
}
