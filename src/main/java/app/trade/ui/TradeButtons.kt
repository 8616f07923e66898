/*
 * Draws a two-segment toggle for choosing between buy and sell. Each segment takes half the width
 * of a bordered row. The segment matching model.type is highlighted, and a tap sends
 * UpdatePositionType with that segment's type.
 */
package app.trade.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.position.AddPositionModel
import app.position.PositionAction
import app.position.PositionType
import app.ui.compose3.AppTypography as AppTextStyle
import app.theme.palette
import app.trade.TradeStrings

/**
 * Selection is read from the model on each recomposition, so the highlight moves only after the
 * handler updates model.type.
 */
@Composable
internal fun BuySellButtons(
    model: AddPositionModel,
    termProvider: TermResolver,
    onAction: (PositionAction) -> Unit
) {
    val palette = MaterialTheme.colors.palette
    // The border is drawn around the whole row, not around each segment, so no divider is drawn
    // between the two halves.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .border(1.dp, palette.controls.border)
    ) {
        // weight(1f) on both boxes splits the width evenly. A tap emits the action even when BUY
        // is already selected.
        Box(
            modifier = Modifier
                .weight(1f)
                .background(if (model.type == PositionType.BUY) palette.controls.selected else Color.Transparent)
                .clickable { onAction(PositionAction.UpdatePositionType(PositionType.BUY)) },
            contentAlignment = Alignment.Center
        ) {
            // Selected text uses the primary colour and unselected text the secondary colour,
            // together with the background fill.
            Text(
                termProvider.resolve(TradeStrings.buy),
                modifier = Modifier.padding(10.dp),
                color = if (model.type == PositionType.BUY) palette.textColor.primary else palette.textColor.secondary,
                style = AppTextStyle.B13Med.style
            )
        }
        // Mirrors the buy segment. If model.type is neither BUY nor SELL, both segments stay
        // transparent with secondary text.
        Box(
            modifier = Modifier
                .weight(1f)
                .background(if (model.type == PositionType.SELL) palette.controls.selected else Color.Transparent)
                .clickable { onAction(PositionAction.UpdatePositionType(PositionType.SELL)) },
            contentAlignment = Alignment.Center
        ) {
            Text(
                termProvider.resolve(TradeStrings.sell),
                modifier = Modifier.padding(10.dp),
                color = if (model.type == PositionType.SELL) palette.textColor.primary else palette.textColor.secondary,
                style = AppTextStyle.B13Med.style
            )
        }
    }
}
