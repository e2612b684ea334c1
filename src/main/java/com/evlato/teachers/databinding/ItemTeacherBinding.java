/*
 * Shows one MemberModel in the item_teacher layout: a head image plus name, phone and commission
 * texts. inflate or bind builds the binding, whose constructor finds the views, clears their tags
 * and marks all bits dirty. setData stores the model, sets the data bit and requests a rebind;
 * executeBindings then takes and clears the bits under the object lock and, when either is set,
 * reads four getters and pushes their values into the views. The add button is exposed publicly
 * but never bound to data.
 */
package com.evlato.teachers.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.evlato.teachers.R;
import com.evlato.teachers.model.MemberModel;

public class ItemTeacherBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // add is found by its resource id and stored in slot 5; slots 0 to 4 hold the views
        // located by binding tags.
        sViewsWithIds.put(R.id.add, 5);
    }
    // views
    @NonNull
    public final android.widget.Button add;
    @NonNull
    private final android.widget.LinearLayout itemLayout;
    @NonNull
    private final com.evlato.teachers.util.RoundImageView headImageView;
    @NonNull
    private final android.widget.TextView nameView;
    @NonNull
    private final android.widget.TextView phoneView;
    @NonNull
    private final android.widget.TextView commissionView;
    // variables
    @Nullable
    private MemberModel mData;

    /**
     * 0x1 means the model changed and 0x2 means everything is invalid; -1L sets all bits so the
     * binding reports pending work from the start.
     */
    private long mDirtyFlags = -1L;

    /**
     * Super gets 0 observed fields, matching the empty onFieldChange. Tags are cleared on the five
     * tagged views after capture but not on add; invalidateAll runs last so the first pass fills
     * every view.
     */
    public ItemTeacherBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.add = (android.widget.Button) bindings[5];
        this.itemLayout = (android.widget.LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.headImageView = (com.evlato.teachers.util.RoundImageView) bindings[1];
        this.headImageView.setTag(null);
        this.nameView = (android.widget.TextView) bindings[2];
        this.nameView.setTag(null);
        this.phoneView = (android.widget.TextView) bindings[3];
        this.phoneView.setTag(null);
        this.commissionView = (android.widget.TextView) bindings[4];
        this.commissionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is enough by itself, since executeBindings tests 0x3 and refreshes every
                // view when any bit is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setData((MemberModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed and makes the next pass send null to every view. Example: called before the
     * first pass, flags go from 0x2 to 0x3 and one pass covers both.
     */
    public void setData(@Nullable MemberModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public MemberModel getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset happen together under the lock, so a setData during the view updates
        // leaves a new bit and triggers a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataHeadPortrait = null;
        java.lang.String dataName = null;
        com.evlato.teachers.model.MemberModel data = mData;
        java.lang.String dataPhone = null;
        java.lang.String dataCommissionView = null;
        // When data is null, all four values stay null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.headPortrait
                    dataHeadPortrait = data.getHeadPortrait();
                    // read data.name
                    dataName = data.getName();
                    // read data.phone
                    dataPhone = data.getPhone();
                    // read data.commissionView
                    dataCommissionView = data.getCommissionView();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The head portrait goes to ProbjectUtil.loadHeadImage instead of a text setter, and
            // is null there whenever data is null.
            com.evlato.teachers.util.ProbjectUtil.loadHeadImage(this.headImageView, dataHeadPortrait);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, dataName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneView, dataPhone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.commissionView, dataCommissionView);
        }
    }
    @NonNull
    public static ItemTeacherBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTeacherBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemTeacherBinding)DataBindingUtil.<ItemTeacherBinding>inflate(inflater, com.evlato.teachers.R.layout.item_teacher, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemTeacherBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTeacherBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and delegates to bind for the tag check.
        return bind(inflater.inflate(com.evlato.teachers.R.layout.item_teacher, null, false), bindingComponent);
    }
    @NonNull
    public static ItemTeacherBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTeacherBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only this layout's root has this tag; any other view throws before mapping, with the tag
        // it actually had in the message.
        if (!"layout/item_teacher_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTeacherBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
