/*
 * Closed set of actions for exhaustive matching: load data by instrument, axis and metric key, set
 * or clear a search query, report an issue, select a metric.
 */
package com.quaterex.investing.feature.peer.compare.metric.model

import app.galvalix.model.AxisType

internal sealed interface Action {
    data class LoadDataAction(
        val instrumentId: Long,
        val axisType: AxisType,
        val metricKey: String
    ) : Action

    data class SearchQuery(val query: String) : Action

    data object ClearSearchQuery : Action

    data object ReportIssue : Action

    data class SelectMetricItem(val axisType: AxisType, val metricKey: String) : Action
}
