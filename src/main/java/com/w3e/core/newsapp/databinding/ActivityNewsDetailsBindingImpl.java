/*
 * Concrete binding for activity_news_details: it finds each view of the inflated tree once, passes
 * the results to the abstract parent's constructor and then runs the library's dirty-flag cycle. A
 * static table maps every view id to a slot in an Object array, mapBindings fills that array by
 * walking the root, and the private constructor casts each slot to the type the parent expects.
 * The class registers no observable fields and keeps no variables, so its binding pass only resets
 * the dirty flags.
 */
package com.w3e.core.newsapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.w3e.core.newsapp.R;

public class ActivityNewsDetailsBindingImpl extends ActivityNewsDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 38 without gaps; slot 0 is left for the outer ConstraintLayout,
        // which the private constructor reads back as bindings[0].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_spinner, 1);
        sViewsWithIds.put(R.id.loading_spinner, 2);
        sViewsWithIds.put(R.id.rootLayout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.parent_layout, 6);
        sViewsWithIds.put(R.id.toplayer, 7);
        sViewsWithIds.put(R.id.image_view_news, 8);
        sViewsWithIds.put(R.id.exo_player_video, 9);
        sViewsWithIds.put(R.id.exo_progressbar, 10);
        sViewsWithIds.put(R.id.text_view_news_type, 11);
        sViewsWithIds.put(R.id.image_view_bent, 12);
        sViewsWithIds.put(R.id.image_view_clock, 13);
        sViewsWithIds.put(R.id.text_view_time, 14);
        sViewsWithIds.put(R.id.image_view_source, 15);
        sViewsWithIds.put(R.id.text_view_source, 16);
        sViewsWithIds.put(R.id.view, 17);
        sViewsWithIds.put(R.id.text_view_news_title, 18);
        sViewsWithIds.put(R.id.text_view_news_body, 19);
        sViewsWithIds.put(R.id.adView, 20);
        sViewsWithIds.put(R.id.image_view_like, 21);
        sViewsWithIds.put(R.id.text_view_like_count, 22);
        sViewsWithIds.put(R.id.image_view_dislike, 23);
        sViewsWithIds.put(R.id.text_view_dislike_count, 24);
        sViewsWithIds.put(R.id.image_view_view, 25);
        sViewsWithIds.put(R.id.text_view_viewe_count, 26);
        sViewsWithIds.put(R.id.line_big, 27);
        sViewsWithIds.put(R.id.image_view_comment, 28);
        sViewsWithIds.put(R.id.text_view_comment, 29);
        sViewsWithIds.put(R.id.recycler_view_comment, 30);
        sViewsWithIds.put(R.id.text_view_empty, 31);
        sViewsWithIds.put(R.id.commentbox, 32);
        sViewsWithIds.put(R.id.bottom_view, 33);
        sViewsWithIds.put(R.id.edit_view_comment, 34);
        sViewsWithIds.put(R.id.line, 35);
        sViewsWithIds.put(R.id.text_view_send, 36);
        sViewsWithIds.put(R.id.bottom_loader, 37);
        sViewsWithIds.put(R.id.avi, 38);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ActivityNewsDetailsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 is the array length, the 38 id slots plus slot 0. sIncludes is null, so no included
        // layouts are expanded into the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ActivityNewsDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's alphabetical parameter order, not slot order. For
        // example, R.id.text_view_send maps to slot 36, so bindings[36] is cast to TextView and
        // lands in the textViewSend parameter; R.id.adView maps to slot 20, which becomes the
        // first view argument. The leading 0 tells the parent that no observable fields are
        // tracked, matching onFieldChange below.
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[20]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[38]
            , (android.widget.LinearLayout) bindings[37]
            , (android.view.View) bindings[33]
            , (android.support.constraint.ConstraintLayout) bindings[32]
            , (android.widget.EditText) bindings[34]
            , (com.google.android.exoplayer2.ui.SimpleExoPlayerView) bindings[9]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[25]
            , (android.support.constraint.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[27]
            , (android.widget.ProgressBar) bindings[2]
            , (android.support.constraint.ConstraintLayout) bindings[6]
            , (com.lanvera.ext.strom.application.ui.widget.BaseRecyclerView) bindings[30]
            , (android.support.design.widget.CoordinatorLayout) bindings[3]
            , (android.support.v4.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[26]
            , (com.lanvera.ext.strom.application.ui.base.BaseToolBar) bindings[4]
            , (android.support.constraint.ConstraintLayout) bindings[7]
            , (android.view.View) bindings[17]
            );
        // The outermost ConstraintLayout has no field in the parent class, so it is kept here
        // privately.
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the tag this view carried while the views were mapped; setRootTag then records
        // this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first binding pass is requested as soon as construction
        // finishes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the same lock that hasPendingBindings and executeBindings
        // take, so a concurrent pass cannot lose the request; requestRebind then asks the base
        // class to schedule the pass.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a pass is still owed; after construction this stays true
            // until executeBindings runs and clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so no field change triggers a rebind through this path.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a flag set after this point is kept
        // for the next pass; the method writes nothing to the views.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
