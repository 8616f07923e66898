/*
 * Immutable state for one axis: the full and search-filtered metric lists, the selected metric,
 * and a query that defaults to empty.
 */
package app.actions2

import app.galvalix.model.AxisType
import app.galvalix.model.GalvaLixMetricModel

data class GalvaLixMetricsModel(
    val axisType: AxisType,
    val selectedMetric: String,
    val originalMetricsList: List<GalvaLixMetricModel>,
    val searchFilteredMetricsList: List<GalvaLixMetricModel>,
    val query: String = ""
)
