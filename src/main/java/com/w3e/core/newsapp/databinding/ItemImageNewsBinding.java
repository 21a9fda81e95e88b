/*
 * Holds typed references to the seven views of the item_image_news layout: the news image,
 * headline text, clock icon and time, share icon and text, and saved icon. The static inflate and
 * bind factories pass item_image_news to DataBindingUtil, which builds the concrete subclass and
 * feeds the views into the constructor. Overloads without a component use the default one. No
 * bindable variables are declared, so the caller fills the views.
 */
package com.w3e.core.newsapp.databinding;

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

public abstract class ItemImageNewsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewClock;

  @NonNull
  public final ImageView imageViewNews;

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
   * The subclass must pass the views in this parameter order. The four ImageView and three
   * TextView parameters could be swapped without a type error.
   */
  protected ItemImageNewsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imageViewClock, ImageView imageViewNews,
      ImageView imageViewSaved, ImageView imageViewShare, TextView textViewNewsItem,
      TextView textViewShare, TextView textViewTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewClock = imageViewClock;
    this.imageViewNews = imageViewNews;
    this.imageViewSaved = imageViewSaved;
    this.imageViewShare = imageViewShare;
    this.textViewNewsItem = textViewNewsItem;
    this.textViewShare = textViewShare;
    this.textViewTime = textViewTime;
  }

  /**
   * The view is added to root only when attachToRoot is true and root is non-null. Otherwise root
   * only shapes the top element's layout parameters.
   */
  @NonNull
  public static ItemImageNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemImageNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ItemImageNewsBinding>inflate(inflater, R.layout.item_image_news, root, attachToRoot, component);
  }

  /**
   * Inflates detached and with no parent, so the caller must add the returned root itself.
   */
  @NonNull
  public static ItemImageNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemImageNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ItemImageNewsBinding>inflate(inflater, R.layout.item_image_news, null, false, component);
  }

  /**
   * Expects a view inflated from item_image_news. The cast in the next overload narrows the base
   * class's general return type.
   */
  public static ItemImageNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemImageNewsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ItemImageNewsBinding)bind(component, view, R.layout.item_image_news);
  }
}
