/*
 * Analysis tab action to reload content for the given instrument id.
 */
package com.quaterex.investing.feature.instrument.tab.analysis.tab.model


internal data class Reload(val instrumentId: Long) : AnalysisTabAction
