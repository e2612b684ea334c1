/*
 * Binds an AddressModel to a row with a root LinearLayout and three TextViews. The constructor
 * maps the views from the inflated tree. setModel stores the model and raises bit 1 of a dirty
 * mask, while invalidateAll sets bit 2, and both ask the base class to rebind. executeBindings
 * then takes and clears the mask under lock, derives three strings from the model and writes them
 * to the views. The static inflate and bind methods create instances, and bind rejects a view
 * whose tag does not name this layout.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evlato.teachers.R;
import com.evlato.teachers.model.AddressModel;

public class ItemAddressRBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    public final TextView title;
    // model
    @Nullable
    private AddressModel mModel;
    /**
     * Dirty mask: bit 1 means the model changed and bit 2 means a full refresh. Starting at -1
     * sets every bit, so hasPendingBindings reports true before any pass has run.
     */
    private long mDirtyFlags = -1L;

    public ItemAddressRBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects the 4 tagged views of the layout into an array by index: 0 is the root, 1 the
        // title, and 2 and 3 the other text views.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.title = (TextView) bindings[1];
        this.title.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then queues a first
        // pass so the views are written even if no model is ever set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough here, because executeBindings tests mask 3, which covers
            // this bit as well as the model bit.
            mDirtyFlags = 2L;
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
        // Only variable id 8 is accepted. Any other id returns false so the caller can see that
        // the value was ignored.
        if (8 == variableId) {
            setModel((AddressModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable AddressModel Model) {
        this.mModel = Model;
        // Bit 1 is set under the same lock that executeBindings uses to read and clear the mask,
        // so a change made during a pass triggers another pass instead of being lost.
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Nullable
    public AddressModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared in one locked step, so any bit set afterwards schedules a
        // fresh pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelDefault = null;
        java.lang.String modelAddressAddress = null;
        java.lang.String modelDefaultEqualsModel1ModelAddressNameP = null;
        // The field is read once into a local, so the whole pass works from one model even if
        // setModel runs meanwhile.
        com.evlato.teachers.model.AddressModel model = mModel;
        java.lang.String modelDefaultEqualsModel1Model = null;
        java.lang.String modelNameP = null;
        java.lang.String modelIphone = null;
        java.lang.String modelName = null;
        boolean modelDefaultEqualsModel1 = false;
        java.lang.String modelDefaultEqualsModel1ModelAddressName = null;

        if ((dirtyFlags & 3) != 0) {

            // With a null model all four strings stay null.
            if (model != null) {
                // read model.defaultv
                modelDefault = model.defaultv;
                // read model.address
                modelAddressAddress = model.address;
                // read model.name
                modelName = model.name;
                // read model.iphone
                modelIphone = model.iphone;
            }


            // A null defaultv is treated as not equal to "1", so the title shows the second label.
            if (modelDefault != null) {
                // read model.defaultv.equals("1")
                modelDefaultEqualsModel1 = modelDefault.equals("1");
            }
            if ((dirtyFlags & 3) != 0) {
                if (modelDefaultEqualsModel1) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }


            // read model.name + "  "
            modelDefaultEqualsModel1ModelAddressName = (modelName) + ("  ");
            // read model.defaultv.equals("1") ? "默认地址" : "普通地址"
            modelDefaultEqualsModel1ModelAddressNameP = modelDefaultEqualsModel1 ? "默认地址" : "普通地址";
            // read (model.name + "  ") + model.iphone
            modelDefaultEqualsModel1Model = (modelDefaultEqualsModel1ModelAddressName) + (modelIphone);
        }
        // Example: a model with name "Li" and iphone "138" gives the hint "Li  138". With a null
        // model, Java string concatenation yields "null  null". defaultv "1" picks the first
        // label, and any other value picks the second.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, modelAddressAddress);
            // The name and phone line is set as a hint rather than as text, so it appears only
            // while mboundView3 holds no text.
            this.mboundView3.setHint(modelDefaultEqualsModel1Model);
            TextViewBindingAdapter.setText(this.title, modelDefaultEqualsModel1ModelAddressNameP);
        }
    }

    @NonNull
    public static ItemAddressRBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAddressRBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemAddressRBinding) DataBindingUtil.<ItemAddressRBinding>inflate(inflater, R.layout.item_address_r, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemAddressRBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAddressRBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root is returned detached and is then checked and bound.
        return bind(inflater.inflate(R.layout.item_address_r, null, false), bindingComponent);
    }

    @NonNull
    public static ItemAddressRBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAddressRBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag naming this layout with variant 0. Any other view raises a
        // RuntimeException that reports the tag it found.
        if (!"layout/item_address_r_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAddressRBinding(bindingComponent, view);
    }
}
