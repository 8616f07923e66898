/*
 * Events sent from the video gallery screen: going back, or opening a video by its URL.
 */
package video.gallery.model

sealed interface VideoGalleryEvent {
    object OnBack : VideoGalleryEvent
    data class OnVideoClick(val url: String) : VideoGalleryEvent
}
