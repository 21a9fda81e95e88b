/*
 * Gives typed, final access to the progress bar, category list and toolbar of activity_category,
 * and makes instances either by inflating that layout or by binding a view already inflated from
 * it. Every inflate overload ends in DataBindingUtil.inflate with the activity_category layout id,
 * and the overloads without a component pass the default one. The concrete subclass finds the
 * views and hands them to the constructor; this class only stores them.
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
 * Typed references to the activity_category views.
 */
public abstract class ActivityCategoryBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerViewCategory;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;

    /**
     * localFieldCount is the number of observable fields the subclass watches; it goes to
     * ViewDataBinding unchanged.
     */
    protected ActivityCategoryBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, int localFieldCount
        , android.widget.ProgressBar progressBar
        , android.support.v7.widget.RecyclerView recyclerViewCategory
        , android.support.v7.widget.Toolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.recyclerViewCategory = recyclerViewCategory;
        this.toolbar = toolbar;
    }
    @NonNull
    public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout params and the returned root view is
        // not yet added to it.
        return DataBindingUtil.<ActivityCategoryBinding>inflate(inflater, com.w3e.core.newsapp.R.layout.activity_category, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the layout root gets no parent layout params and the caller
        // attaches it.
        return DataBindingUtil.<ActivityCategoryBinding>inflate(inflater, com.w3e.core.newsapp.R.layout.activity_category, null, false, bindingComponent);
    }
    public static ActivityCategoryBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCategoryBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The shared bind helper returns the base type; the layout id decides which binding it
        // builds, hence the cast.
        return (ActivityCategoryBinding)bind(bindingComponent, view, com.w3e.core.newsapp.R.layout.activity_category);
    }
}
