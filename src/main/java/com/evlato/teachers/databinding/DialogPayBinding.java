/*
 * Wraps the views of the dialog_pay layout in typed fields: a title, a delete image, two clickable
 * rows each holding a check image, and a submit button. A binding is created either through
 * DataBindingUtil or by inflating the layout detached and passing the root to bind, which checks
 * the root's layout tag before calling the constructor. The constructor fills a slot array through
 * mapBindings, using sViewsWithIds to place each view by ID, and casts each slot into its field.
 * The layout declares no variables, so a binding pass only clears the dirty flags.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evlato.teachers.R;

public class DialogPayBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView checkbox1;
    @NonNull
    public final ImageView checkbox2;
    @NonNull
    public final ImageView imageDelete;
    @NonNull
    public final LinearLayout linearCheck1;
    @NonNull
    public final LinearLayout linearCheck2;
    /**
     * Root view, always slot 0; it is found by its layout tag rather than by an ID.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final Button submit;
    @NonNull
    public final TextView tvTitle;
    /**
     * Pending-work bitmask; only bit 1 is ever set, by invalidateAll, and any non-zero value means
     * a rebind is pending.
     */
    private long mDirtyFlags;

    public DialogPayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // A size of 8 covers the root in slot 0 plus the seven ID-mapped slots 1 to 7.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.checkbox1 = (ImageView) bindings[4];
        this.checkbox2 = (ImageView) bindings[6];
        this.imageDelete = (ImageView) bindings[2];
        this.linearCheck1 = (LinearLayout) bindings[3];
        this.linearCheck2 = (LinearLayout) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag left on the root once it has been located.
        this.mboundView0.setTag((Object) null);
        this.submit = (Button) bindings[7];
        this.tvTitle = (TextView) bindings[1];
        // Registers this binding on the root view so it can be looked up from the view later.
        this.setRootTag(root);
        // Marks the binding dirty and schedules a first pass, which here only resets the flags.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Ignores the value and returns true for every id, since there is nothing to store.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and clears the flags under the lock; with no variables there is nothing to apply to
     * the views.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

    }

    @NonNull
    public static DialogPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DialogPayBinding) DataBindingUtil.<DialogPayBinding>inflate(inflater, R.layout.dialog_pay, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and routes through bind, so the layout tag is still checked.
        return bind(inflater.inflate(R.layout.dialog_pay, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static DialogPayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries the tag "layout/dialog_pay_0"; a view inflated from any
        // other layout throws here instead of being cast wrongly.
        if (!"layout/dialog_pay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new DialogPayBinding(bindingComponent, view);
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.image_delete, 2);
        sViewsWithIds.put(R.id.linear_check1, 3);
        sViewsWithIds.put(R.id.checkbox1, 4);
        sViewsWithIds.put(R.id.linear_check2, 5);
        sViewsWithIds.put(R.id.checkbox2, 6);
        sViewsWithIds.put(R.id.submit, 7);
    }
}
