package app.options.table

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.unit.Dp
import app.options.IdentifiedRowModel
import app.options.OptionDataRowModel

/**
 * The strike column's cell of a row. A data row shows its strike; any other row (load more, stock
 * price, go to) leaves an empty cell of the row's height and reports its top, where OptionsTable
 * draws that row across the whole table.
 */
@Composable
fun StrikeCell(
    item: IdentifiedRowModel,
    width: Dp,
    onPositioned: (Float) -> Unit,
) {
    if (item is OptionDataRowModel) {
        StrikeDataCell(defaultColumnWidth, width, item)
    } else {
        Box(
            modifier = Modifier
                .width(width)
                .height(defaultColumnWidth)
                .onGloballyPositioned { onPositioned(it.positionInParent().y) }
        )
    }
}
