package watchlist.idea.ui

import watchlist.idea.model.Action
import watchlist2.WatchlistLoadState
import common.experiments.StringResourceProvider
import app.topbar.TopAppBar
import app.topbar.setToolbarContent
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.StateFlow
import org.koin.compose.LocalKoinScope

/**
 * @param stateFlow The state flow containing the load state
 * @param onAction The action callback for handling events
 */
fun BrineTiaFragment.bindIdeaScreen(
    stateFlow: StateFlow<WatchlistLoadState>,
    onAction: (Action) -> Unit
) {
    setToolbarContent {
        val scope = LocalKoinScope.current
        // Keyed on the Koin scope, so the provider is looked up once per scope instead of on every
        // recomposition.
        val provider = remember(scope) { scope.get<StringResourceProvider>() }
        val stateValue = stateFlow.collectAsStateWithLifecycle()

        // The title stays empty while loading, on failure, and when a Success carries null data.
        val title =
            when (val result = stateValue.value) {
                is WatchlistLoadState.Success -> result.data?.name ?: ""
                else -> ""
            }

        // Keyed on onAction, so the back lambda keeps the same identity across recompositions.
        TopAppBar(
            title = title,
            customTitle = { IdeaTitleContent(stateFlow = stateValue) },
            navigationIcon = Icons.Filled.ArrowBack,
            onBackClick = remember(onAction) { { onAction(Action.GoBack) } },
            actions = { IdeaActions(onAction, provider, stateValue) }
        )
    }
}
