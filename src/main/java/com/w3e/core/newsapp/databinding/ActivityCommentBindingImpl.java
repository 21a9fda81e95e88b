/*
 * Concrete binding for the comment screen. mapBindings fills a fifteen-slot array, with slot 0 as
 * the root LinearLayout and slots 1 to 14 from the id table. The private constructor casts those
 * slots to the superclass's fourteen fields. The only state is mDirtyFlags, which invalidateAll
 * sets and executeBindings resets, so each requested pass ends with no pending bindings.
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
public class ActivityCommentBindingImpl extends ActivityCommentBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Fourteen ids take slots 1 to 14; all must stay below the count of 15 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view_profile, 1);
        sViewsWithIds.put(R.id.text_view_name, 2);
        sViewsWithIds.put(R.id.text_view_time, 3);
        sViewsWithIds.put(R.id.text_view_reply_text, 4);
        sViewsWithIds.put(R.id.layout_like, 5);
        sViewsWithIds.put(R.id.image_view_like, 6);
        sViewsWithIds.put(R.id.text_view_like_count, 7);
        sViewsWithIds.put(R.id.layout_dislike, 8);
        sViewsWithIds.put(R.id.image_view_dislike, 9);
        sViewsWithIds.put(R.id.text_view_dislike_count, 10);
        sViewsWithIds.put(R.id.recycler_view_comment, 11);
        sViewsWithIds.put(R.id.layout_spinner, 12);
        sViewsWithIds.put(R.id.edit_view_comment, 13);
        sViewsWithIds.put(R.id.text_view_send, 14);
    }

    /**
     * Starts at -1 (all bits set), so the binding already counts as pending during construction.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order. For example, editViewComment comes from
        // slot 13, imageViewProfile from slot 1 and textViewTime from slot 3.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[13]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[1]
                , (android.view.View) bindings[8]
                , (android.view.View) bindings[5]
                , (android.view.View) bindings[12]
                , (android.support.v7.widget.RecyclerView) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[3]
        );
        // The root is cast to LinearLayout; a different root type in the layout would fail this
        // cast.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there is only one thing to rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flag decides, since it holds no included bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never asks for a rebind.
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
