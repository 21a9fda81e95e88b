/*
 * Exposes typed references to the eight views of the item_recent_read layout, among them an image
 * holder and a news image. It offers static ways to inflate that layout or attach to a view that
 * already exists. It declares no bindable variable, so callers fill these views themselves.
 * Overloads without a DataBindingComponent pass DataBindingUtil's default component on, and the
 * overloads that take a component give the layout id to DataBindingUtil.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.w3e.core.newsapp.R;

public abstract class ItemRecentReadBinding extends ViewDataBinding {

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
	  * Copies the views located by the subclass into public final fields. The subclass must pass
	  * them in exactly this parameter order.
	  */
	 protected ItemRecentReadBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
		  ConstraintLayout constraintImageHolder, ImageView imageViewClock, ImageView imageViewNews,
		  ImageView imageViewSaved, ImageView imageViewShare, TextView textViewNewsItem, TextView textViewShare,
		  TextView textViewTime) {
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


	 @NonNull
	 public static ItemRecentReadBinding inflate(@NonNull LayoutInflater inflater,
		  @Nullable ViewGroup root, boolean attachToRoot) {
		  // Delegates with the default component, so this overload and the four-argument one
		  // produce the same layout.
		  return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	 }

	 @NonNull
	 public static ItemRecentReadBinding inflate(@NonNull LayoutInflater inflater,
		  @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		  // attachToRoot decides whether the inflated root is added to root. When it is not
		  // attached, root can still supply layout parameters.
		  return DataBindingUtil.<ItemRecentReadBinding>inflate(inflater, R.layout.item_recent_read, root, attachToRoot, bindingComponent);
	 }

	 @NonNull
	 public static ItemRecentReadBinding inflate(@NonNull LayoutInflater inflater) {
		  return inflate(inflater, DataBindingUtil.getDefaultComponent());
	 }

	 @NonNull
	 public static ItemRecentReadBinding inflate(@NonNull LayoutInflater inflater,
		  @Nullable DataBindingComponent bindingComponent) {
		  // Inflates with no parent, so the returned root is not attached and has no layout
		  // parameters from a parent.
		  return DataBindingUtil.<ItemRecentReadBinding>inflate(inflater, R.layout.item_recent_read, null, false, bindingComponent);
	 }

	 public static ItemRecentReadBinding bind(@NonNull View view) {
		  return bind(view, DataBindingUtil.getDefaultComponent());
	 }

	 public static ItemRecentReadBinding bind(@NonNull View view,
		  @Nullable DataBindingComponent bindingComponent) {
		  // Connects a binding to a view already inflated from item_recent_read, identified by the
		  // layout id, and casts it to this type.
		  return (ItemRecentReadBinding)bind(bindingComponent, view, R.layout.item_recent_read);
	 }
}
