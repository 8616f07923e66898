/*
 * Builds the five screener range filters (market cap, 24h volume, total volume, 24h change and 7d
 * change), each from a list of available values plus optional saved min and max bounds.
 * createFilterUiItems fetches the bounds once from GetFiltersUseCase and passes each value list
 * with its bounds to buildRangeFilter. That function merges the bounds into the list and turns
 * positions into slider indices, with the range spanning every index. When a bound is absent, the
 * start defaults to the first index and the end to the last.
 */
package app.welbevio.factory

import app.crypto.market.FilterRangeParams
import app.crypto.market.FiltersRange
import app.screener.state.FilterUiItem
import app.screener.state.ScreenerSortOption
import app.util3.CoroutineDispatchers
import common.experiments.StringResourceProvider
import crypto.screener.GetFiltersUseCase
import kotlinx.coroutines.withContext

class FiltersItemFactory(
    private val coroutineContextProvider: CoroutineDispatchers,
    private val metaData: StringResourceProvider,
    private val getFiltersUseCase: GetFiltersUseCase,
) {
    /**
     * Returns an empty list when filtersRange is null, and getFilters is only called otherwise; a
     * null result from getFilters leaves every filter on its full range.
     */
    suspend fun createFilterUiItems(
        filtersRange: FiltersRange?
    ): List<FilterUiItem> =
        withContext(coroutineContextProvider.unconfinedDispatcher) {
            if (filtersRange == null) emptyList()
            else {
                val filters = getFiltersUseCase.getFilters()
                listOf(
                    buildRangeFilter(
                        ScreenerSortOption.MARKET_CAP,
                        metaData.getStringByKey("QIP_market_cap"),
                        filtersRange.marketCap,
                        filters?.marketCap
                    ),
                    buildRangeFilter(
                        ScreenerSortOption.VOL_24H,
                        metaData.getStringByKey("QIP_volume"),
                        filtersRange.volume24h,
                        filters?.volume1d
                    ),
                    buildRangeFilter(
                        ScreenerSortOption.TOTAL_VOL,
                        metaData.getStringByKey("total_vol_pct"),
                        filtersRange.totalVolume,
                        filters?.totalVolume
                    ),
                    buildRangeFilter(
                        ScreenerSortOption.CHANGE_24H,
                        metaData.getStringByKey("chg_percent_1D"),
                        filtersRange.change24h,
                        filters?.change1d
                    ),
                    buildRangeFilter(
                        ScreenerSortOption.CHANGE_7D,
                        metaData.getStringByKey("chg_percent_7D"),
                        filtersRange.change7d,
                        filters?.change7d
                    )
                )
            }
        }

    private fun buildRangeFilter(
        type: ScreenerSortOption,
        title: String,
        values: List<Float>,
        filterRangeParams: FilterRangeParams?
    ): FilterUiItem {
        // The bounds arrive as strings, so a bound that does not parse as a float is handled the
        // same as a missing one.
        val filterMin = filterRangeParams?.min?.toFloatOrNull()
        val filterMax = filterRangeParams?.max?.toFloatOrNull()
        // Example: values [1, 5, 10] with min "3" and max "10" merge to [1, 3, 5, 10], which gives
        // startValue 1, endValue 3 and range 0..3.
        val finalValues = values.mergeRangeBounds(filterMin, filterMax)

        return FilterUiItem(
            type = type,
            title = title,
            availableValues = finalValues,
            startValue = finalValues.indexOfValue(filterMin) ?: 0f,
            endValue =
                finalValues.indexOfValue(filterMax) ?: (finalValues.size - 1).toFloat(),
            range = 0f..(finalValues.size - 1).toFloat(),
        )
    }

    /**
     * Returns the value's position as a Float, or null when value is null or not in the list,
     * which makes the caller fall back to an end index.
     */
    private fun List<Float>.indexOfValue(value: Float?): Float? =
        runCatching {
            indexOf(value)
                .takeIf { index -> index != -1 }
                ?.toFloat()
        }.getOrNull()

    /**
     * Adds each non-null bound, removes duplicates and sorts ascending, so every given bound
     * appears exactly once and indexOfValue can find it; only when both bounds are null is the
     * list returned as is, in its original order.
     */
    private fun List<Float>.mergeRangeBounds(
        min: Float?,
        max: Float?
    ): List<Float> =
        if (min == null && max == null) this
        else
            this
                .toMutableList()
                .apply {
                    min?.let {
                        add(it)
                    }
                    max?.let {
                        add(it)
                    }
                }.distinct()
                .sorted()
                .toList()
}
