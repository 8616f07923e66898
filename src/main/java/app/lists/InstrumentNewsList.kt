/*
 * Shows a full-width lazy list with one leading item and then five repeated rows, all from
 * ListComposables.
 */
package app.lists

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Suppress("unused")
@Composable
fun InstrumentNewsList() {
    LazyColumn(Modifier.fillMaxWidth()) {
        buildNewsList()
    }
}

private fun LazyListScope.buildNewsList() {
    item(content = ListComposables.itemContent)
    // Five rows with indices 0 through 4, each drawn by the same itemsContent lambda.
    items(count = 5, itemContent = ListComposables.itemsContent)
}
