package com.w3e.core.newsapp.data.helper.provider.commentlike;

/**
 * Body of liked-comment/add.php and liked-comment/remove.php.
 * The app reads nothing from this body; it is parsed only to complete the call.
 */
public class AddRemoveCommentslike {
}
