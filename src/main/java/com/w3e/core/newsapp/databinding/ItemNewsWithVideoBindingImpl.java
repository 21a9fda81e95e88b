/*
 * Fills the title, source and time text views of item_news_with_video from a BreakingNewsModel.
 * The constructor maps the layout's views into an 11-slot array, passes them to the superclass and
 * calls invalidateAll. setNewsModel and invalidateAll each set a bit in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits and writes the text. Every read and
 * write of mDirtyFlags happens inside synchronized(this), so setting a bit and taking the flags do
 * not interleave.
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
import com.w3e.core.newsapp.data.helper.local.models.BreakingNewsModel;

public class ItemNewsWithVideoBindingImpl extends ItemNewsWithVideoBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Gives slots 4 through 10 to views that have ids but no bound expression; slots 0 to 3 hold
    // the root and the three text views.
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

  public ItemNewsWithVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the full slot count: the root, three text views and seven id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ItemNewsWithVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from the parameter order; for example, imageViewSaved comes from slot 10
    // and imageViewShare from slot 9. The 0 means no observable local fields are tracked, which
    // matches onFieldChange returning false.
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
    // The root and the bound text views have their tags cleared once mapping is done; setRootTag
    // then ties this binding to root.
    this.mboundView0.setTag(null);
    this.textViewNewsItem.setTag(null);
    this.textViewShare.setTag(null);
    this.textViewTime.setTag(null);
    setRootTag(root);
    // Forces a first pass, so the text views are written even if no model is ever set; with a null
    // model they receive null text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs; 0x2L alone passes the 0x3L mask in executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from any setNewsModel or invalidateAll until the next executeBindings clears the
        // flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the newsModel id is handled; any other id returns false and changes nothing. A value
    // that is not a BreakingNewsModel throws ClassCastException at the cast.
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
    // The field is written before the flag is raised, so the rebind it requests reads the new
    // model; notifyPropertyChanged informs observers of the Bindable property.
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
        // The flags are copied and zeroed under one lock, so a setNewsModel during this pass
        // raises a fresh bit and requests another rebind instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String newsModelCreationTime = null;
    BreakingNewsModel newsModel = mNewsModel;
    java.lang.String newsModelSource = null;
    java.lang.String newsModelTitle = null;

    if ((dirtyFlags & 0x3L) != 0) {



            // With a null model the three strings stay null and the text views are cleared to null
            // text.
            if (newsModel != null) {
                // read newsModel.creationTime
                newsModelCreationTime = newsModel.getCreationTime();
                // read newsModel.source
                newsModelSource = newsModel.getSource();
                // read newsModel.title
                newsModelTitle = newsModel.getTitle();
            }
    }
    // Either bit, 0x1L from setNewsModel or 0x2L from invalidateAll, rewrites all three views;
    // when neither bit is set, nothing is written.
    if ((dirtyFlags & 0x3L) != 0) {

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
    flag mapping end*/
}
