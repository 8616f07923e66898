/*
 * Turns the filter UI items into one Filters object and then either stores it in preferences or
 * resets filters. Each item's slider positions are rounded to indexes into its availableValues and
 * mapped to a min/max range. The range is copied into the Filters field chosen by the item's type.
 * If at least one range ends up set, the object is stored under a fixed preferences key; otherwise
 * the reset use case runs instead.
 */
package app.welbevio.interactor

import app.crypto.market.FilterRangeParams
import app.crypto.market.Filters
import app.preferences.storage.AppPreferences
import app.screener.state.FilterUiItem
import app.screener.state.ScreenerSortOption
import app.util3.CoroutineDispatchers
import crypto.screener.ResetFiltersUseCase
import kotlinx.coroutines.withContext
import kotlin.math.roundToInt

class SaveFiltersInteractor(
    private val coroutineContextProvider: CoroutineDispatchers,
    private val prefsManager: AppPreferences,
    private val resetFiltersUseCase: ResetFiltersUseCase
) {

    // Returns null when the whole range is selected or the indexes are out of range
    private fun FilterUiItem.toFilterRange(): FilterRangeParams? {
        val start = startValue.roundToInt()
        val end = endValue.roundToInt()
        return try {
            // With availableValues of size 5, start 0 and end 4 select everything and give null.
            // Start 1 and end 4 give min = availableValues[1].toFloat().toString(). An empty list
            // makes the end bound -1, so indexing throws and the catch returns null.
            if (start != 0 || end != availableValues.size - 1) {
                FilterRangeParams(
                    min = availableValues[start].toFloat().toString(),
                    max = availableValues[end].toFloat().toString()
                )
            } else null
        } catch (e: Exception) {
            null
        }
    }

    suspend fun saveFilters(filtersData: List<FilterUiItem>) {

        withContext(coroutineContextProvider.mainDispatcher) {
            // Each call starts from a fresh Filters(), so a type missing from filtersData keeps
            // the default for its field.
            var filters = Filters()

            filtersData.forEach {

                // If two items share a type, the later item overwrites the earlier range.
                filters = when (it.type) {
                    ScreenerSortOption.VOL_24H -> {
                        filters.copy(volume1d = it.toFilterRange())
                    }
                    ScreenerSortOption.CHANGE_24H -> {
                        filters.copy(change1d = it.toFilterRange())
                    }
                    ScreenerSortOption.CHANGE_7D -> {
                        filters.copy(change7d = it.toFilterRange())
                    }
                    ScreenerSortOption.MARKET_CAP -> {
                        filters.copy(marketCap = it.toFilterRange())
                    }
                    ScreenerSortOption.TOTAL_VOL -> {
                        filters.copy(totalVolume = it.toFilterRange())
                    }
                }
            }

            // Only these five ranges count when deciding whether any filter is active.
            val activeFiltersList = listOfNotNull(
                filters.marketCap,
                filters.volume1d,
                filters.totalVolume,
                filters.change1d,
                filters.change7d,
            )

            // When every range is null, the reset use case replaces the save, so a full-range
            // selection clears stored filters.
            if (activeFiltersList.isNotEmpty()) {
                prefsManager.putObject("crypto_filters_pref_key", filters)
            } else {
                resetFiltersUseCase.resetFilters()
            }
        }
    }
}
