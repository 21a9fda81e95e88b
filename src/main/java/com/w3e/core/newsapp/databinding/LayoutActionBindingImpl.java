/*
 * Builds the layout_action binding by finding the root, the five text items and the four lines by
 * id, then passing them to the base class. Nothing is bound from data. invalidateAll sets the one
 * 0x1 flag and requests a rebind, and executeBindings only clears the flags under the same lock.
 * Callers set the text of the items through the exposed fields.
 */
package com.w3e.core.newsapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.w3e.core.newsapp.R;

public class LayoutActionBindingImpl extends LayoutActionBinding  {

	 @Nullable
	 private static final ViewDataBinding.IncludedLayouts sIncludes;
	 @Nullable
	 private static final SparseIntArray sViewsWithIds;
	 static {
		  sIncludes = null;
		  sViewsWithIds = new SparseIntArray();
		  // Slots follow layout order and alternate: odd numbers 1 to 9 are the text items and
		  // even numbers 2 to 8 are the lines between them.
		  sViewsWithIds.put(R.id.text_view_item_1, 1);
		  sViewsWithIds.put(R.id.view_line_1, 2);
		  sViewsWithIds.put(R.id.text_view_item_2, 3);
		  sViewsWithIds.put(R.id.view_line_2, 4);
		  sViewsWithIds.put(R.id.text_view_item_3, 5);
		  sViewsWithIds.put(R.id.view_line_3, 6);
		  sViewsWithIds.put(R.id.text_view_item_4, 7);
		  sViewsWithIds.put(R.id.view_line_4, 8);
		  sViewsWithIds.put(R.id.text_view_item_5, 9);
	 }
	 @NonNull
	 private final ConstraintLayout mboundView0;

	 public LayoutActionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		  // Ten slots: the root at 0 plus the nine ids.
		  this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
	 }
	 private LayoutActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		  // Maps slot 1 to textViewItem1, slot 2 to viewLine1, slot 3 to textViewItem2 and so on,
		  // matching the id table above.
		  super(bindingComponent, root, 0
			   , (TextView) bindings[1]
			   , (TextView) bindings[3]
			   , (TextView) bindings[5]
			   , (TextView) bindings[7]
			   , (TextView) bindings[9]
			   , (View) bindings[2]
			   , (View) bindings[4]
			   , (View) bindings[6]
			   , (View) bindings[8]
			  );
		  this.mboundView0 = (ConstraintLayout) bindings[0];
		  this.mboundView0.setTag(null);
		  setRootTag(root);
		  invalidateAll();
	 }

	 @Override
	 public void invalidateAll() {
		  synchronized(this) {
				// Sets the single flag bit, and hasPendingBindings reports true until the next
				// pass clears it.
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
		  // Returns true for any id, though this binding keeps no variable.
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
				// Only clears the flags, because the layout has no expressions.
				mDirtyFlags = 0;
		  }
	 }
	 // dirty flag
	 private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
	 /* flag mapping
		  flag 0 (0x1L): null
	 flag mapping end*/
}
