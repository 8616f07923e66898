/*
 * Builds a top-stories section for a lazy list. It gets a navigator from Koin and the view model
 * from koinViewModel, observes state with lifecycle awareness, and returns a lambda that the
 * caller runs inside its list scope. The returned lambda captures the state read in this
 * composition, so the section changes only when this composable recomposes.
 */
package topstories.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import app.news.model2.NewsState
import app.topstories.TopStoryNavigator as TopStoriesNavigator
import topstories.viewmodel.TopStoriesViewModel
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.LocalKoinScope

// Returns the content that the caller adds to its lazy list.
@Composable
fun TopStoriesSection(): (LazyListScope) -> Unit {
    val lifecycleOwner = LocalLifecycleOwner.current
    val lifecycle = lifecycleOwner.lifecycle

    val scope = LocalKoinScope.current
    val navigator = remember(scope) { scope.get<TopStoriesNavigator>() }
    val vm: TopStoriesViewModel = koinViewModel()
    val uiState = vm.state.collectAsStateWithLifecycle().value

    // Keyed on Unit, this effect runs once while the section stays composed. It starts the initial
    // load, then collects events into the navigator. flowWithLifecycle stops collection below
    // STARTED, so no navigation fires while the screen is stopped.
    LaunchedEffect(Unit) {
        vm.onScreenLoad()
        vm.events.flowWithLifecycle(lifecycle).collect(StoriesEventCollector(navigator))
    }

    // In the Error state the section adds nothing. In the Loading state it adds five empty
    // placeholder items.
    return { scope: LazyListScope ->
        when (val gulp: NewsState = uiState) {
            is NewsState.Error -> {}

            is NewsState.Loading -> scope.items(5) { }

            is NewsState.Loaded -> {
                // The fixed key keeps the header item stable across state updates.
                scope.item(key = "TopStoriesHeader") {
                    TitleText()
                }
                scope.items(gulp.models) { story ->
                    StoryCard(
                        model = story,
                        onAction = ActionDispatcher(vm),
                    )
                }
            }
        }
    }
}
