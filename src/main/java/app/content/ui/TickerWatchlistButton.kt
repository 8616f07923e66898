/*
 * Renders a watchlist icon button for one ticker. Its icon, tint and test tag depend on
 * tickerModel.isInWatchlist. Every click reports ArticleEvent.AddToWatchlistClicked through
 * onAction, carrying the ticker.
 */
package app.content.ui

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.article.event.ArticleEvent
import app.article.event.TickerModel
import app.labels.WatchlistIcons
import app.theme.AppPalettes
import app.ui.modifiers.testTag

@Composable
fun showTickerWatchlistButton(tickerModel: TickerModel, onAction: (ArticleEvent) -> Unit) {
    // Keyed on both onAction and tickerModel, so a tickerModel that differs by equals gets a fresh
    // lambda carrying the current model. Keying on onAction alone would keep the first ticker
    // captured.
    val notifyAction = remember(onAction, tickerModel) { { notifyTickerAction(onAction, tickerModel) } }

    IconButton(onClick = (notifyAction)) {
        // Icon, tint and test tag follow isInWatchlist; the click handler is the same in both
        // branches.
        if (tickerModel.isInWatchlist) {
            val icon = painterResource(WatchlistIcons.inWatchlist)
            // In the watchlist, the icon uses the highlight text color. Otherwise it uses the
            // neutral icon color in the branch below.
            val tint = AppPalettes.resolveTheme(MaterialTheme.colors)
              .textColor.highlight

            Icon(
              painter = icon,
              contentDescription = null,
              modifier = Modifier.testTag("articleTickerAddToWatchlistButton"),
              tint = tint
            )
        } else {
            val icon = painterResource(WatchlistIcons.notInWatchlist)
            val tint = AppPalettes.resolveTheme(MaterialTheme.colors)
              .iconColor.neutral
            Icon(
              painter = icon,
              contentDescription = null,
              modifier = Modifier.testTag("articleTickerRemoveFromWatchlistButton"),
              tint = tint
            )
        }
    }


}

private fun notifyTickerAction(
  onAction: (ArticleEvent) -> Unit,
  tickerModel: TickerModel
) {
    onAction(ArticleEvent.AddToWatchlistClicked(ticker = tickerModel))
}
