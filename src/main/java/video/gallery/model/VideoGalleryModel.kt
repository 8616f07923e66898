package video.gallery.model

import M00.c_2

/**
 * The header text and the video list are all required.
 */
data class VideoGalleryModel(
    val subtitle: String,
    val description: String,
    val videos: c_2<VideoItemModel>
)
