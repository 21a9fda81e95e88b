package com.w3e.core.newsapp.data.helper.provider.addremovereplaylike;

/**
 * Body of the four liked-reply and disliked-reply calls.
 * The app reads nothing from this body; it is parsed only to complete the call.
 */
public class AddRemoveReplaylike {
}
