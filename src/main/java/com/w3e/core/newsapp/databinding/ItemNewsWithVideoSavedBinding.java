/*
 * Gives typed access to the views of the item_news_with_video_saved layout and to the Datum it
 * displays, and provides static factories that build or attach that binding. Each factory without
 * a DataBindingComponent argument uses DataBindingUtil.getDefaultComponent() and forwards to its
 * counterpart, which passes the layout id to DataBindingUtil. The view fields are filled once
 * through the protected constructor by a concrete subclass, which also implements setNewsModel, so
 * data reaches the views only through that setter.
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
import com.w3e.core.newsapp.data.helper.provider.likebyuser.Datum;

public abstract class ItemNewsWithVideoSavedBinding extends ViewDataBinding {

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
   * Holds the Datum last given to setNewsModel, which getNewsModel returns; it is null before any
   * set or after a null set.
   */
  @Bindable
  protected Datum mNewsModel;

  /**
   * The subclass passes views it found in the inflated layout; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected ItemNewsWithVideoSavedBinding(DataBindingComponent _bindingComponent, View _root,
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
   * Accepts null; the implementing subclass stores the value and requests a rebind.
   */
  public abstract void setNewsModel(@Nullable Datum newsModel);

  @Nullable
  public Datum getNewsModel() {
    return mNewsModel;
  }

  @NonNull
  public static ItemNewsWithVideoSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNewsWithVideoSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // As with LayoutInflater, root only lends layout params unless attachToRoot is true, in which
    // case the view is added to it.
    return DataBindingUtil.inflate(inflater, R.layout.item_news_with_video_saved, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemNewsWithVideoSavedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNewsWithVideoSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent container, so the new root is not attached and gets no parent
    // layout params.
    return DataBindingUtil.inflate(inflater, R.layout.item_news_with_video_saved, null, false, bindingComponent);
  }

  public static ItemNewsWithVideoSavedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemNewsWithVideoSavedBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // view should be the root of an inflated item_news_with_video_saved layout.
    return (ItemNewsWithVideoSavedBinding)bind(bindingComponent, view, R.layout.item_news_with_video_saved);
  }
}
