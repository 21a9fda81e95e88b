/*
 * Fetches one page of news search results on an IO thread and publishes the outcome for the search
 * screen to observe. Each call to getSearchNews adds its subscription to the base class's
 * composite disposable. A reply is posted to searchNewsLiveData, and any error posts null, which
 * SearchActivity reads as a failure.
 */
package com.w3e.core.newsapp.ui.search;

import android.arch.lifecycle.MutableLiveData;

import com.w3e.core.newsapp.data.helper.Constants;
import com.w3e.core.newsapp.data.helper.provider.response.CategoryNewsResponse;
import com.w3e.core.newsapp.data.util.NetworkUtil;
import com.w3e.core.newsapp.data.util.NewsApplication;
import com.lanvera.ext.strom.application.ui.base.BaseRxViewModel;
import com.lanvera.ext.strom.util.helper.data.local.SharedPref;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SearchViewModel extends BaseRxViewModel {

    /**
     * One stream carries replies for every query and page, so an observer cannot tell which
     * request a value answers.
     */
    public MutableLiveData<CategoryNewsResponse> searchNewsLiveData;

    public SearchViewModel() {
        searchNewsLiveData = new MutableLiveData<>();
    }

    /**
     * Reads the stored user id from shared preferences through the application context.
     */
    private String getUserId() {
        return SharedPref.getSharedPref(NewsApplication.getContext()).read(Constants.PreferenceKey.USER_ID);
    }

    public void getSearchNews(String searchString, int pageNumber) {
        getCompositeDisposable()
                .add(NetworkUtil.searchTheNews(searchString, String.valueOf(pageNumber))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                response -> {
                                    if (response != null) {
                                        searchNewsLiveData.postValue(response);
                                    }
                                }, error -> {
                                    // Null marks a failure; the activity then steps its page
                                    // number back.
                                    searchNewsLiveData.postValue(null);
                                })
                );
    }
}
