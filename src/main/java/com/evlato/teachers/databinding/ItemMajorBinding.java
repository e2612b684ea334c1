/*
 * Binds one MajorModel to a row layout by copying five of its strings into text views; an image
 * and a layout are exposed as fields but get no data. Callers obtain an instance through inflate
 * or bind, then call setData or setVariable with id 1. That sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2 instead. executeBindings later reads and clears the
 * bits under the object's lock and, if either bit is set, writes all five views.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evlato.teachers.R;
import com.evlato.teachers.model.MajorModel;

public class ItemMajorBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sb, 6);
        sViewsWithIds.put(R.id.down, 7);
    }

    /**
     * Starts with every bit set; the constructor's call to invalidateAll then replaces this with
     * 0x2, so a first pass is always pending.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private MajorModel mData;
    @NonNull
    public final LinearLayout down;
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final TextView majorNameView;
    @NonNull
    private final TextView yearView;
    @NonNull
    private final TextView moneyView;
    @NonNull
    private final TextView zsdxView;
    @NonNull
    private final TextView remarkView;
    @NonNull
    public final ImageView sb;

    public ItemMajorBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots: the root layout and the five text views sit at 0 to 5, and sb and down at 6
        // and 7 as given by sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.down = (LinearLayout) bindings[7];
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.majorNameView = (TextView) bindings[1];
        this.majorNameView.setTag(null);
        this.yearView = (TextView) bindings[2];
        this.yearView.setTag(null);
        this.moneyView = (TextView) bindings[3];
        this.moneyView.setTag(null);
        this.zsdxView = (TextView) bindings[4];
        this.zsdxView.setTag(null);
        this.remarkView = (TextView) bindings[5];
        this.remarkView.setTag(null);
        this.sb = (ImageView) bindings[6];
        setRootTag(root);
        // Makes the first pass run even if setData is never called; with no model, year and money
        // then show the text null and the other three views get null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: a full refresh replaces pending bits, and 0x2 alone passes the
            // 0x3 test in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            // Other ids return false; a value that is not a MajorModel throws ClassCastException.
            setData((MajorModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable MajorModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Taken under the same lock executeBindings uses to read and clear the bits, so the
            // change is not dropped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public MajorModel getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset happen in one locked step, so a setData that lands after this point
            // sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataZsdxView = null;
        String dataYear = null;
        String dataRemarkView = null;
        String dataMajorName = null;
        String dataMoneyView = null;
        MajorModel data = mData;

        // Year and money are joined to an empty string below, so a null year or money reaches its
        // view as the four letters null. Name, zsdxView and remarkView stay null when the model is
        // null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.zsdxView
                    dataZsdxView = data.getZsdxView();
                    // read data.year
                    dataYear = data.getYear();
                    // read data.remarkView
                    dataRemarkView = data.getRemarkView();
                    // read data.majorName
                    dataMajorName = data.getMajorName();
                    // read data.moneyView
                    dataMoneyView = data.getMoneyView();
                }


                // read (data.year) + (dataYear)
                dataYear = "" + dataYear;



                // read (data.moneyView) + (dataMoneyView)
                dataMoneyView = "" + dataMoneyView;


        }
        // Any pass with bit 0x1 or 0x2 set rewrites all five views, whether or not their values
        // changed.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.majorNameView, dataMajorName);
            TextViewBindingAdapter.setText(this.yearView, dataYear);
            TextViewBindingAdapter.setText(this.moneyView, dataMoneyView);
            TextViewBindingAdapter.setText(this.zsdxView, dataZsdxView);
            TextViewBindingAdapter.setText(this.remarkView, dataRemarkView);
        }
    }
    @NonNull
    public static ItemMajorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMajorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemMajorBinding>inflate(inflater, R.layout.item_major, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMajorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMajorBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the caller must add the returned root view to a container.
        return bind(inflater.inflate(R.layout.item_major, null, false), bindingComponent);
    }
    @NonNull
    public static ItemMajorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMajorBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying the item_major layout's tag is accepted; any other view, including
        // an untagged one, fails with a RuntimeException.
        if (!"layout/item_major_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMajorBinding(bindingComponent, view);
    }
}
