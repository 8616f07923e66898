/*
 * Loads the dates for an option and publishes the progress as a ViewState. It emits Loading while
 * the use case runs. On success it emits Loaded, with the dates grouped by DateGrouper using the
 * selected date. On failure it emits Failed.
 */
package options

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dates.DateGrouper
import app.monitoring.Result
import app.table.state.ViewState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import options.loading.LoadOptionsDatesUseCase
import java.util.Date

internal class DateChooserDialogViewModel(
    private val optionsDateChooserMapper: DateGrouper,
    private val loadOptionsDatesUseCase: LoadOptionsDatesUseCase,
) : ViewModel() {

    /**
     * Stays Idle until `loadDatesList` is first called.
     */
    private val datesState = MutableStateFlow<ViewState>(ViewState.Idle)
    val dates = datesState.asStateFlow()

    fun loadDatesList(optionId: Long, selectedDate: Date?) {
        viewModelScope.launch {
            datesState.emit(ViewState.Loading)

            // Both Result branches are covered, so every load ends in either Loaded or Failed
            // after Loading.
            when (val result = loadOptionsDatesUseCase.loadDates(optionId)) {
                is Result.Success -> {
                    datesState.emit(
                        ViewState.Loaded(optionsDateChooserMapper.groupByDate(result.value, selectedDate))
                    )
                }
                is Result.Failure -> datesState.emit(ViewState.Failed)
            }
        }
    }
}
