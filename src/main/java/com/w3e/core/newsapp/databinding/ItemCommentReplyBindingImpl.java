/*
 * Concrete binding for item_comment_reply. The public constructor walks the inflated tree once
 * through mapBindings, which collects the root and each view listed in sViewsWithIds into an array
 * by slot, and the private constructor hands those slots to the parent in parameter order. The
 * layout has no variables or observed fields, so a bind pass does no view work. The only mutable
 * state is mDirtyFlags, guarded by the instance lock: invalidateAll sets it, hasPendingBindings
 * reads it and executeBindings clears it.
 */
package com.w3e.core.newsapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.w3e.core.newsapp.R;

public class ItemCommentReplyBindingImpl extends ItemCommentReplyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so the
     * sixteen ids take slots 1 to 16.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.parent_layout, 1);
        sViewsWithIds.put(R.id.image_view_profile, 2);
        sViewsWithIds.put(R.id.parent_container, 3);
        sViewsWithIds.put(R.id.text_view_name, 4);
        sViewsWithIds.put(R.id.comment_menu, 5);
        sViewsWithIds.put(R.id.text_view_reply_text, 6);
        sViewsWithIds.put(R.id.layout_reply, 7);
        sViewsWithIds.put(R.id.text_view_time, 8);
        sViewsWithIds.put(R.id.image_view_forword, 9);
        sViewsWithIds.put(R.id.text_view_reply_count, 10);
        sViewsWithIds.put(R.id.layout_like, 11);
        sViewsWithIds.put(R.id.image_view_like, 12);
        sViewsWithIds.put(R.id.text_view_like_count, 13);
        sViewsWithIds.put(R.id.layout_dislike, 14);
        sViewsWithIds.put(R.id.image_view_dislike, 15);
        sViewsWithIds.put(R.id.text_view_dislike_count, 16);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemCommentReplyBindingImpl(@Nullable DataBindingComponent
    bindingComponent, @NonNull View root) {
        // The size 17 covers the root in slot 0 plus the sixteen slots listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ItemCommentReplyBindingImpl(DataBindingComponent bindingComponent,
                                        View root, Object[] bindings) {
        // Each index must agree with sViewsWithIds. For example, slot 5 is comment_menu and goes
        // to commentMenu, and slot 15 is image_view_dislike and goes to imageViewDislike. The
        // leading 0 is the number of observed local fields.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (ImageView) bindings[15]
            , (ImageView) bindings[9]
            , (ImageView) bindings[12]
            , (CircularImageView) bindings[2]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[7]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[16]
            , (TextView) bindings[13]
            , (TextView) bindings[4]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so looking up the binding from that view later
        // returns this same instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because a full invalidation is the only thing that marks this
                // binding dirty.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so an invalidateAll that runs at the same
        // time either lands before the clear or leaves a fresh flag for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit starts set, so the binding counts as pending until the constructor's invalidateAll
     * narrows the value to 0x1 and a pass clears it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
