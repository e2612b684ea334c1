/*
 * Holds references to the views of the activity_setting layout and wires one shared click listener
 * onto five of them: about, clear, feedback, quit and sm. Setting the listener marks bit 1 of
 * mDirtyFlags and requests a rebind, while invalidateAll marks bit 2. executeBindings clears the
 * flags and reassigns the listener to all five views when either bit was set. The nsize, version
 * and gengxintv views are exposed as fields but receive nothing from executeBindings. Instances
 * come from the static inflate or bind methods, which check the root view's layout tag first.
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
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evlato.teachers.R;

public class ActivitySettingBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView about;
    @NonNull
    public final LinearLayout clear;
    @NonNull
    public final TextView feedback;
    @NonNull
    public final TextView gengxintv;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView nsize;
    @NonNull
    public final Button quit;
    @NonNull
    public final TextView sm;
    @NonNull
    public final TextView version;
    private OnClickListener mOnClickListener;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Three views found by id take slots 6 to 8; slots 0 to 5 come from binding tags, which
        // the constructor clears.
        sViewsWithIds.put(R.id.nsize, 6);
        sViewsWithIds.put(R.id.version, 7);
        sViewsWithIds.put(R.id.gengxintv, 8);
    }

    public ActivitySettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable local fields are tracked, matching onFieldChange always
        // returning false.
        super(bindingComponent, root, 0);
        // -1 marks every bit dirty until invalidateAll below replaces it with bit 2.
        this.mDirtyFlags = -1L;
        Object[] bindings;
        // Fills 9 slots in one walk of the view tree.
        bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.about = (TextView) bindings[4];
        // Clears the binding tag that located this view; the id-mapped nsize, gengxintv and
        // version are not retagged.
        this.about.setTag(null);
        this.clear = (LinearLayout) bindings[3];
        this.clear.setTag(null);
        this.feedback = (TextView) bindings[1];
        this.feedback.setTag(null);
        this.gengxintv = (TextView) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nsize = (TextView) bindings[6];
        this.quit = (Button) bindings[5];
        this.quit.setTag(null);
        this.sm = (TextView) bindings[2];
        this.sm.setTag(null);
        this.version = (TextView) bindings[7];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 falls inside the mask 3 tested in executeBindings. The first pass therefore
            // installs the listener even if none was set, in which case it applies null.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Only id 9 is accepted and routed to setOnClickListener; any other id returns false. A wrong
     * value type throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (9 ==  variableId) {
            this.setOnClickListener((OnClickListener) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Marks bit 1 so the next pass reapplies the listener, then notifies observers that property 9
     * changed and schedules that pass.
     */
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

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Snapshot and clear under the lock, so a listener set during this pass marks a fresh
            // bit and triggers another rebind.
            this.mDirtyFlags = 0L;
        }

        OnClickListener onClickListener = this.mOnClickListener;
        // Example: a new listener sets bit 1, and 1 & 3 = 1, so all five views get it; with no
        // bits set, nothing is touched. A null listener removes click handling from all five.
        if ((dirtyFlags & 3L) != 0L) {
            this.about.setOnClickListener(onClickListener);
            this.clear.setOnClickListener(onClickListener);
            this.feedback.setOnClickListener(onClickListener);
            this.quit.setOnClickListener(onClickListener);
            this.sm.setOnClickListener(onClickListener);
        }

    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding. With attachToRoot false,
        // root only supplies layout parameters.
        return (ActivitySettingBinding) DataBindingUtil.inflate(inflater, R.layout.activity_setting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then passes the view through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_setting, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one with a null tag, throws instead of being wrapped in
        // this binding.
        if (!"layout/activity_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivitySettingBinding(bindingComponent, view);
        }
    }
}
