/*
 * Overview action to refresh analysis data for the given instrument id.
 */
package com.quaterex.investing.feature.instrument.tab.analysis.overview.model


internal data class RefreshData(val instrumentId: Long) : AnalysisOverviewAction
