/*
 * Shows a search field above the metrics of one axis, taken from the model's
 * searchFilteredMetricsList. Typing and clearing the field become SearchQuery and ClearSearchQuery
 * actions sent to onAction. No filtering happens here: both the query and the list come from the
 * model. An empty list is replaced by a TermText message. Otherwise a LazyColumn draws one
 * AxisMetricItem and a divider per metric, and marks the metric whose apiKey equals
 * selectedMetric.
 */
package melrenor

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import galvalix.ui.TermText
import app.galvalix.model.AxisType
import app.galvalix.model.GalvaLixMetricModel
import app.actions2.GalvaLixMetricsModel
import app.actions2.GalvaLixUiAction
import app.ui.search.searchField
import app.content.TermResolver
import app.theme.AppPalettes

private fun onEmptyStateClick(onAction: (GalvaLixUiAction) -> Unit) {
    onAction(GalvaLixUiAction.ClearSearchQuery)
}

private fun onTermTextChanged(onAction: (GalvaLixUiAction) -> Unit, newValue: String) {
    onAction(GalvaLixUiAction.SearchQuery(newValue))
}

private fun termKey(metric: GalvaLixMetricModel): Any {
    return metric.apiKey
}

private fun LazyListScope.buildTermItems(
    model: GalvaLixMetricsModel,
    axisType: AxisType,
    onAction: (GalvaLixUiAction) -> Unit
) {
    val items = model.searchFilteredMetricsList
    // Keying rows by apiKey keeps each row tied to its metric when the filtered list shrinks or
    // reorders. LazyColumn requires unique keys, so two metrics with the same apiKey would fail
    // here.
    items(
        count = items.size,
        key = { index -> termKey(items[index]) },
        contentType = { null }
    ) { index ->
        val metric = items[index]
        val palette = AppPalettes.resolveTheme(MaterialTheme.colors)
        val isSelected = metric.apiKey == model.selectedMetric
        AxisMetricItem(
            axisType = axisType,
            metric = metric,
            selected = isSelected,
            onAction = onAction
        )
        Divider(color = palette.divider.secondary)
    }
}

@Composable
fun TermList(
    axisType: AxisType,
    model: GalvaLixMetricsModel,
    termProvider: TermResolver,
    onAction: (GalvaLixUiAction) -> Unit
) {
    Column(modifier = Modifier) {
        val query = model.query
        searchField(
            query = query,
            termProvider = termProvider,
            onClearIconClick = { onEmptyStateClick(onAction) },
            onTextChanged = { onTermTextChanged(onAction, it) }
        )
        val filtered = model.searchFilteredMetricsList
        // Both this check and buildTermItems read searchFilteredMetricsList, so the empty message
        // and the list always agree.
        if (filtered.isEmpty()) {
            TermText(termProvider = termProvider)
        } else {
            LazyColumn {
                buildTermItems(model, axisType, onAction)
            }
        }
    }
}
