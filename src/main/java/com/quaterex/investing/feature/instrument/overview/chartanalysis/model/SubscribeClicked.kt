package com.quaterex.investing.feature.instrument.overview.chartanalysis.model

import unnamed.Action

/**
 * Carries nothing; separate from UpgradeClicked, and never equal to it.
 */
data object SubscribeClicked : Action
