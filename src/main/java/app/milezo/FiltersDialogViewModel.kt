/*
 * Holds the range filters shown in a filters dialog and keeps them in step with slider moves.
 * applyFiltersRange (or load) has the factory build the items from the stored range and publishes
 * them on filters. onFilterRangeChange replaces one item's start and end values in that list.
 * saveFilters passes the current list to the save interactor and then fires saveEvents.
 */
package app.milezo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import app.crypto.market.FiltersRange
import app.welbevio.factory.FiltersItemFactory
import app.welbevio.interactor.SaveFiltersInteractor
import app.screener.state.FilterUiItem
import app.screener.state.ScreenerSortOption
import app.util3.CoroutineDispatchers
import common.experiments.StringResourceProvider
import format.compact.NumberFormatter
import kotlin.math.roundToInt

class FiltersDialogViewModel(
    private val metaData: StringResourceProvider,
    private val filterValueFormatter: NumberFormatter,
    private val filtersItemFactory: FiltersItemFactory,
    private val saveFiltersInteractor: SaveFiltersInteractor,
    private val coroutineContextProvider: CoroutineDispatchers
) : ViewModel() {

    private val filtersState = MutableStateFlow<List<FilterUiItem>>(emptyList())
    val filters: StateFlow<List<FilterUiItem>> = filtersState.asStateFlow()

    private val saveEventChannel = MutableSharedFlow<Unit>()
    val saveEvents = saveEventChannel.asSharedFlow()
    /**
     * Range last given to applyFiltersRange; buildFiltersList reads it, so it must be assigned
     * before a rebuild is launched.
     */
    private var filtersRange: FiltersRange? = null

    companion object {
        private const val PARAM_APPLY = "apply"
        private const val PARAM_FILTERS_TITLE = "filters_title"
    }

    private fun buildFiltersList() {
        viewModelScope.launch {
            val filterList = filtersItemFactory.createFilterUiItems(filtersRange)
            filtersState.emit(filterList)
        }
    }

    val applyText: String
        get() = metaData.getStringByKey(PARAM_APPLY)

    val filtersTitle: String
        get() = metaData.getStringByKey(PARAM_FILTERS_TITLE)

    private suspend fun updateFilterRange(type: ScreenerSortOption, min: Float, max: Float) {
        // Works on a copy so that emitting it gives observers a new list rather than a mutated
        // one.
        val filters = filtersState.value.toMutableList()
        val filter = filters.firstOrNull { it.type == type }
        // When no item has this type, filter is null and indexOf gives -1, so the check below
        // skips the update and nothing is emitted.
        val index = filters.indexOf(filter)
        if (index != -1 && filter != null) {
            filters[index] = filter.copy(startValue = min, endValue = max)
            filtersState.emit(filters)
        }
    }

    fun onFilterRangeChange(type: ScreenerSortOption, min: Float, max: Float) {
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            updateFilterRange(type, min, max)
        }
    }

    /**
     * The value is a slider position rounded to an index into the item's availableValues, so 2.6
     * reads availableValues[3]; a bad item index or value index throws and the raw float text such
     * as "2.6" is returned.
     */
    fun formatFilterValue(itemIndex: Int, value: Float): String {
        return try {
            val index = value.roundToInt()
            val item = filtersState.value[itemIndex]
            filterValueFormatter.format(item.availableValues[index])
        } catch (e: Exception) {
            value.toString()
        }
    }

    fun load() = buildFiltersList()

    fun saveFilters() {
        viewModelScope.launch {
            saveFiltersInteractor.saveFilters(filtersState.value)
            // Emitted only after the save call returns; with no replay, a collector that is not
            // active at this moment never sees the event.
            saveEventChannel.emit(Unit)
        }
    }

    fun applyFiltersRange(filtersRange: FiltersRange?) {
        // An equal range skips the rebuild, so edits already made to the items are kept.
        if (this.filtersRange == filtersRange) return

        if (filtersState.value.isNotEmpty()) {
            // Observers see an empty list until the factory returns the items for the new range.
            filtersState.value = emptyList()
        }
        this.filtersRange = filtersRange
        buildFiltersList()
    }
}
