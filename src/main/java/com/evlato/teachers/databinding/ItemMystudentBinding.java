/*
 * Shows one student row of name, phone and school from a MemberModel and exposes an add button.
 * setData stores the model, raises bit 1 and schedules a rebind; executeBindings snapshots and
 * clears the bits and writes the three getters into text views 1 to 3 when bit 1 or 2 is set. The
 * constructor maps five slots: the root and text views by tag, and the button by id through the
 * static table. A null model leads to null text in all three views.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evlato.teachers.R;
import com.evlato.teachers.model.MemberModel;

/**
 * Binds one student row. Dirty bits: 1 is data and 2 is a full invalidation. add has an id
 * but no expression; StudentFragment shows it and sets its listener.
 */
public class ItemMystudentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button add;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    /**
     * Model read on each binding pass; changes inside it are not observed, so a new setData or
     * invalidateAll is needed to refresh the text.
     */
    @Nullable
    private MemberModel mData;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Puts the add button in slot 4, just after the four tag-mapped slots 0 to 3.
        sViewsWithIds.put(R.id.add, 4);
    }

    public ItemMystudentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Five slots must be enough for every tag and id index used, here 0 to 4.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // Found by id, so its tag is not cleared like those of the tag-mapped views below.
        this.add = (Button) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full refresh; it replaces any earlier flags, and the mask 3 in
            // executeBindings still covers the data bit's work.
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
        // Id 1 is the only accepted variable; other ids return false and nothing is stored.
        if (1 == variableId) {
            this.setData((MemberModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable MemberModel Data) {
        this.mData = Data;
        synchronized (this) {
            // Flags are ORed under the lock, so a bit set while executeBindings runs survives its
            // reset for the next pass.
            this.mDirtyFlags |= 1L;
        }
        // Notifies property 1, then schedules the rebind that actually updates the views.
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public MemberModel getData() {
        return this.mData;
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
        MemberModel data = this.mData;
        String dataName = null;
        String dataPhone = null;
        String dataSchoolName = null;
        // For example invalidateAll gives flags 2, 2 & 3 = 2, so the getters run even if setData
        // was never called.
        if ((dirtyFlags & 3L) != 0L) {
            // Skipping the getters on a null model leaves all three strings null, which are then
            // written to the views.
            if (data != null) {
                dataName = data.getName();
                dataPhone = data.getPhone();
                dataSchoolName = data.getSchoolName();
            }
        }
        // Writes happen only when the same mask matched, so the views reflect the strings read
        // above and nothing else.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, dataName);
            TextViewBindingAdapter.setText(this.mboundView2, dataPhone);
            TextViewBindingAdapter.setText(this.mboundView3, dataSchoolName);
        }
    }

    @NonNull
    public static ItemMystudentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMystudentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemMystudentBinding) DataBindingUtil.<ItemMystudentBinding>inflate(inflater, R.layout.item_mystudent, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMystudentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMystudentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and hands the root to bind for tag validation.
        return bind(inflater.inflate(R.layout.item_mystudent, null, false), bindingComponent);
    }

    @NonNull
    public static ItemMystudentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMystudentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A mismatched or missing tag throws before any view mapping takes place.
        if (!"layout/item_mystudent_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMystudentBinding(bindingComponent, view);
    }
}
