/*
 * Renders one ticker as a rounded chip that holds a symbol, a price change colored by the model,
 * and a watchlist control. Tapping the chip sends a TickerClicked event with the instrument id
 * through onAction, and the same callback is passed to the watchlist control.
 */
package app.content.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import app.article.event.ArticleEvent
import app.article.event.TickerModel
import app.theme.resolveTheme
import app.ui.compose3.AppTypography
import app.ui.modifiers.testTag

@Composable
fun ShowTicker(model: TickerModel, onAction: (ArticleEvent) -> Unit) {
    val theme = MaterialTheme.colorScheme
    val p = resolveTheme(theme)
    // Padding comes first, so the 2dp gap sits outside the clip, fill and touch area. Clip
    // precedes background and clickable so both follow the rounded shape, and a 110dp radius fully
    // rounds chips up to 220dp tall.
    Row(
        modifier = Modifier
            .padding(horizontal = 2.dp)
            .clip(RoundedCornerShape(110.dp))
            .background(p.backgroundColor.secondary)
            .clickable { onTickerClick(onAction, model) },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Spacer(modifier = Modifier.width(16.dp))
        Text(
            text = model.symbol,
            modifier = Modifier
                .testTag("articleTickerSymbol"),
            color = p.textColor.primary,
            style = AppTypography.B14Med.style,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.width(8.dp))
        // model.color is a color resource id resolved here. ContentOrLtr falls back to
        // left-to-right when the text has no strong-direction letters, so signs and digits keep
        // their order in RTL layouts.
        Text(
            text = model.change,
            modifier = Modifier
                .testTag("articleTickerSymbolChange"),
            color = colorResource(model.color),
            style = AppTypography.C12Med.style.copy(textDirection = TextDirection.ContentOrLtr),
            textAlign = TextAlign.Center,
        )

        showTickerWatchlistButton(model, onAction)
        Spacer(modifier = Modifier.width(5.dp))
    }
}

/**
 * Only the instrument id goes into the event; the symbol and change are not sent.
 */
private fun onTickerClick(
    onAction: (ArticleEvent) -> Unit,
    model: TickerModel
) {
    onAction.invoke(
        ArticleEvent.TickerClicked(
            model.instrumentId
        )
    )
}
