// Stands in for ExoPlayer 2's TrackGroupArray (ExoPlayer is not served here): only the argument type
// of Player.EventListener.onTracksChanged.
package com.google.android.exoplayer2.source;

public final class TrackGroupArray {
}
