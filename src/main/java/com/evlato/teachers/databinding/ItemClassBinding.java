/*
 * Styles one TextView as selected or unselected from a nullable Boolean, inside a root
 * LinearLayout. setIsSelect stores the flag, raises bit 1 of the dirty mask and requests a rebind,
 * while invalidateAll sets bit 4 instead. executeBindings copies and clears the mask, unboxes the
 * flag with null read as false, and takes a text color and a background drawable from resources
 * for that state. A MajorModel can also be stored through setData or setVariable, but the binding
 * pass does not read it.
 */
package com.evlato.teachers.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evlato.teachers.R;
import com.evlato.teachers.model.MajorModel;

public class ItemClassBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView name;
    // is select
    @Nullable
    private Boolean mIsSelect;
    /**
     * Bit 1 marks a changed selection flag and bit 4 a full refresh. Starting at -1 sets every
     * bit, so bindings count as pending from construction.
     */
    private long mDirtyFlags = -1L;
    // data
    @Nullable
    private MajorModel mData;

    public ItemClassBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two views are mapped: index 0 is the root and index 1 is the name TextView.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name = (TextView) bindings[1];
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // executeBindings tests mask 5, which covers this bit and the flag's bit 1, so either
            // one repaints the name view.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 4 routes to the selection flag and id 1 to the data model. Any other id returns
        // false.
        if (4 == variableId) {
            setIsSelect((Boolean) variable);
        } else if (1 == variableId) {
            setData((MajorModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setIsSelect(@Nullable Boolean IsSelect) {
        this.mIsSelect = IsSelect;
        // Setting the bit under the lock that executeBindings uses keeps a change made mid-pass
        // for the next pass.
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public Boolean getIsSelect() {
        return mIsSelect;
    }

    public void setData(@Nullable MajorModel Data) {
        // Stores the model without marking anything dirty, so this call alone causes no rebind.
        this.mData = Data;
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so the color and the background come from the same value.
        java.lang.Boolean isSelect = mIsSelect;
        Drawable isSelectBackgroundIsSelectClassOnShapeBackgroundIsSelectClassOutShape = null;
        int isSelectClassNameWhiteClassNameLineColor = 0;
        boolean isSelectUnbox = false;

        if ((dirtyFlags & 5) != 0) {


            // read isSelect.booleanValue(), false when null
            isSelectUnbox = DynamicUtil.safeUnbox(isSelect);
            if ((dirtyFlags & 5) != 0) {
                if (isSelectUnbox) {
                    dirtyFlags |= 16L;
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 8L;
                    dirtyFlags |= 32L;
                }
            }


            // read isSelect.booleanValue() ? @color/white : @color/line_color
            isSelectClassNameWhiteClassNameLineColor = isSelectUnbox ? getColorFromResource(name, R.color.white) : getColorFromResource(name, R.color.line_color);
            // read isSelect.booleanValue() ? @drawable/class_on_shape : @drawable/class_out_shape
            isSelectBackgroundIsSelectClassOnShapeBackgroundIsSelectClassOutShape = isSelectUnbox ? getDrawableFromResource(name, R.drawable.class_on_shape) : getDrawableFromResource(name, R.drawable.class_out_shape);
        }
        // Example: setIsSelect(true) sets bit 1, so dirtyFlags & 5 is nonzero and the name gets
        // white text on class_on_shape. setIsSelect(null) gives line_color text on
        // class_out_shape.
        if ((dirtyFlags & 5) != 0) {
            ViewBindingAdapter.setBackground(this.name, isSelectBackgroundIsSelectClassOnShapeBackgroundIsSelectClassOutShape);
            this.name.setTextColor(isSelectClassNameWhiteClassNameLineColor);
        }
    }

    @NonNull
    public static ItemClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemClassBinding) DataBindingUtil.<ItemClassBinding>inflate(inflater, R.layout.item_class, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemClassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout with no parent and passes the result to bind, which checks its tag.
        return bind(inflater.inflate(R.layout.item_class, null, false), bindingComponent);
    }

    @NonNull
    public static ItemClassBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemClassBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout and variant 0 is accepted. Any other view raises a
        // RuntimeException showing the actual tag.
        if (!"layout/item_class_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemClassBinding(bindingComponent, view);
    }
}
