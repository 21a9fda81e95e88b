package com.w3e.core.newsapp.data.helper.provider.response.addreply;

/**
 * Body of reply-comment/add.php. The screen reloads the replies after it arrives.
 * The app reads nothing from this body; it is parsed only to complete the call.
 */
public class AddReply {
}
