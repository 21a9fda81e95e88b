/*
 * Writes the title, source and created text of a Datum into the three text views of
 * item_news_with_video_saved. Construction maps 11 view slots, passes them up to the superclass
 * and calls invalidateAll to schedule a first pass. setNewsModel and invalidateAll mark bits in
 * mDirtyFlags and request a rebind; executeBindings takes and clears the bits, then pushes the
 * strings into the views. All access to mDirtyFlags is inside synchronized(this).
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
import android.widget.ProgressBar;
import android.widget.TextView;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.w3e.core.newsapp.BR;
import com.w3e.core.newsapp.R;
import com.w3e.core.newsapp.data.helper.provider.likebyuser.Datum;

public class ItemNewsWithVideoSavedBindingImpl extends ItemNewsWithVideoSavedBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Id-only views get slots 4 to 10; the root and the three text views fill slots 0 to 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.exo_player_video, 4);
    sViewsWithIds.put(R.id.img_thumb, 5);
    sViewsWithIds.put(R.id.img_play_thumb, 6);
    sViewsWithIds.put(R.id.progress_bar, 7);
    sViewsWithIds.put(R.id.image_view_clock, 8);
    sViewsWithIds.put(R.id.image_view_share, 9);
    sViewsWithIds.put(R.id.image_view_saved, 10);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemNewsWithVideoSavedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 covers the root, the three bound text views and the seven views registered by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ItemNewsWithVideoSavedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The array order does not follow the parameter order; imageViewClock is slot 8, while
    // imageViewSaved is slot 10. No observable local fields are registered, hence the 0.
    super(bindingComponent, root, 0
        , (SimpleExoPlayerView) bindings[4]
        , (ImageView) bindings[8]
        , (ImageView) bindings[10]
        , (ImageView) bindings[9]
        , (ImageView) bindings[6]
        , (RoundedImageView) bindings[5]
        , (ProgressBar) bindings[7]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Tags on the root and bound text views are cleared after mapping; setRootTag then associates
    // this binding with root.
    this.mboundView0.setTag(null);
    this.textViewNewsItem.setTag(null);
    this.textViewShare.setTag(null);
    this.textViewTime.setTag(null);
    setRootTag(root);
    // Schedules an initial pass, so the views are populated even before a Datum is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the flags with 0x2L, which the 0x3L mask in executeBindings accepts.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means a pending pass, e.g. right after setNewsModel and before
        // executeBindings runs.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Handles only BR.newsModel and returns false for other ids; passing a non-Datum object throws
    // ClassCastException.
    if (BR.newsModel == variableId) {
      setNewsModel((Datum) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setNewsModel(@Nullable Datum NewsModel) {
    // The model is stored before the flag is raised, so the requested rebind sees it;
    // notifyPropertyChanged informs observers of the Bindable property.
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
        // Copying and zeroing in one locked step means a model set during this pass raises a new
        // bit instead of being erased.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String newsModelCreated = null;
    Datum newsModel = mNewsModel;
    java.lang.String newsModelSource = null;
    java.lang.String newsModelTitle = null;

    if ((dirtyFlags & 0x3L) != 0) {



            // A null Datum leaves all three strings null, so the text views are cleared.
            if (newsModel != null) {
                // read newsModel.created
                newsModelCreated = newsModel.getCreated();
                // read newsModel.source
                newsModelSource = newsModel.getSource();
                // read newsModel.title
                newsModelTitle = newsModel.getTitle();
            }
    }
    // A set bit from setNewsModel (0x1L) or invalidateAll (0x2L) rewrites all three views
    // together.
    if ((dirtyFlags & 0x3L) != 0) {

        TextViewBindingAdapter.setText(this.textViewNewsItem, newsModelTitle);
        TextViewBindingAdapter.setText(this.textViewShare, newsModelSource);
        TextViewBindingAdapter.setText(this.textViewTime, newsModelCreated);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): newsModel
      flag 1 (0x2L): null
    flag mapping end*/
}
