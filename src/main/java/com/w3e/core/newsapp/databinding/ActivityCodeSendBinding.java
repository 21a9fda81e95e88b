/*
 * Abstract binding for the activity_code_send layout. It holds five typed view references, set
 * once by the constructor, and static factories that either inflate that layout or wrap a tree
 * that is already inflated. Each overload without a DataBindingComponent fills in
 * DataBindingUtil's default component and calls its sibling. The sibling hands the work to
 * DataBindingUtil.inflate or ViewDataBinding.bind, which builds the concrete subclass from the
 * layout id.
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
 * Typed references to the activity_code_send views.
 */
public abstract class ActivityCodeSendBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View backArrow;
    @NonNull
    public final android.view.View buttonContinue;
    /**
     * Only this field is typed as EditText, so callers can read or set its text without a cast;
     * the other four are plain View.
     */
    @NonNull
    public final android.widget.EditText editTextEmail;
    @NonNull
    public final android.view.View textCode;
    @NonNull
    public final android.view.View textNoItem;

    protected ActivityCodeSendBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, int localFieldCount
        , android.view.View backArrow
        , android.view.View buttonContinue
        , android.widget.EditText editTextEmail
        , android.view.View textCode
        , android.view.View textNoItem
    ) {
        // localFieldCount is the number of observed fields; the concrete subclass passes 0.
        super(bindingComponent, root, localFieldCount);
        this.backArrow = backArrow;
        this.buttonContinue = buttonContinue;
        this.editTextEmail = editTextEmail;
        this.textCode = textCode;
        this.textNoItem = textNoItem;
    }
    @NonNull
    public static ActivityCodeSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns whatever DataBindingUtil.setDefaultComponent stored, which
        // may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCodeSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityCodeSendBinding>inflate(inflater, com.w3e.core.newsapp.R.layout.activity_code_send, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCodeSendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCodeSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the tree comes back unattached, and the root's
        // layout_ attributes have no parent to build LayoutParams from.
        return DataBindingUtil.<ActivityCodeSendBinding>inflate(inflater, com.w3e.core.newsapp.R.layout.activity_code_send, null, false, bindingComponent);
    }
    public static ActivityCodeSendBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCodeSendBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // For a view tree already inflated from activity_code_send. The layout id tells the
        // library which binding class to build, and the result is cast to this type.
        return (ActivityCodeSendBinding)bind(bindingComponent, view, com.w3e.core.newsapp.R.layout.activity_code_send);
    }
}
