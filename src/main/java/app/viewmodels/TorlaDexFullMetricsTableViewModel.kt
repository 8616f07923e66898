/*
 * Loads one instrument's metric table for a given score card into a DataState stream. Creating the
 * view model starts a coroutine on the default dispatcher. It posts LoadingState and then the
 * repository result: success becomes a LoadedState list, and failure becomes LoadError carrying
 * the error.
 */
package app.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.torladex.repository.TorlaDexMetricRepository
import app.monitoring.DataState
import app.monitoring.Result
import app.search.UiMetricItem
import app.util3.CoroutineDispatchers
import kotlinx.coroutines.launch

internal class TorlaDexFullMetricsTableViewModel(
    private val instrumentId: Long,
    val scoreCard: String,
    private val torlaDexMetricRepository: TorlaDexMetricRepository,
    private val coroutineContextProvider: CoroutineDispatchers,
) : ViewModel() {

    private val _tableState = MutableLiveData<DataState<List<UiMetricItem>>>(DataState.EmptyState())
    val tableState: LiveData<DataState<List<UiMetricItem>>> = _tableState

    init {
        fetchData()
    }

    private fun fetchData() {
        viewModelScope.launch(coroutineContextProvider.defaultDispatcher) {
            // postValue is needed off the main thread. If the result is posted before the main
            // thread dispatches, observers may see only the result and never LoadingState.
            _tableState.postValue(DataState.LoadingState())

            _tableState.postValue(when (val result = torlaDexMetricRepository.getMetric(instrumentId, scoreCard)) {
                is Result.Success -> {
                    DataState.LoadedState(
                        mutableListOf<UiMetricItem>(UiMetricItem.Header()).apply {
                            addAll(result.value.metricWithHistory.map { UiMetricItem.MetricInfo(it) })
                        }
                    )
                }

                is Result.Failure -> DataState.LoadError(result.error)
            })
        }
    }
}
