/*
 * Loads the currency list for one portfolio and exposes it as a state flow that starts at Idle.
 * loadCurrencies can be called repeatedly: it does nothing once a load has succeeded, and a failed
 * result leaves the state at Idle, so a later call tries again.
 */
package holdings.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.holdings.GetCurrenciesUseCase
import app.monitoring.Result
import app.portfolio.state.CurrencyState
import app.util3.CoroutineDispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

internal class CurrencyChooserViewModel(
    private val portfolioId: Long,
    private val getCurrenciesUseCase: GetCurrenciesUseCase,
    private val coroutineContextProvider: CoroutineDispatchers,
) : ViewModel() {

    private val mutableState = MutableStateFlow<CurrencyState>(CurrencyState.Idle)
    val state: StateFlow<CurrencyState> = mutableState.asStateFlow()

    fun loadCurrencies() {
        viewModelScope.launch(coroutineContextProvider.unconfinedDispatcher) {
            if (mutableState.value is CurrencyState.Loaded) return@launch

            val result = getCurrenciesUseCase.execute(portfolioId)

            // Non-success results are dropped without emitting any error state.
            if (result is Result.Success) {
                mutableState.emit(CurrencyState.Loaded(result.value))
            }
        }
    }
}
