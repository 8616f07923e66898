/*
 * Loaded table block state holding the adapter configuration to display.
 */
package app.overview

import overviewtable.OverviewTableAdapter

data class OverviewScreenTableBlockLoadedState(
    val data: OverviewTableAdapter.AdapterConfig,
): OverviewScreenTableBlockState()
