// Stands in for ExoPlayer 2's MediaSource (ExoPlayer is not served here): the media a player prepares.
package com.google.android.exoplayer2.source;

public interface MediaSource {
}
