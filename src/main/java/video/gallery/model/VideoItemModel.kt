/*
 * One video entry, holding its YouTube link and ID plus display strings for duration and
 * timestamp.
 */
package video.gallery.model

data class VideoItemModel(
    val title: String,
    val youtubeUrl: String,
    val youtubeId: String,
    val duration: String,
    val timestamp: String
)
