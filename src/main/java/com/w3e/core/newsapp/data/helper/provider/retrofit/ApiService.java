/*
 * Declares the app's HTTP API for Retrofit, which builds the implementation at runtime. Each
 * method is a POST to a path relative to the Retrofit base URL, and each one sends api_token. All
 * methods except uploadImage send form-url-encoded fields, where each @Field parameter becomes one
 * name=value pair. Each call returns an RxJava Flowable that sends the request when subscribed and
 * emits the parsed body once, then completes. It signals an error instead on network failure or a
 * non-2xx status. Subscribing again repeats the request.
 */
package com.w3e.core.newsapp.data.helper.provider.retrofit;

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

import io.reactivex.Flowable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ApiService {

    /**
     * Page numbers and IDs are passed as strings, so callers format them themselves, e.g. page
     * "2". A null argument is left out of the form body rather than sent empty.
     */
    @POST("news/main.php")
    @FormUrlEncoded
    Flowable<MainNewsResponse> getMainNews(
            @Field("api_token") String api,
            @Field("page") String page,
            @Field("user_id") String userId,
            @Field("braking_ids") String brakingIds
    );

    /**
     * Only the token is sent; Gson maps the reply's data field to AdMobModel.
     */
    @POST("admobs/admob.php")
    @FormUrlEncoded
    Flowable<AdMobResponse> adMobCredential(
            @Field("api_token") String api
    );

    @POST("settings/setting.php")
    @FormUrlEncoded
    Flowable<SettingsResponse> settingCredential(
            @Field("api_token") String api
    );

    @POST("news/one.php")
    @FormUrlEncoded
    Flowable<NewsDetails> getNewsDetailsById(
            @Field("api_token") String api,
            @Field("id") String newsId,
            @Field("user_id") String userId
    );

    /**
     * Shares CategoryNewsResponse with getCategoryWiseNews, so search results and category
     * listings both arrive as a list of BreakingNewsModel. nextPage carries the page number as a
     * string.
     */
    @POST("news/search.php")
    @FormUrlEncoded
    Flowable<CategoryNewsResponse> searchTheNews(
            @Field("api_token") String api,
            @Field("search") String searchText,
            @Field("page") String nextPage
    );

    @POST("category/all.php")
    @FormUrlEncoded
    Flowable<CategoryResponse> getAllCategory(
            @Field("api_token") String apiToken
    );

    /**
     * Add and remove take the same three fields and share the AddLike response type. Only the path
     * decides the action, so calling the wrong method inverts the user's like.
     */
    @POST("liked/add.php")
    @FormUrlEncoded
    Flowable<AddLike> addLikeToServer(
            @Field("api_token") String apiToken,
            @Field("item_id") String itemId,
            @Field("user_id") String userId
    );

    @POST("liked/remove.php")
    @FormUrlEncoded
    Flowable<AddLike> removeLikeFromServer(
            @Field("api_token") String apiToken,
            @Field("item_id") String itemId,
            @Field("user_id") String userId
    );

    /**
     * Follows the same pattern as the like pair, with AddRemoveDislike as the response for both
     * add and remove.
     */
    @POST("disliked/add.php")
    @FormUrlEncoded
    Flowable<AddRemoveDislike> addDislikeToServer(
            @Field("api_token") String apiToken,
            @Field("item_id") String itemId,
            @Field("user_id") String userId
    );

    @POST("disliked/remove.php")
    @FormUrlEncoded
    Flowable<AddRemoveDislike> removeDislikeToServer(
            @Field("api_token") String apiToken,
            @Field("item_id") String itemId,
            @Field("user_id") String userId
    );

    /**
     * addComment identifies its target by item_id. editComment and removeComment identify the
     * comment through id, and removeComment also sends item_id.
     */
    @POST("comment/add.php")
    @FormUrlEncoded
    Flowable<CommentOnPost> addComment(
            @Field("api_token") String apiToken,
            @Field("item_id") String itemId,
            @Field("user_id") String userId,
            @Field("comment") String comment
    );

    @POST("comment/edit.php")
    @FormUrlEncoded
    Flowable<CommentOnPost> editComment(
            @Field("api_token") String apiToken,
            @Field("id") String commentId,
            @Field("user_id") String userId,
            @Field("comment") String comment
    );

    @POST("comment/remove.php")
    @FormUrlEncoded
    Flowable<CommentOnPost> removeComment(
            @Field("api_token") String apiToken,
            @Field("id") String commentId,
            @Field("user_id") String userId,
            @Field("item_id") String itemId
    );

    /**
     * The four comment-reaction endpoints use item_id for their target and share one response type
     * per reaction: AddRemoveCommentsDislike for dislikes and AddRemoveCommentslike for likes.
     */
    @POST("disliked-comment/remove.php")
    @FormUrlEncoded
    Flowable<AddRemoveCommentsDislike> removeDislikeComment(
            @Field("api_token") String apiToken,
            @Field("item_id") String itemId,
            @Field("user_id") String userId
    );

    @POST("disliked-comment/add.php")
    @FormUrlEncoded
    Flowable<AddRemoveCommentsDislike> addDislikeComment(
            @Field("api_token") String apiToken,
            @Field("item_id") String itemId,
            @Field("user_id") String userId
    );

    @POST("liked-comment/remove.php")
    @FormUrlEncoded
    Flowable<AddRemoveCommentslike> removeLikeToComment(
            @Field("api_token") String apiToken,
            @Field("item_id") String itemId,
            @Field("user_id") String userId
    );

    @POST("liked-comment/add.php")
    @FormUrlEncoded
    Flowable<AddRemoveCommentslike> addLikeToComment(
            @Field("api_token") String apiToken,
            @Field("item_id") String itemId,
            @Field("user_id") String userId
    );


    /**
     * Reply reactions follow the same shape, and all four share AddRemoveReplaylike, so the
     * response type alone does not show which action ran.
     */
    @POST("disliked-reply/remove.php")
    @FormUrlEncoded
    Flowable<AddRemoveReplaylike> removeDislikeToReplay(
            @Field("api_token") String apiToken,
            @Field("item_id") String itemId,
            @Field("user_id") String userId
    );

    @POST("disliked-reply/add.php")
    @FormUrlEncoded
    Flowable<AddRemoveReplaylike> addDislikeToReplay(
            @Field("api_token") String apiToken,
            @Field("item_id") String itemId,
            @Field("user_id") String userId
    );

    @POST("liked-reply/remove.php")
    @FormUrlEncoded
    Flowable<AddRemoveReplaylike> removeLikeToReplay(
            @Field("api_token") String apiToken,
            @Field("item_id") String itemId,
            @Field("user_id") String userId
    );

    @POST("liked-reply/add.php")
    @FormUrlEncoded
    Flowable<AddRemoveReplaylike> addLikeToReplay(
            @Field("api_token") String apiToken,
            @Field("item_id") String itemId,
            @Field("user_id") String userId
    );

    /**
     * Registration, login, email verification, password update, code resend and profile update all
     * parse into SignUpResponse. Any field a given reply lacks stays at its Java default.
     */
    @POST("user/register.php")
    @FormUrlEncoded
    Flowable<SignUpResponse> signUp(
            @Field("api_token") String apiToken,
            @Field("type") String type,
            @Field("social_id") String social_id,
            @Field("username") String userName,
            @Field("email") String email,
            @Field("password") String password
    );

    @POST("user/login.php")
    @FormUrlEncoded
    Flowable<SignUpResponse> signIn(
            @Field("api_token") String apiToken,
            @Field("email") String email,
            @Field("password") String password
    );

    /**
     * Verification and password update both pair email with verification_token; updatePassword
     * also sends the new password in the same request.
     */
    @POST("user/email-verification.php")
    @FormUrlEncoded
    Flowable<SignUpResponse> signUpVerifyCode(
            @Field("api_token") String apiToken,
            @Field("email") String email,
            @Field("verification_token") String verification_token
    );

    @POST("user/update-password.php")
    @FormUrlEncoded
    Flowable<SignUpResponse> updatePassword(
            @Field("api_token") String apiToken,
            @Field("email") String email,
            @Field("verification_token") String verification_token,
            @Field("password") String password
    );

    @POST("user/send-code.php")
    @FormUrlEncoded
    Flowable<SignUpResponse> resendCode(
            @Field("api_token") String apiToken,
            @Field("email") String email
    );

    /**
     * Sends both the current password and new_password; passing null for either drops that field
     * from the form.
     */
    @POST("user/update-profile.php")
    @FormUrlEncoded
    Flowable<SignUpResponse> updateProfile(
            @Field("api_token") String apiToken,
            @Field("id") String id,
            @Field("email") String email,
            @Field("username") String username,
            @Field("password") String password,
            @Field("new_password") String newPassword
    );

    /**
     * category_id selects the category and page the page number. The reply has the same shape as
     * search results.
     */
    @POST("news/by-category.php")
    @FormUrlEncoded
    Flowable<CategoryNewsResponse> getCategoryWiseNews(
            @Field("api_token") String apiToken,
            @Field("page") String page,
            @Field("user_id") String userId,
            @Field("category_id") String categoryId
    );

    /**
     * Comments are fetched page by page with pageNumber as a string, and user_id is sent with each
     * request.
     */
    @POST("comment/by-item.php")
    @FormUrlEncoded
    Flowable<ViewComments> getCommetByItem(
            @Field("api_token") String apiToken,
            @Field("item_id") String itemId,
            @Field("page") String pageNumber,
            @Field("user_id") String userId
    );

    @POST("liked/by-user.php")
    @FormUrlEncoded
    Flowable<LikedByUser> retriveLikesByUser(
            @Field("api_token") String apiToken,
            @Field("user_id") String userId
    );

    @POST("saved/add.php")
    @FormUrlEncoded
    Flowable<SavedResponse> addSaved(
            @Field("api_token") String apiToken,
            @Field("item_id") String itemId,
            @Field("user_id") String userId
    );

    @POST("saved/remove.php")
    @FormUrlEncoded
    Flowable<SavedResponse> removeSaved(
            @Field("api_token") String apiToken,
            @Field("item_id") String itemId,
            @Field("user_id") String userId
    );

    /**
     * Sent as multipart instead of a form, so the text fields must be wrapped by the caller in
     * RequestBody values. The image part has no name in its annotation. Its field name therefore
     * comes from the MultipartBody.Part itself, for example one built with
     * MultipartBody.Part.createFormData("image", fileName, body).
     */
    @Multipart
    @POST("user/upload-profile-image.php")
    Flowable<UploadImageResponse> uploadImage(
            @Part("api_token") RequestBody api_token,
            @Part("id") RequestBody id,
            @Part("email") RequestBody email,
            @Part MultipartBody.Part profileImage
    );


    /**
     * Parses its reply with the same LikedByUser model as retriveLikesByUser, so both endpoints
     * must return the same JSON shape.
     */
    @POST("saved/by-user.php")
    @FormUrlEncoded
    Flowable<LikedByUser> savedByUser(
            @Field("api_token") String api_token,
            @Field("user_id") String userId
    );


    /**
     * Posts to the same path as getCommetByItem but sends id and comment fields instead of page,
     * and parses the reply as SignUpResponse.
     */
    @FormUrlEncoded
    @POST("comment/by-item.php")
    Flowable<SignUpResponse> commentByItem(
            @Field("api_token") String api_token,
            @Field("id") String id,
            @Field("item_id") String itemId,
            @Field("user_id") String userId,
            @Field("comment") String comment
    );

    /**
     * Unlike getCommetByItem, this request sends no page field.
     */
    @POST("reply-comment/by-comment.php")
    @FormUrlEncoded
    Flowable<ReplyOfComment> getReplyOfComment(
            @Field("api_token") String apiToken,
            @Field("comment_id") String commentId,
            @Field("user_id") String userId
    );


    /**
     * Identifies the parent comment by comment_id, while EditReplyToComment identifies the reply
     * itself by id.
     */
    @FormUrlEncoded
    @POST("reply-comment/add.php")
    Flowable<AddReply> AddReplyToComment(
            @Field("api_token") String apiToken,
            @Field("comment_id") String commentId,
            @Field("user_id") String userId,
            @Field("reply") String reply
    );


    @FormUrlEncoded
    @POST("reply-comment/edit.php")
    Flowable<EditReply> EditReplyToComment(
            @Field("api_token") String apiToken,
            @Field("id") String replyId,
            @Field("user_id") String userId,
            @Field("reply") String reply
    );

    /**
     * api_token comes last here, unlike in every other method, so callers must pass the token as
     * the fourth argument. The request sends both the reply id and its comment_id.
     */
    @POST("reply-comment/remove.php")
    @FormUrlEncoded
    Flowable<RemoveReply> RemoveReplyToComment(
            @Field("id") String replyId,
            @Field("comment_id") String commentId,
            @Field("user_id") String userId,
            @Field("api_token") String apiToken
    );


    /**
     * Sends the token and one id field taken from the newsId parameter; the reply is parsed into
     * AddShare.
     */
    @POST("comment/add-shared.php")
    @FormUrlEncoded
    Flowable<AddShare> AddShareToComment(
            @Field("api_token") String apiToken,
            @Field("id") String newsId
    );

}
