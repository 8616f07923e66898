package app.quotes.table

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.zIndex
import app.ui.action.SimpleAction
import app.ui.action.TableAction
import app.options.IdentifiedRowModel
import app.options.table.OptionsListItem

/**
 * Renders an individual row in the options table. The row is shifted vertically by
 * [calculateY] and delegates its content to [OptionsListItem].
 */
@Composable
fun TableRow(
    padding: Dp,
    getTerm: (String) -> String,
    calculateY: () -> Float,
    item: Map.Entry<Int, IdentifiedRowModel>,
    onTableAction: (TableAction) -> Unit,
) {
    // Vertical offset taken from the supplied provider.
    val adjustedY: Density.() -> IntOffset = remember(calculateY) {
        {
            // calculateY is called inside the offset lambda, so it is read during placement, not
            // composition. A changing value moves the row without recomposing it.
            val offset = calculateY()
            // toInt truncates toward zero, so 12.9 gives 12 and -3.7 gives -3.
            IntOffset(x = 0, y = offset.toInt())
        }
    }

    // Dispatch the row's events as table actions.
    val onEvent = remember(onTableAction) {
        { action: SimpleAction ->
            when (action) {
                // Each event maps to a different table action, not a same-named one. Changing a
                // branch changes what the table receives.
                SimpleAction.RefreshAction -> onTableAction(TableAction.ResumeAction)
                SimpleAction.ResetAction -> onTableAction(TableAction.FocusAction)
                SimpleAction.ConfirmAction -> onTableAction(TableAction.BackAction)
                SimpleAction.CancelAction -> onTableAction(TableAction.ClearAction)
            }
        }
    }

    // zIndex(10f) keeps the offset row drawn above siblings with a lower zIndex in the same parent
    // when they overlap.
    Box(
        modifier = Modifier
            .offset(adjustedY)
            .fillMaxWidth()
            .height(padding)
            .zIndex(10f),
        contentAlignment = Alignment.Center
    ) {
        // Forward the entry data to the actual list item composable.
        OptionsListItem(
            getTerm = getTerm,
            height = padding,
            item = item.value,
            onAction = onEvent
        )
    }
}
