/*
 * The three states of the video gallery screen: loading, a loaded gallery, or empty.
 */
package video.gallery.model

sealed interface VideoGalleryState {
    object Loading : VideoGalleryState
    data class Success(val gallery: VideoGalleryModel) : VideoGalleryState
    object Empty : VideoGalleryState
}
