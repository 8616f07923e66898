/*
 * Renders one draggable row of the edit list: a drag handle, the item card and a delete icon, all
 * inside a ReorderableItem keyed by the item's id. Dragging starts after a long press on the
 * handle and is tracked by the shared ReorderableLazyListState. The delete icon only opens a local
 * confirmation dialog, and PortfolioEvent.OnDelete reaches onAction only after the user confirms.
 */
package app.reorder

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.quaterex.investing.R
import app.content.TermResolver
import app.portfolio5.EditPortfolioModel
import app.portfolio5.PortfolioEvent
import app.theme.palette
import org.burnoutcrew.reorderable.ReorderableItem
import org.burnoutcrew.reorderable.ReorderableLazyListState
import org.burnoutcrew.reorderable.detectReorderAfterLongPress

@Composable
fun ReorderableTermItem(
    item: EditPortfolioModel,
    termProvider: TermResolver,
    listState: ReorderableLazyListState,
    onAction: (PortfolioEvent) -> Unit,
) {
    // The flag is remembered per row, so it survives recomposition but starts over as false if the
    // row leaves composition.
    var showDeleteDialog by remember { mutableStateOf(false) }

    // item.id is the key the reorder state uses to identify this row while it moves.
    ReorderableItem(listState, key = item.id) { isDragging ->
        val elevation by animateDpAsState(if (isDragging) 4.dp else 0.dp, label = "")
        Row(
            modifier = Modifier
                .shadow(elevation)
                .padding(vertical = 15.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.ic_drag_handle),
                contentDescription = null,
                modifier = Modifier
                    .padding(horizontal = 15.dp)
                    .detectReorderAfterLongPress(listState),
                tint = MaterialTheme.colors.palette.icons.tint
            )

            ItemCard(modifier = Modifier.weight(1f), item = item, onAction = onAction)

            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.ic_delete),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 10.dp, end = 15.dp)
                    .clickable { showDeleteDialog = true },
                tint = MaterialTheme.colors.palette.main.surface
            )
        }
    }

    if (showDeleteDialog) {
        ConfirmDeleteDialog(
            termProvider = termProvider,
            onDismiss = { showDeleteDialog = false },
            onDelete = {
                showDeleteDialog = false
                onAction(PortfolioEvent.OnDelete(item.id))
            }
        )
    }
}
