/*
 * Exposes the ad state for an instrument's overview footer as a StateFlow that starts in loading.
 * loadAd checks ad readiness first, moving to the error state if not ready. Otherwise it fetches
 * targeting parameters for the instrument and publishes them as loaded. resetAndLoadAd returns the
 * state to loading before starting a new load.
 */
package footerbox

import ads.state.AdsState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ads.targeting.InstrumentTargetingParametersProvider
import app.util3.CoroutineDispatchers
import com.quaterex.investing.services.ads.AdReadinessCheck
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * OverviewFooterBox ViewModel.
 */
class OverviewFooterBoxViewModel(
    private val instrumentTargetingParametersProvider: InstrumentTargetingParametersProvider,
    private val coroutineContextProvider: CoroutineDispatchers,
    private val adsVisibilityState: AdReadinessCheck
) : ViewModel() {

    private val _state: MutableStateFlow<AdsState> = MutableStateFlow(AdsState.LoadingState)

    val state: StateFlow<AdsState> = _state.asStateFlow()

    fun loadAd(instrumentId: Long) {
        // The work runs in viewModelScope, so it is cancelled when the ViewModel is cleared, on
        // the provider's unconfined dispatcher.
        viewModelScope.launch(coroutineContextProvider.unconfinedDispatcher) {
            if (!adsVisibilityState.isReady()) {
                _state.update { AdsState.ErrorState }
                return@launch
            }
            val parametersAggregator =
                instrumentTargetingParametersProvider.getTargetingParameters(instrumentId, 22)
            _state.update { AdsState.LoadedState(parametersAggregator) }
        }
    }

    fun resetAndLoadAd(instrumentId: Long) {
        // This is set synchronously before the launch, so collectors see loading at once even when
        // a loaded or error state is current.
        _state.update { AdsState.LoadingState }
        loadAd(instrumentId)
    }
}
