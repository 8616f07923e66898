/*
 * Renders a UiRowModel as one fixed-height row whose height comes from its UiAnyRowHeight, 48.dp
 * for Normal. The title and every cell each get weight 1f, so with two cells each of the three
 * takes a third of the width. Clicks carry no cell data: onCellClick gets only the row id and the
 * cell index.
 */
package app.keystatistics.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.keystatistics.ui.model.UiRowModel
import app.keystatistics.ui.model.UrAnyRow
import app.theme.CurrentTheme

/**
 * A statistics row: the title, which opens the row's info, and one equal-width cell per item; a
 * cell click reports the row's id and the cell's position.
 */
@Composable
fun StatisticInfoRow(
    rowUiModel: UiRowModel,
    onCellClick: (Int, Int) -> Unit,
    onInfoClick: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth().height(rowUiModel.height.height).padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = rowUiModel.title,
            color = CurrentTheme.appColors.textPrimary,
            style = CurrentTheme.appTextStyles.textSecondaryText1Themed,
            modifier = Modifier.weight(1f).clickable { onInfoClick() },
        )
        // Only the Text subtype is handled. It is drawn centred in the value style with the cell's
        // own colour.
        rowUiModel.items.forEachIndexed { index, cell ->
            when (cell) {
                is UrAnyRow.Text -> Text(
                    text = cell.text,
                    color = cell.color,
                    style = CurrentTheme.appTextStyles.textPrimaryValue,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.weight(1f).clickable { onCellClick(rowUiModel.id, index) },
                )
            }
        }
    }
}
