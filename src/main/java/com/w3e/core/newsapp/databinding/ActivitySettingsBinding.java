/*
 * Typed holder for the settings screen's layout: a switch, three text views and three plain views,
 * each kept in a final field. The static inflate overloads create the activity_settings layout and
 * return its binding. The bind overloads attach a binding to a view already inflated from that
 * layout. Overloads that omit the DataBindingComponent use DataBindingUtil's default, which stays
 * null unless the app sets one.
 */
package com.w3e.core.newsapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class ActivitySettingsBinding extends ViewDataBinding {
    @NonNull
    public final android.support.v7.widget.SwitchCompat switchCompact;
    @NonNull
    public final android.widget.TextView textViewAbout;
    @NonNull
    public final android.widget.TextView textViewNotification;
    @NonNull
    public final android.widget.TextView textViewTerms;
    @NonNull
    public final android.view.View toolbar;
    @NonNull
    public final android.view.View view1;
    @NonNull
    public final android.view.View view2;
    /**
     * Each view is stored exactly as passed, in parameter order. The subclass's super call must
     * keep this order, because several parameters share the View or TextView type and a swap would
     * not be caught at compile time.
     */
    protected ActivitySettingsBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, int localFieldCount
        , android.support.v7.widget.SwitchCompat switchCompact
        , android.widget.TextView textViewAbout
        , android.widget.TextView textViewNotification
        , android.widget.TextView textViewTerms
        , android.view.View toolbar
        , android.view.View view1
        , android.view.View view2
    ) {
        super(bindingComponent, root, localFieldCount);
        this.switchCompact = switchCompact;
        this.textViewAbout = textViewAbout;
        this.textViewNotification = textViewNotification;
        this.textViewTerms = textViewTerms;
        this.toolbar = toolbar;
        this.view1 = view1;
        this.view2 = view2;
    }
    /**
     * Delegates to the four-argument form with the default component. With attachToRoot false,
     * root only shapes layout parameters.
     */
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySettingsBinding>inflate(inflater, com.w3e.core.newsapp.R.layout.activity_settings, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, so the returned root has no parent layout parameters until it is
     * attached.
     */
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySettingsBinding>inflate(inflater, com.w3e.core.newsapp.R.layout.activity_settings, null, false, bindingComponent);
    }
    public static ActivitySettingsBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Expects a view from the activity_settings layout. The runtime chooses the binding class by
     * that layout id, and the result is cast to this type.
     */
    public static ActivitySettingsBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySettingsBinding)bind(bindingComponent, view, com.w3e.core.newsapp.R.layout.activity_settings);
    }
}
