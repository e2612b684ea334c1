/*
 * Connects the activity_forgetpassword layout to Java. The constructor maps the inflated tree into
 * an eight-slot array, keeps each slot in a typed field and schedules a first pass. The click
 * listener is the only variable: setting it records dirty bit 1 and requests a rebind, and
 * executeBindings later copies it onto next and sendcode. The five text fields are held only so
 * the caller can read them; no value is ever bound to them. Instances come from inflate or bind,
 * and bind rejects any root whose tag does not name this layout.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evlato.teachers.R;

/**
 * Binds the forgotten-password and registration form. Dirty bits: 1 is onClickListener and 2
 * is a full invalidation.
 */
public class ActivityForgetpasswordBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Sends the ids of the five text fields to slots 3 to 7 of the binding array. Slots 0 to 2,
     * the root, sendcode and next, are found through their binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EditText againPassword;

    public final EditText code;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final EditText name;
    @NonNull
    public final Button next;
    @NonNull
    public final EditText password;
    @NonNull
    public final TextView sendcode;
    @NonNull
    public final EditText username;
    @Nullable
    private OnClickListener mOnClickListener;
    /**
     * Holds the pending-work bits and is read and written only while holding this object's lock;
     * zero means nothing is waiting to be bound.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.username, 4);
        sViewsWithIds.put(R.id.password, 5);
        sViewsWithIds.put(R.id.again_password, 6);
        sViewsWithIds.put(R.id.code, 7);
    }

    /**
     * Slot numbers are fixed by the layout, so a tree whose slot holds another view type makes the
     * matching cast below throw ClassCastException.
     */
    public ActivityForgetpasswordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Marks every bit dirty until invalidateAll, at the end of the constructor, narrows the
        // value to bit 2.
        this.mDirtyFlags = -1L;
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.againPassword = (EditText) bindings[6];
        this.code = (EditText) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Tagged views lose their binding tag so View.getTag is free for the app to use. The views
        // found by id keep whatever tag they have.
        this.mboundView0.setTag(null);
        this.name = (EditText) bindings[3];
        this.next = (Button) bindings[2];
        this.next.setTag(null);
        this.password = (EditText) bindings[5];
        this.sendcode = (TextView) bindings[1];
        this.sendcode.setTag(null);
        this.username = (EditText) bindings[4];
        // Stores this binding on the root so it can be looked up again from the view.
        this.setRootTag(root);
        // Queues the first executeBindings, which applies the listener to both views; the listener
        // is still null at this point.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 2 alone is enough because executeBindings tests mask 3,
            // which covers it.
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
        // 9 is the id this class uses for the listener, as its notifyPropertyChanged call shows. A
        // value that is not an OnClickListener throws ClassCastException.
        if (9 == variableId) {
            this.setOnClickListener((OnClickListener) variable);
        } else {
            // An unknown id returns false, so the caller learns that this layout has no such
            // variable.
            variableSet = false;
        }
        return variableSet;
    }

    public void setOnClickListener(@Nullable OnClickListener OnClickListener) {
        // Null is accepted; at the next pass it removes the click handlers from both views.
        this.mOnClickListener = OnClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Notifies observers of property 9 first, then schedules the pass that applies the new
        // value.
        this.notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Nullable
    public OnClickListener getOnClickListener() {
        return this.mOnClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given 0 observed fields, so no field change can trigger a
        // rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A setter called during the pass
            // therefore sets bits for the next pass instead of having them wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        OnClickListener onClickListener = this.mOnClickListener;
        // Mask 3 is the listener bit plus the full bit. Example: dirty 1 after setOnClickListener
        // gives 1 & 3 = 1, and dirty 2 after invalidateAll gives 2, so either one reapplies the
        // listener.
        if ((dirtyFlags & 3L) != 0L) {
            this.next.setOnClickListener(onClickListener);
            this.sendcode.setOnClickListener(onClickListener);
        }
    }

    @NonNull
    public static ActivityForgetpasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default DataBindingComponent registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityForgetpasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates under the optional parent; attachToRoot decides whether the new view is added
        // to it.
        return (ActivityForgetpasswordBinding) DataBindingUtil.<ActivityForgetpasswordBinding>inflate(inflater, R.layout.activity_forgetpassword, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityForgetpasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityForgetpasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with no parent means the layout_ attributes on the XML root are not applied.
        return bind(inflater.inflate(R.layout.activity_forgetpassword, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityForgetpasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityForgetpasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The literal comes first, so a view with a null tag fails the check and throws the
        // RuntimeException instead of a NullPointerException.
        if (!"layout/activity_forgetpassword_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityForgetpasswordBinding(bindingComponent, view);
    }
}
