/*
 * Lists one category's news, picked by the category id from the intent, and adds more pages as the
 * user drags to the end of the list. startUI reads the title and id and calls loadData. loadData
 * asks for page 1, wires the adapter's item and save clicks, and installs a scroll listener that
 * asks for the next page. observeData receives every page on the view model's LiveData. It appends
 * the page, steps the page number back on a failure, or stops paging on the server's empty
 * message. The fields pageNumber, isScrolling and isMoreLoadable are shared by the scroll listener
 * and the observer and decide when another page may be asked for.
 */
package com.w3e.core.newsapp.ui.singlecategory;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.w3e.core.newsapp.R;
import com.w3e.core.newsapp.data.helper.Constants;
import com.w3e.core.newsapp.data.helper.local.models.BreakingNewsModel;
import com.w3e.core.newsapp.data.helper.provider.ServiceLocator;
import com.w3e.core.newsapp.data.helper.provider.response.CategoryNewsResponse;
import com.w3e.core.newsapp.data.util.Utility;
import com.w3e.core.newsapp.databinding.ActivitySingleCategoryBinding;
import com.w3e.core.newsapp.ui.newsdetails.NewsDetailsActivity;
import com.w3e.core.newsapp.ui.worldnews.WorldNewsAdapter;
import com.lanvera.ext.strom.application.ui.base.BaseActivity;
import com.lanvera.ext.strom.application.ui.base.ItemClickListener;
import com.lanvera.ext.strom.util.helper.Toaster;
import com.lanvera.ext.strom.util.helper.data.local.SharedPref;

import java.util.List;

/**
* <h1>SingleCategoryActivity</h1>
* <p>Shows the news list of a single category, loaded page by page.</p>
 *
 */
public class SingleCategoryActivity extends BaseActivity {


    private ActivitySingleCategoryBinding mBinding;
    private SingleCategoryViewModel mViewModel;
    private WorldNewsAdapter mAdapter;
    /**
     * Scroll figures refreshed on each onScrolled call: the children laid out, the total adapter
     * items and the first visible position.
     */
    private int currentItems;
    private int scrolledItems;
    private int totalItems;
    private LinearLayoutManager manager;
    /**
     * The last page asked for. It starts at 1 for the first request in loadData, goes up by one
     * per load-more and down by one when that page fails, and never drops below 1.
     */
    private int pageNumber = 1;
    private boolean isScrolling = false;
    /**
     * Set to false once a response carries the empty-result message; nothing in this activity sets
     * it back, so later scrolling asks for no more pages.
     */
    private boolean isMoreLoadable = true; //set true initially
    private String categoryId, pageTitle;

    @Override
    protected void startUI() {
        mBinding = (ActivitySingleCategoryBinding) getViewDataBinding();
        mViewModel = getViewModel();

        // Both extras are read once; categoryId goes with every page request, while pageTitle only
        // becomes the screen title.
        pageTitle = getIntent().getStringExtra("page_title");
        categoryId = getIntent().getStringExtra("category_id");
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(pageTitle);

        loadData();

    }

