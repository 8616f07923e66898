/*
 * Exception that carries a watchlist name for callers to report.
 */
package com.quaterex.investing.feature.addtowatchlist.data.exception

class MaxInstrumentInWatchlistException(  val watchlistName: String) : Exception()
