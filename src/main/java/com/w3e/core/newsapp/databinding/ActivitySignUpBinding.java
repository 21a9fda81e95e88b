/*
 * Exposes the eight identified views of the activity_sign_up layout as typed, non-null fields,
 * four of them EditText, and offers static ways to obtain the binding. The inflate overloads end
 * in DataBindingUtil.inflate with this layout id; those without a component first supply
 * DataBindingUtil.getDefaultComponent(). bind attaches a binding to a view that already carries
 * the layout. The protected constructor is the one place the fields are assigned, and a subclass
 * calls it once it has found the views.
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
 * Typed references to the activity_sign_up views.
 */
public abstract class ActivitySignUpBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View backArrow;
    @NonNull
    public final android.view.View buttonSignUp;
    @NonNull
    public final android.widget.EditText editTextConfirmPass;
    @NonNull
    public final android.widget.EditText editTextEmail;
    @NonNull
    public final android.widget.EditText editTextName;
    @NonNull
    public final android.widget.EditText editTextPassword;
    @NonNull
    public final android.view.View textNoItem;
    @NonNull
    public final android.view.View textSignIn;

    protected ActivitySignUpBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, int localFieldCount
        , android.view.View backArrow
        , android.view.View buttonSignUp
        , android.widget.EditText editTextConfirmPass
        , android.widget.EditText editTextEmail
        , android.widget.EditText editTextName
        , android.widget.EditText editTextPassword
        , android.view.View textNoItem
        , android.view.View textSignIn
    ) {
        // localFieldCount is forwarded untouched. The eight views follow alphabetical field order,
        // and a caller must keep that order: four share the EditText type, so a swap among them
        // would still compile and bind the wrong fields.
        super(bindingComponent, root, localFieldCount);
        this.backArrow = backArrow;
        this.buttonSignUp = buttonSignUp;
        this.editTextConfirmPass = editTextConfirmPass;
        this.editTextEmail = editTextEmail;
        this.editTextName = editTextName;
        this.editTextPassword = editTextPassword;
        this.textNoItem = textNoItem;
        this.textSignIn = textSignIn;
    }
    @NonNull
    public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot false, a non-null root only lends layout parameters; with true, the
     * inflated hierarchy is added to it.
     */
    @NonNull
    public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySignUpBinding>inflate(inflater, com.w3e.core.newsapp.R.layout.activity_sign_up, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent and attachToRoot false leave the returned root detached, so the caller
        // adds it to a hierarchy itself.
        return DataBindingUtil.<ActivitySignUpBinding>inflate(inflater, com.w3e.core.newsapp.R.layout.activity_sign_up, null, false, bindingComponent);
    }
    public static ActivitySignUpBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySignUpBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Hands the layout id to ViewDataBinding.bind so it can pick the matching binding for
        // view, which is expected to be the root of an activity_sign_up hierarchy.
        return (ActivitySignUpBinding)bind(bindingComponent, view, com.w3e.core.newsapp.R.layout.activity_sign_up);
    }
}
