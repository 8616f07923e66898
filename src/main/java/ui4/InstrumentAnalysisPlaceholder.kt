/*
 * Fills the screen with a lazy list of seven placeholder rows whose content comes from
 * ItemsSingletons.itemsContent.
 */
package ui4

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun PlaceholderList() {
    LazyColumn(
        modifier = Modifier.fillMaxSize()
    ) {
        addPlaceholderItems(this)
    }
}

private fun addPlaceholderItems(listScope: LazyListScope) {
    // Each row gets its item scope and its index, 0 to 6.
    listScope.items(7) {
        ItemsSingletons.itemsContent(this, it)
    }
}
