/*
 * Drives a currency selection list. buildCurrenciesList maps the given currencies to UI items,
 * passing the mapper the repository's selected currency ID, and publishes them through currencies.
 * selectCurrency rewrites the selection flags, persists the newly selected item's code and the
 * chosen value, and then emits on events. The item state flow is shared by both steps, so the list
 * must be emitted before saving.
 */
package app.milezo

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.welbevio.repository.CurrencyRepository
import app.screener.state.CurrencyUiStateItem
import app.util3.CoroutineDispatchers
import common.experiments.StringResourceProvider
import crypto.mapping.CurrencyItemMapper
import currency.CurrencyItem
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class CurrencyDialogViewModel(
    private val application: Application,
    private val coroutineContextProvider: CoroutineDispatchers,
    private val sharedMetaDataHelper: StringResourceProvider,
    private val currencyRepository: CurrencyRepository,
) : ViewModel() {
    private val currencyItems = MutableStateFlow(emptyList<CurrencyUiStateItem>())
    private val currencyItemsFlow = currencyItems.asStateFlow()
    /**
     * Stays -1 until selectCurrency runs, and is set synchronously before the coroutine updates
     * the list.
     */
    private var _selectedIndex = -1
    val selectedIndex: Int
        get() = _selectedIndex

    private val eventsChannel = MutableSharedFlow<Unit>()
    val events: SharedFlow<Unit> = eventsChannel.asSharedFlow()

    val currencies: StateFlow<List<CurrencyUiStateItem>>
        get() = currencyItemsFlow
    val changeCurrencyTitle: String
        get() = sharedMetaDataHelper.getStringByKey("change_currency")

    fun buildCurrenciesList(data: List<CurrencyItem>) {
        viewModelScope.launch(coroutineContextProvider.unconfinedDispatcher) {
            val selectedId = currencyRepository.getSelectedCurrencyId()
            currencyItems.emit(CurrencyItemMapper.mapToCurrencyItems(application, data, selectedId))
        }
    }

    fun selectCurrency(position: Int) {
        _selectedIndex = position
        viewModelScope.launch(coroutineContextProvider.unconfinedDispatcher) {
            currencyItems.emit(buildItemsWithSelection(position))
            // Runs after the emit so saveSelection reads the list with the new flag; saving first
            // would store the previously selected code.
            saveSelection(position)
            // With no replay or buffer, this emit waits for current collectors and is lost if none
            // are subscribed.
            eventsChannel.emit(Unit)
        }
    }

    private suspend fun saveSelection(id: Int) {
        currencyItems.value.firstOrNull { it.isSelected }?.code?.let {
            currencyRepository.setSelectedCurrencyCode(it)
        }
        currencyRepository.setSelectedCurrencyId(id)
    }

    /**
     * If no item's id equals the given value, every item becomes unselected and saveSelection then
     * saves only the id.
     */
    private fun buildItemsWithSelection(id: Int) = currencyItems.value.map { item ->
        item.copy(isSelected = item.id == id)
    }
}
