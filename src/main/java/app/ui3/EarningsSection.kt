/*
 * Stacks the row and then the detail rows for one HistoryItemData inside 16 dp of horizontal
 * padding.
 */
package app.ui3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import earnings4.HistoryItemData

@Composable
fun section(data: HistoryItemData) {
    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
        renderRow(
            data = data,
        )
        ShowDetailRows(
            data = data,
        )
    }
}
