/*
 * Shows a settings screen whose two text items open the about screen and the privacy policy
 * screen. startUI sets the title and up navigation and registers both views through
 * setClickListener, and onClick routes each tap by view id. Each screen is started on top of this
 * one, so going back returns here.
 */
package com.w3e.core.newsapp.ui.settings;

import android.content.Intent;
import android.view.View;

import com.w3e.core.newsapp.R;
import com.w3e.core.newsapp.databinding.ActivitySettingsBinding;
import com.w3e.core.newsapp.ui.aboutus.AboutUsActivity;
import com.w3e.core.newsapp.ui.privacypolicy.PrivacyPolicyActivity;
import com.lanvera.ext.strom.application.ui.base.BaseActivity;

public class SettingsActivity extends BaseActivity {

    private ActivitySettingsBinding mBinding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settings;
    }

    @Override
    protected int getToolbarId() {
        return R.id.toolbar;
    }

    @Override
    protected int statusBarColor() {
        return R.color.colorPrimaryDark;
    }

    @Override
    protected void startUI() {
        setTitle(getString(R.string.settings));
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mBinding = (ActivitySettingsBinding) getViewDataBinding();

        setClickListener(mBinding.textViewAbout, mBinding.textViewTerms);
    }

    /**
     * Ids other than the two below get no action in this override.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);

        switch (view.getId()) {
            case R.id.text_view_about:
                startActivity(new Intent(this, AboutUsActivity.class));
                break;
            case R.id.text_view_terms:
                startActivity(new Intent(this, PrivacyPolicyActivity.class));
                break;
        }
    }
}
