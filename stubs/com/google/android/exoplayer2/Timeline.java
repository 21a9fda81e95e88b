// Stands in for ExoPlayer 2's Timeline (ExoPlayer is not served here): only the argument type of
// Player.EventListener.onTimelineChanged.
package com.google.android.exoplayer2;

public abstract class Timeline {
}
