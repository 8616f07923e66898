/*
 * Places a CheckableItem in a full-width row whose other slot is a fixed-size drag handle bound to
 * a ReorderableLazyListState. Selection changes pass straight through to CheckableItem's callback.
 * Reordering is driven only through the shared state, so the state passed in must be the one that
 * belongs to the list showing these rows.
 */
package app.checklist

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import org.burnoutcrew.reorderable.ReorderableLazyListState
import org.burnoutcrew.reorderable.detectReorderAfterLongPress
import com.quaterex.investing.R
import app.keystatistics.model.KeyStatisticMetricItem

@Composable
fun ReorderableItemRow(
    state: ReorderableLazyListState,
    item: KeyStatisticMetricItem,
    onCheckedChange: (KeyStatisticMetricItem, Boolean) -> Unit,
) {
    // No height is set here, so the row takes its height from CheckableItem's 56 dp row.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier
            .fillMaxWidth() ) {
        // The weight gives the checkable part all the width left after the handle, which takes 48
        // dp plus 16 dp of padding on each side, 80 dp in total.
        Box(
            modifier = Modifier.weight(1f), // Чтобы чекбоксы растягивались
        ) {
            // The callback is handed down unchanged, so this row adds no selection logic of its
            // own.
            CheckableItem(
                item,
                onCheckedChange,
            )
        }
        // Drag handle: a long press starts reordering the item
        Box(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .size(48.dp)
                .detectReorderAfterLongPress(state),
        ) {
            // A null contentDescription means accessibility services skip this icon.
            Image(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_drag_handle),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.Center)
            )
        }
    }
}
