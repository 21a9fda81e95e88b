package com.w3e.core.newsapp.data.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.w3e.core.newsapp.R;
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

/**
 * Static wrappers around the Retrofit service. Each returns a Flowable that checks connectivity on
 * subscribe and then delegates. Arguments not covered by an explicit null check go through as
 * given, nulls included.
 */
public class NetworkUtil {

    /**
     * This is read once when the class loads, so the application context must be available by
     * then. Every method below uses this stored value.
     */
    private static Context context = NewsApplication.getContext();

    /**
     * Returns false when there is no active network. A network that is still connecting counts as
     * connected, so a request can start before the link carries data.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }

    // This method is called to get ad mob credential
    public static Flowable<AdMobResponse> getAdMobResponse(){
        // Because of defer, the connectivity check and the request creation run at subscribe time,
        // not when this method is called. Each retry or resubscribe checks the network again.
        return Flowable.defer(()->{
            // When offline, this is reported through onError with the localized message and is
            // never thrown to the caller.
            if (!isNetworkConnected(context)){
                return Flowable.error(new Throwable(context.getString(R.string.internet_connection)));
            }
            try {
                return RetrofitClient.getApiService().adMobCredential("www");
            }catch (Exception e) {
                e.printStackTrace();
                // Only the toString() text is kept, so subscribers cannot tell failures apart by
                // exception type or stack.
                return Flowable.error(new Throwable(e.toString()));
            }
        });
    }

    // This method is called to get news paper setting
    public static Flowable<SettingsResponse> getSettingsResponse(){
        return Flowable.defer(()->{
            if (!isNetworkConnected(context)){
                return Flowable.error(new Throwable(context.getString(R.string.internet_connection)));
            }
            try {
                return RetrofitClient.getApiService().settingCredential("www");
            }catch (Exception e) {
                e.printStackTrace();
                return Flowable.error(new Throwable(e.toString()));
            }
        });
    }

    // This method is called to upload an image to the server
    public static Flowable<UploadImageResponse> getUploadImageResponse(RequestBody email, RequestBody phone,
                                                                       MultipartBody.Part image, RequestBody name){
        return Flowable.defer(()->{
            if (!isNetworkConnected(context)){
                return Flowable.error(new Throwable(context.getString(R.string.internet_connection)));
            }
            try {
                // The service takes name before image, unlike this method's parameter order. Keep
                // that mapping when adding fields.
                return RetrofitClient.getApiService().uploadImage(email, phone, name, image);
            }catch (Exception e) {
                e.printStackTrace();
                return Flowable.error(new Throwable(e.toString()));
            }
        });
    }

    // This method is called for sign up
    public static Flowable<SignUpResponse> getSignUpResponse(String name, String email,
                                                             String phone, String oldPassword, String newPassword){
        return Flowable.defer(()->{
            // The request is rejected only when email and both passwords are all null. Name and
            // phone are never checked, and one non-null value is enough to send it.
            if (oldPassword == null && newPassword == null && email ==null){
                return Flowable.error(new Throwable(context.getString(R.string.invalid_data)));
            }

            else if (!isNetworkConnected(context)){
                return Flowable.error(new Throwable(context.getString(R.string.internet_connection)));
            }
             try {
                 return RetrofitClient.getApiService().signUp("www",name,
                         email,phone,oldPassword,newPassword);
             }catch (Exception e) {
                 e.printStackTrace();
                 return Flowable.error(new Throwable(e.toString()));
             }
        });
    }

    // This method is called to submit the verification code
    public static Flowable<SignUpResponse> getSubmitCodeResponse(String id, String code){
        return Flowable.defer(()->{
            // The request fails only when both id and code are null. A single null is still sent
            // to the server.
            if (id ==null && code ==null){
                return Flowable.error(new Throwable(context.getString(R.string.invalid_data)));
            }

            else if (!isNetworkConnected(context)){
                return Flowable.error(new Throwable(context.getString(R.string.internet_connection)));
            }
            try {
                return RetrofitClient.getApiService().signUpVerifyCode("www", id, code);
            }catch (Exception e) {
                e.printStackTrace();
                return Flowable.error(new Throwable(e.toString()));
            }

        });
    }

    // This method is called to resend the confirmation code
    public static Flowable<SignUpResponse> getResendConfirmation(String id){
        return Flowable.defer(()->{
            // id is the only value checked here.
            if (id ==null){
                return Flowable.error(new Throwable(context.getString(R.string.invalid_data)));
            }

            else if (!isNetworkConnected(context)){
                return Flowable.error(new Throwable(context.getString(R.string.internet_connection)));
            }
            try {
                return RetrofitClient.getApiService().resendCode("www", id);
            }catch (Exception e) {
                e.printStackTrace();
                return Flowable.error(new Throwable(e.toString()));
            }

        });
    }

    // This method is called for sign in
    public static Flowable<SignUpResponse> getSignInResponse(String id, String password){
        return Flowable.defer(()->{
            // The request fails only when both id and password are null. One of them alone may be
            // null and still be sent.
            if (id ==null && password ==null){
                return Flowable.error(new Throwable(context.getString(R.string.invalid_data)));
            }

            else if (!isNetworkConnected(context)){
                return Flowable.error(new Throwable(context.getString(R.string.internet_connection)));
            }
            try {
                return RetrofitClient.getApiService().signIn("www", id, password);
            }catch (Exception e) {
                e.printStackTrace();
                return Flowable.error(new Throwable(e.toString()));
            }

        });
    }

    // This method is called for update password
    public static Flowable<SignUpResponse> getUpdatePasswordResponse(String id, String oldPassword, String newPassword){
        return Flowable.defer(()->{
            // The request fails only when id and both passwords are all null.
            if (id ==null && newPassword ==null && oldPassword ==null){
                return Flowable.error(new Throwable(context.getString(R.string.invalid_data)));
            }

            else if (!isNetworkConnected(context)){
                return Flowable.error(new Throwable(context.getString(R.string.internet_connection)));
            }
            try {
                return RetrofitClient.getApiService().updatePassword("www", id, oldPassword,newPassword);
            }catch (Exception e) {
                e.printStackTrace();
                return Flowable.error(new Throwable(e.toString()));
            }

        });
    }

    // This method is called to get all category
    public static Flowable<CategoryResponse> getAllCategory(){
        return Flowable.defer(()->{
            if (!isNetworkConnected(context)){
                return Flowable.error(new Throwable(context.getString(R.string.internet_connection)));
            }
            try {
                return RetrofitClient.getApiService().getAllCategory("www");
            }catch (Exception e) {
                e.printStackTrace();
                return Flowable.error(new Throwable(e.toString()));
            }
        });
    }

    /**
     * page comes before region here and in getCategoryNews. getCommentbyId takes them the other
     * way round.
     */
    public static Flowable<MainNewsResponse> getMainNews(String id, String page, String region){
        return Flowable.defer(()->{
            if (!isNetworkConnected(context)){
                return Flowable.error(new Throwable(context.getString(R.string.internet_connection)));
            }
            try {
                return RetrofitClient.getApiService().getMainNews("www",id,page,region);
            }catch (Exception e) {
                e.printStackTrace();
                return Flowable.error(new Throwable(e.toString()));
            }
        });
    }

