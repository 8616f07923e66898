package com.quaterex.investing.feature.qanda.model

/**
 * Separate from the norvario GoBack and implements this package's Action.
 */
data object GoBack : Action {
}
