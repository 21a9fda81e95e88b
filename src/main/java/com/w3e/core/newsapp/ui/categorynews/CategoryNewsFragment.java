/*
 * Shows a paged list of news for one category inside a scroll view. When the fragment becomes
 * visible, setUserVisibleHint finds the category whose title matches the "title" argument in the
 * list given through addList and stores it as JSON in shared preferences. loadData then reads it
 * back, asks the view model for page one, builds the adapter and starts observing. Each response
 * posted to cateNewsLiveData is handed to the adapter, and scrolling to the bottom asks for the
 * next page, with isLoading and isLoadMore deciding whether a request goes out. Save taps go to
 * the view model with the stored user id, or open a sign-in prompt when there is none.
 */
package com.w3e.core.newsapp.ui.categorynews;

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
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.w3e.core.newsapp.R;
import com.w3e.core.newsapp.data.helper.Constants;
import com.w3e.core.newsapp.data.helper.local.RecentReadModel;
import com.w3e.core.newsapp.data.helper.local.models.BreakingNewsModel;
import com.w3e.core.newsapp.data.helper.local.models.CategoryModel;
import com.w3e.core.newsapp.data.helper.provider.ServiceLocator;
import com.w3e.core.newsapp.data.helper.provider.response.CategoryNewsResponse;
import com.w3e.core.newsapp.data.util.Utility;
import com.w3e.core.newsapp.databinding.FragmentOtherNewsBinding;
import com.w3e.core.newsapp.ui.newsdetails.NewsDetailsActivity;
import com.w3e.core.newsapp.ui.newsdetails.NewsDetailsWebviewActivity;
import com.w3e.core.newsapp.ui.worldnews.WorldNewsAdapter;
import com.lanvera.ext.strom.application.ui.base.BaseFragment;
import com.lanvera.ext.strom.application.ui.base.ItemClickListener;
import com.lanvera.ext.strom.util.helper.data.local.SharedPref;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives the adapter's save taps through onClick; item taps on the list are handled by the
 * listener that loadData sets.
 */
