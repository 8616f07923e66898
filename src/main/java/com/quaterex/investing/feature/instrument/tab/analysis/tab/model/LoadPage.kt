/*
 * Analysis tab action carrying the page number to load.
 */
package com.quaterex.investing.feature.instrument.tab.analysis.tab.model


internal data class LoadPage(val page: Int) : AnalysisTabAction
