/*
 * Binds the account-info screen's views to one MemberModel and one shared click listener. The
 * constructor maps the inflated tree into fields and then calls invalidateAll. setModel and
 * setOnClickListener each set a dirty bit and request a rebind. executeBindings then takes and
 * clears those bits under the instance lock. A model pass copies eleven getter results into ten
 * text views and the round image, a listener pass attaches the listener to twelve clickable views,
 * and the bit set by invalidateAll triggers both passes. Instances come only from the static
 * inflate and bind factories or the constructor, and bind accepts only a root tagged for this
 * layout.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.evlato.teachers.R;
import com.evlato.teachers.model.MemberModel;
import com.evlato.teachers.util.ProbjectUtil;
import com.evlato.teachers.util.RoundImageView;

public class ActivityAccountInfoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView education;
    @NonNull
    public final EditText hobby;
    @NonNull
    public final EditText idcard;
    @NonNull
    public final LinearLayout linearName;
    @NonNull
    private final LinearLayout mboundView12;
    @NonNull
    private final LinearLayout mboundView14;
    @NonNull
    private final LinearLayout mboundView18;
    @NonNull
    private final LinearLayout mboundView20;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final LinearLayout mboundView9;
    @NonNull
    public final EditText mobile;
    @NonNull
    public final EditText mojar;
    @NonNull
    public final EditText name;
    @NonNull
    public final EditText parentMobile;
    @NonNull
    public final EditText parentName;
    @NonNull
    public final RoundImageView roundImageview;
    @NonNull
    public final EditText school;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final EditText studentCard;
    @NonNull
    public final Button submit;
    @NonNull
    public final LinearLayout xueli;
    /**
     * Bit 1 means the listener changed, bit 2 means the model changed, and bit 4 means a full
     * refresh. Every read and write of these bits, apart from the constructor's first assignment,
     * happens inside synchronized(this).
     */
    private long mDirtyFlags;
    @Nullable
    private View.OnClickListener mOnClickListener;
    @Nullable
    private MemberModel mModel;

    static {
        // Both stay null because the layout has no included layouts and no views looked up by
        // plain id, so mapBindings finds every field through its binding tag.
        ViewDataBinding.IncludedLayouts includedLayouts = null;
        SparseIntArray sparseIntArray = null;
        sIncludes = includedLayouts;
        sViewsWithIds = sparseIntArray;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns 4 rather than OR-ing it in, so any pending bits are replaced. Bit 4
            // falls inside both masks used in executeBindings (6 for the model, 5 for the
            // listener), so the next pass rebuilds text and listeners alike.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This stays true from any setter or invalidateAll call until executeBindings
            // snapshots the bits and resets them to 0.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 9 and 8 are the same ids the two setters pass to notifyPropertyChanged. Any other id
        // returns false without a change. A value of the wrong type for an accepted id throws
        // ClassCastException at the cast.
        if (9 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        } else if (8 == variableId) {
            setModel((MemberModel) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        synchronized (this) {
            // Only bit 1 is set here, and of the two masks only 5 covers it. Changing the listener
            // therefore rewires the click handlers without calling any MemberModel getter.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(9);
        // requestRebind schedules executeBindings instead of touching views here, so several
        // setter calls made before the pass are combined into one.
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return this.mOnClickListener;
    }

    public void setModel(@Nullable MemberModel model) {
        this.mModel = model;
        synchronized (this) {
            // Bit 2 falls only inside mask 6, so a new model refreshes the texts and image but
            // leaves the click listeners untouched.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Nullable
    public MemberModel getModel() {
        return this.mModel;
    }

    @Override // android.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered. Values changed inside a MemberModel after setModel
        // reach the views only through another setModel or invalidateAll call.
        return false;
    }

    @Override // android.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        String mModelGetCard;
        String mModelGetQualifications;
        String mModelGetHobby;
        String mModelHeadPortrait;
        String mModelGetPhone;
        String mModelGetSchoolName;
        String mModelGetName;
        String mModelGetJhrName;
        String mModelGetMojar;
        String mModelGetJhrPhone;
        String mModelGetStudentCard;
        // The bits are copied and cleared together under the lock. A setter that runs during the
        // pass then sets a fresh bit and schedules another pass, instead of being wiped out.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = this.mOnClickListener;
        MemberModel model = this.mModel;
        // For example, after only setOnClickListener the flags are 1 and 6 & 1 is 0, so no getter
        // runs. After setModel(null) the flags are 2 and 6 & 2 is 2, but the model is null, so all
        // eleven values stay null.
        if ((6 & dirtyFlags) == 0 || model == null) {
            mModelGetCard = null;
            mModelGetQualifications = null;
            mModelGetHobby = null;
            mModelHeadPortrait = null;
            mModelGetPhone = null;
            mModelGetSchoolName = null;
            mModelGetName = null;
            mModelGetJhrName = null;
            mModelGetMojar = null;
            mModelGetJhrPhone = null;
            mModelGetStudentCard = null;
        } else {
            mModelGetCard = model.getCard();
            mModelHeadPortrait = model.getHeadPortrait();
            mModelGetPhone = model.getPhone();
            mModelGetSchoolName = model.getSchoolName();
            mModelGetName = model.getName();
            mModelGetJhrName = model.getJhrName();
            mModelGetMojar = model.getMojar();
            mModelGetJhrPhone = model.getJhrPhone();
            mModelGetQualifications = model.getQualifications();
            mModelGetHobby = model.getHobby();
            mModelGetStudentCard = model.getStudentCard();
        }
        // This checks only the dirty bits, not the model. A null model therefore still pushes null
        // into every text view and into the head-image loader, instead of leaving old values on
        // screen.
        if ((6 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.education, mModelGetQualifications);
            TextViewBindingAdapter.setText(this.hobby, mModelGetHobby);
            TextViewBindingAdapter.setText(this.idcard, mModelGetCard);
            TextViewBindingAdapter.setText(this.mobile, mModelGetPhone);
            TextViewBindingAdapter.setText(this.mojar, mModelGetMojar);
            TextViewBindingAdapter.setText(this.name, mModelGetName);
            TextViewBindingAdapter.setText(this.parentMobile, mModelGetJhrPhone);
            TextViewBindingAdapter.setText(this.parentName, mModelGetJhrName);
            // The head-portrait value goes to ProbjectUtil.loadHeadImage instead of setText, since
            // the target is a RoundImageView and not a text view.
            ProbjectUtil.loadHeadImage(this.roundImageview, mModelHeadPortrait);
            TextViewBindingAdapter.setText(this.school, mModelGetSchoolName);
            TextViewBindingAdapter.setText(this.studentCard, mModelGetStudentCard);
        }
        // Mask 5 is the listener bit 1 plus the refresh bit 4. All twelve views share one
        // listener, which gets the clicked View as its onClick argument and must tell the views
        // apart from it.
        if ((5 & dirtyFlags) != 0) {
            this.linearName.setOnClickListener(onClickListener);
            this.mboundView12.setOnClickListener(onClickListener);
            this.mboundView14.setOnClickListener(onClickListener);
            this.mboundView18.setOnClickListener(onClickListener);
            this.mboundView20.setOnClickListener(onClickListener);
            this.mboundView3.setOnClickListener(onClickListener);
            this.mboundView5.setOnClickListener(onClickListener);
            this.mboundView7.setOnClickListener(onClickListener);
            this.mboundView9.setOnClickListener(onClickListener);
            this.roundImageview.setOnClickListener(onClickListener);
            this.submit.setOnClickListener(onClickListener);
            this.xueli.setOnClickListener(onClickListener);
        }
    }

    @NonNull
    public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // This path lets DataBindingUtil create the binding for the layout and attach it to root
        // when attachToRoot is true.
        return (ActivityAccountInfoBinding) DataBindingUtil.inflate(inflater, R.layout.activity_account_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent, and bind then checks the root's tag, so a layout
        // missing that tag fails here with a RuntimeException.
        return bind(inflater.inflate(R.layout.activity_account_info, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAccountInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAccountInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's binding tag. A view with any other tag, or none,
        // throws a RuntimeException that quotes the tag it found.
        if ("layout/activity_account_info_0".equals(view.getTag())) {
            return new ActivityAccountInfoBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public ActivityAccountInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // All bits are set while the views are mapped, and the invalidateAll call at the end
        // replaces them with 4 and requests the first rebind.
        this.mDirtyFlags = -1;
        // The array holds 23 slots, indexed 0 to 22, one per bound view. Each setTag(null) that
        // follows clears the binding tag the layout placed on a view once that view has been taken
        // from its slot.
        Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.education = (TextView) bindings[17];
        this.education.setTag(null);
        this.hobby = (EditText) bindings[21];
        this.hobby.setTag(null);
        this.idcard = (EditText) bindings[6];
        this.idcard.setTag(null);
        this.linearName = (LinearLayout) bindings[1];
        this.linearName.setTag(null);
        this.mboundView12 = (LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView18 = (LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView20 = (LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.mobile = (EditText) bindings[4];
        this.mobile.setTag(null);
        this.mojar = (EditText) bindings[19];
        this.mojar.setTag(null);
        this.name = (EditText) bindings[2];
        this.name.setTag(null);
        this.parentMobile = (EditText) bindings[8];
        this.parentMobile.setTag(null);
        this.parentName = (EditText) bindings[10];
        this.parentName.setTag(null);
        this.roundImageview = (RoundImageView) bindings[11];
        this.roundImageview.setTag(null);
        this.school = (EditText) bindings[15];
        this.school.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.studentCard = (EditText) bindings[13];
        this.studentCard.setTag(null);
        this.submit = (Button) bindings[22];
        this.submit.setTag(null);
        this.xueli = (LinearLayout) bindings[16];
        this.xueli.setTag(null);
        // setRootTag stores this binding on the root view, so later DataBindingUtil lookups on
        // that root return this instance.
        setRootTag(root);
        invalidateAll();
    }
}