public class CategoryNewsFragment extends BaseFragment implements ItemClickListener<RecentReadModel>,
        WorldNewsAdapter.OnSavedClick {

    private FragmentOtherNewsBinding mBinding;
    private CategoryNewsViewModel mViewModel;
    private WorldNewsAdapter adapter;
    private String title;
    /**
     * Parsed by loadData from shared preferences; loadMoreData and the response handler read its
     * id and title, so they rely on loadData having found a stored category.
     */
    private CategoryModel categoryModel;
    /**
     * Set only through addList, and must be set before setUserVisibleHint runs; otherwise the
     * exception ends that call before loadData is reached.
     */
    private List<CategoryModel> categoryModelList;
    /**
     * Lets loadData run only once per view, the first time the fragment is visible. startUI resets
     * it, and the paging with it, since a new view starts with an empty list.
     */
    boolean isDataLoaded;
    /**
     * Last page asked for. It is raised before each load-more request and stepped back when a null
     * response arrives.
     */
    private int pageNumber = 1;

    //...................load more.........................//

    private LinearLayoutManager manager;
    /**
     * Snapshot of the layout manager, taken each time the scroll reaches the bottom. The next page
     * is asked for once first visible position plus visible count reaches the total, e.g. 10 items
     * with 4 visible from position 6 gives 6 + 4 = 10, so a request goes out.
     */
    private int totalItemCount;
    private int visibleItemCount;
    private int pastVisiblesItems;
    /**
     * Cleared for good once the server answers "Noting Found.", so this view asks for no further
     * pages.
     */
    private boolean isLoadMore = true;
    /**
     * True while a page is on its way, so reaching the bottom again asks for no further page.
     */
    private boolean isLoading;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_other_news;
    }


    @Override
    protected void startUI() {
        // startUI runs for each new view, so the flags below are reset here rather than where they
        // are declared.
        mBinding = (FragmentOtherNewsBinding) getViewDataBinding();
        mViewModel = getViewModel();
        isDataLoaded=false;
        pageNumber = 1;
        isLoadMore = true;
        isLoading = false;

    }



    /**
     * Keeps the caller's list itself, so changes the caller makes later are seen by
     * saveDataToSharedPref.
     */
    public void addList(List<CategoryModel> model) {
        this.categoryModelList = model;

    }

    private void loadData(int page) {

        // The category comes from a single shared key. setUserVisibleHint writes it just before
        // calling this method, so the value read belongs to this fragment unless no title matched.
        String categoryJson = SharedPref.getSharedPref(getActivity()).read(Constants.PreferenceKey.CATEGORY_MODEL);

        Log.d("chkcategory","response:"+categoryJson);

        // Gson gives null when nothing is stored; then no request goes out, but the adapter,
        // observers and scroll listener are still set up.
        categoryModel = new Gson().fromJson(categoryJson, CategoryModel.class);

        if (categoryModel != null) {

            mViewModel.getCategoryNews(page + "", categoryModel.id + "");
        }


        // A new adapter each time, which is one per view because loadData runs only once per view.
        adapter = new WorldNewsAdapter(getActivity());
        adapter.setOnSavedClick(this);
        mBinding.recyclerViewRecentNews.setAdapter(adapter);
        adapter.setItemClickListener(new ItemClickListener<BreakingNewsModel>() {
            @Override
            public void onItemClick(View view, BreakingNewsModel model) {

                Intent intent;
                // Description type 1 opens the native details screen, and any other value opens
                // the web view screen; both get the news id as a string extra.
                if (model.getDescriptionType()==1){
                    intent = new Intent(getActivity(), NewsDetailsActivity.class);

                }else {
                    intent = new Intent(getActivity(), NewsDetailsWebviewActivity.class);

                }
                intent.putExtra(Constants.PreferenceKey.NEWS_ID, model.id+"");
                startActivity(intent);
            }
        });

        // Kept in a field so the scroll listener can read item counts and positions from it.
        manager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);
        mBinding.recyclerViewRecentNews.setLayoutManager(manager);


        observeData();
        observeEditRemoveSavedData();

        // The list sits inside a NestedScrollView, so reaching the end is detected from the scroll
        // view's offsets rather than from the list.
        mBinding.nestedScroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                if (v.getChildAt(v.getChildCount() - 1) != null) {
                    // The bottom is reached when scrollY is at least the content height minus the
                    // viewport height while moving down, e.g. content 3000 and viewport 1200
                    // trigger from scrollY 1800.
                    if (scrollY >= (v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight()) &&
                            scrollY > oldScrollY) {
                        //code to fetch more data for endless scrolling

                        visibleItemCount = manager.getChildCount();
                        totalItemCount = manager.getItemCount();
                        pastVisiblesItems = manager.findFirstVisibleItemPosition();
                        if (isLoadMore) {

                            // Shown at each bottom drag while more pages may exist, even while a
                            // request is in flight; the response handler hides it again.
                            displayBottomLoader();


                            if ((visibleItemCount + pastVisiblesItems) >= totalItemCount && !isLoading) {
                                // Raised before the request; observeData steps it back if the
                                // request fails.
                                pageNumber = pageNumber + 1;
                                isLoading = true;
                                loadMoreData(pageNumber);

                            }
                        }

                    }
                }
            }
        });


    }

    /**
     * Acts only on GONE, so a loader left INVISIBLE is not changed.
     */
    private void displayBottomLoader() {

        if(mBinding.bottomLoader.getVisibility()==View.GONE){
            mBinding.bottomLoader.setVisibility(View.VISIBLE);
        }

    }


    private void hideBottomLoader(){

        if(mBinding.bottomLoader.getVisibility()==View.VISIBLE){
            mBinding.bottomLoader.setVisibility(View.GONE);
        }
    }


    private void observeEditRemoveSavedData() {

        // The result is only logged; the list and its saved marks are not updated from it.
        mViewModel.addRemoveSavedLiveData.observe(getViewLifecycleOwner(), response -> {

            Log.d("savedvalue","response:"+response);
        });
    }



    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Relies on categoryModel having been parsed by loadData.
     */
    public void loadMoreData(int page){

        mViewModel.getCategoryNews(page + "", categoryModel.id + "");

    }


    private void observeData() {

        // Observed for the current view only: loadData runs again for each new view.
        mViewModel.cateNewsLiveData.observe(getViewLifecycleOwner(), new Observer<CategoryNewsResponse>() {
            @Override
            public void onChanged(@Nullable CategoryNewsResponse response) {
                // Cleared on every post, null included, so the next drag to the bottom can ask
                // again.
                isLoading = false;

                // A null response, which the view model posts on errors, only steps a later page
                // back, so the next drag asks for it again.
                if (response == null && pageNumber > 1) {
                    pageNumber--;
                }
                if (response != null) {

                    // This server message marks "no more items". Paging stops, and the visible
                    // bottom loader tells whether earlier pages are already on screen (only hide
                    // it) or whether the list is empty (show the empty image).
                    if (response.message.equals("Noting Found.")) {
                        mBinding.layoutSpinner.setVisibility(View.GONE);
                        isLoadMore=false;

                        if(mBinding.bottomLoader.getVisibility()==View.VISIBLE){
                            //data is already shown, only hide the loader
                            mBinding.bottomLoader.setVisibility(View.GONE);
                        }
                        else {
                            mBinding.imageEmptyBox.setVisibility(View.VISIBLE);
                            mBinding.textViewEmpty.setVisibility(View.GONE);
                        }
                    } else {

                        List<BreakingNewsModel> items = response.newsModel;
                        // Set again with every page, from the category parsed in loadData.
                        mBinding.textHeaderNew.setText(categoryModel.title + "");

                        if (items != null) {

                            // Called once per page in arrival order, so the pages reach the
                            // adapter in the same order as their requests.
                            adapter.addItems(items);

                            mBinding.layoutSpinner.setVisibility(View.GONE);

                            hideBottomLoader();


                        } else {
                            // A page without a list clears the adapter, dropping any pages shown
                            // before.
                            adapter.clear();

                            mBinding.layoutSpinner.setVisibility(View.GONE);

                            hideBottomLoader();

                        }
                    }

                }
            }
        });

    }


    /**
     * Any exception, such as missing arguments or a list not yet given, is swallowed. isDataLoaded
     * then stays false, so the next visible call tries again.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        try {
            title = getArguments().getString("title");

            // Writes on every call, visible or not, so the shared key holds whichever fragment was
            // called last.
            saveDataToSharedPref(title);

            if (isVisibleToUser && !isDataLoaded) {
                // Uses the current pageNumber, which startUI sets back to 1 for each new view.
                loadData(pageNumber);
                isDataLoaded = true;
            }
        } catch (Exception e) {

        }
    }

    private void saveDataToSharedPref(String title) {

        // The loop does not stop at the first match: with duplicate titles the last match is
        // stored. With no match nothing is written and the earlier value stays.
        if (!categoryModelList.isEmpty()) {

            for (CategoryModel item : categoryModelList) {

                if (title.equals(item.title)) {

                    String data = new Gson().toJson(item);
                    SharedPref.getSharedPref(getContext()).write(Constants.PreferenceKey.CATEGORY_MODEL, data);

                }
            }
        }
    }

    /**
     * Builds three sample entries of types 2, 1 and 3 in a local list and binds a fresh adapter
     * with its own layout manager.
     */
    private void makeDummyList() {

        RecentReadModel model = new RecentReadModel();
        RecentReadModel model1 = new RecentReadModel();
        RecentReadModel model2 = new RecentReadModel();


        List<RecentReadModel> recentReadModels = new ArrayList<>();


        model.type = 2;
        model.imgUri = "https://loremflickr.com/cache/resized/7837_40139397673_4e3c07d9b3_320_240_nofilter.jpg";
        model.isSaved = true;
        model.message = getString(R.string.dummy_1);
        model.time = "12 Nov, 2011";

        recentReadModels.add(model);


        model1.type = 1;
        model1.imgUri = "https://loremflickr.com/cache/resized/7837_40139397673_4e3c07d9b3_320_240_nofilter.jpg";
        model1.videoUrl = "https://www.radiantmediaplayer.com/media/bbb-360p.mp4";
        model1.isSaved = false;
        model1.message = getString(R.string.dummy_1);
        model1.time = "12 Nov, 2011";

        recentReadModels.add(model1);


        model2.type = 3;
        model2.isSaved = false;
        model2.message = getString(R.string.dummy_1);
        model2.time = "12 Nov, 2011";

        recentReadModels.add(model2);

        adapter = new WorldNewsAdapter(getActivity());
        mBinding.recyclerViewRecentNews.setAdapter(adapter);
        mBinding.recyclerViewRecentNews.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    }

    @Override
    public void onItemClick(View view, RecentReadModel model) {

        // Opens the details screen without passing any news id.
        startActivity(new Intent(getActivity(), NewsDetailsActivity.class));
    }

    @Override
    public void onItemClick(View view, RecentReadModel model, int position) {

    }

    /**
     * The factory ignores modelClass and returns the service locator's instance.
     * ViewModelProviders keeps the result in this fragment's store, so later startUI calls get
     * that same instance back.
     */
    private CategoryNewsViewModel getViewModel() {
        return ViewModelProviders.of(this, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) ServiceLocator.getInstance().getCategoryNewsViewModel();
            }
        }).get(CategoryNewsViewModel.class);
    }

    @Override
    public void onClick(String id, Boolean isSaved) {

        // An empty user id means nobody is signed in; then no request is made and the sign-in
        // dialog opens instead.
        String uid= SharedPref.getSharedPref(getActivity()).read(Constants.PreferenceKey.USER_ID);

        if(!uid.isEmpty()) {

            if (isSaved) {
                mViewModel.saveNews(id,uid);
                Log.d("savedvalue","add value");
            } else {
                mViewModel.removeSavedNews(id,uid);
                Log.d("savedvalue","remove value");
            }
        }
        else Utility.showSignInAlertDialog((AppCompatActivity) getActivity(), getActivity().getResources().getString(R.string.login_promt_dialog));
    }
}
