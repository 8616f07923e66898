/*
 * Gallery content carried by the Success state: two header texts and an immutable list of videos.
 */
package video.gallery.model

import kotlinx.collections.immutable.ImmutableList

data class VideoGalleryModel(
    val subtitle: String,
    val description: String,
    val videos: ImmutableList<VideoItemModel>
)
