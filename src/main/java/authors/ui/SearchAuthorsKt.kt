/*
 * Hosts the author search for one query. It gets the view model and profile navigator from Koin,
 * starts a search and listens for navigation events, then draws from the view model's state: a
 * full-screen status banner while loading, or the results screen on success.
 */
package authors.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import app.qanda.model.AuthorNavigation
import app.qanda.model.SearchAction
import app.qanda.model.SearchState
import author.profile.navigation.AuthorProfileNavigator
import viewmodel.SearchAuthorsViewModel
import app.ui4.StatusBanner
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject

@Composable
fun SearchAuthors(searchKey: String) {
    val vm: SearchAuthorsViewModel = koinViewModel()
    val authorProfileNavigator: AuthorProfileNavigator = koinInject()
    val lifecycle = LocalLifecycleOwner.current.lifecycle

    // Keyed on searchKey, so a new key cancels the old collector and searches again, while
    // recomposition with the same key does nothing.
    LaunchedEffect(searchKey) {
        vm.onAction(SearchAction.Search(searchKey))
        // Navigation events are collected only while the lifecycle is at least STARTED, and
        // collect suspends until the effect is cancelled.
        vm.navigationFlow.flowWithLifecycle(lifecycle).collect { nav ->
            when (nav) {
                is AuthorNavigation.OpenAuthor -> authorProfileNavigator.openAuthorProfile(nav.author)
            }
        }
    }

    val state by vm.state.collectAsStateWithLifecycle()

    when (val s = state) {
        SearchState.Loading -> {
            StatusBanner(modifier = Modifier.fillMaxSize())
        }

        is SearchState.Success -> {
            // Row taps go straight to vm.onAction, the same entry point the search above uses.
            AuthorsScreen(s.data, onAction = vm::onAction)
        }
    }
}
