/*
 * Picks what the ideas section shows from TopGalroZaState.state. While loading it shows the
 * Content header over skeleton placeholders, and on success the same header over the ideas row.
 * Any other state draws neither.
 */
package app.ui.watchlist

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import common.experiments.StringResourceProvider
import app.watchlist9.LoadState
import app.watchlist9.TopGalroZaState
import watchlist5.GalroZaAction

@Composable
fun drawContent(
    galroZaState: TopGalroZaState,
    metaData: StringResourceProvider,
    onAction: (GalroZaAction) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start
    ) {
        // Both shown branches call Content with the same arguments, so the header and the view-all
        // flag stay in place when loading turns into success.
        when (galroZaState.state) {
            is LoadState.Loading -> {
                Content(
                    metaData,
                    galroZaState.showViewAll,
                    onAction
                )
                WatchlistSkeletonList()
            }

            is LoadState.Success -> {
                Content(
                    metaData,
                    galroZaState.showViewAll,
                    onAction
                )
                IdeasLazyRow(
                    galroZaState = galroZaState,
                    metaData = metaData,
                    onAction = onAction
                )
            }

            else -> {}
        }
        // The spacer sits outside the when, so the 32 dp gap is added in every state, including
        // the empty else branch.
        Spacer(Modifier.height(32.dp))
    }
}
