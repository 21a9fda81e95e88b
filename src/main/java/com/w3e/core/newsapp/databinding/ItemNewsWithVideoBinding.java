/*
 * Gives typed access to the views of the item_news_with_video layout and to the BreakingNewsModel
 * shown in it, and offers static factories that create or attach such a binding. The overloads
 * without a DataBindingComponent supply DataBindingUtil.getDefaultComponent() and delegate to the
 * ones that take it, which pass the layout id to DataBindingUtil. A concrete subclass locates the
 * views, hands them to the protected constructor and implements setNewsModel, so callers hold this
 * abstract type and change the displayed data only through that setter.
 */
package com.w3e.core.newsapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.w3e.core.newsapp.R;
import com.w3e.core.newsapp.data.helper.local.models.BreakingNewsModel;

public abstract class ItemNewsWithVideoBinding extends ViewDataBinding {

  @NonNull
  public final SimpleExoPlayerView exoPlayerVideo;

  @NonNull
  public final ImageView imageViewClock;

  @NonNull
  public final ImageView imageViewSaved;

  @NonNull
  public final ImageView imageViewShare;

  @NonNull
  public final ImageView imgPlayThumb;

  @NonNull
  public final RoundedImageView imgThumb;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textViewNewsItem;

  @NonNull
  public final TextView textViewShare;

  @NonNull
  public final TextView textViewTime;

  /**
   * Model most recently passed to setNewsModel and returned by getNewsModel; it is null until a
   * model is set, or after null is passed.
   */
  @Bindable
  protected BreakingNewsModel mNewsModel;

  /**
   * Receives views the subclass has already located in the inflated layout; _localFieldCount is
   * handed unchanged to ViewDataBinding.
   */
  protected ItemNewsWithVideoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, SimpleExoPlayerView exoPlayerVideo, ImageView imageViewClock,
      ImageView imageViewSaved, ImageView imageViewShare, ImageView imgPlayThumb,
      RoundedImageView imgThumb, ProgressBar progressBar, TextView textViewNewsItem,
      TextView textViewShare, TextView textViewTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exoPlayerVideo = exoPlayerVideo;
    this.imageViewClock = imageViewClock;
    this.imageViewSaved = imageViewSaved;
    this.imageViewShare = imageViewShare;
    this.imgPlayThumb = imgPlayThumb;
    this.imgThumb = imgThumb;
    this.progressBar = progressBar;
    this.textViewNewsItem = textViewNewsItem;
    this.textViewShare = textViewShare;
    this.textViewTime = textViewTime;
  }

  /**
   * Null is allowed; the subclass stores the value and schedules a rebind of the text views.
   */
  public abstract void setNewsModel(@Nullable BreakingNewsModel newsModel);

  @Nullable
  public BreakingNewsModel getNewsModel() {
    return mNewsModel;
  }

  @NonNull
  public static ItemNewsWithVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNewsWithVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Following LayoutInflater, when attachToRoot is false, root only supplies layout params and
    // the new view is not added to it.
    return DataBindingUtil.inflate(inflater, R.layout.item_news_with_video, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemNewsWithVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNewsWithVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent, the inflated root gets no layout params from a container and is attached
    // nowhere.
    return DataBindingUtil.inflate(inflater, R.layout.item_news_with_video, null, false, bindingComponent);
  }

  public static ItemNewsWithVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemNewsWithVideoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // view is expected to be the root of an inflated item_news_with_video layout.
    return (ItemNewsWithVideoBinding)bind(bindingComponent, view, R.layout.item_news_with_video);
  }
}
