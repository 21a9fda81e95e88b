/*
 * Gives typed, final access to seven views of activity_code_receive: a back arrow, a continue
 * button, the code field, the email, resend and counter text views, and a no-item view. Instances
 * come from inflating that layout, with or without a parent and with the default or a given
 * binding component, or from binding a view already inflated from it. Each inflate path ends in
 * DataBindingUtil.inflate with the activity_code_receive layout id. A subclass finds the views and
 * passes them to the constructor; this class only stores them.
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
 * Typed references to the activity_code_receive views.
 */
public abstract class ActivityCodeReceiveBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View backArrow;
    @NonNull
    public final android.view.View buttonContinue;
    @NonNull
    public final android.widget.EditText editTextCode;
    /**
     * textEmail, textResend and textViewCounter are TextViews, so their text can be set without a
     * cast, while backArrow, buttonContinue and textNoItem are plain Views.
     */
    @NonNull
    public final android.widget.TextView textEmail;
    @NonNull
    public final android.view.View textNoItem;
    @NonNull
    public final android.widget.TextView textResend;
    @NonNull
    public final android.widget.TextView textViewCounter;

    /**
     * Parameters run in name order; a subclass must pass each found view to the parameter of the
     * same name, whatever its slot in the id table.
     */
    protected ActivityCodeReceiveBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, int localFieldCount
        , android.view.View backArrow
        , android.view.View buttonContinue
        , android.widget.EditText editTextCode
        , android.widget.TextView textEmail
        , android.view.View textNoItem
        , android.widget.TextView textResend
        , android.widget.TextView textViewCounter
    ) {
        super(bindingComponent, root, localFieldCount);
        this.backArrow = backArrow;
        this.buttonContinue = buttonContinue;
        this.editTextCode = editTextCode;
        this.textEmail = textEmail;
        this.textNoItem = textNoItem;
        this.textResend = textResend;
        this.textViewCounter = textViewCounter;
    }
    @NonNull
    public static ActivityCodeReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCodeReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout params and the returned root is not
        // added to it.
        return DataBindingUtil.<ActivityCodeReceiveBinding>inflate(inflater, com.w3e.core.newsapp.R.layout.activity_code_receive, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCodeReceiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCodeReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the layout root gets no parent layout params and the caller
        // attaches it.
        return DataBindingUtil.<ActivityCodeReceiveBinding>inflate(inflater, com.w3e.core.newsapp.R.layout.activity_code_receive, null, false, bindingComponent);
    }
    public static ActivityCodeReceiveBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCodeReceiveBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The shared bind helper returns the base type; the layout id picks the binding it builds,
        // hence the cast.
        return (ActivityCodeReceiveBinding)bind(bindingComponent, view, com.w3e.core.newsapp.R.layout.activity_code_receive);
    }
}
