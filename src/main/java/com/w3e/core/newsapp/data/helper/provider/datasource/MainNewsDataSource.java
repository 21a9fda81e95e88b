/*
 * Supplies main-news items to the Android Paging library in pages keyed by Integer page numbers.
 * The library calls loadInitial first, then loadAfter or loadBefore with the keys that earlier
 * callbacks returned, and each method hands back its items and the adjacent keys through its
 * callback.
 */
package com.w3e.core.newsapp.data.helper.provider.datasource;

import android.arch.lifecycle.MutableLiveData;
import android.arch.paging.PageKeyedDataSource;
import android.support.annotation.NonNull;

import com.w3e.core.newsapp.data.helper.local.models.MainNewsModel;

public class MainNewsDataSource extends PageKeyedDataSource<Integer, MainNewsModel> {
    private static final int FIRST_PAGE = 1;
    /**
     * Static, so every instance of this data source shares this one LiveData.
     */
    private static MutableLiveData<Boolean> statusLiveData = new MutableLiveData<>();

    public static final int PAGE_SIZE = 50;

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, MainNewsModel> callback) {

    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, MainNewsModel> callback) {

    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, MainNewsModel> callback) {

    }
}
