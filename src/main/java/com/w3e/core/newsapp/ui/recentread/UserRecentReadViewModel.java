/*
 * Fetches the current user's liked and saved news and sends save and unsave requests, publishing
 * each result through public LiveData fields that fragments observe. Each request subscribes on
 * the io scheduler, observes on the main thread, and is added to the composite disposable from
 * BaseRxViewModel. On failure it shows a short toast with the error message and posts null to the
 * same LiveData, so observers must treat null as no result.
 */
package com.w3e.core.newsapp.ui.recentread;

import android.arch.lifecycle.MutableLiveData;

import com.w3e.core.newsapp.data.helper.Constants;
import com.w3e.core.newsapp.data.helper.provider.likebyuser.LikedByUser;
import com.w3e.core.newsapp.data.helper.provider.response.CategoryNewsResponse;
import com.w3e.core.newsapp.data.helper.provider.response.saved.SavedResponse;
import com.w3e.core.newsapp.data.util.NetworkUtil;
import com.w3e.core.newsapp.data.util.NewsApplication;
import com.lanvera.ext.strom.application.ui.base.BaseRxViewModel;
import com.lanvera.ext.strom.util.helper.Toaster;
import com.lanvera.ext.strom.util.helper.data.local.SharedPref;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class UserRecentReadViewModel extends BaseRxViewModel {

    /**
     * likedByUserLiveData and savedByUserLiveData hold the same LikedByUser type but are kept
     * apart: the liked screen observes the first and the saved screen the second.
     */
    public MutableLiveData<LikedByUser> likedByUserLiveData = new MutableLiveData<>();
    public MutableLiveData<LikedByUser> savedByUserLiveData = new MutableLiveData<>();
    public MutableLiveData<SavedResponse> addRemoveSavedLiveData = new MutableLiveData<>();
    public MutableLiveData<CategoryNewsResponse> cateNewsLiveData = new MutableLiveData<>();
    /**
     * Reads the id through the application context on every call, so each request uses the id
     * stored at that moment and needs no fragment or activity.
     */
    private String getUserId() {
        return SharedPref.getSharedPref(NewsApplication.getContext()).read(Constants.PreferenceKey.USER_ID);
    }


    /**
     * Takes the user id from shared preferences instead of a parameter, unlike saveNews and
     * removeThisSavedNews. A null success value posts nothing, so the previous value stays in
     * place.
     */
    public void getlikedByuser() {
        getCompositeDisposable().add(NetworkUtil.retrieveLikedByUser(getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    if (list != null) {
                        likedByUserLiveData.postValue(list);
                    }
                }, error -> {
                    Toaster.showShort(error.getMessage());
                    likedByUserLiveData.postValue(null);
                }));
    }
    /**
     * Follows the same flow as getlikedByuser, but calls the saved-items request and publishes to
     * savedByUserLiveData.
     */
    public void savedByUser() {
        getCompositeDisposable().add(NetworkUtil.savedByUser(getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    if (list != null) {
                        savedByUserLiveData.postValue(list);
                    }
                }, error -> {
                    Toaster.showShort(error.getMessage());
                    savedByUserLiveData.postValue(null);
                }));
    }

    /**
     * newsId and userId go straight to NetworkUtil.addSave. Both fragments check that the user id
     * is non-empty before calling this.
     */
    public void saveNews(String newsId, String userId) {
        getCompositeDisposable().add(NetworkUtil.addSave(newsId, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Save and remove both report through addRemoveSavedLiveData, a failure as
                    // null.
                    if (response != null) {
                        addRemoveSavedLiveData.postValue(response);
                    }
                }, error -> {
                    Toaster.showShort(error.getMessage());
                    addRemoveSavedLiveData.postValue(null);
                }));
    }
    /**
     * Mirrors saveNews using NetworkUtil.removeSave. Because both post to the same field, an
     * observer cannot tell from the field alone which request a response answers.
     */
    public void removeThisSavedNews(String newsId, String userId) {
        getCompositeDisposable().add(NetworkUtil.removeSave(newsId, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response != null) {
                        addRemoveSavedLiveData.postValue(response);
                    }
                }, error -> {
                    Toaster.showShort(error.getMessage());
                    addRemoveSavedLiveData.postValue(null);
                }));
    }
}
