/*
 * Feeds CategoryModel items from BaseAdapter's list into item_category rows. Each holder gives its
 * row binding the model, and the holder handles taps on the row. A tap reports the row and the
 * item at its current position to mItemClickListener.
 */
package com.w3e.core.newsapp.ui.category;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import com.w3e.core.newsapp.R;
import com.w3e.core.newsapp.data.helper.local.models.CategoryModel;
import com.w3e.core.newsapp.databinding.ItemCategoryBinding;
import com.lanvera.ext.strom.application.ui.base.BaseAdapter;

/**
 * Lists categories by title. A tap reports the tapped category to the item click listener.
 */
public class CategoryAdapter extends BaseAdapter<CategoryModel> {

    @Override
    public BaseAdapterViewHolder<CategoryModel> newViewHolder(ViewGroup parent, int viewType) {
        return new CategoryViewHolder(inflate(parent, R.layout.item_category));
    }

    @Override
    public boolean isEqual(CategoryModel left, CategoryModel right) {
        // Returns false for every pair, so any comparison BaseAdapter makes through this method
        // finds no match.
        return false;
    }

    @Override
    public int getItemCount() {
        // The count is the size of the items list at the moment it is called.
        return getItems().size();
    }

    private class CategoryViewHolder extends BaseAdapterViewHolder<CategoryModel> {
        private ItemCategoryBinding itemBinding;

        CategoryViewHolder(ViewDataBinding binding) {
            super(binding);
            itemBinding = (ItemCategoryBinding) binding;
        }

        @Override
        public void bind(CategoryModel item) {
            itemBinding.setMCategoryModel(item);
            // The holder is its own click listener, so taps go to onClick below.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The position is read at tap time, so the item reported is the one currently in that
            // row.
            mItemClickListener.onItemClick(itemView, getItem(getAdapterPosition()));
        }
    }
}
