/*
 * Draws one tappable instrument entry: its symbol in the tertiary colour, a 3dp gap, then its
 * change value in the colour named by the instrument's changeColor resource. A tap anywhere on the
 * row goes through onInstrumentClick, which wraps only the instrument's id in
 * ArticleEvent.InstrumentClicked and hands it to the caller's onAction.
 */
package app.news5

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import app.feed.ArticleEvent
import app.feed.InstrumentData2
import app.theme.appColors
import app.ui.compose3.AppTypography
import app.ui.modifiers.testTag

@Composable
fun InstrumentRow(instrument: InstrumentData2, onAction: (ArticleEvent) -> Unit) {
    Row(
        modifier = Modifier.clickable { onInstrumentClick(onAction, instrument) },
        horizontalArrangement = Arrangement.Start,
    ) {
        Text(
            text = instrument.symbol,
            color = MaterialTheme.colors.appColors.textColor.tertiary,
            style = AppTypography.C12Med.toTextStyle(),
            modifier = Modifier.testTag("newsArticleInstrumentSymbol"),
        )
        Spacer(modifier = Modifier.width(3.dp))
        // The change text is forced left-to-right so that a signed value such as "-1.2%" keeps its
        // sign in front under right-to-left locales.
        Text(
            text = instrument.change,
            color = colorResource(instrument.changeColor),
            style = AppTypography.C12Med.toTextStyle().copy(textDirection = TextDirection.Ltr),
            modifier = Modifier.testTag("newsArticleInstrumentChangeValue"),
        )
    }
}

/**
 * Only the id is sent out; the handler receives neither the symbol nor the change.
 */
private fun onInstrumentClick(
    onAction: (ArticleEvent) -> Unit,
    instrument: InstrumentData2,
) {
    onAction(ArticleEvent.InstrumentClicked(instrument.id))
}
