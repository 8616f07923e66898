/*
 * Holds whether the strategies section is visible for an instrument. loadData runs the use case on
 * the main dispatcher in viewModelScope and publishes the result through a read-only StateFlow
 * that starts as false.
 */
package app.overview.strategies2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.util3.CoroutineDispatchers as DispatcherProvider
import app.overview.strategies.ShouldShowStrategiesSectionUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class StrategiesBlockViewModel(
    private val shouldShowStrategiesSectionUseCase: ShouldShowStrategiesSectionUseCase,
    private val coroutineContextProvider: DispatcherProvider
) : ViewModel() {

    private val mutableVisible = MutableStateFlow(false)

    val visible = mutableVisible.asStateFlow()

    fun loadData(instrumentId: Long) {
        // Each call starts a new coroutine, and these coroutines are cancelled when the ViewModel
        // is cleared.
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            mutableVisible.emit(shouldShowStrategiesSectionUseCase.execute(instrumentId))
        }
    }
}
