/*
 * Loads financials data for an instrument and publishes the outcome as LiveData. A successful
 * Result becomes SuccessResult holding its value, and a failure becomes ErrorResult. A separate
 * refresh signal is exposed through refreshEvents for observers that should reload.
 */
package financials.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.monitoring.Result
import app.util3.CoroutineDispatchers
import financials.FinancialsResult
import instrument.financials.usecase.LoadFinancialsDataUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

internal class FinancialsViewModel(
    private val coroutineContextProvider: CoroutineDispatchers,
    private val loadTechnicalDataUseCase: LoadFinancialsDataUseCase
) : ViewModel() {
    /**
     * replay = 1 keeps the latest signal, so an observer that starts watching refreshEvents later
     * still gets the most recent refresh.
     */
    private val refreshSignal = MutableSharedFlow<Unit>(replay = 1)
    private val refreshLiveData: LiveData<Unit> = refreshSignal.asLiveData()
    val refreshEvents: LiveData<Unit> get() = refreshLiveData

    /**
     * Holds no value until the first load completes, so observers see nothing before then.
     */
    private val uiState = MutableLiveData<FinancialsResult>()
    fun observeState(): LiveData<FinancialsResult> = uiState

    fun loadData(instrumentId: Long) {
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            when (val result = loadTechnicalDataUseCase.loadFinancialsData(instrumentId)) {
                is Result.Success -> uiState.value = FinancialsResult.SuccessResult(result.value)
                is Result.Failure -> uiState.value = FinancialsResult.ErrorResult
            }
        }
    }

    /**
     * Returns false when the signal could not be emitted without suspending.
     */
    fun requestRefresh(): Boolean = refreshSignal.tryEmit(Unit)
}
