/*
 * Overview action requesting the analysis overview for the given instrument id.
 */
package com.quaterex.investing.feature.instrument.tab.analysis.overview.model


internal data class LoadAnalysisOverview(val instrumentId: Long) : AnalysisOverviewAction
