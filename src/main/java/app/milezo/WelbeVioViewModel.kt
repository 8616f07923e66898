/*
 * Drives a paginated cryptocurrency table. Pages load through a use case, are mapped into table
 * rows, and each row's pair id is subscribed on a socket whose realtime quotes update the table
 * while no load is running. A change of currency, filters or sort goes through refreshData, which
 * cancels the current load, resets paging, table and header state, restarts the socket collector
 * and loads page one again. Non-empty search text starts a debounced collector over the header
 * state that replaces the rows with search results. Page loads, search and realtime handling
 * coordinate through the shared isLoading flag and a single-parallelism background context.
 */
package app.milezo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.crypto.market.ConversionRate
import app.crypto.market.Cryptocurrency
import app.crypto.market.CryptocurrencyDataContainer
import app.crypto.market.Filters
import app.crypto.market.FiltersRange
import app.crypto.market.SortField
import app.welbevio.interactor.WelbeVioHeaderInteractor
import app.welbevio.interactor.WelbeVioStateReducer
import app.welbevio.interactor.CryptoTableInteractor
import app.welbevio.repository.CryptocurrencyRepository
import app.welbevio.repository.CurrencyRepository
import app.welbevio.repository.LocalAvailableCryptosRepository
import app.obvotia.QuoteUpdateBuffer
import app.monitoring.Result as AppResult
import app.screener.state.DataState
import app.screener.state.DialogContainerState
import app.screener.state.ScreenerState
import app.screener.state.TableRow2
import app.util3.CoroutineDispatchers
import crypto.mapping.CryptocurrencyUiMapper
import crypto.screener.GetFiltersUseCase
import crypto.screener.LoadCryptosInfoUseCase
import crypto.screener.LoadPaginatedCryptosUseCase
import crypto.screener.RefreshLocalAvailableCryptosUseCase
import crypto.screener.ResetFiltersUseCase
import crypto.tracking.CryptoTableTracker
import currency.CurrencyItem
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch

