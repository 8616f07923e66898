/*
 * Analysis tab action reporting that a given page number was requested.
 */
package com.quaterex.investing.feature.instrument.tab.analysis.tab.model


internal data class PageRequested(val page: Int) : AnalysisTabAction
