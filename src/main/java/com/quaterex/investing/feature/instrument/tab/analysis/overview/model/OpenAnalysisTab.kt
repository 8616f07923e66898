/*
 * Overview action asking to open the analysis tab for an instrument id.
 */
package com.quaterex.investing.feature.instrument.tab.analysis.overview.model


internal data class OpenAnalysisTab(val instrumentId: Long) : AnalysisOverviewAction
