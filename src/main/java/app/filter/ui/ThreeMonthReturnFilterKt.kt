/*
 * Shows the three-month-return range slider with a title and description fetched from meta by key.
 * defaultFilters.threeMonthReturn bounds the slider, filters.threeMonthReturn sets the selected
 * thumbs, and every thumb change goes straight to onRangeChanged.
 */
package app.filter.ui

import androidx.compose.runtime.Composable
import app.watchlist9.GalroZaFilterData
import common.experiments.StringResourceProvider

@Composable
fun showThreeMonthReturnFilter(
    meta: StringResourceProvider,
    filterData: GalroZaFilterData,
    onRangeChanged: (Float, Float) -> Unit
) {
    showRangeFilterSlider(
        title = meta.getStringByKey("wl_idea_3m_return"),
        subtitle = meta.getStringByKey("wl_idea_3m_return_description"),
        metadata = filterData.defaultFilters.threeMonthReturn,
        selectedRange = filterData.filters.threeMonthReturn,
        onRangeChanged = onRangeChanged
    )
}
