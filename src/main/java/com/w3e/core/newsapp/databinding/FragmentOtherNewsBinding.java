/*
 * Gives typed, non-null access to seven views of the fragment_other_news layout, including a
 * NestedScrollView, a BaseRecyclerView and the bottomLoader LinearLayout, along with the static
 * factories that produce the binding. Each inflate path ends in DataBindingUtil.inflate with
 * R.layout.fragment_other_news; the overloads without a component first supply
 * DataBindingUtil.getDefaultComponent(). bind builds the binding for a view that already holds
 * that layout. The fields are fixed once by the protected constructor, which a subclass calls
 * after locating the views.
 */
package com.w3e.core.newsapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvera.ext.strom.application.ui.widget.BaseRecyclerView;
import com.w3e.core.newsapp.R;

public abstract class FragmentOtherNewsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLoader;

  @NonNull
  public final ImageView imageEmptyBox;

  @NonNull
  public final ConstraintLayout layoutSpinner;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final BaseRecyclerView recyclerViewRecentNews;

  @NonNull
  public final TextView textHeaderNew;

  @NonNull
  public final TextView textViewEmpty;

  /**
   * The parameters follow the fields' alphabetical order. Two of them are TextView, so passing
   * textHeaderNew and textViewEmpty swapped would compile and bind the wrong views.
   */
  protected FragmentOtherNewsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomLoader, ImageView imageEmptyBox,
      ConstraintLayout layoutSpinner, NestedScrollView nestedScroll, BaseRecyclerView recyclerViewRecentNews,
      TextView textHeaderNew, TextView textViewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLoader = bottomLoader;
    this.imageEmptyBox = imageEmptyBox;
    this.layoutSpinner = layoutSpinner;
    this.nestedScroll = nestedScroll;
    this.recyclerViewRecentNews = recyclerViewRecentNews;
    this.textHeaderNew = textHeaderNew;
    this.textViewEmpty = textViewEmpty;
  }

  @NonNull
  public static FragmentOtherNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, a non-null root only supplies layout parameters; with true, the
   * layout is added to root.
   */
  @NonNull
  public static FragmentOtherNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentOtherNewsBinding>inflate(inflater, R.layout.fragment_other_news, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOtherNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOtherNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent and attachToRoot false, the returned root is not in any hierarchy yet.
    return DataBindingUtil.<FragmentOtherNewsBinding>inflate(inflater, R.layout.fragment_other_news, null, false, component);
  }

  public static FragmentOtherNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentOtherNewsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // view should be the root of a fragment_other_news hierarchy; the layout id lets
    // ViewDataBinding choose the binding class.
    return (FragmentOtherNewsBinding)bind(component, view, R.layout.fragment_other_news);
  }
}
