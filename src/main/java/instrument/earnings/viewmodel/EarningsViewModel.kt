/*
 * Holds the earnings screen state as LiveData, which starts with both the historical table and the
 * chart loading. A full load fetches both parts at the same time and publishes them together. A
 * table reload replaces only the historical part and keeps the chart state already shown.
 */
package instrument.earnings.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.earnings.LoadEarningsChartDataUseCase
import app.earnings.LoadEarningsHistoricalDataUseCase
import app.util3.CoroutineDispatchers
import earnings4.EarningsChartState
import earnings4.EarningsHistoricalDataState
import earnings4.EarningsScreenState
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

internal class EarningsViewModel(
    private val coroutineContextProvider: CoroutineDispatchers,
    private val loadEarningsHistoricalDataUseCase: LoadEarningsHistoricalDataUseCase,
    private val loadEarningsChartDataUseCase: LoadEarningsChartDataUseCase
) : ViewModel() {

    /**
     * Both parts start as Loading, so the screen shows loading placeholders until the first load
     * finishes.
     */
    private val mutableState =
        MutableLiveData(
            EarningsScreenState(
                earningsHistoricalDataState = EarningsHistoricalDataState.Loading,
                earningsChartState = EarningsChartState.Loading
            )
        )
    val state: LiveData<EarningsScreenState> get() = mutableState

    /**
     * Both use-case calls run as async children of one coroutine, so the single state update waits
     * for the slower of the two; the filter is passed on as the last timestamp.
     */
    fun loadEarningsScreenData(instrumentId: Long, filter: Long?) {
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {

            val earningsDataDeferred = async {
                loadEarningsHistoricalDataUseCase.loadEarningsData(
                    instrumentId = instrumentId,
                    lastTimestamp = filter
                )
            }

            val earningsChartDataDeferred = async {
                loadEarningsChartDataUseCase.loadEarningsChartData(
                    instrumentId = instrumentId
                )
            }

            val earningsData = earningsDataDeferred.await()

            val earningsChartData = earningsChartDataDeferred.await()

            // The whole state is replaced at once, so observers never see new table data next to
            // an old chart.
            mutableState.value = EarningsScreenState(earningsData, earningsChartData)
        }
    }

    fun loadEarningsTableData(instrumentId: Long, filter: Long?) {
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {

            val earningsData = loadEarningsHistoricalDataUseCase.loadEarningsData(
                instrumentId = instrumentId,
                lastTimestamp = filter
            )

            // Copying keeps the current chart state, so a table reload does not reset the chart to
            // loading.
            mutableState.value = mutableState.value?.copy(earningsHistoricalDataState = earningsData)
        }
    }

}
