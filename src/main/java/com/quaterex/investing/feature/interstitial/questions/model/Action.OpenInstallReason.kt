package com.quaterex.investing.feature.interstitial.questions.model

import unnamed.Action

/**
 * Stateless action; the single instance compares equal to itself everywhere.
 */
data object OpenInstallReason : Action
