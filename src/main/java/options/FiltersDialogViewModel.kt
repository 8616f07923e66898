/*
 * Backs a filters dialog whose whole state is one FilterDialogState. That state holds the selected
 * row config, the column-changes flag from ColumnSettingsChangeDetector, and whether the columns
 * dialog is open. `initState` fills the row config and the flag from preferences and the detector.
 * `onRowConfigChanged` changes only the in-memory selection, and `onApply` saves it. Each state
 * update copies the current value, so the fields not named in a call are kept.
 */
package options

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.options.TimeRange
import app.table.state.FilterDialogState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import options.data.OptionRowConfigPreferences
import options.loading.ColumnSettingsChangeDetector
import table.PageSizeLabelMapper

class FiltersDialogViewModel(
    private val buttonTextFactory: PageSizeLabelMapper,
    private val compareColumnSettingsUseCase: ColumnSettingsChangeDetector,
    private val rowsSettingsRepository: OptionRowConfigPreferences
) : ViewModel() {

    private val columnsState = MutableStateFlow(FilterDialogState())
    val filtersState = columnsState.asStateFlow()

    /**
     * Delegates to the mapper to turn a row config option into its button label.
     */
    fun formatButtonText(amount: TimeRange): String {
        return buttonTextFactory.getPageSizeLabel(amount)
    }

    fun initState() {
        viewModelScope.launch {
            columnsState.emit(
                columnsState.value.copy(
                    isColumnsHasCustomSettings = compareColumnSettingsUseCase.hasColumnChanges(),
                    selectedAmount = rowsSettingsRepository.getRowConfig()
                )
            )
        }
    }

    fun onRowConfigChanged(amount: TimeRange) {
        viewModelScope.launch {
            columnsState.emit(columnsState.value.copy(selectedAmount = amount))
        }
    }

    fun onApply() {
        // Saves whatever is currently selected. If `initState` has not emitted yet, that is the
        // default from `FilterDialogState()`.
        rowsSettingsRepository.setRowConfig(columnsState.value.selectedAmount)
    }

    /**
     * Queries the detector again on every open and close, so the custom-settings flag reflects any
     * column changes saved in between.
     */
    fun setColumnsSettingsDialogState(isOpened: Boolean) {
        viewModelScope.launch {
            columnsState.emit(
                columnsState.value.copy(
                    isColumnsSettingsIsOpened = isOpened,
                    isColumnsHasCustomSettings = compareColumnSettingsUseCase.hasColumnChanges(),
                )
            )
        }
    }

}
