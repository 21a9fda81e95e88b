/*
 * Exposes the views of the item_only_text_news layout, which has text and icons but no video
 * player or thumbnail, along with the BreakingNewsModel it shows. Static inflate and bind
 * factories fill in DataBindingUtil's default component when none is given and pass the layout id
 * to DataBindingUtil. A concrete subclass supplies the six views through the protected constructor
 * and implements setNewsModel, the only path by which data reaches them.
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
import android.widget.TextView;

import com.w3e.core.newsapp.R;
import com.w3e.core.newsapp.data.helper.local.models.BreakingNewsModel;

public abstract class ItemOnlyTextNewsBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageViewClock;

  @NonNull
  public final ImageView imageViewSaved;

  @NonNull
  public final ImageView imageViewShare;

  @NonNull
  public final TextView textViewNewsItem;

  @NonNull
  public final TextView textViewShare;

  @NonNull
  public final TextView textViewTime;

  /**
   * Model last passed to setNewsModel and returned by getNewsModel; it is null until set.
   */
  @Bindable
  protected BreakingNewsModel mNewsModel;

  /**
   * The views have already been found in the inflated layout by the subclass; _localFieldCount is
   * passed to ViewDataBinding unchanged.
   */
  protected ItemOnlyTextNewsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imageViewClock, ImageView imageViewSaved,
      ImageView imageViewShare, TextView textViewNewsItem, TextView textViewShare,
      TextView textViewTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewClock = imageViewClock;
    this.imageViewSaved = imageViewSaved;
    this.imageViewShare = imageViewShare;
    this.textViewNewsItem = textViewNewsItem;
    this.textViewShare = textViewShare;
    this.textViewTime = textViewTime;
  }

  /**
   * Null is accepted; the subclass stores it and schedules a rebind.
   */
  public abstract void setNewsModel(@Nullable BreakingNewsModel newsModel);

  @Nullable
  public BreakingNewsModel getNewsModel() {
    return mNewsModel;
  }

  @NonNull
  public static ItemOnlyTextNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOnlyTextNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Under LayoutInflater rules, a false attachToRoot means root only contributes layout params.
    return DataBindingUtil.inflate(inflater, R.layout.item_only_text_news, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemOnlyTextNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOnlyTextNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the inflated root stays detached.
    return DataBindingUtil.inflate(inflater, R.layout.item_only_text_news, null, false, bindingComponent);
  }

  public static ItemOnlyTextNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemOnlyTextNewsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // view must be the root of an inflated item_only_text_news layout.
    return (ItemOnlyTextNewsBinding)bind(bindingComponent, view, R.layout.item_only_text_news);
  }
}
