/*
 * Binds the news details layout to a typed object. The public constructor has the data binding
 * runtime walk the inflated view tree and collect every view whose id appears in a static
 * id-to-slot table into an array. It then casts those slots to their widget types and hands them
 * to the parent constructor, which keeps them as fields. The layout declares no variables and no
 * observed fields, so the invalidateAll, requestRebind and executeBindings cycle only sets and
 * clears a dirty flag and never writes to a view.
 */
package com.w3e.core.newsapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.w3e.core.newsapp.R;

public class ActivityNewsDetailsWebviewBindingImpl extends ActivityNewsDetailsWebviewBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each layout view id to its slot in the bindings array. Slots run from 1 to 38
        // because slot 0 holds the tagged root ConstraintLayout. A new id needs an unused slot,
        // and the array length passed to mapBindings must grow to match.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_spinner, 1);
        sViewsWithIds.put(R.id.loading_spinner, 2);
        sViewsWithIds.put(R.id.rootLayout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.parent_layout, 6);
        sViewsWithIds.put(R.id.webveiw, 7);
        sViewsWithIds.put(R.id.toplayer, 8);
        sViewsWithIds.put(R.id.image_view_news, 9);
        sViewsWithIds.put(R.id.exo_player_video, 10);
        sViewsWithIds.put(R.id.text_view_news_type, 11);
        sViewsWithIds.put(R.id.image_view_bent, 12);
        sViewsWithIds.put(R.id.image_view_clock, 13);
        sViewsWithIds.put(R.id.text_view_time, 14);
        sViewsWithIds.put(R.id.image_view_source, 15);
        sViewsWithIds.put(R.id.text_view_source, 16);
        sViewsWithIds.put(R.id.image_view_share, 17);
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

    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true from construction until
     * the first executeBindings clears it. Every read and write happens under the binding's own
     * lock.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout rootLayout;

    public ActivityNewsDetailsWebviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 is the array length: slot 0 plus the 38 slots in sViewsWithIds. No included layouts
        // are declared, so sIncludes stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }

    private ActivityNewsDetailsWebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order. For example,
        // slot 20 (adView) is passed first and slot 7 (webveiw, the WebView) is passed last. A
        // local field count of 0 means nothing observable is tracked, and a cast throws
        // ClassCastException if the widget type at a slot changes in the layout.
        super(bindingComponent, root, 0
                , (android.support.constraint.ConstraintLayout) bindings[20]
                , (com.wang.avi.AVLoadingIndicatorView) bindings[38]
                , (android.widget.LinearLayout) bindings[37]
                , (android.view.View) bindings[33]
                , (android.support.constraint.ConstraintLayout) bindings[32]
                , (android.widget.EditText) bindings[34]
                , (com.google.android.exoplayer2.ui.SimpleExoPlayerView) bindings[10]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[28]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[17]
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
                , (android.support.constraint.ConstraintLayout) bindings[8]
                , (android.webkit.WebView) bindings[7]
        );
        // Slot 0 is the root view itself. Its layout marker tag is cleared here, and setRootTag
        // then stores this binding on the root so it can be found from the view.
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, requestRebind schedules executeBindings instead of running it,
        // so no view is touched before that pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flag is checked, since with sIncludes null there are no
            // child bindings whose pending state would also count.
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
        // No observable fields were registered (local field count 0), so no field change can
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. The layout has no binding expressions,
            // so the copied value is never read and no view is updated.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
