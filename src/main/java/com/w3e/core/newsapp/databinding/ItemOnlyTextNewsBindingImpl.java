/*
 * Binds a BreakingNewsModel to item_only_text_news, setting the title, source and time text and
 * choosing the bookmark icon from the model's saved value. The constructor maps 7 view slots,
 * hands them to the superclass and calls invalidateAll. setNewsModel and invalidateAll set bits in
 * mDirtyFlags and request a rebind; executeBindings takes and clears the bits, computes the
 * strings and the drawable, then writes them to the views. mDirtyFlags is only touched inside
 * synchronized(this).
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

public class ItemOnlyTextNewsBindingImpl extends ItemOnlyTextNewsBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Only the clock and share icons are registered by id, in slots 5 and 6; slots 0 to 4 hold the
    // root, the three text views and imageViewSaved, whose image is bound.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image_view_clock, 5);
    sViewsWithIds.put(R.id.image_view_share, 6);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemOnlyTextNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 slots: root, title, time, source text, saved icon, clock icon, share icon.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemOnlyTextNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Parameter order does not match slot order: clock is slot 5, saved is slot 4, share is slot
    // 6. The 0 means no observable fields are tracked.
    super(bindingComponent, root, 0
        , (ImageView) bindings[5]
        , (ImageView) bindings[4]
        , (ImageView) bindings[6]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    // imageViewSaved is bound here, unlike in the video layouts, so its tag is cleared with the
    // root's and the text views' tags before setRootTag links the binding to root.
    this.imageViewSaved.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textViewNewsItem.setTag(null);
    this.textViewShare.setTag(null);
    this.textViewTime.setTag(null);
    setRootTag(root);
    // Schedules a first pass, so the bookmark icon is set even with no model.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x2L outright; the 0x3L mask in executeBindings accepts it.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reports a pending pass while any bit remains set.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.newsModel is handled; other ids return false, and a non-BreakingNewsModel value
    // throws ClassCastException.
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
    // The model is written before the flag is raised, so the rebind uses it; notifyPropertyChanged
    // informs observers of the Bindable property.
    this.mNewsModel = NewsModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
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
        // Taking and zeroing the flags under one lock keeps a concurrent setNewsModel from being
        // lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String newsModelCreationTime = null;
    // saved defaults to 0, so a null model falls through to the stroke bookmark icon.
    int newsModelSaved = 0;
    BreakingNewsModel newsModel = mNewsModel;
    boolean newsModelSavedInt1 = false;
    int newsModelSavedInt1BookmarkDrawable = 0;
    java.lang.String newsModelSource = null;
    java.lang.String newsModelTitle = null;

    if ((dirtyFlags & 0x3L) != 0) {



            // With a null model the strings stay null and saved stays 0.
            if (newsModel != null) {
                // read newsModel.saved
                newsModelSaved = newsModel.getSaved();
                // read newsModel.creationTime
                newsModelCreationTime = newsModel.getCreationTime();
                // read newsModel.source
                newsModelSource = newsModel.getSource();
                // read newsModel.title
                newsModelTitle = newsModel.getTitle();
            }


            // read newsModel.saved == 1
            newsModelSavedInt1 = (newsModelSaved) == (1);
        if((dirtyFlags & 0x3L) != 0) {
            // Records the outcome of the saved test as bit 0x8L or 0x4L in the local copy of the
            // flags.
            if(newsModelSavedInt1) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        // Only saved == 1 gives ic_bookmark_red; for example, 0, 2 or -1 all give
        // ic_bookmark_stroke_red_small.
        if((dirtyFlags & 0x3L) != 0) {
            // read newsModel.saved == 1 ? @drawable/ic_bookmark_red : @drawable/ic_bookmark_stroke_red_small
            newsModelSavedInt1BookmarkDrawable = ((newsModelSavedInt1) ? (R.drawable.ic_bookmark_red) : (R.drawable.ic_bookmark_stroke_red_small));
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // The icon and all three texts are written together whenever bit 0x1L or 0x2L was set.
        this.imageViewSaved.setImageResource(newsModelSavedInt1BookmarkDrawable);
        TextViewBindingAdapter.setText(this.textViewNewsItem, newsModelTitle);
        TextViewBindingAdapter.setText(this.textViewShare, newsModelSource);
        TextViewBindingAdapter.setText(this.textViewTime, newsModelCreationTime);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): newsModel
      flag 1 (0x2L): null
      flag 2 (0x4L): newsModel.saved == 1 ? @drawable/ic_bookmark_red : @drawable/ic_bookmark_stroke_red_small
      flag 3 (0x8L): newsModel.saved == 1 ? @drawable/ic_bookmark_red : @drawable/ic_bookmark_stroke_red_small
    flag mapping end*/
}
