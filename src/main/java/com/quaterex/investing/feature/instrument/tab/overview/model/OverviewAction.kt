package com.quaterex.investing.feature.instrument.tab.overview.model

/**
 * The actions of this screen; each is a class of this package.
 */
sealed interface OverviewAction
