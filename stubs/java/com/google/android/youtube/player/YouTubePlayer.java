/*
 * Stand-in for the YouTube Android Player API's player (the app calls several of its methods by
 * short names: a(boolean) and b(boolean) for the fullscreen button and controls, a(int) for
 * fullscreen flags, a(listener) for playback events, a(String) to load a video and a() for its
 * length). No player is ever made here; see YouTubePlayerView.
 */
package com.google.android.youtube.player;

public interface YouTubePlayer {

    void a(boolean showFullscreenButton);

    void b(boolean showControls);

    void a(int fullscreenControlFlags);

    void a(PlaybackEventListener listener);

    void a(String videoId);

    int a();

    void play();

    int getCurrentTimeMillis();

    boolean isPlaying();

    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }

    interface PlaybackEventListener {
        void onPlaying();

        void onPaused();

        void onStopped();

        void onBuffering(boolean isBuffering);

        void onSeekTo(int newPositionMillis);
    }
}
