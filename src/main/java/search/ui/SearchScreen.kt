package search.ui

import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TopAppBar
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.search.state.PagerState
import app.search.state.SearchAction
import app.search5.SearchBar
import app.theme.resolveTheme
import app.topbar.setToolbarContent
import kotlinx.coroutines.flow.StateFlow

fun ContainerFragment.show(
    stateFlow: StateFlow<PagerState>,
    onAction: (SearchAction) -> Unit,
) {
    setToolbarContent {
        val colors = MaterialTheme.colors.resolveTheme()
        // Collection in actions pauses while the lifecycle is below STARTED, so the search bar
        // updates only while started.
        TopAppBar(
            title = SearchComposables.emptyContent,
            navigationIcon = {
                IconButton(
                    onClick = { onAction(SearchAction.GoBack) },
                    content = SearchComposables.titleContent,
                )
            },
            actions = {
                when (val state = stateFlow.collectAsStateWithLifecycle().value) {
                    is PagerState.Success -> {
                        // Only a Success state shows the search bar; any other state leaves the
                        // actions slot empty, so just the back button remains.
                        SearchBar(
                            searchKey = state.data.searchKey,
                            searchHint = state.data.searchHint,
                            onAction = onAction,
                        )
                    }
                    else -> {}
                }
            },
            backgroundColor = colors.backgroundColor.secondary,
        )
    }
}
