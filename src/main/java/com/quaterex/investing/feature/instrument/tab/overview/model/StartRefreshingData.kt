/*
 * A parameterless OverviewAction singleton whose toString returns its plain name.
 */
package com.quaterex.investing.feature.instrument.tab.overview.model


public data object StartRefreshingData : OverviewAction {
    override fun toString(): String = "StartRefreshingData"
}
