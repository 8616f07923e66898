/*
 * Draws show and then Pager in a column, but only when the state is Success with non-null data.
 */
package app.search5

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import app.search.state.PagerState
import app.search.state.SearchAction

@Composable
fun SearchContent(
    state: PagerState,
    onAction: (SearchAction) -> Unit
): Unit? {
    // Any other state, or null data, draws nothing and returns null.
    return (state as? PagerState.Success)?.data?.let { data ->
        Column {
            show(data, onAction)
            Pager(data, onAction)
        }
    }
}
