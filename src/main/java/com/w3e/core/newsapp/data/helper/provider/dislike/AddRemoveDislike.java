package com.w3e.core.newsapp.data.helper.provider.dislike;

/**
 * Body of disliked/add.php and disliked/remove.php.
 * The app reads nothing from this body; it is parsed only to complete the call.
 */
public class AddRemoveDislike {
}
