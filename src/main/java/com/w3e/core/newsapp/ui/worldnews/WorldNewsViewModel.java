/*
 * Runs the network calls behind the world news screen and hands their results to LiveData fields
 * that the fragment observes. Each call is added to the base class's composite disposable, runs on
 * the io scheduler and delivers on the main thread. News pages read the user id from shared
 * preferences at call time, while save and remove take it from the caller.
 */
package com.w3e.core.newsapp.ui.worldnews;

import android.arch.lifecycle.MutableLiveData;

import com.w3e.core.newsapp.data.helper.Constants;
import com.w3e.core.newsapp.data.helper.provider.response.CategoryNewsResponse;
import com.w3e.core.newsapp.data.helper.provider.response.MainNewsResponse;
import com.w3e.core.newsapp.data.helper.provider.response.saved.SavedResponse;
import com.w3e.core.newsapp.data.helper.provider.response.savedbyuser.SavedByUser;
import com.w3e.core.newsapp.data.util.NetworkUtil;
import com.w3e.core.newsapp.data.util.NewsApplication;
import com.lanvera.ext.strom.application.ui.base.BaseRxViewModel;
import com.lanvera.ext.strom.util.helper.Toaster;
import com.lanvera.ext.strom.util.helper.data.local.SharedPref;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class WorldNewsViewModel extends BaseRxViewModel {

    /**
     * Receives every news page reply, first and later alike, and null on failure; the fragment
     * tells them apart by its own state.
     */
    public MutableLiveData<MainNewsResponse> mainNewsLiveData = new MutableLiveData<>();
    public MutableLiveData<CategoryNewsResponse> cateNewsLiveData = new MutableLiveData<>();
    public MutableLiveData<SavedResponse> addRemoveSavedLiveData = new MutableLiveData<>();
    public MutableLiveData<SavedByUser> savedByUserLiveData = new MutableLiveData<>();

    /**
     * Successful non-null responses go to mainNewsLiveData. A failure shows a toast and posts
     * null; the fragment asks for a failed later page again on the next scroll.
     */
    public void getMainNews(String pageNumber, String breakingsId)
    {
        // The user id is read again for each request, so a sign-in between pages changes the later
        // requests.
        getCompositeDisposable().add(NetworkUtil.getMainNews(pageNumber, getUserId(),
                breakingsId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mainNewsResponse -> {
                    if (mainNewsResponse != null) {
                        // postValue hands the value to observers on a later main-thread pass, and
                        // a newer post made before that pass replaces it.
                        mainNewsLiveData.postValue(mainNewsResponse);
                    }
                }, throwable -> {
                    // The throwable's message is shown as a toast, then the null value tells the
                    // observer that the request failed.
                    Toaster.showShort(throwable.getMessage());
                    mainNewsLiveData.postValue(null);

                }));
    }

    /**
     * Same request and same LiveData as getMainNews, so the observer cannot tell which of the two
     * produced a reply.
     */
    public void getMainNewsWithBreakingsId(String pageNumber, String breakingsId) {

        getCompositeDisposable().add(NetworkUtil.getMainNews(pageNumber, getUserId(),
                breakingsId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mainNewsResponse -> {

                    if (mainNewsResponse != null) {
                        mainNewsLiveData.postValue(mainNewsResponse);
                    }
                }, throwable -> {
                    Toaster.showShort(throwable.getMessage());
                    mainNewsLiveData.postValue(null);

                }));
    }

    /**
     * Read through the application context, so it needs no activity.
     */
    private String getUserId() {
        return SharedPref.getSharedPref(NewsApplication.getContext()).read(Constants.PreferenceKey.USER_ID);
    }

    /**
     * A success goes to addRemoveSavedLiveData, and a failure posts null there.
     */
    public void saveNews(String newsId, String userId) {

        // The caller passes the user id here, unlike the news calls, which read it themselves.
        getCompositeDisposable().add(NetworkUtil.addSave(newsId, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(addRemoveSave -> {
                    if (addRemoveSave != null) {
                        addRemoveSavedLiveData.postValue(addRemoveSave);
                    }
                }, throwable -> {
                    Toaster.showShort(throwable.getMessage());
                    addRemoveSavedLiveData.postValue(null);

                }));
    }

    /**
     * Failures here also post null to addRemoveSavedLiveData.
     */
    public void removeThisSavedNews(String newsId, String userId) {

        // Posts to the same LiveData as saveNews, so an observer sees add and remove replies in a
        // single stream.
        getCompositeDisposable().add(NetworkUtil.removeSave(newsId, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(addRemoveSave -> {
                    if (addRemoveSave != null) {
                        addRemoveSavedLiveData.postValue(addRemoveSave);
                    }
                }, throwable -> {
                    Toaster.showShort(throwable.getMessage());
                    addRemoveSavedLiveData.postValue(null);

                }));
    }
}
