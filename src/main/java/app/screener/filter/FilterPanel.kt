/*
 * Builds the screener filter screen as a fixed header with a reset action above a scrolling column
 * of controls: range filters for one-month, three-month and one-year returns and holdings count,
 * then investor-type and sector toggle lists. Apart from scroll position, nothing is kept here.
 * Every control reads the same filterData snapshot and reports edits through its own callback, so
 * the caller must pass in updated data for a change to appear.
 */
package app.screener.filter

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.filter.ui.showHoldingsFilter
import app.filter.ui.showOneMonthReturnFilter
import app.filter.ui.showOneYearReturnFilter
import app.filter.ui.showThreeMonthReturnFilter
import app.watchlist9.Investor
import app.watchlist9.SectorFocus
import app.watchlist9.GalroZaFilterData
import common.experiments.StringResourceProvider

/**
 * Each range callback receives the two Float values reported by its filter, and onReset is passed
 * only to the header.
 */
@Composable
fun showFilters(
    meta: StringResourceProvider,
    filterData: GalroZaFilterData,
    onReset: () -> Unit,
    onOneMonthReturnChanged: (Float, Float) -> Unit,
    onThreeMonthReturnChanged: (Float, Float) -> Unit,
    onOneYearReturnChanged: (Float, Float) -> Unit,
    onHoldingsCountChanged: (Float, Float) -> Unit,
    onInvestorChanged: (Investor) -> Unit,
    onSectorChanged: (SectorFocus) -> Unit
) {
    Column {
        // All vertical gaps come from currentSpacing(), so spacing changes belong there rather
        // than in this layout.
        Spacer(modifier = Modifier.height(currentSpacing().screenTopPadding))
        filterHeader(meta, filterData, onReset)
        Spacer(modifier = Modifier.height(currentSpacing().rangeTopPadding))
        // Only this inner column scrolls, which keeps the header and reset action in place;
        // rememberScrollState keeps the scroll position across recompositions.
        Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
            showOneMonthReturnFilter(meta, filterData, onOneMonthReturnChanged)
            Spacer(modifier = Modifier.height(currentSpacing().returnTopPadding))
            showThreeMonthReturnFilter(meta, filterData, onThreeMonthReturnChanged)
            Spacer(modifier = Modifier.height(currentSpacing().returnTopPadding))
            showOneYearReturnFilter(meta, filterData, onOneYearReturnChanged)
            Spacer(modifier = Modifier.height(currentSpacing().returnTopPadding))
            showHoldingsFilter(meta, filterData, onHoldingsCountChanged)
            Spacer(modifier = Modifier.height(currentSpacing().returnTopPadding))
            // The toggle sections receive only their lists from filterData.filters, while the
            // range filters take the whole filterData.
            renderInvestors(meta, filterData.filters.investors, onInvestorChanged)
            Spacer(modifier = Modifier.height(currentSpacing().sectorFocusTopPadding))
            renderSectors(meta, filterData.filters.sectorFocuses, onSectorChanged)
            // This bottom padding sits inside the scrolling column, so the last sector row can
            // scroll clear of the screen edge.
            Spacer(modifier = Modifier.height(currentSpacing().screenBottomPadding))
        }
    }
}
