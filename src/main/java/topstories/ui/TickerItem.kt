/*
 * Shows one ticker as a clickable row with its symbol followed by its change text. A tap anywhere
 * on the row sends ArticleEvent.OnTickerClick with the ticker's pairId through onAction.
 */
package topstories.ui

import androidx.compose.runtime.Composable
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import app.news.action.ArticleEvent
import app.news.model2.TopStoryTickerModel
import app.theme.AppPalettes
import app.ui.compose3.AppTypography

@Composable
fun TickerItem(ticker: TopStoryTickerModel, onAction: (ArticleEvent) -> Unit) {
    // The whole row is the click target, so tapping the symbol or the change sends the same event.
    Row(
        modifier = Modifier
            .clickable {
                onAction(ArticleEvent.OnTickerClick(ticker.pairId))
            }
    ) {
        Text(
            text = ticker.symbol,
            modifier = Modifier.padding(end = 4.dp),
            style = AppTypography.C12Med.getStyle(),
            color = AppPalettes.resolveTheme(MaterialTheme.colors).getTextColor().getPrimary()
        )

        // Forcing Ltr text direction keeps the signs and digits of the change in left-to-right
        // order in right-to-left locales. changeColor is read as a color resource id.
        Text(
            text = ticker.change,
            modifier = Modifier.padding(end = 8.dp),
            style = AppTypography.C12Med.getStyle().copy(textDirection = TextDirection.Ltr),
            color = colorResource(ticker.changeColor)
        )
    }
}
