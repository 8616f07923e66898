package com.quaterex.investing.feature.watchlistedit.model

/**
 * Equality follows the wrapped WatchlistInstrument.
 */
internal data class RemoveClick(val data: WatchlistInstrument) : Action
