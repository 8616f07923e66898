/*
 * A parameterless OverviewAction singleton whose toString returns its plain name.
 */
package com.quaterex.investing.feature.instrument.tab.overview.model


public data object RefreshData : OverviewAction {
    override fun toString(): String = "RefreshData"
}
