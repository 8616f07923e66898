package com.quaterex.investing.feature.widget.watchlist.data.exception

/**
 * Exception signalling an invalid watchlist.
 */
class InvalidWatchlistException : Exception()