class WelbeVioViewModel internal constructor(
    private val cryptocurrencyRepository: CryptocurrencyRepository,
    private val loadPaginatedCryptosUseCase: LoadPaginatedCryptosUseCase,
    private val loadCryptosInfoUseCase: LoadCryptosInfoUseCase,
    private val refreshLocalAvailableCryptosUseCase: RefreshLocalAvailableCryptosUseCase,
    private val localAvailableCryptosRepository: LocalAvailableCryptosRepository,
    private val coroutineContextProvider: CoroutineDispatchers,
    private val cryptoTableInteractor: CryptoTableInteractor,
    private val containerActionInteractor: WelbeVioStateReducer,
    private val currencyRepository: CurrencyRepository,
    private val getFiltersUseCase: GetFiltersUseCase,
    private val resetFiltersUseCase: ResetFiltersUseCase,
    private val welbeVioHeaderInteractor: WelbeVioHeaderInteractor,
    private val cryptocurrenciesEventSender: CryptoTableTracker,
    private val cryptoTableRowMapper: CryptocurrencyUiMapper,
    private val calreTiaDataRepository: QuoteUpdateBuffer,
) : ViewModel() {
    /**
     * Holds the collector of realtime quotes; stopListeningSocketEvents cancels it.
     */
    private var socketJob: Job? = null
    /**
     * Holds the debounced search collector, so a second start is skipped while it is active.
     */
    private var searchJob: Job? = null
    /**
     * Set to the running page-load coroutine so refreshData can cancel it before loading page one
     * again.
     */
    private var loadJob: Job? = null

    private var currentSortType: SortField? = null
    private var currentFilters: Filters? = null
    private var currentFiltersRange: FiltersRange? = null
    /**
     * Stops overlapping page loads and, while true, drops realtime events; search sets it during a
     * lookup and handleSearchResult clears it.
     */
    private val isLoading = AtomicBoolean(false)
    /**
     * Page requested next: it starts at 1, goes up by one per received page and goes back to 1 in
     * refreshData.
     */
    private var currentPageNumber = 1
    /**
     * -1 means no currency has been read yet; the value is read from the repository in
     * loadMoreData, not taken from handleCurrencyChange.
     */
    private var currentCurrencyId = -1
    private var currentAskedCurrencies = emptyList<CurrencyItem>()
    /**
     * At most one coroutine on this context runs at a time, though loads and search can still
     * interleave at suspension points.
     */
    private val backgroundContext = coroutineContextProvider.defaultDispatcher.limitedParallelism(1)
    private val _dialogContainerState = MutableStateFlow(DialogContainerState())
    /**
     * No replay or buffer, so an error emitted while nobody collects is dropped.
     */
    private val _errors = MutableSharedFlow<Exception>()
    val errors = _errors.asSharedFlow()

    //===================================================================================================

    private val _listState = MutableStateFlow<DataState>(DataState.NoData)
    val dialogContainerState = _dialogContainerState.asStateFlow()
    val listState = _listState.asStateFlow()
    val header get() = welbeVioHeaderInteractor.state
    val tableState get() = cryptoTableInteractor.uiState
    val tableCurrentFiltersRange: FiltersRange? get() = currentFiltersRange
    /**
     * Gives callers a new list rather than the field itself.
     */
    val tableCurrentCurrencies: List<CurrencyItem> get() = currentAskedCurrencies.toList()

    /**
     * Returns null for an index outside the rows, for example index 5 when the table holds 3 rows.
     */
    fun getPairId(index: Int): Long? {
        val list = tableState.value.rowItems
        return list.getOrNull(index)?.pairId
    }

    fun clearSearch() {
        handleSearchTextChange("")
    }

    fun handleCurrencyChange(currencyId: Int) {
        viewModelScope.launch(coroutineContextProvider.unconfinedDispatcher) {
            // Skips the reset when no currency is given or it matches the one used by the last
            // load, for example 3 arriving while 3 is current.
            if (currencyId == -1 || currentCurrencyId == currencyId) return@launch
            resetFiltersUseCase.resetFilters()
            currentFilters = null
            refreshData()
        }
    }

    fun handleDialogContainerAction(action: ScreenerState) {
        viewModelScope.launch(coroutineContextProvider.unconfinedDispatcher) {
            val state = containerActionInteractor.reduce(_dialogContainerState.value, action)
            _dialogContainerState.emit(state)
        }
    }

    fun handleFiltersStateChange() {
        viewModelScope.launch(coroutineContextProvider.unconfinedDispatcher) {
            val filters = getFiltersUseCase.getFilters()
            // Unchanged filters cause neither a tracking event nor a reload.
            if (filters == currentFilters) return@launch
            cryptocurrenciesEventSender.trackFilterTapped()
            currentFilters = filters
            refreshData()
        }
    }

    fun handleSearchTextChange(text: String) {
        viewModelScope.launch(coroutineContextProvider.unconfinedDispatcher) {
            // Empty text ends search and loads the full list again; any other text starts the
            // collector, which does nothing if it is already running.
            if (text.isEmpty()) {
                stopCollectingSearchTextChanges()
                refreshData()
            } else {
                startCollectingSearchTextChanges()
            }
            // The search collector reads its text from header state, so this call is what feeds it
            // the new input.
            welbeVioHeaderInteractor.setSearchInputState(text)
        }
    }

    fun handleSortTypeChange(newSort: SortField?) {
        viewModelScope.launch(coroutineContextProvider.unconfinedDispatcher) {
            // The same sort, including null to null, is ignored.
            if (currentSortType == newSort) return@launch
            cryptocurrenciesEventSender.trackSortTapped()
            currentSortType = newSort
            refreshData()
        }
    }

    fun initData() {
        viewModelScope.launch(coroutineContextProvider.unconfinedDispatcher) {
            refreshLocalAvailableCryptosUseCase.refresh()
        }
    }

    fun loadMoreData() {
        viewModelScope.launch(backgroundContext) {
            // getAndSet returns the old value, so a call made while a load is running returns at
            // once.
            if (isLoading.getAndSet(true)) return@launch
            loadJob = coroutineContext[Job]
            cryptoTableInteractor.toggleLoadingState(true)
            // Currency and filters are read again for every page, so each page request uses the
            // current selection.
            currentCurrencyId = currencyRepository.getSelectedCurrencyId()
            currentFilters = getFiltersUseCase.getFilters()
            val result = loadPaginatedCryptosUseCase.load(currentPageNumber, currentSortType, currentFilters)
            when (result) {
                is AppResult.Success -> handleDataContainer(result.value)
                is AppResult.Failure -> _errors.emit(result.error)
            }
            // Only reached when the load is not cancelled; refreshData clears the flag itself for
            // that reason.
            isLoading.set(false)
            cryptoTableInteractor.toggleLoadingState(false)
            // Emitted after failures too, once the loading indicator is switched off.
            _listState.emit(DataState.Loaded(true))
        }
    }

    fun onFragmentResume() {
        startListeningSocketEvents()
        viewModelScope.launch(coroutineContextProvider.unconfinedDispatcher) {
            val list = cryptoTableInteractor.uiState.value.rowItems
            // Refreshes the existing rows. Success replaces them only if no load is running,
            // holding isLoading so realtime events pause meanwhile. Failure reloads only when the
            // table is empty.
            when (val result = cryptoTableInteractor.updateCoinsList(list)) {
                is AppResult.Success -> if (!isLoading.getAndSet(true)) {
                    cryptoTableInteractor.updateRowItems(result.value, true)
                    isLoading.set(false)
                }

                is AppResult.Failure -> if (list.isEmpty()) {
                    refreshData()
                }
            }
        }
    }

    fun stopListeningSocketEvents() {
        socketJob?.cancel()
        socketJob = null
        // The socket unsubscribe runs in its own coroutine, so this method returns before it
        // finishes.
        viewModelScope.launch(coroutineContextProvider.unconfinedDispatcher) {
            cryptocurrencyRepository.unsubscribeFromSocket()
        }
    }

    //===================================================================================================

    private suspend fun handleSearchResult(result: AppResult<List<Cryptocurrency>>) {
        when (result) {
            is AppResult.Success -> {
                // Drops all socket subscriptions before the result rows are subscribed.
                cryptocurrencyRepository.unsubscribeFromSocket()
                val alist = result.value
                val blist = buildList {
                    alist.onEach {
                        // Items the mapper turns into null are left out of the table.
                        cryptoTableRowMapper.toCryptoModel(it)?.let { row -> add(row) }
                    }
                }
                // Reports whether the search found any rows; setRowItems then replaces the table
                // content instead of appending.
                _listState.emit(DataState.Loaded(blist.isNotEmpty()))
                cryptoTableInteractor.setRowItems(blist, false)
                subscribeToRows(blist)
                cryptocurrenciesEventSender.trackSearchTapped()
            }

            is AppResult.Failure -> _errors.emit(result.error)
        }
        // Clears the flag set in searchCryptocurrencies on both success and failure.
        isLoading.set(false)
    }

    private suspend fun handleDataContainer(dataContainer: CryptocurrencyDataContainer) {
        // Currencies, filter range and conversion are stored before the rows are added and
        // subscribed.
        updateCurrencies(dataContainer.currencies)
        updateFiltersRange(dataContainer.filtersRange)
        setConversion(dataContainer.conversionRate)
        onPageReceived(dataContainer.cryptocurrencies)
    }

    private suspend fun onPageReceived(t: List<Cryptocurrency>) {
        // The page number advances even when the page maps to no rows.
        currentPageNumber += 1
        val list = buildList {
            t.onEach {
                cryptoTableRowMapper.toCryptoModel(it)?.let { row -> add(row) }
            }
        }
        // The second argument is true only when this page produced at least one row.
        cryptoTableInteractor.addRowItems(list, list.isNotEmpty())
        subscribeToRows(list)
    }

    //===================================================================================================

    private suspend fun refreshData() {
        // Cancelling stops a stale load from appending rows from the old query to the reset table.
        loadJob?.cancel()
        loadJob = null
        currentPageNumber = 1
        // Stopping and then starting the socket gives one fresh collector and resubscribes the
        // rows in the table state.
        stopListeningSocketEvents()
        // A cancelled load never reaches its own reset of the flag, so it is cleared here to let
        // the new load start.
        isLoading.set(false)
        cryptoTableInteractor.initializeState()
        welbeVioHeaderInteractor.initialize()
        startListeningSocketEvents()
        // Launches a separate coroutine; refreshData returns without waiting for page one.
        loadMoreData()
    }

    private suspend fun searchCryptocurrencies(query: String): AppResult<List<Cryptocurrency>> {
        // Pauses realtime events and blocks page loads during the lookup.
        isLoading.set(true)
        val cryptos = localAvailableCryptosRepository.search(query)
        // With no local match, the table is left as it is and handleSearchResult receives an empty
        // success.
        if (cryptos.isEmpty()) {
            return AppResult.Success(emptyList())
        }
        cryptoTableInteractor.initializeState()
        _listState.emit(DataState.Loaded(true))
        return loadCryptosInfoUseCase.load(cryptos)
    }

    private fun setConversion(conversion: ConversionRate) {
        // Nothing happens without a conversion pair id; otherwise that pair is subscribed apart
        // from the rows.
        conversion.conversionPairId?.let { conversionPairId ->
            viewModelScope.launch(coroutineContextProvider.unconfinedDispatcher) {
                cryptoTableInteractor.setConversion(conversion)
                cryptocurrencyRepository.subscribeToSocket(listOf(conversionPairId.toString()))
            }
        }
    }

    private fun updateCurrencies(currencies: List<CurrencyItem>) {
        // Pages that bring no currencies keep the previously stored list.
        if (currencies.isNotEmpty()) {
            currentAskedCurrencies = currencies
        }
    }

    private fun updateFiltersRange(filtersRange: FiltersRange?) {
        // A null range keeps the last known range.
        if (filtersRange != null) {
            currentFiltersRange = filtersRange
        }
    }

    private fun startCollectingSearchTextChanges() {
        if (searchJob?.isActive == true) return
        // Input is trimmed and needs at least two characters, so " btc " searches "btc" and "b" is
        // ignored. It must rest 500 ms, and mapLatest cancels an unfinished search when newer text
        // arrives.
        searchJob = viewModelScope.launch(backgroundContext) {
            welbeVioHeaderInteractor.state
                .map { it.searchInput.trim() }
                .filter { it.isNotBlank() && it.length > 1 }
                .debounce(500L)
                .mapLatest { searchCryptocurrencies(it) }
                .collectLatest { handleSearchResult(it) }
        }
    }

    private fun stopCollectingSearchTextChanges() {
        searchJob?.cancel()
        searchJob = null
    }

    private fun startListeningSocketEvents() {
        // Quotes arriving while isLoading is true are dropped, not queued.
        socketJob = viewModelScope.launch(coroutineContextProvider.unconfinedDispatcher) {
            calreTiaDataRepository.flow
                .filter { !isLoading.get() }
                .collect { cryptoTableInteractor.onRealtimeEvent(it) }
        }
        viewModelScope.launch(coroutineContextProvider.unconfinedDispatcher) {
            // Resubscribes whatever rows the table state holds at this point.
            subscribeToRows(cryptoTableInteractor.uiState.value.rowItems)
        }
    }

    private suspend fun subscribeToRows(data: List<TableRow2>) {
        // An empty row list sends no subscribe request; otherwise each row's pair id is sent as a
        // string.
        if (data.isEmpty()) return
        val ids = data.map { it.pairId.toString() }
        cryptocurrencyRepository.subscribeToSocket(ids)
    }
}
