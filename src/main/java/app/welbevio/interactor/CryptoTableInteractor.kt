/*
 * Keeps a cryptocurrency price table as a StateFlow and rebuilds it from placeholder rows, loaded
 * pages and realtime quotes. setInitialState emits headers and placeholder rows and resets the
 * conversion rate to 1. addRowItems, setRowItems and updateRowItems then put real rows in place of
 * the placeholders. onRealtimeEvent either stores a new conversion rate or rewrites the price and
 * 24h change cells of the matching row. Each state change reads the current value and emits a copy
 * on the unconfined dispatcher. updateCoinsList requests fresh coin data only when the newest row
 * is more than 15 seconds old.
 */
package app.welbevio.interactor

import app.crypto.market.ConversionRate
import app.crypto.market.Cryptocurrency
import app.welbevio.factory.PlaceholderRowsFactory
import app.welbevio.factory.TableHeadersFactory
import app.livedata.QuoteLiveData
import app.monitoring.Result
import app.screener.state.CryptoConversion
import app.screener.state.CryptoTableUiState
import app.screener.state.TableCellValueItem
import app.screener.state.TableCoinNameValue
import app.screener.state.TableRow2
import app.util3.CoroutineDispatchers
import app.util3.TimeProvider
import com.quaterex.investing.api.service.network.NetworkException
import crypto.mapping.ChangeColorMapper
import crypto.mapping.CryptocurrencyUiMapper
import crypto.screener.LoadCryptosInfoUseCase
import localization.Localizer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

