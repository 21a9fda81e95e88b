/*
 * Holds typed references to the layout_navigation_header views: a ConstraintLayout named
 * constraint, a CircularImageView from the circularimageview library, and name and email text
 * views. It declares no bindable variable, so callers write to these views directly. The static
 * inflate overloads without a component add DataBindingUtil's default component, and the bind
 * overloads pass the layout id and cast the result to this type.
 */
package com.w3e.core.newsapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.w3e.core.newsapp.R;

public abstract class LayoutNavigationHeaderBinding extends ViewDataBinding {

	 @NonNull
	 public final ConstraintLayout constraint;
	 @NonNull
	 public final CircularImageView imageViewProfile;
	 @NonNull
	 public final TextView textViewEmail;
	 @NonNull
	 public final TextView textViewName;

	 /**
	  * Stores the four views located by the subclass into final fields, in parameter order.
	  */
	 protected LayoutNavigationHeaderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
		  ConstraintLayout constraint, CircularImageView imageViewProfile, TextView textViewEmail,
		  TextView textViewName) {
		  super(_bindingComponent, _root, _localFieldCount);
		  this.constraint = constraint;
		  this.imageViewProfile = imageViewProfile;
		  this.textViewEmail = textViewEmail;
		  this.textViewName = textViewName;
	 }


	 @NonNull
	 public static LayoutNavigationHeaderBinding inflate(@NonNull LayoutInflater inflater,
		  @Nullable ViewGroup root, boolean attachToRoot) {
		  return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	 }

	 @NonNull
	 public static LayoutNavigationHeaderBinding inflate(@NonNull LayoutInflater inflater,
		  @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		  // Gives R.layout.layout_navigation_header to DataBindingUtil. attachToRoot decides
		  // whether the result is added to root.
		  return DataBindingUtil.<LayoutNavigationHeaderBinding>inflate(inflater, R.layout.layout_navigation_header, root, attachToRoot, bindingComponent);
	 }

	 @NonNull
	 public static LayoutNavigationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
		  return inflate(inflater, DataBindingUtil.getDefaultComponent());
	 }

	 @NonNull
	 public static LayoutNavigationHeaderBinding inflate(@NonNull LayoutInflater inflater,
		  @Nullable DataBindingComponent bindingComponent) {
		  // Inflates with no parent and no attachment, so the caller must add the returned root to
		  // a container.
		  return DataBindingUtil.<LayoutNavigationHeaderBinding>inflate(inflater, R.layout.layout_navigation_header, null, false, bindingComponent);
	 }

	 public static LayoutNavigationHeaderBinding bind(@NonNull View view) {
		  return bind(view, DataBindingUtil.getDefaultComponent());
	 }

	 public static LayoutNavigationHeaderBinding bind(@NonNull View view,
		  @Nullable DataBindingComponent bindingComponent) {
		  // Connects a binding to a view already inflated from layout_navigation_header and casts
		  // it to this type.
		  return (LayoutNavigationHeaderBinding)bind(bindingComponent, view, R.layout.layout_navigation_header);
	 }
}
