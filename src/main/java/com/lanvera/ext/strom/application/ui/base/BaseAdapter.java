package com.lanvera.ext.strom.application.ui.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of items. Subclasses make their holders in newViewHolder
 * (inflate gives the row's binding) and bind each item in the holder's bind. An added item that
 * isEqual to one in the list replaces it; any other is appended.
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseAdapter<T>.BaseAdapterViewHolder<T>> {

    private final List<T> mItems = new ArrayList<>();
    protected ItemClickListener<T> mItemClickListener;

    public abstract BaseAdapterViewHolder<T> newViewHolder(ViewGroup parent, int viewType);

    public abstract boolean isEqual(T left, T right);

    @NonNull
    @Override
    public BaseAdapterViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return newViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseAdapterViewHolder<T> holder, int position) {
        holder.bind(getItem(position));
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    protected ViewDataBinding inflate(ViewGroup parent, int layoutId) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
    }

    public void setItemClickListener(ItemClickListener<T> itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    public List<T> getItems() {
        return mItems;
    }

    public T getItem(int position) {
        return mItems.get(position);
    }

    public void addItem(T item) {
        for (int i = 0; i < mItems.size(); i++) {
            if (isEqual(mItems.get(i), item)) {
                mItems.set(i, item);
                notifyItemChanged(i);
                return;
            }
        }
        mItems.add(item);
        notifyItemInserted(mItems.size() - 1);
    }

    public void addItem(List<T> items) {
        addItems(items);
    }

    public void addItems(List<T> items) {
        if (items == null) {
            return;
        }
        for (T item : items) {
            addItem(item);
        }
    }

    public void clear() {
        mItems.clear();
        notifyDataSetChanged();
    }

    /**
     * Row holder made from the row's binding. Taps on views given this holder as click listener
     * come to onClick.
     */
    public abstract class BaseAdapterViewHolder<M> extends RecyclerView.ViewHolder implements View.OnClickListener {

        public BaseAdapterViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
        }

        public abstract void bind(M item);
    }
}
