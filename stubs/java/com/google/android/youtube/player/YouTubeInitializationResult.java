/*
 * Stand-in for the YouTube Android Player API's initialization result; see YouTubePlayerView.
 */
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    SERVICE_MISSING
}
