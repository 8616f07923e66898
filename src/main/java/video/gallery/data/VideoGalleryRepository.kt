/*
 * Loads the tutorial video gallery for the current language id and wraps the outcome in a Result
 * through request.
 */
package video.gallery.data

import api.network.request.request
import app.edition2.LanguageSettings
import app.monitoring.Result
import app.video.gallery.VideoGalleryItemResponse
import tutorial.TutorialApiFactory

class VideoGalleryRepository(
    private val apiProvider: TutorialApiFactory,
    private val languageManager: LanguageSettings
) {

    suspend fun getVideoGallery(): Result<List<VideoGalleryItemResponse>> = request {
        // A fresh API instance is requested from the factory on every call.
        val api = apiProvider.createApi()
        api.getTutorial(languageManager.getLangId())
    }
}
