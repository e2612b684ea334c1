/*
 * Fills a member row from a nullable MemberModel: a RoundImageView gets the head portrait through
 * ProbjectUtil.loadHeadImage, and three TextViews get the name, the phone view text and the school
 * name view text. setData stores the model, sets a dirty bit and asks for a rebind;
 * executeBindings later takes the dirty bits under the object's lock, reads the four values from
 * the model and pushes them to the views. Instances come from the static inflate and bind methods,
 * which check the root's layout tag before the constructor runs. mDirtyFlags is the state shared
 * between the setter, invalidateAll, hasPendingBindings and executeBindings.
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
 * 描述：获取学生
 */

public class ItemGetstudentBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.evlato.teachers.util.RoundImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    @Nullable
    private com.evlato.teachers.model.MemberModel mData;

    // status bit mapped to all variables, non-dynamic variables (such as ViewDataBinding)
    // and except include layouts. ViewDataBinding's may have dirty flags, but which are not
    // the same as this one.  This is done so that a flag with a value of 0 can be safely
    // assumed to be that Binding has no variables that need to be set.
    private long mDirtyFlags = -1L;

    public ItemGetstudentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 5 sizes the result to the five bound views: index 0 is the root LinearLayout,
        // 1 the RoundImageView, and 2 to 4 the name, phone and school TextViews, in that order;
        // each tag is cleared once the view is captured.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        mboundView1 = (com.evlato.teachers.util.RoundImageView) bindings[1];
        this.mboundView1.setTag(null);
        mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // A new binding starts fully dirty, so the first pass writes all four views even before
        // setData is called.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 means a full invalidation and setData uses bit 0x1; executeBindings tests
            // the mask 0x3, so either bit alone refreshes all four views.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed; only executeBindings resets the flags to
            // 0.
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
            setData((com.evlato.teachers.model.MemberModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable com.evlato.teachers.model.MemberModel Data) {
        this.mData = Data;
        synchronized(this) {
            // OR-ing keeps a pending full invalidation: 0x2 becomes 0x3, which still passes the
            // 0x3 test.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public com.evlato.teachers.model.MemberModel getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the constructor passes 0 to super, so
        // changes inside the MemberModel are not seen until setData or invalidateAll runs again.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing together under the lock means a setData during this pass leaves a
        // new bit for the next pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataHeadPortrait = null;
        java.lang.String dataName = null;
        com.evlato.teachers.model.MemberModel data = mData;
        java.lang.String dataGetPhoneView = null;
        java.lang.String dataGetSchoolNameView = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all four locals stay null, and those nulls are still pushed
                // below, so the views receive nulls from the same calls rather than keeping the
                // old member.
                if (data != null) {
                    // read data.headPortrait
                    dataHeadPortrait = data.getHeadPortrait();
                    // read data.name
                    dataName = data.getName();
                    // read data.getPhoneView()
                    dataGetPhoneView = data.getPhoneView();
                    // read data.getSchoolNameView()
                    dataGetSchoolNameView = data.getSchoolNameView();
                }
        }
        // The same 0x3 test as above; values are read first and views are written afterwards, all
        // four together, so a single changed bit refreshes every view.
        if ((dirtyFlags & 0x3L) != 0) {

            com.evlato.teachers.util.ProbjectUtil.loadHeadImage(this.mboundView1, dataHeadPortrait);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataGetPhoneView);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataGetSchoolNameView);
        }
    }
        @NonNull
        public static ItemGetstudentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
    @NonNull
    public static com.evlato.teachers.databinding.ItemGetstudentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<com.evlato.teachers.databinding.ItemGetstudentBinding>inflate(inflater, R.layout.item_getstudent, root, attachToRoot, bindingComponent);
    }
                @NonNull
                public static ItemGetstudentBinding inflate(@NonNull LayoutInflater inflater) {
                    return inflate(inflater, DataBindingUtil.getDefaultComponent());
                }
                    @NonNull
                    public static ItemGetstudentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
                        // Inflates with no parent and without attaching, then depends on bind to
                        // check the root's tag.
                        return bind(inflater.inflate(R.layout.item_getstudent, null, false), bindingComponent);
                    }
                        @NonNull
                        public static ItemGetstudentBinding bind(@NonNull View view) {
                        return bind(view, DataBindingUtil.getDefaultComponent());
                        }
                @NonNull
                public static ItemGetstudentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
                    // Only a root tagged for this layout is accepted; a null or different tag
                    // throws, and the message includes the tag.
                    if (!"layout/item_getstudent_0".equals(view.getTag())) {
                        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
                    }
                    return new ItemGetstudentBinding(bindingComponent, view);
                }
            }
