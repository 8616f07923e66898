/*
 * Draws one instrument as a clickable column, with the ticker symbol above its change text. A tap
 * reports InstrumentClicked with the instrument id to the caller's onAction. Test tags on both
 * texts let UI tests find them.
 */
package app.instruments.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.feed2.InstrumentData as InstrumentData2
import app.feed2.UiEvent
import app.theme.appColors
import app.ui.compose3.AppTypography
import app.ui.modifiers.testTag

@Composable
fun InstrumentRow(
    instrument: InstrumentData2,
    onAction: (UiEvent) -> Unit
) {
    Column(
        modifier = Modifier.clickable {
            // Only the id is sent, so the handler must look the instrument up itself.
            onAction(UiEvent.InstrumentClicked(instrument.id))
        },
    ) {
        Text(
            modifier = Modifier.testTag("analysisArticleTickerSymbol"),
            text = instrument.symbol,
            color = MaterialTheme.colors.appColors.textColor.primary,
            style = AppTypography.C12Med.textStyle,
        )

        Spacer(modifier = Modifier.width(3.dp))

        // The color comes from a color resource id carried in the data, so the caller picks the
        // color for each change value. The style matches the symbol but uses normal weight.
        Text(
            modifier = Modifier.testTag("analysisArticleTickerChange"),
            text = instrument.change,
            color = colorResource(instrument.changeColor),
            style = AppTypography.C12Med.textStyle.copy(
                fontWeight = FontWeight.Normal,
            ),
        )
    }
}
