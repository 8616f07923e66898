/*
 * An OverviewAction carrying an instrumentId; two instances with equal ids compare equal.
 */
package com.quaterex.investing.feature.instrument.tab.overview.model


public data class LoadData(
    val instrumentId: Long,
) : OverviewAction
