/*
 * Wraps the category screen's three network calls in RxJava chains that run on the io scheduler,
 * hand results to the main thread and publish them through LiveData fields read by the fragment.
 * Each subscription is added to the base class's composite disposable. On failure a toast shows
 * the error message and null is posted, which the fragment takes as the signal to step its page
 * back.
 */
package com.w3e.core.newsapp.ui.categorynews;

import android.arch.lifecycle.MutableLiveData;

import com.w3e.core.newsapp.data.helper.Constants;
import com.w3e.core.newsapp.data.helper.provider.response.CategoryNewsResponse;
import com.w3e.core.newsapp.data.helper.provider.response.saved.SavedResponse;
import com.w3e.core.newsapp.data.helper.provider.response.savedbyuser.SavedByUser;
import com.w3e.core.newsapp.data.util.NetworkUtil;
import com.w3e.core.newsapp.data.util.NewsApplication;
import com.lanvera.ext.strom.application.ui.base.BaseRxViewModel;
import com.lanvera.ext.strom.util.helper.Toaster;
import com.lanvera.ext.strom.util.helper.data.local.SharedPref;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CategoryNewsViewModel extends BaseRxViewModel {

    /**
     * LiveData hands the last posted response to each new observer at once, so a newly created
     * view gets the previous page as soon as it starts observing.
     */
    public MutableLiveData<CategoryNewsResponse> cateNewsLiveData = new MutableLiveData<>();
    public MutableLiveData<SavedResponse> addRemoveSavedLiveData = new MutableLiveData<>();
    public MutableLiveData<SavedByUser> savedByUserLiveData = new MutableLiveData<>();


    /**
     * Read again for each request, so a user who signs in or out later is reflected in the next
     * call.
     */
    private String getUserId() {
        return SharedPref.getSharedPref(NewsApplication.getContext()).read(Constants.PreferenceKey.USER_ID);
    }



    /*
    *Getting posts by category
     */

    public void getCategoryNews(String page,String catId) {

        // The user id goes with every page request, alongside the page and category id strings.
        getCompositeDisposable().add(NetworkUtil.getCategoryNews(page, getUserId(),catId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response != null) {
                        cateNewsLiveData.postValue(response);
                    }
                }, throwable -> {
                    Toaster.showShort(throwable.getMessage());
                    // Posts null after showing the error, and the fragment asks for the page again.
                    cateNewsLiveData.postValue(null);

                }));

    }

    public void saveNews(String id, String uid) {

        // Uses the uid passed in by the fragment rather than getUserId.
        getCompositeDisposable().add(NetworkUtil.addSave(id,uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response != null) {
                        addRemoveSavedLiveData.postValue(response);
                    }

                }, throwable -> {
                    Toaster.showShort(throwable.getMessage());
                    // Failures of save and remove post null to addRemoveSavedLiveData.
                    addRemoveSavedLiveData.postValue(null);

                }));

    }

    public void removeSavedNews(String id,String uid){

        getCompositeDisposable().add(NetworkUtil.removeSave(id,uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response != null) {

                        addRemoveSavedLiveData.postValue(response);

                    }

                }, throwable -> {
                    Toaster.showShort(throwable.getMessage());
                    addRemoveSavedLiveData.postValue(null);

                }));

    }


}
