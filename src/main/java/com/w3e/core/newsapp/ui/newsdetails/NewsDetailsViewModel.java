package com.w3e.core.newsapp.ui.newsdetails;

import android.app.Activity;
import android.arch.lifecycle.MutableLiveData;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.w3e.core.newsapp.data.helper.provider.addlike.AddLike;
import com.w3e.core.newsapp.data.helper.provider.comment.CommentOnPost;
import com.w3e.core.newsapp.data.helper.provider.commentdislike.AddRemoveCommentsDislike;
import com.w3e.core.newsapp.data.helper.provider.commentlike.AddRemoveCommentslike;
import com.w3e.core.newsapp.data.helper.provider.dislike.AddRemoveDislike;
import com.w3e.core.newsapp.data.helper.provider.response.newsdetials.NewsDetails;
import com.w3e.core.newsapp.data.helper.provider.response.saved.SavedResponse;
import com.w3e.core.newsapp.data.helper.provider.response.viewcomment.ViewComments;
import com.w3e.core.newsapp.data.util.NetworkUtil;
import com.lanvera.ext.strom.application.ui.base.BaseRxViewModel;
import com.lanvera.ext.strom.util.helper.Toaster;
import com.lanvera.ext.strom.util.helper.data.local.SharedPref;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * One LiveData per server action on the details screen. Every request is added to
 * getCompositeDisposable(), runs on the io scheduler and is observed on the main thread.
 */
public class NewsDetailsViewModel extends BaseRxViewModel {
    public MutableLiveData<NewsDetails> newsDetailsLiveData = new MutableLiveData<>();
    public MutableLiveData<ViewComments> viewCommentsLiveData = new MutableLiveData<>();
    /**
     * Both addLike and removeLike post here, so observers cannot tell from the stream alone which
     * call produced a value. A failure posts null.
     */
    public MutableLiveData<AddLike> addLikeLiveData = new MutableLiveData<>();

    /**
     * Both addDisLike and removeDisLike post here, and a failure posts null.
     */
    public MutableLiveData<AddRemoveDislike> addRemoveDislikeLiveData = new MutableLiveData<>();
    /**
     * Adding, editing and removing a comment all post their response here, and a failure posts
     * null.
     */
    public MutableLiveData<CommentOnPost> commentLiveData = new MutableLiveData<>();
    /**
     * Both saveNews and removeSavedNews post here.
     */
    public MutableLiveData<SavedResponse> addRemoveSavedLiveData = new MutableLiveData<>();
    /**
     * Both addLikeToComment and removeLikeToComment post here, and a failure posts null.
     */
    public MutableLiveData<AddRemoveCommentslike> addRemoveLikeToComment = new MutableLiveData<>();
    /**
     * Both addDislikeToComment and removeDislikeToComment post here, and a failure posts null.
     */
    public MutableLiveData<AddRemoveCommentsDislike> addRemoveDislikeToComment = new MutableLiveData<>();

    /**
     * Saves a news item for the token's user. The result or a null on failure goes to
     * addRemoveSavedLiveData.
     */
    public void saveNews(String token, String newsId) {

        getCompositeDisposable().add(NetworkUtil.addSave(token, newsId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {

                    // A null success response is dropped, so observers keep whatever value they
                    // last received.
                    if (response != null) {
                        addRemoveSavedLiveData.postValue(response);
                    }

                }, throwable -> {

                            // After a failure, observers of this stream must accept a null value.
                            Toaster.showShort(throwable.getMessage());
                            addRemoveSavedLiveData.postValue(null);
                        }
                ));
    }

    /**
     * Sends removeSave with the same result stream as saveNews. The second argument is forwarded
     * as given.
     */
    public void removeSavedNews(String token, String userId) {

        getCompositeDisposable().add(NetworkUtil.removeSave(token, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {

                    if (response != null) {
                        addRemoveSavedLiveData.postValue(response);
                    }

                }, throwable -> {

                            Toaster.showShort(throwable.getMessage());
                            addRemoveSavedLiveData.postValue(null);
                        }
                ));
    }

