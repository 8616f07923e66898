package app.ideas

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui4.ErrorToast
import watchlist5.GalroZaCommand
import app.watchlist9.GalroZaUiState
import c2.u_2
import com.quaterex.investing.api.service.network.NetworkException
import common.experiments.StringResourceProvider
import d2.c_2

object GalroZaContent {
    @Composable
    fun Content(
        uiState: GalroZaUiState,
        isRtl: Boolean,
        metaData: StringResourceProvider,
        onAction: (GalroZaCommand) -> Unit
    ) {
        val galroZa = c_2.b(uiState.galroZa)
        val watchlistPagedItems = galroZa.i()
        // Only the b_2 and a_2 states replace the list; every other state falls through to
        // WatchlistScreen.
        when (val loadState = watchlistPagedItems.d()) {
            is u_2.b_2 -> WatchlistSkeletonList.Content()

            is u_2.a_2 -> when (loadState.b()) {
                is NetworkException.NotFoundException -> {
                    // A NotFoundException shows the empty-ideas view instead of the error toast.
                    NoIdeasFound.show(metaData, onAction)
                }

                else -> {
                    // Any other error shows the toast; dismissing it calls k on the same instance
                    // handed to the list.
                    ErrorToast.showErrorToast(
                        modifier = Modifier.fillMaxWidth(),
                        translate = { metaData.getStringByKey(it) },
                        onDismiss = { galroZa.k() }
                    )
                }
            }

            else -> WatchlistScreen.Content(
                galroZa = galroZa,
                isRtl = isRtl,
                screenState = uiState,
                translations = metaData,
                onAction = onAction
            )
        }
    }

}
