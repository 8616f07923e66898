/*
 * Lays out a horizontally scrolling strip with one button per category, each drawn by
 * drawItemButton and wired to the shared click callback. A caller can pass in the list state to
 * observe or drive scrolling; otherwise a local one is remembered.
 */
package app.checklist

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.keystatistics.model.KeyStatisticCategoryItem

@Composable
fun ItemList(
    state: LazyListState = rememberLazyListState(),
    items: List<KeyStatisticCategoryItem>,
    onItemClick: (item: KeyStatisticCategoryItem) -> Unit
) {
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        state = state,
        contentPadding = PaddingValues(16.dp, 16.dp, 16.dp, 8.dp),
        content = {
            addItems(items, onItemClick)
        }
    )
}

private fun LazyListScope.addItems(
    items: List<KeyStatisticCategoryItem>,
    onItemClick: (item: KeyStatisticCategoryItem) -> Unit
) {
    // Keying by categoryId keeps each button tied to its category when the list changes. LazyRow
    // requires unique keys, so duplicate categoryIds would fail at runtime.
    items(
        count = items.size,
        key = { index: Int -> items[index].categoryId },
        contentType = { null },
        itemContent = { index: Int ->
            drawItemButton(item = items[index], onItemClick)
        }
    )
}
