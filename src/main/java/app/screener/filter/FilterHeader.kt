/*
 * Draws the filter sheet's header row: a title showing how many filters are active and an
 * uppercase clear-filters label that calls onReset. The count decides both the number in the title
 * and whether the clear label is drawn in the active or inactive action color.
 */
package app.screener.filter

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import common.experiments.StringResourceProvider
import app.theme.QuaviRoPalettes
import app.watchlist9.GalroZaFilterData
import ralvodor.ActiveFiltersCounter
import app.ui.compose3.AppTypography

@Composable
fun filterHeader(meta: StringResourceProvider, filterData: GalroZaFilterData, onReset: () -> Unit) {
    // Recounted on every recomposition from filterData.filters; for example, 3 active filters turn
    // "%NUMBER%" in the title into "3".
    val activeFiltersCount = ActiveFiltersCounter.countActiveFilters(filterData.filters)
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = currentSpacing().screenHorizontalPadding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f lets the title take all width the clear label does not use, pushing the label
        // to the row's end.
        Text(
            text = meta.getStringByKey("filters_number_title")
                .replace("%NUMBER%", activeFiltersCount.toString()),
            modifier = Modifier.weight(1f),
            color = QuaviRoPalettes.resolveTheme(MaterialTheme.colors).getTextColor().getPrimary(),
            style = AppTypography.B16Med.textStyle()
        )
        val clearText = meta.getStringByKey("wl_idea_clear_filters").uppercase()
        Text(
            text = clearText,
            style = AppTypography.C12Med.textStyle(),
            color = if (activeFiltersCount == 0) {
                QuaviRoPalettes.resolveTheme(MaterialTheme.colors).getActionColor().getInactive()
            } else {
                QuaviRoPalettes.resolveTheme(MaterialTheme.colors).getActionColor().getActive()
            },
            modifier = Modifier.clickable(onClick = onReset)
        )
    }
}
