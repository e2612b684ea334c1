/*
 * Binds the fragment_my_order layout to a numeric type and a click listener. Setters record bits
 * in mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock,
 * attaches the listener to three clickable layouts and colors the i2 and i3 labels from type. Type
 * 2 highlights i2 and type 3 highlights i3 with colorPrimary; the other label, or both labels for
 * any other value, are shown in black. The static inflate and bind methods create instances after
 * checking the root's layout tag.
 */
package com.evlato.teachers.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evlato.teachers.R;

public class FragmentMyOrderBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views reached by id instead of by binding tag fill slots 6 to 10, after the tagged slots
        // 0 to 5, giving the 11 slots passed to mapBindings.
        sViewsWithIds.put(R.id.navbar_layout, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.sb, 8);
        sViewsWithIds.put(R.id.gradle, 9);
        sViewsWithIds.put(R.id.refresh, 10);
    }
    // views
    @NonNull
    public final android.widget.TextView gradle;
    @NonNull
    public final android.widget.LinearLayout gradleLayout;
    @NonNull
    public final android.widget.TextView i2;
    @NonNull
    public final android.widget.LinearLayout i2layout;
    @NonNull
    public final android.widget.TextView i3;
    @NonNull
    public final android.widget.LinearLayout i3layout;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout navbarLayout;
    @NonNull
    public final foundation.widget.refresh.RefreshRecyclerView refresh;
    @NonNull
    public final android.widget.LinearLayout sb;
    @NonNull
    public final android.widget.TextView title;
    // variables
    @Nullable
    private Integer mType;
    @Nullable
    private android.view.View.OnClickListener mOnClickListener;

    /**
     * Passes 0 observable fields. Tagged views have their tags cleared once captured, views found
     * by id keep theirs, and invalidateAll then queues the first full bind.
     */
    public FragmentMyOrderBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.gradle = (android.widget.TextView) bindings[9];
        this.gradleLayout = (android.widget.LinearLayout) bindings[1];
        this.gradleLayout.setTag(null);
        this.i2 = (android.widget.TextView) bindings[3];
        this.i2.setTag(null);
        this.i2layout = (android.widget.LinearLayout) bindings[2];
        this.i2layout.setTag(null);
        this.i3 = (android.widget.TextView) bindings[5];
        this.i3.setTag(null);
        this.i3layout = (android.widget.LinearLayout) bindings[4];
        this.i3layout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.navbarLayout = (android.widget.LinearLayout) bindings[6];
        this.refresh = (foundation.widget.refresh.RefreshRecyclerView) bindings[10];
        this.sb = (android.widget.LinearLayout) bindings[8];
        this.title = (android.widget.TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit here. It is part of both masks, 0x5 and 0x6, so the
                // first pass sets both colors and listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit, including the full-refresh bit, is still waiting for
        // executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 11 and 9 route to setType and setOnClickListener, and any other id returns false. A
        // value of the wrong class fails the cast with ClassCastException.
        if (11 == variableId) {
            setType((Integer) variable);
        }
        else if (9 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 marks the type and 0x2 the listener. Each setter sets its bit under the lock before
     * notifying and requesting a rebind, so the pass that follows sees it.
     */
    public void setType(@Nullable Integer Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Nullable
    public Integer getType() {
        return mType;
    }
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock. A setter racing this pass re-marks its
        // bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer type = mType;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        int typeInt3I3AndroidColorColorPrimaryI3AndroidColorBlack = 0;
        int typeInt2I2AndroidColorColorPrimaryI2AndroidColorBlack = 0;

        // Mask 0x5 means the type changed or everything is invalid. A null type unboxes to 0 and
        // so leaves both labels black.
        if ((dirtyFlags & 0x5L) != 0) {

                // read android.databinding.DynamicUtil.safeUnbox(type)
                int androidDatabindingDynamicUtilSafeUnboxType = android.databinding.DynamicUtil.safeUnbox(type);
                // read (android.databinding.DynamicUtil.safeUnbox(type)) == (2)
                boolean typeInt2 = (androidDatabindingDynamicUtilSafeUnboxType) == (2);
                // read (android.databinding.DynamicUtil.safeUnbox(type)) == (3)
                boolean typeInt3 = (androidDatabindingDynamicUtilSafeUnboxType) == (3);
            if((dirtyFlags & 0x5L) != 0) {
                if(typeInt2) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(typeInt3) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // getColorFromResource resolves each color through that label's own context.
                // Example: type 3 gives i2 black and i3 colorPrimary, type 2 gives the reverse,
                // and type 1 gives both black.
                typeInt2I2AndroidColorColorPrimaryI2AndroidColorBlack = ((typeInt2) ? (getColorFromResource(i2, R.color.colorPrimary)) : (getColorFromResource(i2, R.color.black)));
                typeInt3I3AndroidColorColorPrimaryI3AndroidColorBlack = ((typeInt3) ? (getColorFromResource(i3, R.color.colorPrimary)) : (getColorFromResource(i3, R.color.black)));
        }
        // Mask 0x6 means the listener changed or everything is invalid. One listener serves all
        // three layouts, so it can tell them apart only by the View it receives.
        if ((dirtyFlags & 0x6L) != 0) {

            this.gradleLayout.setOnClickListener(onClickListener);
            this.i2layout.setOnClickListener(onClickListener);
            this.i3layout.setOnClickListener(onClickListener);
        }
        // Colors are applied only when the 0x5 condition held. When only the listener changed, the
        // labels keep their current colors.
        if ((dirtyFlags & 0x5L) != 0) {

            this.i2.setTextColor(typeInt2I2AndroidColorColorPrimaryI2AndroidColorBlack);
            this.i3.setTextColor(typeInt3I3AndroidColorColorPrimaryI3AndroidColorBlack);
        }
    }

    @NonNull
    public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component argument fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates and binds by layout id.
        return DataBindingUtil.<FragmentMyOrderBinding>inflate(inflater, R.layout.fragment_my_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent, the layout is inflated unattached and handed to bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.fragment_my_order, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMyOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root not tagged for this layout by throwing RuntimeException, which includes
        // the tag it found.
        if (!"layout/fragment_my_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMyOrderBinding(bindingComponent, view);
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
}
