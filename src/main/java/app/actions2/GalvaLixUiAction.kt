/*
 * Closed set of UI actions for searching, clearing the query, selecting a metric per axis, loading
 * data and reporting an issue.
 */
package app.actions2

import app.galvalix.model.AxisType

sealed interface GalvaLixUiAction {

    data class SearchQuery(val query : String) : GalvaLixUiAction

    data object ClearSearchQuery : GalvaLixUiAction

    data class SelectMetricItem(
        val axisType: AxisType,
        val metricKey: String
    ) : GalvaLixUiAction

    /**
     * Like SelectMetricItem, but also carries an instrument id.
     */
    data class LoadDataAction(
        val instrumentId: Long,
        val axisType: AxisType,
        val metricKey: String
    ) : GalvaLixUiAction

    data object ReportIssue : GalvaLixUiAction
}
