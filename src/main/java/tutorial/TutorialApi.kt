package tutorial

import app.video.gallery.VideoGalleryItemResponse
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * langId becomes the last path segment, e.g. 2 requests content-mobile/v1/video/tutorial/2.
 */
interface TutorialApi {
    /**
     * Obtém os vídeos de tutorial de uma determinada lingua
     *
     * @param langId: Código da lingua do idioma
     * @return Lista de VideoGalleryItemResponse
     */
    @GET("content-mobile/v1/video/tutorial/{langId}")
    suspend fun getTutorial(@Path("langId") langId: Int): List<VideoGalleryItemResponse>
}
