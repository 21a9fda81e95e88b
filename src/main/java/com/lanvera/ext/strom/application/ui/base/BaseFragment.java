/*
 * Inflates the subclass's layout in onCreateView and keeps the binding for subclasses to read,
 * then hands control to startUI from onViewCreated. Because startUI runs there, the root view
 * already exists and getViewDataBinding is set when it is called.
 */
package com.lanvera.ext.strom.application.ui.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base fragment: inflates getLayoutId() through data binding and calls startUI() once its view is
 * created.
 */
public abstract class BaseFragment extends Fragment {

    private ViewDataBinding mViewDataBinding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mViewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // getLayoutId must name a layout that has a binding class: otherwise the binding is null
        // and this line throws.
        return mViewDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        startUI();
    }

    protected abstract int getLayoutId();

    protected abstract void startUI();

    protected ViewDataBinding getViewDataBinding() {
        return mViewDataBinding;
    }
}
