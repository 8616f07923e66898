/*
 * Hosts a YouTube player inside a FrameLayout. loadVideo builds a YouTubePlayerView with a themed
 * context and ties it to the supplied lifecycle. Once the player reports ready it cues the given
 * video, and the player view is added as a child of this frame.
 */
package com.quaterex.investing.features.articles.component.viewer.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.lifecycle.Lifecycle
import com.crypto.currency.R
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

class ArticleYoutubeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Each call creates and appends a new player view; existing children are not removed first.
     */
    fun loadVideo(youtubeVideoId: String, lifecycle: Lifecycle) {
        val dark = ContextThemeWrapper(context, R.style.YouTubeView)
        val youTubePlayerView = YouTubePlayerView(dark)

        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        youTubePlayerView.layoutParams = params
        // Registering the player view as an observer lets it follow the host's lifecycle events.
        lifecycle.addObserver(youTubePlayerView)
        youTubePlayerView.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                // The player object is only available from this callback, so the video is cued
                // here, starting at second 0.
                youTubePlayer.cueVideo(youtubeVideoId, 0f)
            }
        })
        addView(youTubePlayerView)
    }
}
