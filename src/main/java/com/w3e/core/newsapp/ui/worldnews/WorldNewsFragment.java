/*
 * Shows a scrolling news screen: a pager of breaking stories above a vertical list of normal news.
 * The screen is first filled from a main response cached as JSON in shared preferences, then
 * extended page by page through WorldNewsViewModel. startUI decodes that response and asks for
 * page 1 only when it was never loaded live. It then builds the pager and list and subscribes to
 * the view model's LiveData. A scroll listener requests each next page with the breaking ids
 * joined by commas, and observeData appends the reply, using the bottom loader's visibility to
 * tell a first load from a load-more. Item taps open a detail screen picked by description type,
 * and save taps go to the view model when a user id is stored.
 */
package com.w3e.core.newsapp.ui.worldnews;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.w3e.core.newsapp.R;
import com.w3e.core.newsapp.data.helper.Constants;
import com.w3e.core.newsapp.data.helper.local.models.BreakingNewsModel;
import com.w3e.core.newsapp.data.helper.provider.ServiceLocator;
import com.w3e.core.newsapp.data.helper.provider.response.MainNewsResponse;
import com.w3e.core.newsapp.data.util.Utility;
import com.w3e.core.newsapp.databinding.FragmentWorldBinding;
import com.w3e.core.newsapp.ui.newsdetails.NewsDetailsActivity;
import com.w3e.core.newsapp.ui.newsdetails.NewsDetailsWebviewActivity;
import com.lanvera.ext.strom.application.ui.base.BaseFragment;
import com.lanvera.ext.strom.application.ui.base.ItemClickListener;
import com.lanvera.ext.strom.util.helper.data.local.SharedPref;

import java.util.List;

public class WorldNewsFragment extends BaseFragment implements ItemClickListener<BreakingNewsModel>, WorldNewsAdapter.OnSavedClick, BreakingNewsViewPagerAdapter.BreakingNewsPagerItemClickListener<BreakingNewsModel> {

