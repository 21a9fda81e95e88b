/*
 * Abstract binding for the activity_home layout. It holds four view references and the binding of
 * the included navigation header, all set once in the constructor. Static overloads inflate the
 * layout or wrap an existing tree. The overloads that take no component fill in DataBindingUtil's
 * default one and delegate. The rest pass the activity_home layout id to DataBindingUtil or
 * ViewDataBinding.bind, which construct the concrete subclass.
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
 * Typed references to the activity_home views and the binding of the drawer's included header.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
    /**
     * A nested binding rather than a view. Callers reach the header's views through it, and the
     * concrete subclass runs its pending work inside its own pass.
     */
    @NonNull
    public final com.w3e.core.newsapp.databinding.LayoutNavigationHeaderBinding drawerHeader;
    /**
     * The layout's root view; the concrete subclass reads it from slot 0.
     */
    @NonNull
    public final android.support.v4.widget.DrawerLayout drawerLayout;
    @NonNull
    public final android.support.design.widget.NavigationView navigationView;
    /**
     * TabLayout and ViewPager come from the design and v4 support libraries; nothing here links
     * them to each other.
     */
    @NonNull
    public final android.support.design.widget.TabLayout tabLayout;
    @NonNull
    public final android.support.v4.view.ViewPager viewPager;

    protected ActivityHomeBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, int localFieldCount
        , com.w3e.core.newsapp.databinding.LayoutNavigationHeaderBinding drawerHeader
        , android.support.v4.widget.DrawerLayout drawerLayout
        , android.support.design.widget.NavigationView navigationView
        , android.support.design.widget.TabLayout tabLayout
        , android.support.v4.view.ViewPager viewPager
    ) {
        // localFieldCount is the number of observed fields; the concrete subclass passes 0.
        super(bindingComponent, root, localFieldCount);
        this.drawerHeader = drawerHeader;
        this.drawerLayout = drawerLayout;
        this.navigationView = navigationView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityHomeBinding>inflate(inflater, com.w3e.core.newsapp.R.layout.activity_home, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so root-level layout_ attributes are not turned into
        // LayoutParams.
        return DataBindingUtil.<ActivityHomeBinding>inflate(inflater, com.w3e.core.newsapp.R.layout.activity_home, null, false, bindingComponent);
    }
    public static ActivityHomeBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityHomeBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a tree already inflated from activity_home and casts the result.
        return (ActivityHomeBinding)bind(bindingComponent, view, com.w3e.core.newsapp.R.layout.activity_home);
    }
}
