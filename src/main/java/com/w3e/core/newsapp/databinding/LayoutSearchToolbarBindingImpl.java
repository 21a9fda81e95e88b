/*
 * Binds the search toolbar layout to its search field and search button, with the BaseToolBar root
 * kept as mboundView0. mapBindings fills a 3-slot array, with the root in slot 0 and the two ids
 * in slots 1 and 2. The private constructor casts those into the parent in its parameter order.
 * The dirty flag only marks a pending rebind, because nothing is bound.
 */
package com.w3e.core.newsapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import com.lanvera.ext.strom.application.ui.base.BaseToolBar;
import com.w3e.core.newsapp.R;

public class LayoutSearchToolbarBindingImpl extends LayoutSearchToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The field takes slot 1 and the button slot 2. The constructor passes slot 2 first
        // because the parent lists the button before the field.
        sViewsWithIds.put(R.id.et_seach_product, 1);
        sViewsWithIds.put(R.id.btn_search, 2);
    }
    @NonNull
    private final BaseToolBar mboundView0;

    public LayoutSearchToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus the two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutSearchToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[2]
            , (EditText) bindings[1]
            );
        // The layout's root must be a BaseToolBar; if the root type changes, this cast throws
        // ClassCastException.
        this.mboundView0 = (BaseToolBar) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks the whole binding dirty. requestRebind then schedules
                // executeBindings.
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
        // Accepts any id and reports it as set without storing anything.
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
            // Cleared under the same lock that hasPendingBindings reads it with.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set at construction until invalidateAll narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
