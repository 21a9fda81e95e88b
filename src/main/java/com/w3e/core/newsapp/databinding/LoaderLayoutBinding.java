/*
 * Declares the loader layout's single typed view, the loading indicator avi, and the static ways
 * to obtain its binding. Overloads without a component use DataBindingUtil's default and forward
 * to the overload that names R.layout.loader_layout. The concrete subclass passes the indicator
 * through the protected constructor.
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

import com.w3e.core.newsapp.R;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class LoaderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AVLoadingIndicatorView avi;

  /**
   * The subclass passes 0 local fields, as nothing in the layout is observed.
   */
  protected LoaderLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AVLoadingIndicatorView avi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avi = avi;
  }

  @NonNull
  public static LoaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // A null root gives a detached view whatever attachToRoot says.
    return DataBindingUtil.<LoaderLayoutBinding>inflate(inflater, R.layout.loader_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LoaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the caller must add the returned root view somewhere itself.
    return DataBindingUtil.<LoaderLayoutBinding>inflate(inflater, R.layout.loader_layout, null, false, component);
  }

  public static LoaderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LoaderLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Only a view inflated from loader_layout will bind; the result is cast to this type.
    return (LoaderLayoutBinding)bind(component, view, R.layout.loader_layout);
  }
}
