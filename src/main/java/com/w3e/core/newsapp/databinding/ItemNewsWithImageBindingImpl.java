/*
 * Fills the item_news_with_image views from a BreakingNewsModel. setNewsModel, or setVariable with
 * the newsModel id, stores the model and sets dirty bit 0x1, while invalidateAll sets bit 0x2, and
 * both paths request a rebind. When executeBindings later runs, it takes and clears the flags
 * under the instance lock. If either bit was set, it copies the title, creation time and source
 * into the text views and picks the bookmark icon from the saved value. Slots 5 to 8 come from
 * sViewsWithIds, and slots 1 to 4 hold the four views that are updated.
 */
package com.w3e.core.newsapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.w3e.core.newsapp.BR;
import com.w3e.core.newsapp.R;
import com.w3e.core.newsapp.data.helper.local.models.BreakingNewsModel;

public class ItemNewsWithImageBindingImpl extends ItemNewsWithImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.constraintImageHolder, 5);
        sViewsWithIds.put(R.id.image_view_news, 6);
        sViewsWithIds.put(R.id.image_view_clock, 7);
        sViewsWithIds.put(R.id.image_view_share, 8);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemNewsWithImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 covers the root in slot 0 plus slots 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemNewsWithImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 feeds imageViewSaved, 1 feeds textViewNewsItem, 3 feeds textViewShare and 2 feeds
        // textViewTime; these are the four views that executeBindings writes.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[5]
            , (ImageView) bindings[7]
            , (ImageView) bindings[6]
            , (ImageView) bindings[4]
            , (ImageView) bindings[8]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.imageViewSaved.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewNewsItem.setTag(null);
        this.textViewShare.setTag(null);
        this.textViewTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation and is kept apart from the model-changed bit
                // 0x1. Assigning the value instead of OR-ing it also drops the all-ones start
                // value.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only BR.newsModel is accepted. Any other id returns false, telling the caller that this
        // layout has no such variable, and a value of the wrong type fails the cast.
        if (BR.newsModel == variableId) {
            setNewsModel((BreakingNewsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewsModel(@Nullable BreakingNewsModel NewsModel) {
        this.mNewsModel = NewsModel;
        synchronized(this) {
            // OR keeps any invalidation bit that is already pending.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that newsModel changed, then schedules the rebind that applies
        // it.
        notifyPropertyChanged(BR.newsModel);
        super.requestRebind();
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
        // The model is read once into a local, so the whole pass uses one model even if
        // setNewsModel runs in the meantime.
        BreakingNewsModel newsModel = mNewsModel;
        String newsModelTitle = null;
        String newsModelCreationTime = null;
        int newsModelSaved = 0;
        String newsModelSource = null;
        boolean newsModelSavedCaseOne = false;
        int newsModelSavedIcBookmarkRedIcBookmarkStrokeRedSmall = 0;

        // The mask 0x3 matches either a new model (0x1) or an invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the strings null and saved at 0, so the texts are cleared
                // and the unsaved icon is chosen.
                if (newsModel != null) {
                    // read newsModel.title
                    newsModelTitle = newsModel.getTitle();
                    // read newsModel.creationTime
                    newsModelCreationTime = newsModel.getCreationTime();
                    // read newsModel.saved
                    newsModelSaved = newsModel.getSaved();
                    // read newsModel.source
                    newsModelSource = newsModel.getSource();
                }


                // read (newsModel.saved) == (1)
                newsModelSavedCaseOne = (newsModelSaved) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(newsModelSavedCaseOne) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (newsModel.saved) == (1) ? @drawable/ic_bookmark_red : @drawable/ic_bookmark_stroke_red_small
                newsModelSavedIcBookmarkRedIcBookmarkStrokeRedSmall = ((newsModelSaved) == (1)) ? R.drawable.ic_bookmark_red : R.drawable.ic_bookmark_stroke_red_small;
        }
        // For example, saved 1 shows ic_bookmark_red, while saved 0, saved 2 or a null model shows
        // ic_bookmark_stroke_red_small. All four views are written whenever either bit is set, and
        // a pass with neither bit set leaves them unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            this.imageViewSaved.setImageResource(newsModelSavedIcBookmarkRedIcBookmarkStrokeRedSmall);
            TextViewBindingAdapter.setText(this.textViewNewsItem, newsModelTitle);
            TextViewBindingAdapter.setText(this.textViewShare, newsModelSource);
            TextViewBindingAdapter.setText(this.textViewTime, newsModelCreationTime);
        }
    }
    /**
     * All bits start set until the constructor's invalidateAll replaces the value with 0x2, so the
     * first pass always enters the 0x3 block.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
