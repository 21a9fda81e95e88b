package com.w3e.core.newsapp.data.helper.provider.response.savedbyuser;

/**
 * Saved-news list type the news view models declare; saved/by-user.php is parsed into LikedByUser.
 */
public class SavedByUser {
}
