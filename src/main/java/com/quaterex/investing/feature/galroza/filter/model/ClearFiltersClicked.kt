package com.quaterex.investing.feature.galroza.filter.model

import unnamed.Action

/**
 * Has no payload, so any two instances compare equal.
 */
data object ClearFiltersClicked : Action
