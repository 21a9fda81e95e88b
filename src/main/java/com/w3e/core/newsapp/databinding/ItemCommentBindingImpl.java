/*
 * Concrete binding for item_comment. mapBindings fills a fifteen-slot array: the root
 * ConstraintLayout goes in slot 0, and the fourteen ids registered in sViewsWithIds go in slots 1
 * to 14. The private constructor rearranges those slots into ItemCommentBinding's alphabetical
 * parameter list. Nothing is bound, so invalidateAll only sets bit 0x1, and executeBindings only
 * clears it.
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

public class ItemCommentBindingImpl extends ItemCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots are numbered 1 to 14 in the order of these puts; the constructor's bindings
        // indices must match them exactly.
        sViewsWithIds.put(R.id.parent_layout, 1);
        sViewsWithIds.put(R.id.image_view_profile, 2);
        sViewsWithIds.put(R.id.text_view_name, 3);
        sViewsWithIds.put(R.id.comment_menu, 4);
        sViewsWithIds.put(R.id.text_view_reply_text, 5);
        sViewsWithIds.put(R.id.text_view_time, 6);
        sViewsWithIds.put(R.id.layout_reply, 7);
        sViewsWithIds.put(R.id.text_view_reply_count, 8);
        sViewsWithIds.put(R.id.layout_like, 9);
        sViewsWithIds.put(R.id.image_view_like, 10);
        sViewsWithIds.put(R.id.text_view_like_count, 11);
        sViewsWithIds.put(R.id.layout_dislike, 12);
        sViewsWithIds.put(R.id.image_view_dislike, 13);
        sViewsWithIds.put(R.id.text_view_dislike_count, 14);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root slot plus fourteen mapped ids; a new id in the map requires raising this
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ItemCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace: comment_menu is registered under 4, so bindings[4] becomes commentMenu, the first
        // parameter; text_view_time, registered as 6, arrives last as bindings[6].
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[13]
            , (ImageView) bindings[10]
            , (CircularImageView) bindings[2]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[7]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[14]
            , (TextView) bindings[11]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's lookup tag before setRootTag attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with 0x1 and requests the first pass.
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
        // Every id returns true, since item_comment declares no variables.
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
            // Snapshot and clear under the lock end the pending state; no view is updated here.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