    public static Flowable<CategoryNewsResponse> getCategoryNews(String id, String page, String region){
        return Flowable.defer(()->{
            if (!isNetworkConnected(context)){
                return Flowable.error(new Throwable(context.getString(R.string.internet_connection)));
            }
            try {
                return RetrofitClient.getApiService().getCategoryWiseNews("www",id,page,region);
            }catch (Exception e) {
                e.printStackTrace();
                return Flowable.error(new Throwable(e.toString()));
            }
        });
    }

    public static Flowable<NewsDetails> getNewsDetails(String id, String region){
        return Flowable.defer(()->{
            if (!isNetworkConnected(context)){
                return Flowable.error(new Throwable(context.getString(R.string.internet_connection)));
            }
            try {
                return RetrofitClient.getApiService().getNewsDetailsById("www",id,region);
            }catch (Exception e) {
                e.printStackTrace();
                return Flowable.error(new Throwable(e.toString()));
            }
        });
    }

    /**
     * region comes before page, matching the order getCommetByItem receives them.
     */
    public static Flowable<ViewComments> getCommentbyId(String id, String region, String page){
        return Flowable.defer(()->{
            if (!isNetworkConnected(context)){
                return Flowable.error(new Throwable(context.getString(R.string.internet_connection)));
            }
            try {
                return RetrofitClient.getApiService().getCommetByItem("www",id,region,page);
            }catch (Exception e) {
                e.printStackTrace();
                return Flowable.error(new Throwable(e.toString()));
            }
        });
    }

    public static Flowable<SignUpResponse> updateProfile(String email, String phone, String ID, String Name,String b64){
        return Flowable.defer(()->{

            // The request fails only when Name, phone, email and b64 are all null. ID is never
            // checked.
            if (Name ==null && phone==null&& email ==null&& b64 ==null){
                return Flowable.error(new Throwable(context.getString(R.string.invalid_data)));
            }

            else if (!isNetworkConnected(context)){
                return Flowable.error(new Throwable(context.getString(R.string.internet_connection)));
            }
            try {
                return RetrofitClient.getApiService().updateProfile("www",email, phone, ID ,Name,b64);
            }catch (Exception e) {
                e.printStackTrace();
                return Flowable.error(new Throwable(e.toString()));
            }
        });
    }