class CryptoTableInteractor(
    private val coroutineContextProvider: CoroutineDispatchers,
    private val headersFactory: TableHeadersFactory,
    private val tableSkeletonFactory: PlaceholderRowsFactory,
    private val localizer: Localizer,
    private val loadCryptosInfoUseCase: LoadCryptosInfoUseCase,
    private val dateTimeProvider: TimeProvider,
    private val cryptoTableRowMapper: CryptocurrencyUiMapper,
    private val colorMapper: ChangeColorMapper,
) {
    /**
     * The single source of table state; every method emits a whole copied state rather than
     * changing parts of it.
     */
    private val _uiState = MutableStateFlow(CryptoTableUiState())
    val uiState: StateFlow<CryptoTableUiState> = _uiState.asStateFlow()
    /**
     * Starts at rate 1.0, so prices passed through formatScaled stay unscaled until setConversion
     * or a conversion quote changes the rate.
     */
    private var cryptoConversion: CryptoConversion = CryptoConversion(rate = 1.0f)

    private suspend fun refreshItemState(data: QuoteLiveData) =
        withContext(coroutineContextProvider.unconfinedDispatcher) {
            // Rows and coinTitleItems are rebuilt from the same list so the names stay aligned
            // with their rows.
            val items = applyEventToRows(_uiState.value.rowItems, data)

            _uiState.emit(
                _uiState.value.copy(
                    rowItems = items,
                    coinTitleItems = items.map { it.name },
                )
            )
        }

    private fun applyEventToRows(
        items: List<TableRow2>,
        data: QuoteLiveData,
    ): List<TableRow2> {
        // If formatting throws, the raw last value is shown as text and the conversion rate is not
        // applied.
        val formattedRate = try {
            localizer.formatScaled(data.lastValue, cryptoConversion.rate)
        } catch (e: Exception) {
            data.lastValue.toString()
        }

        return items.map {
            // Only rows whose pairId equals the quote id change, so a quote for a pair not in the
            // table returns the list unchanged.
            if (it.pairId != data.id) {
                return@map it
            }

            // The price cell gets a blink color from the change direction, and the 24h cell gets a
            // color derived from the already formatted percent text.
            it.copy(
                price = TableCellValueItem(
                    value = formattedRate,
                    blinkColor = colorMapper.getTextColor(data.changeDir),
                ),
                chg24h = TableCellValueItem(
                    value = data.changePercentFormatted,
                    color = colorMapper.getColorForChangePercent(data.changePercentFormatted),
                )
            )
        }
    }


    suspend fun onRealtimeEvent(data: QuoteLiveData) {
        // Events for the conversion pair only update the rate used to format prices
        val isConversionEvent = data.id == cryptoConversion.pairId

        if (isConversionEvent) {
            // Existing rows are not repainted here; the new rate only shows up when the next quote
            // for each row is formatted.
            cryptoConversion = cryptoConversion.copy(rate = data.lastValue.toFloat())
        } else {
            refreshItemState(data)
        }
    }

    /**
     * Delegates directly to setInitialState.
     */
    suspend fun initializeState() {
        setInitialState()
    }

    suspend fun setConversion(basicRate: ConversionRate) {
        withContext(coroutineContextProvider.unconfinedDispatcher) {
            // For the same pair id, the current rate is kept, possibly already refreshed by
            // realtime events, instead of going back to the basic rate.
            if (cryptoConversion.pairId != basicRate.conversionPairId) {
                cryptoConversion = CryptoConversion(
                    rate = basicRate.basic,
                    pairId = basicRate.conversionPairId,
                )
            }
        }
    }

    suspend fun setInitialState() {
        withContext(coroutineContextProvider.unconfinedDispatcher) {
            val tableSkeletonRows = tableSkeletonFactory.createPlaceholderRows()
            val headers = headersFactory.createTableHeader()

            val newState = CryptoTableUiState(
                headerItems = headers,
                rowItems = tableSkeletonRows,
                coinTitleItems = tableSkeletonRows.map { it.name },
                isLoading = false,
                isPaginationEnabled = true,
                havePlaceholderItems = true,
            )
            // The pair id returns to its default along with the rate, so setConversion has to
            // supply the conversion again after a reset.
            cryptoConversion = CryptoConversion(rate = 1.0f)
            _uiState.emit(newState)
        }
    }

    suspend fun toggleLoadingState(isLoading: Boolean) {
        withContext(coroutineContextProvider.unconfinedDispatcher) {
            val state = _uiState.value
            _uiState.emit(
                state.copy(
                    isLoading = !state.havePlaceholderItems && state.rowItems.isNotEmpty() && isLoading,
                )
            )
        }
    }

    suspend fun addRowItems(items: List<TableRow2>, isPaginationEnabled: Boolean) {
        withContext(coroutineContextProvider.unconfinedDispatcher) {
            // Placeholder rows are dropped; duplicates are matched by id and pair id
            val allItems = (uiState.value.rowItems.filter { it.name is TableCoinNameValue }
                .toMutableList().apply { addAll(items) }).distinctBy {
                "${it.id}_${it.pairId}"
            }

            _uiState.emit(
                _uiState.value.copy(
                    rowItems = allItems,
                    coinTitleItems = allItems.map { it.name },
                    isLoading = false,
                    isPaginationEnabled = isPaginationEnabled,
                    havePlaceholderItems = false,
                )
            )

        }
    }

    /**
     * Replaces the whole list, including any placeholders, with no merging or duplicate checks.
     */
    suspend fun setRowItems(items: List<TableRow2>, isPaginationEnabled: Boolean) {
        withContext(coroutineContextProvider.unconfinedDispatcher) {
            _uiState.emit(
                _uiState.value.copy(
                    rowItems = items,
                    coinTitleItems = items.map { it.name },
                    isLoading = false,
                    isPaginationEnabled = isPaginationEnabled,
                    havePlaceholderItems = false,
                )
            )

        }
    }

    suspend fun updateRowItems(items: List<TableRow2>, isPaginationEnabled: Boolean) {
        withContext(coroutineContextProvider.unconfinedDispatcher) {
            // If two incoming rows share an id, the later one overwrites the earlier one in the
            // map.
            val actualItemsMap = buildMap<String, TableRow2> {
                items.forEach { this[it.id] = it }
            }

            // Existing rows are replaced only by newer versions of themselves
            val allItems =
                uiState.value.rowItems.filter { it.name is TableCoinNameValue }.mapNotNull {
                    // Incoming rows that are not already in the table are ignored. A row is
                    // swapped only for a strictly newer version: an incoming lastUpdateTime of
                    // 1000 against a stored 1000 keeps the stored row.
                    val newItem =
                        if (actualItemsMap.containsKey(it.id) && ((actualItemsMap[it.id]?.lastUpdateTime
                                ?: 0L) > it.lastUpdateTime)
                        ) actualItemsMap[it.id]
                        else it

                    newItem
                }

            _uiState.emit(
                _uiState.value.copy(
                    rowItems = allItems,
                    coinTitleItems = allItems.map { it.name },
                    isLoading = false,
                    isPaginationEnabled = isPaginationEnabled,
                    havePlaceholderItems = false,
                )
            )

        }
    }

    suspend fun updateCoinsList(coins: List<TableRow2>): Result<List<TableRow2>> =
        if (coins.isEmpty()) {
            // An empty list fails right away without calling the loader.
            Result.Failure(NetworkException.FailedResult("Empty coins list"))
        } else {
            var newestUpdateTime = 0L
            // A single pass collects the ids and the largest lastUpdateTime.
            val ids: List<String> = coins.map {
                if (newestUpdateTime < it.lastUpdateTime) {
                    newestUpdateTime = it.lastUpdateTime
                }
                it.id
            }
            val nowMillis: Long = dateTimeProvider.getCurrentTimeMillis()
            val timePassedSinceUpdateMillis = nowMillis - newestUpdateTime
            // Example: newest at 100000, now 114000 gives 14000 ≤ 15000, so it is too early. At
            // exactly 115000 it is still too early; from 115001 a load happens.
            val tooEarlyToUpdate = timePassedSinceUpdateMillis <= TimeUnit.SECONDS.toMillis(15)
            if (tooEarlyToUpdate) {
                Result.Failure(NetworkException.FailedResult("Data is up to date"))
            } else {
                // Coins the mapper turns into null are dropped, so a successful list can be
                // shorter than ids; loader failures pass their error through unchanged.
                when (val result = loadCryptosInfoUseCase.load(ids)) {
                    is Result.Success<List<Cryptocurrency>> ->
                        Result.Success(
                            result.value.mapNotNull(cryptoTableRowMapper::toCryptoModel)
                        )

                    is Result.Failure -> Result.Failure(result.error)
                }
            }
        }
}
