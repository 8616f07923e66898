package com.quaterex.investing.feature.popular.screens.section.model

import unnamed.Action

/**
 * Singleton action without payload; data object supplies equality and toString.
 */
data object Load : Action
