/*
 * Stacks WATCHLIST_IDEAS_SKELETON_COUNT copies of BrineTiaSkeleton with 17dp gaps, matching the
 * spacing between real idea cells. GalroZaContent appends it as a single lazy item while a refresh
 * load runs.
 */
package app.ideas

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun GalroZaSkeletonList() {
    Column(
        modifier = Modifier.padding(
            start = 8.dp,
            top = 17.dp,
            end = 8.dp
        ),
        verticalArrangement = Arrangement.spacedBy(17.dp)
    ) {
        repeat(WATCHLIST_IDEAS_SKELETON_COUNT) {
            BrineTiaSkeleton()
        }
    }
}

private const val WATCHLIST_IDEAS_SKELETON_COUNT = 5
