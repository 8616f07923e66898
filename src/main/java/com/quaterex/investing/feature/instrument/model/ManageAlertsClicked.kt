package com.quaterex.investing.feature.instrument.model

import unnamed.Action

/**
 * Payload-free singleton action; equality holds across every dispatch.
 */
data object ManageAlertsClicked : Action
