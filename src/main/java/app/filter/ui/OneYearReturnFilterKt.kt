/*
 * Shows the one-year-return range slider with a title and description fetched from meta by key.
 * defaultFilters.oneYearReturn bounds the slider, filters.oneYearReturn sets the selected thumbs,
 * and every thumb change goes straight to onRangeChanged.
 */
package app.filter.ui

import androidx.compose.runtime.Composable
import app.watchlist9.GalroZaFilterData
import common.experiments.StringResourceProvider

@Composable
fun showOneYearReturnFilter(
    meta: StringResourceProvider,
    filterData: GalroZaFilterData,
    onRangeChanged: (Float, Float) -> Unit
) {
    showRangeFilterSlider(
        title = meta.getStringByKey("wl_idea_1y_return"),
        subtitle = meta.getStringByKey("wl_idea_1y_return_description"),
        metadata = filterData.defaultFilters.oneYearReturn,
        selectedRange = filterData.filters.oneYearReturn,
        onRangeChanged = onRangeChanged
    )
}
