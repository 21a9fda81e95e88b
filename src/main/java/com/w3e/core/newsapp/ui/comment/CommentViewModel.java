/*
 * Runs the comment screen's network calls: fetching, adding, editing and removing replies, liking
 * and disliking replies, and liking and disliking the comment itself. Each method takes a request
 * from NetworkUtil, runs it on the io scheduler, observes on the main thread and adds the
 * subscription to the base class's composite disposable. Most results go to public LiveData fields
 * that the screen observes, and an error shows a short toast and posts null. The four reply like
 * and dislike methods instead call back into the given CommentActivity when they succeed.
 */
package com.w3e.core.newsapp.ui.comment;

import android.arch.lifecycle.MutableLiveData;

import com.w3e.core.newsapp.data.helper.provider.addremovereplaylike.AddRemoveReplaylike;
import com.w3e.core.newsapp.data.helper.provider.commentdislike.AddRemoveCommentsDislike;
import com.w3e.core.newsapp.data.helper.provider.commentlike.AddRemoveCommentslike;
import com.w3e.core.newsapp.data.helper.provider.response.addreply.AddReply;
import com.w3e.core.newsapp.data.helper.provider.response.editreply.EditReply;
import com.w3e.core.newsapp.data.helper.provider.response.removereply.RemoveReply;
import com.w3e.core.newsapp.data.helper.provider.response.replyofcomment.ReplyOfComment;
import com.w3e.core.newsapp.data.util.NetworkUtil;
import com.lanvera.ext.strom.application.ui.base.BaseRxViewModel;
import com.lanvera.ext.strom.util.helper.Toaster;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CommentViewModel extends BaseRxViewModel {

    /**
     * Holds the latest replies of a comment. A null value means the last fetch failed.
     */
    public MutableLiveData<ReplyOfComment> replyOfCommentLiveData = new MutableLiveData<>();
    public MutableLiveData<AddReply> AddReplyLiveData = new MutableLiveData<>();
    public MutableLiveData<RemoveReply> RemoveReplyLiveData = new MutableLiveData<>();
    public MutableLiveData<EditReply> EditReplyLiveData = new MutableLiveData<>();

    /**
     * Receives null when any of the four reply like or dislike requests fails. Their successful
     * results go to the activity instead.
     */
    public MutableLiveData<AddRemoveReplaylike> AddLikeToReplyLiveData = new MutableLiveData<>();

    public MutableLiveData<AddRemoveCommentslike> addRemoveLikeToComment = new MutableLiveData<>();
    /**
     * Shared by adding and removing a dislike on the comment, just as the like field is shared by
     * its pair.
     */
    public MutableLiveData<AddRemoveCommentsDislike> addRemoveDislikeToComment = new MutableLiveData<>();

    public void getReplyOfComment(String comment_id, String user_id) {
        getCompositeDisposable().add(NetworkUtil
                .getReplyOfComment(comment_id, user_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(replyOfComment -> {
                    // A null result posts nothing, so observers keep the previous value.
                    if (replyOfComment != null) {
                        // postValue queues the value for delivery on the main thread rather than
                        // setting it at once, even though this subscriber already runs there.
                        replyOfCommentLiveData.postValue(replyOfComment);
                    }
                }, throwable -> {
                    Toaster.showShort(throwable.getMessage());
                    // Null signals failure to observers, so they must handle a null value.
                    replyOfCommentLiveData.postValue(null);
                }));
    }

    /**
     * The result goes to AddReplyLiveData, which the screen observes, so a screen recreated while
     * the request runs still gets it. A failure posts null there.
     */
    public void AddReplyOfComment(String comment_id, String user_id, String reply) {
        getCompositeDisposable().add(NetworkUtil
                .addReplyToComment(comment_id, user_id, reply)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(addReply -> {
                    if (addReply != null) {
                        AddReplyLiveData.postValue(addReply);
                    }
                }, throwable -> {
                    Toaster.showShort(throwable.getMessage());
                    // On failure the screen receives null here, not an AddReply.
                    AddReplyLiveData.postValue(null);
                }));
    }

    /**
     * The result goes to RemoveReplyLiveData, as the added reply's does, and failure posts null.
     */
    public void RemoveReplyOfComment(String reply_id, String comment_id, String user_id) {
        getCompositeDisposable().add(NetworkUtil
                .RemoveReplyToComment(reply_id, comment_id, user_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(removeReply -> {
                    if (removeReply != null) {
                        RemoveReplyLiveData.postValue(removeReply);
                    }
                }, throwable -> {
                    Toaster.showShort(throwable.getMessage());
                    // Null means the removal request failed.
                    RemoveReplyLiveData.postValue(null);
                }));
    }

    /**
     * The result goes to EditReplyLiveData, as the added reply's does, and failure posts null.
     */
    public void EditReplyOfComment(String reply_id, String user_id, String reply) {
        getCompositeDisposable().add(NetworkUtil
                .EditReplyToComment(reply_id, user_id, reply)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(editReply -> {
                    if (editReply != null) {
                        EditReplyLiveData.postValue(editReply);
                    }
                }, throwable -> {
                    Toaster.showShort(throwable.getMessage());
                    // Null means the edit request failed.
                    EditReplyLiveData.postValue(null);
                }));
    }


    /**
     * Success calls activity.setLikeToReplyData.
     */
    public void AddLikeToReply(CommentActivity activity, String reply_id, String user_id) {
        // The lambda captures activity, so the activity stays referenced until the request ends or
        // the composite disposable is cleared.
        getCompositeDisposable().add(NetworkUtil
                .addLikeToReplay(reply_id, user_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(addRemoveReplaylike -> {
                    if (addRemoveReplaylike != null) {
                        activity.setLikeToReplyData(addRemoveReplaylike);
                    }
                }, throwable -> {
                    Toaster.showShort(throwable.getMessage());
                    // A failure never reaches the activity. Only AddLikeToReplyLiveData receives
                    // null.
                    AddLikeToReplyLiveData.postValue(null);
                }));
    }

    public void RemoveLikeToReply(CommentActivity activity, String reply_id, String user_id) {
        // Success calls activity.setUnlikeToReplyData. The same activity capture applies as in
        // AddLikeToReply.
        getCompositeDisposable().add(NetworkUtil
                .removeLikeToReplay(reply_id, user_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(removeReplaylike -> {
                    if (removeReplaylike != null) {
                        activity.setUnlikeToReplyData(removeReplaylike);
                    }
                }, throwable -> {
                    Toaster.showShort(throwable.getMessage());
                    // A failed unlike also posts null to AddLikeToReplyLiveData, so a null there
                    // does not say which reply request failed.
                    AddLikeToReplyLiveData.postValue(null);
                }));
    }


    public void AddDislikeToReply(CommentActivity activity, String reply_id, String user_id) {
        getCompositeDisposable().add(NetworkUtil
                .addDislikeToReplay(reply_id, user_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(addRemoveReplaylike -> {
                    if (addRemoveReplaylike != null) {
                        // Success calls activity.setDislikeToReplyData.
                        activity.setDislikeToReplyData(addRemoveReplaylike);
                    }
                }, throwable -> {
                    Toaster.showShort(throwable.getMessage());
                    // A failed dislike posts null to the same shared like field.
                    AddLikeToReplyLiveData.postValue(null);
                }));
    }

    public void RemoveDislikeToReply(CommentActivity activity, String reply_id, String user_id) {
        getCompositeDisposable().add(NetworkUtil
                .removeDislikeToReplay(reply_id, user_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(addRemoveReplaylike -> {
                    if (addRemoveReplaylike != null) {
                        // Success calls activity.setRemoveDislikeToReplyData.
                        activity.setRemoveDislikeToReplyData(addRemoveReplaylike);
                    }
                }, throwable -> {
                    Toaster.showShort(throwable.getMessage());
                    // A failed dislike removal posts null to that same shared field.
                    AddLikeToReplyLiveData.postValue(null);
                }));
    }


    /**
     * Adding and removing a like both post to addRemoveLikeToComment, so the field alone does not
     * tell them apart.
     */
    public void addLikeToComment(String comment_id,String user_id) {
        getCompositeDisposable().add(NetworkUtil
                .addLikeToComment(comment_id,user_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(addRemoveCommentslike -> {
                    if (addRemoveCommentslike != null) {
                        addRemoveLikeToComment.postValue(addRemoveCommentslike);
                    }
                }, throwable -> {
                    Toaster.showShort(throwable.getMessage());
                    // Null means the like request failed.
                    addRemoveLikeToComment.postValue(null);
                }));
    }

    public void removeLikeToComment(String comment_id,String user_id) {
        getCompositeDisposable().add(NetworkUtil
                .removeLikeToComment(comment_id,user_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(addRemoveCommentslike -> {
                    if (addRemoveCommentslike != null) {
                        // Posts to the same field as addLikeToComment, so observers cannot tell
                        // from it whether a like was added or removed.
                        addRemoveLikeToComment.postValue(addRemoveCommentslike);
                    }
                }, throwable -> {
                    Toaster.showShort(throwable.getMessage());
                    addRemoveLikeToComment.postValue(null);
                }));
    }

    /**
     * Adding and removing a dislike both post to addRemoveDislikeToComment.
     */
    public void addDislikeToComment(String comment_id,String user_id) {
        getCompositeDisposable().add(NetworkUtil
                .addDislikeComment(comment_id,user_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(addRemoveCommentsDislike -> {
                    if (addRemoveCommentsDislike != null) {
                        addRemoveDislikeToComment.postValue(addRemoveCommentsDislike);
                    }
                }, throwable -> {
                    Toaster.showShort(throwable.getMessage());
                    addRemoveDislikeToComment.postValue(null);
                }));
    }

    public void removeDislikeToComment(String comment_id,String user_id) {
        getCompositeDisposable().add(NetworkUtil
                .removeDislikeComment(comment_id,user_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(addRemoveCommentsDislike -> {
                    if (addRemoveCommentsDislike != null) {
                        addRemoveDislikeToComment.postValue(addRemoveCommentsDislike);
                    }
                }, throwable -> {
                    Toaster.showShort(throwable.getMessage());
                    // Null means the dislike removal failed.
                    addRemoveDislikeToComment.postValue(null);
                }));
    }
}
