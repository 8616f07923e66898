/*
 * Parameterless analysis tab action marking the start of a data refresh.
 */
package com.quaterex.investing.feature.instrument.tab.analysis.tab.model


internal data object StartRefreshingData : AnalysisTabAction
