/*
 * Shows the holdings-count range slider. defaultFilters supplies its bounds and filters supplies
 * its current selection. The empty subtitle means showRangeFilterSlider draws no subtitle line.
 */
package app.filter.ui

import androidx.compose.runtime.Composable
import app.watchlist9.GalroZaFilterData
import common.experiments.StringResourceProvider

@Composable
fun showHoldingsFilter(
    meta: StringResourceProvider,
    filterData: GalroZaFilterData,
    onRangeChanged: (Float, Float) -> Unit
) {
    showRangeFilterSlider(
        title = meta.getStringByKey("wl_idea_number_of_holdings"),
        subtitle = "",
        metadata = filterData.defaultFilters.holdingsCount,
        selectedRange = filterData.filters.holdingsCount,
        onRangeChanged = onRangeChanged
    )
}
