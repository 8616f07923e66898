/*
 * Plays one YouTube video by embedding a YouTubePlayerView through AndroidView. A loading banner
 * is shown until buffering begins, and the player's fullscreen view is hosted in a dialog. Two
 * remembered states link the player callbacks to recomposition. PlaybackListener clears the
 * loading flag on BUFFERING. FullVideoViewListener stores the fullscreen view, or null on exit,
 * and that decides whether the dialog exists. The player is initialized manually inside the
 * AndroidView factory, so setup runs when the view is created, and the video loads only after the
 * player reports ready.
 */
package app.player

import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.ui4.StatusBanner
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

object VideoPlayerScreen {
    /**
     * Holds the id to play and the shared loading flag, writing to the flag only from player
     * callbacks.
     */
    private class PlaybackListener(
        private val videoId: String,
        private val isLoadingState: MutableState<Boolean>,
    ) : AbstractYouTubePlayerListener() {
        override fun onStateChange(
            youTubePlayer: YouTubePlayer,
            state: PlayerConstants.PlayerState,
        ) {
            super.onStateChange(youTubePlayer, state)
            // The loading indicator is hidden as soon as the player starts buffering.
            if (state == PlayerConstants.PlayerState.BUFFERING) {
                setLoading(isLoadingState, false)
            }
        }

        override fun onReady(youTubePlayer: YouTubePlayer) {
            super.onReady(youTubePlayer)
            // Loading waits for onReady because the player cannot take commands before then. The
            // 0f start time begins the video at its start.
            youTubePlayer.loadVideo(videoId, 0f)
        }
    }

    /**
     * Mirrors fullscreen transitions into state. The exitFullscreen callback it receives is not
     * stored.
     */
    private class FullVideoViewListener(
        private val fullVideoViewState: MutableState<View?>,
    ) : FullscreenListener {
        override fun onEnterFullscreen(
            fullscreenView: View,
            exitFullscreen: () -> Unit,
        ) {
            setFullVideoView(fullVideoViewState, fullscreenView)
        }

        override fun onExitFullscreen() {
            setFullVideoView(fullVideoViewState, null)
        }
    }

    @Composable
    fun content(
        videoId: String,
        onBackPressed: () -> Unit,
    ) {
        // Loading starts as true, so the banner shows from the first frame until the player first
        // reports BUFFERING. remember keeps both values across recompositions.
        val isLoadingState = remember { mutableStateOf(true) }
        val fullVideoViewState = remember { mutableStateOf<View?>(null) }
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            AndroidView(
                factory = { context ->
                    YouTubePlayerView(context).apply {
                        // Automatic initialization is turned off so that initialize can be called
                        // here with custom options. Controls(1) shows the player controls, and
                        // fullscreen(1) shows the fullscreen button that triggers
                        // FullVideoViewListener.
                        enableAutomaticInitialization = false
                        initialize(
                            PlaybackListener(videoId, isLoadingState),
                            IFramePlayerOptions.Builder().controls(1).fullscreen(1).build(),
                        )
                        addFullscreenListener(
                            FullVideoViewListener(fullVideoViewState),
                        )
                    }
                },
            )
            // The dialog is composed only while a fullscreen view is stored. Dismissing it calls
            // onBackPressed and does not clear fullVideoViewState, so the dialog goes away only
            // when the player reports onExitFullscreen.
            getFullVideoView(fullVideoViewState)?.let { fullVideoView: View ->
                Dialog(
                    onDismissRequest = { invokeBackPressed(onBackPressed) },
                    properties =
                        DialogProperties(
                            usePlatformDefaultWidth = false,
                        ),
                ) {
                    AndroidView(
                        factory = { fullVideoView },
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
            }
            // The banner is declared after the player inside the centered Box, so it draws on top
            // of the player at the center.
            if (isLoading(isLoadingState)) {
                StatusBanner()
            }
        }
    }

    private fun isLoading(state: MutableState<Boolean>): Boolean {
        return state.value
    }

    private fun setLoading(
        state: MutableState<Boolean>,
        value: Boolean,
    ) {
        state.value = value
    }

    private fun getFullVideoView(state: MutableState<View?>): View? {
        return state.value
    }

    private fun setFullVideoView(
        state: MutableState<View?>,
        view: View?,
    ) {
        state.value = view
    }

    private fun invokeBackPressed(onBackPressed: () -> Unit) {
        onBackPressed.invoke()
    }
}
