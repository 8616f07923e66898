/*
 * Builds the instrument screen's Material top bar, choosing the title and action content from
 * InstrumentState. While loading it shows placeholders, once loaded it shows the instrument header
 * and action buttons, and for any other state it shows nothing. The back button is shown in every
 * state.
 */
package app.ui.screens

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.instrument.contract.InstrumentState
import app.instrument.contract.ScreenAction
import app.theme.resolveTheme
import app.ui.modifiers.testTag

@Composable
fun InstrumentTopAppBar(
    state: InstrumentState,
    onAction: (ScreenAction) -> Unit,
) {
    // This is null when the context is not an AppCompatActivity, and in that case the back button
    // does nothing.
    val activity = LocalContext.current as? AppCompatActivity

    // Inside the title, the Loaded branch calls the TopAppBar overload that takes isValueVisible
    // rather than this Material bar, and it passes isInfoCollapsed as the visibility flag.
    TopAppBar(
        title = {
            when (state) {
                is InstrumentState.Loading -> ContentPlaceholder()
                is InstrumentState.Loaded -> TopAppBar(
                    isValueVisible = state.isInfoCollapsed,
                    topAppBarModel = state.topAppBarModel,
                    onAction = onAction
                )
                else -> Unit
            }
        },
        navigationIcon = {
            IconButton(
                onClick = {
                    activity?.onBackPressedDispatcher?.onBackPressed()
                },
                modifier = Modifier.testTag("BACK_BUTTON")
            ) { BackButtonComposables.getBackButtonLambda()() }
        },
        actions = {
            when (state) {
                is InstrumentState.Loading -> SkeletonRows()
                is InstrumentState.Loaded -> ActionButtons(
                    isAddedToWatchlist = state.topAppBarModel.isAddedToWatchlist,
                    onAction = onAction
                )
                else -> Unit
            }
        },
        backgroundColor = MaterialTheme.colors.resolveTheme().backgroundColor.toolbar,
        modifier = Modifier.testTag("instrumentTopAppBar")
    )
}
