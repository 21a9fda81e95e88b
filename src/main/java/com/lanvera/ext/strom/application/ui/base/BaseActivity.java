package com.lanvera.ext.strom.application.ui.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

/**
 * Base screen: binds getLayoutId() as the content view, sets the toolbar (getToolbarId()) as the
 * action bar and colours the status bar (statusBarColor()) when the screen gives them, then calls
 * startUI(). Views passed to setClickListener report their taps to onClick.
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    private ViewDataBinding mViewDataBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewDataBinding = DataBindingUtil.setContentView(this, getLayoutId());

        if (getToolbarId() != 0) {
            Toolbar toolbar = findViewById(getToolbarId());
            if (toolbar != null) {
                setSupportActionBar(toolbar);
            }
        }

        if (statusBarColor() != 0) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, statusBarColor()));
        }

        startUI();
    }

    /**
     * @return layout resource of the screen
     */
    protected abstract int getLayoutId();

    /**
     * Called at the end of onCreate, once the layout is bound and the toolbar set.
     */
    protected abstract void startUI();

    /**
     * @return id of the screen's toolbar, or 0 when it has none
     */
    protected int getToolbarId() {
        return 0;
    }

    /**
     * @return colour resource of the status bar, or 0 to keep the theme's
     */
    protected int statusBarColor() {
        return 0;
    }

    /**
     * @return the binding of getLayoutId(), or null when the layout has no binding class
     */
    protected ViewDataBinding getViewDataBinding() {
        return mViewDataBinding;
    }

    protected void setClickListener(View... views) {
        for (View view : views) {
            if (view != null) {
                view.setOnClickListener(this);
            }
        }
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow (setDisplayHomeAsUpEnabled) goes back.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
