/*
 * Backs the news details screen: each public network method starts one NetworkUtil call on an IO
 * thread, observes it on the main thread and hands the response to a LiveData field that the
 * screen observes. Add and remove pairs share one LiveData, as do the three comment actions, and
 * any error shows a short toast and posts null so observers can react to the failure. Every
 * subscription is added to the base class's composite disposable. getDataFromSharePref reads
 * banner ad settings from shared preferences and, when they are enabled, builds a banner inside
 * the given layout, hiding that layout if loading fails.
 */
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
import com.w3e.core.newsapp.data.helper.Constants;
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

public class NewsDetailsViewModel extends BaseRxViewModel {
    /**
     * Holds the last loaded news item: getNewsDetailsById posts a response here, or null when the
     * request fails.
     */
    public MutableLiveData<NewsDetails> newsDetailsLiveData = new MutableLiveData<>();
    /**
     * Holds the comment page from getCommentsById, or null after a failed request.
     */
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
     * Shared by saveNews and removeSavedNews, so an observer sees the latest response from either
     * call.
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
     * Saves a news item for the user. The result or a null on failure goes to
     * addRemoveSavedLiveData.
     */
    public void saveNews(String newsId, String userId) {

        // subscribeOn moves the request to the IO scheduler and observeOn brings the result back
        // to the main thread, where the LiveData is updated; the Disposable is kept in the base
        // class's composite.
        getCompositeDisposable().add(NetworkUtil.addSave(newsId, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {

                    // A null response leaves the stream untouched, so observers never receive null
                    // for a success; null is kept for failures.
                    if (response != null) {
                        addRemoveSavedLiveData.postValue(response);
                    }

                }, throwable -> {

                            Toaster.showShort(throwable.getMessage());
                            // postValue schedules delivery on the main thread, so if two calls
                            // finish before it runs, observers get only the later value.
                            addRemoveSavedLiveData.postValue(null);
                        }
                ));
    }

