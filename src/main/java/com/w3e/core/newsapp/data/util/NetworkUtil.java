/*
 * Wraps each server call of the news app in an RxJava Flowable that checks connectivity before the
 * request is made. Apart from isNetworkConnected, every method has one shape. Flowable.defer runs,
 * at each subscription, an optional null check of the inputs, then isNetworkConnected on the
 * class-wide context, then a call on the service from RetrofitClient.getApiService, usually with
 * the API token from Constants. Failed checks and exceptions raised while building the call become
 * Flowable.error values whose message is a string resource or the exception text, so callers
 * handle every failure in onError. Nothing is checked or sent until a subscriber arrives.
 */
package com.w3e.core.newsapp.data.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.w3e.core.newsapp.R;
import com.w3e.core.newsapp.data.helper.Constants;
import com.w3e.core.newsapp.data.helper.provider.addlike.AddLike;
import com.w3e.core.newsapp.data.helper.provider.addremovereplaylike.AddRemoveReplaylike;
import com.w3e.core.newsapp.data.helper.provider.comment.CommentOnPost;
import com.w3e.core.newsapp.data.helper.provider.commentdislike.AddRemoveCommentsDislike;
import com.w3e.core.newsapp.data.helper.provider.commentlike.AddRemoveCommentslike;
import com.w3e.core.newsapp.data.helper.provider.dislike.AddRemoveDislike;
import com.w3e.core.newsapp.data.helper.provider.likebyuser.LikedByUser;
import com.w3e.core.newsapp.data.helper.provider.response.AdMobResponse;
import com.w3e.core.newsapp.data.helper.provider.response.CategoryNewsResponse;
import com.w3e.core.newsapp.data.helper.provider.response.CategoryResponse;
import com.w3e.core.newsapp.data.helper.provider.response.MainNewsResponse;
import com.w3e.core.newsapp.data.helper.provider.response.SettingsResponse;
import com.w3e.core.newsapp.data.helper.provider.response.SignUpResponse;
import com.w3e.core.newsapp.data.helper.provider.response.UploadImageResponse;
import com.w3e.core.newsapp.data.helper.provider.response.addreply.AddReply;
import com.w3e.core.newsapp.data.helper.provider.response.addshare.AddShare;
import com.w3e.core.newsapp.data.helper.provider.response.editreply.EditReply;
import com.w3e.core.newsapp.data.helper.provider.response.newsdetials.NewsDetails;
import com.w3e.core.newsapp.data.helper.provider.response.removereply.RemoveReply;
import com.w3e.core.newsapp.data.helper.provider.response.replyofcomment.ReplyOfComment;
import com.w3e.core.newsapp.data.helper.provider.response.saved.SavedResponse;
import com.w3e.core.newsapp.data.helper.provider.response.viewcomment.ViewComments;
import com.w3e.core.newsapp.data.helper.provider.retrofit.RetrofitClient;

