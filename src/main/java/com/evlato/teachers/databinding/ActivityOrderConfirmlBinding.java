/*
 * Connects the activity_order_confirml layout to a binding with two variables: a click listener
 * put on the submit button, and a SchoolModel whose name and detailed address fill two private
 * text views. The remaining views (subtype, major, school count, remark and sum) are public fields
 * that the screen fills directly. Each setter stores its value, sets its dirty bit under the lock
 * and asks for a rebind. executeBindings takes and clears the bits, reads the model only when its
 * bit or the full bit is set, and updates only the views those bits cover.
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
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evlato.teachers.R;
import com.evlato.teachers.model.SchoolModel;

/**
 * Binds the order confirmation. Dirty bits: 1 is onClickListener, 2 is model and 4 is a full
 * invalidation. model fills the school name and address; the screen fills the rest.
 */
public class ActivityOrderConfirmlBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView majorName;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final EditText remark;
    @NonNull
    public final TextView schoolSum;
    @NonNull
    public final Button submit;
    @NonNull
    public final TextView subtypeName;
    @NonNull
    public final TextView sum;
    @Nullable
    private OnClickListener mOnClickListener;
    @Nullable
    private SchoolModel mModel;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 8 are id-only views; slots 0 to 3 are the root, the two model text views and
        // submit, and these are found by their layout tags.
        sViewsWithIds.put(R.id.subtype_name, 4);
        sViewsWithIds.put(R.id.major_name, 5);
        sViewsWithIds.put(R.id.school_sum, 6);
        sViewsWithIds.put(R.id.remark, 7);
        sViewsWithIds.put(R.id.sum, 8);
    }

    public ActivityOrderConfirmlBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Nine slots means indices 0 to 8.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.majorName = (TextView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.remark = (EditText) bindings[7];
        this.schoolSum = (TextView) bindings[6];
        this.submit = (Button) bindings[3];
        this.submit.setTag(null);
        this.subtypeName = (TextView) bindings[4];
        this.sum = (TextView) bindings[8];
        this.setRootTag(root);
        // Sets bit 4, so the first pass binds both variables whatever their values are.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // The ids match the notifyPropertyChanged calls in the setters, 9 for the listener and 8
        // for the model; any other id returns false.
        if (9 == variableId) {
            this.setOnClickListener((OnClickListener) variable);
        } else if (8 == variableId) {
            this.setModel((SchoolModel) variable);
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
        super.requestRebind();
    }

    @Nullable
    public OnClickListener getOnClickListener() {
        return this.mOnClickListener;
    }

    /**
     * Only replacing the model sets bit 2, and onFieldChange always returns false, so edits made
     * inside the same SchoolModel object appear only after another setModel call or invalidateAll.
     */
    public void setModel(@Nullable SchoolModel Model) {
        this.mModel = Model;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Nullable
    public SchoolModel getModel() {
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
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        OnClickListener onClickListener = this.mOnClickListener;
        SchoolModel model = this.mModel;
        // These stay null when there is no model, so null is passed to both text views instead of
        // the earlier values being kept.
        String modelName = null;
        String modelAddressDetailView = null;
        // Mask 6 is bit 2 (model) or bit 4 (full). Example: setModel alone leaves the flags at 2,
        // and 2 & 6 = 2, so the getters run, while 2 & 5 = 0 leaves the submit listener untouched.
        if ((dirtyFlags & 6L) != 0L) {
            if (model != null) {
                modelName = model.getName();
                modelAddressDetailView = model.getAddressDetailView();
            }
        }
        // Mask 5 is bit 1 (listener) or bit 4 (full invalidation).
        if ((dirtyFlags & 5L) != 0L) {
            this.submit.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 6L) != 0L) {
            // Uses the same mask as the read above, so the two views are written only when their
            // values were just recomputed from the model.
            TextViewBindingAdapter.setText(this.mboundView1, modelName);
            TextViewBindingAdapter.setText(this.mboundView2, modelAddressDetailView);
        }
    }

    @NonNull
    public static ActivityOrderConfirmlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderConfirmlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityOrderConfirmlBinding) DataBindingUtil.<ActivityOrderConfirmlBinding>inflate(inflater, R.layout.activity_order_confirml, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityOrderConfirmlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderConfirmlBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then routes through bind so the tag check
        // still applies.
        return bind(inflater.inflate(R.layout.activity_order_confirml, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityOrderConfirmlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderConfirmlBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view not inflated from activity_order_confirml, or one with a null tag, throws
        // before construction.
        if (!"layout/activity_order_confirml_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderConfirmlBinding(bindingComponent, view);
    }
}
