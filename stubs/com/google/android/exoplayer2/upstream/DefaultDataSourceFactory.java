// Stands in for ExoPlayer 2's DefaultDataSourceFactory (ExoPlayer is not served here): keeps the
// user agent its data sources would send.
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public final class DefaultDataSourceFactory implements DataSource.Factory {

    private final String userAgent;

    public DefaultDataSourceFactory(Context context, String userAgent) {
        this.userAgent = userAgent;
    }
}