    /**
     * This method calls first time and loads categorylist news and also set up adapter.
     */
    private void loadData() {
        //request server to give category news by page number.
        mViewModel.getCategoryNews(pageNumber + "", categoryId + "");


        // Page 1 is asked for before the observer exists. LiveData hands a late observer its
        // latest value and the answer arrives asynchronously, so page 1 still reaches observeData.
        mAdapter = new WorldNewsAdapter(this);
        mBinding.recyclerViewRecentNews.setAdapter(mAdapter);
        // A tap opens the details screen and passes the news id as a string under NEWS_ID.
        mAdapter.setItemClickListener(new ItemClickListener<BreakingNewsModel>() {
            @Override
            public void onItemClick(View view, BreakingNewsModel data) {
                Intent intent = new Intent(SingleCategoryActivity.this, NewsDetailsActivity.class);
                intent.putExtra(Constants.PreferenceKey.NEWS_ID, data.id + "");
                startActivity(intent);
            }
        });
        // With a non-empty stored user id, isChecked true saves the item and false removes it; an
        // empty id shows the sign-in dialog and sends no request.
        mAdapter.setOnSavedClick(new WorldNewsAdapter.OnSavedClick() {
            @Override
            public void onClick(String id, Boolean isChecked) {
                String userId = SharedPref.getSharedPref(SingleCategoryActivity.this).read(Constants.PreferenceKey.USER_ID);
                if (!userId.isEmpty()) {
                    if (isChecked) {
                        mViewModel.saveNews(id, userId);
                        Log.d("savedvalue", "add value");
                    } else {
                        mViewModel.removeThisSavedNews(id, userId);
                        Log.d("savedvalue", "remove value");
                    }
                } else {
                    Utility.showSignInAlertDialog(SingleCategoryActivity.this, getResources().getString(R.string.login_promt_dialog));
                }
            }
        });

        // Vertical and not reversed, so findFirstVisibleItemPosition counts from the top, as the
        // end-of-list check in onScrolled expects.
        manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mBinding.recyclerViewRecentNews.setLayoutManager(manager);
        observeData();

        //By setting onScrollListener, scrolling data will be fetched and attached to adapter.
        mBinding.recyclerViewRecentNews.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Only a drag arms loading; scrolling that did not start with a drag never sets
                // the flag.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    isScrolling = true;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                currentItems = manager.getChildCount();
                totalItems = manager.getItemCount();
                scrolledItems = manager.findFirstVisibleItemPosition();


                // Fires when the last item is in view. With 20 items, 5 children laid out and
                // first visible position 15, 5 + 15 == 20 asks for the next page.
                if (isScrolling && (currentItems + scrolledItems == totalItems) && isMoreLoadable) {

                    //data fetch here

                    pageNumber++;
                    // The page number advances before the answer arrives; a failed page steps it
                    // back in observeData, so the next drag asks for that page again.
                    loadMoreData(pageNumber);
                    // Clearing the flag means another page needs a new drag, so repeated
                    // onScrolled calls at the end do not send duplicate requests.
                    isScrolling = false;
                }
            }
        });
    }


    /**
     * This method calls for get response via pagination.
     *
     * @param page page number to request
     */
    private void loadMoreData(int page) {
        //data fetch by pagination
        mViewModel.getCategoryNews(page + "", categoryId + "");
    }

    /**
     * This method is used for observe news data via pagination.
     */
    private void observeData() {
        // The observer is bound to this activity's lifecycle, so pages are delivered only while it
        // is active.
        mViewModel.cateNewsLiveData.observe(this, new Observer<CategoryNewsResponse>() {
            @Override
            public void onChanged(@Nullable CategoryNewsResponse newsResponse) {
                // Null is posted when a page request fails. A later page that failed is asked for
                // again on the next drag.
                if (newsResponse == null) {
                    if (pageNumber > 1) {
                        pageNumber--;
                    }
                    mBinding.layoutSpinner.setVisibility(View.GONE);
                    Toaster.showShort("Please Try Again...");
                    return;
                }

                // A response with no message changes nothing here, and the spinner stays as it is.
                if(newsResponse.message != null){
                    // This exact text marks an empty page: it ends paging and shows the empty-box
                    // image, whatever is already listed.
                    if (newsResponse.message.equals("Noting Found.")) {
                        isMoreLoadable = false;
                        mBinding.layoutSpinner.setVisibility(View.GONE);
                        mBinding.imageEmptyBox.setVisibility(View.VISIBLE);
                    }else {
                        // Each page's items are appended after the earlier ones; a response with a
                        // message but no item list clears the adapter instead.
                        List<BreakingNewsModel> data = newsResponse.newsModel;
                        if (data != null) {
                            mAdapter.addItem(data);
                            mBinding.layoutSpinner.setVisibility(View.GONE);
                        } else {
                            mAdapter.clear();
                            mBinding.layoutSpinner.setVisibility(View.GONE);
                        }
                    }
                }

            }
        });
    }




    /**
     * <h1>getViewModel</h1>
     * <p>This method is used for Get view Model</p>
     */
    private SingleCategoryViewModel getViewModel() {
        // The factory ignores modelClass and returns the ServiceLocator's view model.
        // ViewModelProviders calls it only when this activity has no stored
        // SingleCategoryViewModel yet, so the same instance survives a rotation.
        return ViewModelProviders.of(this, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) ServiceLocator.getInstance().getSingleCategoryViewModel();
            }
        }).get(SingleCategoryViewModel.class);
    }


    /**
     * These three overrides give BaseActivity the layout, status bar colour and toolbar resource
     * ids.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_single_category;
    }

    @Override
    protected int statusBarColor() {
        return R.color.colorPrimaryDark;
    }

    @Override
    protected int getToolbarId() {
        return R.id.toolbar;
    }
}
