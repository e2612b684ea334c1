/*
 * Binds a CommentModel to a comment row: a RoundImageView for the avatar and two TextViews for the
 * creation time and the comment text. setData stores the model, sets bit 1 of the dirty mask and
 * requests a rebind, while invalidateAll sets bit 2. executeBindings copies and clears the mask
 * under lock, reads three values through the model's getters, passes the image path to
 * ProbjectUtil.loadHeadImage and passes the strings to the text views. bind and the inflate
 * overloads create instances, and bind rejects a view whose tag does not name this layout.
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
import com.evlato.teachers.model.CommentModel;
import com.evlato.teachers.util.ProbjectUtil;
import com.evlato.teachers.util.RoundImageView;

public class ItemCommentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RoundImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    // data
    @Nullable
    private CommentModel mData;
    /**
     * Bit 1 marks a new model and bit 2 a full refresh. Starting at -1 sets every bit, so a pass
     * counts as pending from construction.
     */
    private long mDirtyFlags = -1L;

    public ItemCommentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Maps four views: index 0 is the root, 1 the avatar, 2 the creation time and 3 the
        // comment content.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RoundImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Queues a first pass so the views are written even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Only variable id 1 is accepted, and any other id returns false.
        if (1 == variableId) {
            setData((CommentModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable CommentModel Data) {
        this.mData = Data;
        // The bit is set under the lock that executeBindings uses to read and clear the mask, so a
        // change made mid-pass is not dropped.
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Notifies listeners on this binding that variable 1 changed, and the next line then
        // schedules executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public CommentModel getData() {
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
        java.lang.String dataHeadPortrait = null;
        java.lang.String dataCommentContent = null;
        java.lang.String dataCreateTime = null;
        // A single read of the field keeps the whole pass on one model.
        com.evlato.teachers.model.CommentModel data = mData;

        if ((dirtyFlags & 3) != 0) {


            // With a null model the three values stay null and are still passed to the image
            // loader and the text views below.
            if (data != null) {
                // read data.headPortrait
                dataHeadPortrait = data.getHeadPortrait();
                // read data.commentContent
                dataCommentContent = data.getCommentContent();
                // read data.createTime
                dataCreateTime = data.getCreateTime();
            }
        }
        // Both bit 1 and bit 2 fall inside mask 3, so a new model or a full refresh rewrites all
        // three views. For example, a createTime of "10:00" ends up as the text of mboundView2.
        if ((dirtyFlags & 3) != 0) {
            ProbjectUtil.loadHeadImage(this.mboundView1, dataHeadPortrait);
            TextViewBindingAdapter.setText(this.mboundView2, dataCreateTime);
            TextViewBindingAdapter.setText(this.mboundView3, dataCommentContent);
        }
    }

    @NonNull
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCommentBinding) DataBindingUtil.<ItemCommentBinding>inflate(inflater, R.layout.item_comment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then checks and binds the detached root.
        return bind(inflater.inflate(R.layout.item_comment, null, false), bindingComponent);
    }

    @NonNull
    public static ItemCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view that lacks this layout's variant 0 tag is rejected with a RuntimeException that
        // includes the tag it found.
        if (!"layout/item_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCommentBinding(bindingComponent, view);
    }
}
