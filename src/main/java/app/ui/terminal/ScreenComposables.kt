/*
 * Builds the top app bar for a symbol search screen from a SearchSymbolState. The title is a
 * search field filled from the state. Clearing the field and typing become events sent through
 * onAction. The back button runs the onBack callback.
 */
package app.ui.terminal

import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import app.content.TermResolver
import app.galvalix.model.SearchSymbolState
import app.actions2.GalvaLixEvent
import app.ui.search.searchField
import app.theme.AppPalettes

@Composable
fun ScreenContent(
    termProvider: TermResolver,
    state: SearchSymbolState,
    onBack: () -> Unit,
    onAction: (GalvaLixEvent) -> Unit
) {
    // The field shows the query and takes input only while the state is Success. Any other state
    // gives an empty, disabled field. Each text change sends a SearchQuery event with the whole
    // new text.
    TopAppBar(
        title = {
            val query = (state as? SearchSymbolState.Success)?.data?.searchQuery ?: ""
            val editable = state is SearchSymbolState.Success
            searchField(
                query = query,
                enabled = editable,
                termProvider = termProvider,
                onClearIconClick = { onAction(GalvaLixEvent.ClearSearch) },
                onTextChanged = {
                    onAction(GalvaLixEvent.SearchQuery(it))
                }
            )
        },
        navigationIcon = {
            IconButton(onClick = { onBack() }, content = TextLambdaSingletons.lambda)
        },
        backgroundColor = AppPalettes.resolveTheme(MaterialTheme.colors).backgroundColor.toolbar
    )
}
