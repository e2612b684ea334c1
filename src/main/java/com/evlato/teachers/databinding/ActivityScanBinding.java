/*
 * Binds the activity_scan layout: it inflates a view tree or takes one already inflated, checks
 * the root's layout tag, and stores the preview surface, crop area, scan line and four mask images
 * in final fields. Each field is looked up by its slot in a static id table. The layout declares
 * no variables, so setVariable stores nothing and executeBindings only clears the flag that
 * invalidateAll sets. Callers get an instance through inflate or bind, and bind rejects a root
 * whose tag does not match this layout.
 */
package com.evlato.teachers.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.evlato.teachers.R;

public class ActivityScanBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout captureContainer;
    @NonNull
    public final RelativeLayout captureCropView;
    @NonNull
    public final ImageView captureMaskBottom;
    @NonNull
    public final ImageView captureMaskLeft;
    @NonNull
    public final ImageView captureMaskRight;
    @NonNull
    public final ImageView captureMaskTop;
    @NonNull
    public final SurfaceView capturePreview;
    @NonNull
    public final ImageView captureScanLine;
    /**
     * Starts at -1, so every bit reads as pending until the constructor's invalidateAll sets it to
     * 1; executeBindings then resets it to 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityScanBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are nine slots: slot 0 is the root and slots 1 to 8 come from the id table built
        // in the static block, so the indexes below must stay in step with those entries.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.captureContainer = (RelativeLayout) bindings[2];
        this.captureCropView = (RelativeLayout) bindings[4];
        this.captureMaskBottom = (ImageView) bindings[6];
        this.captureMaskLeft = (ImageView) bindings[7];
        this.captureMaskRight = (ImageView) bindings[8];
        this.captureMaskTop = (ImageView) bindings[3];
        this.capturePreview = (SurfaceView) bindings[1];
        this.captureScanLine = (ImageView) bindings[5];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's tag is cleared only after mapping, because bind has already used it to
        // recognise the layout.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so that every field is assigned before a rebind is scheduled.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings runs, and true again after each invalidateAll.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and value without storing them, because this layout has nothing
        // to bind.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only consumes the pending flag; no view is updated here.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    static {
        // Maps each layout id to its slot in the bindings array; for example capture_preview at
        // slot 1 is cast to a SurfaceView in the constructor, so the two must agree.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.capture_preview, 1);
        sparseIntArray.put(R.id.capture_container, 2);
        sparseIntArray.put(R.id.capture_mask_top, 3);
        sparseIntArray.put(R.id.capture_crop_view, 4);
        sparseIntArray.put(R.id.capture_scan_line, 5);
        sparseIntArray.put(R.id.capture_mask_bottom, 6);
        sparseIntArray.put(R.id.capture_mask_left, 7);
        sparseIntArray.put(R.id.capture_mask_right, 8);
    }

    @NonNull
    public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityScanBinding) DataBindingUtil.inflate(inflater, R.layout.activity_scan, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the tag check
        // still applies.
        return bind(inflater.inflate(R.layout.activity_scan, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityScanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityScanBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this exact layout tag is accepted; any other tag, including null,
        // throws a RuntimeException that names the tag found.
        if ("layout/activity_scan_0".equals(view.getTag())) {
            return new ActivityScanBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
