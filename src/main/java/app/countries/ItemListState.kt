/*
 * Picks what to show from a LoadState: a full-size status banner while loading, the item list on
 * success, or an error screen whose refresh asks for a reload. The valuation state is passed
 * unchanged both to the list and to the retry action.
 */
package app.countries

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.error.ErrorScreen
import app.state5.FairValueAction
import app.state5.LoadState
import app.ui4.StatusBanner
import app.valuation2.ValuationState

@Composable
fun renderState(
    valuationState: ValuationState?,
    state: LoadState,
    onAction: (FairValueAction) -> Unit,
) {

    when (state) {
        is LoadState.LoadingState -> {
            StatusBanner(Modifier.fillMaxSize())
        }
        is LoadState.SuccessState -> {
            ItemListScreen(
                valuationState = valuationState,
                data = state.data,
                onAction = onAction
            )
        }
        is LoadState.ErrorState -> {
            ErrorScreen(
                errorType = state.errorType,
                onRefresh = { sendRetryAction(onAction, valuationState) },
                modifier = Modifier.padding(horizontal = 16.dp),
            )
        }
    }
}

/**
 * The reload carries the same valuation state, which may be null, that the failed screen was
 * showing.
 */
private fun sendRetryAction(
    onAction: (FairValueAction) -> Unit,
    valuationState: ValuationState?
) {
    onAction(
        FairValueAction.Reload(valuationState)
    )
}
