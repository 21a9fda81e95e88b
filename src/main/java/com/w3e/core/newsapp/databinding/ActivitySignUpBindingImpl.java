/*
 * Builds the sign-up screen's binding. mapBindings locates eight identified views plus the root
 * ScrollView in one pass, and the constructor hands them to the superclass, clears the root's tag,
 * records the binding on the root and calls invalidateAll. After that only mDirtyFlags changes,
 * and all three methods that touch it do so under this object's lock. invalidateAll sets it to 1
 * and requests a rebind, executeBindings reads it and zeroes it, and hasPendingBindings is true
 * while it is non-zero.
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
public class ActivitySignUpBindingImpl extends ActivitySignUpBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The numbers are array slots 1 to 8 for mapBindings; slot 0 is the root ScrollView.
        sViewsWithIds.put(R.id.back_arrow, 1);
        sViewsWithIds.put(R.id.edit_text_name, 2);
        sViewsWithIds.put(R.id.edit_text_email, 3);
        sViewsWithIds.put(R.id.edit_text_password, 4);
        sViewsWithIds.put(R.id.edit_text_confirm_pass, 5);
        sViewsWithIds.put(R.id.button_sign_up, 6);
        sViewsWithIds.put(R.id.text_sign_in, 7);
        sViewsWithIds.put(R.id.text_no_item, 8);
    }

    private long mDirtyFlags = -1;
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivitySignUpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array length 9: eight id slots plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivitySignUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot-to-field example: editTextName is slot 2 and editTextEmail is slot 3, yet they are
        // passed fifth and fourth, following the superclass's alphabetical field order.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[1]
                , (android.view.View) bindings[6]
                , (android.widget.EditText) bindings[5]
                , (android.widget.EditText) bindings[3]
                , (android.widget.EditText) bindings[2]
                , (android.widget.EditText) bindings[4]
                , (android.view.View) bindings[8]
                , (android.view.View) bindings[7]
        );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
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
        // Returns true for every variableId without storing anything.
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
            // Zeroing the flags under the lock ends the pending state that hasPendingBindings
            // reports. No view receives a bound value, so nothing else follows.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
