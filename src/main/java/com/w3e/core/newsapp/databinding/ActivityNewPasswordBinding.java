/*
 * Gives callers typed, non-null handles on five views of the activity_new_password layout, plus
 * static factories that build them. Every inflate overload ends in DataBindingUtil.inflate with
 * this layout's id, and the shorter overloads first fill in the default binding component. bind
 * instead wraps a view hierarchy that is already inflated. The fields are set once, by the
 * protected constructor, which a concrete subclass calls after it has located the views.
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
 * Typed references to the activity_new_password views.
 */
public abstract class ActivityNewPasswordBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View backArrow;
    @NonNull
    public final android.view.View buttonContinue;
    @NonNull
    public final android.widget.EditText editTextConfirmPass;
    @NonNull
    public final android.widget.EditText editTextPassword;
    @NonNull
    public final android.view.View textNoItem;

    /**
     * localFieldCount passes straight to ViewDataBinding. The five views arrive already located
     * and cast by the subclass, so each field is assigned exactly once here.
     */
    protected ActivityNewPasswordBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, int localFieldCount
        , android.view.View backArrow
        , android.view.View buttonContinue
        , android.widget.EditText editTextConfirmPass
        , android.widget.EditText editTextPassword
        , android.view.View textNoItem
    ) {
        super(bindingComponent, root, localFieldCount);
        this.backArrow = backArrow;
        this.buttonContinue = buttonContinue;
        this.editTextConfirmPass = editTextConfirmPass;
        this.editTextPassword = editTextPassword;
        this.textNoItem = textNoItem;
    }
    @NonNull
    public static ActivityNewPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Standard LayoutInflater rules apply: attachToRoot true adds the inflated layout to root,
     * while false uses root, when given, only for layout parameters.
     */
    @NonNull
    public static ActivityNewPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityNewPasswordBinding>inflate(inflater, com.w3e.core.newsapp.R.layout.activity_new_password, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNewPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and attachToRoot false, so the returned root view is detached and
        // the caller must place it in a hierarchy.
        return DataBindingUtil.<ActivityNewPasswordBinding>inflate(inflater, com.w3e.core.newsapp.R.layout.activity_new_password, null, false, bindingComponent);
    }
    public static ActivityNewPasswordBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNewPasswordBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id tells ViewDataBinding which binding to create for view, which is expected
        // to be the root of an activity_new_password hierarchy.
        return (ActivityNewPasswordBinding)bind(bindingComponent, view, com.w3e.core.newsapp.R.layout.activity_new_password);
    }
}
