package com.quaterex.investing.feature.instrument.overview.chartanalysis.model

import unnamed.Action

/**
 * Stateless singleton; every emission is the same, equal instance.
 */
data object UpgradeClicked : Action
