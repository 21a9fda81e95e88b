// Stands in for ExoPlayer 2's DefaultBandwidthMeter (ExoPlayer is not served here).
package com.google.android.exoplayer2.upstream;

public final class DefaultBandwidthMeter implements BandwidthMeter {
}
