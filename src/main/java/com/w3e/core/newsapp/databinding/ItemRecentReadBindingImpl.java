/*
 * Builds the item_recent_read binding by locating every view by id in one pass and handing them to
 * the base class. No data flows into the views here. invalidateAll sets the single 0x1 bit and
 * requests a rebind, and executeBindings only clears the flags. Callers must set text and images
 * on the exposed views directly.
 */
package com.w3e.core.newsapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.w3e.core.newsapp.R;

public class ItemRecentReadBindingImpl extends ItemRecentReadBinding  {

	 @Nullable
	 private static final ViewDataBinding.IncludedLayouts sIncludes;
	 @Nullable
	 private static final SparseIntArray sViewsWithIds;
	 static {
		  sIncludes = null;
		  sViewsWithIds = new SparseIntArray();
		  // Every view except the root is found by its id, and the number is its slot in the
		  // bindings array, 1 to 8.
		  sViewsWithIds.put(R.id.constraintImageHolder, 1);
		  sViewsWithIds.put(R.id.image_view_news, 2);
		  sViewsWithIds.put(R.id.text_view_news_item, 3);
		  sViewsWithIds.put(R.id.image_view_clock, 4);
		  sViewsWithIds.put(R.id.text_view_time, 5);
		  sViewsWithIds.put(R.id.image_view_share, 6);
		  sViewsWithIds.put(R.id.text_view_share, 7);
		  sViewsWithIds.put(R.id.image_view_saved, 8);
	 }
	 @NonNull
	 private final ConstraintLayout mboundView0;

	 public ItemRecentReadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		  // Nine slots: the root at 0 plus the eight listed ids.
		  this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
	 }
	 private ItemRecentReadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		  super(bindingComponent, root, 0
			   , (ConstraintLayout) bindings[1]
			   , (ImageView) bindings[4]
			   , (ImageView) bindings[2]
			   , (ImageView) bindings[8]
			   , (ImageView) bindings[6]
			   , (TextView) bindings[3]
			   , (TextView) bindings[7]
			   , (TextView) bindings[5]
			  );
		  this.mboundView0 = (ConstraintLayout) bindings[0];
		  // setRootTag stores this binding on the root so it can be found again from that view.
		  this.mboundView0.setTag(null);
		  setRootTag(root);
		  invalidateAll();
	 }

	 @Override
	 public void invalidateAll() {
		  synchronized(this) {
				// Only one flag bit exists, so invalidation sets it alone. hasPendingBindings
				// stays true until executeBindings clears it.
				mDirtyFlags = 0x1L;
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
		  // Reports every variable id as set, though nothing is stored.
		  return true;
	 }

	 @Override
	 protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		  return false;
	 }

	 @Override
	 protected void executeBindings() {
		  long dirtyFlags = 0;
		  synchronized(this) {
				dirtyFlags = mDirtyFlags;
				// Clearing the flags is the whole pass, because there are no expressions to
				// evaluate.
				mDirtyFlags = 0;
		  }
	 }
	 // dirty flag
	 private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
	 /* flag mapping
		  flag 0 (0x1L): null
	 flag mapping end*/
}
