/*
 * Shows the splash screen while the first page of main news is requested. A successful answer is
 * reshaped and stored as JSON in shared preferences, and then the home screen opens. startUI
 * records the start time, asks SplashViewModel for the news and observes its LiveData. Every
 * delivery ends in checkTimeToFinish: a success, a non-200 answer, or the null posted for a failed
 * request. That method measures the time since the start and opens home at once or after a delay,
 * so a quick load still keeps the splash up for a while.
 */
package com.w3e.core.newsapp.ui.splash;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.w3e.core.newsapp.R;
import com.w3e.core.newsapp.data.helper.Constants;
import com.w3e.core.newsapp.data.helper.local.models.BreakingNewsModel;
import com.w3e.core.newsapp.data.helper.local.models.CategoryModel;
import com.w3e.core.newsapp.data.helper.local.models.MainNewsModel;
import com.w3e.core.newsapp.data.helper.provider.ServiceLocator;
import com.w3e.core.newsapp.data.helper.provider.response.MainNewsResponse;
import com.w3e.core.newsapp.ui.home.HomeActivity;
import com.lanvera.ext.strom.application.ui.base.BaseActivity;
import com.lanvera.ext.strom.util.helper.data.local.SharedPref;

import java.util.ArrayList;
import java.util.List;

/**
* <h1>SplashActivity</h1>
* <p>This activity shows the splash screen while the main news is loaded</p>
 *
 */
public class SplashActivity extends BaseActivity {

    /**
     * Wall-clock time when startUI ran; checkTimeToFinish measures the splash duration from here.
     */
    private long startTime;
    private long endTime;
    private SplashViewModel mViewModel;
    /**
     * Built once in startUI and reused by every path that opens home.
     */
    private Intent mainIntent;
    private final Handler handler = new Handler();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void startUI() {
        mViewModel = getViewModel();
        mainIntent =  new Intent(SplashActivity.this, HomeActivity.class);

        // Taken before the request, so the measured interval includes the network round trip.
        startTime = System.currentTimeMillis();

        mViewModel.getMainNews();

        // Each delivery reaches checkTimeToFinish, including a null for a failed request, so home
        // opens whether or not the news loaded.
        mViewModel.mainNewsLiveData.observe(SplashActivity.this, new Observer<MainNewsResponse>() {
            @Override
            public void onChanged(@Nullable MainNewsResponse response) {
                endTime = System.currentTimeMillis();

                if(response != null){
                    if(response.statusCode == 200){
                        // A made-up first category titled with the default_category string. When
                        // the server sent categories it copies the first one's id, status, admin
                        // id and image fields; otherwise those stay unset.
                        CategoryModel categoryModel = new CategoryModel();
                        categoryModel.title = getResources().getString(R.string.default_category);
                        if(response.newsModel.categoryList != null && !response.newsModel.categoryList.isEmpty()){
                            categoryModel.id = response.newsModel.categoryList.get(0).id;
                            categoryModel.status = response.newsModel.categoryList.get(0).status;
                            categoryModel.adminId = response.newsModel.categoryList.get(0).adminId;
                            categoryModel.imageUrl = response.newsModel.categoryList.get(0).imageUrl;
                            categoryModel.imageResolution = response.newsModel.categoryList.get(0).imageResolution;
                        }

                        //collect first breaking id
                        if(response.newsModel.breakingIdList != null){
                            // The first breaking id is kept so it can be repeated at the front of
                            // the stored list. A front page without breaking news has none.
                            String firstBreakingId = response.newsModel.breakingIdList.isEmpty() ? null : response.newsModel.breakingIdList.get(0);

                            // Fresh lists are built from the response, so a null server list is
                            // stored as an empty list, not as null.
                            List<BreakingNewsModel> breakingNews = new ArrayList<>();
                            if (response.newsModel.breakingNewsList != null) {
                                breakingNews.addAll(response.newsModel.breakingNewsList);
                            }

                            //add normalnews
                            List<BreakingNewsModel> normalNewses = new ArrayList<>();
                            if(response.newsModel.normalNewsList != null && !response.newsModel.normalNewsList.isEmpty()){
                                normalNewses.addAll(response.newsModel.normalNewsList);
                            }

                            //add category
                            List<CategoryModel> categoryModels = new ArrayList<>();
                            // The default category goes first and shares the first server
                            // category's id. Server categories [A, B] are stored as [default, A,
                            // B].
                            categoryModels.add(categoryModel);
                            if (response.newsModel.categoryList != null) {
                                categoryModels.addAll(response.newsModel.categoryList);
                            }

                            //collect all Id
                            List<String> breakingIdList = new ArrayList<>();
                            // The first id is repeated: server ids [x, y] are stored as [x, x, y],
                            // and an empty server list stays empty.
                            if (firstBreakingId != null) {
                                breakingIdList.add(firstBreakingId);
                            }
                            breakingIdList.addAll(response.newsModel.breakingIdList);

                            // The flag is set on the received model as well as on the stored copy
                            // built below.
                            response.newsModel.firstLoaded = true;

                            //set all value to MainNewsResponse
                            MainNewsResponse provideResponse = new MainNewsResponse();
                            provideResponse.message = response.message;
                            provideResponse.statusCode = response.statusCode;
                            provideResponse.newsModel = new MainNewsModel();
                            provideResponse.newsModel.breakingIdList = breakingIdList;
                            provideResponse.newsModel.categoryList = categoryModels;
                            provideResponse.newsModel.normalNewsList = normalNewses;
                            provideResponse.newsModel.breakingNewsList = breakingNews;
                            provideResponse.newsModel.firstLoaded = true;

                            // Only a 200 answer with a non-null breaking id list is written; any
                            // other answer leaves the saved MAIN_RESPONSE as it was.
                            String responseDataJson = new Gson().toJson(provideResponse);
                            SharedPref.getSharedPref(SplashActivity.this).write(Constants.PreferenceKey.MAIN_RESPONSE, responseDataJson);
                        }
                    }else {
                        // A non-200 answer is only marked as not first loaded, and nothing is
                        // written.
                        if(response.newsModel != null) {
                            response.newsModel.firstLoaded = false;
                        }
                    }
                }

                checkTimeToFinish(endTime);
            }
        });
    }


