/*
 * Abstract binding for the activity_congratulate layout. It exposes no view fields, so an instance
 * serves only to inflate or wrap that layout. The inflate and bind overloads without a component
 * fill in DataBindingUtil's default component and delegate. The remaining overloads pass the
 * activity_congratulate layout id to DataBindingUtil or ViewDataBinding.bind, and that id selects
 * the concrete subclass to build.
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
 * Binding for activity_congratulate. The screen reads no view, so it has no fields.
 */
public abstract class ActivityCongratulateBinding extends ViewDataBinding {

    /**
     * Takes no views; it only forwards the component, root and observed-field count to
     * ViewDataBinding.
     */
    protected ActivityCongratulateBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
    @NonNull
    public static ActivityCongratulateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCongratulateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the inflated tree is added to root.
        return DataBindingUtil.<ActivityCongratulateBinding>inflate(inflater, com.w3e.core.newsapp.R.layout.activity_congratulate, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCongratulateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCongratulateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the returned tree is unattached.
        return DataBindingUtil.<ActivityCongratulateBinding>inflate(inflater, com.w3e.core.newsapp.R.layout.activity_congratulate, null, false, bindingComponent);
    }
    public static ActivityCongratulateBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCongratulateBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Casts the library's result, built from the layout id, to this type.
        return (ActivityCongratulateBinding)bind(bindingComponent, view, com.w3e.core.newsapp.R.layout.activity_congratulate);
    }
}