    /**
     * Sends removeSave with the same result stream as saveNews.
     */
    public void removeSavedNews(String newsId, String userId) {

        getCompositeDisposable().add(NetworkUtil.removeSave(newsId, userId)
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

    /**
     * Marks the news item as liked for this user; the response goes to addLikeLiveData, which
     * removeLike also uses.
     */
    public void addLike(String newsId, String userId) {

        getCompositeDisposable().add(NetworkUtil.addLike(newsId, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {

                    if (response != null) {
                        addLikeLiveData.postValue(response);
                    }

                }, throwable -> {

                            // The toast is not tied to the stream, so the null post is the only
                            // failure signal an observer receives.
                            Toaster.showShort(throwable.getMessage());
                            addLikeLiveData.postValue(null);
                        }
                ));
    }

    /**
     * Posts a new comment on the news item. The response arrives on commentLiveData, which edit
     * and remove also use, so an observer has to know which action it started.
     */
    public void commentData(String newsId, String userId, String comment) {

        getCompositeDisposable().add(NetworkUtil.addComment(newsId, userId, comment)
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
     * Edits an existing comment, addressed by its comment id rather than the news id.
     */
    public void commentDataEdit(String commentId, String userId, String comment) {

        getCompositeDisposable().add(NetworkUtil.editComment(commentId, userId, comment)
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
     * Removes a comment by its id. The news id is forwarded to the request as well.
     */
    public void commentDataRemove(String commentId, String userId, String newsId) {

        getCompositeDisposable().add(NetworkUtil.removeComment(commentId, userId, newsId)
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
     * Undoes a like; the response shares addLikeLiveData with addLike.
     */
    public void removeLike(String newsId, String userId) {

        getCompositeDisposable().add(NetworkUtil.removeLike(newsId, userId)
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
     * Marks the news item as disliked; results go to addRemoveDislikeLiveData.
     */
    public void addDisLike(String newsId, String userId) {

        getCompositeDisposable().add(NetworkUtil.addDislike(newsId, userId)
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
     * Undoes a dislike through the same stream as addDisLike.
     */
    public void removeDisLike(String newsId, String userId) {

        getCompositeDisposable().add(NetworkUtil.removeDislike(newsId, userId)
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
     * Loads one page of comments, with the page passed through as a string. Each response replaces
     * the previous value, so pages are not merged here.
     */
    public void getCommentsById(String newsId, String page, String userId) {

        getCompositeDisposable().add(NetworkUtil.getCommentbyId(newsId, page, userId)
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

        // The success callback is empty and no LiveData is updated, so the screen gets no
        // confirmation; a failure only shows a toast.
        getCompositeDisposable().add(NetworkUtil.addShare(newsId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                }, throwable -> Toaster.showShort(throwable.getMessage())));
    }

    /**
     * Loads the full news item for this user; the response, or null on failure, goes to
     * newsDetailsLiveData.
     */
    public void getNewsDetailsById(String newsId, String userId) {

        getCompositeDisposable().add(NetworkUtil.getNewsDetails(newsId, userId)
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
     * Reads the banner settings saved in shared preferences and sets up and loads a banner ad
     * inside layout_adView. Otherwise the layout is left as it is.
     */
    public void getDataFromSharePref(Activity activity, ConstraintLayout layout_adView) {

        String banner_status = SharedPref.getSharedPref(activity).read(Constants.AdMobCredential.BANNER_STATUS);
        String banner_unit_id = SharedPref.getSharedPref(activity).read(Constants.AdMobCredential.BANNER_UNIT_ID);
        String banner_app_id = SharedPref.getSharedPref(activity).read(Constants.AdMobCredential.BANNER_APP_ID);

        // A banner is built only when the status equals STATUS_ON and both the unit id and the app
        // id are non-null; if any check fails, nothing is built.
        if (banner_status.equals(Constants.AdMobCredential.STATUS_ON) && banner_unit_id != null && banner_app_id != null) {

            // fetching meta data from manifest and then assign our external app id into it.

            try {
                // GET_META_DATA makes getApplicationInfo fill metaData, and the app id from
                // preferences is written into that bundle under the ads application id key.
                ApplicationInfo appInfo = activity.getPackageManager().getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA);
                Bundle bundle = appInfo.metaData;
                bundle.putString("com.google.android.gms.ads.APPLICATION_ID", banner_app_id);
            } catch (PackageManager.NameNotFoundException e) {
                // If the package lookup fails, the stack trace is printed and setup still
                // continues with MobileAds.initialize.
                e.printStackTrace();
            }

            // Initialization uses the app id from preferences, the same value written into the
            // metadata bundle above.
            MobileAds.initialize(activity, banner_app_id);

            AdView adView = new AdView(activity);
            // SMART_BANNER sizes the ad to the screen width.
            adView.setAdSize(AdSize.SMART_BANNER);
            adView.setAdUnitId(banner_unit_id);

            // The banner sits inside layout_adView, which is why adPlay can hide the whole
            // container when loading fails.
            layout_adView.addView(adView);

            adPlay(adView, layout_adView);
        }

    }

    /**
     * Builds a default ad request, starts loading it and attaches a listener. The listener's only
     * action is to hide the container when loading fails; the other callbacks do nothing.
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

                // GONE frees the space the banner would have taken in the layout, instead of
                // leaving an empty area.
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
     * Likes a single comment; the response goes to addRemoveLikeToComment, which
     * removeLikeToComment also uses.
     */
    public void addLikeToComment(String commentId, String userId) {

        getCompositeDisposable().add(NetworkUtil.addLikeToComment(commentId, userId)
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
     * Removes this user's like from a comment through the same stream as addLikeToComment.
     */
    public void removeLikeToComment(String commentId, String userId) {

        getCompositeDisposable().add(NetworkUtil.removeLikeToComment(commentId, userId)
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
     * Dislikes a single comment; results go to addRemoveDislikeToComment.
     */
    public void addDislikeToComment(String commentId, String userId) {

        getCompositeDisposable().add(NetworkUtil.addDislikeComment(commentId, userId)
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

    /**
     * Removes a dislike from a comment through the same stream as addDislikeToComment.
     */
    public void removeDislikeToComment(String commentId, String userId) {

        getCompositeDisposable().add(NetworkUtil.removeDislikeComment(commentId, userId)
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
