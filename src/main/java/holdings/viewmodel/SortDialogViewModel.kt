/*
 * Backs a sort-order dialog for one portfolio. getSortOptionList builds one row per SortOption and
 * marks the saved choice; selectItem and resetSelection only move the selection flag inside that
 * list; saveSelection writes the marked option to the repository and then signals on events. Row
 * ids are enum ordinals, which is how rows map back to options. selectItem and resetSelection work
 * on the list already loaded, so before getSortOptionList has emitted they leave it empty.
 */
package holdings.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.portfolio.model.SortOption
import app.util3.CoroutineDispatchers
import common.experiments.StringResourceProvider
import holdings.data.HoldingsSortOptionsRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import model.SortDialogItemModel
import portfolio.analytics2.PortfolioAnalyticsTracker

internal class SortDialogViewModel(
    private val portfolioId: Long,
    private val coroutineContextProvider: CoroutineDispatchers,
    private val holdingsSortOptionsRepository: HoldingsSortOptionsRepository,
    private val metadata: StringResourceProvider,
    private val eventSender: PortfolioAnalyticsTracker,
) : ViewModel() {

    private val mutableState = MutableStateFlow<List<SortDialogItemModel>>(listOf())
    val sortOptions: StateFlow<List<SortDialogItemModel>> = mutableState.asStateFlow()

    private val mutableEvents = MutableSharedFlow<Unit>()
    val events: SharedFlow<Unit> = mutableEvents.asSharedFlow()

    fun getSortOptionList() {
        viewModelScope.launch(coroutineContextProvider.unconfinedDispatcher) {
            // Builds the rows only once, so a list that is already loaded keeps any selection that
            // has not been saved yet.
            if (mutableState.value.isNotEmpty()) return@launch
            val currentSortOption = holdingsSortOptionsRepository.getSelectedSortOption(portfolioId)
            val sortOptions = SortOption.values().map { sort ->
                SortDialogItemModel(sort.ordinal, metadata.getStringByKey(sort.term), currentSortOption == sort)
            }
            mutableState.emit(sortOptions)
        }
    }

    fun resetSelection() {
        viewModelScope.launch(coroutineContextProvider.unconfinedDispatcher) {
            val currentSortOption = holdingsSortOptionsRepository.getSelectedSortOption(portfolioId)
            val sortOptions = mutableState.value.map { sort ->
                sort.copy(isSelected = sort.id == currentSortOption.ordinal)
            }
            mutableState.emit(sortOptions)
        }
    }

    fun saveSelection() {
        viewModelScope.launch(coroutineContextProvider.unconfinedDispatcher) {
            // Example: after selectItem(2) the row with id 2 is the one marked, so the option with
            // ordinal 2 is saved; if no row is marked, null is passed to the repository.
            val sortSelectedPosition = mutableState.value.firstOrNull { it.isSelected }?.id
            val selectedSortOption = SortOption.values().find { it.ordinal == sortSelectedPosition }
            holdingsSortOptionsRepository.saveSortOption(portfolioId, selectedSortOption)
            // MutableSharedFlow() has no replay, so only collectors subscribed at this moment
            // receive the signal; tracking runs after it and only when an option was found.
            mutableEvents.emit(Unit)
            selectedSortOption?.let { eventSender.trackSortOption(it) }
        }
    }

    fun selectItem(position: Int) {
        viewModelScope.launch(coroutineContextProvider.unconfinedDispatcher) {
            val sortOptions = mutableState.value.map { sort ->
                sort.copy(isSelected = sort.id == position)
            }
            mutableState.emit(sortOptions)
        }
    }
}
