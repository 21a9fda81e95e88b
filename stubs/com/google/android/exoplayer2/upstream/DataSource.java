// Stands in for ExoPlayer 2's DataSource (ExoPlayer is not served here): the type and its Factory.
package com.google.android.exoplayer2.upstream;

public interface DataSource {

    interface Factory {
    }
}
