/*
 * Renders one video as a card, with a media area above the title. A remembered isPlaying flag,
 * local to the card, switches the media area between the thumbnail and the player. Tapping the
 * thumbnail sets the flag and reports OnVideoClick with the video URL. The player's callback
 * clears the flag again.
 */
package app.player

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import app.theme.appColors
import app.ui.compose3.AppTypography
import video.gallery.model.VideoGalleryEvent
import video.gallery.model.VideoItemModel

@Composable
fun showVideoCard(video: VideoItemModel, onAction: (VideoGalleryEvent) -> Unit) {
    // remember has no key here. The flag survives recomposition, but it carries over if this call
    // site recomposes with a different video, and it resets to false when the card leaves
    // composition.
    var isPlaying by remember { mutableStateOf(false) }
    Column {
        // The aspect ratio of 1.875 fixes the height from the width. For example, 360 dp of width
        // gives 360 / 1.875 = 192 dp of height.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.875f)
        ) {
            if (isPlaying) {
                VideoPlayerScreen.content(video.youtubeId) {
                    isPlaying = false
                }
            } else {
                showThumbnail(video) {
                    // The flag is set before the event is sent, so the player appears whatever the
                    // handler does with the URL.
                    isPlaying = true
                    onAction(VideoGalleryEvent.OnVideoClick(video.youtubeUrl))
                }
            }
        }
        Text(
            text = video.title,
            color = MaterialTheme.colorScheme.appColors.textColor.primary,
            style = AppTypography.H17Med.textStyle,
            modifier = Modifier.padding(start = 16.dp, top = 11.dp, end = 16.dp, bottom = 42.dp)
        )
    }
}
