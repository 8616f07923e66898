/*
 * An OverviewAction carrying an instrumentId, with the same shape as LoadData but a separate type.
 */
package com.quaterex.investing.feature.instrument.tab.overview.model


public data class ReloadData(
    val instrumentId: Long,
) : OverviewAction
