/*
 * Keeps an editable copy of the column settings list read from TableColumnsPreferences and exposes
 * it as `items`, along with a `saveEnabled` flag. Call `loadSettingsItems` first: until its
 * coroutine emits, `items` is empty and any edits act on nothing. `onMove` swaps two entries and
 * `onSettingItemChanged` toggles one item's selection. After each accepted edit, the new list is
 * compared with the stored order to update `saveEnabled`. `onSave` writes the current list back to
 * preferences and leaves the flag unchanged.
 */
package options

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.options.ColumnName
import app.options.ColumnSettingsItemModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import options.data.TableColumnsPreferences

class CustomizeColumnsDialogViewModel(private val settingsRepository: TableColumnsPreferences) :
    ViewModel() {

    private val itemsState: MutableStateFlow<List<ColumnSettingsItemModel>> = MutableStateFlow(listOf())
    val items: StateFlow<List<ColumnSettingsItemModel>> = itemsState.asStateFlow()

    private val saveEnabledState = MutableStateFlow(false)
    val saveEnabled = saveEnabledState.asStateFlow()

    private var hasChanges = false

    /**
     * Compares the list element by element with the stored order, so undoing an edit turns the
     * flag back off.
     */
    private suspend fun updateSaveEnabled(items: List<ColumnSettingsItemModel>) {
        saveEnabledState.emit(settingsRepository.getColumnOrder() != items)
    }

    fun loadSettingsItems() {
        viewModelScope.launch {
            itemsState.emit(settingsRepository.getColumnOrder())
        }
    }

    fun onMove(prevPosition: Int, newPosition: Int) {
        // A move whose target is position 0 is ignored entirely.
        if (newPosition == 0) return

        viewModelScope.launch {
            val maxPosition = maxOf(prevPosition, newPosition)
            val updatedList = itemsState.value.toMutableList()

            // Out-of-range positions leave the list untouched. In range, the two items trade
            // places rather than shifting: moving 1 to 3 in [A,B,C,D] gives [A,D,C,B].
            if (updatedList.size > maxPosition) {
                val temp = updatedList[newPosition]
                updatedList[newPosition] = updatedList[prevPosition]
                updatedList[prevPosition] = temp
                itemsState.emit(updatedList)
            }

            updateSaveEnabled(updatedList)
        }
    }

    fun onSave() {
        settingsRepository.saveColumns(itemsState.value)
    }

    fun onSettingItemChanged(name: ColumnName, selected: Boolean) {
        viewModelScope.launch {
            val updatedItems =
                itemsState.value
                    .map { item ->
                        item.takeIf { item.name == name }?.copy(isSelected = selected) ?: item
                    }
            val selectedItems = updatedItems.filter { it.isSelected }

            // An edit that would leave fewer than four columns selected is dropped, and neither
            // the list nor the save flag is emitted. For example, unchecking one of exactly four
            // selected columns does nothing.
            if (selectedItems.size < 4) return@launch

            itemsState.emit(updatedItems)
            updateSaveEnabled(updatedItems)
        }
    }

    fun setHasChanges(changesExists: Boolean) {
        hasChanges = changesExists
    }
}