    public static Flowable<AddReply> addReplyToComment(String id, String type, String text){
        return Flowable.defer(()->{
            if (!isNetworkConnected(context)){
                return Flowable.error(new Throwable(context.getString(R.string.internet_connection)));
            }
            try {
                return RetrofitClient.getApiService().AddReplyToComment("www",id,type,text);
            }catch (Exception e) {
                e.printStackTrace();
                return Flowable.error(new Throwable(e.toString()));
            }
        });
    }

    public static Flowable<RemoveReply> RemoveReplyToComment(String id, String _id, String type){
        return Flowable.defer(()->{
            if (!isNetworkConnected(context)){
                return Flowable.error(new Throwable(context.getString(R.string.internet_connection)));
            }
            try {
                // Here "www" is passed last, while every other call in this class passes it first.
                return RetrofitClient.getApiService().RemoveReplyToComment(id,_id,type,"www");
            }catch (Exception e) {
                e.printStackTrace();
                return Flowable.error(new Throwable(e.toString()));
            }
        });
    }

    public static Flowable<EditReply> EditReplyToComment(String id, String _id, String text){
        return Flowable.defer(()->{
            if (!isNetworkConnected(context)){
                return Flowable.error(new Throwable(context.getString(R.string.internet_connection)));
            }
            try {
                return RetrofitClient.getApiService().EditReplyToComment("www",id,_id,text);
            }catch (Exception e) {
                e.printStackTrace();
                return Flowable.error(new Throwable(e.toString()));
            }
        });
    }

    public static Flowable<ReplyOfComment> getReplyOfComment(String id, String region){
        return Flowable.defer(()->{
            if (!isNetworkConnected(context)){
                return Flowable.error(new Throwable(context.getString(R.string.internet_connection)));
            }
            try {
                return RetrofitClient.getApiService().getReplyOfComment("www",id,region);
            }catch (Exception e) {
                e.printStackTrace();
                return Flowable.error(new Throwable(e.toString()));
            }
        });
    }


    // This method is called for searching the news
    public static Flowable<CategoryNewsResponse> searchTheNews(String id, String page){
        return Flowable.defer(()->{
            if (!isNetworkConnected(context)){
                return Flowable.error(new Throwable(context.getString(R.string.internet_connection)));
            }
            try {
                return RetrofitClient.getApiService().searchTheNews("www",id,page);
            }catch (Exception e) {
                e.printStackTrace();
                return Flowable.error(new Throwable(e.toString()));
            }
        });
    }
    
    public static Flowable<AddLike> addLike(String id, String type){
        return Flowable.defer(()->{
            if (!isNetworkConnected(context)){
                return Flowable.error(new Throwable(context.getString(R.string.internet_connection)));
            }
            try {
                return RetrofitClient.getApiService().addLikeToServer("www",id,type);
            }catch (Exception e) {
                e.printStackTrace();
                return Flowable.error(new Throwable(e.toString()));
            }
        });
    }
    
    /**
     * Uses the same AddLike response model as addLike.
     */
    public static Flowable<AddLike> removeLike(String id, String type){
        return Flowable.defer(()->{
            if (!isNetworkConnected(context)){
                return Flowable.error(new Throwable(context.getString(R.string.internet_connection)));
            }
            try {
                return RetrofitClient.getApiService().removeLikeFromServer("www",id,type);
            }catch (Exception e) {
                e.printStackTrace();
                return Flowable.error(new Throwable(e.toString()));
            }
        });
    }
    
    public static Flowable<AddRemoveDislike> addDislike(String id, String type){
        return Flowable.defer(()->{
            if (!isNetworkConnected(context)){
                return Flowable.error(new Throwable(context.getString(R.string.internet_connection)));
            }
            try {
                return RetrofitClient.getApiService().addDislikeToServer("www",id,type);
            }catch (Exception e) {
                e.printStackTrace();
                return Flowable.error(new Throwable(e.toString()));
            }
        });
    }
    
    public static Flowable<AddRemoveDislike> removeDislike(String id, String type){
        return Flowable.defer(()->{
            if (!isNetworkConnected(context)){
                return Flowable.error(new Throwable(context.getString(R.string.internet_connection)));
            }
            try {
                return RetrofitClient.getApiService().removeDislikeToServer("www",id,type);
            }catch (Exception e) {
                e.printStackTrace();
                return Flowable.error(new Throwable(e.toString()));
            }
        });
    }