    private FragmentWorldBinding mBinding;
    private WorldNewsViewModel mViewModel;
    private WorldNewsAdapter mAdapter;
    private MainNewsResponse newsResponse;
    private LinearLayoutManager manager;
    /**
     * The page last requested; it starts at 1 because the first load is page 1, so the first
     * bottom scroll asks for page 2.
     */
    private int pageNumber = 1;
    private boolean hasMore;
    private boolean isLoadMore = true;
    private boolean isLoading;
    private List<String> breakingIdList;
    /**
     * Comma-joined ids of the breaking stories, e.g. ids [5, 9] give "5,9"; it is sent with every
     * later page request.
     */
    private String breakingIdListString;
    private BreakingNewsViewPagerAdapter mPagerAdapter;
    /**
     * Scratch values read from the layout manager on each scroll event that reaches the bottom.
     */
    private int visibleItemCount, totalItemCount, pastVisiblesItems;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_world;
    }

    @Override
    protected void startUI() {
        // The binding must be set first, because initPager and initAdapter write to its views.
        mBinding = (FragmentWorldBinding) getViewDataBinding();
        mViewModel = getViewModel();

        // The last main response stored as JSON under MAIN_RESPONSE; the screen is drawn from it
        // before any network reply.
        String responseJson = SharedPref.getSharedPref(getActivity()).read(Constants.PreferenceKey.MAIN_RESPONSE);

        // Reset before initAdapter appends ids to it, so ids from an earlier startUI call are not
        // kept.
        breakingIdListString = "";
        newsResponse = new Gson().fromJson(responseJson, MainNewsResponse.class);

        // When the cached model was never filled by a live reply, page 1 is fetched with no
        // breaking ids, and observeData treats that reply as the first load.
        if (!newsResponse.newsModel.firstLoaded) {
            mViewModel.getMainNews("1", "");
        }

        // Order matters: both builders read newsResponse, and observeData appends to mAdapter,
        // which initAdapter creates.
        initPager();
        initAdapter();
        observeData();
        observeEditRemoveSavedData();

        // Load the next page once the user scrolls down to the bottom of the content
        mBinding.nestedScroll.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // The last child of the scroll view holds the content, and the bottom is reached when
            // scrollY is at least its height minus the scroll view's height. For example, 3000 px
            // of content in a 1000 px view hits bottom at scrollY 2000, and scrollY > oldScrollY
            // leaves upward scrolls out.
            View view = v.getChildAt(v.getChildCount() - 1);
            if (view != null && scrollY >= ((view.getMeasuredHeight()) - v.getMeasuredHeight()) && scrollY > oldScrollY) {
                visibleItemCount = manager.getChildCount();
                totalItemCount = manager.getItemCount();
                pastVisiblesItems = manager.findFirstVisibleItemPosition();

                // Once this is false (no more pages), the flag is never set back to true in this
                // fragment, so paging stops for the rest of its life. isLoading holds further
                // pages back while one is on its way.
                if (isLoadMore && !isLoading) {
                    // observeData reads this loader's visibility to know that the reply belongs to
                    // a load-more.
                    mBinding.bottomLoader.setVisibility(View.VISIBLE);
                    // True when the last adapter item is on screen, e.g. 4 visible children from
                    // position 16 reach a total of 20 items.
                    if (visibleItemCount + pastVisiblesItems >= totalItemCount) {
                        // The page number moves forward before the request is made; a failed
                        // page moves it back in observeData.
                        pageNumber = pageNumber + 1;
                        isLoading = true;
                        loadMoreData(pageNumber);
                    }
                }
            }
        });

        mAdapter.setOnSavedClick(this);
    }

    /**
     * Only logs the save or remove reply; the list itself is not changed by it.
     */
    private void observeEditRemoveSavedData() {
        mViewModel.addRemoveSavedLiveData.observe(this, response -> {
            Log.d("savedvalue", "response:"+response);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void loadMoreData(int pageNumber) {
        // The page number is sent as a string, together with the breaking ids built in initAdapter
        // or observeData.
        mViewModel.getMainNews("" + pageNumber, breakingIdListString);
    }

    private void observeData() {
        mViewModel.mainNewsLiveData.observe(this, new Observer<MainNewsResponse>() {
            @Override
            public void onChanged(@Nullable MainNewsResponse response) {
                // Cleared for every reply, success or failure, so the next bottom scroll can send
                // a request again.
                isLoading = false;
                if (response == null) {
                    // A visible bottom loader means the failed request was a load-more, so only
                    // the loader is hidden, and the page is asked for again on the next scroll.
                    // Otherwise it is the first load: paging stops and the empty box is shown.
                    if (mBinding.bottomLoader.getVisibility() == View.VISIBLE) {
                        mBinding.bottomLoader.setVisibility(View.GONE);
                        pageNumber = pageNumber - 1;
                    } else {
                        isLoadMore = false;
                        mBinding.imageEmptyBox.setVisibility(View.VISIBLE);
                        mBinding.textViewEmpty.setVisibility(View.GONE);
                    }

                } else if (response.message.equals("Noting Found.")) {
                    isLoadMore = false;

                    if (mBinding.bottomLoader.getVisibility() == View.VISIBLE) {
                        mBinding.bottomLoader.setVisibility(View.GONE);
                    } else {
                        mBinding.imageEmptyBox.setVisibility(View.VISIBLE);
                        mBinding.textViewEmpty.setVisibility(View.GONE);
                    }

                } else if (response != null && response.statusCode == 200) {
                    // On the first live response, the cached model is replaced and the pager is
                    // rebuilt with the fresh breaking list; later pages leave out its breaking ids.
                    // Every response kept is marked loaded, so this runs once.
                    if (!newsResponse.newsModel.firstLoaded) {
                        newsResponse = response;
                        newsResponse.newsModel.firstLoaded = true;
                        initPager();
                        if (newsResponse.newsModel.breakingIdList != null) {
                            breakingIdListString = TextUtils.join(",", newsResponse.newsModel.breakingIdList);
                        }

                        if (newsResponse.newsModel.normalNewsList != null) {
                            mAdapter.addItems(newsResponse.newsModel.normalNewsList);
                            hasMore = true;
                            if (mBinding.bottomLoader.getVisibility() == View.VISIBLE) {
                                mBinding.bottomLoader.setVisibility(View.GONE);
                            }
                        }

                    } else {
                        // Later pages replace newsResponse with the page reply and append its list
                        // through addItem; the pager is left as it is.
                        newsResponse = response;
                        newsResponse.newsModel.firstLoaded = true;
                        mAdapter.addItem(newsResponse.newsModel.normalNewsList);
                        if (mBinding.bottomLoader.getVisibility() == View.VISIBLE) {
                            mBinding.bottomLoader.setVisibility(View.GONE);
                        }
                    }

                } else {
                    // Any other status only hides the loader. isLoadMore stays true and pageNumber
                    // is not moved back, so the next bottom scroll asks for the page after this
                    // one.
                    hasMore = false;
                    if (mBinding.bottomLoader.getVisibility() == View.VISIBLE) {
                        mBinding.bottomLoader.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    private void initPager() {
        // With no breaking stories, the pager keeps whatever adapter it already has.
        if (newsResponse.newsModel != null && newsResponse.newsModel.breakingNewsList != null && !newsResponse.newsModel.breakingNewsList.isEmpty()) {
            mPagerAdapter = new BreakingNewsViewPagerAdapter(getActivity(), newsResponse.newsModel.breakingNewsList);
            mBinding.viewpager.setAdapter(mPagerAdapter);
            mBinding.indicator.setViewPager(mBinding.viewpager);
            // The fragment gets both the save taps and the item taps from the pager.
            mPagerAdapter.setOnSavedClick(this);
            mPagerAdapter.setBreakingNewsPagerItemClickListener(this);
        }
    }

    private void initAdapter() {
        mAdapter = new WorldNewsAdapter(getActivity());
        mBinding.recyclerViewRecentNews.setAdapter(mAdapter);
        mAdapter.setItemClickListener(this);

        // Vertical and not reversed; the scroll listener reads its positions to decide when to
        // page.
        manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mBinding.recyclerViewRecentNews.setLayoutManager(manager);

        if (newsResponse.newsModel.normalNewsList != null) {
            mAdapter.addItems(newsResponse.newsModel.normalNewsList);
            // The loop builds the same string that TextUtils.join gives in observeData: ids [3, 8,
            // 12] become "3,8,12", with no comma after the last id.
            breakingIdList = newsResponse.newsModel.breakingIdList;
            for (int i = 0; i < breakingIdList.size(); i++) {
                breakingIdListString = breakingIdListString + breakingIdList.get(i);
                if (breakingIdList.size() - 1 != i) {
                    breakingIdListString = breakingIdListString + ",";
                }
            }
            hasMore = true;
        }
    }

    /**
     * Taps reported with a position do nothing; list and pager taps arrive through the other
     * overloads.
     */
    @Override
    public void onItemClick(View view, BreakingNewsModel model, int position) {

    }

    @Override
    public void onItemClick(View view, BreakingNewsModel model) {
        Intent intent = null;
        // Type 1 opens the native detail screen and any other type opens the web view; the id
        // travels as a string under NEWS_ID.
        if (model.getDescriptionType() == 1) {
            intent = new Intent(getActivity(), NewsDetailsActivity.class);

        } else {
            intent = new Intent(getActivity(), NewsDetailsWebviewActivity.class);
        }
        intent.putExtra(Constants.PreferenceKey.NEWS_ID, "" + model.id);
        startActivity(intent);

    }

    private WorldNewsViewModel getViewModel() {
        // The factory ignores modelClass and returns the model from ServiceLocator. The provider
        // calls it only when this fragment's store has no WorldNewsViewModel yet, so later calls
        // get the stored one.
        return ViewModelProviders.of(this, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) ServiceLocator.getInstance().getWorldNewsViewModel();
            }
        }).get(WorldNewsViewModel.class);
    }

    @Override
    public void onClick(String newsId, Boolean isSaved) {
        // An empty stored user id means nobody is signed in, so a sign-in prompt is shown and no
        // request is sent.
        String userId = SharedPref.getSharedPref(getActivity()).read(Constants.PreferenceKey.USER_ID);
        if (!userId.isEmpty()) {
            // isSaved is the state the user wants: true saves the story, false removes it.
            if (isSaved) {
                mViewModel.saveNews(newsId, userId);
                Log.d("savedvalue", "add value");
            } else {
                mViewModel.removeThisSavedNews(newsId, userId);
                Log.d("savedvalue", "remove value");
            }
        } else {
            Utility.showSignInAlertDialog((AppCompatActivity) getActivity(), getActivity().getResources().getString(R.string.login_promt_dialog));
        }
    }

    @Override
    public void onClickPagerItem(BreakingNewsModel model) {
        // Same routing as onItemClick for list items: description type 1 goes to the native
        // screen, anything else to the web view.
        Intent intent = null;
        if (model.getDescriptionType() == 1) {
            intent = new Intent(getActivity(), NewsDetailsActivity.class);

        } else {
            intent = new Intent(getActivity(), NewsDetailsWebviewActivity.class);
        }
        intent.putExtra(Constants.PreferenceKey.NEWS_ID, "" + model.id);
        startActivity(intent);
    }
}
