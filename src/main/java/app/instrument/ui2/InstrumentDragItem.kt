/*
 * Draws one row of an editable instrument list that can be reordered by dragging: an icon, the
 * instrument's name and symbol, a divider and a remove button. Drag state comes from the shared
 * ReorderState, which moves, raises and recolors only the row whose index equals its draggedIndex.
 * A remove tap is reported through onAction and is not handled here.
 */
package app.instrument.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.theme.appColors
import app.ui.compose3.AppTypography
import app.ui.compose3.ReorderState
import app.watchlist3.EditableInstrumentModel
import holdings.navigation.WatchlistItemAction
import icons.AppIcons
import app.ui.modifiers.testTag as automationTag

/**
 * The index must be the position ReorderState counts in, because it is compared with draggedIndex
 * to decide whether this row gets the drag offset.
 */
@Composable
fun drawItem(dragDropListState: ReorderState, index: Int, data: EditableInstrumentModel, onAction: (WatchlistItemAction) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .composed {
                // Offset of the dragged item, only when this row is the one being dragged
                val offset = dragDropListState.dragOffset.takeIf { index == dragDropListState.draggedIndex }
                // With an offset, the row is shifted by it, drawn above its neighbours with zIndex
                // 1 and given the tertiary background. Without one, it gets offset 0, zIndex 0 and
                // the primary background. For example, a dragOffset of 40f on the dragged row
                // draws it 40 pixels lower without changing layout, since a graphicsLayer
                // translation does not affect measurement.
                Modifier
                    .graphicsLayer { translationY = offset ?: 0f }
                    .zIndex(offset?.let { 1f } ?: 0f)
                    .background(
                        offset?.let { MaterialTheme.colors.appColors().backgroundColor.tertiary }
                            ?: MaterialTheme.colors.appColors().backgroundColor.primary
                    )
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Spacer(modifier = Modifier.width(15.dp))
        Icon(
            painter = painterResource(id = AppIcons.instrument),
            contentDescription = null,
            tint = MaterialTheme.colors.appColors().icon.secondary,
        )
        Spacer(modifier = Modifier.width(15.dp))

        // Weight 1f gives the text column all the width left after the fixed spacers, icon,
        // divider and button, so a long name is cut to one line with an ellipsis.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Spacer(modifier = Modifier.height(5.dp))

            Text(
                text = data.name,
                color = MaterialTheme.colors.appColors().textColor.primary,
                style = AppTypography.H17Bold.textStyle,
                modifier = Modifier.automationTag("instrumentName"),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )

            Spacer(modifier = Modifier.width(5.dp))

            Text(
                text = data.symbol,
                color = MaterialTheme.colors.appColors().textColor.secondary,
                style = AppTypography.Btn14Reg.textStyle,
            )
            Spacer(modifier = Modifier.height(5.dp))

        }

        Spacer(modifier = Modifier.width(5.dp))

        // A vertical line as tall as the row (its height is IntrinsicSize.Min) before the remove button.
        Divider(Modifier.fillMaxHeight().width(1.dp))

        // The click only emits RemoveClick carrying the whole model, so taking the item out of the
        // list is left to whoever receives onAction.
        IconButton(
            onClick = {
                onAction(
                    WatchlistItemAction.RemoveClick(data)
                )
            },
            content = ComposableHolder.content,
            modifier = Modifier.automationTag("removeInstrument"),
        )
    }
}
