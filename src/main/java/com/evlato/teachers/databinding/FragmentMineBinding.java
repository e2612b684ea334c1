/*
 * Binds the fragment_mine layout to three variables (a numeric type, a shared click listener and
 * an AccountInfoModel) and pushes their values into the views it holds. Each setter records a bit
 * in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under
 * the object's lock, then refreshes only the views that depend on the changed variables. The type
 * chooses which of two groups of rows is visible, the listener goes to each clickable row and the
 * head image, and the model's img feeds the head image loader. Instances come from the static
 * inflate and bind methods, which first check the root view's tag.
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
import com.evlato.teachers.model.AccountInfoModel;

public class FragmentMineBinding extends android.databinding.ViewDataBinding  {

    /**
     * There are no included layouts, so null is passed on to mapBindings.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to their slot in the bindings array.
     * Slots 20 to 24 follow the tagged views in slots 0 to 19, which is why the constructor asks
     * mapBindings for 25 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_swipe_ly, 20);
        sViewsWithIds.put(R.id.name, 21);
        sViewsWithIds.put(R.id.money, 22);
        sViewsWithIds.put(R.id.in, 23);
        sViewsWithIds.put(R.id.second_info, 24);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout cash;
    @NonNull
    public final android.widget.LinearLayout cashHistory;
    @NonNull
    public final android.widget.LinearLayout exit;
    @NonNull
    public final android.widget.LinearLayout fou;
    @NonNull
    public final android.widget.LinearLayout help;
    @NonNull
    public final android.widget.LinearLayout history;
    @NonNull
    public final com.evlato.teachers.util.RoundImageView homeHeadIv;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout idSwipeLy;
    @NonNull
    public final android.widget.TextView in;
    @NonNull
    public final android.widget.LinearLayout linearOrder;
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    /**
     * mboundView12, mboundView4 and mboundView5 have no id, so they are kept private and changed
     * only by executeBindings, which sets their visibility from type. mboundView4 also takes the
     * click listener.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    public final android.widget.TextView money;
    @NonNull
    public final android.widget.LinearLayout my;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.LinearLayout recharge;
    @NonNull
    public final android.widget.LinearLayout ruzhang;
    @NonNull
    public final android.widget.LinearLayout second;
    @NonNull
    public final android.widget.TextView secondInfo;
    @NonNull
    public final android.widget.LinearLayout secondstudent;
    @NonNull
    public final android.widget.LinearLayout share;
    @NonNull
    public final android.widget.LinearLayout student;
    @NonNull
    public final android.widget.LinearLayout teacher;
    // variables
    @Nullable
    private Integer mType;
    @Nullable
    private android.view.View.OnClickListener mOnClickListener;
    /**
     * Only its img field is read, and only when the model bit 0x4 or the full-refresh bit 0x8 is
     * set.
     */
    @Nullable
    private AccountInfoModel mModel;

    /**
     * Passes 0 as the count of observable local fields, which is why onFieldChange never has work
     * to do. Views found through their binding tags have those tags cleared once captured, while
     * views found by id (slots 20 to 24) keep theirs.
     */
    public FragmentMineBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.cash = (android.widget.LinearLayout) bindings[17];
        this.cash.setTag(null);
        this.cashHistory = (android.widget.LinearLayout) bindings[15];
        this.cashHistory.setTag(null);
        this.exit = (android.widget.LinearLayout) bindings[19];
        this.exit.setTag(null);
        this.fou = (android.widget.LinearLayout) bindings[10];
        this.fou.setTag(null);
        this.help = (android.widget.LinearLayout) bindings[11];
        this.help.setTag(null);
        this.history = (android.widget.LinearLayout) bindings[6];
        this.history.setTag(null);
        this.homeHeadIv = (com.evlato.teachers.util.RoundImageView) bindings[2];
        this.homeHeadIv.setTag(null);
        this.idSwipeLy = (android.support.v4.widget.SwipeRefreshLayout) bindings[20];
        this.in = (android.widget.TextView) bindings[23];
        this.linearOrder = (android.widget.LinearLayout) bindings[7];
        this.linearOrder.setTag(null);
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.money = (android.widget.TextView) bindings[22];
        this.my = (android.widget.LinearLayout) bindings[1];
        this.my.setTag(null);
        this.name = (android.widget.TextView) bindings[21];
        this.recharge = (android.widget.LinearLayout) bindings[3];
        this.recharge.setTag(null);
        this.ruzhang = (android.widget.LinearLayout) bindings[16];
        this.ruzhang.setTag(null);
        this.second = (android.widget.LinearLayout) bindings[13];
        this.second.setTag(null);
        this.secondInfo = (android.widget.TextView) bindings[24];
        this.secondstudent = (android.widget.LinearLayout) bindings[14];
        this.secondstudent.setTag(null);
        this.share = (android.widget.LinearLayout) bindings[18];
        this.share.setTag(null);
        this.student = (android.widget.LinearLayout) bindings[9];
        this.student.setTag(null);
        this.teacher = (android.widget.LinearLayout) bindings[8];
        this.teacher.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, and each mask in executeBindings includes it, so a
                // full invalidation refreshes every group of views. Assigning instead of OR-ing
                // also replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters use, so it sees a bit set by a setter on another
        // thread.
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
        // Ids 11, 9 and 8 route to setType, setOnClickListener and setModel. Any other id leaves
        // state untouched and returns false. A value of the wrong class fails the cast with
        // ClassCastException.
        if (11 == variableId) {
            setType((Integer) variable);
        }
        else if (9 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (8 == variableId) {
            setModel((AccountInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the field, set its bit under the lock, notify
     * property-change callbacks with the property id, then request a rebind. That order means the
     * bit is already set when executeBindings runs. The bits are 0x1 for type, 0x2 for the
     * listener and 0x4 for the model.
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
    public void setModel(@Nullable AccountInfoModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public AccountInfoModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to accept.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setter that runs after this sets its
        // bit again and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so every view in this pass is set from the same
        // values.
        java.lang.Integer type = mType;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        int typeInt1ViewVISIBLEViewGONE = 0;
        java.lang.String modelImg = null;
        int typeInt2ViewVISIBLEViewGONE = 0;
        com.evlato.teachers.model.AccountInfoModel model = mModel;

        // Mask 0x9 means the type changed or everything is invalid. safeUnbox turns a null type
        // into 0, so null, like any value other than 1 or 2, hides all four type-dependent views.
        if ((dirtyFlags & 0x9L) != 0) {

                // read android.databinding.DynamicUtil.safeUnbox(type)
                int androidDatabindingDynamicUtilSafeUnboxType = android.databinding.DynamicUtil.safeUnbox(type);
                // read (android.databinding.DynamicUtil.safeUnbox(type)) == (2)
                boolean typeInt2 = (androidDatabindingDynamicUtilSafeUnboxType) == (2);
                // read (android.databinding.DynamicUtil.safeUnbox(type)) == (1)
                boolean typeInt1 = (androidDatabindingDynamicUtilSafeUnboxType) == (1);
            if((dirtyFlags & 0x9L) != 0) {
                if(typeInt2) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(typeInt1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // Example: type 2 makes mboundView12 and mboundView4 VISIBLE and mboundView5 and
                // recharge GONE. Type 1 gives the reverse, and type 0 gives GONE for all four.
                typeInt2ViewVISIBLEViewGONE = ((typeInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                typeInt1ViewVISIBLEViewGONE = ((typeInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0xc means the model changed or everything is invalid. A null model leaves modelImg
        // null, and that null is still passed to loadHeadImage below.
        if ((dirtyFlags & 0xcL) != 0) {

                if (model != null) {
                        // read model.img
                        modelImg = model.img;
                }
        }
        // Mask 0xa means the listener changed or everything is invalid. The same listener goes to
        // each clickable row and to homeHeadIv, so it can tell clicks apart only by the View it
        // receives. mboundView5 and mboundView12 get no listener.
        if ((dirtyFlags & 0xaL) != 0) {

            this.cash.setOnClickListener(onClickListener);
            this.cashHistory.setOnClickListener(onClickListener);
            this.exit.setOnClickListener(onClickListener);
            this.fou.setOnClickListener(onClickListener);
            this.help.setOnClickListener(onClickListener);
            this.history.setOnClickListener(onClickListener);
            this.homeHeadIv.setOnClickListener(onClickListener);
            this.linearOrder.setOnClickListener(onClickListener);
            this.mboundView4.setOnClickListener(onClickListener);
            this.my.setOnClickListener(onClickListener);
            this.recharge.setOnClickListener(onClickListener);
            this.ruzhang.setOnClickListener(onClickListener);
            this.second.setOnClickListener(onClickListener);
            this.secondstudent.setOnClickListener(onClickListener);
            this.share.setOnClickListener(onClickListener);
            this.student.setOnClickListener(onClickListener);
            this.teacher.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Runs whenever bit 0x4 or 0x8 is set, even if img itself has not changed.
            com.evlato.teachers.util.ProbjectUtil.loadHeadImage(this.homeHeadIv, modelImg);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Both rows of the type-2 group share one computed value, and both rows of the type-1
            // group share the other, so each pair always shows or hides together.
            this.mboundView12.setVisibility(typeInt2ViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(typeInt2ViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(typeInt1ViewVISIBLEViewGONE);
            this.recharge.setVisibility(typeInt1ViewVISIBLEViewGONE);
        }
    }

    /**
     * Overloads without a component argument use DataBindingUtil's default component.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With a parent, DataBindingUtil inflates the layout and creates this binding from the layout
     * id.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentMineBinding>inflate(inflater, R.layout.fragment_mine, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent, the layout is inflated unattached, and its root then goes through
        // bind's tag check.
        return bind(inflater.inflate(R.layout.fragment_mine, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMineBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's tag string. A view from another layout, or one
        // whose tag has been changed, throws RuntimeException instead of being bound.
        if (!"layout/fragment_mine_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMineBinding(bindingComponent, view);
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
}
