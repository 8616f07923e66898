package com.quaterex.investing.feature.instrument.model

import unnamed.Action

/**
 * Payload-free action; repeated dispatches are indistinguishable by equality.
 */
data object CreateNewAlertClicked : Action
