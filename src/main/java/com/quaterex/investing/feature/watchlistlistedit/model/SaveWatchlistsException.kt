/*
 * Exception subclass that takes only a message, so no cause is attached.
 */
package com.quaterex.investing.feature.watchlistlistedit.model

class SaveWatchlistsException(
    message: String,
) : Exception(message)
