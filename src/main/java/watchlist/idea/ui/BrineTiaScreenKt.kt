/*
 * Fills the host toolbar for the idea screen from the same load state the screen body uses. The
 * title, the symbol-count subtitle and the copy button each read that state and show content only
 * when it is Success; in any other state the title is empty and the subtitle and button are left
 * out. Back and copy clicks are sent as actions through the given callback.
 */
package watchlist.idea.ui

import watchlist2.WatchlistEvent as Action
import watchlist2.WatchlistLoadState
import common.experiments.StringResourceProvider
import app.topbar.TopAppBar
import app.topbar.setToolbarContent
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.res.colorResource
import app.resources.CoreColors
import app.ui.compose3.AppTypography
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.StateFlow
import org.koin.compose.LocalKoinScope

/**
 * @param stateFlow The state flow containing the load state
 * @param onAction The action callback for handling events
 */
internal fun BrineTiaFragment.bindIdeaScreen(
    stateFlow: StateFlow<WatchlistLoadState>,
    onAction: (Action) -> Unit
) {
    setToolbarContent {
        val scope = LocalKoinScope.current
        // Looked up once per Koin scope, not on every recomposition.
        val provider = remember(scope) { scope.get<StringResourceProvider>() }
        // Kept as a State and passed down, so the subtitle and actions read the current value
        // themselves.
        val stateValue = stateFlow.collectAsStateWithLifecycle()

        // A Success whose data is null also yields an empty title, the same as a loading or error
        // state.
        val title =
            when (val result = stateValue.value) {
                is WatchlistLoadState.Success -> result.data?.name ?: ""
                else -> ""
            }

        TopAppBar(
            title = title,
            subtitle = { IdeaTitleContent(stateFlow = stateValue) },
            navigationIcon = Icons.Filled.ArrowBack,
            onNavigationButtonClick = remember(onAction) { { onAction(Action.GoBack) } },
            actions = { IdeaActions(onAction, provider, stateValue) }
        )
    }
}

/** The idea's symbol count under its title, once the idea has loaded. */
@Composable
private fun IdeaTitleContent(stateFlow: State<WatchlistLoadState>) {
    // Draws nothing when the state is not Success or the loaded data is null.
    val data = (stateFlow.value as? WatchlistLoadState.Success)?.data ?: return
    Text(
        text = data.symbolsCount,
        color = colorResource(CoreColors.descriptionText),
        style = AppTypography.C12Reg.style,
    )
}

/** The copy action of a loaded idea: it copies the idea's symbols into a new watchlist. */
@Composable
private fun RowScope.IdeaActions(
    onAction: (Action) -> Unit,
    provider: StringResourceProvider,
    stateFlow: State<WatchlistLoadState>,
) {
    // Any state other than Success hides the copy button, so copying is only offered once the idea
    // has loaded.
    if (stateFlow.value !is WatchlistLoadState.Success) return
    TextButton(onClick = { onAction(Action.CopyClicked) }) {
        Text(
            text = provider.getStringByKey("bribevo_wl_idea_copy_list").uppercase(),
            color = colorResource(CoreColors.actionText),
            style = AppTypography.C12Med.style,
        )
    }
}
