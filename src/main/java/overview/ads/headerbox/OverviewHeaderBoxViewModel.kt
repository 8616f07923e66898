/*
 * Exposes ad targeting for an overview header box as a state flow that starts in loading. loadAd
 * checks whether ads are ready, then either publishes an error or fetches targeting parameters for
 * the instrument and publishes them as loaded. reloadAd first resets the state to loading and then
 * runs the same path.
 */
package overview.ads.headerbox

import app.ads.targeting.InstrumentTargetingParametersProvider
import app.targeting.TargetingState
import app.util3.CoroutineDispatchers
import com.quaterex.investing.services.ads.AdReadinessCheck
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class OverviewHeaderBoxViewModel(
    private val instrumentTargetingParametersProvider: InstrumentTargetingParametersProvider,
    private val coroutineContextProvider: CoroutineDispatchers,
    private val adsVisibilityState: AdReadinessCheck,
) : ViewModel() {

    private val mutableUiState = MutableStateFlow<TargetingState>(TargetingState.LoadingState)
    val uiState = mutableUiState.asStateFlow()

    fun loadAd(instrumentId: Long) {
        // The launch runs on the unconfined dispatcher within viewModelScope, so it is cancelled
        // when the view model is cleared.
        viewModelScope.launch(coroutineContextProvider.unconfinedDispatcher) {
            // Returning here when ads are not ready means no targeting request is made in that
            // case.
            if (adsVisibilityState.isReady().not()) {
                mutableUiState.update { TargetingState.ErrorState }
                return@launch
            }

            val adTargetingParameters = instrumentTargetingParametersProvider
                .getTargetingParameters(instrumentId, 22)
            val loadedState = TargetingState.LoadedState(adTargetingParameters)
            mutableUiState.update { loadedState }
        }
    }

    fun reloadAd(instrumentId: Long) {
        // Resetting first lets observers see the loading state again before the new result
        // arrives.
        mutableUiState.update { TargetingState.LoadingState }

        loadAd(instrumentId)
    }
}
