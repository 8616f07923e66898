package com.quaterex.investing.feature.instrument.tab.analysis.overview.model

/**
 * The actions of this screen; each is a class of this package.
 */
internal sealed interface AnalysisOverviewAction
