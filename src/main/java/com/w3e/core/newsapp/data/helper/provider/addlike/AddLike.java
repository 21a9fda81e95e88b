package com.w3e.core.newsapp.data.helper.provider.addlike;

/**
 * Body of liked/add.php and liked/remove.php.
 * The app reads nothing from this body; it is parsed only to complete the call.
 */
public class AddLike {
}
