package com.quaterex.investing.feature.instrument.model

import unnamed.Action

/**
 * Payload-free singleton action; carries no query text.
 */
data object Search : Action
