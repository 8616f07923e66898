package com.quaterex.investing.feature.instrument.model

import unnamed.Action

/**
 * Payload-free action; carries no tooltip identity or position.
 */
data object OpenFeaturedTooltip : Action
