package com.w3e.core.newsapp.ui.splash;

import android.arch.lifecycle.MutableLiveData;

import com.w3e.core.newsapp.data.helper.Constants;
import com.w3e.core.newsapp.data.helper.provider.response.MainNewsResponse;
import com.w3e.core.newsapp.data.util.NetworkUtil;
import com.w3e.core.newsapp.data.util.NewsApplication;
import com.lanvera.ext.strom.application.ui.base.BaseRxViewModel;
import com.lanvera.ext.strom.util.helper.Toaster;
import com.lanvera.ext.strom.util.helper.data.local.SharedPref;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * <h1>SplashViewModel</h1>
 * <p>This viewModel class is used for get data for the view</p>
 *
 */
public class SplashViewModel extends BaseRxViewModel {
    /**
     * Null means the request failed. The splash still moves on to home after a null.
     */
    public MutableLiveData<MainNewsResponse> mainNewsLiveData = new MutableLiveData<>();

    /**
     * <h1>getMainNews</h1>
     * <p>This method is used for get the first page of main news</p>
     */
    public void getMainNews() {
        // Always asks for page "1" with no breaking ids.
        getCompositeDisposable().add(NetworkUtil.getMainNews("1", getUserId(), "").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response != null) {
                        mainNewsLiveData.postValue(response);
                    }
                }, throwable -> {
                    Toaster.showShort(throwable.getMessage());
                    // Posting null after the toast makes sure the splash observer still runs and
                    // leaves the screen.
                    mainNewsLiveData.postValue(null);
                })
        );

    }

    /**
     * <h1>getUserId</h1>
     * <p>This method is used for User id from Shared Preference</p>
     */
    private String getUserId() {
        // Read on each call, so the request uses whatever id is stored at that moment.
        return SharedPref.getSharedPref(NewsApplication.getContext()).read(Constants.PreferenceKey.USER_ID);
    }
}