    /**
     * <h1>getViewModel</h1>
     * <p>This method is used for Get view Model</p>
     */
    private SplashViewModel getViewModel() {
        // Same factory pattern as the other screens: modelClass is ignored and the
        // ServiceLocator's splash view model is returned on first creation.
        return ViewModelProviders.of(this, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) ServiceLocator.getInstance().getSplashViewModel();
            }
        }).get(SplashViewModel.class);
    }



    /**
     * Opens the home screen, delaying it when loading finished quickly.
     */
    private void checkTimeToFinish(long endTimeMillis){
        // Only the latest delivery opens home: a re-created splash gets the kept answer and then
        // its own, and an open already waiting is dropped.
        handler.removeCallbacksAndMessages(null);

        // Elapsed milliseconds become seconds. For example, 800 ms gives 0.8, which falls in the
        // last branch and opens home 2000 ms later, about 2.8 s after the start.
        double intervalMillis = endTimeMillis - startTime;

        double resultTime = intervalMillis / 1000;

        // A load of 2.5 s or more opens home at once. Shorter loads wait: WELCOME_DELAY for 2.0 to
        // 2.5 s, and 2000 ms below 2.0 s.
        if(resultTime >= 2.5){
            startActivity(mainIntent);
            finish();
        }else if(resultTime >= 2.0 && resultTime < 2.5){
            // The handler is bound to the main thread, where LiveData observers run too.
            handler.postDelayed(() -> {
                startActivity(mainIntent);
                finish();
            }, Constants.DefaultValue.WELCOME_DELAY);
        }else if(resultTime >= 0 && resultTime < 2.0){
            handler.postDelayed(() -> {
                startActivity(mainIntent);
                finish();
            }, 2000);
        }

    }

    @Override
    protected void onDestroy() {
        // A splash left or recreated during the delay does not open home from here.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
