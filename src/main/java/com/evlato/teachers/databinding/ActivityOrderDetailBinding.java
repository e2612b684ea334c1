/*
 * Connects the activity_order_detail layout, a scroll view holding ten text views, to a binding
 * whose single variable is a MyOrderModel. setModel stores the model, sets dirty bit 1 and
 * requests a rebind. executeBindings runs later, takes and clears the bits, reads ten strings from
 * the model and writes each one to its own text view. No view uses an id-only mapping, so all
 * eleven slots are found through layout tags, and none of the text views is public.
 */
package com.evlato.teachers.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.evlato.teachers.R;
import com.evlato.teachers.model.MyOrderModel;

/**
 * Binds the read-only order detail. Dirty bits: 1 is model and 2 is a full invalidation.
 */
public class ActivityOrderDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    @Nullable
    private MyOrderModel mModel;
    /**
     * Bit 1 is the model and bit 2 is a full invalidation; access is synchronized so that a bit
     * set by a setter cannot be lost between the read and the reset in executeBindings.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ActivityOrderDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Eleven slots hold the root at 0 and the text views at 1 to 10; because sViewsWithIds is
        // null, every slot is filled through its layout tag.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.mboundView0 = (ScrollView) bindings[0];
        // Each bound view's layout tag is cleared as soon as it has been mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.setRootTag(root);
        // A full invalidation here makes the first pass write all ten views, passing null to each
        // one while no model is set.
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
        // Id 8 is the one setModel reports; every other id returns false, and a non-MyOrderModel
        // value throws ClassCastException.
        if (8 == variableId) {
            this.setModel((MyOrderModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only replacing the model sets bit 1, and onFieldChange always returns false, so changes made
     * inside the same model object are not shown until setModel or invalidateAll is called again.
     */
    public void setModel(@Nullable MyOrderModel Model) {
        this.mModel = Model;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(8);
        // requestRebind schedules executeBindings instead of running it, so several setter calls
        // in a row can be covered by one pass.
        super.requestRebind();
    }

    @Nullable
    public MyOrderModel getModel() {
        return this.mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and the reset happen together under the lock, so a bit set after this
            // point survives for the next pass instead of being wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MyOrderModel model = this.mModel;
        // All ten values default to null, so a null model blanks every text view.
        String modelOrderNum = null;
        String modelSchoolName = null;
        String modelSubjectType = null;
        String modelTwoType = null;
        String modelMajorName = null;
        String modelMoneyView = null;
        String modelStateView = null;
        String modelPayWayView = null;
        String modelCreateTime = null;
        String modelRemark = null;
        // Only bits 1 and 2 are ever set, so mask 3 amounts to asking whether anything is pending.
        // Example: setModel(m) leaves the flags at 1, and 1 & 3 = 1, so all ten getters run.
        if ((dirtyFlags & 3L) != 0L) {
            if (model != null) {
                modelOrderNum = model.getOrderNum();
                modelSchoolName = model.getSchoolName();
                modelSubjectType = model.getSubjectType();
                modelTwoType = model.getTwoType();
                modelMajorName = model.getMajorName();
                modelMoneyView = model.getMoneyView();
                modelStateView = model.getStateView();
                modelPayWayView = model.getPayWayView();
                modelCreateTime = model.getCreateTime();
                modelRemark = model.getRemark();
            }
        }
        if ((dirtyFlags & 3L) != 0L) {
            // View n receives the n-th value read above, so the order of views matches the order
            // of the getters.
            TextViewBindingAdapter.setText(this.mboundView1, modelOrderNum);
            TextViewBindingAdapter.setText(this.mboundView2, modelSchoolName);
            TextViewBindingAdapter.setText(this.mboundView3, modelSubjectType);
            TextViewBindingAdapter.setText(this.mboundView4, modelTwoType);
            TextViewBindingAdapter.setText(this.mboundView5, modelMajorName);
            TextViewBindingAdapter.setText(this.mboundView6, modelMoneyView);
            TextViewBindingAdapter.setText(this.mboundView7, modelStateView);
            TextViewBindingAdapter.setText(this.mboundView8, modelPayWayView);
            TextViewBindingAdapter.setText(this.mboundView9, modelCreateTime);
            TextViewBindingAdapter.setText(this.mboundView10, modelRemark);
        }
    }

    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityOrderDetailBinding) DataBindingUtil.<ActivityOrderDetailBinding>inflate(inflater, R.layout.activity_order_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then uses bind so the tag check still
        // runs.
        return bind(inflater.inflate(R.layout.activity_order_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityOrderDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from any other layout, or one with a null tag, throws here instead of being
        // mis-mapped.
        if (!"layout/activity_order_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderDetailBinding(bindingComponent, view);
    }
}