    public void addLike(String token, String newsId) {

        getCompositeDisposable().add(NetworkUtil.addLike(token, newsId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {

                    if (response != null) {
                        addLikeLiveData.postValue(response);
                    }

                }, throwable -> {

                            Toaster.showShort(throwable.getMessage());
                            addLikeLiveData.postValue(null);
                        }
                ));
    }

    /**
     * Posts a new comment on a news item. Success goes to commentLiveData.
     */
    public void commentData(String token, String newsId, String comment) {

        getCompositeDisposable().add(NetworkUtil.addComment(token, newsId, comment)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {

                    if (response != null) {
                        commentLiveData.postValue(response);
                    }

                }, throwable -> {

                            Toaster.showShort(throwable.getMessage());
                            commentLiveData.postValue(null);
                        }
                ));
    }

    /**
     * Edits an existing comment by its id. The result shares commentLiveData with add and remove.
     */
    public void commentDataEdit(String token, String commentId, String comment) {

        getCompositeDisposable().add(NetworkUtil.editComment(token, commentId, comment)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {

                    if (response != null) {
                        commentLiveData.postValue(response);
                    }

                }, throwable -> {

                            Toaster.showShort(throwable.getMessage());
                            commentLiveData.postValue(null);
                        }
                ));
    }

    /**
     * Removes a comment by its id. The comment text is forwarded to the request as well.
     */
    public void commentDataRemove(String token, String commentId, String comment) {

        getCompositeDisposable().add(NetworkUtil.removeComment(token, commentId, comment)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {

                    if (response != null) {
                        commentLiveData.postValue(response);
                    }

                }, throwable -> {

                            Toaster.showShort(throwable.getMessage());
                            commentLiveData.postValue(null);
                        }
                ));
    }

    public void removeLike(String token, String newsId) {

        getCompositeDisposable().add(NetworkUtil.removeLike(token, newsId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {

                    if (response != null) {
                        addLikeLiveData.postValue(response);
                    }

                }, throwable -> {

                            Toaster.showShort(throwable.getMessage());
                            addLikeLiveData.postValue(null);
                        }
                ));
    }


    public void addDisLike(String token, String newsId) {

        getCompositeDisposable().add(NetworkUtil.addDislike(token, newsId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {

                    if (response != null) {
                        addRemoveDislikeLiveData.postValue(response);
                    }

                }, throwable -> {

                            Toaster.showShort(throwable.getMessage());
                            addRemoveDislikeLiveData.postValue(null);
                        }
                ));
    }

    public void removeDisLike(String token, String newsId) {

        getCompositeDisposable().add(NetworkUtil.removeDislike(token, newsId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {

                    if (response != null) {
                        addRemoveDislikeLiveData.postValue(response);
                    }

                }, throwable -> {

                            Toaster.showShort(throwable.getMessage());
                            addRemoveDislikeLiveData.postValue(null);
                        }
                ));
    }

    /**
     * Loads the comments for a news item. On failure it posts null so the list observer can react.
     */
    public void getCommentsById(String token, String userId, String newsId) {

        getCompositeDisposable().add(NetworkUtil.getCommentbyId(token, userId, newsId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {

                    if (response != null) {
                        viewCommentsLiveData.postValue(response);
                    }

                }, throwable -> {

                            Toaster.showShort(throwable.getMessage());
                            viewCommentsLiveData.postValue(null);
                        }
                ));
    }

    /**
     * Counts one share of a news item on the server.
     */
    public void addShare(String newsId) {

        getCompositeDisposable().add(NetworkUtil.addShare(newsId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                }, throwable -> Toaster.showShort(throwable.getMessage())));
    }

    /**
     * Loads one news item's details. After a failure, newsDetailsLiveData holds null.
     */
    public void getNewsDetailsById(String token, String userId) {

        getCompositeDisposable().add(NetworkUtil.getNewsDetails(token, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {

                    if (response != null) {
                        newsDetailsLiveData.postValue(response);
                    }

                }, throwable -> {

                            Toaster.showShort(throwable.getMessage());
                            newsDetailsLiveData.postValue(null);
                        }
                ));
    }


    /**
     * Adds a banner ad to layout_adView only when "banner_status" is "1" and both ad ids are
     * stored. Otherwise the container is left untouched.
     */
    public void getDataFromSharePref(Activity activity, ConstraintLayout layout_adView) {

        String banner_status = SharedPref.getSharedPref(activity).read("banner_status");
        String banner_unit_id = SharedPref.getSharedPref(activity).read("banner_unit_id");
        String banner_app_id = SharedPref.getSharedPref(activity).read("banner_app_id");

        if (banner_status.equals("1") && banner_unit_id != null && banner_app_id != null) {

            // fetching meta data from manifest and then assign our external app id into it.

            try {
                // If the package lookup fails, the error is only logged and the ad setup below
                // still runs.
                ApplicationInfo appInfo = activity.getPackageManager().getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA);
                Bundle bundle = appInfo.metaData;
                bundle.putString("com.google.android.gms.ads.APPLICATION_ID", banner_app_id);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            // MobileAds is initialised with the stored app id before the AdView is created and
            // loaded.
            MobileAds.initialize(activity, banner_app_id);

            AdView adView = new AdView(activity);
            // SMART_BANNER lets the ad take its size from the screen width instead of a fixed
            // size.
            adView.setAdSize(AdSize.SMART_BANNER);
            adView.setAdUnitId(banner_unit_id);

            // The ad view is attached to the container before loading, so a failed load can hide
            // the whole container.
            layout_adView.addView(adView);

            adPlay(adView, layout_adView);
        }

    }

    /**
     * Starts loading the banner. Of the listener callbacks, only a failed load changes the UI.
     */
    private void adPlay(AdView adView, ConstraintLayout layoutAdview) {
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {

                // GONE rather than INVISIBLE, so an empty ad slot takes no space in the layout.
                layoutAdview.setVisibility(View.GONE);
            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdLeftApplication() {

            }
        });
    }


    /**
     * Likes a comment by its id. Add and remove share one result stream.
     */
    public void addLikeToComment(String token, String commentId) {

        getCompositeDisposable().add(NetworkUtil.addLikeToComment(token, commentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {

                    if (response != null) {
                        addRemoveLikeToComment.postValue(response);
                    }

                }, throwable -> {

                            Toaster.showShort(throwable.getMessage());
                            addRemoveLikeToComment.postValue(null);
                        }
                ));
    }

    public void removeLikeToComment(String token, String commentId) {

        getCompositeDisposable().add(NetworkUtil.removeLikeToComment(token, commentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {

                    if (response != null) {
                        addRemoveLikeToComment.postValue(response);
                    }

                }, throwable -> {

                            Toaster.showShort(throwable.getMessage());
                            addRemoveLikeToComment.postValue(null);
                        }
                ));
    }

    /**
     * Dislikes a comment by its id. Add and remove share one result stream.
     */
    public void addDislikeToComment(String token, String commentId) {

        getCompositeDisposable().add(NetworkUtil.addDislikeComment(token, commentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {

                    if (response != null) {
                        addRemoveDislikeToComment.postValue(response);
                    }

                }, throwable -> {

                            Toaster.showShort(throwable.getMessage());
                            addRemoveDislikeToComment.postValue(null);
                        }
                ));
    }

    public void removeDislikeToComment(String token, String commentId) {

        getCompositeDisposable().add(NetworkUtil.removeDislikeComment(token, commentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {

                    if (response != null) {
                        addRemoveDislikeToComment.postValue(response);
                    }

                }, throwable -> {

                            Toaster.showShort(throwable.getMessage());
                            addRemoveDislikeToComment.postValue(null);
                        }
                ));
    }

}
