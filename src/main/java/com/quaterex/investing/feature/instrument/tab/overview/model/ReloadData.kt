package com.quaterex.investing.feature.instrument.tab.overview.model

import unnamed.OverviewAction

/**
 * Carries the instrument id, unlike the payload-free RefreshData.
 */
public data class ReloadData(
    val instrumentId: Long,
) : OverviewAction
