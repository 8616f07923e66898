package com.quaterex.investing.feature.watchlistedit.model

/**
 * Payload-free Action singleton, told apart from SaveGuestWatchlist only by type.
 */
internal data object SaveUserWatchlist : Action
