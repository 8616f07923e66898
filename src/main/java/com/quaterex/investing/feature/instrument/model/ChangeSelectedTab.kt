package com.quaterex.investing.feature.instrument.model

import unnamed.Action

/**
 * Tab index is not bounds-checked here; negative values are representable.
 */
data class ChangeSelectedTab(val index: Int) : Action
