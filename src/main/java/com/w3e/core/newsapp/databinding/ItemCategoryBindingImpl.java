/*
 * Concrete binding for item_category that writes the model's title into textViewTitle. mapBindings
 * fills two slots: the root CardView in slot 0 and the title TextView in slot 1. Two dirty bits
 * drive the updates: 0x1 marks a new model, and 0x2 marks a full invalidation. setMCategoryModel
 * or invalidateAll sets a bit and requests a rebind, and executeBindings then snapshots and clears
 * the bits and reapplies the text whenever either bit was set.
 */
package com.w3e.core.newsapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.w3e.core.newsapp.BR;
import com.w3e.core.newsapp.data.helper.local.models.CategoryModel;

public class ItemCategoryBindingImpl extends ItemCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is found by id; the layout's own tags place the root in slot 0 and
     * textViewTitle in slot 1, which is why both tags are cleared below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final CardView mboundView0;

    public ItemCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 covers the root CardView and the bound title view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the title view's lookup tag, as is done for the root.
        this.textViewTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for "everything", kept apart from 0x1 for the model; the
                // constructor calls this, so the first pass writes the title even with no model,
                // which sets it to null.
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
        boolean variableSet = true;
        // Only BR.mCategoryModel is handled; any other id returns false. A value that is not a
        // CategoryModel throws ClassCastException at the cast.
        if (BR.mCategoryModel == variableId) {
            setMCategoryModel((CategoryModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMCategoryModel(@Nullable CategoryModel MCategoryModel) {
        this.mMCategoryModel = MCategoryModel;
        synchronized(this) {
            // OR keeps any pending invalidation: if the constructor left 0x2 and a model is set
            // before the first pass, the flags become 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding for the property, then requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(BR.mCategoryModel);
        super.requestRebind();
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
            mDirtyFlags = 0;
        }
        // The model is read after the flags are cleared, so a model set after this read raises the
        // bit again and another pass follows.
        CategoryModel mCategoryModel = mMCategoryModel;
        String mCategoryModelTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves mCategoryModelTitle null, and textViewTitle then receives
                // null.
                if (mCategoryModel != null) {
                    // read mCategoryModel.title
                    mCategoryModelTitle = mCategoryModel.title;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: flags 0x1 give 0x1 & 0x3 = 0x1, which is non-zero, so the title is
            // rewritten; flags 0 skip the write.
            TextViewBindingAdapter.setText(this.textViewTitle, mCategoryModelTitle);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
