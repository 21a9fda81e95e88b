package com.w3e.core.newsapp.ui.category;

import android.arch.lifecycle.MutableLiveData;

import com.w3e.core.newsapp.data.helper.provider.response.CategoryResponse;
import com.w3e.core.newsapp.data.util.NetworkUtil;
import com.lanvera.ext.strom.application.ui.base.BaseRxViewModel;
import com.lanvera.ext.strom.util.helper.Toaster;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * <h1>CategoryViewModel</h1>
 * <p>Loads the list of all categories for the category screen.</p>
 */
public class CategoryViewModel extends BaseRxViewModel {
    /**
     * Gets the answer of category/all.php. A null value means the request failed.
     */
    public MutableLiveData<CategoryResponse> categoryLiveData = new MutableLiveData<>();

    /**
     * <h1>getAllCategory</h1>
     * <p>This method is used for get all categories</p>
     */
    public void getAllCategory() {
        getCompositeDisposable().add(NetworkUtil.getAllCategory().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response != null) {
                        categoryLiveData.postValue(response);
                    }
                }, throwable -> {
                    Toaster.showShort(throwable.getMessage());
                    categoryLiveData.postValue(null);
                })
        );
    }
}
