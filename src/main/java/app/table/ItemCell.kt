/*
 * Draws one fixed-size table header cell. The cell is a box sized to the given height and width,
 * filled with the theme's secondary background and tagged for tests. The item's title sits centred
 * inside it in B14Med type with the theme's primary text colour, wraps to at most two lines and
 * ends in an ellipsis when longer.
 */
package app.table

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import app.options.ColumnHeaderItemModel
import app.theme.resolveTheme
import app.ui.compose3.AppTypography
import app.ui.modifiers.testTag

@Composable
fun drawItem(
    cellHeight: Dp,
    cellWidth: Dp,
    item: ColumnHeaderItemModel,
    testTag: String
) {
    val modifierSize = Modifier
        .height(cellHeight)
        .width(cellWidth)

    val modifierBg = Modifier
        .background(color = resolveTheme(MaterialTheme.colors).backgroundColor.secondary)
        .testTag(testTag)

    // Size comes before background in the chain, so the background fills exactly the cellHeight by
    // cellWidth area.
    val totalModifier = modifierSize.then(modifierBg)

    Box(
        contentAlignment = Alignment.Center,
        modifier = totalModifier
    ) {
        // The Box only centres the text block. fillMaxWidth together with TextAlign.Center also
        // centres each wrapped line within the cell width.
        Text(
            text = item.title,
            modifier = Modifier
                .fillMaxWidth(),
            style = AppTypography.B14Med.style.merge(
                TextStyle(
                    color = resolveTheme(MaterialTheme.colors).textColor.primary,
                    textDecoration = TextDecoration.None
                )
            ),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
    }
}
