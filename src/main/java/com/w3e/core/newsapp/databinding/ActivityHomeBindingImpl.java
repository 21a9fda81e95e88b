/*
 * Concrete binding for the home screen, which also owns the included header's binding. mapBindings
 * fills six slots. Slot 0 is the root DrawerLayout, and slots 1 to 3 come from the id table. Slot
 * 4 is a tagged LinearLayout, and slot 5 is the binding the library creates for the include. Each
 * of invalidateAll, hasPendingBindings and executeBindings acts on this binding's flag first and
 * then on the header, so the header is dirtied, checked and executed together with its parent.
 */
package com.w3e.core.newsapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.w3e.core.newsapp.R;

/**
 * Holds view references and the included header's binding. With no variables, a rebind only
 * clears the dirty flags and passes on to the header.
 */
public class ActivityHomeBindingImpl extends ActivityHomeBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The size 6 matches the slot count passed to mapBindings. setIncludes puts the
        // layout_navigation_header binding into slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include must be a direct child of the view tagged binding_4.
        sIncludes.setIncludes(4, new String[] {"layout_navigation_header"}, new int[] {5}, new int[] {R.layout.layout_navigation_header});
        // Only three ids are mapped; slots 4 and 5 are filled through tags and the include table
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
        sViewsWithIds.put(R.id.navigation_view, 3);
    }

    private long mDirtyFlags = -1;
    /**
     * Slot 4 has no id entry, so mapBindings finds it by its binding_4 tag. The class keeps it
     * only to clear that tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    public ActivityHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.w3e.core.newsapp.databinding.LayoutNavigationHeaderBinding) bindings[5]
                , (android.support.v4.widget.DrawerLayout) bindings[0]
                , (android.support.design.widget.NavigationView) bindings[3]
                , (android.support.design.widget.TabLayout) bindings[1]
                , (android.support.v4.view.ViewPager) bindings[2]
        );
        // The root here is the DrawerLayout in slot 0, so its tag is cleared through the
        // superclass field.
        this.drawerLayout.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        // Makes this binding the header's parent, so a rebind that the header requests is
        // scheduled through this binding.
        setContainedBinding(this.drawerHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidates the header too, so the first pass also binds it.
        drawerHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending header keeps the whole binding pending even when this binding's own flag is 0.
        if (drawerHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings inside this pass, after this binding's flag has been
        // reset.
        executeBindingsOn(drawerHeader);
    }
}
