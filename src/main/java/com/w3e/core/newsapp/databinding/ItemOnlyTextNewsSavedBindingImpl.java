/*
 * Shows a Datum in the saved-news item views. setNewsModel stores the model, sets a dirty bit and
 * requests a rebind, and executeBindings later copies title, source and creation time into the
 * three text views and picks a filled or outlined bookmark drawable from the saved field. Pending
 * work is kept in the mDirtyFlags bit mask, guarded by synchronizing on this: bit 0x1 means the
 * model changed and bit 0x2 means everything was invalidated. The constructor maps the views into
 * an array once, clears their tags and calls invalidateAll, so the first pass fills every bound
 * view.
 */
package com.w3e.core.newsapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.w3e.core.newsapp.BR;
import com.w3e.core.newsapp.R;
import com.w3e.core.newsapp.data.helper.provider.likebyuser.Datum;

public class ItemOnlyTextNewsSavedBindingImpl extends ItemOnlyTextNewsSavedBinding  {

	 @Nullable
	 private static final ViewDataBinding.IncludedLayouts sIncludes;
	 @Nullable
	 private static final SparseIntArray sViewsWithIds;
	 static {
		  sIncludes = null;
		  // Only the clock and share icons, which get no values, are found by id, in slots 5 and
		  // 6. The other bound views are reached through their tags, which the constructor then
		  // clears.
		  sViewsWithIds = new SparseIntArray();
		  sViewsWithIds.put(R.id.image_view_clock, 5);
		  sViewsWithIds.put(R.id.image_view_share, 6);
	 }
	 @NonNull
	 private final ConstraintLayout mboundView0;

	 public ItemOnlyTextNewsSavedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		  // Seven slots: index 0 is the root ConstraintLayout, 1 to 4 are the bound views and 5
		  // and 6 are the icons listed in sViewsWithIds.
		  this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	 }
	 private ItemOnlyTextNewsSavedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		  // Passes 0 local fields because no observable is tracked, and gives each array slot to
		  // the matching view parameter, for example slot 4 to imageViewSaved and slot 1 to
		  // textViewNewsItem.
		  super(bindingComponent, root, 0
			   , (ImageView) bindings[5]
			   , (ImageView) bindings[4]
			   , (ImageView) bindings[6]
			   , (TextView) bindings[1]
			   , (TextView) bindings[3]
			   , (TextView) bindings[2]
			  );
		  this.imageViewSaved.setTag(null);
		  this.mboundView0 = (ConstraintLayout) bindings[0];
		  this.mboundView0.setTag(null);
		  this.textViewNewsItem.setTag(null);
		  this.textViewShare.setTag(null);
		  this.textViewTime.setTag(null);
		  setRootTag(root);
		  // Runs last, after every field is set, because it schedules the first executeBindings,
		  // which reads those fields.
		  invalidateAll();
	 }

	 @Override
	 public void invalidateAll() {
		  synchronized(this) {
				// Assigns rather than OR-ing, so any pending bits are replaced by the 0x2 bit,
				// which executeBindings treats like a model change.
				mDirtyFlags = 0x2L;
		  }
		  requestRebind();
	 }

	 @Override
	 public boolean hasPendingBindings() {
		  synchronized(this) {
				if (mDirtyFlags != 0) {
					 return true;
				}
		  }
		  return false;
	 }

	 @Override
	 public boolean setVariable(int variableId, @Nullable Object variable)  {
		  // Only BR.newsModel is accepted. Any other id leaves the binding untouched and returns
		  // false.
		  boolean variableSet = true;
		  // 2 is the id of the newsModel variable
		  if (BR.newsModel == variableId) {
				setNewsModel((Datum) variable);
		  }
		  else {
				variableSet = false;
		  }
		  return variableSet;
	 }

	 @Override
	 public void setNewsModel(@Nullable Datum NewsModel) {
		  // The field is written outside the lock, and bit 0x1 then tells the next executeBindings
		  // to read it again.
		  this.mNewsModel = NewsModel;
		  synchronized(this) {
				mDirtyFlags |= 0x1L;
		  }
		  notifyPropertyChanged(BR.newsModel);
		  // notifyPropertyChanged tells observers of the newsModel property, and requestRebind
		  // schedules executeBindings instead of updating the views at once.
		  super.requestRebind();
	 }

	 @Override
	 protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		  // Returns false for every field because no observable field is registered, matching the
		  // local field count of 0.
		  return false;
	 }

	 @Override
	 protected void executeBindings() {
		  long dirtyFlags = 0;
		  synchronized(this) {
				// Taking and clearing the flags under the lock means a setNewsModel that arrives
				// during the view updates sets a new bit and starts another pass, so its change is
				// not lost.
				dirtyFlags = mDirtyFlags;
				mDirtyFlags = 0;
		  }
		  boolean newsModelSavedIsOne = false;
		  String newsModelCreated = null;
		  int imageViewSavedDrawable = 0;
		  String newsModelSource = null;
		  Integer newsModelSaved = null;
		  String newsModelTitle = null;
		  // Reads the field once into a local, so every value below comes from the same model.
		  Datum newsModel = mNewsModel;

		  // 0x3 covers both the model bit and the invalidate-all bit. With neither set, the pass
		  // ends without touching any view.
		  if ((dirtyFlags & 0x3L) != 0) {



				// With a null model all four values stay null, so the text views get null text and
				// saved unboxes to 0, which selects the outlined icon.
				if (newsModel != null) {
					 // read newsModel.saved
					 newsModelSaved = newsModel.getSaved();
					 // read newsModel.created
					 newsModelCreated = newsModel.getCreated();
					 // read newsModel.source
					 newsModelSource = newsModel.getSource();
					 // read newsModel.title
					 newsModelTitle = newsModel.getTitle();
				}


				// saved == 1 marks a bookmarked item
				newsModelSavedIsOne = ViewDataBinding.safeUnbox(newsModelSaved) == 1;
				// Records the branch taken in the local dirtyFlags, bit 0x8 when saved and 0x4
				// otherwise. These bits never reach mDirtyFlags.
				if((dirtyFlags & 0x3L) != 0) {
					 if(newsModelSavedIsOne) {
							dirtyFlags |= 0x8L;
					 }
					 else {
							dirtyFlags |= 0x4L;
					 }
				}


				// filled bookmark when saved, outlined otherwise
				imageViewSavedDrawable = ((newsModelSavedIsOne) ? (R.drawable.ic_bookmark_red) : (R.drawable.ic_bookmark_stroke_red_small));
		  }
		  if ((dirtyFlags & 0x3L) != 0) {

				// For example, saved 1 gives ic_bookmark_red, while saved 0 or null gives
				// ic_bookmark_stroke_red_small. TextViewBindingAdapter.setText replaces the text
				// only when the new value differs.
				this.imageViewSaved.setImageResource(imageViewSavedDrawable);
				TextViewBindingAdapter.setText(this.textViewNewsItem, newsModelTitle);
				TextViewBindingAdapter.setText(this.textViewShare, newsModelSource);
				TextViewBindingAdapter.setText(this.textViewTime, newsModelCreated);
		  }
	 }
	 // dirty flag
	 private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
	 /* flag mapping
		  flag 0 (0x1L): newsModel
		  flag 1 (0x2L): null
		  flag 2 (0x4L): newsModel.saved == 1 ? ic_bookmark_red : ic_bookmark_stroke_red_small
		  flag 3 (0x8L): newsModel.saved == 1 ? ic_bookmark_red : ic_bookmark_stroke_red_small
	 flag mapping end*/
}
