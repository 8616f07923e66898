/*
 * Picks what to draw from the search explore state: Empty draws nothing, and Content is passed to
 * SearchContent.
 */
package searchui

import androidx.compose.runtime.Composable
import searchstate.SearchExploreState
import searchstate.SearchExploreState.Content

@Composable
fun ScreenContent(screenState: SearchExploreState) {
    with(screenState) {
        when (this) {
            SearchExploreState.Empty -> Unit
            is Content -> SearchContent(this)
        }
    }
}
