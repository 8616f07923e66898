/*
 * Stand-in for the YouTube Android Player API's base activity (not served): a plain Activity. The
 * player needs the YouTube app's service, which is not on this machine; see YouTubePlayerView.
 */
package com.google.android.youtube.player;

import android.app.Activity;

public class YouTubeBaseActivity extends Activity {
}
