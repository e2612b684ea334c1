/*
 * Binds one message entry to a card that shows either a plain message or an invitation with
 * buttons, chosen by the entry's clas field. setModel or setVariable with id 8 stores the entry,
 * sets dirty bit 0x2 and requests a rebind, and invalidateAll sets bit 0x4. executeBindings reads
 * and clears the bits under the object's lock and, when either bit is set, recomputes the title,
 * body and time and the visibility of the icon and the button row. setOnClickListener, or id 9,
 * only stores the listener. A nonzero clas gives the plain form; clas 0 or a null entry gives the
 * invitation form.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evlato.teachers.R;
import com.evlato.teachers.model.MyMessageModel;

public class ItemMessageBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no expression take slots 6 to 8; slots 0 to 5 hold the views whose
        // tags the constructor clears.
        sViewsWithIds.put(R.id.agree, 6);
        sViewsWithIds.put(R.id.line1, 7);
        sViewsWithIds.put(R.id.cancel, 8);
    }

    /**
     * Every bit is set until the constructor's call to invalidateAll replaces this with 0x4.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private MyMessageModel.ListBean mModel;
    @Nullable
    private View.OnClickListener mOnClickListener;
    @NonNull
    private final FrameLayout frameLayout;
    @NonNull
    private final TextView contentText;
    @NonNull
    private final ImageView iconView;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView agree;
    @NonNull
    public final LinearLayout linearButton;
    @NonNull
    public final TextView cancel;
    @NonNull
    public final ImageView line1;

    public ItemMessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Nine slots: the six views whose tags are cleared below sit at 0 to 5, and agree, line1
        // and cancel at 6 to 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.agree = (TextView) bindings[6];
        this.cancel = (TextView) bindings[8];
        this.line1 = (ImageView) bindings[7];
        this.linearButton = (LinearLayout) bindings[5];
        this.linearButton.setTag(null);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.contentText = (TextView) bindings[3];
        this.contentText.setTag(null);
        this.iconView = (ImageView) bindings[4];
        this.iconView.setTag(null);
        this.tvTime = (TextView) bindings[2];
        this.tvTime.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Forces a first pass, which shows the invitation form with a null phone number when no
        // model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is the full-refresh bit here, because 0x2 belongs to the model; the 0x6 test
            // in executeBindings covers both.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 9 and 8 are the only ones accepted; any other id returns false, and a value of the
        // wrong type throws ClassCastException.
        if (9 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else if (8 == variableId) {
            setModel((MyMessageModel.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        // Sets no dirty bit and requests no rebind, so changing only the listener leaves the views
        // as they are.
        this.mOnClickListener = OnClickListener;
    }
    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }
    public void setModel(@Nullable MyMessageModel.ListBean Model) {
        this.mModel = Model;
        synchronized(this) {
            // Set under the lock that executeBindings uses to read and clear the bits.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public MyMessageModel.ListBean getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing in one step lets a setModel call during a pass mark a new bit
            // and schedule another pass.
            mDirtyFlags = 0;
        }
        boolean modelCurrentState = false;
        int iconViewAndroidVisibility = 0;
        String modelUserPhone = null;
        int linearButtonAndroidVisibility = 0;
        String modelContent = null;
        String modelCreatetime = null;
        String modelTvTitleAndroidStringMessageText = null;
        int modelClas = 0;
        MyMessageModel.ListBean model = mModel;
        String modelContentBuilderModelTvTitleAndroidStringMessageInfoModelTvTitleAndroidStringBind = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null entry leaves clas at 0 and every string null, so it takes the invitation
                // branch. That branch builds its body from a fixed prefix, then userPhone, then a
                // fixed sentence, so a null userPhone appears as the text null.
                if (model != null) {
                    // read model.clas
                    modelClas = model.clas;
                    // read model.content
                    modelContent = model.content;
                    // read model.createtime
                    modelCreatetime = model.createtime;
                    // read model.userPhone
                    modelUserPhone = model.userPhone;
                }


                // read ("[用户昵称ID：]") + (model.userPhone)
                modelContentBuilderModelTvTitleAndroidStringMessageInfoModelTvTitleAndroidStringBind = ("[用户昵称ID：]") + (modelUserPhone);


                // read (("[用户昵称ID：]") + (model.userPhone)) + ("想要与您绑定为伴侣，绑定为伴侣后可查看对方的数据，并接收伴侣的相关提醒，是否同意？")
                modelContentBuilderModelTvTitleAndroidStringMessageInfoModelTvTitleAndroidStringBind = (modelContentBuilderModelTvTitleAndroidStringMessageInfoModelTvTitleAndroidStringBind) + ("想要与您绑定为伴侣，绑定为伴侣后可查看对方的数据，并接收伴侣的相关提醒，是否同意？");

                // read !(model.clas == 0)
                modelCurrentState = !(modelClas == 0);
            if((dirtyFlags & 0x6L) != 0) {
                if(modelCurrentState) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read !(model.clas == 0) ? "系统消息" : "绑定邀请"
                modelTvTitleAndroidStringMessageText = ((modelCurrentState) ? ("系统消息") : ("绑定邀请"));





                // read !(model.clas == 0) ? View.GONE : View.VISIBLE
                linearButtonAndroidVisibility = ((modelCurrentState) ? (View.GONE) : (View.VISIBLE));


                // read !(model.clas == 0) ? View.GONE : View.VISIBLE
                iconViewAndroidVisibility = ((modelCurrentState) ? (View.GONE) : (View.VISIBLE));


                // read !(model.clas == 0) ? model.content : ("[用户昵称ID：]") + (model.userPhone) + ("想要与您绑定为伴侣，绑定为伴侣后可查看对方的数据，并接收伴侣的相关提醒，是否同意？")
                modelContent = ((modelCurrentState) ? (modelContent) : (modelContentBuilderModelTvTitleAndroidStringMessageInfoModelTvTitleAndroidStringBind));
        }
        // Example: clas 3 makes the state true, so the title is the first fixed string, the button
        // row and icon are GONE, and the body is the entry's content. clas 0 gives the second
        // title, makes both visible, and uses the built invitation text as the body.
        if ((dirtyFlags & 0x6L) != 0) {

            this.linearButton.setVisibility(linearButtonAndroidVisibility);
            TextViewBindingAdapter.setText(this.contentText, modelContent);
            this.iconView.setVisibility(iconViewAndroidVisibility);
            // The time is shown exactly as stored in createtime, with no formatting.
            TextViewBindingAdapter.setText(this.tvTime, modelCreatetime);
            TextViewBindingAdapter.setText(this.tvTitle, modelTvTitleAndroidStringMessageText);
        }
    }
    @NonNull
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemMessageBinding>inflate(inflater, R.layout.item_message, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the caller must attach the returned root view itself.
        return bind(inflater.inflate(R.layout.item_message, null, false), bindingComponent);
    }
    @NonNull
    public static ItemMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without the item_message layout's tag is rejected with a RuntimeException.
        if (!"layout/item_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMessageBinding(bindingComponent, view);
    }
}
