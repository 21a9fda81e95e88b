/*
 * Holds typed, non-null references to three views of the fragment_recent_liked layout: a
 * RecyclerView, an ImageView and a TextView. The inflate overloads reach DataBindingUtil.inflate
 * with this layout id, and those without a component first supply the default one. bind creates
 * the binding for an already inflated view. The protected constructor, called by a subclass, sets
 * each field once.
 */
package com.w3e.core.newsapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.w3e.core.newsapp.R;

public abstract class FragmentRecentLikedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageEmptyBox;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewEmpty;

  /**
   * Each view parameter has a distinct type, so passing them out of order would not compile.
   * localFieldCount goes to ViewDataBinding unchanged.
   */
  protected FragmentRecentLikedBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imageEmptyBox, RecyclerView recyclerView,
      TextView textViewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageEmptyBox = imageEmptyBox;
    this.recyclerView = recyclerView;
    this.textViewEmpty = textViewEmpty;
  }

  @NonNull
  public static FragmentRecentLikedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the layout to root; false uses a non-null root only for layout
   * parameters.
   */
  @NonNull
  public static FragmentRecentLikedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentRecentLikedBinding>inflate(inflater, R.layout.fragment_recent_liked, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecentLikedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRecentLikedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Because it is inflated without a parent, the root view stays detached.
    return DataBindingUtil.<FragmentRecentLikedBinding>inflate(inflater, R.layout.fragment_recent_liked, null, false, component);
  }

  public static FragmentRecentLikedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRecentLikedBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // view should be the root of a fragment_recent_liked hierarchy, so that the layout id matches
    // what it holds.
    return (FragmentRecentLikedBinding)bind(component, view, R.layout.fragment_recent_liked);
  }
}
