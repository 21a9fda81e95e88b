/*
 * Declares the search toolbar layout's two typed views and the static ways to obtain a binding for
 * it. Each inflate or bind overload without a component fills in DataBindingUtil's default
 * component. It then forwards to the matching overload that takes one, which asks DataBindingUtil
 * for the layout_search_toolbar binding. A concrete subclass supplies the two views through the
 * protected constructor.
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
import android.widget.EditText;
import android.widget.ImageButton;

import com.w3e.core.newsapp.R;

public abstract class LayoutSearchToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnSearch;

  @NonNull
  public final EditText etSeachProduct;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * LayoutSearchToolbarBindingImpl passes 0.
   */
  protected LayoutSearchToolbarBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnSearch, EditText etSeachProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.etSeachProduct = etSeachProduct;
  }

  @NonNull
  public static LayoutSearchToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSearchToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true, the inflated view is added to root; a null root leaves it
    // unattached whatever the flag says.
    return DataBindingUtil.<LayoutSearchToolbarBinding>inflate(inflater, R.layout.layout_search_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSearchToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSearchToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and false, so the view comes back detached, with no layout params taken
    // from a parent.
    return DataBindingUtil.<LayoutSearchToolbarBinding>inflate(inflater, R.layout.layout_search_toolbar, null, false, component);
  }

  public static LayoutSearchToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutSearchToolbarBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps an already inflated view instead of inflating one. The view must come from
    // layout_search_toolbar for the cast to hold.
    return (LayoutSearchToolbarBinding)bind(component, view, R.layout.layout_search_toolbar);
  }
}
