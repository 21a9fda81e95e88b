/*
 * Typed holder for the search screen's layout, with one final field per view that has an id,
 * stored once by the subclass constructor. The inflate overloads create activity_search, either
 * under a parent or standalone, and the bind overloads wrap a view already inflated from it.
 * Variants without an explicit DataBindingComponent fall back to DataBindingUtil's default
 * component, which may be null.
 */
package com.w3e.core.newsapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class ActivitySearchBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageButton btnSearch;
    @NonNull
    public final android.widget.EditText etSeachProduct;
    @NonNull
    public final android.widget.ImageView imageEmptyBox;
    @NonNull
    public final android.support.constraint.ConstraintLayout layoutSpinner;
    @NonNull
    public final android.widget.ProgressBar loadingSpinner;
    @NonNull
    public final com.lanvera.ext.strom.application.ui.widget.BaseRecyclerView recyclerViewRecentNews;
    @NonNull
    public final android.widget.TextView textViewEmpty;
    @NonNull
    public final com.lanvera.ext.strom.application.ui.base.BaseToolBar toolbar;
    /**
     * Views are assigned in parameter order, so a subclass must pass them in exactly this
     * sequence. A swapped pair of the same type, such as two TextViews, would compile but put the
     * wrong view in each field.
     */
    protected ActivitySearchBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, int localFieldCount
        , android.widget.ImageButton btnSearch
        , android.widget.EditText etSeachProduct
        , android.widget.ImageView imageEmptyBox
        , android.support.constraint.ConstraintLayout layoutSpinner
        , android.widget.ProgressBar loadingSpinner
        , com.lanvera.ext.strom.application.ui.widget.BaseRecyclerView recyclerViewRecentNews
        , android.widget.TextView textViewEmpty
        , com.lanvera.ext.strom.application.ui.base.BaseToolBar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnSearch = btnSearch;
        this.etSeachProduct = etSeachProduct;
        this.imageEmptyBox = imageEmptyBox;
        this.layoutSpinner = layoutSpinner;
        this.loadingSpinner = loadingSpinner;
        this.recyclerViewRecentNews = recyclerViewRecentNews;
        this.textViewEmpty = textViewEmpty;
        this.toolbar = toolbar;
    }
    /**
     * When attachToRoot is true the inflated root is added to root. Otherwise root only supplies
     * layout parameters.
     */
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySearchBinding>inflate(inflater, com.w3e.core.newsapp.R.layout.activity_search, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and false, so the result stands alone until its root view is placed
     * into a hierarchy.
     */
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySearchBinding>inflate(inflater, com.w3e.core.newsapp.R.layout.activity_search, null, false, bindingComponent);
    }
    public static ActivitySearchBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an existing view. The runtime resolves the binding type from the activity_search
     * layout id, and the result is cast to this class.
     */
    public static ActivitySearchBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySearchBinding)bind(bindingComponent, view, com.w3e.core.newsapp.R.layout.activity_search);
    }
}
