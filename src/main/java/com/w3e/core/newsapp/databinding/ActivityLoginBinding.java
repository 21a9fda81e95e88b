/*
 * Abstract binding for the activity_login layout. It keeps ten view references, set once by the
 * constructor from slots the concrete subclass casts. Static factories inflate that layout or wrap
 * a tree already inflated from it. Each overload without a component fills in DataBindingUtil's
 * default one and calls its sibling. The sibling passes the activity_login layout id to
 * DataBindingUtil or ViewDataBinding.bind, which pick and build the concrete subclass.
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
 * Typed references to the activity_login views.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View backArrow;
    @NonNull
    public final android.view.View buttonLogin;
    /**
     * The two EditText fields let callers read what was typed without casts.
     */
    @NonNull
    public final android.widget.EditText editTextEmail;
    @NonNull
    public final android.widget.EditText editTextPassword;
    /**
     * The remaining eight fields are plain View, so only View methods such as click listeners and
     * visibility are reachable without a cast.
     */
    @NonNull
    public final android.view.View imageFb;
    @NonNull
    public final android.view.View imageGoogle;
    @NonNull
    public final android.view.View textCodeSend;
    @NonNull
    public final android.view.View textForgetPass;
    @NonNull
    public final android.view.View textNoItem;
    @NonNull
    public final android.view.View textSignUp;

    protected ActivityLoginBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, int localFieldCount
        , android.view.View backArrow
        , android.view.View buttonLogin
        , android.widget.EditText editTextEmail
        , android.widget.EditText editTextPassword
        , android.view.View imageFb
        , android.view.View imageGoogle
        , android.view.View textCodeSend
        , android.view.View textForgetPass
        , android.view.View textNoItem
        , android.view.View textSignUp
    ) {
        // Fields are final and assigned only here; localFieldCount is passed on unchanged.
        super(bindingComponent, root, localFieldCount);
        this.backArrow = backArrow;
        this.buttonLogin = buttonLogin;
        this.editTextEmail = editTextEmail;
        this.editTextPassword = editTextPassword;
        this.imageFb = imageFb;
        this.imageGoogle = imageGoogle;
        this.textCodeSend = textCodeSend;
        this.textForgetPass = textForgetPass;
        this.textNoItem = textNoItem;
        this.textSignUp = textSignUp;
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the inflated tree is added to root.
        return DataBindingUtil.<ActivityLoginBinding>inflate(inflater, com.w3e.core.newsapp.R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent and false return an unattached tree, and root-level layout_ attributes are
        // not applied.
        return DataBindingUtil.<ActivityLoginBinding>inflate(inflater, com.w3e.core.newsapp.R.layout.activity_login, null, false, bindingComponent);
    }
    public static ActivityLoginBinding bind(@NonNull android.view.View view) {
        // Same as the two-argument bind with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id tells the library which binding to build for this view, and the result is
        // cast to this type.
        return (ActivityLoginBinding)bind(bindingComponent, view, com.w3e.core.newsapp.R.layout.activity_login);
    }
}
