/*
 * Connects the activity_login layout to Java and routes clicks on its five tappable views through
 * one listener. The constructor maps nine slots, six through binding tags (including the root) and
 * three by id, then schedules a first pass. setOnClickListener records dirty bit 1 and requests
 * another pass. executeBindings then assigns the current listener, even null, to back, xieyi,
 * login, forget and sign together. username, password and checkbox are held only so the caller can
 * read them.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evlato.teachers.R;

/**
 * Binds the login form. Dirty bits: 1 is onClickListener and 2 is a full invalidation.
 */
public class ActivityLoginBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Places username, password and checkbox in slots 6 to 8. Slots 1 to 5, the clickable views,
     * are found by their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView back;
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final TextView forget;
    @NonNull
    public final Button login;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final EditText password;
    @NonNull
    public final TextView sign;
    @NonNull
    public final EditText username;
    @NonNull
    public final TextView xieyi;
    @Nullable
    private OnClickListener mOnClickListener;
    /**
     * Bit 1 marks a new listener and bit 2 a full invalidation; the value is accessed only under
     * this object's lock.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.username, 6);
        sViewsWithIds.put(R.id.password, 7);
        sViewsWithIds.put(R.id.checkbox, 8);
    }

    public ActivityLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Slot order: 1 back, 2 xieyi, 3 login, 4 forget and 5 sign. A view of another type in any
        // slot fails its cast.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.back = (TextView) bindings[1];
        // Each tagged view has its binding tag cleared so View.getTag is free for the app. The
        // id-found fields keep their tags.
        this.back.setTag(null);
        this.checkbox = (CheckBox) bindings[8];
        this.forget = (TextView) bindings[4];
        this.forget.setTag(null);
        this.login = (Button) bindings[3];
        this.login.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.password = (EditText) bindings[7];
        this.sign = (TextView) bindings[5];
        this.sign.setTag(null);
        this.username = (EditText) bindings[6];
        this.xieyi = (TextView) bindings[2];
        this.xieyi.setTag(null);
        // Records this binding on the root so it can be retrieved from the view later.
        this.setRootTag(root);
        // Queues the first pass, which gives all five views the listener, still null at this
        // point.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone is enough, because executeBindings tests mask 3, which includes it.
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
        // 9 is the listener id, as the notifyPropertyChanged call shows. Other ids return false,
        // and a value that is not an OnClickListener throws ClassCastException.
        if (9 == variableId) {
            this.setOnClickListener((OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOnClickListener(@Nullable OnClickListener OnClickListener) {
        // Passing null removes the click handlers from all five views at the next pass.
        this.mOnClickListener = OnClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(9);
        // Observers are notified before the pass that applies the value is scheduled.
        super.requestRebind();
    }

    @Nullable
    public OnClickListener getOnClickListener() {
        return this.mOnClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are copied and cleared under the lock, so a setter called during the pass
            // queues its bits for the next pass.
            this.mDirtyFlags = 0L;
        }
        OnClickListener onClickListener = this.mOnClickListener;
        // Mask 3 covers listener bit 1 and full bit 2. After invalidateAll the dirty value 2 gives
        // 2 & 3 = 2, so the listener is reapplied.
        if ((dirtyFlags & 3L) != 0L) {
            // All five views share the one listener, so a handler has to use the View passed to
            // onClick, for example its id, to tell login from sign.
            this.back.setOnClickListener(onClickListener);
            this.forget.setOnClickListener(onClickListener);
            this.login.setOnClickListener(onClickListener);
            this.sign.setOnClickListener(onClickListener);
            this.xieyi.setOnClickListener(onClickListener);
        }
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates under the optional parent; attachToRoot decides whether the view is added to
        // it.
        return (ActivityLoginBinding) DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent, the layout_ attributes on the XML root are not applied.
        return bind(inflater.inflate(R.layout.activity_login, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag, or one from another layout, throws a RuntimeException showing the tag found.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginBinding(bindingComponent, view);
    }
}
