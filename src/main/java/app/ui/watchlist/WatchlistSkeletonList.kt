/*
 * Lays out five 300dp placeholder cards in a single row spaced 8dp apart, which gives 5×300 + 4×8
 * = 1532dp of content after the 16dp start inset.
 */
package app.ui.watchlist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun WatchlistSkeletonList() {
    Row(
        modifier = Modifier.padding(start = 16.dp, top = 18.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        repeat(5) {
            WatchlistSkeleton(modifier = Modifier.width(300.dp))
        }
    }
}
