package com.w3e.core.newsapp.data.helper.provider.response.saved;

/**
 * Body of saved/add.php and saved/remove.php.
 * The app reads nothing from this body; it is parsed only to complete the call.
 */
public class SavedResponse {
}
