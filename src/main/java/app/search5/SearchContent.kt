package app.search5

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import app.search.state.SearchAction
import app.search.state.SearchState

@Composable
fun SearchContent(
    state: SearchState,
    onAction: (SearchAction) -> Unit
): Unit? {
    // This draws nothing and returns null unless state is Success with non-null data. Otherwise it
    // returns the Column's Unit.
    return (state as? SearchState.Success)?.data?.let { data ->
        Column {
            TabComposables(data, onAction)
            SearchBarInsets(data, onAction)
        }
    }
}
