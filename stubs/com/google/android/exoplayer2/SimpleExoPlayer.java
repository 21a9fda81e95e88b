// Stands in for ExoPlayer 2's SimpleExoPlayer (ExoPlayer is not served here). A renderer: this one
// decodes and draws nothing. It keeps the media source it is given and its play state, and tells its
// listeners the state changes: prepare -> STATE_BUFFERING, then (posted on the main looper, as a
// real load would finish) STATE_READY; stop -> STATE_IDLE; release -> STATE_IDLE, media and
// listeners dropped.
// Test getters: getMediaSource() (an ExtractorMediaSource holds its Uri), getPlayWhenReady(),
// getPlaybackState(), isReleased().
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.TrackSelector;

import java.util.ArrayList;
import java.util.List;

public class SimpleExoPlayer implements Player {

    private final TrackSelector trackSelector;
    private final List<EventListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaSource mediaSource;
    private boolean playWhenReady;
    private int playbackState = STATE_IDLE;
    private boolean released;

    SimpleExoPlayer(TrackSelector trackSelector) {
        this.trackSelector = trackSelector;
    }

    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    public void prepare(MediaSource source) {
        final MediaSource prepared = source;
        mediaSource = source;
        setState(STATE_BUFFERING);
        handler.post(() -> {
            if (mediaSource == prepared && playbackState == STATE_BUFFERING) {
                setState(STATE_READY);
            }
        });
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady != playWhenReady) {
            this.playWhenReady = playWhenReady;
            notifyState();
        }
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public int getPlaybackState() {
        return playbackState;
    }

    public MediaSource getMediaSource() {
        return mediaSource;
    }

    public void stop() {
        setState(STATE_IDLE);
    }

    public void release() {
        stop();
        listeners.clear();
        mediaSource = null;
        released = true;
    }

    public boolean isReleased() {
        return released;
    }

    private void setState(int state) {
        if (playbackState != state) {
            playbackState = state;
            notifyState();
        }
    }

    private void notifyState() {
        for (EventListener listener : new ArrayList<>(listeners)) {
            listener.onPlayerStateChanged(playWhenReady, playbackState);
        }
    }
}
