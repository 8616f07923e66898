/*
 * Loads events for a screen in two dependent steps and publishes the result as LiveData.
 * loadEvents first emits Empty, then runs the first use case. On success, the Screen it returns
 * goes to loadEventsData, which emits Loaded holding both the screen and the events data. A
 * failure at either step emits Idle.
 */
package garradex.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.monitoring.Result
import calendar.model.GarraDexState
import calendar.usecase.LoadEventsDataUseCase
import calendar.usecase.LoadEventsUseCase
import com.quaterex.investing.data.entities.Screen
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class GarraDexListViewModel(
    private val loadEventsUseCase: LoadEventsUseCase,
    private val loadEventsDataUseCase: LoadEventsDataUseCase
) : ViewModel() {

    private val eventsState = MutableStateFlow<GarraDexState>(GarraDexState.Empty)
    /**
     * Observers receive the flow's values only while they are actively observing the LiveData.
     */
    val events = eventsState.asLiveData()

    fun loadEvents(screenId: Int, refresh: Boolean) {
        viewModelScope.launch {
            // Emitting Empty first clears any previous Loaded data before the new request runs.
            eventsState.emit(GarraDexState.Empty)
            when (val result = loadEventsUseCase.execute(screenId, refresh)) {
                is Result.Success -> loadEventsData(screenId, result.value)
                is Result.Failure -> eventsState.emit(GarraDexState.Idle)
            }
        }
    }

    private suspend fun loadEventsData(screenId: Int, data: Screen) {
        when (val result = loadEventsDataUseCase.execute(screenId, data)) {
            is Result.Success -> eventsState.emit(
                GarraDexState.Loaded(data = data, evensData = result.value)
            )
            is Result.Failure -> eventsState.emit(GarraDexState.Idle)
        }
    }
}
