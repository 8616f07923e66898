/*
 * Collects the state's paged flow and branches on its refresh load state. It shows a skeleton
 * while loading and a fallback screen when the load fails with a not-found network error. Any
 * other failure shows an error toast with retry, and otherwise the list itself is drawn.
 */
package app.ideas

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui4.showErrorToast
import watchlist5.GalroZaCommand
import app.watchlist9.GalroZaUiState
import androidx.paging.LoadState
import com.quaterex.investing.api.service.network.NetworkException
import common.experiments.StringResourceProvider
import androidx.paging.compose.collectAsLazyPagingItems

object GalroZaContent {
    @Composable
    fun Content(
        uiState: GalroZaUiState,
        isRtl: Boolean,
        metaData: StringResourceProvider,
        onAction: (GalroZaCommand) -> Unit
    ) {
        val galroZa = uiState.galroZa.collectAsLazyPagingItems()
        val watchlistPagedItems = galroZa.loadState
        // Only the refresh state is checked, so append or prepend loading and errors never replace
        // the list.
        when (val loadState = watchlistPagedItems.refresh) {
            is LoadState.Loading -> GalroZaSkeletonList()

            is LoadState.Error -> when (loadState.error) {
                is NetworkException.NotFoundException -> {
                    Show(metaData, onAction)
                }

                else -> {
                    // Retry calls retry on these same paging items, which re-attempts the failed
                    // load instead of building a new flow.
                    showErrorToast(
                        modifier = Modifier.fillMaxWidth(),
                        getTerm = { metaData.getStringByKey(it) },
                        onRetry = { galroZa.retry() }
                    )
                }
            }

            else -> GalroZaContent(
                galroZa = galroZa,
                compact = isRtl,
                uiState = uiState,
                metaData = metaData,
                onAction = onAction
            )
        }
    }

}
