/*
 * Binds the add-address screen's views to one click listener, with no model. The constructor fills
 * nine slots, the root plus three clickable views found by binding tag and five inputs found
 * through an id table, then calls invalidateAll. setOnClickListener sets bit 1 and invalidateAll
 * sets bit 2. executeBindings attaches the current listener to the area row, the notice row and
 * the submit button whenever either bit is pending.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.evlato.teachers.R;

public class ActivityAddAddressBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Each entry maps a view id to its slot in the bindings array. mapBindings uses this table to
     * fill slots 4 to 8 by looking those ids up in the inflated tree.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final EditText editAddressDetail;
    @NonNull
    public final EditText editName;
    @NonNull
    public final EditText editPhone;
    @NonNull
    public final LinearLayout linearArea;
    @NonNull
    public final LinearLayout linearNotice;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final Button submit;
    @NonNull
    public final Switch switchs;
    @NonNull
    public final TextView tvState;
    private long mDirtyFlags;
    @Nullable
    private View.OnClickListener mOnClickListener;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = null;
        sViewsWithIds.put(R.id.edit_name, 4);
        sViewsWithIds.put(R.id.edit_phone, 5);
        sViewsWithIds.put(R.id.tv_state, 6);
        sViewsWithIds.put(R.id.edit_address_detail, 7);
        sViewsWithIds.put(R.id.switchs, 8);
        // No included layouts are used, so sIncludes stays null.
        sIncludes = includedLayouts;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the refresh bit and bit 1 is the listener bit. Mask 3 in executeBindings
            // covers both, so either one rewires all three views.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 9, the one setOnClickListener announces, is accepted. Any other id returns
        // false, and a value of the wrong type throws ClassCastException.
        if (9 != variableId) {
            return false;
        }
        setOnClickListener((View.OnClickListener) variable);
        return true;
    }

    public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        // The listener is stored before the bit is set and the rebind is requested, so the
        // scheduled pass reads the new value.
        synchronized (this) {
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
        // No observable fields exist in this binding, so no field change ever triggers a rebind.
        return false;
    }

    @Override // android.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        // The bits are taken and cleared together under the lock, so a setter call made during the
        // pass schedules a new pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = this.mOnClickListener;
        // For example, after construction the flags are 2 and 3 & 2 is 2, so the three views get
        // the listener, which is still null. A later setOnClickListener sets flags 1, and 3 & 1 is
        // 1, so they are rewired.
        if ((3 & dirtyFlags) != 0) {
            this.linearArea.setOnClickListener(onClickListener);
            this.linearNotice.setOnClickListener(onClickListener);
            this.submit.setOnClickListener(onClickListener);
        }
    }

    @NonNull
    public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAddAddressBinding) DataBindingUtil.inflate(inflater, R.layout.activity_add_address, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // This inflates the layout without a parent and hands the root to bind, which enforces the
        // tag check.
        return bind(inflater.inflate(R.layout.activity_add_address, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAddAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddAddressBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag differs from this layout's binding tag, including a null tag, makes
        // bind throw a RuntimeException instead of building a binding over the wrong tree.
        if ("layout/activity_add_address_0".equals(view.getTag())) {
            return new ActivityAddAddressBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public ActivityAddAddressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // There are nine slots: 0 to 3 come from binding tags and 4 to 8 come from the
        // sViewsWithIds table.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        // Views found by id carry no binding tag, so only the tag-mapped views in slots 0 to 3
        // have their tags cleared.
        this.editAddressDetail = (EditText) bindings[7];
        this.editName = (EditText) bindings[4];
        this.editPhone = (EditText) bindings[5];
        this.linearArea = (LinearLayout) bindings[1];
        this.linearArea.setTag(null);
        this.linearNotice = (LinearLayout) bindings[2];
        this.linearNotice.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submit = (Button) bindings[3];
        this.submit.setTag(null);
        this.switchs = (Switch) bindings[8];
        this.tvState = (TextView) bindings[6];
        setRootTag(root);
        // invalidateAll replaces the all-bits value with 2 and requests the first pass, which
        // attaches the initial listener.
        invalidateAll();
    }
}
