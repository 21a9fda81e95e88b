/*
 * Gives typed access to the views of the item_news_with_image layout and carries one bindable
 * BreakingNewsModel that drives the headline, time, source and saved icon. Callers create the
 * binding through the static inflate or bind factories, which route to DataBindingUtil with
 * item_news_with_image, and then call setNewsModel. The concrete subclass stores the model and
 * schedules a rebind that copies its values into the views. Overloads without a
 * DataBindingComponent use the default component.
 */
package com.w3e.core.newsapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.w3e.core.newsapp.R;
import com.w3e.core.newsapp.data.helper.local.models.BreakingNewsModel;

public abstract class ItemNewsWithImageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintImageHolder;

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
   * Holds the model that is currently bound, or null before setNewsModel is called. The subclass
   * reads this field afresh on every bind pass.
   */
  @Bindable
  protected BreakingNewsModel mNewsModel;

  /**
   * Views are assigned by parameter position and several share a type, so the subclass must pass
   * them in exactly this order.
   */
  protected ItemNewsWithImageBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintImageHolder, ImageView imageViewClock,
      ImageView imageViewNews, ImageView imageViewSaved, ImageView imageViewShare,
      TextView textViewNewsItem, TextView textViewShare, TextView textViewTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintImageHolder = constraintImageHolder;
    this.imageViewClock = imageViewClock;
    this.imageViewNews = imageViewNews;
    this.imageViewSaved = imageViewSaved;
    this.imageViewShare = imageViewShare;
    this.textViewNewsItem = textViewNewsItem;
    this.textViewShare = textViewShare;
    this.textViewTime = textViewTime;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind. Null is accepted
   * and leads the next pass to clear the texts and show the unsaved bookmark icon.
   */
  public abstract void setNewsModel(@Nullable BreakingNewsModel newsModel);

  /**
   * Returns the model that was last set, or null before any call.
   */
  @Nullable
  public BreakingNewsModel getNewsModel() {
    return mNewsModel;
  }

  /**
   * The view is attached to root only when attachToRoot is true and root is non-null.
   */
  @NonNull
  public static ItemNewsWithImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNewsWithImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ItemNewsWithImageBinding>inflate(inflater, R.layout.item_news_with_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewsWithImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNewsWithImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ItemNewsWithImageBinding>inflate(inflater, R.layout.item_news_with_image, null, false, component);
  }

  /**
   * Meant for a view already inflated from item_news_with_image. The cast in the next overload
   * narrows the base class's general return type.
   */
  public static ItemNewsWithImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemNewsWithImageBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ItemNewsWithImageBinding)bind(component, view, R.layout.item_news_with_image);
  }
}
