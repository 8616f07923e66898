package com.quaterex.investing.feature.galroza.filter.model

import unnamed.Action
import unnamed.FiltersModel

/**
 * Unlike the other actions, this one carries a whole FiltersModel rather than one field.
 */
data class ScreenLoad(val filters: FiltersModel) : Action
