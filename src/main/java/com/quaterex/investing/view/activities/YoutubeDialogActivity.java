package com.quaterex.investing.view.activities;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.ImageView;

import com.crypto.currency.R;
import com.quaterex.investing_base.utils.analytics.AnalyticsTracker;
import com.quaterex.investing_base.utils.Logger;
import com.quaterex.investing_base.utils.DeviceState;
import com.google.android.youtube.player.YouTubePlayerView;
import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;

import java.util.HashSet;

/**
 * Plays one YouTube video on a dialog-style screen with a close button and reports viewing
 * milestones to analytics. onCreate reads the player key from "project_number" and the video from
 * "youtube_id". onResume initializes the player view, and onInitializationSuccess sets up the
 * player, attaches a YoutubePlaybackListener and either starts the video or resumes play.
 * startProgressTracking runs a one-second Handler ticker that turns the playback position into a
 * percentage for reportProgressMilestone; onPause stops the ticker.
 */
public class YoutubeDialogActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {

    /**
     * Overwritten in onCreate by the "project_number" extra before onResume passes it to
     * initialize.
     */
    private String                      projectNumber = "YOUR_CLIENT_ID";
    private YouTubePlayerView           playerView;
    private YouTubePlayer               player;
    String                              youtubeId;
    private Runnable                    progressTicker;
    /**
     * Holds the milestone buckets already sent, so each one is reported at most once per activity
     * instance.
     */
    private HashSet<String>             reportedMilestones = new HashSet<>();
    private Handler                     handler = new Handler();
    
    boolean isInitialized = false;
    
    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        this.player = player;
        
        if(!DeviceState.isTablet){
            this.player.a(false);
            this.player.b(false);
            this.player.a(8);
        }

        this.player.a(new YoutubePlaybackListener(YoutubeDialogActivity.this));

        // A fresh initialization hands youtubeId to the player; a restored one only calls play().
        if (!wasRestored) {
            player.a(youtubeId);
        } else {
            player.play();
        }

    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
    }

    
    /**
     * Maps a percentage to a bucket: a band of ±1 around 5, 10, 25, 50 and 75, and 98–100 for 100.
     * The one-second sampling with rounding may never land on the exact value. For example, 49
     * gives "50". Values outside every band leave the bucket null and nothing is sent.
     */
    private void reportProgressMilestone(int progressPercentage) {

        String groupedProgress = null;

        switch (progressPercentage) {
            case 4:
            case 5:
            case 6:
            groupedProgress = "5";
                break;
            case 9:
            case 10:
            case 11:
            groupedProgress = "10";
                break;
            case 24:
            case 25:
            case 26:
            groupedProgress = "25";
                break;
            case 49:
            case 50:
            case 51:
            groupedProgress = "50";
                break;
            case 74:
            case 75:
            case 76:
            groupedProgress = "75";
                break;
            case 98:
            case 99:
            case 100:
            groupedProgress = "100";
                break;
        }

        if (!TextUtils.isEmpty(groupedProgress) && !reportedMilestones.contains(groupedProgress)) {
            reportedMilestones.add(groupedProgress);
            AnalyticsTracker tracker = new AnalyticsTracker(this);
            tracker.setCategory(getString(R.string.analytics_event_video));
            tracker.setAction(getString(R.string.analytics_event_video_youtube));
            // The label is the watched text followed by, for example, "50% - " and the video id.
            tracker.setLabel(getString(R.string.analytics_event_video_investing_watched).concat(groupedProgress + "% - ").concat(youtubeId));
            tracker.sendEvent();
        }
    }

    /**
     * Cancels any earlier ticker first, so only one runs. The ticker re-posts itself every 1000 ms
     * while the player is playing and stops re-posting once it is not.
     */
    final void startProgressTracking() {
        if (progressTicker != null) {
            handler.removeCallbacks(progressTicker);
            progressTicker = null;
        }
        progressTicker = () -> {

            int current = player.getCurrentTimeMillis();
            int total   = player.a();
            
            Logger.log("TRACE", "Current: "+current+" Duration: "+total);
            
            // A position of 0 is skipped; otherwise, for example, current 30000 and total 120000
            // give 25, which reports bucket "25".
            if(current!=0) {
                int percentageProgress = Math.round(current * 100.0f / total);

                reportProgressMilestone(percentageProgress);
            }
            if(player.isPlaying()){
                handler.postDelayed(progressTicker, 1000);
            }

        };
        handler.postDelayed(progressTicker, 1000);
    }

    final void stopProgressTracking() {
        if (progressTicker != null) {
            handler.removeCallbacks(progressTicker);
            progressTicker = null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        projectNumber = getIntent().getStringExtra("project_number");
        setContentView(R.layout.youtube_dialog_activity);
        
        youtubeId = getIntent().getStringExtra("youtube_id");
        playerView = (YouTubePlayerView) findViewById(R.id.youtube_view);

        ImageView closeButton = (ImageView) findViewById(R.id.closeButton);
        closeButton.setOnClickListener(v -> finish());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the ticker so no progress callbacks run while the activity is paused.
        stopProgressTracking();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the player is set up again after each pause.
        playerView.initialize(projectNumber, this);
    }
}