import io.reactivex.Flowable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class NetworkUtil {

    /**
     * Read once when the class loads and shared by every method, both for the connectivity check
     * and for the error strings. The Flowables use this context, not any Context a caller holds.
     */
    private static Context context = NewsApplication.getContext();

    /**
     * Returns true only when the system reports an active network that is connected or still
     * connecting. A network that is only connecting passes, so the request that follows can still
     * fail and report through its Flowable.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo gives null when there is no default network, and the null test
        // turns that into false instead of an exception.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }

    // This method is called to get ad mob credential
    public static Flowable<AdMobResponse> getAdMobResponse(){
        // defer postpones all of the work to subscription time, so each subscriber gets a fresh
        // connectivity check and a fresh service call. Resubscribing after an error, for example
        // to retry, checks the network again. An exception thrown by the check itself, outside the
        // try, still reaches the subscriber as an error through defer.
        return Flowable.defer(()->{
            // The offline error carries the internet_connection string as its message, and that is
            // what a subscriber reads from getMessage.
            if (!isNetworkConnected(context)){
                return Flowable.error(new Throwable(context.getString(R.string.internet_connection)));
            }
            // The catch covers only getting the service and building the call. A failure of the
            // request itself arrives later through the returned Flowable and passes through
            // unchanged.
            try {
                return RetrofitClient.getApiService().adMobCredential(Constants.ServerUrl.API_TOKEN);
            }catch (Exception e) {
                e.printStackTrace();
                // e.toString() puts the class name before the message, so an IllegalStateException
                // with message x is reported as "java.lang.IllegalStateException: x". The original
                // exception is printed but not attached as the cause.
                return Flowable.error(new Throwable(e.toString()));
            }
        });
    }

    // This method is called to get news paper setting
    public static Flowable<SettingsResponse> getSettingsResponse(){
        // Same defer, connectivity check and error mapping as getAdMobResponse, with the token as
        // the only argument sent to settingCredential.
        return Flowable.defer(()->{
            if (!isNetworkConnected(context)){
                return Flowable.error(new Throwable(context.getString(R.string.internet_connection)));
            }
            try {
                return RetrofitClient.getApiService().settingCredential(Constants.ServerUrl.API_TOKEN);
            }catch (Exception e) {
                e.printStackTrace();
                return Flowable.error(new Throwable(e.toString()));
            }
        });
    }

    // This method is called to upload an image to the server
    public static Flowable<UploadImageResponse> getUploadImageResponse(RequestBody apiToken, RequestBody id,
                                                                       MultipartBody.Part image, RequestBody email){
        // The caller builds every part, including apiToken, so unlike the other methods this one
        // does not take the token from Constants. No part is checked for null before the upload.
        return Flowable.defer(()->{
            if (!isNetworkConnected(context)){
                return Flowable.error(new Throwable(context.getString(R.string.internet_connection)));
            }
            try {
                // The service takes email before image, unlike this method's parameter order.
                return RetrofitClient.getApiService().uploadImage(apiToken, id, email, image);
            }catch (Exception e) {
                e.printStackTrace();
                return Flowable.error(new Throwable(e.toString()));
            }
        });
    }

    // This method is called for sign up
    public static Flowable<SignUpResponse> getSignUpResponse(String type, String socialId,
                                                             String userName, String email, String password){
        // Validation runs before the connectivity check, so a request with socialId, email and
        // password all null fails with invalid_data even while offline. Example: type t, socialId
        // s1, with email and password null, passes and is sent.
        return Flowable.defer(()->{
            // The request is rejected only when social id, email and password are all null. Type
            // and user name are never checked, and one non-null value is enough to send it.
            if (email == null && password == null && socialId ==null){
                // This error is returned before any service call is built, so nothing reaches the
                // network for this input.
                return Flowable.error(new Throwable(context.getString(R.string.invalid_data)));
            }

            else if (!isNetworkConnected(context)){
                // Reached only after the data check passes, and it gives the same offline error as
                // the methods that take no validated input.
                return Flowable.error(new Throwable(context.getString(R.string.internet_connection)));
            }
             try {
                 // Arguments go to signUp after the token in the method's own order: type,
                 // socialId, userName, email, password.
                 return RetrofitClient.getApiService().signUp(Constants.ServerUrl.API_TOKEN,type,
                         socialId,userName,email,password);
             }catch (Exception e) {
                 e.printStackTrace();
                 return Flowable.error(new Throwable(e.toString()));
             }
        });
    }

    // This method is called to submit the verification code
    public static Flowable<SignUpResponse> getSubmitCodeResponse(String email, String code){
        // As in getSignUpResponse, the null test comes before the network test, so email and code
        // both null reports invalid_data whatever the connection state.
        return Flowable.defer(()->{
            // The request fails only when both email and code are null. A single null is still sent
            // to the server.
            if (email ==null && code ==null){
                return Flowable.error(new Throwable(context.getString(R.string.invalid_data)));
            }

            else if (!isNetworkConnected(context)){
                return Flowable.error(new Throwable(context.getString(R.string.internet_connection)));
            }
            try {
                return RetrofitClient.getApiService().signUpVerifyCode(Constants.ServerUrl.API_TOKEN, email, code);
            }catch (Exception e) {
                e.printStackTrace();
                return Flowable.error(new Throwable(e.toString()));
            }

        });
    }

    // This method is called to resend the confirmation code
    public static Flowable<SignUpResponse> getResendConfirmation(String email){
        // Only a null email fails here. The check says nothing about format, so any non-null
        // string, even one without an at sign, is sent to resendCode.
        return Flowable.defer(()->{
            // email is the only value checked here.
            if (email ==null){
                return Flowable.error(new Throwable(context.getString(R.string.invalid_data)));
            }

            else if (!isNetworkConnected(context)){
                return Flowable.error(new Throwable(context.getString(R.string.internet_connection)));
            }
            try {
                return RetrofitClient.getApiService().resendCode(Constants.ServerUrl.API_TOKEN, email);
            }catch (Exception e) {
                e.printStackTrace();
                return Flowable.error(new Throwable(e.toString()));
            }

        });
    }

    // This method is called for sign in
    public static Flowable<SignUpResponse> getSignInResponse(String email, String password){
        // The invalid_data check comes first, then connectivity. Both give errors whose message is
        // a string resource, so a subscriber can tell them apart only by that text.
        return Flowable.defer(()->{
            // The request fails only when both email and password are null. One of them alone may be
            // null and still be sent.
            if (email ==null && password ==null){
                return Flowable.error(new Throwable(context.getString(R.string.invalid_data)));
            }

            else if (!isNetworkConnected(context)){
                return Flowable.error(new Throwable(context.getString(R.string.internet_connection)));
            }
            try {
                return RetrofitClient.getApiService().signIn(Constants.ServerUrl.API_TOKEN, email, password);
            }catch (Exception e) {
                e.printStackTrace();
                return Flowable.error(new Throwable(e.toString()));
            }

        });
    }

    // This method is called for update password
    public static Flowable<SignUpResponse> getUpdatePasswordResponse(String email, String verificationToken, String newPassword){
        // The parameters reach updatePassword after the token in the same order as this method's,
        // with verificationToken between email and newPassword. As in the other validated methods,
        // the null check runs before the connectivity check.
        return Flowable.defer(()->{
            // The request fails only when email, code and password are all null.
            if (email ==null && newPassword ==null && verificationToken ==null){
                return Flowable.error(new Throwable(context.getString(R.string.invalid_data)));
            }

            else if (!isNetworkConnected(context)){
                return Flowable.error(new Throwable(context.getString(R.string.internet_connection)));
            }
            try {
                return RetrofitClient.getApiService().updatePassword(Constants.ServerUrl.API_TOKEN, email, verificationToken,newPassword);
            }catch (Exception e) {
                e.printStackTrace();
                return Flowable.error(new Throwable(e.toString()));
            }

        });
    }

    // This method is called to get all category
    public static Flowable<CategoryResponse> getAllCategory(){
        // Only the token is sent, so the connectivity test is the only check before
        // getAllCategory.
        return Flowable.defer(()->{
            if (!isNetworkConnected(context)){
                return Flowable.error(new Throwable(context.getString(R.string.internet_connection)));
            }
            try {
                return RetrofitClient.getApiService().getAllCategory(Constants.ServerUrl.API_TOKEN);
            }catch (Exception e) {
                e.printStackTrace();
                return Flowable.error(new Throwable(e.toString()));
            }
        });
    }

    /**
     * No argument is checked: page, userId and brakingIds reach getMainNews as given, nulls
     * included, and page is passed as a string rather than a number.
     */
    public static Flowable<MainNewsResponse> getMainNews(String page, String userId, String brakingIds){
        return Flowable.defer(()->{
            if (!isNetworkConnected(context)){
                return Flowable.error(new Throwable(context.getString(R.string.internet_connection)));
            }
            try {
                return RetrofitClient.getApiService().getMainNews(Constants.ServerUrl.API_TOKEN,page,userId,brakingIds);
            }catch (Exception e) {
                e.printStackTrace();
                return Flowable.error(new Throwable(e.toString()));
            }
        });
    }

    /**
     * Same shape as getMainNews, with categoryId in place of brakingIds and getCategoryWiseNews as
     * the service call. The page value is not validated or converted here.
     */
    public static Flowable<CategoryNewsResponse> getCategoryNews(String page, String userId, String categoryId){
        return Flowable.defer(()->{
            if (!isNetworkConnected(context)){
                return Flowable.error(new Throwable(context.getString(R.string.internet_connection)));
            }
            try {
                return RetrofitClient.getApiService().getCategoryWiseNews(Constants.ServerUrl.API_TOKEN,page,userId,categoryId);
            }catch (Exception e) {
                e.printStackTrace();
                return Flowable.error(new Throwable(e.toString()));
            }
        });
    }

    /**
     * newsId and userId go to getNewsDetailsById unchecked, so a null newsId is not rejected on
     * this side.
     */
    public static Flowable<NewsDetails> getNewsDetails(String newsId, String userId){
        return Flowable.defer(()->{
            if (!isNetworkConnected(context)){
                return Flowable.error(new Throwable(context.getString(R.string.internet_connection)));
            }
            try {
                return RetrofitClient.getApiService().getNewsDetailsById(Constants.ServerUrl.API_TOKEN,newsId,userId);
            }catch (Exception e) {
                e.printStackTrace();
                return Flowable.error(new Throwable(e.toString()));
            }
        });
    }

    /**
     * Comments come in pages: page travels between itemId and userId to getCommetByItem, and no
     * range or null check is applied to it.
     */
    public static Flowable<ViewComments> getCommentbyId(String itemId, String page, String userId){
        return Flowable.defer(()->{
            if (!isNetworkConnected(context)){
                return Flowable.error(new Throwable(context.getString(R.string.internet_connection)));
            }
            try {
                return RetrofitClient.getApiService().getCommetByItem(Constants.ServerUrl.API_TOKEN,itemId,page,userId);
            }catch (Exception e) {
                e.printStackTrace();
                return Flowable.error(new Throwable(e.toString()));
            }
        });
    }

    /**
     * The service receives id, email, username, password and newPassword after the token, in that
     * order. Example: id 7 with every other value null passes the null check and is sent, because
     * one non-null value among the four checked ones is enough.
     */
    public static Flowable<SignUpResponse> updateProfile(String id, String email, String username, String password,String newPassword){
        return Flowable.defer(()->{

            // The request fails only when id, email, password and new password are all null.
            // username is never checked.
            if (password ==null && email==null&& id ==null&& newPassword ==null){
                return Flowable.error(new Throwable(context.getString(R.string.invalid_data)));
            }

            else if (!isNetworkConnected(context)){
                return Flowable.error(new Throwable(context.getString(R.string.internet_connection)));
            }
            try {
                return RetrofitClient.getApiService().updateProfile(Constants.ServerUrl.API_TOKEN,id, email, username ,password,newPassword);
            }catch (Exception e) {
                e.printStackTrace();
                return Flowable.error(new Throwable(e.toString()));
            }
        });
    }

    /**
     * The reply text is passed as given, and an empty or null reply is not stopped before
     * AddReplyToComment.
     */
    public static Flowable<AddReply> addReplyToComment(String commentId, String userId, String reply){
        return Flowable.defer(()->{
            if (!isNetworkConnected(context)){
                return Flowable.error(new Throwable(context.getString(R.string.internet_connection)));
            }
            try {
                return RetrofitClient.getApiService().AddReplyToComment(Constants.ServerUrl.API_TOKEN,commentId,userId,reply);
            }catch (Exception e) {
                e.printStackTrace();
                return Flowable.error(new Throwable(e.toString()));
            }
        });
    }

    /**
     * Emits RemoveReply. All three ids go unchecked to the service, with commentId between replyId
     * and userId.
     */
    public static Flowable<RemoveReply> RemoveReplyToComment(String replyId, String commentId, String userId){
        return Flowable.defer(()->{
            if (!isNetworkConnected(context)){
                return Flowable.error(new Throwable(context.getString(R.string.internet_connection)));
            }
            try {
                // Here the api token is passed last, as the service takes it last.
                return RetrofitClient.getApiService().RemoveReplyToComment(replyId,commentId,userId,Constants.ServerUrl.API_TOKEN);
            }catch (Exception e) {
                e.printStackTrace();
                return Flowable.error(new Throwable(e.toString()));
            }
        });
    }

    /**
     * Identifies the reply by replyId alone, with no commentId, and sends the new text last, with
     * userId between them.
     */
    public static Flowable<EditReply> EditReplyToComment(String replyId, String userId, String reply){
        return Flowable.defer(()->{
            if (!isNetworkConnected(context)){
                return Flowable.error(new Throwable(context.getString(R.string.internet_connection)));
            }
            try {
                return RetrofitClient.getApiService().EditReplyToComment(Constants.ServerUrl.API_TOKEN,replyId,userId,reply);
            }catch (Exception e) {
                e.printStackTrace();
                return Flowable.error(new Throwable(e.toString()));
            }
        });
    }

    /**
     * Fetches the replies of one comment; commentId and userId are passed unchecked to
     * getReplyOfComment.
     */
    public static Flowable<ReplyOfComment> getReplyOfComment(String commentId, String userId){
        return Flowable.defer(()->{
            if (!isNetworkConnected(context)){
                return Flowable.error(new Throwable(context.getString(R.string.internet_connection)));
            }
            try {
                return RetrofitClient.getApiService().getReplyOfComment(Constants.ServerUrl.API_TOKEN,commentId,userId);
            }catch (Exception e) {
                e.printStackTrace();
                return Flowable.error(new Throwable(e.toString()));
            }
        });
    }


    // This method is called for searching the news
    public static Flowable<CategoryNewsResponse> searchTheNews(String searchText, String page){
        // searchText goes to searchTheNews unchanged, with no trimming or length check. The result
        // reuses CategoryNewsResponse, the same type as getCategoryNews, and no userId is sent.
        return Flowable.defer(()->{
            if (!isNetworkConnected(context)){
                return Flowable.error(new Throwable(context.getString(R.string.internet_connection)));
            }
            try {
                return RetrofitClient.getApiService().searchTheNews(Constants.ServerUrl.API_TOKEN,searchText,page);
            }catch (Exception e) {
                e.printStackTrace();
                return Flowable.error(new Throwable(e.toString()));
            }
        });
    }
    
    /**
     * addLike and removeLike both emit AddLike, so a caller handles the two replies with the same
     * type. itemId comes before userId in both service calls.
     */
    public static Flowable<AddLike> addLike(String itemId, String userId){
        return Flowable.defer(()->{
            if (!isNetworkConnected(context)){
                return Flowable.error(new Throwable(context.getString(R.string.internet_connection)));
            }
            try {
                return RetrofitClient.getApiService().addLikeToServer(Constants.ServerUrl.API_TOKEN,itemId,userId);
            }catch (Exception e) {
                e.printStackTrace();
                return Flowable.error(new Throwable(e.toString()));
            }
        });
    }
    
    /**
     * Same arguments as addLike, sent to removeLikeFromServer, and the reply is also typed
     * AddLike.
     */
    public static Flowable<AddLike> removeLike(String itemId, String userId){
        return Flowable.defer(()->{
            if (!isNetworkConnected(context)){
                return Flowable.error(new Throwable(context.getString(R.string.internet_connection)));
            }
            try {
                return RetrofitClient.getApiService().removeLikeFromServer(Constants.ServerUrl.API_TOKEN,itemId,userId);
            }catch (Exception e) {
                e.printStackTrace();
                return Flowable.error(new Throwable(e.toString()));
            }
        });
    }
    
    /**
     * addDislike and removeDislike emit AddRemoveDislike and call the same service methods,
     * addDislikeToServer and removeDislikeToServer, as the two methods of those names further
     * down.
     */
    public static Flowable<AddRemoveDislike> addDislike(String itemId, String userId){
        return Flowable.defer(()->{
            if (!isNetworkConnected(context)){
                return Flowable.error(new Throwable(context.getString(R.string.internet_connection)));
            }
            try {
                return RetrofitClient.getApiService().addDislikeToServer(Constants.ServerUrl.API_TOKEN,itemId,userId);
            }catch (Exception e) {
                e.printStackTrace();
                return Flowable.error(new Throwable(e.toString()));
            }
        });
    }
    
    /**
     * Same arguments as addDislike, sent to removeDislikeToServer.
     */
    public static Flowable<AddRemoveDislike> removeDislike(String itemId, String userId){
        return Flowable.defer(()->{
            if (!isNetworkConnected(context)){
                return Flowable.error(new Throwable(context.getString(R.string.internet_connection)));
            }
            try {
                return RetrofitClient.getApiService().removeDislikeToServer(Constants.ServerUrl.API_TOKEN,itemId,userId);
            }catch (Exception e) {
                e.printStackTrace();
                return Flowable.error(new Throwable(e.toString()));
            }
        });
    }

    // This method is called to retrieve all the likes of the user
    public static Flowable<LikedByUser> retrieveLikedByUser(String userId){
        // Only userId is sent. LikedByUser is also the reply type of savedByUser.
        return Flowable.defer(()->{
            if (!isNetworkConnected(context)){
                return Flowable.error(new Throwable(context.getString(R.string.internet_connection)));
            }
            try {
                return RetrofitClient.getApiService().retriveLikesByUser(Constants.ServerUrl.API_TOKEN,userId);
            }catch (Exception e) {
                e.printStackTrace();
                return Flowable.error(new Throwable(e.toString()));
            }
        });
    }
    
    /**
     * Calls the addDislikeToServer service method with the same arguments as addDislike, so both
     * produce identical requests.
     */
    public static Flowable<AddRemoveDislike> addDislikeToServer(String itemId, String userId){
        return Flowable.defer(()->{
            if (!isNetworkConnected(context)){
                return Flowable.error(new Throwable(context.getString(R.string.internet_connection)));
            }
            try {
                return RetrofitClient.getApiService().addDislikeToServer(Constants.ServerUrl.API_TOKEN,itemId,userId);
            }catch (Exception e) {
                e.printStackTrace();
                return Flowable.error(new Throwable(e.toString()));
            }
        });
    }
    
    /**
     * Same request as removeDislike: removeDislikeToServer with the token, itemId and userId.
     */
    public static Flowable<AddRemoveDislike> removeDislikeToServer(String itemId, String userId){
        return Flowable.defer(()->{
            if (!isNetworkConnected(context)){
                return Flowable.error(new Throwable(context.getString(R.string.internet_connection)));
            }
            try {
                return RetrofitClient.getApiService().removeDislikeToServer(Constants.ServerUrl.API_TOKEN,itemId,userId);
            }catch (Exception e) {
                e.printStackTrace();
                return Flowable.error(new Throwable(e.toString()));
            }
        });
    }
    
    /**
     * Adds a like through addLikeToComment. It shares AddRemoveCommentslike with
     * removeLikeToComment, so both replies map to one type.
     */
    public static Flowable<AddRemoveCommentslike> addLikeToComment(String itemId, String userId){
        return Flowable.defer(()->{
            if (!isNetworkConnected(context)){
                return Flowable.error(new Throwable(context.getString(R.string.internet_connection)));
            }
            try {
                return RetrofitClient.getApiService().addLikeToComment(Constants.ServerUrl.API_TOKEN,itemId,userId);
            }catch (Exception e) {
                e.printStackTrace();
                return Flowable.error(new Throwable(e.toString()));
            }
        });
    }
    
    /**
     * Counterpart of addLikeToComment using removeLikeToComment; the arguments and their order are
     * unchanged.
     */
    public static Flowable<AddRemoveCommentslike> removeLikeToComment(String itemId, String userId){
        return Flowable.defer(()->{
            if (!isNetworkConnected(context)){
                return Flowable.error(new Throwable(context.getString(R.string.internet_connection)));
            }
            try {
                return RetrofitClient.getApiService().removeLikeToComment(Constants.ServerUrl.API_TOKEN,itemId,userId);
            }catch (Exception e) {
                e.printStackTrace();
                return Flowable.error(new Throwable(e.toString()));
            }
        });
    }
    
    /**
     * Comment dislikes have their own reply type, AddRemoveCommentsDislike, which add and remove
     * share.
     */
    public static Flowable<AddRemoveCommentsDislike> addDislikeComment(String itemId, String userId){
        return Flowable.defer(()->{
            if (!isNetworkConnected(context)){
                return Flowable.error(new Throwable(context.getString(R.string.internet_connection)));
            }
            try {
                return RetrofitClient.getApiService().addDislikeComment(Constants.ServerUrl.API_TOKEN,itemId,userId);
            }catch (Exception e) {
                e.printStackTrace();
                return Flowable.error(new Throwable(e.toString()));
            }
        });
    }
    
    /**
     * Same arguments as addDislikeComment, sent to removeDislikeComment.
     */
    public static Flowable<AddRemoveCommentsDislike> removeDislikeComment(String itemId, String userId){
        return Flowable.defer(()->{
            if (!isNetworkConnected(context)){
                return Flowable.error(new Throwable(context.getString(R.string.internet_connection)));
            }
            try {
                return RetrofitClient.getApiService().removeDislikeComment(Constants.ServerUrl.API_TOKEN,itemId,userId);
            }catch (Exception e) {
                e.printStackTrace();
                return Flowable.error(new Throwable(e.toString()));
            }
        });
    }
    
    /**
     * addLikeToReplay, removeLikeToReplay, addDislikeToReplay and removeDislikeToReplay all emit
     * AddRemoveReplaylike and send the token, itemId and userId in that order; only the service
     * method differs.
     */
    public static Flowable<AddRemoveReplaylike> addLikeToReplay(String itemId, String userId){
        return Flowable.defer(()->{
            if (!isNetworkConnected(context)){
                return Flowable.error(new Throwable(context.getString(R.string.internet_connection)));
            }
            try {
                return RetrofitClient.getApiService().addLikeToReplay(Constants.ServerUrl.API_TOKEN,itemId,userId);
            }catch (Exception e) {
                e.printStackTrace();
                return Flowable.error(new Throwable(e.toString()));
            }
        });
    }
    
    /**
     * Counterpart of addLikeToReplay, calling removeLikeToReplay.
     */
    public static Flowable<AddRemoveReplaylike> removeLikeToReplay(String itemId, String userId){
        return Flowable.defer(()->{
            if (!isNetworkConnected(context)){
                return Flowable.error(new Throwable(context.getString(R.string.internet_connection)));
            }
            try {
                return RetrofitClient.getApiService().removeLikeToReplay(Constants.ServerUrl.API_TOKEN,itemId,userId);
            }catch (Exception e) {
                e.printStackTrace();
                return Flowable.error(new Throwable(e.toString()));
            }
        });
    }
    
    /**
     * Dislike counterpart of addLikeToReplay, calling addDislikeToReplay.
     */
    public static Flowable<AddRemoveReplaylike> addDislikeToReplay(String itemId, String userId){
        return Flowable.defer(()->{
            if (!isNetworkConnected(context)){
                return Flowable.error(new Throwable(context.getString(R.string.internet_connection)));
            }
            try {
                return RetrofitClient.getApiService().addDislikeToReplay(Constants.ServerUrl.API_TOKEN,itemId,userId);
            }catch (Exception e) {
                e.printStackTrace();
                return Flowable.error(new Throwable(e.toString()));
            }
        });
    }
    
    /**
     * Counterpart of addDislikeToReplay, calling removeDislikeToReplay.
     */
    public static Flowable<AddRemoveReplaylike> removeDislikeToReplay(String itemId, String userId){
        return Flowable.defer(()->{
            if (!isNetworkConnected(context)){
                return Flowable.error(new Throwable(context.getString(R.string.internet_connection)));
            }
            try {
                return RetrofitClient.getApiService().removeDislikeToReplay(Constants.ServerUrl.API_TOKEN,itemId,userId);
            }catch (Exception e) {
                e.printStackTrace();
                return Flowable.error(new Throwable(e.toString()));
            }
        });
    }

    /**
     * addComment, editComment and removeComment all emit CommentOnPost. Here itemId and userId
     * come before the comment text, and the text is sent unchecked.
     */
    public static Flowable<CommentOnPost> addComment(String itemId, String userId, String comment){
        return Flowable.defer(()->{
            if (!isNetworkConnected(context)){
                return Flowable.error(new Throwable(context.getString(R.string.internet_connection)));
            }
            try {
                return RetrofitClient.getApiService().addComment(Constants.ServerUrl.API_TOKEN,itemId,userId,comment);
            }catch (Exception e) {
                e.printStackTrace();
                return Flowable.error(new Throwable(e.toString()));
            }
        });
    }

    /**
     * Takes commentId where addComment takes itemId; the other arguments keep the same order.
     */
    public static Flowable<CommentOnPost> editComment(String commentId, String userId, String comment){
        return Flowable.defer(()->{
            if (!isNetworkConnected(context)){
                return Flowable.error(new Throwable(context.getString(R.string.internet_connection)));
            }
            try {
                return RetrofitClient.getApiService().editComment(Constants.ServerUrl.API_TOKEN,commentId,userId,comment);
            }catch (Exception e) {
                e.printStackTrace();
                return Flowable.error(new Throwable(e.toString()));
            }
        });
    }

    /**
     * itemId is passed last, after commentId and userId, matching this method's parameter order
     * rather than addComment's.
     */
    public static Flowable<CommentOnPost> removeComment(String commentId, String userId, String itemId){
        return Flowable.defer(()->{
            if (!isNetworkConnected(context)){
                return Flowable.error(new Throwable(context.getString(R.string.internet_connection)));
            }
            try {
                return RetrofitClient.getApiService().removeComment(Constants.ServerUrl.API_TOKEN,commentId,userId,itemId);
            }catch (Exception e) {
                e.printStackTrace();
                return Flowable.error(new Throwable(e.toString()));
            }
        });
    }
    
    /**
     * Saving and unsaving both emit SavedResponse and send itemId before userId.
     */
    public static Flowable<SavedResponse> addSave(String itemId, String userId){
        return Flowable.defer(()->{
            if (!isNetworkConnected(context)){
                return Flowable.error(new Throwable(context.getString(R.string.internet_connection)));
            }
            try {
                return RetrofitClient.getApiService().addSaved(Constants.ServerUrl.API_TOKEN,itemId,userId);
            }catch (Exception e) {
                e.printStackTrace();
                return Flowable.error(new Throwable(e.toString()));
            }
        });
    }
    
    /**
     * Same arguments as addSave, sent to removeSaved.
     */
    public static Flowable<SavedResponse> removeSave(String itemId, String userId){
        return Flowable.defer(()->{
            if (!isNetworkConnected(context)){
                return Flowable.error(new Throwable(context.getString(R.string.internet_connection)));
            }
            try {
                return RetrofitClient.getApiService().removeSaved(Constants.ServerUrl.API_TOKEN,itemId,userId);
            }catch (Exception e) {
                e.printStackTrace();
                return Flowable.error(new Throwable(e.toString()));
            }
        });
    }
    
    /**
     * Emits LikedByUser, the same type retrieveLikedByUser uses, so the saved and liked lists
     * share one response class. Only userId is sent.
     */
    public static Flowable<LikedByUser> savedByUser(String userId){
        return Flowable.defer(()->{
            if (!isNetworkConnected(context)){
                return Flowable.error(new Throwable(context.getString(R.string.internet_connection)));
            }
            try {
                return RetrofitClient.getApiService().savedByUser(Constants.ServerUrl.API_TOKEN,userId);
            }catch (Exception e) {
                e.printStackTrace();
                return Flowable.error(new Throwable(e.toString()));
            }
        });
    }

    /**
     * Sends only newsId with the token and no user id; the service method called is
     * AddShareToComment.
     */
    public static Flowable<AddShare> addShare(String newsId){
        return Flowable.defer(()->{
            if (!isNetworkConnected(context)){
                return Flowable.error(new Throwable(context.getString(R.string.internet_connection)));
            }
            try {
                return RetrofitClient.getApiService().AddShareToComment(Constants.ServerUrl.API_TOKEN,newsId);
            }catch (Exception e) {
                e.printStackTrace();
                return Flowable.error(new Throwable(e.toString()));
            }
        });
    }
    

}
