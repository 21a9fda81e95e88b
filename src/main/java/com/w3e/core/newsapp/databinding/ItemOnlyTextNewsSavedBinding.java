/*
 * Holds typed references to the views of the item_only_text_news_saved layout and one bindable
 * Datum variable, and offers static ways to inflate that layout or attach to a view that is
 * already inflated. The inflate overloads without a component pass DataBindingUtil's default
 * component on to the overloads that take one, and those give the layout id to DataBindingUtil.
 * The bind overloads do the same through ViewDataBinding.bind. A concrete subclass must implement
 * setNewsModel, which stores the model that getNewsModel returns.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.w3e.core.newsapp.R;
import com.w3e.core.newsapp.data.helper.provider.likebyuser.Datum;

public abstract class ItemOnlyTextNewsSavedBinding extends ViewDataBinding {

	 /**
	  * Holds the last model passed to setNewsModel. It stays null until one is set, and
	  * getNewsModel returns it as it is.
	  */
	 @Bindable
	 protected Datum mNewsModel;
	 @NonNull
	 public final ImageView imageViewClock;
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
	  * Receives views the subclass has already located and keeps them in final fields.
	  * _localFieldCount goes to the ViewDataBinding constructor unchanged.
	  */
	 protected ItemOnlyTextNewsSavedBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
		  ImageView imageViewClock, ImageView imageViewSaved, ImageView imageViewShare, TextView textViewNewsItem,
		  TextView textViewShare, TextView textViewTime) {
		  super(_bindingComponent, _root, _localFieldCount);
		  this.imageViewClock = imageViewClock;
		  this.imageViewSaved = imageViewSaved;
		  this.imageViewShare = imageViewShare;
		  this.textViewNewsItem = textViewNewsItem;
		  this.textViewShare = textViewShare;
		  this.textViewTime = textViewTime;
	 }

	 /**
	  * Implementations must store the model in mNewsModel, because getNewsModel reads only that
	  * field.
	  */
	 public abstract void setNewsModel(@Nullable Datum newsModel);

	 @Nullable
	 public Datum getNewsModel() {
		  return mNewsModel;
	 }

	 @NonNull
	 public static ItemOnlyTextNewsSavedBinding inflate(@NonNull LayoutInflater inflater,
		  @Nullable ViewGroup root, boolean attachToRoot) {
		  return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	 }

	 @NonNull
	 public static ItemOnlyTextNewsSavedBinding inflate(@NonNull LayoutInflater inflater,
		  @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		  return DataBindingUtil.<ItemOnlyTextNewsSavedBinding>inflate(inflater, R.layout.item_only_text_news_saved, root, attachToRoot, bindingComponent);
	 }

	 @NonNull
	 public static ItemOnlyTextNewsSavedBinding inflate(@NonNull LayoutInflater inflater) {
		  return inflate(inflater, DataBindingUtil.getDefaultComponent());
	 }

	 @NonNull
	 public static ItemOnlyTextNewsSavedBinding inflate(@NonNull LayoutInflater inflater,
		  @Nullable DataBindingComponent bindingComponent) {
		  // A null parent with attachToRoot false returns a root view that is not attached, so the
		  // caller must add it to a parent.
		  return DataBindingUtil.<ItemOnlyTextNewsSavedBinding>inflate(inflater, R.layout.item_only_text_news_saved, null, false, bindingComponent);
	 }

	 public static ItemOnlyTextNewsSavedBinding bind(@NonNull View view) {
		  return bind(view, DataBindingUtil.getDefaultComponent());
	 }

	 public static ItemOnlyTextNewsSavedBinding bind(@NonNull View view,
		  @Nullable DataBindingComponent bindingComponent) {
		  // Connects a binding to a view already inflated from item_only_text_news_saved, passing
		  // the layout id, and casts the result to this type.
		  return (ItemOnlyTextNewsSavedBinding)bind(bindingComponent, view, R.layout.item_only_text_news_saved);
	 }
}
