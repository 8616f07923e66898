/*
 * Defines the scorecard screen's actions: a load and a reload, each carrying an instrument id and
 * a scorecard id, and a clicked metric.
 */
package com.quaterex.investing.feature.financial.health.scorecard.model

import unnamed.ScorecardAction
import unnamed.ScorecardMetric

internal sealed class Action {
    data class ScreenLoad(val instrumentId: Long, val scorecardId: String) : ScorecardAction
    data class Reload(val instrumentId: Long, val scorecardId: String) : ScorecardAction
    data class MetricClicked(val metric: ScorecardMetric) : ScorecardAction
}
