/*
 * Drives a financial-health metrics screen for one instrument by turning repository results and UI
 * actions into one-off events. fetchScoreCard loads a score card on the main dispatcher, sets
 * loading around the call, and emits either the metrics or an error. Health checks and popup
 * closes are forwarded as events. A carousel popup close is tracked only after the instrument
 * lookup succeeds.
 */
package app.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.repositories.InstrumentLookup
import event.MutableEvent
import app.torladex.HealthCheck
import app.torladex.MetricsData
import app.torladex.repository.TorlaDexMetricRepository
import app.instrument4.InstrumentTab
import app.monitoring.Result
import app.util3.CoroutineDispatchers
import instrument.lock.tracking.InstrumentProLockTracker
import kotlinx.coroutines.launch
import welbevio.FairValueScore
import welbevio.ProductFeature

internal class TorlaDexMetricsViewModel (
    val instrumentId:Long,
    private val torlaDexMetricRepository: TorlaDexMetricRepository,
    private val instrumentRepository: InstrumentLookup,
    private val coroutineContextProvider: CoroutineDispatchers,
    private val carouselScreenEventSender: InstrumentProLockTracker,
    private val fairValueScore: FairValueScore?
) : ViewModel() {

    private val _healthScore = MutableEvent<MetricsData>()
    val healthScore: LiveData<MetricsData> = _healthScore

    private val _healthCheck = MutableEvent<HealthCheck>()
    val healthCheck: LiveData<HealthCheck> = _healthCheck

    private val _loading = MutableEvent<Boolean>()
    val loading: LiveData<Boolean> = _loading

    private val _errorEvent = MutableEvent<Unit>()
    val errorEvent: LiveData<Unit> = _errorEvent

    private val _popupCloseEvent = MutableEvent<Unit>()
    val popupCloseEvent: LiveData<Unit> = _popupCloseEvent

    fun fetchScoreCard(scoreCard:String) {
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            _loading.value = true

            when (val result = torlaDexMetricRepository.getMetric(instrumentId, scoreCard)) {
                is Result.Success -> {
                    _healthScore.value = result.value
                }

                is Result.Failure -> {
                    _errorEvent.value = Unit
                }
            }
            // This runs after either branch, so loading is cleared on success and on failure
            // alike.
            _loading.value = false
        }
    }

    fun updateHealthCheck(healthCheck: HealthCheck?) {
        // A null health check is ignored and posts nothing.
        if (healthCheck != null) {
            _healthCheck.postValue(healthCheck)
        }
    }

    fun notifyPopupClose() {
        _popupCloseEvent.postValue(Unit)
    }

    fun sendBribeVoCarouselPopupCloseEvent() {
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            // Any result other than Success makes no tracking call and reports nothing.
            when (val results = instrumentRepository.getInstrument(instrumentId)) {
                is Result.Success -> {
                    // fairValueScore may be null and is passed through unchanged; the click is
                    // always recorded as FINANCIAL_HEALTH on the OVERVIEW tab.
                    carouselScreenEventSender.trackFeatureClick(InstrumentTab.OVERVIEW, results.value, fairValueScore, ProductFeature.FINANCIAL_HEALTH)
                }
                else -> {}
            }
        }
    }
}
