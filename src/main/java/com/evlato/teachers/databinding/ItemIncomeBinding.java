/*
 * Holds a nullable PdAmountModel for the item_income layout, whose only bound view is the root
 * LinearLayout. The static inflate and bind methods check the root's layout tag and then construct
 * the binding, which captures the root and marks itself dirty. setData only stores the model
 * reference and getData returns it; executeBindings clears the dirty flags and writes nothing to
 * any view, so the model never reaches the layout through this binding. mDirtyFlags is read by
 * hasPendingBindings and is reset only by executeBindings.
 */
package com.evlato.teachers.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evlato.teachers.R;

/**
 * 描述：收入情况
 */
public class ItemIncomeBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private com.evlato.teachers.model.PdAmountModel mData;

    // status bit mapped to all variables, non-dynamic variables (such as ViewDataBinding)
    // and except include layouts. ViewDataBinding's may have dirty flags, but which are not
    // the same as this one.  This is done so that a flag with a value of 0 can be safely
    // assumed to be that Binding has no variables that need to be set.
    private long mDirtyFlags = -1L;

    public ItemIncomeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 1 maps just the root view at index 0, and its tag is cleared once it is
        // captured.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 marks a full invalidation; with no view updates in executeBindings, it only
            // makes hasPendingBindings report true until the next pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, since the constructor's
            // invalidateAll leaves 0x2 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the binding id of "data"
        if (1 == variableId) {
            setData((com.evlato.teachers.model.PdAmountModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable com.evlato.teachers.model.PdAmountModel Data) {
        // Only the field is assigned: no dirty bit is set and no rebind is requested, so
        // hasPendingBindings is unchanged by this call.
        this.mData = Data;
    }
    @Nullable
    public com.evlato.teachers.model.PdAmountModel getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, as the constructor passes 0 to super, so this
        // always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are captured and zeroed under the lock; the captured copy is not used
        // afterward, so a pass only ends the pending state.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
        @NonNull
        public static ItemIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
    @NonNull
    public static com.evlato.teachers.databinding.ItemIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<com.evlato.teachers.databinding.ItemIncomeBinding>inflate(inflater, R.layout.item_income, root, attachToRoot, bindingComponent);
    }
                @NonNull
                public static ItemIncomeBinding inflate(@NonNull LayoutInflater inflater) {
                    return inflate(inflater, DataBindingUtil.getDefaultComponent());
                }
                    @NonNull
                    public static ItemIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
                        return bind(inflater.inflate(R.layout.item_income, null, false), bindingComponent);
                    }
                        @NonNull
                        public static ItemIncomeBinding bind(@NonNull View view) {
                        return bind(view, DataBindingUtil.getDefaultComponent());
                        }
                @NonNull
                public static ItemIncomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
                    // Only a root tagged for this layout is accepted; a null or different tag
                    // throws, and the message includes the tag.
                    if (!"layout/item_income_0".equals(view.getTag())) {
                        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
                    }
                    return new ItemIncomeBinding(bindingComponent, view);
                }
            }
