/*
 * Gives typed access to the five text items and four divider views of the layout_action layout,
 * with no bindable variable. It also offers static methods to inflate the layout or to bind a view
 * that is already inflated. The short inflate overloads supply DataBindingUtil's default component
 * and delegate to the overloads that take one. The bind overloads pass the layout id so the
 * binding is created for that layout.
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
import android.widget.TextView;

import com.w3e.core.newsapp.R;

public abstract class LayoutActionBinding extends ViewDataBinding {

	 @NonNull
	 public final TextView textViewItem1;
	 @NonNull
	 public final TextView textViewItem2;
	 @NonNull
	 public final TextView textViewItem3;
	 @NonNull
	 public final TextView textViewItem4;
	 @NonNull
	 public final TextView textViewItem5;
	 /**
	  * The line fields are typed as plain View, so callers can use only methods that View
	  * provides.
	  */
	 @NonNull
	 public final View viewLine1;
	 @NonNull
	 public final View viewLine2;
	 @NonNull
	 public final View viewLine3;
	 @NonNull
	 public final View viewLine4;

	 /**
	  * Parameters arrive in a fixed order, the five items first and then the four lines, and are
	  * copied straight into the final fields.
	  */
	 protected LayoutActionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
		  TextView textViewItem1, TextView textViewItem2, TextView textViewItem3, TextView textViewItem4,
		  TextView textViewItem5, View viewLine1, View viewLine2, View viewLine3, View viewLine4) {
		  super(_bindingComponent, _root, _localFieldCount);
		  this.textViewItem1 = textViewItem1;
		  this.textViewItem2 = textViewItem2;
		  this.textViewItem3 = textViewItem3;
		  this.textViewItem4 = textViewItem4;
		  this.textViewItem5 = textViewItem5;
		  this.viewLine1 = viewLine1;
		  this.viewLine2 = viewLine2;
		  this.viewLine3 = viewLine3;
		  this.viewLine4 = viewLine4;
	 }


	 @NonNull
	 public static LayoutActionBinding inflate(@NonNull LayoutInflater inflater,
		  @Nullable ViewGroup root, boolean attachToRoot) {
		  return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	 }

	 @NonNull
	 public static LayoutActionBinding inflate(@NonNull LayoutInflater inflater,
		  @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		  // Gives R.layout.layout_action to DataBindingUtil, which inflates it and returns the
		  // binding for that layout.
		  return DataBindingUtil.<LayoutActionBinding>inflate(inflater, R.layout.layout_action, root, attachToRoot, bindingComponent);
	 }

	 @NonNull
	 public static LayoutActionBinding inflate(@NonNull LayoutInflater inflater) {
		  return inflate(inflater, DataBindingUtil.getDefaultComponent());
	 }

	 @NonNull
	 public static LayoutActionBinding inflate(@NonNull LayoutInflater inflater,
		  @Nullable DataBindingComponent bindingComponent) {
		  // A null parent and a false attach flag return a root that is not attached, for the
		  // caller to place.
		  return DataBindingUtil.<LayoutActionBinding>inflate(inflater, R.layout.layout_action, null, false, bindingComponent);
	 }

	 public static LayoutActionBinding bind(@NonNull View view) {
		  return bind(view, DataBindingUtil.getDefaultComponent());
	 }

	 public static LayoutActionBinding bind(@NonNull View view,
		  @Nullable DataBindingComponent bindingComponent) {
		  // Connects a binding to a view already inflated from layout_action and casts it to this
		  // type.
		  return (LayoutActionBinding)bind(bindingComponent, view, R.layout.layout_action);
	 }
}
