/*
 * Draws one holding as a row of name, symbol and weight, with bottom-aligned text and widths in a
 * 3:1:1 ratio. The symbol is the only interactive cell. When the holding has an instrument id, the
 * symbol is tinted in the brand colour and a tap reports InstrumentClicked through onAction. Rows
 * without an id show plain, disabled text. The index feeds only the test tags, so each row and
 * cell can be found in UI tests.
 */
package app.holding

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.instruments4.HoldingData
import app.instruments4.InstrumentAction
import app.ui.modifiers.testTag
import app.ui.compose3.AppTypography
import app.theme.appColors

@Composable
fun HoldingItem(data: HoldingData, index: Int, onAction: (InstrumentAction) -> Unit) {
    Row(
        modifier = Modifier.padding(horizontal = 16.dp).testTag("holding_item:$index"),
        verticalAlignment = Alignment.Bottom,
    ) {
        Text(
            text = data.name,
            modifier = Modifier.weight(3f).testTag("holding_item_text:$index"),
            color = MaterialTheme.colorScheme.appColors.textColor.primary,
            style = AppTypography.B14Med.textStyle,
        )
        // The Box takes one fifth of the row (weights 3+1+1) and centres the symbol in it, so only
        // the text itself is tappable, not the whole cell.
        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.Center) {
            Text(
                text = data.symbol,
                modifier =
                    Modifier.clickable(enabled = data.instrumentId != null) {
                        // Clicks are already disabled when the id is null, but the let still
                        // guards the call; the id is converted with toLong before it is sent.
                        data.instrumentId?.let { id ->
                            onAction(InstrumentAction.InstrumentClicked(id.toLong()))
                        }
                    }
                        .testTag("holding_item_instrument:$index"),
                // Only instruments that can be opened get the highlighted colour
                color =
                    if (data.instrumentId == null) {
                        MaterialTheme.colorScheme.appColors.textColor.primary
                    } else {
                        MaterialTheme.colorScheme.appColors.brand.primary
                    },
                style = AppTypography.B14Med.textStyle,
            )
        }
        // The weight is end-aligned so the values line up along the row's trailing edge.
        Text(
            text = data.weight,
            modifier = Modifier.weight(1f).testTag("holding_item_weight:$index"),
            color = MaterialTheme.colorScheme.appColors.textColor.primary,
            textAlign = TextAlign.End,
            style = AppTypography.B14Med.textStyle,
        )
    }
}
