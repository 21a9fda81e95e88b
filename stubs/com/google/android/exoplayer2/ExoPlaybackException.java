// Stands in for ExoPlayer 2's ExoPlaybackException (ExoPlayer is not served here): the error type of
// Player.EventListener.onPlayerError.
package com.google.android.exoplayer2;

public final class ExoPlaybackException extends Exception {
}
