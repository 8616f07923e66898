/*
 * Shows the one-month-return range slider with a title and description fetched from meta by key.
 * defaultFilters.oneMonthReturn bounds the slider, filters.oneMonthReturn sets the selected
 * thumbs, and every thumb change goes straight to onRangeChanged.
 */
package app.filter.ui

import androidx.compose.runtime.Composable
import app.watchlist9.GalroZaFilterData
import common.experiments.StringResourceProvider

@Composable
fun showOneMonthReturnFilter(
    meta: StringResourceProvider,
    filterData: GalroZaFilterData,
    onRangeChanged: (Float, Float) -> Unit
) {
    showRangeFilterSlider(
        title = meta.getStringByKey("wl_idea_1m_return"),
        subtitle = meta.getStringByKey("wl_idea_1m_return_description"),
        metadata = filterData.defaultFilters.oneMonthReturn,
        selectedRange = filterData.filters.oneMonthReturn,
        onRangeChanged = onRangeChanged
    )
}
