/*
 * Binds one nullable String, info, into the text of the TextView inside this layout's LinearLayout
 * root. Instances come from the static inflate and bind methods, which check the root's layout tag
 * before calling the constructor; the constructor captures both views and marks everything dirty.
 * setInfo stores the string, sets a dirty bit and asks for a rebind, and executeBindings later
 * consumes the bits under the object's lock and writes mInfo into the TextView. mDirtyFlags is the
 * state shared by the setter, invalidateAll, hasPendingBindings and executeBindings.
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
 * 描述：公共dialog
 */

public class ItemDialogBaseBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    @Nullable
    private java.lang.String mInfo;

    // status bit mapped to all variables, non-dynamic variables (such as ViewDataBinding)
    // and except include layouts. ViewDataBinding's may have dirty flags, but which are not
    // the same as this one.  This is done so that a flag with a value of 0 can be safely
    // assumed to be that Binding has no variables that need to be set.
    private long mDirtyFlags = -1L;

    public ItemDialogBaseBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 2 sizes the result to this layout's two bound views, with index 0 the root
        // LinearLayout and index 1 the TextView; each view's tag is cleared once it is captured
        // into a field.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts every new binding fully dirty, so the first executeBindings writes the text even
        // if setInfo is never called.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 means a full invalidation and setInfo uses bit 0x1; executeBindings tests
            // the mask 0x3, so either bit alone makes it rewrite the text.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed; executeBindings is the only place that
            // resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the binding id of "info"
        if (3 == variableId) {
            setInfo((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setInfo(@Nullable java.lang.String Info) {
        this.mInfo = Info;
        synchronized(this) {
            // OR-ing keeps a pending full invalidation: flags 0x2 become 0x3, and 0x3 & 0x3 is
            // nonzero, so the text is still rewritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getInfo() {
        return mInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the constructor passes 0 to super, so no
        // field change ever asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock means a setInfo that runs during this pass leaves a
        // fresh bit behind for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoXmlGetTextResourceId0xDialogXml = mInfo;

        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, infoXmlGetTextResourceId0xDialogXml);
        }
    }
        @NonNull
        public static ItemDialogBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
    @NonNull
    public static com.evlato.teachers.databinding.ItemDialogBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<com.evlato.teachers.databinding.ItemDialogBaseBinding>inflate(inflater, R.layout.item_dialog_base, root, attachToRoot, bindingComponent);
    }
                @NonNull
                public static ItemDialogBaseBinding inflate(@NonNull LayoutInflater inflater) {
                    return inflate(inflater, DataBindingUtil.getDefaultComponent());
                }
                    @NonNull
                    public static ItemDialogBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
                        return bind(inflater.inflate(R.layout.item_dialog_base, null, false), bindingComponent);
                    }
                        @NonNull
                        public static ItemDialogBaseBinding bind(@NonNull View view) {
                        return bind(view, DataBindingUtil.getDefaultComponent());
                        }
                @NonNull
                public static ItemDialogBaseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
                    // Only a root tagged for this layout is accepted; a null or different tag
                    // throws, and the message includes the tag.
                    if (!"layout/item_dialog_base_0".equals(view.getTag())) {
                        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
                    }
                    return new ItemDialogBaseBinding(bindingComponent, view);
                }
            }
