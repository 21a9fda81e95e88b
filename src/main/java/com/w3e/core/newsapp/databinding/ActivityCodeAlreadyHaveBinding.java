/*
 * Gives typed, final access to six views of activity_code_already_have: a back arrow, a continue
 * button, the code and email fields, a no-item view and a resend view. Instances come from
 * inflating that layout, with or without a parent and with the default or a given binding
 * component, or from binding a view already inflated from it. Each inflate path ends in
 * DataBindingUtil.inflate with the activity_code_already_have layout id. The concrete subclass
 * finds the views; this class only stores them.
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
 * Typed references to the activity_code_already_have views.
 */
public abstract class ActivityCodeAlreadyHaveBinding extends ViewDataBinding {
    /**
     * backArrow, buttonContinue, textNoItem and textResend are typed only as View, so callers cast
     * them before using any widget methods.
     */
    @NonNull
    public final android.view.View backArrow;
    @NonNull
    public final android.view.View buttonContinue;
    @NonNull
    public final android.widget.EditText editTextCode;
    @NonNull
    public final android.widget.EditText editTextEmail;
    @NonNull
    public final android.view.View textNoItem;
    @NonNull
    public final android.view.View textResend;

    /**
     * Parameters run in name order, not in the order of the layout's id table, so subclasses must
     * pass each slot to the matching name.
     */
    protected ActivityCodeAlreadyHaveBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, int localFieldCount
        , android.view.View backArrow
        , android.view.View buttonContinue
        , android.widget.EditText editTextCode
        , android.widget.EditText editTextEmail
        , android.view.View textNoItem
        , android.view.View textResend
    ) {
        super(bindingComponent, root, localFieldCount);
        this.backArrow = backArrow;
        this.buttonContinue = buttonContinue;
        this.editTextCode = editTextCode;
        this.editTextEmail = editTextEmail;
        this.textNoItem = textNoItem;
        this.textResend = textResend;
    }
    @NonNull
    public static ActivityCodeAlreadyHaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCodeAlreadyHaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout params; the view is added to it only
        // when attachToRoot is true.
        return DataBindingUtil.<ActivityCodeAlreadyHaveBinding>inflate(inflater, com.w3e.core.newsapp.R.layout.activity_code_already_have, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCodeAlreadyHaveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCodeAlreadyHaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the caller must add the returned root view itself.
        return DataBindingUtil.<ActivityCodeAlreadyHaveBinding>inflate(inflater, com.w3e.core.newsapp.R.layout.activity_code_already_have, null, false, bindingComponent);
    }
    public static ActivityCodeAlreadyHaveBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCodeAlreadyHaveBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast is needed because the shared bind helper returns the base type for the given
        // layout id.
        return (ActivityCodeAlreadyHaveBinding)bind(bindingComponent, view, com.w3e.core.newsapp.R.layout.activity_code_already_have);
    }
}
