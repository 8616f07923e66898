package com.quaterex.investing.feature.galroza.filter.model

import unnamed.Action
import unnamed.SectorFilter

/**
 * Carries the single sector filter this action refers to.
 */
data class SectorChecked(val sector: SectorFilter) : Action
