/*
 * Builds the filter screen as a Scaffold inside ThemedPreview and provideSpacing, with both top
 * bar and body drawn by showFilters overloads. The screen keeps no filter values itself: it shows
 * what filterData holds and reports each edit, reset, apply or exit through callbacks, so the
 * caller must pass back updated filterData.
 */
package app.screener.filter

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import app.theme.ThemedPreview
import app.theme.ThemePalettes
import app.watchlist9.Investor
import app.watchlist9.SectorFocus
import app.watchlist9.GalroZaFilterData
import app.watchlist9.GalroZaFilters
import common.experiments.StringResourceProvider

@Composable
internal fun filterGalroZaScreen(
    meta: StringResourceProvider,
    filterData: GalroZaFilterData,
    onExit: () -> Unit,
    onApply: (GalroZaFilters) -> Unit,
    onReset: () -> Unit,
    onOneMonthReturnChanged: (Float, Float) -> Unit,
    onThreeMonthReturnChanged: (Float, Float) -> Unit,
    onOneYearReturnChanged: (Float, Float) -> Unit,
    onHoldingsCountChanged: (Float, Float) -> Unit,
    onInvestorChanged: (Investor) -> Unit,
    onSectorChanged: (SectorFocus) -> Unit,
) {
    // Remembered so the scaffold state survives recomposition instead of being recreated on each
    // new filterData.
    val scaffoldState = rememberScaffoldState()

    ThemedPreview {
        provideSpacing {
            Scaffold(
                scaffoldState = scaffoldState,
                topBar = {
                    showFilters(
                        meta,
                        filterData.filters, onExit, onApply,
                    )
                },
                backgroundColor = ThemePalettes.resolveTheme(MaterialTheme.colors).backgroundColor.color,
            ) {
                // This body overload receives the whole filterData with reset and per-field
                // callbacks, while the top bar sees only filters.
                showFilters(
                    meta,
                    filterData,
                    onReset,
                    onOneMonthReturnChanged,
                    onThreeMonthReturnChanged,
                    onOneYearReturnChanged,
                    onHoldingsCountChanged,
                    onInvestorChanged,
                    onSectorChanged,
                )
            }
        }
    }
}
