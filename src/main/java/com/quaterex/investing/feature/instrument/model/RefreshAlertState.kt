package com.quaterex.investing.feature.instrument.model

import unnamed.Action

/**
 * Payload-free singleton action; no alert data travels with it.
 */
data object RefreshAlertState : Action
