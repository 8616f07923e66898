/*
 * Chooses what to show for each gallery state. Success hands the gallery and onAction to
 * GalleryScreen.content, Empty shows the skeleton list, and Loading shows an error toast.
 */
package app.player

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui4.showErrorToast
import video.gallery.model.VideoGalleryEvent
import video.gallery.model.VideoGalleryState

@Composable
fun showState(
    state: VideoGalleryState,
    getTerm: (String) -> String,
    onAction: (VideoGalleryEvent) -> Unit,
) {
    when (state) {
        is VideoGalleryState.Success -> GalleryScreen.content(state.gallery, onAction)
        is VideoGalleryState.Empty -> showSkeletonList()
        is VideoGalleryState.Loading -> {
            // getTerm is passed through unchanged. Retry is the only way this branch emits an
            // event, and that event is OnBack.
            showErrorToast(
                modifier = Modifier.fillMaxSize(),
                getTerm = getTerm,
                onRetry = { onAction(VideoGalleryEvent.OnBack) },
            )
        }
    }
}
