/*
 * Binds the item_category layout to a CategoryModel. The layout's one TextView is a final field,
 * and the model is held in the @Bindable field mMCategoryModel. ItemCategoryBindingImpl implements
 * the abstract setter: it stores the model, marks it dirty and schedules a rebind that copies its
 * title into textViewTitle. Static inflate and bind overloads route to DataBindingUtil with
 * R.layout.item_category, using the default component when none is given.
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
import android.widget.TextView;

import com.w3e.core.newsapp.R;
import com.w3e.core.newsapp.data.helper.local.models.CategoryModel;

public abstract class ItemCategoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewTitle;

  @Bindable
  protected CategoryModel mMCategoryModel;

  protected ItemCategoryBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewTitle = textViewTitle;
  }

  /**
   * Abstract so that ItemCategoryBindingImpl can set the dirty bit and request a rebind along with
   * storing the value; a null model is allowed and clears the title.
   */
  public abstract void setMCategoryModel(@Nullable CategoryModel mCategoryModel);

  @Nullable
  public CategoryModel getMCategoryModel() {
    // Returns the last model set, or null before any call to setMCategoryModel.
    return mMCategoryModel;
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The view is added to root only when attachToRoot is true; a null root with false returns a
    // detached item.
    return DataBindingUtil.<ItemCategoryBinding>inflate(inflater, R.layout.item_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Detached inflation; the caller attaches binding.getRoot(), for example by returning it as a
    // list item view.
    return DataBindingUtil.<ItemCategoryBinding>inflate(inflater, R.layout.item_category, null, false, component);
  }

  public static ItemCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCategoryBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast holds for views inflated from item_category, the layout id that selects this
    // binding type.
    return (ItemCategoryBinding)bind(component, view, R.layout.item_category);
  }
}
