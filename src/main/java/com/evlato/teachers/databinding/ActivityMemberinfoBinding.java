/*
 * Shows a member's avatar, name and phone text on a profile screen, and sends clicks on the avatar
 * and nickname rows to one listener. Each setter stores its value, sets its dirty bit under the
 * lock, notifies observers and requests a rebind. executeBindings then takes and clears the whole
 * mask at once and updates only the views whose inputs changed. Several setter calls before one
 * frame therefore collapse into a single pass.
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
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evlato.teachers.R;
import com.evlato.teachers.model.MemberModel;
import com.evlato.teachers.util.ProbjectUtil;

/**
 * Binds the profile screen. Dirty bits: 1 is onClickListener, 2 is member and 4 is a full
 * invalidation. member fills the avatar, the nickname and the masked phone.
 */
public class ActivityMemberinfoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout address;
    @NonNull
    public final View addressline;
    @NonNull
    public final ImageView headimg;
    @NonNull
    public final LinearLayout headimglayout;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    public final TextView nickname;
    @NonNull
    public final LinearLayout nicknamelayout;
    @Nullable
    private OnClickListener mOnClickListener;
    @Nullable
    private MemberModel mMember;
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 4, which both the 5 and
     * the 6 tests in executeBindings catch, so the first pass binds everything.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.address, 6);
        sViewsWithIds.put(R.id.addressline, 7);
    }

    public ActivityMemberinfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Fills eight slots: 0 to 5 come from binding tags in the layout, and 6 and 7 come from
        // the address ids in the static block.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.address = (LinearLayout) bindings[6];
        this.addressline = (View) bindings[7];
        this.headimg = (ImageView) bindings[2];
        this.headimg.setTag(null);
        this.headimglayout = (LinearLayout) bindings[1];
        this.headimglayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.nickname = (TextView) bindings[4];
        this.nickname.setTag(null);
        this.nicknamelayout = (LinearLayout) bindings[3];
        this.nicknamelayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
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
        // Ids 9 and 6 match the ids the setters pass to notifyPropertyChanged. Any other id
        // returns false and changes nothing, and a value of the wrong type throws
        // ClassCastException.
        if (9 == variableId) {
            this.setOnClickListener((OnClickListener) variable);
        } else if (6 == variableId) {
            this.setMember((MemberModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOnClickListener(@Nullable OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        // The bit is set under the same lock that executeBindings uses to read and clear the mask,
        // so it cannot be lost between the read and the reset.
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

    public void setMember(@Nullable MemberModel Member) {
        // Only the reference is kept. onFieldChange always returns false, so edits inside the same
        // MemberModel are not seen, and setMember must be called again to refresh the views.
        this.mMember = Member;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public MemberModel getMember() {
        return this.mMember;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        OnClickListener onClickListener = this.mOnClickListener;
        MemberModel member = this.mMember;
        String memberHeadPortrait = null;
        String memberName = null;
        String memberPhoneView = null;
        // The mask 6 tests the member bit 2 and the full bit 4. A null member leaves all three
        // strings null, and null is then passed to the image loader and both text setters.
        if ((dirtyFlags & 6L) != 0L) {
            if (member != null) {
                memberHeadPortrait = member.getHeadPortrait();
                memberName = member.getName();
                memberPhoneView = member.getPhoneView();
            }
        }
        // The mask 5 tests the listener bit 1 and the full bit 4. For example, after only
        // setOnClickListener the mask is 1: this block runs, and the member block is skipped
        // because 1 & 6 = 0.
        if ((dirtyFlags & 5L) != 0L) {
            // Both rows get the same listener, so it must tell the two views apart itself, for
            // example by checking the view it receives.
            this.headimglayout.setOnClickListener(onClickListener);
            this.nicknamelayout.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 6L) != 0L) {
            // The image and both texts come from the one member read above, so they always
            // describe the same member.
            ProbjectUtil.loadHeadImage(this.headimg, memberHeadPortrait);
            TextViewBindingAdapter.setText(this.nickname, memberName);
            TextViewBindingAdapter.setText(this.mboundView5, memberPhoneView);
        }
    }

    @NonNull
    public static ActivityMemberinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMemberinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMemberinfoBinding) DataBindingUtil.<ActivityMemberinfoBinding>inflate(inflater, R.layout.activity_memberinfo, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMemberinfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMemberinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_memberinfo, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMemberinfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMemberinfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null or foreign tag throws here, before any slot is cast to a view type.
        if (!"layout/activity_memberinfo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMemberinfoBinding(bindingComponent, view);
    }
}
