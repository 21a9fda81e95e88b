/*
 * Completes the settings screen's binding by locating seven identified views plus the root
 * LinearLayout; there is no data to bind. The constructor passes mapBindings' array to the
 * superclass, clears the root's tag, records the binding on the root and calls invalidateAll.
 * invalidateAll and executeBindings set and clear mDirtyFlags under this object's lock, and
 * hasPendingBindings reads it. As a result, hasPendingBindings reports true from construction
 * until the first executeBindings run.
 */
package com.w3e.core.newsapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.w3e.core.newsapp.R;

/**
 * Holds view references only. With no variables, a rebind just clears the dirty flags.
 */
public class ActivitySettingsBindingImpl extends ActivitySettingsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ids map to slots 1 to 7 in mapBindings' array. Slot 0 is the root, which needs no entry
        // here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.text_view_notification, 2);
        sViewsWithIds.put(R.id.switch_compact, 3);
        sViewsWithIds.put(R.id.view1, 4);
        sViewsWithIds.put(R.id.text_view_about, 5);
        sViewsWithIds.put(R.id.view2, 6);
        sViewsWithIds.put(R.id.text_view_terms, 7);
    }

    private long mDirtyFlags = -1;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array length: seven id slots plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivitySettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here is the superclass's parameter order, not slot order. For example, the
        // SwitchCompat from slot 3 comes first and the view from slot 1, cast to View, comes
        // fifth.
        super(bindingComponent, root, 0
                , (android.support.v7.widget.SwitchCompat) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.view.View) bindings[1]
                , (android.view.View) bindings[4]
                , (android.view.View) bindings[6]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, because executeBindings only clears the value and never
                // tests individual bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps nothing and returns true for any variableId.
        return true;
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
            mDirtyFlags = 0;
        }
    }
}
