/*
 * Wraps the views of the fragment_home layout in typed fields and holds three layout variables: an
 * Integer type, an AccountInfoModel and a click listener. Only the listener ever reaches the
 * views: setting it marks a dirty bit and requests a rebind, and executeBindings then attaches it
 * to ten views (city, goSearch, help, m1 to m6, and scan). The type and model setters only store
 * their values. Creation follows the usual path of inflate, then bind with a layout-tag check,
 * then the constructor, which maps views into a 20-slot array and casts each slot into its field.
 * A rebind is needed after setting the listener, because the views see it only when
 * executeBindings runs.
 */
package com.evlato.teachers.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evlato.teachers.R;
import com.evlato.teachers.model.AccountInfoModel;
import com.evlato.teachers.ui.view.MyScrollView;

import foundation.widget.convenientbanner.ConvenientBanner;

public class FragmentHomeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds only slots 11 to 19; slots 1 to 10 are views bound to the listener, which mapBindings
     * finds by their binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConvenientBanner banner;
    @NonNull
    public final TextView city;
    @NonNull
    public final TextView goSearch;
    @NonNull
    public final LinearLayout help;
    @NonNull
    public final SwipeRefreshLayout idSwipeLy;
    @NonNull
    public final ImageView img;
    @NonNull
    public final TextView info;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final LinearLayout m1;
    @NonNull
    public final LinearLayout m2;
    @NonNull
    public final LinearLayout m3;
    @NonNull
    public final LinearLayout m4;
    @NonNull
    public final LinearLayout m5;
    @NonNull
    public final LinearLayout m6;
    @NonNull
    public final LinearLayout m7;
    /**
     * Root view in slot 0, found by its layout tag.
     */
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final ImageView scan;
    @NonNull
    public final MyScrollView scrollView;
    @NonNull
    public final LinearLayout statusbar;
    @NonNull
    public final LinearLayout title;
    @Nullable
    private View.OnClickListener mOnClickListener;
    @Nullable
    private Integer mType;
    @Nullable
    private AccountInfoModel mModel;
    /**
     * Bit 2 marks a new click listener and bit 8 is set by invalidateAll; executeBindings tests
     * both through the mask 10.
     */
    private long mDirtyFlags;

    public FragmentHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // A size of 20 covers the root in slot 0, the ten tag-found views in slots 1 to 10, and
        // the nine ID-mapped views in slots 11 to 19.
        Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.banner = (ConvenientBanner) bindings[13];
        this.city = (TextView) bindings[8];
        // Each tag-found view has its binding tag cleared after mapping; the ID-mapped views need
        // no such step.
        this.city.setTag((Object) null);
        this.goSearch = (TextView) bindings[9];
        this.goSearch.setTag((Object) null);
        this.help = (LinearLayout) bindings[7];
        this.help.setTag((Object) null);
        this.idSwipeLy = (SwipeRefreshLayout) bindings[11];
        this.img = (ImageView) bindings[16];
        this.info = (TextView) bindings[17];
        this.infoLayout = (LinearLayout) bindings[15];
        this.m1 = (LinearLayout) bindings[1];
        this.m1.setTag((Object) null);
        this.m2 = (LinearLayout) bindings[2];
        this.m2.setTag((Object) null);
        this.m3 = (LinearLayout) bindings[3];
        this.m3.setTag((Object) null);
        this.m4 = (LinearLayout) bindings[4];
        this.m4.setTag((Object) null);
        this.m5 = (LinearLayout) bindings[5];
        this.m5.setTag((Object) null);
        this.m6 = (LinearLayout) bindings[6];
        this.m6.setTag((Object) null);
        this.m7 = (LinearLayout) bindings[14];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.scan = (ImageView) bindings[10];
        this.scan.setTag((Object) null);
        this.scrollView = (MyScrollView) bindings[12];
        this.statusbar = (LinearLayout) bindings[18];
        this.title = (LinearLayout) bindings[19];
        this.setRootTag(root);
        // Sets bit 8, so the first pass attaches the current listener, which is still null if none
        // was set.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, since bit 8 already forces every binding to run again.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Dispatches on the numeric ids checked here and casts the value, so a value of the wrong type
     * throws ClassCastException; any other id returns false to tell the caller the variable does
     * not belong to this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if(11 == variableId) {
            this.setType((Integer) variable);
        } else if(9 == variableId) {
            this.setOnClickListener((View.OnClickListener) variable);
        } else if(8 == variableId) {
            this.setModel((AccountInfoModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Stores the value only: no dirty bit and no rebind, so no view changes.
     */
    public void setType(@Nullable Integer Type) {
        this.mType = Type;
    }

    @Nullable
    public Integer getType() {
        return this.mType;
    }

    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized (this) {
            // ORing keeps any bits that are already pending; bit 2 falls inside mask 10, so the
            // next pass reattaches the listener.
            this.mDirtyFlags |= 2L;
        }
        // Notifies property observers with id 9 first, then schedules executeBindings.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return this.mOnClickListener;
    }

    /**
     * Like setType, this only stores the model and triggers no rebind.
     */
    public void setModel(@Nullable AccountInfoModel Model) {
        this.mModel = Model;
    }

    @Nullable
    public AccountInfoModel getModel() {
        return this.mModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags under the lock means a setter that runs during this
            // pass leaves a fresh bit for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Read outside the lock, so the listener applied is whichever one is current when the pass
        // runs.
        View.OnClickListener onClickListener = this.mOnClickListener;
        // For example, flags 2 give 2 & 10 = 2 and flags 8 give 8 & 10 = 8, so the listener is
        // attached; flags 0 give 0 and the views are left as they are.
        if((dirtyFlags & 10L) != 0L) {
            this.city.setOnClickListener(onClickListener);
            this.goSearch.setOnClickListener(onClickListener);
            this.help.setOnClickListener(onClickListener);
            this.m1.setOnClickListener(onClickListener);
            this.m2.setOnClickListener(onClickListener);
            this.m3.setOnClickListener(onClickListener);
            this.m4.setOnClickListener(onClickListener);
            this.m5.setOnClickListener(onClickListener);
            this.m6.setOnClickListener(onClickListener);
            this.scan.setOnClickListener(onClickListener);
        }

    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentHomeBinding) DataBindingUtil.<FragmentHomeBinding>inflate(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and routes through bind, so the layout tag is still checked.
        return bind(inflater.inflate(R.layout.fragment_home, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of fragment_home carries this tag; any other view throws instead of being
        // cast into the wrong fields.
        if(!"layout/fragment_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new FragmentHomeBinding(bindingComponent, view);
        }
    }

    static {
        // Slot numbers here must match the indexes the constructor casts from.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_swipe_ly, 11);
        sViewsWithIds.put(R.id.scrollView, 12);
        sViewsWithIds.put(R.id.banner, 13);
        sViewsWithIds.put(R.id.m7, 14);
        sViewsWithIds.put(R.id.info_layout, 15);
        sViewsWithIds.put(R.id.img, 16);
        sViewsWithIds.put(R.id.info, 17);
        sViewsWithIds.put(R.id.statusbar, 18);
        sViewsWithIds.put(R.id.title, 19);
    }
}