    // This method is called to retrieve all the likes of the user
    public static Flowable<LikedByUser> retrieveLikedByUser(String id){
        return Flowable.defer(()->{
            if (!isNetworkConnected(context)){
                return Flowable.error(new Throwable(context.getString(R.string.internet_connection)));
            }
            try {
                return RetrofitClient.getApiService().retriveLikesByUser("www",id);
            }catch (Exception e) {
                e.printStackTrace();
                return Flowable.error(new Throwable(e.toString()));
            }
        });
    }
    
    /**
     * Calls the same service method with the same arguments as addDislike.
     */
    public static Flowable<AddRemoveDislike> addDislikeToServer(String id, String type){
        return Flowable.defer(()->{
            if (!isNetworkConnected(context)){
                return Flowable.error(new Throwable(context.getString(R.string.internet_connection)));
            }
            try {
                return RetrofitClient.getApiService().addDislikeToServer("www",id,type);
            }catch (Exception e) {
                e.printStackTrace();
                return Flowable.error(new Throwable(e.toString()));
            }
        });
    }
    
    /**
     * Calls the same service method with the same arguments as removeDislike.
     */
    public static Flowable<AddRemoveDislike> removeDislikeToServer(String id, String type){
        return Flowable.defer(()->{
            if (!isNetworkConnected(context)){
                return Flowable.error(new Throwable(context.getString(R.string.internet_connection)));
            }
            try {
                return RetrofitClient.getApiService().removeDislikeToServer("www",id,type);
            }catch (Exception e) {
                e.printStackTrace();
                return Flowable.error(new Throwable(e.toString()));
            }
        });
    }
    
    public static Flowable<AddRemoveCommentslike> addLikeToComment(String id, String type){
        return Flowable.defer(()->{
            if (!isNetworkConnected(context)){
                return Flowable.error(new Throwable(context.getString(R.string.internet_connection)));
            }
            try {
                return RetrofitClient.getApiService().addLikeToComment("www",id,type);
            }catch (Exception e) {
                e.printStackTrace();
                return Flowable.error(new Throwable(e.toString()));
            }
        });
    }
    
    public static Flowable<AddRemoveCommentslike> removeLikeToComment(String id, String type){
        return Flowable.defer(()->{
            if (!isNetworkConnected(context)){
                return Flowable.error(new Throwable(context.getString(R.string.internet_connection)));
            }
            try {
                return RetrofitClient.getApiService().removeLikeToComment("www",id,type);
            }catch (Exception e) {
                e.printStackTrace();
                return Flowable.error(new Throwable(e.toString()));
            }
        });
    }
    
    public static Flowable<AddRemoveCommentsDislike> addDislikeComment(String id, String type){
        return Flowable.defer(()->{
            if (!isNetworkConnected(context)){
                return Flowable.error(new Throwable(context.getString(R.string.internet_connection)));
            }
            try {
                return RetrofitClient.getApiService().addDislikeComment("www",id,type);
            }catch (Exception e) {
                e.printStackTrace();
                return Flowable.error(new Throwable(e.toString()));
            }
        });
    }
    
    public static Flowable<AddRemoveCommentsDislike> removeDislikeComment(String id, String type){
        return Flowable.defer(()->{
            if (!isNetworkConnected(context)){
                return Flowable.error(new Throwable(context.getString(R.string.internet_connection)));
            }
            try {
                return RetrofitClient.getApiService().removeDislikeComment("www",id,type);
            }catch (Exception e) {
                e.printStackTrace();
                return Flowable.error(new Throwable(e.toString()));
            }
        });
    }
    
    public static Flowable<AddRemoveReplaylike> addLikeToReplay(String id, String type){
        return Flowable.defer(()->{
            if (!isNetworkConnected(context)){
                return Flowable.error(new Throwable(context.getString(R.string.internet_connection)));
            }
            try {
                return RetrofitClient.getApiService().addLikeToReplay("www",id,type);
            }catch (Exception e) {
                e.printStackTrace();
                return Flowable.error(new Throwable(e.toString()));
            }
        });
    }
    
    public static Flowable<AddRemoveReplaylike> removeLikeToReplay(String id, String type){
        return Flowable.defer(()->{
            if (!isNetworkConnected(context)){
                return Flowable.error(new Throwable(context.getString(R.string.internet_connection)));
            }
            try {
                return RetrofitClient.getApiService().removeLikeToReplay("www",id,type);
            }catch (Exception e) {
                e.printStackTrace();
                return Flowable.error(new Throwable(e.toString()));
            }
        });
    }
    
