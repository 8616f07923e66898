package com.quaterex.investing.feature.instrument.tab.analysis.tab.model

/**
 * The actions of this screen; each is a class of this package.
 */
internal sealed interface AnalysisTabAction
