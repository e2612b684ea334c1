/*
 * Binds the activity_schooldetail layout and pushes three inputs into it. A SchoolModel supplies
 * the counts, address and JuliView text for four text views, one click listener is shared by five
 * text views, and an integer index shows one of four content layouts and hides the rest. Each
 * setter stores its value, sets its own bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears the flags under the lock, and it only updates the view groups whose bit,
 * or the invalidate-all bit 8, is set. Instances come from inflate or bind, which check the root's
 * layout tag before construction.
 */
package com.evlato.teachers.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.evlato.teachers.R;
import com.evlato.teachers.model.SchoolModel;

import foundation.widget.convenientbanner.ConvenientBanner;

public class ActivitySchooldetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConvenientBanner banner;
    @NonNull
    public final RecyclerView commentRecycler;
    @NonNull
    public final TextView follow;
    @NonNull
    public final TextView fou;
    @Nullable
    private SchoolModel mData;
    /**
     * Bit layout: 1 is the visibility index, 2 the click listener, 4 the data and 8 everything. It
     * starts at -1 and the constructor's invalidateAll sets it to 8.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private View.OnClickListener mOnClickListener;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    /**
     * Selects which of layout1 to layout4 is shown: the values 1 to 4 each pick one, and any other
     * value hides all four.
     */
    @Nullable
    private Integer mVisibilityIndex;
    @NonNull
    public final WebView layout1;
    @NonNull
    public final LinearLayout layout2;
    @NonNull
    public final LinearLayout layout3;
    @NonNull
    public final LinearLayout layout4;
    @NonNull
    public final RecyclerView majorRecycler;
    @NonNull
    public final LinearLayout option;
    @NonNull
    public final TextView phone;
    @NonNull
    public final RadioGroup r;
    @NonNull
    public final RadioButton r1;
    @NonNull
    public final RadioButton r2;
    @NonNull
    public final RadioButton r3;
    @NonNull
    public final RadioButton r4;
    @NonNull
    public final TextView sign;
    @NonNull
    public final TextView to;

    public ActivitySchooldetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are 23 slots. Slot 0 is the root, and slots 14 to 22 come from the id table in the
        // static block. Slots 1 to 13 hold the views that receive data, visibility or the
        // listener, and only those views get their tags cleared below.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.to = (TextView) bindings[6];
        this.to.setTag(null);
        this.banner = (ConvenientBanner) bindings[14];
        this.commentRecycler = (RecyclerView) bindings[21];
        this.follow = (TextView) bindings[5];
        this.follow.setTag(null);
        this.fou = (TextView) bindings[12];
        this.fou.setTag(null);
        this.layout1 = (WebView) bindings[7];
        this.layout1.setTag(null);
        this.layout2 = (LinearLayout) bindings[8];
        this.layout2.setTag(null);
        this.layout3 = (LinearLayout) bindings[9];
        this.layout3.setTag(null);
        this.layout4 = (LinearLayout) bindings[10];
        this.layout4.setTag(null);
        this.majorRecycler = (RecyclerView) bindings[20];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.option = (LinearLayout) bindings[22];
        this.phone = (TextView) bindings[11];
        this.phone.setTag(null);
        this.r = (RadioGroup) bindings[15];
        this.r1 = (RadioButton) bindings[16];
        this.r2 = (RadioButton) bindings[17];
        this.r3 = (RadioButton) bindings[18];
        this.r4 = (RadioButton) bindings[19];
        this.sign = (TextView) bindings[13];
        this.sign.setTag(null);
        setRootTag(root);
        // Runs after every field is set, so the first executeBindings can reach every view.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 8 is the invalidate-all bit and is part of each mask that executeBindings tests (9,
            // 10 and 12), so the next pass refreshes every group of views.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Dispatches by variable id: 12 goes to the visibility index, 9 to the listener and 1 to the
     * data, and any other id returns false. A value of the wrong type throws a ClassCastException
     * at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (12 == variableId) {
            setVisibilityIndex((Integer) variable);
        } else if (9 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        } else if (1 != variableId) {
            return false;
        } else {
            setData((SchoolModel) variable);
        }
        return true;
    }

    /**
     * Each setter follows the same order: store the value, set its dirty bit under the lock,
     * notify observers with the property id, then request a rebind. The views themselves only
     * change later, in executeBindings.
     */
    public void setVisibilityIndex(@Nullable Integer VisibilityIndex) {
        this.mVisibilityIndex = VisibilityIndex;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Nullable
    public Integer getVisibilityIndex() {
        return this.mVisibilityIndex;
    }

    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return this.mOnClickListener;
    }

    public void setData(@Nullable SchoolModel Data) {
        this.mData = Data;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public SchoolModel getData() {
        return this.mData;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        int dataFollowNum = 0;
        int dataNum = 0;
        String dataGetAddressDetailView = null;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setter that runs after this
            // point sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Integer visibilityIndex = this.mVisibilityIndex;
        int visibilityIndexInt1ViewVISIBLEViewGONE = 0;
        String dataFollowNumJavaLangString = null;
        String dataNumJavaLangString = null;
        View.OnClickListener onClickListener = this.mOnClickListener;
        String dataGetJuliView = null;
        int visibilityIndexInt3ViewVISIBLEViewGONE = 0;
        int visibilityIndexInt2ViewVISIBLEViewGONE = 0;
        SchoolModel schoolModel = this.mData;
        int visibilityIndexInt4ViewVISIBLEViewGONE = 0;
        boolean visibilityIndexInt3 = false;
        // Mask 9 means the index changed or everything is invalid. The index is unboxed and
        // compared with 1 to 4; for example, an index of 3 makes only layout3 VISIBLE (0), and
        // layout1, layout2 and layout4 get GONE (8).
        if ((dirtyFlags & 9) != 0) {
            boolean visibilityIndexInt2;
            boolean visibilityIndexInt1;
            boolean visibilityIndexInt4;
            int androidDatabindingDynamicUtilSafeUnboxVisibilityIndex = DynamicUtil.safeUnbox(visibilityIndex);
            if (androidDatabindingDynamicUtilSafeUnboxVisibilityIndex == 2) {
                visibilityIndexInt2 = true;
            } else {
                visibilityIndexInt2 = false;
            }
            if (androidDatabindingDynamicUtilSafeUnboxVisibilityIndex == 3) {
                visibilityIndexInt3 = true;
            }
            if (androidDatabindingDynamicUtilSafeUnboxVisibilityIndex == 1) {
                visibilityIndexInt1 = true;
            } else {
                visibilityIndexInt1 = false;
            }
            if (androidDatabindingDynamicUtilSafeUnboxVisibilityIndex == 4) {
                visibilityIndexInt4 = true;
            } else {
                visibilityIndexInt4 = false;
            }
            if ((dirtyFlags & ((long) 9)) != 0) {
                if (visibilityIndexInt2) {
                    dirtyFlags |= 512;
                } else {
                    dirtyFlags |= 256;
                }
            }
            if ((dirtyFlags & ((long) 9)) != 0) {
                if (visibilityIndexInt3) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
            if ((dirtyFlags & ((long) 9)) != 0) {
                if (visibilityIndexInt1) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            if ((dirtyFlags & ((long) 9)) != 0) {
                if (visibilityIndexInt4) {
                    dirtyFlags |= 2048;
                } else {
                    dirtyFlags |= 1024;
                }
            }
            // 0 and 8 are View.VISIBLE and View.GONE, so a hidden layout takes up no space.
            if (visibilityIndexInt2) {
                visibilityIndexInt2ViewVISIBLEViewGONE = 0;
            } else {
                visibilityIndexInt2ViewVISIBLEViewGONE = 8;
            }
            if (visibilityIndexInt3) {
                visibilityIndexInt3ViewVISIBLEViewGONE = 0;
            } else {
                visibilityIndexInt3ViewVISIBLEViewGONE = 8;
            }
            if (visibilityIndexInt1) {
                visibilityIndexInt1ViewVISIBLEViewGONE = 0;
            } else {
                visibilityIndexInt1ViewVISIBLEViewGONE = 8;
            }
            if (visibilityIndexInt4) {
                visibilityIndexInt4ViewVISIBLEViewGONE = 0;
            } else {
                visibilityIndexInt4ViewVISIBLEViewGONE = 8;
            }
        }
        // Mask 12 means the data changed or everything is invalid. With a null model the counts
        // stay 0 and the two strings stay null, so the counts read "0  条" and "0人" and the address
        // and JuliView texts are set to null.
        if ((dirtyFlags & 12) != 0) {
            if (schoolModel != null) {
                dataNum = schoolModel.getNum();
                dataFollowNum = schoolModel.getFollowNum();
                dataGetAddressDetailView = schoolModel.getAddressDetailView();
                dataGetJuliView = schoolModel.getJuliView();
            }
            // Counts get fixed suffixes; for example, num 5 gives "5  条" with two spaces, and
            // followNum 12 gives "12人".
            StringBuilder dataNumBuilder = new StringBuilder();
            dataNumBuilder.append(dataNum);
            dataNumBuilder.append("  条");
            dataNumJavaLangString = dataNumBuilder.toString();
            StringBuilder dataFollowNumBuilder = new StringBuilder();
            dataFollowNumBuilder.append(dataFollowNum);
            dataFollowNumBuilder.append("人");
            dataFollowNumJavaLangString = dataFollowNumBuilder.toString();
        }
        // Mask 10 hands the same listener, possibly null, to follow, fou, phone, sign and to, so a
        // listener that acts per view has to check the View it receives.
        if ((10 & dirtyFlags) != 0) {
            this.follow.setOnClickListener(onClickListener);
            this.fou.setOnClickListener(onClickListener);
            this.phone.setOnClickListener(onClickListener);
            this.sign.setOnClickListener(onClickListener);
            this.to.setOnClickListener(onClickListener);
        }
        // The same mask guards computing and applying the visibility values; without it the
        // default 0 would make every layout VISIBLE.
        if ((9 & dirtyFlags) != 0) {
            this.layout1.setVisibility(visibilityIndexInt1ViewVISIBLEViewGONE);
            this.layout2.setVisibility(visibilityIndexInt2ViewVISIBLEViewGONE);
            this.layout3.setVisibility(visibilityIndexInt3ViewVISIBLEViewGONE);
            this.layout4.setVisibility(visibilityIndexInt4ViewVISIBLEViewGONE);
        }
        // Runs only when mask 12 matched, so the strings built above are never null from being
        // skipped unless the model itself was null.
        if ((12 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, dataGetAddressDetailView);
            TextViewBindingAdapter.setText(this.mboundView2, dataFollowNumJavaLangString);
            TextViewBindingAdapter.setText(this.mboundView3, dataNumJavaLangString);
            TextViewBindingAdapter.setText(this.mboundView4, dataGetJuliView);
        }
    }

    static {
        // Views in slots 14 to 22 are found by id and exposed as public fields without any binding
        // logic; the constructor's casts depend on these slot numbers.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.banner, 14);
        sparseIntArray.put(R.id.r, 15);
        sparseIntArray.put(R.id.r1, 16);
        sparseIntArray.put(R.id.r2, 17);
        sparseIntArray.put(R.id.r3, 18);
        sparseIntArray.put(R.id.r4, 19);
        sparseIntArray.put(R.id.major_recycler, 20);
        sparseIntArray.put(R.id.comment_recycler, 21);
        sparseIntArray.put(R.id.option, 22);
    }

    @NonNull
    public static ActivitySchooldetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySchooldetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySchooldetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_schooldetail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySchooldetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySchooldetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the layout tag is still checked.
        return bind(inflater.inflate(R.layout.activity_schooldetail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySchooldetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySchooldetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other tag, including null, throws a
        // RuntimeException that names the tag found.
        if ("layout/activity_schooldetail_0".equals(view.getTag())) {
            return new ActivitySchooldetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
