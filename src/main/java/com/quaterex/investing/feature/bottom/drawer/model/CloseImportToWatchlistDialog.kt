/*
 * A payload-free Action singleton, so every use is the same instance.
 */
package com.quaterex.investing.feature.bottom.drawer.model

import unnamed.Action

data object CloseImportToWatchlistDialog : Action
