package com.quaterex.investing.feature.warrencatalog.model

import unnamed.Action

/**
 * Distinct from OnResume. Being a data object, its toString prints its own name.
 */
data object OnScreenResumed : Action