    public static Flowable<AddRemoveReplaylike> addDislikeToReplay(String id, String type){
        return Flowable.defer(()->{
            if (!isNetworkConnected(context)){
                return Flowable.error(new Throwable(context.getString(R.string.internet_connection)));
            }
            try {
                return RetrofitClient.getApiService().addDislikeToReplay("www",id,type);
            }catch (Exception e) {
                e.printStackTrace();
                return Flowable.error(new Throwable(e.toString()));
            }
        });
    }
    
    public static Flowable<AddRemoveReplaylike> removeDislikeToReplay(String id, String type){
        return Flowable.defer(()->{
            if (!isNetworkConnected(context)){
                return Flowable.error(new Throwable(context.getString(R.string.internet_connection)));
            }
            try {
                return RetrofitClient.getApiService().removeDislikeToReplay("www",id,type);
            }catch (Exception e) {
                e.printStackTrace();
                return Flowable.error(new Throwable(e.toString()));
            }
        });
    }

    public static Flowable<CommentOnPost> addComment(String itemId, String userId, String comment){
        return Flowable.defer(()->{
            if (!isNetworkConnected(context)){
                return Flowable.error(new Throwable(context.getString(R.string.internet_connection)));
            }
            try {
                return RetrofitClient.getApiService().addComment("www",itemId,userId,comment);
            }catch (Exception e) {
                e.printStackTrace();
                return Flowable.error(new Throwable(e.toString()));
            }
        });
    }

    public static Flowable<CommentOnPost> editComment(String itemId, String userId, String comment){
        return Flowable.defer(()->{
            if (!isNetworkConnected(context)){
                return Flowable.error(new Throwable(context.getString(R.string.internet_connection)));
            }
            try {
                return RetrofitClient.getApiService().editComment("www",itemId,userId,comment);
            }catch (Exception e) {
                e.printStackTrace();
                return Flowable.error(new Throwable(e.toString()));
            }
        });
    }

    /**
     * Parameters come as _id, userId, itemId. addComment and editComment take itemId first.
     */
    public static Flowable<CommentOnPost> removeComment(String _id, String userId, String itemId){
        return Flowable.defer(()->{
            if (!isNetworkConnected(context)){
                return Flowable.error(new Throwable(context.getString(R.string.internet_connection)));
            }
            try {
                return RetrofitClient.getApiService().removeComment("www",_id,userId,itemId);
            }catch (Exception e) {
                e.printStackTrace();
                return Flowable.error(new Throwable(e.toString()));
            }
        });
    }
    
    /**
     * itemId comes before userId for both addSave and removeSave.
     */
    public static Flowable<SavedResponse> addSave(String itemId, String userId){
        return Flowable.defer(()->{
            if (!isNetworkConnected(context)){
                return Flowable.error(new Throwable(context.getString(R.string.internet_connection)));
            }
            try {
                return RetrofitClient.getApiService().addSaved("www",itemId,userId);
            }catch (Exception e) {
                e.printStackTrace();
                return Flowable.error(new Throwable(e.toString()));
            }
        });
    }
    
    public static Flowable<SavedResponse> removeSave(String itemId, String userId){
        return Flowable.defer(()->{
            if (!isNetworkConnected(context)){
                return Flowable.error(new Throwable(context.getString(R.string.internet_connection)));
            }
            try {
                return RetrofitClient.getApiService().removeSaved("www",itemId,userId);
            }catch (Exception e) {
                e.printStackTrace();
                return Flowable.error(new Throwable(e.toString()));
            }
        });
    }
    
    /**
     * The response is parsed into LikedByUser, the same model retrieveLikedByUser uses.
     */
    public static Flowable<LikedByUser> savedByUser(String userId){
        return Flowable.defer(()->{
            if (!isNetworkConnected(context)){
                return Flowable.error(new Throwable(context.getString(R.string.internet_connection)));
            }
            try {
                return RetrofitClient.getApiService().savedByUser("www",userId);
            }catch (Exception e) {
                e.printStackTrace();
                return Flowable.error(new Throwable(e.toString()));
            }
        });
    }

    public static Flowable<AddShare> addShare(String newsId){
        return Flowable.defer(()->{
            if (!isNetworkConnected(context)){
                return Flowable.error(new Throwable(context.getString(R.string.internet_connection)));
            }
            try {
                return RetrofitClient.getApiService().AddShareToComment("www",newsId);
            }catch (Exception e) {
                e.printStackTrace();
                return Flowable.error(new Throwable(e.toString()));
            }
        });
    }
    

}
