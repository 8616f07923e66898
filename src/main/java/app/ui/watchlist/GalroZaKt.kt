/*
 * Shows a horizontally scrolling row with one lazy item per watchlist in the state's galroZaData,
 * in list order, and drawIdeaItem draws each item with the shared string provider and the action
 * callback.
 */
package app.ui.watchlist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import watchlist5.GalroZaAction
import app.watchlist9.TopGalroZaState
import common.experiments.StringResourceProvider

@Composable
fun IdeasLazyRow(
    galroZaState: TopGalroZaState,
    metaData: StringResourceProvider,
    onAction: (GalroZaAction) -> Unit,
) {
    // Nothing is drawn while galroZaData is null; the row is left out entirely instead of
    // showing empty.
    val ideasData = galroZaState.galroZaData ?: return
    // The padding applies only to the start and end and is passed as contentPadding, so the first
    // and last items are inset while items still scroll under the edges.
    val padding = PaddingValues(
        start = 16.dp,
        end = 16.dp,
    )
    // Because the row uses galroZaState.listState, the scroll position is held by the state object
    // rather than by this composable.
    LazyRow(
        modifier = Modifier
            .padding(top = 18.dp),
        state = galroZaState.listState,
        contentPadding = padding,
        reverseLayout = false,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        content = {
            ideasData.watchlists.forEach { watchlist ->
                item {
                    drawIdeaItem(watchlist, metaData, onAction)
                }
            }
        },
    )
}
