/*
 * Holds the video gallery screen state in a StateFlow that starts as Empty and is updated on the
 * main dispatcher. loadGallery records a screen view and then loads the gallery. OnBack resets the
 * state to Empty before loading again. A video click only records playback of its URL. A
 * successful load publishes Success with the loaded value, and a failed load publishes Loading.
 */
package app.videogallery2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics7.VideoTutorialTracker
import app.monitoring.Result
import app.util3.CoroutineDispatchers
import app.videogallery.LoadVideoGalleryUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import video.gallery.model.VideoGalleryEvent
import video.gallery.model.VideoGalleryState

class VideoGalleryViewModel(
    private val coroutineContextProvider: CoroutineDispatchers,
    private val loadVideoGalleryUseCase: LoadVideoGalleryUseCase,
    private val videoGalleryAnalytics: VideoTutorialTracker
) : ViewModel() {

    private val mutableState = MutableStateFlow<VideoGalleryState>(VideoGalleryState.Empty)

    /**
     * This is a read-only view, so only this class changes the state.
     */
    val state = mutableState.asStateFlow()

    fun loadGallery() {
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            videoGalleryAnalytics.trackScreenView()
            loadGalleryFromServer()
        }
    }

    private fun retryLoadingGallery() {
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            // The reset is emitted first, so collectors see Empty before the new result arrives.
            mutableState.emit(VideoGalleryState.Empty)
            loadGalleryFromServer()
        }
    }

    fun onAction(action: VideoGalleryEvent) {
        when (action) {
            is VideoGalleryEvent.OnBack -> retryLoadingGallery()
            is VideoGalleryEvent.OnVideoClick -> videoGalleryAnalytics.trackVideoPlay(action.url)
        }
    }

    /**
     * It runs in the caller's coroutine and emits exactly one state per call, chosen by the result
     * type.
     */
    private suspend fun loadGalleryFromServer() {
        when (val result = loadVideoGalleryUseCase.load()) {
            is Result.Success -> {
                val gallery = VideoGalleryState.Success(result.value)
                mutableState.emit(gallery)
            }
            is Result.Failure -> {
                val error = VideoGalleryState.Loading
                mutableState.emit(error)
            }
        }
    }
}
