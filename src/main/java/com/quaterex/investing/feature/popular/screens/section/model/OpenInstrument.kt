package com.quaterex.investing.feature.popular.screens.section.model

import unnamed.Action

/**
 * Instrument is identified by a numeric Long id.
 */
data class OpenInstrument(val id: Long) : Action
