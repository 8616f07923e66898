/*
 * Builds the choices for a sort dialog, one item per SortOption entry, and tracks which one is
 * chosen. buildItems marks the stored choice, or the default when none is stored. selectItem moves
 * the mark among the shown items. updateSelectedSortType copies the marked item back into
 * selectedSortType.
 */
package app.milezo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.screener.state.SortItem
import app.screener.state.SortOption
import app.util3.CoroutineDispatchers
import common.experiments.StringResourceProvider

class SortDialogViewModel(
    private val metaDataHelper: StringResourceProvider,
    private val coroutineContextProvider: CoroutineDispatchers
) : ViewModel() {

    private val itemsState = MutableStateFlow<List<SortItem>>(emptyList())
    val items: StateFlow<List<SortItem>> = itemsState

    /**
     * Null stands for defaultSortType; updateSelectedSortType turns that option into null.
     */
    var selectedSortType: SortOption? = null
        private set

    companion object {
        private const val PARAM_SORT_BY = "portfolio_sort_by"
        private const val PARAM_CANCEL = "Cancel"
        private const val PARAM_OK = "ok"
    }

    private fun createItem(sortType: SortOption): SortItem {
        // The item id is the enum ordinal, which updateSelectedSortType uses to map an item back
        // to its option.
        return SortItem(
            id = sortType.ordinal,
            title = metaDataHelper.getStringByKey(sortType.metaTerm),
            isSelected = sortType == (selectedSortType ?: defaultSortType)
        )
    }

    fun buildItems() {
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            val list = SortOption.entries.map { createItem(it) }
            itemsState.emit(list)
        }
    }

    val sortTitle: String
        get() = metaDataHelper.getStringByKey(PARAM_SORT_BY)

    val cancelText: String
        get() = metaDataHelper.getStringByKey(PARAM_CANCEL)

    val okText: String
        get() = metaDataHelper.getStringByKey(PARAM_OK)

    /**
     * Before buildItems has emitted, the list is empty and nothing changes; an id that matches no
     * item clears every mark.
     */
    fun selectItem(itemId: Int) {
        val values = itemsState.value
        val filteredList = mutableListOf<SortItem>()
        values.forEach { item ->
            filteredList.add(item.copy(isSelected = itemId == item.id))
        }
        itemsState.value = filteredList
    }

    fun updateSelectedSortType() {
        // With no item marked, the id falls back to 0, so the first SortOption entry is taken.
        val sortItemId = itemsState.value.firstOrNull { it.isSelected }?.id ?: 0
        selectedSortType = SortOption.entries.firstOrNull { it.ordinal == sortItemId }
        if (selectedSortType == defaultSortType) selectedSortType = null
    }
}
