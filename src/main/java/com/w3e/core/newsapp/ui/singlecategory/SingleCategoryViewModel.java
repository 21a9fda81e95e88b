package com.w3e.core.newsapp.ui.singlecategory;

import android.arch.lifecycle.MutableLiveData;

import com.w3e.core.newsapp.data.helper.Constants;
import com.w3e.core.newsapp.data.helper.provider.response.CategoryNewsResponse;
import com.w3e.core.newsapp.data.helper.provider.response.saved.SavedResponse;
import com.w3e.core.newsapp.data.util.NetworkUtil;
import com.w3e.core.newsapp.data.util.NewsApplication;
import com.lanvera.ext.strom.application.ui.base.BaseRxViewModel;
import com.lanvera.ext.strom.util.helper.Toaster;
import com.lanvera.ext.strom.util.helper.data.local.SharedPref;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * <h1>SingleCategoryViewModel</h1>
 * <p>This viewModel class is used for get data for the view</p>
 *
 */
public class SingleCategoryViewModel extends BaseRxViewModel {
    /**
     * Gets one value per page request. A null value means the request failed.
     */
    public MutableLiveData<CategoryNewsResponse> cateNewsLiveData = new MutableLiveData<>();
    /**
     * Save and remove answers are posted here, and null when one fails.
     */
    public MutableLiveData<SavedResponse> addRemoveSavedLiveData = new MutableLiveData<>();


    /**
     * <h1>getUserId</h1>
     * <p>This method is used for User id from Shared Preference</p>
     */
    private String getUserId(){
        return SharedPref.getSharedPref(NewsApplication.getContext()).read(Constants.PreferenceKey.USER_ID);
    }

    /**
     * <h1>getCategoryNews</h1>
     * <p>This method is used for get Category news</p>
     */
    public void getCategoryNews(String page, String categoryId) {
        // The user id is read on each request, so a sign-in or sign-out takes effect on the next
        // page.
        getCompositeDisposable().add(NetworkUtil.getCategoryNews(page, getUserId(), categoryId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A null response posts nothing, so the screen keeps its current state.
                    if (response != null) {
                        cateNewsLiveData.postValue(response);
                    }
                }, throwable -> {
                    Toaster.showShort(throwable.getMessage());
                    // After this toast, the activity observer hides the spinner and shows its own
                    // retry toast.
                    cateNewsLiveData.postValue(null);
                })
        );
    }


    /**
     * <h1>saveNews</h1>
     * <p>This method is used for save this news</p>
     */
    public void saveNews(String newsId, String userId){
        getCompositeDisposable().add(NetworkUtil.addSave(newsId, userId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response != null) {
                        addRemoveSavedLiveData.postValue(response);
                    }
                }, throwable -> {
                    Toaster.showShort(throwable.getMessage());
                    // A failed save is reported on its own LiveData; a null on the category news
                    // LiveData means a failed page.
                    addRemoveSavedLiveData.postValue(null);
                })
        );
    }

    /**
     * <h1>removeThisSavedNews</h1>
     * <p>This method is used for remove this news</p>
     */
    public void removeThisSavedNews(String newsId, String userId){
        getCompositeDisposable().add(NetworkUtil.removeSave(newsId, userId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response != null) {
                        addRemoveSavedLiveData.postValue(response);
                    }
                }, throwable -> {
                    Toaster.showShort(throwable.getMessage());
                    // A failed removal is reported the same way as a failed save.
                    addRemoveSavedLiveData.postValue(null);
                })
        );
    }
}
