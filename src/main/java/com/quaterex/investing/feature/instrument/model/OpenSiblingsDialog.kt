package com.quaterex.investing.feature.instrument.model

import unnamed.Action

/**
 * Payload-free action; no sibling list travels with it.
 */
data object OpenSiblingsDialog : Action
