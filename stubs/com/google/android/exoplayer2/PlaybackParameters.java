// Stands in for ExoPlayer 2's PlaybackParameters (ExoPlayer is not served here): only the argument
// type of Player.EventListener.onPlaybackParametersChanged.
package com.google.android.exoplayer2;

public final class PlaybackParameters {
}
