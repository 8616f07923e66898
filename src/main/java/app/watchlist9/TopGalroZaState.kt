/*
 * Holds screen state: load status, view-all flag, nullable data, and a LazyListState starting at
 * item 0 with scroll offset 0.
 */
package app.watchlist9

import androidx.compose.foundation.lazy.LazyListState

data class TopGalroZaState(
    val state: LoadState = LoadState.Initial,
    val showViewAll: Boolean = false,
    val galroZaData: GalroZaData? = null,
    val listState: LazyListState = LazyListState(0, 0)
)
