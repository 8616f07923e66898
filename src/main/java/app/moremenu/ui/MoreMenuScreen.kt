/*
 * Chooses what the more-menu screen shows from its state: a full-size status banner while loading,
 * or the menu plus any pending dialog on success.
 */
package app.moremenu.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.action2.MenuState
import app.moremenu4.MoreMenuViewModel
import app.ui.render.ContentRenderer
import app.ui4.StatusBanner
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject

@Composable
fun MoreMenuScreen(
    state: MenuState,
) {
    // The view model and renderer come from Koin, so callers pass only state. Every user action
    // from the menu and the dialog routes back through viewModel.onAction.
    val viewModel: MoreMenuViewModel = koinViewModel()
    val contentRenderer: ContentRenderer = koinInject()

    when (state) {
        is MenuState.Loading -> StatusBanner(modifier = Modifier.fillMaxSize())
        is MenuState.Success -> {
            MoreMenu(
                uiState = state.data,
                contentRenderer = contentRenderer,
                onAction = viewModel::onAction,
            )

            // Composed alongside the menu, and draws nothing unless state.dialog holds a sign-out
            // dialog.
            MoreMenuDialog(
                dialog = state.dialog,
                onAction = viewModel::onAction,
            )
        }
    }
}
