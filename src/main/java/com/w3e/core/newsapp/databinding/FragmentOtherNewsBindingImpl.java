/*
 * Completes the fragment_other_news binding. mapBindings finds seven identified views plus the
 * root ConstraintLayout, and the constructor passes them to the superclass by slot, clears the
 * root's tag, stores the binding on the root and calls invalidateAll. From then on mDirtyFlags is
 * the only changing state, read and written under this object's lock. invalidateAll sets it and
 * asks for a rebind, executeBindings resets it, and hasPendingBindings is true while it is
 * non-zero.
 */
package com.w3e.core.newsapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvera.ext.strom.application.ui.widget.BaseRecyclerView;
import com.w3e.core.newsapp.R;

public class FragmentOtherNewsBindingImpl extends FragmentOtherNewsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids map to slots 1 to 7 of the bindings array; slot 0 is the root.
        sViewsWithIds.put(R.id.nested_scroll, 1);
        sViewsWithIds.put(R.id.text_header_new, 2);
        sViewsWithIds.put(R.id.recycler_view_recent_news, 3);
        sViewsWithIds.put(R.id.bottom_loader, 4);
        sViewsWithIds.put(R.id.image_empty_box, 5);
        sViewsWithIds.put(R.id.text_view_empty, 6);
        sViewsWithIds.put(R.id.layout_spinner, 7);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentOtherNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array length: seven id slots plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentOtherNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's field order rather than slot order: bottomLoader comes
        // first from slot 4, and nestedScroll comes fourth from slot 1.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (ImageView) bindings[5]
            , (ConstraintLayout) bindings[7]
            , (NestedScrollView) bindings[1]
            , (BaseRecyclerView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Keeps nothing and returns true whatever variableId is given.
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
    /**
     * Although declared last, this field is initialized before the constructor body runs, so
     * invalidateAll still overwrites the all-ones start value with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
