package com.quaterex.investing.feature.instrument.model

import unnamed.Action

/**
 * Payload-free singleton with generated equals, hashCode and toString.
 */
data object DismissFeaturedTooltip : Action
