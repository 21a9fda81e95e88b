// Stands in for ExoPlayer 2's TrackSelectionArray (ExoPlayer is not served here): only the argument
// type of Player.EventListener.onTracksChanged.
package com.google.android.exoplayer2.trackselection;

public final class TrackSelectionArray {
}
