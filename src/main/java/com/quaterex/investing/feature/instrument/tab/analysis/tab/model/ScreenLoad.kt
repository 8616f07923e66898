/*
 * Analysis tab action raised when the screen loads for an instrument id.
 */
package com.quaterex.investing.feature.instrument.tab.analysis.tab.model


internal data class ScreenLoad(val instrumentId: Long) : AnalysisTabAction
