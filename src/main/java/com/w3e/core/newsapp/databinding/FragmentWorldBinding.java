/*
 * Exposes the seven views of the fragment_world layout as typed final fields: a LinearLayout, an
 * ImageView, a CircleIndicator, a NestedScrollView, a BaseRecyclerView, a TextView and a
 * ViewPager. It also offers static factories that inflate the layout or attach to an existing
 * inflation of it. All factories end in DataBindingUtil with R.layout.fragment_world. Those
 * without a component argument use DataBindingUtil.getDefaultComponent(). FragmentWorldBindingImpl
 * finds the views and passes them to the protected constructor.
 */
package com.w3e.core.newsapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvera.ext.strom.application.ui.widget.BaseRecyclerView;
import com.w3e.core.newsapp.R;
import me.relex.circleindicator.CircleIndicator;

public abstract class FragmentWorldBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLoader;

  @NonNull
  public final ImageView imageEmptyBox;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final NestedScrollView nestedScroll;

  /**
   * Declared as BaseRecyclerView rather than the platform RecyclerView, so that class's own
   * methods are reachable without a cast.
   */
  @NonNull
  public final BaseRecyclerView recyclerViewRecentNews;

  @NonNull
  public final TextView textViewEmpty;

  /**
   * Nothing in this binding connects viewpager with indicator; any pairing between them is made by
   * the caller.
   */
  @NonNull
  public final ViewPager viewpager;

  /**
   * Parameters follow field-name order, not layout order, so FragmentWorldBindingImpl must pass
   * views of matching types in exactly this sequence.
   */
  protected FragmentWorldBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomLoader, ImageView imageEmptyBox,
      CircleIndicator indicator, NestedScrollView nestedScroll, BaseRecyclerView recyclerViewRecentNews,
      TextView textViewEmpty, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLoader = bottomLoader;
    this.imageEmptyBox = imageEmptyBox;
    this.indicator = indicator;
    this.nestedScroll = nestedScroll;
    this.recyclerViewRecentNews = recyclerViewRecentNews;
    this.textViewEmpty = textViewEmpty;
    this.viewpager = viewpager;
  }

  @NonNull
  public static FragmentWorldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is equivalent to calling the four-argument form with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWorldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // If attachToRoot is true, the inflated tree is added to root; otherwise root, when non-null,
    // only provides layout params.
    return DataBindingUtil.<FragmentWorldBinding>inflate(inflater, R.layout.fragment_world, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWorldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null root and no attachment, the caller must place binding.getRoot() into a parent.
    return DataBindingUtil.<FragmentWorldBinding>inflate(inflater, R.layout.fragment_world, null, false, component);
  }

  public static FragmentWorldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentWorldBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast assumes view was inflated from fragment_world, whose layout id picks the binding
    // type returned.
    return (FragmentWorldBinding)bind(component, view, R.layout.fragment_world);
  }
}
