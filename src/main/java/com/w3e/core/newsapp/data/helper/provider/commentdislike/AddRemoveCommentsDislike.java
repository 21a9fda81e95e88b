package com.w3e.core.newsapp.data.helper.provider.commentdislike;

/**
 * Body of disliked-comment/add.php and disliked-comment/remove.php.
 * The app reads nothing from this body; it is parsed only to complete the call.
 */
public class AddRemoveCommentsDislike {
}
