/*
 * Lets the user search news and page through the results in a vertical list. A query comes from
 * the search button or from any change to the text field. Either one clears the adapter, resets
 * the page to 1 and asks SearchViewModel for that page. Drags that reach the end of the list ask
 * for the next page of the stored query. Every reply comes back through the view model's LiveData,
 * and observeData turns it into list contents, empty-state views and loader and button state.
 * Tapping a result opens one of two detail screens, chosen by the item's description type.
 */
package com.w3e.core.newsapp.ui.search;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import com.w3e.core.newsapp.R;
import com.w3e.core.newsapp.data.helper.Constants;
import com.w3e.core.newsapp.data.helper.local.models.BreakingNewsModel;
import com.w3e.core.newsapp.data.helper.provider.ServiceLocator;
import com.w3e.core.newsapp.data.helper.provider.response.CategoryNewsResponse;
import com.w3e.core.newsapp.data.util.Loader;
import com.w3e.core.newsapp.databinding.ActivitySearchBinding;
import com.w3e.core.newsapp.ui.newsdetails.NewsDetailsActivity;
import com.w3e.core.newsapp.ui.newsdetails.NewsDetailsWebviewActivity;
import com.w3e.core.newsapp.ui.worldnews.WorldNewsAdapter;
import com.lanvera.ext.strom.application.ui.base.BaseActivity;
import com.lanvera.ext.strom.application.ui.base.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity {

    private ActivitySearchBinding mBinding;

    private SearchViewModel mViewModel;

    /**
     * Kept as a field so the scroll listener can read the visible child count, the item count and
     * the first visible position from it.
     */
    private LinearLayoutManager manager;
    private WorldNewsAdapter mAdapter;

    /**
     * Compared with each incoming item list in observeData; a "nothing found" reply clears it.
     */
    private List<BreakingNewsModel> globalItemList;

    /**
     * Query that loadMoreData pages through. The search button and typing in the field both set
     * it.
     */
    private String search;

    /**
     * Set true by afterTextChanged once the field is emptied, and false again on the next
     * non-empty edit. While it is true, observeData clears the list instead of showing a late
     * reply.
     */
    private boolean isEditTextEmpty;

    /**
     * Stopped by observeData on every branch except a reply whose item list is null.
     */
    private Loader mLoader;

    /**
     * Snapshot taken on each scroll event: visible rows, adapter size and first visible position.
     */
    private int totalItems, currentItems, scrolledItems;
    /**
     * isScrolling limits paging to scrolls that began with a user drag. isMoreLoadable turns false
     * after a "nothing found" response, until a new search starts.
     */
    private boolean isScrolling = false, isMoreLoadable = true;

    /**
     * Page number for the next request. Each new search starts it at 1, it grows by one for each
     * drag that reaches the end of the list, and a failed page steps it back.
     */
    private int searchPageNumber = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected int getToolbarId() {
        return R.id.toolbar;
    }

    @Override
    protected int statusBarColor() {
        return R.color.colorPrimaryDark;
    }

    /**
     * Order matters here: the binding must exist before initAdapter and the listeners use it, and
     * mAdapter must exist before the text watcher or the observer can clear it.
     */
    @Override
    protected void startUI() {
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mBinding = (ActivitySearchBinding) getViewDataBinding();

        mViewModel = getViewModel();

        globalItemList = new ArrayList<>();

        isEditTextEmpty = false;

        mLoader = new Loader(this);

        initAdapter();

        // The observer is registered after the adapter exists because every branch of its callback
        // touches mAdapter or the views.
        observeData();

        mBinding.btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                search = mBinding.etSeachProduct.getText().toString();

                // An empty field is ignored, so the list and the page counter stay as they were.
                if (!search.equals("")) {
                    mAdapter.clear();

                    // Paging is reset here so that an earlier deep page or a "nothing found" stop
                    // does not carry over into the new query.
                    searchPageNumber = 1;
                    isMoreLoadable = true;
                    loadData(search, searchPageNumber);
                }
            }
        });

        mBinding.etSeachProduct.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-empty edit starts a new search at once, one request per keystroke. For
                // example, typing "abc" sends requests for "a", "ab" and "abc", each for page 1.
                if (s.length() != 0) {
                    mBinding.imageEmptyBox.setVisibility(View.VISIBLE);

                    mAdapter.clear(); // Clearing Adapter

                    isEditTextEmpty = false;
                    // The button stays disabled until observeData handles a reply or a failure.
                    mBinding.btnSearch.setEnabled(false);

                    Log.d("tuse", s.toString());

                    // The typed text is the query that later pages ask for as well.
                    search = s.toString();
                    searchPageNumber = 1;
                    isMoreLoadable = true;
                    loadData(search, searchPageNumber);
                } else {
                    mAdapter.clear();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.d("tuse", "After " + s.toString());
                // Flags the empty field so that a reply to an earlier query that lands later is
                // dropped by observeData.
                if (s.length() == 0) {
                    isEditTextEmpty = true;
                }
                // This runs after onTextChanged has already sent its request, so the list stays
                // empty until the reply arrives.
                mAdapter.clear(); // Clearing Adapter
            }
        });
    }

    public void initAdapter() {
        mAdapter = new WorldNewsAdapter(this);
        mBinding.recyclerViewRecentNews.setAdapter(mAdapter);

        mAdapter.setItemClickListener(new ItemClickListener<BreakingNewsModel>() {
            @Override
            public void onItemClick(View view, BreakingNewsModel breakingNewsModel) {


                Intent intent;

                // A descriptionType of 1 opens the native details screen; any other value opens
                // the web view screen.
                if (breakingNewsModel.descriptionType == 1) {
                    intent = new Intent(SearchActivity.this, NewsDetailsActivity.class);
                } else {
                    intent = new Intent(SearchActivity.this, NewsDetailsWebviewActivity.class);
                }
                // The numeric id is passed in its string form under the NEWS_ID key.
                intent.putExtra(Constants.PreferenceKey.NEWS_ID, breakingNewsModel.id + "");

                startActivity(intent);
            }
        });

        manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mBinding.recyclerViewRecentNews.setLayoutManager(manager);

        mBinding.recyclerViewRecentNews.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Only a drag arms paging; a fling or a programmatic scroll on its own leaves
                // isScrolling unchanged.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    isScrolling = true;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                currentItems = manager.getChildCount();
                totalItems = manager.getItemCount();
                scrolledItems = manager.findFirstVisibleItemPosition();

                // Request the next page once the user has dragged to the end of the list
                if (isScrolling && (currentItems + scrolledItems == totalItems) && isMoreLoadable) {
                    searchPageNumber = searchPageNumber + 1;
                    loadMoreData(searchPageNumber);
                    // Disarms paging until the next drag, so further onScrolled calls in the same
                    // gesture do not request extra pages.
                    isScrolling = false;
                }
            }

        });
    }

    /**
     * The factory ignores the requested class and returns the ServiceLocator instance.
     * ViewModelProviders keeps the result in this activity's store under SearchViewModel, so
     * create runs only when no instance is stored yet.
     */
    private SearchViewModel getViewModel() {
        return ViewModelProviders.of(this, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) ServiceLocator.getInstance().getSearchViewModel();
            }
        }).get(SearchViewModel.class);
    }

    /**
     * Only starts the request; the result arrives later through searchNewsLiveData in observeData.
     */
    private void loadData(String searchString, int pageNumber) {
        mViewModel.getSearchNews(searchString, pageNumber);
        Log.d("tuse", "In load data");
    }

    private void observeData() {
        // A null value means the request failed, the "nothing found" message stops paging, and any
        // other reply is handled as an item list.
        mViewModel.searchNewsLiveData.observe(this, new Observer<CategoryNewsResponse>() {
            @Override
            public void onChanged(@Nullable CategoryNewsResponse customResponse) {
                if (customResponse != null) {
                    // The message is matched exactly; any other text falls through to the
                    // item-list branch.
                    if (customResponse.message.equals("Noting Found.")) {
                        // Further page requests stay blocked until the button or an edit starts a
                        // new search and resets this flag.
                        isMoreLoadable = false;
                        mLoader.stopLoader();
                        mBinding.btnSearch.setEnabled(true);
                        mAdapter.clear();
                        mBinding.imageEmptyBox.setVisibility(View.VISIBLE);
                        mBinding.textViewEmpty.setVisibility(View.INVISIBLE);

                        globalItemList.clear();
                        Log.d("tuse", "onChangeCalled : Nothing found");
                    } else {
                        List<BreakingNewsModel> breakingNewsModelList = customResponse.newsModel;

                        if (breakingNewsModelList != null) {
                            // Items are shown only when they differ from globalItemList and the
                            // field is not empty. The adapter is cleared first, so each page
                            // replaces the one shown before rather than being added to it.
                            if (!globalItemList.equals(breakingNewsModelList) && !isEditTextEmpty) {
                                mAdapter.clear();
                                mAdapter.addItem(breakingNewsModelList);
                                mLoader.stopLoader();
                                mBinding.imageEmptyBox.setVisibility(View.INVISIBLE);
                                mBinding.textViewEmpty.setVisibility(View.INVISIBLE);
                                mBinding.btnSearch.setEnabled(true);

                                Log.d("tuse", "onChangeCalled : New data found");
                            } else {
                                // Either the same list or an emptied field: the list is cleared
                                // and the button is re-enabled.
                                mAdapter.clear();
                                mLoader.stopLoader();
                                mBinding.btnSearch.setEnabled(true);

                                Log.d("tuse", "onChangeCalled : Same data found");
                            }
                        } else {
                            // A null list leaves the loader, the button and the list untouched.
                            Log.d("tuse", "onChangeCalled : Null list found");
                        }
                    }
                } else {
                    // After a failure the loader and the button are restored and a later page is
                    // stepped back, so the next drag asks for it again. The list is left as it is.
                    if (searchPageNumber > 1) {
                        searchPageNumber--;
                    }
                    mLoader.stopLoader();
                    mBinding.btnSearch.setEnabled(true);
                }
            }
        });
    }

    /**
     * Uses the query last stored by a button tap or an edit, with the page number the scroll
     * listener has just raised.
     */
    private void loadMoreData(int pageNumber) {
        mViewModel.getSearchNews(search, pageNumber);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
