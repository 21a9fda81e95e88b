/*
 * Presents three views of the activity_single_category layout, a RecyclerView and two plain views,
 * as typed, non-null fields, with static factories that inflate or bind the layout. Inflate
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() and forward, so each
 * path reaches DataBindingUtil.inflate with this layout id. bind wraps an existing view instead. A
 * subclass sets the fields once through the protected constructor.
 */
package com.w3e.core.newsapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Typed references to the activity_single_category views.
 */
public abstract class ActivitySingleCategoryBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View imageEmptyBox;
    @NonNull
    public final android.view.View layoutSpinner;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerViewRecentNews;

    /**
     * Field values arrive in alphabetical order, and a subclass must keep that order:
     * imageEmptyBox and layoutSpinner share the View type, so swapping them would compile
     * silently.
     */
    protected ActivitySingleCategoryBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, int localFieldCount
        , android.view.View imageEmptyBox
        , android.view.View layoutSpinner
        , android.support.v7.widget.RecyclerView recyclerViewRecentNews
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageEmptyBox = imageEmptyBox;
        this.layoutSpinner = layoutSpinner;
        this.recyclerViewRecentNews = recyclerViewRecentNews;
    }
    @NonNull
    public static ActivitySingleCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * attachToRoot true adds the inflated layout to root; false uses a non-null root only for
     * layout parameters.
     */
    @NonNull
    public static ActivitySingleCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySingleCategoryBinding>inflate(inflater, com.w3e.core.newsapp.R.layout.activity_single_category, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySingleCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySingleCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout detached: there is no parent and attachToRoot is false.
        return DataBindingUtil.<ActivitySingleCategoryBinding>inflate(inflater, com.w3e.core.newsapp.R.layout.activity_single_category, null, false, bindingComponent);
    }
    public static ActivitySingleCategoryBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySingleCategoryBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // view should be the root of an activity_single_category hierarchy; the layout id lets
        // ViewDataBinding choose the binding to create.
        return (ActivitySingleCategoryBinding)bind(bindingComponent, view, com.w3e.core.newsapp.R.layout.activity_single_category);
    }
}
