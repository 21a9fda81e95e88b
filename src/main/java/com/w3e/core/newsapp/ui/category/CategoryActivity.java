/*
 * Lists categories vertically and opens SingleCategoryActivity for the tapped one. startUI takes
 * the binding and a view model supplied by ServiceLocator, then sets the toolbar. It wires the
 * adapter and its click listener, starts observing categoryLiveData and then requests all
 * categories. Each value that arrives hides the progress bar, then either shows a toast for null
 * or replaces the list's contents.
 */
package com.w3e.core.newsapp.ui.category;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.w3e.core.newsapp.R;
import com.w3e.core.newsapp.data.helper.local.models.CategoryModel;
import com.w3e.core.newsapp.data.helper.provider.ServiceLocator;
import com.w3e.core.newsapp.data.helper.provider.response.CategoryResponse;
import com.w3e.core.newsapp.databinding.ActivityCategoryBinding;
import com.w3e.core.newsapp.ui.singlecategory.SingleCategoryActivity;
import com.lanvera.ext.strom.application.ui.base.BaseActivity;
import com.lanvera.ext.strom.application.ui.base.ItemClickListener;
import com.lanvera.ext.strom.util.helper.Toaster;

/**
 * <h1>CategoryActivity</h1>
 * <p>Lists all categories. A tap opens the news of that category.</p>
 */
public class CategoryActivity extends BaseActivity {

    private ActivityCategoryBinding mBinding;
    private CategoryViewModel mViewModel;
    private CategoryAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_category;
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
        // The cast holds only while getLayoutId returns activity_category.
        mBinding = (ActivityCategoryBinding) getViewDataBinding();
        mViewModel = getViewModel();

        setTitle(getString(R.string.category));
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mAdapter = new CategoryAdapter();
        mBinding.recyclerViewCategory.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.recyclerViewCategory.setAdapter(mAdapter);
        // Set right after the adapter is created and before any data arrives, so every row's tap
        // has a listener.
        mAdapter.setItemClickListener(new ItemClickListener<CategoryModel>() {
            @Override
            public void onItemClick(View view, CategoryModel data) {
                Intent intent = new Intent(CategoryActivity.this, SingleCategoryActivity.class);
                intent.putExtra("page_title", data.title);
                // Appending an empty string turns the id into text, so id 7 is sent as "7".
                intent.putExtra("category_id", data.id + "");
                startActivity(intent);
            }
        });

        // Observing starts before the request, so the answer posted by getAllCategory reaches this
        // observer.
        observeData();
        mViewModel.getAllCategory();
    }

    /**
     * Fills the list with the categories the server sent, or shows a toast when the request failed.
     */
    private void observeData() {
        mViewModel.categoryLiveData.observe(this, new Observer<CategoryResponse>() {
            @Override
            public void onChanged(@Nullable CategoryResponse response) {
                // The progress bar is hidden on every answer, the failed one included.
                mBinding.progressBar.setVisibility(View.GONE);
                // CategoryViewModel posts null when the request throws, so null means failure
                // here.
                if (response == null) {
                    Toaster.showShort("Please Try Again...");
                    return;
                }
                // Clearing first makes a repeated answer replace the list instead of appending to
                // it. A response whose modelList is null leaves the list empty.
                mAdapter.clear();
                if (response.modelList != null) {
                    mAdapter.addItem(response.modelList);
                }
            }
        });
    }

    /**
     * <h1>getViewModel</h1>
     * <p>This method is used for Get view Model</p>
     */
    private CategoryViewModel getViewModel() {
        // The factory ignores modelClass and returns ServiceLocator's category view model. Because
        // the provider keeps the model per activity, create runs only when none is stored yet.
        return ViewModelProviders.of(this, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                // The unchecked cast matches because the only class requested is
                // CategoryViewModel.
                return (T) ServiceLocator.getInstance().getCategoryViewModel();
            }
        }).get(CategoryViewModel.class);
    }
}
