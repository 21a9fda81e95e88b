// Stands in for ExoPlayer 2's ExtractorsFactory (ExoPlayer is not served here): the container parsers
// a media source may use. The stand-in player parses nothing.
package com.google.android.exoplayer2.extractor;

public interface ExtractorsFactory {
}
