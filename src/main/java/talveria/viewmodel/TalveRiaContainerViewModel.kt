/*
 * Loads the broker list on each loadData call and exposes it as a state flow that starts at
 * Loading. A successful result becomes Loaded with the brokers, and any other result becomes
 * Error.
 */
package talveria.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.talveria.LoadBrokersListUseCase
import app.monitoring.Result
import broker.BrokerState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.util2.ExposedApi

@ExposedApi
internal class TalveRiaContainerViewModel(
    private val loadBrokersListUseCase: LoadBrokersListUseCase
) : ViewModel() {

    private val _state = MutableStateFlow<BrokerState>(BrokerState.Loading)
    val state = _state.asStateFlow()

    fun loadData() {
        // No dispatcher is given, so the launch uses the main dispatcher of viewModelScope.
        viewModelScope.launch {
            when (val result = loadBrokersListUseCase.load()) {
                is Result.Success -> _state.emit(BrokerState.Loaded(brokers = result.value))
                else -> _state.emit(BrokerState.Error)
            }
        }
    }
}
