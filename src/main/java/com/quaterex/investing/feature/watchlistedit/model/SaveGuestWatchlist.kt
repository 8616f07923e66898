package com.quaterex.investing.feature.watchlistedit.model

/**
 * Payload-free Action singleton whose generated toString prints its name.
 */
internal data object SaveGuestWatchlist : Action
