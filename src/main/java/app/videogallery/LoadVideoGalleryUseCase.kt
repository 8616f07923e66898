/*
 * Loads the video gallery once from the repository and returns it as a mapped model.
 */
package app.videogallery

import app.monitoring.Result
import app.videotutorials.mapper.VideoTutorialsMapper
import video.gallery.data.VideoGalleryRepository
import video.gallery.model.VideoGalleryModel

class LoadVideoGalleryUseCase(
    private val videoGalleryRepository: VideoGalleryRepository,
    private val videoGalleryResponseMapper: VideoTutorialsMapper,
) {

    /**
     * On success the value is mapped to the model; on failure the error is rewrapped and no
     * mapping runs.
     */
    suspend fun load(): Result<VideoGalleryModel> =
        when (val result = videoGalleryRepository.getVideoGallery()) {
            is Result.Success -> Result.Success(videoGalleryResponseMapper.map(result.value))
            is Result.Failure -> Result.Failure(result.error)
        }
}
