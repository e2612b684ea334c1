/*
 * Drives the refund dialog's payment choice and click handling from two variables.
 * setOnClickListener and setType each store a value, set their dirty bit and request a rebind.
 * executeBindings then takes a snapshot of the bits and updates only the views whose bits are set.
 * One listener goes to submit, both options and xieyi, so the caller must tell clicks apart by the
 * view it receives. hao is found by id and has no expression.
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
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evlato.teachers.R;

/**
 * Binds the refund dialog. Dirty bits: 1 is onClickListener, 2 is type and 4 is a full
 * invalidation. Type 1 checks the Alipay option (type1) and type 2 the WeChat option (type2).
 */
public class ActivityBackBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EditText hao;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final Button submit;
    @NonNull
    public final CheckedTextView type1;
    @NonNull
    public final CheckedTextView type2;
    @NonNull
    public final TextView xieyi;
    @Nullable
    private OnClickListener mOnClickListener;
    @Nullable
    private Integer mType;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // hao has no bindings tag, so its index 5 comes from this table. Indices 0 to 4 hold the
        // tagged root, type1, type2, xieyi and submit, which is why mapBindings is given size 6.
        sViewsWithIds.put(R.id.hao, 5);
    }

    public ActivityBackBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.hao = (EditText) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each view found through a layout tag has that tag cleared, leaving the view tag free for
        // the app.
        this.mboundView0.setTag(null);
        this.submit = (Button) bindings[4];
        this.submit.setTag(null);
        this.type1 = (CheckedTextView) bindings[1];
        this.type1.setTag(null);
        this.type2 = (CheckedTextView) bindings[2];
        this.type2.setTag(null);
        this.xieyi = (TextView) bindings[3];
        this.xieyi.setTag(null);
        this.setRootTag(root);
        // Sets bit 4, which passes both masks in executeBindings, so the first pass applies the
        // listener and the check state even if neither variable was set.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against setters called from other threads during a rebind.
        synchronized (this) {
            this.mDirtyFlags = 4L;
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
        // Id 9 routes to setOnClickListener and id 11 to setType. A value of the wrong type throws
        // ClassCastException at the cast, and any other id returns false.
        if (9 == variableId) {
            this.setOnClickListener((OnClickListener) variable);
        } else if (11 == variableId) {
            this.setType((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOnClickListener(@Nullable OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized (this) {
            // Bit 1 marks only the listener, so the next pass leaves the check state alone unless
            // type is dirty too.
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Nullable
    public OnClickListener getOnClickListener() {
        return this.mOnClickListener;
    }

    public void setType(@Nullable Integer Type) {
        // Null is accepted here. executeBindings unboxes it to 0, which leaves both options
        // unchecked.
        this.mType = Type;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public Integer getType() {
        return this.mType;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking the snapshot and resetting it in one locked step keeps any bit set mid-pass
            // for the following pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        OnClickListener onClickListener = this.mOnClickListener;
        Integer type = this.mType;
        boolean typeInt1 = false;
        boolean typeInt2 = false;
        // Mask 6 covers type and full invalidation. For example, setType(2) leaves the flags at 2.
        // Since 2 & 6 is nonzero, safeUnbox gives 2, so typeInt1 is false and typeInt2 is true.
        // Since 2 & 5 is 0, the listeners stay as they are. A type of 0, 3 or any other value
        // unchecks both options.
        if ((dirtyFlags & 6L) != 0L) {
            int androidDatabindingDynamicUtilSafeUnboxType = DynamicUtil.safeUnbox(type);
            typeInt1 = androidDatabindingDynamicUtilSafeUnboxType == 1;
            typeInt2 = androidDatabindingDynamicUtilSafeUnboxType == 2;
        }
        // Mask 5 covers the listener and full invalidation. A null listener clears the click
        // handler on all four views.
        if ((dirtyFlags & 5L) != 0L) {
            this.submit.setOnClickListener(onClickListener);
            this.type1.setOnClickListener(onClickListener);
            this.type2.setOnClickListener(onClickListener);
            this.xieyi.setOnClickListener(onClickListener);
        }
        // CheckedTextView does not toggle on its own, so the check moves only when the type is set
        // and a pass runs.
        if ((dirtyFlags & 6L) != 0L) {
            this.type1.setChecked(typeInt1);
            this.type2.setChecked(typeInt2);
        }
    }

    @NonNull
    public static ActivityBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityBackBinding) DataBindingUtil.<ActivityBackBinding>inflate(inflater, R.layout.activity_back, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_back, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityBackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBackBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of activity_back carries this tag. Binding any other view throws a
        // RuntimeException that includes its tag.
        if (!"layout/activity_back_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBackBinding(bindingComponent, view);
    }
}
