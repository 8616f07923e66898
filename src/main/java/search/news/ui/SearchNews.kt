/*
 * Hosts the search screen for one key. It gets NewsViewModel and the article navigator from Koin,
 * starts the search and routes article-open events to navigation. It then renders a loading banner
 * or SearchContent from the view model's state.
 */
package search.news.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import app.news.viewmodel.NewsViewModel
import app.search3.ArticleAction
import app.search3.SearchAction
import app.search3.SearchState
import app.ui4.StatusBanner
import news.navigation.NewsArticleNavigator
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.LocalKoinScope

@Composable
fun SearchNews(searchKey: String) {
    val vm = koinViewModel<NewsViewModel>()
    val scope = LocalKoinScope.current
    val navigator = remember(scope) { scope.get<NewsArticleNavigator>() }
    val lifecycle = LocalLifecycleOwner.current.lifecycle

    // Keyed on searchKey, so a new key cancels the old event collection and sends a fresh Search
    // before collecting again.
    LaunchedEffect(searchKey) {
        vm.onAction(SearchAction.Search(searchKey))
        // Collection stops while the lifecycle is below STARTED and restarts when it returns.
        vm.events.flowWithLifecycle(lifecycle).collect { event ->
            when (event) {
                is ArticleAction.OpenArticle ->
                    navigator.navigateToArticleById(event.id)
            }
        }
    }

    val state by vm.state.collectAsStateWithLifecycle()
    // The state is bound to s so the Success branch can smart-cast and read data.
    when (val s = state) {
        SearchState.Loading -> StatusBanner(Modifier.fillMaxSize())
        is SearchState.Success -> SearchContent(s.data, vm::onAction)
    }
}
