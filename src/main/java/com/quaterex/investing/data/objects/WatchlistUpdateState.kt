/*
 * Tracks a watchlist update as idle, loading, succeeded or failed; only loading carries a Long id.
 */
package com.quaterex.investing.data.objects

sealed class WatchlistUpdateState {
    data class Loading(val id: Long) : WatchlistUpdateState()
    object Success : WatchlistUpdateState()
    object Error : WatchlistUpdateState()
    object Idle : WatchlistUpdateState()
}
