/*
 * Loads historical data for an instrument and exposes the outcome as LiveData. loadData records an
 * analytics view, then runs the use case in viewModelScope on the main dispatcher. Success becomes
 * a state holding the data; any failure becomes an empty state. requestRefresh emits into a
 * replayed shared flow that refreshFlow observes.
 */
package app.historical.viewmodel2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import usecase2.LoadHistoricalDataUseCase
import app.instrument.analytics3.InstrumentScreenTracker
import app.monitoring.Result
import app.util3.CoroutineDispatchers
import history.HistoryState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

internal class HistoricalViewModel(
    private val coroutineContextProvider: CoroutineDispatchers,
    private val loadHistoricalDataUseCase: LoadHistoricalDataUseCase,
    private val historicalDataAnalytics: InstrumentScreenTracker,
) : ViewModel() {

    private val _historicalData = MutableLiveData<HistoryState>()
    val historicalData: LiveData<HistoryState>
        get() = _historicalData
    /**
     * With replay = 1, the latest refresh signal is kept and delivered to an observer that starts
     * collecting later.
     */
    private val _refreshChannel = MutableSharedFlow<Unit>(replay = 1)
    val refreshFlow: LiveData<Unit> = _refreshChannel.asLiveData()


    fun loadData(instrumentId: Long, interval: String, dateFrom: String, dateTo: String) {
        // Tracking runs on every call, before loading, so it is recorded even when the load fails.
        historicalDataAnalytics.trackHistoricalDataView(instrumentId)
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            val result =
                loadHistoricalDataUseCase.load(instrumentId, interval, dateFrom, dateTo)


            // The failure detail is dropped, so observers see only EmptyState.
            when (result) {
                is Result.Success -> _historicalData.setValue((HistoryState.SuccessState(result.value)))
                is Result.Failure -> _historicalData.setValue(HistoryState.EmptyState)
            }
        }
    }

    /**
     * Returns false when tryEmit cannot accept the signal without suspending. That can happen only
     * while subscribers are slow to collect.
     */
    fun requestRefresh(): Boolean {
        return _refreshChannel.tryEmit(Unit)
    }

}
