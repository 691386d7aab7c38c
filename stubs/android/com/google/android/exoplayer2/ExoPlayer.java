// Stand-in for ExoPlayer (not served): a small player over android.media.MediaPlayer with the
// members a music service and MainActivity use.
package com.google.android.exoplayer2;

import android.content.Context;
import android.media.MediaPlayer;

import java.util.ArrayList;
import java.util.List;

public class ExoPlayer implements Player {
    private final Context context;
    private final MediaPlayer mp = new MediaPlayer();
    private final List<Listener> listeners = new ArrayList<>();
    private MediaItem item;
    private boolean playWhenReady, prepared;
    private int state = STATE_IDLE;

    public static final class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public ExoPlayer build() {
            return new ExoPlayer(context);
        }
    }

    private ExoPlayer(Context context) {
        this.context = context.getApplicationContext();
        mp.setOnPreparedListener(p -> {
            prepared = true;
            setState(STATE_READY);
            if (playWhenReady) mp.start();
        });
        mp.setOnCompletionListener(p -> setState(STATE_ENDED));
        // Here an error only returns to STATE_IDLE; ExoPlayer also reports it through
        // onPlayerError, which this stub never calls.
        mp.setOnErrorListener((p, what, extra) -> {
            prepared = false;
            setState(STATE_IDLE);
            return true;
        });
    }

    public void setMediaItem(MediaItem mediaItem) {
        mp.reset();
        prepared = false;
        item = mediaItem;
        setState(STATE_IDLE);
    }

    public void prepare() {
        try {
            mp.reset();
            prepared = false;
            mp.setDataSource(context, item.uri);
            setState(STATE_BUFFERING);
            mp.prepareAsync();
        } catch (Exception e) {
            setState(STATE_IDLE);
        }
    }

    public void play() {
        setPlayWhenReady(true);
    }

    public void setPlayWhenReady(boolean play) {
        playWhenReady = play;
        if (!prepared) return;
        if (play) mp.start();
        else if (mp.isPlaying()) mp.pause();
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public boolean isPlaying() {
        return prepared && mp.isPlaying();
    }

    public int getPlaybackState() {
        return state;
    }

    public void seekTo(long positionMs) {
        // A seek before preparation is dropped here, whereas ExoPlayer keeps the position and
        // starts from it once prepared.
        if (prepared) mp.seekTo((int) positionMs);
    }

    public long getCurrentPosition() {
        return prepared ? mp.getCurrentPosition() : 0;
    }

    public long getDuration() {
        return prepared ? mp.getDuration() : 0;
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void stop() {
        if (prepared) mp.stop();
        prepared = false;
        setState(STATE_IDLE);
    }

    public void release() {
        listeners.clear();
        mp.release();
    }

    private void setState(int newState) {
        if (state == newState) return;
        state = newState;
        for (Listener l : new ArrayList<>(listeners)) l.onPlaybackStateChanged(newState);
    }
}
