package com.quaterex.investing.feature.instrument.model

import unnamed.Action

/**
 * Payload-free singleton action; data object gives it a readable toString.
 */
data object OpenNotificationsSettings : Action
