/*
 * Gives the profile layout a typed holder in which each final field keeps one view with an id in
 * that layout, filled once from the views the binding runtime collected. The static inflate
 * overloads create the activity_profile layout, and the bind overloads wrap an already inflated
 * copy of it. Overloads without a DataBindingComponent pass DataBindingUtil's process-wide default
 * component, which is null unless one was set.
 */
package com.w3e.core.newsapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class ActivityProfileBinding extends ViewDataBinding {
    @NonNull
    public final com.mikhaellopez.circularimageview.CircularImageView imageViewProfile;
    @NonNull
    public final android.support.constraint.ConstraintLayout layoutImageViewProfile;
    @NonNull
    public final android.support.design.widget.TabLayout tabLayout;
    @NonNull
    public final android.widget.TextView textViewEmail;
    @NonNull
    public final android.widget.TextView textViewName;
    @NonNull
    public final android.view.View toolbar;
    @NonNull
    public final android.widget.ImageView viewBackground;
    @NonNull
    public final android.view.View viewLine;
    @NonNull
    public final android.support.v4.view.ViewPager viewPager;
    /**
     * localFieldCount tells the base class how many observable slots to allocate. The views arrive
     * in field order and are stored exactly as given, so a subclass's super call must list them in
     * this same order.
     */
    protected ActivityProfileBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, int localFieldCount
        , com.mikhaellopez.circularimageview.CircularImageView imageViewProfile
        , android.support.constraint.ConstraintLayout layoutImageViewProfile
        , android.support.design.widget.TabLayout tabLayout
        , android.widget.TextView textViewEmail
        , android.widget.TextView textViewName
        , android.view.View toolbar
        , android.widget.ImageView viewBackground
        , android.view.View viewLine
        , android.support.v4.view.ViewPager viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageViewProfile = imageViewProfile;
        this.layoutImageViewProfile = layoutImageViewProfile;
        this.tabLayout = tabLayout;
        this.textViewEmail = textViewEmail;
        this.textViewName = textViewName;
        this.toolbar = toolbar;
        this.viewBackground = viewBackground;
        this.viewLine = viewLine;
        this.viewPager = viewPager;
    }
    /**
     * Inflates activity_profile under root. When attachToRoot is false, root only supplies layout
     * parameters and the new root view is not added to it.
     */
    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityProfileBinding>inflate(inflater, com.w3e.core.newsapp.R.layout.activity_profile, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment, so the root view has no parent layout parameters
     * until it is added somewhere.
     */
    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityProfileBinding>inflate(inflater, com.w3e.core.newsapp.R.layout.activity_profile, null, false, bindingComponent);
    }
    public static ActivityProfileBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view is expected to be the root of an inflated activity_profile layout, because the
     * runtime picks the binding class from that layout id and the result is cast to this type.
     */
    public static ActivityProfileBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityProfileBinding)bind(bindingComponent, view, com.w3e.core.newsapp.R.layout.activity_profile);
    }
}
