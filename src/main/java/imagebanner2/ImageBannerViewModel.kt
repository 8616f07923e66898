/*
 * Fetches an image banner from the repository on the main dispatcher and exposes it to the UI as a
 * read-only state flow, null until the first success.
 */
package imagebanner2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.banner3.BannerRepository
import app.monitoring.Result
import app.overview.banner.ImageBannerModel
import app.util3.CoroutineDispatchers
import common.settings.RemoteConfigKey
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ImageBannerViewModel(
    private val coroutineContextProvider: CoroutineDispatchers,
    private val loadImageBannerUseCase: BannerRepository,
) : ViewModel() {

    private val mutableState = MutableStateFlow<ImageBannerModel?>(null)
    val uiState = mutableState.asStateFlow()
    fun loadBanner(variant: RemoteConfigKey) {
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            val state = loadImageBannerUseCase.fetchBanner(variant)
            // Non-success results are dropped, so the previous banner, or null, stays in place.
            if (state is Result.Success) mutableState.emit(state.value)
        }
    }
}
