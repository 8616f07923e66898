/*
 * Sealed set of tab actions: load and reload carry an instrument id, and metric clicks carry a raw
 * type string.
 */
package com.quaterex.investing.feature.financial.health.instrument.tab.model

internal sealed interface Action {
    data class ScreenLoad(val instrumentId: Long) : Action
    data class Reload(val instrumentId: Long) : Action
    data class ViewMetricsClicked(val healthCheckRawType: String) : Action
    data object OpenLpClicked : Action
    data object FaqClicked : Action
}
